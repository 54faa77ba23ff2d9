package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class VersionControlProtos {
	public static Descriptors.FileDescriptor getDescriptor() {
		return VersionControlProtos.descriptor;
	}
	static Descriptors.FileDescriptor descriptor;

	static Descriptors.Descriptor reqDescriptor;
	static GeneratedMessage.FieldAccessorTable reqFieldAccessorTable;
	static Descriptors.Descriptor respDescriptor;
	static GeneratedMessage.FieldAccessorTable respFieldAccessorTable;
		static {
			String[] descriptorData = {
					"\n\rVersion.proto\u0012\u0005proto\"X\n\u0003Req\u0012\u0013\n\u000bv"
							+ "ersionCode\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000bversionName\u0018\u0002"
							+ " \u0001(\t\u0012\f\n\u0004imei\u0018\u0003 \u0001(\t\u0012\f\n\u0004imsi\u0018\u0004 "
							+ "\u0001(\u0003\u0012\u000b\n\u0003mac\u0018\u0005 \u0001(\u0003\"S\n\u0004Resp\u0012\u0013\n\u000bversionC"
							+ "ode\u0018\u0001 \u0002(\u0005\u0012\u0013\n\u000bversionName\u0018\u0002 \u0001(\t\u0012\u0013\n\u000b"
							+ "downloadUrl\u0018\u0003 \u0001(\t\u0012\f\n\u0004note\u0018\u0004 \u0001(\tB-\n\u0015andro"
							+ "id.wireless.shwjB\u0014VersionControlProtos", };
			Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new VersionControlDescriptorAssigner();
			Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
					new Descriptors.FileDescriptor[] {}, assigner);
		}
}
