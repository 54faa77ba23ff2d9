/*
 * Turns a coded input stream into a WifiInfo by calling its stream constructor; AbstractParser
 * builds the other parse methods on this and adds the required-field check.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class WifiInfoParser extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new WifiInfo(input, extensionRegistry);
    }
}
