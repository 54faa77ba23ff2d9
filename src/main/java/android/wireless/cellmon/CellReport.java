/*
 * Holds one protobuf message of thirteen numbered fields and converts it to and from the wire
 * format. The stream constructor, reached through PARSER, reads tags until the end of input, sets
 * each field's presence bit and keeps unrecognised tags in unknownFields. getSerializedSize and
 * writeTo walk the same bits in field order. On first use they turn String text fields into UTF-8
 * bytes and cache the result in the field. The serialized size and the isInitialized answer are
 * memoized in fields that start at -1, meaning not yet computed; newBuilder, toBuilder and
 * newBuilderForType hand out CellQueryRequest builders.
 */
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
 * for field 10 (page). province, city, district and imei each hold either a String or its UTF-8
 * ByteString.
 */
public final class CellReport extends GeneratedMessage implements CellReportOrBuilder {
	/**
	 * Parsing goes through CellReportParser, which calls the stream constructor below.
	 */
	public static Parser PARSER = new CellReportParser();
	private static final CellReport DEFAULT_INSTANCE = new CellReport();
	private final UnknownFieldSet unknownFields;
	/**
	 * Presence mask for all thirteen fields; getSerializedSize, writeTo and isInitialized act only
	 * on the fields whose bit is set.
	 */
	int bitField;
	int mcc;
	int mnc;
	int lac;
	int cid;
	/**
	 * Holds a String after initFields and a ByteString after parsing; getProvinceBytes turns a
	 * String into UTF-8 bytes and stores them back. city, district and imei follow the same rule.
	 */
	Object province;
	Object city;
	Object district;
	Object imei;
	int passwd;
	SettingsFactory page;
	boolean reqSignalPointData;
	long imsi;
	long mac;
	/**
	 * -1 means not yet checked; afterwards 0 stands for false and 1 for true.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 until getSerializedSize first runs.
	 */
	private int memoizedSerializedSize;

	static {
		// The private constructor leaves the fields at Java defaults, so this is where the shared
		// instance gets its "" text fields and the default page.
		DEFAULT_INSTANCE.initFields();
	}

	private CellReport() {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	CellReport(CodedInputStream codedInputStream, ExtensionRegistryLite registry) {
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		try {
			// Defaults are set before reading, so fields absent from the stream keep the values
			// from initFields.
			this.initFields();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

			try {
				boolean done = false;
				while (!done) {
					// A tag is field number times 8 plus wire type: 8 is field 1 as a varint, 42
					// is field 5 (5*8+2) as length-delimited bytes, and 104 is field 13 as a
					// varint. readTag returns 0 at end of input, which ends the loop.
					int tag = codedInputStream.readTag();
					switch (tag) {
					case 0:
						done = true;
						continue;
					case 8:
						this.bitField |= 1;
						this.mcc = codedInputStream.readInt32();
						continue;
					case 16:
						this.bitField |= 2;
						this.mnc = codedInputStream.readInt32();
						continue;
					case 24:
						this.bitField |= 4;
						this.lac = codedInputStream.readInt32();
						continue;
					case 32:
						this.bitField |= 8;
						this.cid = codedInputStream.readInt32();
						continue;
					case 42:
						this.bitField |= 16;
						this.province = codedInputStream.readBytes();
						continue;
					case 50:
						this.bitField |= 32;
						this.city = codedInputStream.readBytes();
						continue;
					case 58:
						this.bitField |= 64;
						this.district = codedInputStream.readBytes();
						continue;
					case 66:
						this.bitField |= 128;
						this.imei = codedInputStream.readBytes();
						continue;
					case 72:
						this.bitField |= 256;
						this.passwd = codedInputStream.readInt32();
						continue;
					case 82: {
						SettingsFactoryBuilder settingsBuilder;
						// When field 10 appears more than once, the earlier page is turned into a
						// builder and the new one is merged over it, so later occurrences add to
						// the first instead of replacing it.
						if ((this.bitField & 512) == 512) {
							settingsBuilder = (SettingsFactoryBuilder) this.page.toBuilder();
						} else {
							settingsBuilder = null;
						}

						this.page = (SettingsFactory) codedInputStream.readMessage(SettingsFactory.PARSER, registry);
						if (settingsBuilder != null) {
							settingsBuilder.mergeFrom(this.page);
							this.page = settingsBuilder.buildPartial();
						}

						this.bitField |= 512;
						continue;
					}
					case 88:
						this.bitField |= 1024;
						this.reqSignalPointData = codedInputStream.readBool();
						continue;
					case 96:
						this.bitField |= 2048;
						this.imsi = codedInputStream.readInt64();
						continue;
					case 104:
						this.bitField |= 4096;
						this.mac = codedInputStream.readInt64();
						continue;
					default:
						// parseUnknownField returns false on an end-group tag, which also ends
						// this message; other unknown tags are kept in the builder.
						if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, registry, tag)) {
							done = true;
						}
						continue;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly filled message is attached to the exception so callers can merge what
				// was read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// I/O errors become InvalidProtocolBufferException too, carrying the partial
				// message.
				throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so a partial message still gets its unknown
				// fields set and its extensions made immutable.
				this.unknownFields = unknownFieldsBuilder.build();
				this.makeExtensionsImmutable();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	CellReport(GeneratedMessage.Builder builder) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
		// No values or presence bits are copied in this constructor; only the unknown fields come
		// from the builder.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Converts a String value to UTF-8 bytes once and stores the ByteString back in city, so later
	 * size and write calls reuse it; a value already held as a ByteString is returned as is.
	 */
	private ByteString getCityBytes() {
		Object value = this.city;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.city = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	/**
	 * Same convert-and-cache step as getCityBytes, applied to district.
	 */
	private ByteString getDistrictBytes() {
		Object value = this.district;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.district = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	/**
	 * Same convert-and-cache step, applied to imei.
	 */
	private ByteString getImeiBytes() {
		Object value = this.imei;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.imei = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	private void initFields() {
		this.mcc = 0;
		this.mnc = 0;
		this.lac = 0;
		this.cid = 0;
		this.province = "";
		this.city = "";
		this.district = "";
		this.imei = "";
		this.passwd = 0;
		this.page = SettingsFactory.getDefaultInstance();
		this.reqSignalPointData = false;
		this.imsi = 0L;
		this.mac = 0L;
	}

	/**
	 * Starts a new builder and merges this message into it.
	 */
	private CellQueryRequest createBuilder() {
		return newBuilder().mergeFrom(this);
	}

	public static CellReport getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static CellQueryRequest newBuilder() {
		return new CellQueryRequest();
	}

	private ByteString getProvinceBytes() {
		Object value = this.province;
		ByteString bytes;
		if (value instanceof String) {
			bytes = ByteString.copyFromUtf8((String) value);
			this.province = bytes;
		} else {
			bytes = (ByteString) value;
		}

		return bytes;
	}

	public final boolean hasMcc() {
		return (this.bitField & 1) == 1;
	}

	public final int getMcc() {
		return this.mcc;
	}

	public final boolean hasMnc() {
		return (this.bitField & 2) == 2;
	}

	public final int getMnc() {
		return this.mnc;
	}

	public final boolean hasLac() {
		return (this.bitField & 4) == 4;
	}

	public final int getLac() {
		return this.lac;
	}

	public final Message getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public final Parser getParserForType() {
		return PARSER;
	}

	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		// -1 means no size is cached yet; otherwise the first computed value is returned.
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if ((this.bitField & 1) == 1) {
				// Each present field adds its tag plus its encoded value: mcc 460 as field 1 takes
				// one tag byte and two varint bytes, so 3.
				size = CodedOutputStream.computeInt32Size(1, this.mcc) + 0;
			}

			if ((this.bitField & 2) == 2) {
				size += CodedOutputStream.computeInt32Size(2, this.mnc);
			}

			if ((this.bitField & 4) == 4) {
				size += CodedOutputStream.computeInt32Size(3, this.lac);
			}

			if ((this.bitField & 8) == 8) {
				size += CodedOutputStream.computeInt32Size(4, this.cid);
			}

			if ((this.bitField & 16) == 16) {
				size += CodedOutputStream.computeBytesSize(5, this.getProvinceBytes());
			}

			if ((this.bitField & 32) == 32) {
				size += CodedOutputStream.computeBytesSize(6, this.getCityBytes());
			}

			if ((this.bitField & 64) == 64) {
				size += CodedOutputStream.computeBytesSize(7, this.getDistrictBytes());
			}

			if ((this.bitField & 128) == 128) {
				size += CodedOutputStream.computeBytesSize(8, this.getImeiBytes());
			}

			if ((this.bitField & 256) == 256) {
				size += CodedOutputStream.computeInt32Size(9, this.passwd);
			}

			if ((this.bitField & 512) == 512) {
				size += CodedOutputStream.computeMessageSize(10, this.page);
			}

			if ((this.bitField & 1024) == 1024) {
				size += CodedOutputStream.computeBoolSize(11, this.reqSignalPointData);
			}

			if ((this.bitField & 2048) == 2048) {
				size += CodedOutputStream.computeInt64Size(12, this.imsi);
			}

			if ((this.bitField & 4096) == 4096) {
				size += CodedOutputStream.computeInt64Size(13, this.mac);
			}

			// Unknown fields kept from parsing are written after the known ones, so their bytes
			// count too.
			size += this.getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	public final boolean hasCid() {
		return (this.bitField & 8) == 8;
	}

	public final int getCid() {
		return this.cid;
	}

	protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return GsmCellDataProtos.ReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellReport.class, CellQueryRequest.class);
	}

	/**
	 * mcc, mnc, lac and cid are required; page is checked only when present. The answer is cached in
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
		} else if (!this.hasMcc()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasMnc()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasLac()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (!this.hasCid()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else if (this.hasPage() && !this.page.isInitialized()) {
			this.memoizedIsInitialized = 0;
			return false;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public final boolean hasProvince() {
		return (this.bitField & 16) == 16;
	}

	public final boolean hasCity() {
		return (this.bitField & 32) == 32;
	}

	public final boolean hasDistrict() {
		return (this.bitField & 64) == 64;
	}

	public final boolean hasImei() {
		return (this.bitField & 128) == 128;
	}

	public final boolean hasPasswd() {
		return (this.bitField & 256) == 256;
	}

	public final Message.Builder newBuilderForType() {
		return newBuilder();
	}

	protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		return new CellQueryRequest(parent);
	}

	public final int getPasswd() {
		return this.passwd;
	}

	public final boolean hasPage() {
		return (this.bitField & 512) == 512;
	}

	public final SettingsFactory getPage() {
		return this.page;
	}

	public final boolean hasReqSignalPointData() {
		return (this.bitField & 1024) == 1024;
	}

	public final boolean getReqSignalPointData() {
		return this.reqSignalPointData;
	}

	public final boolean hasImsi() {
		return (this.bitField & 2048) == 2048;
	}

	public final Message.Builder toBuilder() {
		return this.createBuilder();
	}

	public final long getImsi() {
		return this.imsi;
	}

	public final boolean hasMac() {
		return (this.bitField & 4096) == 4096;
	}

	public final long getMac() {
		return this.mac;
	}

	protected final Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}

	public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		// Fills memoizedSerializedSize before writing; the writes below follow the same field
		// order and bit tests as getSerializedSize.
		this.getSerializedSize();
		if ((this.bitField & 1) == 1) {
			codedOutputStream.writeInt32(1, this.mcc);
		}

		if ((this.bitField & 2) == 2) {
			codedOutputStream.writeInt32(2, this.mnc);
		}

		if ((this.bitField & 4) == 4) {
			codedOutputStream.writeInt32(3, this.lac);
		}

		if ((this.bitField & 8) == 8) {
			codedOutputStream.writeInt32(4, this.cid);
		}

		if ((this.bitField & 16) == 16) {
			codedOutputStream.writeBytes(5, this.getProvinceBytes());
		}

		if ((this.bitField & 32) == 32) {
			codedOutputStream.writeBytes(6, this.getCityBytes());
		}

		if ((this.bitField & 64) == 64) {
			codedOutputStream.writeBytes(7, this.getDistrictBytes());
		}

		if ((this.bitField & 128) == 128) {
			codedOutputStream.writeBytes(8, this.getImeiBytes());
		}

		if ((this.bitField & 256) == 256) {
			codedOutputStream.writeInt32(9, this.passwd);
		}

		if ((this.bitField & 512) == 512) {
			codedOutputStream.writeMessage(10, this.page);
		}

		if ((this.bitField & 1024) == 1024) {
			codedOutputStream.writeBool(11, this.reqSignalPointData);
		}

		if ((this.bitField & 2048) == 2048) {
			codedOutputStream.writeInt64(12, this.imsi);
		}

		if ((this.bitField & 4096) == 4096) {
			codedOutputStream.writeInt64(13, this.mac);
		}

		// Unknown fields go last, after field 13.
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
