/*
 * Parser exposed as CellQuery.PARSER. It reads a message through the stream constructor, which
 * does not check that both required fields arrived.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CellQueryParser extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CellQuery(input, extensionRegistry);
    }
}
