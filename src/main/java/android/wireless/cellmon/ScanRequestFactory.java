/*
 * Carries a list of cell records plus an optional imei and mac, and converts it to and from the
 * protobuf wire format. PARSER runs the parsing constructor, which appends each CellRecordFactory
 * sub-message to cellParams and then makes the list unmodifiable; CellRequest builds instances
 * through the package-private constructor. bitField marks only imei (0x01) and mac (0x02). The
 * list has no bit; it is written whenever it has elements. Size and initialization results are
 * cached on first use.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * NeighborCellReqParam: the serving and neighbour cells sent to /wireless/gsmneighborreq.
 */
public final class ScanRequestFactory extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    public static Parser<ScanRequestFactory> PARSER = new AbstractParser<ScanRequestFactory>() {
        public ScanRequestFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ScanRequestFactory(input, extensionRegistry);
        }
    };

    /**
     * Shared empty instance; its cellParams is the immutable empty list that initFields sets.
     */
    private static final ScanRequestFactory defaultInstance = new ScanRequestFactory();

    static {
        defaultInstance.initFields();
    }

    /**
     * Only unknownFields is set here; cellParams, imei, mac and bitField must be assigned by the
     * caller, and cellParams stays null until then.
     */
    ScanRequestFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private ScanRequestFactory() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ScanRequestFactory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ScanRequestFactory getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return GsmCellDataProtos.NeighborCellReqParamDescriptor;
    }

    public static CellRequest createRequest() {
        return new CellRequest();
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
    private ScanRequestFactory(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    // 10 = (1 << 3) | 2 is one length-delimited CellRecordFactory; each repeated
                    // occurrence adds one element.
                    case 10: {
                        // initFields leaves the immutable empty list, so the first element swaps
                        // in an ArrayList, and later elements reuse it.
                        if (!(cellParams instanceof ArrayList)) {
                            cellParams = new ArrayList<CellRecordFactory>();
                        }
                        cellParams.add((CellRecordFactory) input.readMessage(CellRecordFactory.PARSER, extensionRegistry));
                        break;
                    }
                    // 18 = (2 << 3) | 2 is imei as raw bytes.
                    case 18: {
                        bitField |= 0x00000001;
                        imei = input.readBytes();
                        break;
                    }
                    // 32 = (4 << 3) | 0 is mac as a varint int64; field 3 has no case, so any
                    // field-3 tag lands in unknownFields.
                    case 32: {
                        bitField |= 0x00000002;
                        mac = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Makes the list unmodifiable even after a parse error, so an unfinished message
            // handed out also has an unmodifiable list.
            cellParams = Collections.unmodifiableList(cellParams);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.NeighborCellReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(ScanRequestFactory.class, CellRequest.class);
    }

    @Override
    public Parser<ScanRequestFactory> getParserForType() {
        return PARSER;
    }

    int bitField;
    /**
     * Unmodifiable after parsing, and never null for a parsed or default instance.
     */
    List<CellRecordFactory> cellParams;
    public List<CellRecordFactory> getCellParamsList() {
        return cellParams;
    }

    Object imei;
    public boolean hasImei() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    private ByteString imeiBytes() {
        Object ref = imei;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            imei = b;
            return b;
        }
        return (ByteString) ref;
    }

    long mac;
    public boolean hasMac() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public long getMac() {
        return mac;
    }

    private void initFields() {
        cellParams = Collections.emptyList();
        imei = "";
        mac = 0L;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only the nested records can make this message uninitialized; an empty list or a missing
        // imei or mac still passes.
        for (CellRecordFactory element : cellParams) {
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
        // Fills the memoized size of this message and, through computeMessageSize, of each record;
        // writeMessage then reuses those sizes for the length prefixes.
        getSerializedSize();
        // Each record is written as its own field-1 entry, in list order.
        for (CellRecordFactory element : cellParams) {
            output.writeMessage(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeBytes(2, imeiBytes());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt64(4, mac);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (CellRecordFactory element : cellParams) {
            // Each record costs one tag byte, a varint length and its body; for example, a 20-byte
            // record takes 1 + 1 + 20 = 22 bytes.
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeBytesSize(2, imeiBytes());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            // An int64 varint takes 1 to 10 bytes, so a mac of 0 with its bit set still costs 2
            // bytes.
            size += CodedOutputStream.computeInt64Size(4, mac);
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
    public CellRequest newBuilderForType() {
        return new CellRequest();
    }

    @Override
    public CellRequest toBuilder() {
        return new CellRequest().mergeFrom(this);
    }

    @Override
    protected CellRequest newBuilderForType(BuilderParent parent) {
        return new CellRequest(parent);
    }

}
