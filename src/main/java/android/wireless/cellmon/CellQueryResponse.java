/*
 * Holds one decoded reply: a list of cells, a centre longitude and latitude, the queried mcc, mnc,
 * lac and cid, a response code and two optional fields. It converts that reply to and from the
 * protobuf wire format. PARSER feeds bytes to the private parsing constructor, which fills the
 * fields and a bit mask recording which ones appeared; the has-methods and getters read that mask
 * and the fields. The nested Builder collects values through mergeFrom and copies them into a
 * fresh message in buildPartial, while build also rejects a message that lacks a required field.
 * writeTo and getSerializedSize walk the same mask, and writeTo computes the size first.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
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
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GsmCellsRespData: the cells around a GSM cell (/wireless/gsmneighborreq, /wireless/gsmcellreq) with the centre and the asked cell.
 */
public final class CellQueryResponse extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * Hands bytes to the parsing constructor below. parsePartialFrom returns the message even if
     * required fields are absent, while the parseFrom methods inherited from AbstractParser check
     * isInitialized afterwards and throw when a required field is missing.
     */
    public static Parser<CellQueryResponse> PARSER = new AbstractParser<CellQueryResponse>() {
        public CellQueryResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellQueryResponse(input, extensionRegistry);
        }
    };

    /**
     * Made by the private constructor, so bitField is 0 and every has-method reports false on it;
     * the static block then gives its fields their default values. Builder.mergeFrom compares
     * against this object by identity to skip merging.
     */
    private static final CellQueryResponse defaultInstance = new CellQueryResponse();

    static {
        defaultInstance.initFields();
    }

    /**
     * Only buildPartial calls this; it takes the builder's unknown fields, and buildPartial then
     * assigns every other field and the presence mask.
     */
    CellQueryResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private CellQueryResponse() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellQueryResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellQueryResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return GsmCellDataProtos.GsmCellsRespDescriptor;
    }

    /**
     * Reads the stream to its end as one message; if centerLng, respCode or any other required
     * field is missing, it throws instead of returning a partial message.
     */
    public static CellQueryResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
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
    private CellQueryResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Needed because the loop assigns only the fields whose tags appear: a stream holding just
        // mcc leaves cells empty and both centre coordinates at 0.0 with their bits clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times eight plus the wire type; readTag returns 0 at
                // the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which also stops
                        // reading; the fields it collects are written out again by writeTo.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 is field 1 with wire type 2, a length-prefixed Cell. The first one
                    // replaces the shared immutable empty list with an ArrayList and later ones
                    // append, so three tag-10 entries give three cells in stream order.
                    case 10: {
                        if (!(cells instanceof ArrayList)) {
                            cells = new ArrayList<Cell>();
                        }
                        cells.add((Cell) input.readMessage(Cell.PARSER, extensionRegistry));
                        break;
                    }
                    // 17 = 2*8+1 and 25 = 3*8+1, so fields 2 and 3 are read as fixed 64-bit
                    // doubles.
                    case 17: {
                        bitField |= 0x00000001;
                        centerLng = input.readDouble();
                        break;
                    }
                    case 25: {
                        bitField |= 0x00000002;
                        centerLat = input.readDouble();
                        break;
                    }
                    // 32 = 4*8+0, so field 4 is a varint; 40 through 72 continue with fields 5 to
                    // 9, and 80 is field 10, read as a boolean varint.
                    case 32: {
                        bitField |= 0x00000004;
                        mcc = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000008;
                        mnc = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000010;
                        lac = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000020;
                        cid = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField |= 0x00000040;
                        passwd = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField |= 0x00000080;
                        respCode = input.readInt32();
                        break;
                    }
                    case 80: {
                        bitField |= 0x00000100;
                        signalPointData = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so
            // Builder.mergeFrom(CodedInputStream) can still keep what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has a read-only cells
            // list and its unknown fields built.
            cells = Collections.unmodifiableList(cells);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.GsmCellsRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellQueryResponse.class, CellQueryResponse.Builder.class);
    }

    @Override
    public Parser<CellQueryResponse> getParserForType() {
        return PARSER;
    }

    /**
     * Presence mask shared by the has-methods, isInitialized, writeTo, getSerializedSize and
     * buildPartial: 0x1 centerLng, 0x2 centerLat, 0x4 mcc, 0x8 mnc, 0x10 lac, 0x20 cid, 0x40
     * passwd, 0x80 respCode, 0x100 signalPointData. cells has no bit.
     */
    int bitField;
    /**
     * Wrapped read-only by the parser and by buildPartial, so getCellsList returns a list callers
     * cannot change.
     */
    List<Cell> cells;
    public List<Cell> getCellsList() {
        return cells;
    }

    /**
     * Getters return the stored value whether or not it was set; only the matching has-method
     * tells a real 0.0 from an absent field.
     */
    double centerLng;
    public boolean hasCenterLng() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public double getCenterLng() {
        return centerLng;
    }

    double centerLat;
    public boolean hasCenterLat() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public double getCenterLat() {
        return centerLat;
    }

    int mcc;
    public boolean hasMcc() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getMcc() {
        return mcc;
    }

    int mnc;
    public boolean hasMnc() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getMnc() {
        return mnc;
    }

    int lac;
    public boolean hasLac() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public int getLac() {
        return lac;
    }

    int cid;
    public boolean hasCid() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public int getCid() {
        return cid;
    }

    int passwd;
    public boolean hasPasswd() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public int getPasswd() {
        return passwd;
    }

    int respCode;
    public boolean hasRespCode() {
        return ((bitField & 0x00000080) == 0x00000080);
    }
    public int getRespCode() {
        return respCode;
    }

    boolean signalPointData;
    public boolean hasSignalPointData() {
        return ((bitField & 0x00000100) == 0x00000100);
    }
    public boolean getSignalPointData() {
        return signalPointData;
    }

    /**
     * Called by the parsing constructor and for the default instance; cells points at the shared
     * immutable empty list until a cell is added.
     */
    private void initFields() {
        cells = Collections.emptyList();
        centerLng = 0D;
        centerLat = 0D;
        mcc = 0;
        mnc = 0;
        lac = 0;
        cid = 0;
        passwd = 0;
        respCode = 0;
        signalPointData = false;
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true. The first answer is cached and
     * reused, which relies on the fields not changing after the message is built.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Required fields are centerLng, centerLat, mcc, mnc, lac, cid and respCode (bits 0x1 to
        // 0x20 and 0x80); passwd and signalPointData may be absent. A mask of 0xBF passes if every
        // cell does, while 0x7F lacks respCode and fails.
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
        if (!((bitField & 0x00000010) == 0x00000010)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000020) == 0x00000020)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000080) == 0x00000080)) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Each nested Cell must pass its own check; an empty list passes.
        for (Cell element : cells) {
            if (!element.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache, including that of each nested Cell, before writing, since
        // writeMessage prefixes every Cell with its length.
        getSerializedSize();
        // Fields go out in ascending field number, matching the tags the parser expects; each cell
        // is written as its own field-1 entry.
        for (Cell element : cells) {
            output.writeMessage(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeDouble(2, centerLng);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeDouble(3, centerLat);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(4, mcc);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(5, mnc);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeInt32(6, lac);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(7, cid);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeInt32(8, passwd);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeInt32(9, respCode);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeBool(10, signalPointData);
        }
        // Unknown fields collected while parsing are written last, so a parsed message that is
        // written back keeps them.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * Must count exactly what writeTo emits. For example, mcc 460 set alone costs 1 tag byte plus
     * 2 varint bytes, 3 in all, and each set double costs 9.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (Cell element : cells) {
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeDoubleSize(2, centerLng);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeDoubleSize(3, centerLat);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(4, mcc);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(5, mnc);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeInt32Size(6, lac);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt32Size(7, cid);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(8, passwd);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt32Size(9, respCode);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeBoolSize(10, signalPointData);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached for later calls; -1 marks it as not yet computed.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public CellQueryResponse.Builder newBuilderForType() {
        return new CellQueryResponse.Builder();
    }

    /**
     * The new builder starts with this message's set fields, its unknown fields and its own copy
     * of the cells.
     */
    @Override
    public CellQueryResponse.Builder toBuilder() {
        return new CellQueryResponse.Builder().mergeFrom(this);
    }

    @Override
    protected CellQueryResponse.Builder newBuilderForType(BuilderParent parent) {
        return new CellQueryResponse.Builder(parent);
    }

    /**
     * Builder of CellQueryResponse.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        /**
         * Builder-side copy of every field, using the same mask bits as the message; in this code
         * its state changes through clear and mergeFrom.
         */
        private int bitField;
        private List<Cell> cells = Collections.emptyList();
        private double centerLng = 0D;
        private double centerLat = 0D;
        private int mcc = 0;
        private int mnc = 0;
        private int lac = 0;
        private int cid = 0;
        private int passwd = 0;
        private int respCode = 0;
        private boolean signalPointData = false;

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // Clearing the mask along with the values leaves every has-bit false, as in a new
            // builder.
            super.clear();
            cells = Collections.emptyList();
            centerLng = 0D;
            centerLat = 0D;
            mcc = 0;
            mnc = 0;
            lac = 0;
            cid = 0;
            passwd = 0;
            respCode = 0;
            signalPointData = false;
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            // Copies by way of a partial message, so the clone gets its own cells list and does
            // not share one with this builder.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return GsmCellDataProtos.GsmCellsRespDescriptor;
        }

        @Override
        public CellQueryResponse getDefaultInstanceForType() {
            return CellQueryResponse.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GsmCellDataProtos.GsmCellsRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellQueryResponse.class, CellQueryResponse.Builder.class);
        }

        /**
         * Unlike buildPartial, refuses a message that lacks any required field and throws the
         * exception made by newUninitializedMessageException.
         */
        @Override
        public CellQueryResponse build() {
            CellQueryResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CellQueryResponse buildPartial() {
            CellQueryResponse result = new CellQueryResponse(this);
            int fromBits = bitField;
            int toBits = 0;
            // Copying before wrapping keeps the message apart from the builder, so a later
            // mergeFrom appends to the builder's list only.
            result.cells = Collections.unmodifiableList(new ArrayList<Cell>(cells));
            // Each value is copied whether set or not, but only set bits reach toBits. An unset
            // field therefore arrives at its default and its has-method reports false. Bit
            // positions are the same on both sides.
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.centerLng = centerLng;
            if ((fromBits & 0x00000002) == 0x00000002) {
                toBits |= 0x00000002;
            }
            result.centerLat = centerLat;
            if ((fromBits & 0x00000004) == 0x00000004) {
                toBits |= 0x00000004;
            }
            result.mcc = mcc;
            if ((fromBits & 0x00000008) == 0x00000008) {
                toBits |= 0x00000008;
            }
            result.mnc = mnc;
            if ((fromBits & 0x00000010) == 0x00000010) {
                toBits |= 0x00000010;
            }
            result.lac = lac;
            if ((fromBits & 0x00000020) == 0x00000020) {
                toBits |= 0x00000020;
            }
            result.cid = cid;
            if ((fromBits & 0x00000040) == 0x00000040) {
                toBits |= 0x00000040;
            }
            result.passwd = passwd;
            if ((fromBits & 0x00000080) == 0x00000080) {
                toBits |= 0x00000080;
            }
            result.respCode = respCode;
            if ((fromBits & 0x00000100) == 0x00000100) {
                toBits |= 0x00000100;
            }
            result.signalPointData = signalPointData;
            result.bitField = toBits;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A CellQueryResponse takes the typed merge below; any other Message goes through the
            // base class's field-by-field merge.
            if (other instanceof CellQueryResponse) {
                return mergeFrom((CellQueryResponse) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CellQueryResponse other) {
            // Compared by identity: merging the default instance changes nothing.
            if (other == CellQueryResponse.getDefaultInstance()) {
                return this;
            }
            // Cells are appended, not replaced: a builder with 2 cells that merges a message with
            // 3 ends with 5. An immutable list is first copied into an ArrayList.
            if (!other.cells.isEmpty()) {
                if (!(cells instanceof ArrayList)) {
                    cells = new ArrayList<Cell>(cells);
                }
                cells.addAll(other.cells);
                onChanged();
            }
            // Scalars are overwritten only when set in other; a field that other lacks keeps the
            // builder's value and bit.
            if (other.hasCenterLng()) {
                bitField |= 0x00000001;
                centerLng = other.getCenterLng();
                onChanged();
            }
            if (other.hasCenterLat()) {
                bitField |= 0x00000002;
                centerLat = other.getCenterLat();
                onChanged();
            }
            if (other.hasMcc()) {
                bitField |= 0x00000004;
                mcc = other.getMcc();
                onChanged();
            }
            if (other.hasMnc()) {
                bitField |= 0x00000008;
                mnc = other.getMnc();
                onChanged();
            }
            if (other.hasLac()) {
                bitField |= 0x00000010;
                lac = other.getLac();
                onChanged();
            }
            if (other.hasCid()) {
                bitField |= 0x00000020;
                cid = other.getCid();
                onChanged();
            }
            if (other.hasPasswd()) {
                bitField |= 0x00000040;
                passwd = other.getPasswd();
                onChanged();
            }
            if (other.hasRespCode()) {
                bitField |= 0x00000080;
                respCode = other.getRespCode();
                onChanged();
            }
            if (other.hasSignalPointData()) {
                bitField |= 0x00000100;
                signalPointData = other.getSignalPointData();
                onChanged();
            }
            // The unknown fields of other are merged into this builder's.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Checks the same required fields as the message, but works the answer out on every
            // call, since the builder's fields keep changing.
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
            if ((bitField & 0x00000010) != 0x00000010) {
                return false;
            }
            if ((bitField & 0x00000020) != 0x00000020) {
                return false;
            }
            if ((bitField & 0x00000080) != 0x00000080) {
                return false;
            }
            for (Cell element : cells) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // On a parse error, the partial message carried by the exception is merged in the
            // finally block before the exception goes on, so fields read before the failure stay
            // in this builder.
            CellQueryResponse parsed = null;
            try {
                parsed = CellQueryResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (CellQueryResponse) e.getUnfinishedMessage();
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
