/*
 * Holds one record of seven fields (two enums, an address string, a radius, longitude, latitude
 * and a repeated list of CellEntry items) and converts it to and from the protocol buffer wire
 * format. CellParser calls the stream constructor, which reads tags until the input ends and sets
 * one bit in bitField for each field it finds. The has* methods test those bits, and writeTo and
 * getSerializedSize emit only the fields whose bit is set, followed by the preserved unknown
 * fields. Validation and size results are cached in memo fields, so the object must not change
 * after construction.
 */
package android.wireless.cellmon;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Cell extends GeneratedMessage
        implements CellRecordOrBuilder2 {
    /**
     * Keeps fields whose numbers or enum values this class does not recognise, so writeTo can send
     * them back out unchanged.
     */
    private final UnknownFieldSet unknownFields;

    /**
     * Builder path: the field values are copied by the superclass constructor and only the
     * builder's unknown fields are taken here.
     */
    Cell(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance, which has no unknown fields and whose values come
     * from initFields.
     */
    private Cell() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Cell getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The descriptor is filled in by DescriptorAssigner2 while GsmCellDataProtos is being
     * initialised, so the first call here triggers that class's static setup.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return GsmCellDataProtos.CellDescriptor;
    }

    private static final Cell defaultInstance;

    static {
        defaultInstance = new Cell();
        defaultInstance.initFields();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads a whole message from the stream. Each tag is (field number << 3) | wire type, so 8 is
     * field 1 as a varint, 26 is field 3 as length-delimited and 41 is field 5 as a 64-bit fixed
     * value (5 << 3 = 40, plus 1).
     */
    Cell(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.initFields();
        // Parse-local flags; bit 0x40 records that cellInfos has been replaced by a fresh
        // ArrayList, so the shared empty list is never added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which the first case turns into loop
                // exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognised tags are stored in the unknown field set; parseUnknownField
                    // returns false on an end-group tag, which also ends this message.
                    default:
                    {
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        int rawValue = input.readEnum();
                        CellType2 value = CellType2.forNumber(rawValue);
                        if (value == null) {
                            // An enum number with no matching constant is kept as an unknown
                            // varint under field 1 and the presence bit stays clear, so
                            // hasCellType is false but the value still round-trips.
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            this.bitField |= 0x00000001;
                            this.cellType = value;
                        }
                        break;
                    }
                    case 16: {
                        int rawValue = input.readEnum();
                        SourceType2 value = SourceType2.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            this.bitField |= 0x00000002;
                            this.cellSrc = value;
                        }
                        break;
                    }
                    // The address is stored as raw bytes; conversion to String is put off until
                    // getAddress is called.
                    case 26: {
                        this.bitField |= 0x00000004;
                        this.address = input.readBytes();
                        break;
                    }
                    case 32: {
                        this.bitField |= 0x00000008;
                        this.radius = input.readInt32();
                        break;
                    }
                    case 41: {
                        this.bitField |= 0x00000010;
                        this.lng = input.readDouble();
                        break;
                    }
                    case 49: {
                        this.bitField |= 0x00000020;
                        this.lat = input.readDouble();
                        break;
                    }
                    // A repeated field: each occurrence of tag 58 appends one more CellEntry, so
                    // entries keep the order in which they appear in the stream.
                    case 58: {
                        if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                            this.cellInfos = new ArrayList<CellEntry>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        this.cellInfos.add(
                                (CellEntry) input.readMessage(CellEntry.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message ends with a
            // read-only list and a built unknown field set.
            if ((mutable_bitField0_ & 0x00000040) != 0) {
                this.cellInfos = Collections.unmodifiableList(this.cellInfos);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Reached through getParserForType; each parse goes through CellParser into the stream
     * constructor above.
     */
    public static Parser PARSER =
            new CellParser();

    @Override
    public final Parser
    getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x01 cellType, 0x02 cellSrc, 0x04 address, 0x08 radius, 0x10 lng, 0x20 lat.
     * cellInfos has no bit because its presence is its list size.
     */
    int bitField;
    CellType2 cellType;

    public final boolean hasCellType() {
        return ((this.bitField & 0x00000001) == 0x00000001);
    }

    public final CellType2 getCellType() {
        return cellType;
    }

    SourceType2 cellSrc;

    public final boolean hasCellSrc() {
        return ((this.bitField & 0x00000002) == 0x00000002);
    }

    public final SourceType2 getCellSrc() {
        return cellSrc;
    }

    /**
     * Holds either a String or a ByteString; the getters below swap it to whichever form was last
     * requested.
     */
    Object address;

    public final boolean hasAddress() {
        return ((this.bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes the bytes as UTF-8 on first access and caches the String only when the bytes are
     * valid UTF-8, so invalid input keeps its original bytes for re-serialisation.
     */
    public final String getAddress() {
        Object ref = this.address;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.address = s;
            }
            return s;
        }
    }

    /**
     * Encodes a cached String back to UTF-8 once and keeps the ByteString, so writeTo and
     * getSerializedSize do not encode it again.
     */
    private ByteString
    getAddressBytes() {
        Object ref = this.address;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            this.address = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int radius;

    public final boolean hasRadius() {
        return ((this.bitField & 0x00000008) == 0x00000008);
    }

    public final int getRadius() {
        return radius;
    }

    double lng;

    public final boolean hasLng() {
        return ((this.bitField & 0x00000010) == 0x00000010);
    }

    public final double getLng() {
        return lng;
    }

    double lat;

    public final boolean hasLat() {
        return ((this.bitField & 0x00000020) == 0x00000020);
    }

    public final double getLat() {
        return lat;
    }

    List<CellEntry> cellInfos;

    public final List<CellEntry>
    getCellInfosList() {
        return this.cellInfos;
    }

    /**
     * Sets defaults before parsing, so a field that is absent from the input reads as its default
     * while its has* method returns false.
     */
    private void initFields() {
        cellType = CellType2.unknownType;
        cellSrc = SourceType2.unknownSrc;
        address = "";
        radius = 0;
        lng = 0D;
        lat = 0D;
        cellInfos = Collections.emptyList();
    }

    private CellRecordBuilder3 newBuilderFromThis() {
        // Copies this record into a new builder; used by toBuilder.
        return new CellRecordBuilder3().mergeFromRecord(this);
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The first call binds the field names in the table to the accessors of Cell and
        // CellRecordBuilder3; later calls reuse that binding.
        return GsmCellDataProtos.CellFieldAccessorTable
                .ensureFieldAccessorsInitialized(Cell.class, CellRecordBuilder3.class);
    }

    /**
     * Cache of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Requires cellType, cellSrc, radius, lng and lat to be present and every CellEntry to pass
     * its own check; address is not required. An empty cellInfos list passes.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasCellType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCellSrc()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasRadius()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLng()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLat()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Stops at the first CellEntry that fails and caches false, so later calls never walk the
        // list again.
        for (int i = 0; i < this.cellInfos.size(); i++) {
            if (!this.cellInfos.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new CellRecordBuilder3();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CellRecordBuilder3(parent);
    }

    @Override
    public final Message.Builder toBuilder() {
        return newBuilderFromThis();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes of this message and its nested entries before writing,
        // because each length-delimited CellEntry is written with its size in front.
        getSerializedSize();
        if (((this.bitField & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, this.cellType.getNumber());
        }
        if (((this.bitField & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, this.cellSrc.getNumber());
        }
        if (((this.bitField & 0x00000004) == 0x00000004)) {
            // Goes through getAddressBytes so a String address is encoded once and cached as
            // bytes.
            output.writeBytes(3, getAddressBytes());
        }
        if (((this.bitField & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, this.radius);
        }
        if (((this.bitField & 0x00000010) == 0x00000010)) {
            output.writeDouble(5, this.lng);
        }
        if (((this.bitField & 0x00000020) == 0x00000020)) {
            output.writeDouble(6, this.lat);
        }
        // Entries go out in list order as field 7, each prefixed with its own size.
        for (int i = 0; i < this.cellInfos.size(); i++) {
            output.writeMessage(7, this.cellInfos.get(i));
        }
        // Unknown fields are written last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Worked sizes: field 5 (lng) costs 1 tag byte plus 8 data bytes, which is 9; field 1 with
     * enum number 2 costs 1 tag byte plus 1 varint byte, which is 2.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned directly, which is correct
        // only because the fields do not change after construction.
        if (size != -1) return size;

        size = 0;
        if (((this.bitField & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, this.cellType.getNumber());
        }
        if (((this.bitField & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeEnumSize(2, this.cellSrc.getNumber());
        }
        if (((this.bitField & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getAddressBytes());
        }
        if (((this.bitField & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, this.radius);
        }
        if (((this.bitField & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeDoubleSize(5, this.lng);
        }
        if (((this.bitField & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeDoubleSize(6, this.lat);
        }
        for (int i = 0; i < this.cellInfos.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(7, this.cellInfos.get(i));
        }
        // Unknown fields count toward the total, since writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialisation is handed to the superclass's replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected final Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }
}
