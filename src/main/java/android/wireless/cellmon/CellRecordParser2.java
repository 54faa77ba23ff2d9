/*
 * Parser behind CellRecord.PARSER: parsePartialFrom runs CellRecord's stream constructor, which
 * reads tags until the end of input and attaches the partial record to any parse error.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CellRecordParser2 extends AbstractParser {
    CellRecordParser2() {
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CellRecord(input, extensionRegistry);
    }
}
