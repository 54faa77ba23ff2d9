/*
 * Parser behind CellEntry.PARSER; it decodes through the stream constructor of CellEntry, which
 * doesn't require lac or cid to be present.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class CellEntryParser extends AbstractParser {
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        return new CellEntry(codedInputStream, extensionRegistryLite);
    }
}
