/*
 * A protocol buffer message for one cell record, holding seven int fields (mcc, mnc, lac, cid,
 * radius, passwd, respCode), two double fields (lng, lat) and two text fields (address, cidName).
 * The stream constructor reads tags into the fields and sets a presence bit for each field it
 * sees. getSerializedSize and writeTo emit only present fields, in field-number order, and then
 * any unknown fields. The text fields are kept as either String or ByteString and are converted
 * lazily in each direction. The serialized size and the isInitialized result are computed once and
 * cached, so a message must not change after either is first asked for.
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
import java.io.InputStream;

/**
 * Message for one cell record. Each field's presence is one bit in bitField0, from 1 for mcc to
 * 1024 for respCode, in field-number order.
 */
public final class CellInfo extends GeneratedMessage implements CellInfoOrBuilder {
    /**
     * The shared parser. parseFrom and getParserForType return it, and
     * CellInfoBuilder.parseFromStream calls its parsePartialFrom.
     */
    public static Parser PARSER = new CellInfoParser();
    /**
     * An empty message with no presence bits set. mergeFromCellInfo compares against it by
     * identity and returns early.
     */
    private static final CellInfo defaultInstance = new CellInfo();
    /**
     * -1 means not yet computed, 0 means a required field is missing, and 1 means all required
     * fields are present.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. After that the stored value is returned as is, even
     * if fields change later.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    /**
     * Package-private so that CellInfoBuilder.buildPartialImpl can write the translated presence
     * bits straight into a new message.
     */
    int bitField0;
    int mcc;
    int mnc;
    int lac;
    int cid;
    double lng;
    double lat;
    int radius;
    /**
     * Holds a String or a ByteString. getAddress and getAddressBytes each swap in the form they
     * produce, so the conversion is paid once per direction.
     */
    Object address;
    Object cidName;
    int passwd;
    int respCode;

    /**
     * Used only for defaultInstance. Its field values come from initFields in the static block
     * below.
     */
    private CellInfo() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        CellInfo.defaultInstance.initFields();
    }

    /**
     * The builder's unknown fields are taken here. buildPartialImpl then assigns every field and
     * bitField0 afterwards.
     */
    CellInfo(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Sets default values only. bitField0 is left at zero, so every field still reports absent
     * after this runs.
     */
    private void initFields() {
        this.mcc = 0;
        this.mnc = 0;
        this.lac = 0;
        this.cid = 0;
        this.lng = 0;
        this.lat = 0;
        this.radius = 0;
        this.address = "";
        this.cidName = "";
        this.passwd = 0;
        this.respCode = 0;
    }

    private CellInfoBuilder newBuilderFromThis() {
        return new CellInfoBuilder().mergeFromCellInfo(this);
    }

    public static CellInfo getDefaultInstance() {
        return CellInfo.defaultInstance;
    }

    /**
     * Goes through AbstractParser.parseFrom, which rejects a message whose required fields are
     * missing, unlike the partial parse the builder uses.
     */
    public static CellInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CellInfo)CellInfo.PARSER.parseFrom(input);
    }

    /**
     * Encodes a String value as UTF-8 once and stores the ByteString back, so sizing and writing
     * see the same bytes without encoding twice.
     */
    private ByteString getAddressBytes() {
        Object value = this.address;
        if((value instanceof String)) {
            value = ByteString.copyFromUtf8(((String)value));
            this.address = value;
        }

        return ((ByteString)value);
    }

    private ByteString getCidNameBytes() {
        Object value = this.cidName;
        if((value instanceof String)) {
            value = ByteString.copyFromUtf8(((String)value));
            this.cidName = value;
        }

        return ((ByteString)value);
    }

    /**
     * Tests bit 1 of bitField0. getMcc returns 0 when this is false.
     */
    public final boolean hasMcc() {
        return (this.bitField0 & 1) == 1;
    }

    public final int getMcc() {
        return this.mcc;
    }

    public final boolean hasMnc() {
        return (this.bitField0 & 2) == 2;
    }

    public final int getMnc() {
        return this.mnc;
    }

    public final boolean hasLac() {
        return (this.bitField0 & 4) == 4;
    }

    public final int getLac() {
        return this.lac;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CellInfo.defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return CellInfo.PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // A cached size is returned directly, so the field checks below run only on the first
        // call.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if((this.bitField0 & 1) == 1) {
            // An int32 costs one tag byte plus its varint. For example, mcc 460 gives 1 + 2 = 3
            // bytes, and any negative value takes a 10-byte varint.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.mcc);
        }

        if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.mnc);
        }

        if((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.lac);
        }

        if((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.cid);
        }

        if((this.bitField0 & 16) == 16) {
            // A double is always fixed size: one tag byte plus 8 bytes, so 9 here.
            size += CodedOutputStream.computeDoubleSize(5, this.lng);
        }

        if((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeDoubleSize(6, this.lat);
        }

        if((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.radius);
        }

        if((this.bitField0 & 128) == 128) {
            // This also caches the address as a ByteString, and writeTo reuses those same bytes.
            size += CodedOutputStream.computeBytesSize(8, this.getAddressBytes());
        }

        if((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getCidNameBytes());
        }

        if((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeInt32Size(10, this.passwd);
        }

        if((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeInt32Size(11, this.respCode);
        }

        // Unknown fields are counted too, so a message re-serialized after parsing keeps fields
        // this class does not recognise.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasCid() {
        return (this.bitField0 & 8) == 8;
    }

    public final int getCid() {
        return this.cid;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table from GsmCellDataProtos to this class and CellInfoBuilder for
        // descriptor-based access.
        return GsmCellDataProtos.GsmCellAddressRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellInfo.class, CellInfoBuilder.class);
    }

    /**
     * mcc, mnc, lac, cid, lng, lat, radius and respCode are required. address, cidName and passwd
     * are not. The answer is cached after
     * the first call.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if(memoized != -1) {
            return memoized == 1;
        }

        if(!this.hasMcc()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasMnc()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasLac()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasCid()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasLng()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasLat()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasRadius()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasRespCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        // Reached only when all eight required bits are set. The result is cached, so later calls
        // skip the checks.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasLng() {
        return (this.bitField0 & 16) == 16;
    }

    public final double getLng() {
        return this.lng;
    }

    public final boolean hasLat() {
        return (this.bitField0 & 32) == 32;
    }

    public final double getLat() {
        return this.lat;
    }

    public final boolean hasRadius() {
        return (this.bitField0 & 64) == 64;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new CellInfoBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CellInfoBuilder(parent);
    }

    public final int getRadius() {
        return this.radius;
    }

    public final boolean hasAddress() {
        return (this.bitField0 & 128) == 128;
    }

    public final String getAddress() {
        // A ByteString arrives from parsing. It is decoded on each call until the bytes prove to
        // be valid UTF-8.
        Object value = this.address;
        if((value instanceof String)) {
            return ((String)value);
        }

        ByteString bytes = ((ByteString)value);
        String text = bytes.toStringUtf8();
        // Invalid UTF-8 is not stored back, so the original bytes survive for serialization, and
        // the decoded text is returned anyway.
        if(bytes.isValidUtf8()) {
            this.address = text;
        }

        return text;
    }

    public final boolean hasCidName() {
        return (this.bitField0 & 256) == 256;
    }

    public final String getCidName() {
        // Same lazy decode as getAddress. Only valid UTF-8 replaces the stored ByteString.
        Object value = this.cidName;
        if((value instanceof String)) {
            return ((String)value);
        }

        ByteString bytes = ((ByteString)value);
        String text = bytes.toStringUtf8();
        if(bytes.isValidUtf8()) {
            this.cidName = text;
        }

        return text;
    }

    public final boolean hasPasswd() {
        return (this.bitField0 & 512) == 512;
    }

    @Override
    public final Message.Builder toBuilder() {
        // Returns a new builder carrying this message's present fields and its unknown fields.
        return this.newBuilderFromThis();
    }

    public final int getPasswd() {
        return this.passwd;
    }

    public final boolean hasRespCode() {
        return (this.bitField0 & 1024) == 1024;
    }

    public final int getRespCode() {
        return this.respCode;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache and converts address and cidName to ByteString before any byte is
        // written.
        this.getSerializedSize();
        // Writes exactly the fields counted by getSerializedSize, in ascending field number.
        if((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.mcc);
        }

        if((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.mnc);
        }

        if((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.lac);
        }

        if((this.bitField0 & 8) == 8) {
            output.writeInt32(4, this.cid);
        }

        if((this.bitField0 & 16) == 16) {
            output.writeDouble(5, this.lng);
        }

        if((this.bitField0 & 32) == 32) {
            output.writeDouble(6, this.lat);
        }

        if((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.radius);
        }

        if((this.bitField0 & 128) == 128) {
            output.writeBytes(8, this.getAddressBytes());
        }

        if((this.bitField0 & 256) == 256) {
            output.writeBytes(9, this.getCidNameBytes());
        }

        if((this.bitField0 & 512) == 512) {
            output.writeInt32(10, this.passwd);
        }

        if((this.bitField0 & 1024) == 1024) {
            output.writeInt32(11, this.respCode);
        }

        // Unknown fields go last, after all known fields.
        this.getUnknownFields().writeTo(output);
    }

    // Reads fields by tag until the end of input; unknown fields are kept aside.
    CellInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Fields missing from the input keep these defaults with their bits clear. A field that
        // appears twice keeps the last value read.
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3, combined with the wire type. 8
                    // is (1 << 3) | 0, a varint for field 1.
                    case 8:
                        this.bitField0 |= 1;
                        this.mcc = input.readInt32();
                        break;
                    case 16:
                        this.bitField0 |= 2;
                        this.mnc = input.readInt32();
                        break;
                    case 24:
                        this.bitField0 |= 4;
                        this.lac = input.readInt32();
                        break;
                    case 32:
                        this.bitField0 |= 8;
                        this.cid = input.readInt32();
                        break;
                    // 41 is (5 << 3) | 1, the 64-bit fixed wire type that doubles use. 49 is the
                    // same for field 6.
                    case 41:
                        this.bitField0 |= 16;
                        this.lng = input.readDouble();
                        break;
                    case 49:
                        this.bitField0 |= 32;
                        this.lat = input.readDouble();
                        break;
                    case 56:
                        this.bitField0 |= 64;
                        this.radius = input.readInt32();
                        break;
                    // 66 is (8 << 3) | 2, length-delimited. The raw bytes are stored and decoded
                    // only when getAddress is called.
                    case 66:
                        this.bitField0 |= 128;
                        this.address = input.readBytes();
                        break;
                    case 74:
                        this.bitField0 |= 256;
                        this.cidName = input.readBytes();
                        break;
                    case 80:
                        this.bitField0 |= 512;
                        this.passwd = input.readInt32();
                        break;
                    case 88:
                        this.bitField0 |= 1024;
                        this.respCode = input.readInt32();
                        break;
                    default:
                        // Any other tag is kept in unknownFieldsBuilder. A false return, such as
                        // at an end-group tag, stops parsing.
                        if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as the builder can keep the
            // fields read before the failure.
            throw sneakyThrow(e.setUnfinishedMessage(this));
        }
        catch(IOException e) {
            // Other IO failures are rewrapped as InvalidProtocolBufferException so callers handle
            // one exception type.
            throw sneakyThrow(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        finally {
            // Runs on failure as well, so an unfinished message also carries the unknown fields
            // read so far.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(e), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
