package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Runs once the file descriptor is built and fills the static descriptor fields that VersionReq
 * and its builder read.
 */
final class VersionControlDescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(
			final Descriptors.FileDescriptor root) {
		VersionControlProtos.descriptor = root;
		// Message types are indexed in declaration order.
		VersionControlProtos.reqDescriptor = VersionControlProtos.getDescriptor()
				.getMessageTypes().get(0);
		// Accessor names must follow the message's fields in field-number order.
		VersionControlProtos.reqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				VersionControlProtos.reqDescriptor,
				new String[] { "VersionCode", "VersionName", "Imei", "Imsi", "Mac", });
		VersionControlProtos.respDescriptor = VersionControlProtos.getDescriptor()
				.getMessageTypes().get(1);
		VersionControlProtos.respFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				VersionControlProtos.respDescriptor,
				new String[] { "VersionCode", "VersionName", "DownloadUrl", "Note", });
		// Null means there are no extensions to register.
		return null;
	}
}
