/*
 * Immutable response message that pairs a repeated list of CellEvent entries with ten singular
 * fields: a center longitude and latitude, mcc, mnc, sid, nid, bid, passwd, respCode and a boolean
 * flag. It is built from CellRecordBuilder6 or by the parsing constructor reached through PARSER
 * or parseFrom, then read through its getters. Each singular field has a presence bit in bitField,
 * 0x001 to 0x200 in field order. The cell list needs no bit, because an empty list stands for
 * absence. isInitialized and getSerializedSize memoize their answers, which stays valid because
 * the message never changes after construction.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * CdmaCellsRespData: the cells around a CDMA cell (/wireless/cdmacellreq). Its builder is
 * CellRecordBuilder6.
 */
public final class WifiQueryResponse extends GeneratedMessage implements CellRecordOrBuilder5 {
    /**
     * parsePartialFrom skips the required-field check. parseFrom below gets that check from
     * AbstractParser.
     */
    public static Parser<WifiQueryResponse> PARSER = new AbstractParser<WifiQueryResponse>() {
        public WifiQueryResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new WifiQueryResponse(input, extensionRegistry);
        }
    };

    private static final WifiQueryResponse defaultInstance = new WifiQueryResponse();

    static {
        defaultInstance.initFields();
    }

    WifiQueryResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private WifiQueryResponse() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static WifiQueryResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public WifiQueryResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CellProtos.cdmaCellsRespDataDescriptor;
    }

    /**
     * Reads the whole stream as one message. It throws InvalidProtocolBufferException when the
     * bytes are malformed or a required field, such as respCode, is missing.
     */
    public static WifiQueryResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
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
    private WifiQueryResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags combine field number and wire type. cells are field 1 length-delimited, 1
                // << 3 | 2 = 10. centerLng is field 2 as a 64-bit double, 2 << 3 | 1 = 17. mcc is
                // field 4 as a varint, 4 << 3 | 0 = 32.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10: {
                        // cells starts as the immutable empty list from initFields, so the first
                        // cell swaps in an ArrayList and later cells append to it in wire order.
                        if (!(cells instanceof ArrayList)) {
                            cells = new ArrayList<CellEvent>();
                        }
                        // Each nested cell is parsed as a whole message from its length-delimited
                        // bytes before it joins the list.
                        cells.add((CellEvent) input.readMessage(CellEvent.PARSER, extensionRegistry));
                        break;
                    }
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
                        sid = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000020;
                        nid = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField |= 0x00000040;
                        bid = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField |= 0x00000080;
                        passwd = input.readInt32();
                        break;
                    }
                    case 80: {
                        bitField |= 0x00000100;
                        respCode = input.readInt32();
                        break;
                    }
                    case 88: {
                        bitField |= 0x00000200;
                        signalPointData = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so a caller can still inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a parsed message, even an unfinished one,
            // exposes a read-only list.
            cells = Collections.unmodifiableList(cells);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.cdmaCellsRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(WifiQueryResponse.class, CellRecordBuilder6.class);
    }

    @Override
    public Parser<WifiQueryResponse> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x001 is centerLng and 0x200 is signalPointData. For example, a message with only mcc
     * and respCode present holds 0x004 | 0x100 = 0x104.
     */
    int bitField;
    /**
     * After initFields or parsing, this is an empty list rather than null when no cells arrived.
     */
    List<CellEvent> cells;
    public List<CellEvent> getCellsList() {
        return cells;
    }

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

    int sid;
    public boolean hasSid() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public int getSid() {
        return sid;
    }

    int nid;
    public boolean hasNid() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public int getNid() {
        return nid;
    }

    int bid;
    public boolean hasBid() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public int getBid() {
        return bid;
    }

    int passwd;
    public boolean hasPasswd() {
        return ((bitField & 0x00000080) == 0x00000080);
    }
    public int getPasswd() {
        return passwd;
    }

    int respCode;
    public boolean hasRespCode() {
        return ((bitField & 0x00000100) == 0x00000100);
    }
    public int getRespCode() {
        return respCode;
    }

    boolean signalPointData;
    public boolean hasSignalPointData() {
        return ((bitField & 0x00000200) == 0x00000200);
    }
    public boolean getSignalPointData() {
        return signalPointData;
    }

    private void initFields() {
        // Collections.emptyList is immutable, which is why the parser checks for an ArrayList
        // before adding.
        cells = Collections.emptyList();
        centerLng = 0D;
        centerLat = 0D;
        mcc = 0;
        mnc = 0;
        sid = 0;
        nid = 0;
        bid = 0;
        passwd = 0;
        respCode = 0;
        signalPointData = false;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // -1 marks not yet computed, while 0 and 1 cache false and true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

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
        if (!((bitField & 0x00000040) == 0x00000040)) {
            memoizedIsInitialized = 0;
            return false;
        }
        // The checks skip bits 0x080 and 0x200, so passwd and signalPointData may be absent while
        // the other eight fields are required.
        if (!((bitField & 0x00000100) == 0x00000100)) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Every nested CellEvent must also pass its own check, so one incomplete cell fails the
        // whole response.
        for (CellEvent element : cells) {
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
        // Computes and memoizes sizes first, including each nested CellEvent's size, which
        // writeMessage uses for the length prefix.
        getSerializedSize();
        // Cells go first, one field 1 entry each, in list order. A reader rebuilding the list
        // therefore sees the same order.
        for (CellEvent element : cells) {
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
            output.writeInt32(6, sid);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(7, nid);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeInt32(8, bid);
        }
        // passwd is written only when present, like every other singular field, and otherwise
        // takes no bytes.
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeInt32(9, passwd);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeInt32(10, respCode);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            output.writeBool(11, signalPointData);
        }
        // Unknown fields read during parsing are re-emitted last, so a round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The message is immutable, so the first computed size is reused. -1 marks none yet.
        if (size != -1) return size;

        size = 0;
        // Each cell adds its tag, a length varint and its own serialized size.
        for (CellEvent element : cells) {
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
            size += CodedOutputStream.computeInt32Size(6, sid);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt32Size(7, nid);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(8, size);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt32Size(9, passwd);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt32Size(10, respCode);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeBoolSize(11, signalPointData);
        }
        // Unknown fields count toward the size as well, matching what writeTo emits after the
        // known fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public CellRecordBuilder6 newBuilderForType() {
        return new CellRecordBuilder6();
    }

    @Override
    public CellRecordBuilder6 toBuilder() {
        // A fresh builder receives, through mergeFrom, only the fields whose presence bits are
        // set, plus the cells.
        return new CellRecordBuilder6().mergeFrom(this);
    }

    @Override
    protected CellRecordBuilder6 newBuilderForType(BuilderParent parent) {
        return new CellRecordBuilder6(parent);
    }

}
