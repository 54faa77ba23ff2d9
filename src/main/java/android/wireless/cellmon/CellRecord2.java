/*
 * Holds one access-point entry: a required bssid and type, repeated ssid strings, coordinates, a
 * radius, and address and section texts. It converts that entry to and from the protobuf wire
 * format. PARSER runs the private parsing constructor, which sets a presence bit for each scalar
 * field found; the Builder gathers values through mergeFrom and copies them into a new message in
 * buildPartial. address and section each hold either a String or a ByteString and switch form on
 * demand: the getters decode bytes, while writeTo and getSerializedSize ask for bytes. An enum
 * number outside BssidType is kept as an unknown field and leaves the type unset.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BSSIDRespData.BSSIDInfo: one access point of a BSSID answer.
 */
public final class CellRecord2 extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * Hands bytes to the parsing constructor; parsePartialFrom keeps the message even when bssid
     * or bssidType is absent.
     */
    public static Parser<CellRecord2> PARSER = new AbstractParser<CellRecord2>() {
        public CellRecord2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellRecord2(input, extensionRegistry);
        }
    };

    /**
     * bitField is 0 here, so every has-method reports false; the static block sets the default
     * values, including unknownType for bssidType.
     */
    private static final CellRecord2 defaultInstance = new CellRecord2();

    static {
        defaultInstance.initFields();
    }

    /**
     * Only buildPartial calls this; it takes the builder's unknown fields, and buildPartial
     * assigns the rest.
     */
    CellRecord2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private CellRecord2() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellRecord2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellRecord2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return WifiProtos.bssidInfoDescriptor;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: fields start at their defaults, and each recognised tag sets its
     * presence bit; other tags are kept in unknownFields.
     */
    private CellRecord2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Needed because only fields whose tags appear are assigned: a stream with just field 1
        // leaves lng and lat at 0.0 and bssidType at unknownType.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times eight plus the wire type; 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // False means an end-group tag, which stops reading; the kept fields are
                        // written again by writeTo.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // 8 = 1*8+0, so field 1 is read as a 64-bit varint.
                    case 8: {
                        bitField |= 0x00000001;
                        bssid = input.readInt64();
                        break;
                    }
                    // 18 = 2*8+2. Each field-2 entry is decoded as UTF-8 at once and appended, and
                    // the first one replaces the shared empty list. ssids has a size but no
                    // presence bit.
                    case 18: {
                        if (!(ssids instanceof ArrayList)) {
                            ssids = new ArrayList<String>();
                        }
                        ssids.add(input.readBytes().toStringUtf8());
                        break;
                    }
                    // 25 and 33 are fields 3 and 4, read as fixed 64-bit doubles; 40 is field 5,
                    // read as a varint.
                    case 25: {
                        bitField |= 0x00000002;
                        lng = input.readDouble();
                        break;
                    }
                    case 33: {
                        bitField |= 0x00000004;
                        lat = input.readDouble();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000008;
                        radius = input.readInt32();
                        break;
                    }
                    // 50 and 58 are fields 6 and 7, kept as raw bytes; getAddress and getSection
                    // decode them on first use.
                    case 50: {
                        bitField |= 0x00000010;
                        address = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField |= 0x00000020;
                        section = input.readBytes();
                        break;
                    }
                    // 64 = 8*8+0. A number that forNumber does not map is put back into
                    // unknownFields as field 8 and the bit stays clear. bssidType then stays
                    // unknownType, isInitialized reports false, and writeTo still emits the
                    // original number through the unknown fields.
                    case 64: {
                        int rawValue = input.readEnum();
                        BssidType value = BssidType.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(8, rawValue);
                        } else {
                            bitField |= 0x00000040;
                            bssidType = value;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message travels with the exception so
            // Builder.mergeFrom(CodedInputStream) can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every path, so even an unfinished message has a read-only ssids list and
            // built unknown fields.
            ssids = Collections.unmodifiableList(ssids);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return WifiProtos.bssidInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellRecord2.class, CellRecord2.Builder.class);
    }

    @Override
    public Parser<CellRecord2> getParserForType() {
        return PARSER;
    }

    /**
     * Presence mask: 0x1 bssid, 0x2 lng, 0x4 lat, 0x8 radius, 0x10 address, 0x20 section, 0x40
     * bssidType. It is read by the has-methods, isInitialized, writeTo, getSerializedSize and
     * buildPartial.
     */
    int bitField;
    long bssid;
    public boolean hasBssid() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public long getBssid() {
        return bssid;
    }

    /**
     * Wrapped read-only by the parser and by buildPartial, so callers cannot change the list they
     * get.
     */
    List<String> ssids;
    public List<String> getSsidsList() {
        return ssids;
    }
    public int getSsidsCount() {
        return ssids.size();
    }

    double lng;
    public boolean hasLng() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public double getLng() {
        return lng;
    }

    double lat;
    public boolean hasLat() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public double getLat() {
        return lat;
    }

    int radius;
    public boolean hasRadius() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getRadius() {
        return radius;
    }

    /**
     * Holds either a String or a ByteString: a String by default and a ByteString after parsing.
     * It switches between the two through getAddress and addressBytes.
     */
    Object address;
    public boolean hasAddress() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes stay stored, so serialisation writes the exact bytes read and every call
     * decodes again.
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
    /**
     * Works in the reverse direction: a String is encoded once and the ByteString replaces it, so
     * writeTo and getSerializedSize reuse it; a later getAddress turns it back.
     */
    private ByteString addressBytes() {
        Object ref = address;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            address = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Uses the same String-or-ByteString scheme as address, through getSection and sectionBytes.
     */
    Object section;
    public boolean hasSection() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public String getSection() {
        Object ref = section;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            section = s;
        }
        return s;
    }
    private ByteString sectionBytes() {
        Object ref = section;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            section = b;
            return b;
        }
        return (ByteString) ref;
    }

    BssidType bssidType;
    public boolean hasBssidType() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    /**
     * Returns unknownType when the field is unset, as set by initFields.
     */
    public BssidType getBssidType() {
        return bssidType;
    }

    private void initFields() {
        bssid = 0L;
        ssids = Collections.emptyList();
        lng = 0D;
        lat = 0D;
        radius = 0;
        address = "";
        section = "";
        bssidType = BssidType.unknownType;
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true; the answer is cached on the first
     * call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only bssid (0x1) and bssidType (0x40) are required: a mask of 0x41 passes, while 0x3F,
        // with every other field set, fails.
        if (!((bitField & 0x00000001) == 0x00000001)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000040) == 0x00000040)) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt64(1, bssid);
        }
        // Each ssid is re-encoded to UTF-8 here and again in getSerializedSize; list order is
        // kept, with one field-2 entry per string.
        for (String element : ssids) {
            output.writeBytes(2, ByteString.copyFromUtf8(element));
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeDouble(3, lng);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeDouble(4, lat);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(5, radius);
        }
        // addressBytes may replace a stored String with its bytes, so writing changes the stored
        // form but not the value.
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeBytes(6, addressBytes());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeBytes(7, sectionBytes());
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeEnum(8, bssidType.getNumber());
        }
        // Unknown fields, including an unmapped field-8 number, go out last.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Must count exactly what writeTo emits. For example, bssid 5 set alone costs 1 tag byte and 1
     * varint byte, 2 in all; each set double costs 9, and a radius of 300 costs 3.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt64Size(1, bssid);
        }
        for (String element : ssids) {
            size += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(element));
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeDoubleSize(3, lng);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeDoubleSize(4, lat);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(5, radius);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBytesSize(6, addressBytes());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBytesSize(7, sectionBytes());
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeEnumSize(8, bssidType.getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        // Cached; -1 marks it as not yet computed.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public CellRecord2.Builder newBuilderForType() {
        return new CellRecord2.Builder();
    }

    @Override
    public CellRecord2.Builder toBuilder() {
        return new CellRecord2.Builder().mergeFrom(this);
    }

    @Override
    protected CellRecord2.Builder newBuilderForType(BuilderParent parent) {
        return new CellRecord2.Builder(parent);
    }

    /**
     * Builder of CellRecord2.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        /**
         * Builder-side copy of every field, using the same mask bits; address and section keep
         * whichever form they were merged in with.
         */
        private int bitField;
        private long bssid = 0L;
        private List<String> ssids = Collections.emptyList();
        private double lng = 0D;
        private double lat = 0D;
        private int radius = 0;
        private Object address = "";
        private Object section = "";
        private BssidType bssidType = BssidType.unknownType;

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // Clears the mask along with the values, so every has-bit is false again.
            super.clear();
            bssid = 0L;
            ssids = Collections.emptyList();
            lng = 0D;
            lat = 0D;
            radius = 0;
            address = "";
            section = "";
            bssidType = BssidType.unknownType;
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            // Copies through a partial message, so the clone has its own ssids list.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return WifiProtos.bssidInfoDescriptor;
        }

        @Override
        public CellRecord2 getDefaultInstanceForType() {
            return CellRecord2.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return WifiProtos.bssidInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellRecord2.class, CellRecord2.Builder.class);
        }

        @Override
        public CellRecord2 build() {
            // Unlike buildPartial, throws when bssid or bssidType is unset.
            CellRecord2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CellRecord2 buildPartial() {
            CellRecord2 result = new CellRecord2(this);
            int fromBits = bitField;
            int toBits = 0;
            // Each value is copied whether set or not, but only set bits reach toBits, so unset
            // fields arrive at their defaults with their has-methods false.
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.bssid = bssid;
            // Copying before wrapping keeps later merges on this builder out of the built message.
            result.ssids = Collections.unmodifiableList(new ArrayList<String>(ssids));
            if ((fromBits & 0x00000002) == 0x00000002) {
                toBits |= 0x00000002;
            }
            result.lng = lng;
            if ((fromBits & 0x00000004) == 0x00000004) {
                toBits |= 0x00000004;
            }
            result.lat = lat;
            if ((fromBits & 0x00000008) == 0x00000008) {
                toBits |= 0x00000008;
            }
            result.radius = radius;
            if ((fromBits & 0x00000010) == 0x00000010) {
                toBits |= 0x00000010;
            }
            result.address = address;
            if ((fromBits & 0x00000020) == 0x00000020) {
                toBits |= 0x00000020;
            }
            result.section = section;
            if ((fromBits & 0x00000040) == 0x00000040) {
                toBits |= 0x00000040;
            }
            result.bssidType = bssidType;
            result.bitField = toBits;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Typed merge for CellRecord2; other messages go through the base class's
            // field-by-field merge.
            if (other instanceof CellRecord2) {
                return mergeFrom((CellRecord2) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CellRecord2 other) {
            // Compared by identity: merging the default instance changes nothing.
            if (other == CellRecord2.getDefaultInstance()) {
                return this;
            }
            if (other.hasBssid()) {
                bitField |= 0x00000001;
                bssid = other.getBssid();
                onChanged();
            }
            // ssids are appended: 1 here plus 2 in other gives 3. An immutable list is first
            // copied into an ArrayList.
            if (!other.ssids.isEmpty()) {
                if (!(ssids instanceof ArrayList)) {
                    ssids = new ArrayList<String>(ssids);
                }
                ssids.addAll(other.ssids);
                onChanged();
            }
            if (other.hasLng()) {
                bitField |= 0x00000002;
                lng = other.getLng();
                onChanged();
            }
            if (other.hasLat()) {
                bitField |= 0x00000004;
                lat = other.getLat();
                onChanged();
            }
            if (other.hasRadius()) {
                bitField |= 0x00000008;
                radius = other.getRadius();
                onChanged();
            }
            // Takes other's stored form, String or ByteString, as it is, without decoding.
            if (other.hasAddress()) {
                bitField |= 0x00000010;
                address = other.address;
                onChanged();
            }
            if (other.hasSection()) {
                bitField |= 0x00000020;
                section = other.section;
                onChanged();
            }
            // Only a type that other has set is taken, so an unmapped number read by the parser
            // never overrides this builder's type.
            if (other.hasBssidType()) {
                bitField |= 0x00000040;
                bssidType = other.getBssidType();
                onChanged();
            }
            // The unknown fields of other, such as an unmapped type number, are merged into this
            // builder's.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Checks the same required fields as the message, on every call, since the builder
            // keeps changing.
            if ((bitField & 0x00000001) != 0x00000001) {
                return false;
            }
            if ((bitField & 0x00000040) != 0x00000040) {
                return false;
            }
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // On a parse error, the partial message on the exception is merged in the finally
            // block before the exception goes on, so fields read before the failure are kept.
            CellRecord2 parsed = null;
            try {
                parsed = CellRecord2.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (CellRecord2) e.getUnfinishedMessage();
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
