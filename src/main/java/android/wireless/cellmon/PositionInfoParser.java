/*
 * Parses a PositionInfo from a coded stream by running its parsing constructor.
 * PositionInfo.PARSER holds one instance.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

final class PositionInfoParser extends AbstractParser {

	@Override
	public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
		// Errors surface as unchecked InvalidProtocolBufferException carrying the partly parsed
		// message.
		return new PositionInfo(input, extensionRegistry);
	}
}
