/*
 * Holds one cell record as a protocol buffer message, with its Builder. The record has four
 * required integers (mcc, mnc, lac, cid), optional coordinates and radius, five text fields and
 * passwd. Bytes enter through PARSER, which runs the parsing constructor. That constructor, or
 * Builder.buildPartial, fills the fields and the presence bits in bitField. The has* methods read
 * those bits, and writeTo and getSerializedSize emit only the fields whose bit is set, in
 * field-number order, followed by any unknown fields kept from parsing. Text fields switch lazily
 * between String and ByteString forms, and the size and required-field results are memoized once
 * computed.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Cell2: one cell of a region query answer (ThreeLevelQueryRespData, read by CellQueryState).
 */
public final class CellLevelInfo extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * parsePartialFrom builds the message through the parsing constructor and does not check the
     * required fields, so a result may lack mcc, mnc, lac or cid; Builder.build is where that
     * check throws.
     */
    public static Parser<CellLevelInfo> PARSER = new AbstractParser<CellLevelInfo>() {
        public CellLevelInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellLevelInfo(input, extensionRegistry);
        }
    };

    /**
     * Built with the no-arg constructor, which leaves bitField at 0, so every has* method returns
     * false and isInitialized returns false for this instance.
     */
    private static final CellLevelInfo defaultInstance = new CellLevelInfo();

    static {
        // The no-arg constructor does not call initFields, so without this block the five text
        // fields would be null and getProvince and the other text getters would fail when they
        // decode them.
        defaultInstance.initFields();
    }

    /**
     * Only unknownFields is taken here; Builder.buildPartial assigns every other field and
     * bitField after this constructor returns.
     */
    CellLevelInfo(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private CellLevelInfo() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellLevelInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellLevelInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return GsmCellDataProtos.Cell2Descriptor;
    }

    /**
     * Assigned in every constructor; the parsing constructor sets it in its finally block so that
     * a message handed out after a failed parse still has a value here.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: fields start at their defaults, and each recognised tag sets its
     * presence bit; other tags are kept in unknownFields.
     */
    private CellLevelInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Resets every field to zero or "" first, so a field absent from the input reads as that
        // default while its presence bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Any other tag is (field number << 3) | wire
                // type: 8 is field 1 as a varint, 41 is field 5 ((5 << 3) | 1, a 64-bit double),
                // and 66 is field 8 ((8 << 3) | 2, length-delimited bytes).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Tags not handled below are stored in unknownFields so writeTo can
                        // re-emit them; parseUnknownField returns false on an end-group tag, which
                        // also ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // If a field number repeats in the input, the later value overwrites the
                    // earlier one and the bit simply stays set.
                    case 8: {
                        bitField |= 0x00000001;
                        mcc = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000002;
                        mnc = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField |= 0x00000004;
                        lac = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000008;
                        cid = input.readInt32();
                        break;
                    }
                    case 41: {
                        bitField |= 0x00000010;
                        lng = input.readDouble();
                        break;
                    }
                    case 49: {
                        bitField |= 0x00000020;
                        lat = input.readDouble();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000040;
                        radius = input.readInt32();
                        break;
                    }
                    case 66: {
                        bitField |= 0x00000080;
                        // Text is kept as raw ByteString here; it is decoded only when getProvince
                        // is first called.
                        province = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField |= 0x00000100;
                        city = input.readBytes();
                        break;
                    }
                    case 82: {
                        bitField |= 0x00000200;
                        district = input.readBytes();
                        break;
                    }
                    case 90: {
                        bitField |= 0x00000400;
                        address = input.readBytes();
                        break;
                    }
                    case 98: {
                        bitField |= 0x00000800;
                        cidName = input.readBytes();
                        break;
                    }
                    case 104: {
                        bitField |= 0x00001000;
                        passwd = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly parsed message to the exception so
            // Builder.mergeFrom(CodedInputStream) can merge what was read before rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException so callers
            // handle a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields gathered so far are kept
            // either way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.Cell2FieldAccessorTable.ensureFieldAccessorsInitialized(CellLevelInfo.class, CellLevelInfo.Builder.class);
    }

    @Override
    public Parser<CellLevelInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: field number n uses bit n-1, from mcc at 0x1 to passwd at 0x1000. The getters
     * below return the stored value whatever the bit says, so an absent field reads as its
     * initFields default.
     */
    int bitField;
    int mcc;
    public boolean hasMcc() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getMcc() {
        return mcc;
    }

    int mnc;
    public boolean hasMnc() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public int getMnc() {
        return mnc;
    }

    int lac;
    public boolean hasLac() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getLac() {
        return lac;
    }

    int cid;
    public boolean hasCid() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getCid() {
        return cid;
    }

    double lng;
    public boolean hasLng() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public double getLng() {
        return lng;
    }

    double lat;
    public boolean hasLat() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public double getLat() {
        return lat;
    }

    int radius;
    public boolean hasRadius() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public int getRadius() {
        return radius;
    }

    /**
     * Holds either a String or a ByteString; getProvince and provinceBytes convert between the two
     * and cache the converted form back into this field.
     */
    Object province;
    public boolean hasProvince() {
        return ((bitField & 0x00000080) == 0x00000080);
    }
    /**
     * Decodes a stored ByteString as UTF-8 and caches the String only if the bytes are valid
     * UTF-8. With invalid bytes, every call decodes again with replacement characters, and the
     * original bytes stay in place so writeTo re-emits them unchanged.
     */
    public String getProvince() {
        Object ref = province;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            province = s;
        }
        return s;
    }
    /**
     * The reverse of getProvince: it encodes a String to UTF-8 once and caches the ByteString, so
     * getSerializedSize and writeTo do not each re-encode it.
     */
    private ByteString provinceBytes() {
        Object ref = province;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            province = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object city;
    public boolean hasCity() {
        return ((bitField & 0x00000100) == 0x00000100);
    }
    /**
     * Uses the same lazy decode as getProvince and caches the String only when the bytes are valid
     * UTF-8.
     */
    public String getCity() {
        Object ref = city;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            city = s;
        }
        return s;
    }
    /**
     * Caches the encoded bytes for writeTo and getSerializedSize, the same way provinceBytes does.
     */
    private ByteString cityBytes() {
        Object ref = city;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            city = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object district;
    public boolean hasDistrict() {
        return ((bitField & 0x00000200) == 0x00000200);
    }
    /**
     * Uses the same lazy decode and caching rule as getProvince.
     */
    public String getDistrict() {
        Object ref = district;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            district = s;
        }
        return s;
    }
    private ByteString districtBytes() {
        Object ref = district;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            district = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object address;
    public boolean hasAddress() {
        return ((bitField & 0x00000400) == 0x00000400);
    }
    /**
     * Uses the same lazy decode and caching rule as getProvince.
     */
    public String getAddress() {
        Object ref = address;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            address = s;
        }
        return s;
    }
    private ByteString addressBytes() {
        Object ref = address;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            address = b;
            return b;
        }
        return (ByteString) ref;
    }

    Object cidName;
    public boolean hasCidName() {
        return ((bitField & 0x00000800) == 0x00000800);
    }
    /**
     * Uses the same lazy decode and caching rule as getProvince.
     */
    public String getCidName() {
        Object ref = cidName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            cidName = s;
        }
        return s;
    }
    /**
     * Caches the encoded bytes for writeTo and getSerializedSize, as the other *Bytes helpers do.
     */
    private ByteString cidNameBytes() {
        Object ref = cidName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            cidName = b;
            return b;
        }
        return (ByteString) ref;
    }

    int passwd;
    public boolean hasPasswd() {
        return ((bitField & 0x00001000) == 0x00001000);
    }
    public int getPasswd() {
        return passwd;
    }

    /**
     * The text fields start as "" rather than null so the text getters and *Bytes helpers always
     * have a String or ByteString to work on.
     */
    private void initFields() {
        mcc = 0;
        mnc = 0;
        lac = 0;
        cid = 0;
        lng = 0D;
        lat = 0D;
        radius = 0;
        province = "";
        city = "";
        district = "";
        address = "";
        cidName = "";
        passwd = 0;
    }

    /**
     * -1 means not yet computed, 0 means a required field is missing, and 1 means all required
     * fields are present.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only mcc, mnc, lac and cid are required. For example, a message with just mcc, mnc and
        // lac fails the fourth check, and 0 is cached so later calls return false at once.
        if (!((bitField & 0x00000001) == 0x00000001)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000002) == 0x00000002)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000004) == 0x00000004)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000008) == 0x00000008)) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the size first; this also turns the set text fields into
        // ByteString through the *Bytes helpers, which the writes below reuse.
        getSerializedSize();
        // A field is written only when its bit is set. For example, a message with only mcc = 1
        // writes two bytes: tag 8, then the varint 1.
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, mcc);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, mnc);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(3, lac);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(4, cid);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeDouble(5, lng);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeDouble(6, lat);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeInt32(7, radius);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeBytes(8, provinceBytes());
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeBytes(9, cityBytes());
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            output.writeBytes(10, districtBytes());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            output.writeBytes(11, addressBytes());
        }
        if ((bitField & 0x00000800) == 0x00000800) {
            output.writeBytes(12, cidNameBytes());
        }
        if ((bitField & 0x00001000) == 0x00001000) {
            output.writeInt32(13, passwd);
        }
        // Unknown fields kept from parsing go after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; once set, the size is never recomputed, so it reflects the fields
     * as they were at the first call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            // int32 values are varints sign-extended to 64 bits, so computeInt32Size(1, 1) is 2
            // but a negative value takes 11 bytes: one tag byte and ten value bytes.
            size += CodedOutputStream.computeInt32Size(1, mcc);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, mnc);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(3, lac);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(4, cid);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            // A double is always fixed 8 bytes, so each set coordinate adds 9 bytes including its
            // one-byte tag.
            size += CodedOutputStream.computeDoubleSize(5, lng);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeDoubleSize(6, lat);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(7, radius);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            // Length-delimited: the tag, a varint length, then the UTF-8 bytes. For example, three
            // bytes of text under field 8 add 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeBytesSize(8, provinceBytes());
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeBytesSize(9, cityBytes());
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeBytesSize(10, districtBytes());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeBytesSize(11, addressBytes());
        }
        if ((bitField & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeBytesSize(12, cidNameBytes());
        }
        if ((bitField & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeInt32Size(13, passwd);
        }
        // The finished total is stored for writeTo and later calls.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Defers Java serialization to GeneratedMessage.writeReplace.
        return super.writeReplace();
    }

    @Override
    public CellLevelInfo.Builder newBuilderForType() {
        return new CellLevelInfo.Builder();
    }

    @Override
    public CellLevelInfo.Builder toBuilder() {
        // The new builder copies only the fields whose bit is set, plus the unknown fields; the
        // rest stay at the Builder defaults.
        return new CellLevelInfo.Builder().mergeFrom(this);
    }

    @Override
    protected CellLevelInfo.Builder newBuilderForType(BuilderParent parent) {
        return new CellLevelInfo.Builder(parent);
    }

    /**
     * Builder of CellLevelInfo.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        /**
         * Uses the same bit layout as the message's bitField: field number n maps to bit n-1.
         */
        private int bitField;
        private int mcc = 0;
        private int mnc = 0;
        private int lac = 0;
        private int cid = 0;
        private double lng = 0D;
        private double lat = 0D;
        private int radius = 0;
        private Object province = "";
        private Object city = "";
        private Object district = "";
        private Object address = "";
        private Object cidName = "";
        private int passwd = 0;

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // Clears the base builder state, then resets every value and all presence bits, so
            // build would fail until mcc, mnc, lac and cid arrive again.
            super.clear();
            mcc = 0;
            mnc = 0;
            lac = 0;
            cid = 0;
            lng = 0D;
            lat = 0D;
            radius = 0;
            province = "";
            city = "";
            district = "";
            address = "";
            cidName = "";
            passwd = 0;
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            // Snapshots the current state through buildPartial, so the copy skips the
            // required-field check and shares the text objects.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return GsmCellDataProtos.Cell2Descriptor;
        }

        @Override
        public CellLevelInfo getDefaultInstanceForType() {
            return CellLevelInfo.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GsmCellDataProtos.Cell2FieldAccessorTable.ensureFieldAccessorsInitialized(CellLevelInfo.class, CellLevelInfo.Builder.class);
        }

        @Override
        public CellLevelInfo build() {
            // buildPartial never checks required fields; this wrapper throws
            // newUninitializedMessageException when any of mcc, mnc, lac or cid has not been set.
            CellLevelInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CellLevelInfo buildPartial() {
            // Every value is copied whether or not its bit is set, and the bits are copied one to
            // one. An unset field therefore carries the builder's current value with its bit
            // clear, and the text fields share the same String or ByteString object.
            CellLevelInfo result = new CellLevelInfo(this);
            int fromBits = bitField;
            int toBits = 0;
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.mcc = mcc;
            if ((fromBits & 0x00000002) == 0x00000002) {
                toBits |= 0x00000002;
            }
            result.mnc = mnc;
            if ((fromBits & 0x00000004) == 0x00000004) {
                toBits |= 0x00000004;
            }
            result.lac = lac;
            if ((fromBits & 0x00000008) == 0x00000008) {
                toBits |= 0x00000008;
            }
            result.cid = cid;
            if ((fromBits & 0x00000010) == 0x00000010) {
                toBits |= 0x00000010;
            }
            result.lng = lng;
            if ((fromBits & 0x00000020) == 0x00000020) {
                toBits |= 0x00000020;
            }
            result.lat = lat;
            if ((fromBits & 0x00000040) == 0x00000040) {
                toBits |= 0x00000040;
            }
            result.radius = radius;
            if ((fromBits & 0x00000080) == 0x00000080) {
                toBits |= 0x00000080;
            }
            result.province = province;
            if ((fromBits & 0x00000100) == 0x00000100) {
                toBits |= 0x00000100;
            }
            result.city = city;
            if ((fromBits & 0x00000200) == 0x00000200) {
                toBits |= 0x00000200;
            }
            result.district = district;
            if ((fromBits & 0x00000400) == 0x00000400) {
                toBits |= 0x00000400;
            }
            result.address = address;
            if ((fromBits & 0x00000800) == 0x00000800) {
                toBits |= 0x00000800;
            }
            result.cidName = cidName;
            if ((fromBits & 0x00001000) == 0x00001000) {
                toBits |= 0x00001000;
            }
            result.passwd = passwd;
            result.bitField = toBits;
            // Tells the base builder that a message has been produced from this state.
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A CellLevelInfo takes the typed path below; any other Message goes through the base
            // class's descriptor-driven merge.
            if (other instanceof CellLevelInfo) {
                return mergeFrom((CellLevelInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CellLevelInfo other) {
            // Merging the shared default instance would change nothing, so it returns early; this
            // check compares identity only, not contents.
            if (other == CellLevelInfo.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite this builder. For example, if the builder
            // holds mcc = 1 and other has only mnc = 2, the result keeps mcc = 1 and takes mnc =
            // 2.
            if (other.hasMcc()) {
                bitField |= 0x00000001;
                mcc = other.getMcc();
                onChanged();
            }
            if (other.hasMnc()) {
                bitField |= 0x00000002;
                mnc = other.getMnc();
                onChanged();
            }
            if (other.hasLac()) {
                bitField |= 0x00000004;
                lac = other.getLac();
                onChanged();
            }
            if (other.hasCid()) {
                bitField |= 0x00000008;
                cid = other.getCid();
                onChanged();
            }
            if (other.hasLng()) {
                bitField |= 0x00000010;
                lng = other.getLng();
                onChanged();
            }
            if (other.hasLat()) {
                bitField |= 0x00000020;
                lat = other.getLat();
                onChanged();
            }
            if (other.hasRadius()) {
                bitField |= 0x00000040;
                radius = other.getRadius();
                onChanged();
            }
            if (other.hasProvince()) {
                bitField |= 0x00000080;
                // Copies the raw stored object, so a ByteString is carried over as it is, without
                // being decoded.
                province = other.province;
                onChanged();
            }
            if (other.hasCity()) {
                bitField |= 0x00000100;
                city = other.city;
                onChanged();
            }
            if (other.hasDistrict()) {
                bitField |= 0x00000200;
                district = other.district;
                onChanged();
            }
            if (other.hasAddress()) {
                bitField |= 0x00000400;
                address = other.address;
                onChanged();
            }
            if (other.hasCidName()) {
                bitField |= 0x00000800;
                cidName = other.cidName;
                onChanged();
            }
            if (other.hasPasswd()) {
                bitField |= 0x00001000;
                passwd = other.getPasswd();
                onChanged();
            }
            // Unknown fields from other are merged into this builder's set, not swapped in for it.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Performs the same required-field check as the message but without memoizing, because
            // the builder's bits can still change.
            if ((bitField & 0x00000001) != 0x00000001) {
                return false;
            }
            if ((bitField & 0x00000002) != 0x00000002) {
                return false;
            }
            if ((bitField & 0x00000004) != 0x00000004) {
                return false;
            }
            if ((bitField & 0x00000008) != 0x00000008) {
                return false;
            }
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CellLevelInfo parsed = null;
            try {
                // A failed parse still yields the partly read message through
                // getUnfinishedMessage; the finally block merges it before the exception reaches
                // the caller.
                parsed = CellLevelInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (CellLevelInfo) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
            return this;
        }

    }

}
