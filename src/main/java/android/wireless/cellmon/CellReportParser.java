/*
 * Parses a CellReport by handing the stream to its constructor, which attaches any partly read
 * message to a thrown exception.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class CellReportParser extends AbstractParser {
	public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) {
		return new CellReport(codedInputStream, registry);
	}
}
