package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * parsePartialFrom does not check the required field; AbstractParser's parseFrom checks it
 * afterwards.
 */
final class VersionReqParser extends AbstractParser<VersionReq> {
	public final VersionReq parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new VersionReq(input, extensionRegistry);
	}
}
