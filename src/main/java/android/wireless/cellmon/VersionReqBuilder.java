package android.wireless.cellmon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Mutable builder that uses the same presence bits as VersionReq.
 */
public final class VersionReqBuilder extends GeneratedMessage.Builder<VersionReqBuilder> implements
        VersionReqOrBuilder {
	private int bitField;

	private int versionCode_;
	private Object versionName_ = "";
	private Object imei_ = "";
	private long imsi_;
	private long mac_;

	VersionReqBuilder(final Object parent) {
		super(CellReport.asParent(parent));
	}

	VersionReqBuilder() {
	}

	
	private VersionReqBuilder mergeFromStream(final CodedInputStream stream, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		VersionReq partialParsed = null;
		try {
			partialParsed = VersionReq.PARSER.parsePartialFrom(stream, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			partialParsed = (VersionReq) e.getUnfinishedMessage(); 
            throw e;
		} finally {
			// Whatever was parsed, even partially, is merged before returning or rethrowing
			if (partialParsed != null) {
				mergeReq(partialParsed);
			}
		}
		return this;
	}
	private VersionReqBuilder mergeFromMessage(final Message other) {
		// Same-type messages are merged field by field; any other type goes through the
		// superclass's reflective merge.
		if (other instanceof VersionReq) {
			return mergeReq((VersionReq) other);
		}
		 super.mergeFrom(other);
        return this;
	}

	static VersionReqBuilder create() {
		return new VersionReqBuilder();
	}

	public VersionReqBuilder clear() {
		super.clear();
		this.versionCode_ = 0;
		// Each field returns to its default and its presence bit is cleared, so has*() on the next
		// build is false.
		this.bitField = (this.bitField & (~0x00000001));
		this.versionName_ = "";
		this.bitField = (this.bitField & (~0x00000002));
		this.imei_ = "";
		this.bitField = (this.bitField & (~0x00000004));
		this.imsi_ = 0L;
		this.bitField = (this.bitField & (~0x00000008));
		this.mac_ = 0L;
		this.bitField = (this.bitField & (~0x00000010));
		return this;
	}

	public VersionReqBuilder clone() {
		// Goes through buildPartial, so cloning a builder without versionCode does not throw.
		return VersionReqBuilder.create().mergeReq(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return VersionControlProtos.reqDescriptor;
	}

	public VersionReq getDefaultInstanceForType() {
		return VersionReq.getDefaultInstance();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return VersionControlProtos.reqFieldAccessorTable.ensureFieldAccessorsInitialized(VersionReq.class,
				VersionReqBuilder.class);
	}

	public VersionReq build() {
		final VersionReq result = buildPartial();
		// Rejects a message without versionCode; buildPartial does not check.
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	public VersionReq buildPartial() {
		final VersionReq result = new VersionReq(this);
		// Values are copied even when their bit is clear; has*() on the result follows only the
		// copied bits.
		int from_bitField = this.bitField;
		int to_bitField = 0;
		if ((from_bitField & 0x00000001) == 0x00000001) {
			to_bitField |= 0x00000001;
		}
		result.versionCode = versionCode_;
		if ((from_bitField & 0x00000002) == 0x00000002) {
			to_bitField |= 0x00000002;
		}
		result.versionName = versionName_;
		if ((from_bitField & 0x00000004) == 0x00000004) {
			to_bitField |= 0x00000004;
		}
		result.imei = imei_;
		if ((from_bitField & 0x00000008) == 0x00000008) {
			to_bitField |= 0x00000008;
		}
		result.imsi = imsi_;
		if ((from_bitField & 0x00000010) == 0x00000010) {
			to_bitField |= 0x00000010;
		}
		result.mac = mac_;
		result.bitField = to_bitField;
		onBuilt();
		return result;
	}

	public VersionReqBuilder mergeFrom(final Message other) {
        return mergeFromMessage(other);
    }

	public VersionReqBuilder mergeReq(final VersionReq other) {
		// Identity check: merging the default instance changes nothing.
		if (other == VersionReq.getDefaultInstance()) {
			return this;
		}
		// Only fields set on other overwrite this builder; the rest keep their current values.
		if (other.hasVersionCode()) {
			setVersionCode(other.getVersionCode());
		}
		if (other.hasVersionName()) {
			this.bitField |= 0x00000002;
			// Copies the stored object as it is, whether String or ByteString.
			this.versionName_ = other.versionName;
			onChanged();
		}
		if (other.hasImei()) {
			this.bitField |= 0x00000004;
			this.imei_ = other.imei;
			onChanged();
		}
		if (other.hasImsi()) {
			long imsi = other.getImsi();
			this.bitField |= 0x00000008;
			this.imsi_ = imsi;
			onChanged();
		}
		if (other.hasMac()) {
			long mac = other.getMac();
			this.bitField |= 0x00000010;
			this.mac_ = mac;
			onChanged();
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public boolean isInitialized() {
		// Checks the same single required field as VersionReq.isInitialized.
		return (this.bitField & 0x00000001) == 0x00000001;
	}

	public VersionReqBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return mergeFromStream(input, extensionRegistry);
	}

	public VersionReqBuilder setVersionCode(final int value) {
		this.bitField |= 0x00000001;
		this.versionCode_ = value;
		onChanged();
		return this;
	}

	public VersionReqBuilder setImei(final String value) {
		// Null is rejected before any state changes.
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField |= 0x00000004;
		this.imei_ = value;
		onChanged();
		return this;
	}
}
