/*
 * The parser held by CellInfo.PARSER. Each parse runs CellInfo's tag-reading constructor, and
 * AbstractParser builds its input-stream and byte entry points on that.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class CellInfoParser extends AbstractParser {
    CellInfoParser() {
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return new CellInfo(input, extensionRegistry);
    }
}
