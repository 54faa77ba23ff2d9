/*
 * Links the protobuf parsing API to CdmaCellAddressRespData: parsePartialFrom builds the message
 * straight from the stream, and required-field checks are left to the inherited parseFrom methods.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CdmaCellAddressRespDataParser extends AbstractParser
{
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return new CdmaCellAddressRespData(input, extensionRegistry);
    }
}
