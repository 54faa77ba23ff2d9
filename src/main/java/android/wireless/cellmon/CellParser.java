/*
 * Parser that Cell exposes as PARSER; each call builds a new Cell straight from the stream, and
 * required fields are checked later by callers such as AbstractParser's parseFrom.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CellParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new Cell(input, extensionRegistry);
    }
}
