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
 * CdmaCellsRespData: the cells around a CDMA cell (/wireless/cdmacellreq). Its builder CellRecordBuilder6 names the fields: latitude is centerLng, longitude centerLat, count mcc, limit mnc, offset sid, index nid, size bid, level passwd, flags respCode, enabled signalPointData.
 */
public final class WifiQueryResponse extends GeneratedMessage implements CellRecordOrBuilder5 {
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

    WifiQueryResponse(GeneratedMessage.Builder<?> builder, byte unused) {
        this(builder);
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
                        if (!(items instanceof ArrayList)) {
                            items = new ArrayList<CellEvent>();
                        }
                        items.add((CellEvent) input.readMessage(CellEvent.PARSER, extensionRegistry));
                        break;
                    }
                    case 17: {
                        bitField |= 0x00000001;
                        latitude = input.readDouble();
                        break;
                    }
                    case 25: {
                        bitField |= 0x00000002;
                        longitude = input.readDouble();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000004;
                        count = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000008;
                        limit = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000010;
                        offset = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000020;
                        index = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField |= 0x00000040;
                        size = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField |= 0x00000080;
                        level = input.readInt32();
                        break;
                    }
                    case 80: {
                        bitField |= 0x00000100;
                        flags = input.readInt32();
                        break;
                    }
                    case 88: {
                        bitField |= 0x00000200;
                        enabled = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            items = Collections.unmodifiableList(items);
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

    int bitField;
    List<CellEvent> items;
    public List<CellEvent> getItems() {
        return items;
    }

    double latitude;
    public boolean hasLatitude() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public double getLatitude() {
        return latitude;
    }

    double longitude;
    public boolean hasLongitude() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public double getLongitude() {
        return longitude;
    }

    int count;
    public boolean hasCount() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getCount() {
        return count;
    }

    int limit;
    public boolean hasLimit() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getLimit() {
        return limit;
    }

    int offset;
    public boolean hasOffset() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public int getOffset() {
        return offset;
    }

    int index;
    public boolean hasIndex() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public int getIndex() {
        return index;
    }

    int size;
    public boolean hasSize() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public int getSize() {
        return size;
    }

    int level;
    public boolean hasLevel() {
        return ((bitField & 0x00000080) == 0x00000080);
    }
    public int getLevel() {
        return level;
    }

    int flags;
    public boolean hasFlags() {
        return ((bitField & 0x00000100) == 0x00000100);
    }
    public int getFlags() {
        return flags;
    }

    boolean enabled;
    public boolean hasEnabled() {
        return ((bitField & 0x00000200) == 0x00000200);
    }
    public boolean getEnabled() {
        return enabled;
    }

    private void initFields() {
        items = Collections.emptyList();
        latitude = 0D;
        longitude = 0D;
        count = 0;
        limit = 0;
        offset = 0;
        index = 0;
        size = 0;
        level = 0;
        flags = 0;
        enabled = false;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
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
        if (!((bitField & 0x00000100) == 0x00000100)) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (CellEvent element : items) {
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
        getSerializedSize();
        for (CellEvent element : items) {
            output.writeMessage(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeDouble(2, latitude);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeDouble(3, longitude);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(4, count);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(5, limit);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeInt32(6, offset);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(7, index);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeInt32(8, size);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeInt32(9, level);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeInt32(10, flags);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            output.writeBool(11, enabled);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (CellEvent element : items) {
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeDoubleSize(2, latitude);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeDoubleSize(3, longitude);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(4, count);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(5, limit);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeInt32Size(6, offset);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt32Size(7, index);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(8, size);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt32Size(9, level);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt32Size(10, flags);
        }
        if ((bitField & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeBoolSize(11, enabled);
        }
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
        return new CellRecordBuilder6().mergeFrom(this);
    }

    @Override
    protected CellRecordBuilder6 newBuilderForType(BuilderParent parent) {
        return new CellRecordBuilder6(parent, (byte) 0);
    }

}
