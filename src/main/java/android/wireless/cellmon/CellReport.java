package android.wireless.cellmon;

import java.io.ObjectStreamException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with thirteen fields. Bit 1 << (n - 1) of bitField marks field n as present, e.g. 512
 * for field 10 (nested). text1 to text4 each hold either a String or its UTF-8 ByteString.
 */
public final class CellReport extends GeneratedMessage implements CellReportOrBuilder {
	public static Parser PARSER = new CellReportParser();
	private static final CellReport DEFAULT_INSTANCE = new CellReport();
	private final UnknownFieldSet unknownFields;
	int bitField;
	int value1;
	int value2;
	int value3;
	int value4;
	Object text1;
	Object text2;
	Object text3;
	Object text4;
	int value5;
	SettingsFactory nested;
	boolean flag;
	long longValue1;
	long longValue2;
	/**
	 * -1 means not yet computed; otherwise 1 means initialized and 0 means not.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 means not yet computed. Caching holds because nothing in this class changes field values
	 * after construction.
	 */
	private int memoizedSerializedSize;

	static {
		// Gives the default instance empty texts and zero values; its bitField stays 0, so no
		// field is present.
		DEFAULT_INSTANCE.initFields();
	}

	private CellReport() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Reads tags until end of input (tag 0). A tag is field number << 3 | wire type: 8 is field 1
	 * as a varint, and 42 is 5 << 3 | 2, field 5 as length-delimited bytes. Tags not listed go to
	 * unknownFields, so they are kept on re-serialization.
	 */
	private CellReport(CodedInputStream codedInputStream, ExtensionRegistryLite registry) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		try {
			this.initFields();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

			try {
				boolean done = false;
				while (!done) {
					int tag = codedInputStream.readTag();
					switch (tag) {
					case 0:
						done = true;
						continue;
					case 8:
						this.bitField |= 1;
						this.value1 = codedInputStream.readInt32();
						continue;
					case 16:
						this.bitField |= 2;
						this.value2 = codedInputStream.readInt32();
						continue;
					case 24:
						this.bitField |= 4;
						this.value3 = codedInputStream.readInt32();
						continue;
					case 32:
						this.bitField |= 8;
						this.value4 = codedInputStream.readInt32();
						continue;
					case 42:
						this.bitField |= 16;
						this.text1 = codedInputStream.readBytes();
						continue;
					case 50:
						this.bitField |= 32;
						this.text2 = codedInputStream.readBytes();
						continue;
					case 58:
						this.bitField |= 64;
						this.text3 = codedInputStream.readBytes();
						continue;
					case 66:
						this.bitField |= 128;
						this.text4 = codedInputStream.readBytes();
						continue;
					case 72:
						this.bitField |= 256;
						this.value5 = codedInputStream.readInt32();
						continue;
					// A repeated occurrence of field 10 is merged into the earlier one instead of
					// replacing it.
					case 82: {
						SettingsFactoryBuilder settingsBuilder;
						if ((this.bitField & 512) == 512) {
							settingsBuilder = (SettingsFactoryBuilder) this.nested.toBuilder();
						} else {
							settingsBuilder = null;
						}

						this.nested = (SettingsFactory) codedInputStream.readMessage(SettingsFactory.PARSER, registry);
						if (settingsBuilder != null) {
							settingsBuilder.mergeFrom(this.nested);
							this.nested = (SettingsFactory) settingsBuilder.buildPartial();
						}

						this.bitField |= 512;
						continue;
					}
					case 88:
						this.bitField |= 1024;
						this.flag = codedInputStream.readBool();
						continue;
					case 96:
						this.bitField |= 2048;
						this.longValue1 = codedInputStream.readInt64();
						continue;
					case 104:
						this.bitField |= 4096;
						this.longValue2 = codedInputStream.readInt64();
						continue;
					default:
						// parseUnknownField returns false on an end-group tag, which ends this
						// message.
						if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, registry, tag)) {
							done = true;
						}
						continue;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly read message travels with the exception, so callers can still merge
				// what was read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so unknownFields is always assigned, even
				// on a message attached to an exception.
				this.unknownFields = unknownFieldsBuilder.build();
				this.makeExtensionsImmutable();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	CellReport(CodedInputStream codedInputStream, ExtensionRegistryLite registry, byte unused) {
		this(codedInputStream, registry);
	}

	/**
	 * Only unknown fields come from the builder here; field values and bitField keep their Java
	 * defaults until assigned afterwards.
	 */
	private CellReport(GeneratedMessage.Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = builder.getUnknownFields();
	}

	CellReport(GeneratedMessage.Builder builder, byte unused) {
		this(builder);
	}

	/**
	 * Encodes once and replaces the String with the ByteString, so later calls return the cached
	 * bytes.
	 */
	private ByteString getText2Bytes() {
		Object value = this.text2;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.text2 = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	private ByteString getText3Bytes() {
		Object value = this.text3;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.text3 = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	private ByteString getText4Bytes() {
		Object value = this.text4;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.text4 = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	/**
	 * Text fields start as empty strings rather than null; presence is tracked only by bitField.
	 */
	private void initFields() {
		this.value1 = 0;
		this.value2 = 0;
		this.value3 = 0;
		this.value4 = 0;
		this.text1 = "";
		this.text2 = "";
		this.text3 = "";
		this.text4 = "";
		this.value5 = 0;
		this.nested = SettingsFactory.getDefaultInstance();
		this.flag = false;
		this.longValue1 = 0L;
		this.longValue2 = 0L;
	}

	private CellQueryRequest createBuilder() {
		return newBuilder().mergeFrom(this);
	}

	public static CellReport getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static CellQueryRequest newBuilder() {
		return new CellQueryRequest();
	}

	private ByteString getText1Bytes() {
		Object value = this.text1;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.text1 = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	public final boolean hasValue1() {
		return (this.bitField & 1) == 1;
	}

	public final int getValue1() {
		return this.value1;
	}

	public final boolean hasValue2() {
		return (this.bitField & 2) == 2;
	}

	public final int getValue2() {
		return this.value2;
	}

	public final boolean hasValue3() {
		return (this.bitField & 4) == 4;
	}

	public final int getValue3() {
		return this.value3;
	}

	public final Message getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public final Parser getParserForType() {
		return PARSER;
	}

	/**
	 * Memoized after the first call. Sums only present fields plus unknown fields. Example: field
	 * 1 holding 150 takes one tag byte plus two varint bytes, 3 in total; a negative int32 takes
	 * 11 (tag plus 10).
	 */
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField & 1) == 1) {
				size = CodedOutputStream.computeInt32Size(1, this.value1) + 0;
			}

			if ((this.bitField & 2) == 2) {
				size += CodedOutputStream.computeInt32Size(2, this.value2);
			}

			if ((this.bitField & 4) == 4) {
				size += CodedOutputStream.computeInt32Size(3, this.value3);
			}

			if ((this.bitField & 8) == 8) {
				size += CodedOutputStream.computeInt32Size(4, this.value4);
			}

			if ((this.bitField & 16) == 16) {
				size += CodedOutputStream.computeBytesSize(5, this.getText1Bytes());
			}

			if ((this.bitField & 32) == 32) {
				size += CodedOutputStream.computeBytesSize(6, this.getText2Bytes());
			}

			if ((this.bitField & 64) == 64) {
				size += CodedOutputStream.computeBytesSize(7, this.getText3Bytes());
			}

			if ((this.bitField & 128) == 128) {
				size += CodedOutputStream.computeBytesSize(8, this.getText4Bytes());
			}

			if ((this.bitField & 256) == 256) {
				size += CodedOutputStream.computeInt32Size(9, this.value5);
			}

			if ((this.bitField & 512) == 512) {
				size += CodedOutputStream.computeMessageSize(10, this.nested);
			}

			if ((this.bitField & 1024) == 1024) {
				size += CodedOutputStream.computeBoolSize(11, this.flag);
			}

			if ((this.bitField & 2048) == 2048) {
				size += CodedOutputStream.computeInt64Size(12, this.longValue1);
			}

			if ((this.bitField & 4096) == 4096) {
				size += CodedOutputStream.computeInt64Size(13, this.longValue2);
			}

			size += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public final boolean hasValue4() {
		return (this.bitField & 8) == 8;
	}

	public final int getValue4() {
		return this.value4;
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return GsmCellDataProtos.ReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellReport.class, CellQueryRequest.class);
	}

	/**
	 * value1 to value4 are required; nested is checked only when present. The answer is cached in
	 * memoizedIsInitialized.
	 */
	public final boolean isInitialized() {
		boolean result = true;
		int memoized = this.memoizedIsInitialized;
		if (memoized != -1) {
			if (memoized == 1) {
				result = true;
			} else {
				result = false;
			}

			return result;
		} else if (!this.hasValue1()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasValue2()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasValue3()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasValue4()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (this.hasNested() && !this.nested.isInitialized()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public final boolean hasText1() {
		return (this.bitField & 16) == 16;
	}

	public final boolean hasText2() {
		return (this.bitField & 32) == 32;
	}

	public final boolean hasText3() {
		return (this.bitField & 64) == 64;
	}

	public final boolean hasText4() {
		return (this.bitField & 128) == 128;
	}

	public final boolean hasValue5() {
		return (this.bitField & 256) == 256;
	}

	public final Message.Builder newBuilderForType() {
		return newBuilder();
	}

	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CellQueryRequest(parent, (byte) 0);
	}

	public final int getValue5() {
		return this.value5;
	}

	public final boolean hasNested() {
		return (this.bitField & 512) == 512;
	}

	public final SettingsFactory getNested() {
		return this.nested;
	}

	public final boolean hasFlag() {
		return (this.bitField & 1024) == 1024;
	}

	public final boolean getFlag() {
		return this.flag;
	}

	public final boolean hasLongValue1() {
		return (this.bitField & 2048) == 2048;
	}

	public final Message.Builder toBuilder() {
		return this.createBuilder();
	}

	public final long getLongValue1() {
		return this.longValue1;
	}

	public final boolean hasLongValue2() {
		return (this.bitField & 4096) == 4096;
	}

	public final long getLongValue2() {
		return this.longValue2;
	}

	protected final Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		// Sizes are computed and cached first, because the nested message's length prefix must be
		// known before its bytes are written.
		this.getSerializedSize();
		byte present;
		// Fields are written in ascending field number, followed by unknown fields.
		if ((this.bitField & 1) == 1) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt32(1, this.value1);
		}

		if ((this.bitField & 2) == 2) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt32(2, this.value2);
		}

		if ((this.bitField & 4) == 4) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt32(3, this.value3);
		}

		if ((this.bitField & 8) == 8) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt32(4, this.value4);
		}

		if ((this.bitField & 16) == 16) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeBytes(5, this.getText1Bytes());
		}

		if ((this.bitField & 32) == 32) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeBytes(6, this.getText2Bytes());
		}

		if ((this.bitField & 64) == 64) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeBytes(7, this.getText3Bytes());
		}

		if ((this.bitField & 128) == 128) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeBytes(8, this.getText4Bytes());
		}

		if ((this.bitField & 256) == 256) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt32(9, this.value5);
		}

		if ((this.bitField & 512) == 512) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeMessage(10, this.nested);
		}

		if ((this.bitField & 1024) == 1024) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeBool(11, this.flag);
		}

		if ((this.bitField & 2048) == 2048) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt64(12, this.longValue1);
		}

		if ((this.bitField & 4096) == 4096) {
			present = 1;
		} else {
			present = 0;
		}

		if (present != 0) {
			codedOutputStream.writeInt64(13, this.longValue2);
		}

		this.getUnknownFields().writeTo(codedOutputStream);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Top-level builders cannot name the protected BuilderParent type; they all pass their parent through here.
	static BuilderParent asParent(Object parent) {
		return (BuilderParent) parent;
	}
}
