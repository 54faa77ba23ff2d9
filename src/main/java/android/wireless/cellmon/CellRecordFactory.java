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
import java.io.ObjectStreamException;

/**
 * NeighborCellReqParam.CellParam: one cell of a neighbour map request (mcc, mnc, lac, encoded cid, cell type, check value).
 */
public final class CellRecordFactory extends GeneratedMessage implements CellInfoOrBuilder2 {
    public static Parser<CellRecordFactory> PARSER = new AbstractParser<CellRecordFactory>() {
        public CellRecordFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellRecordFactory(input, extensionRegistry);
        }
    };

    private static final CellRecordFactory defaultInstance = new CellRecordFactory();

    static {
        defaultInstance.initFields();
    }

    CellRecordFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    CellRecordFactory(GeneratedMessage.Builder<?> builder, byte unused) {
        this(builder);
    }

    private CellRecordFactory() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellRecordFactory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellRecordFactory getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return GsmCellDataProtos.CellParamDescriptor;
    }

    public static CellInfoBuilder2 createBuilder() {
        return new CellInfoBuilder2();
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
    private CellRecordFactory(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    case 8: {
                        bitField |= 0x00000001;
                        value1 = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000002;
                        value2 = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField |= 0x00000004;
                        value3 = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000008;
                        value4 = input.readInt32();
                        break;
                    }
                    case 40: {
                        int rawValue = input.readEnum();
                        CellType3 value = CellType3.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(5, rawValue);
                        } else {
                            bitField |= 0x00000010;
                            type = value;
                        }
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000020;
                        value5 = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.CellParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellRecordFactory.class, CellInfoBuilder2.class);
    }

    @Override
    public Parser<CellRecordFactory> getParserForType() {
        return PARSER;
    }

    int bitField;
    int value1;
    public boolean hasValue1() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getValue1() {
        return value1;
    }

    int value2;
    public boolean hasValue2() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public int getValue2() {
        return value2;
    }

    int value3;
    public boolean hasValue3() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getValue3() {
        return value3;
    }

    int value4;
    public boolean hasValue4() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getValue4() {
        return value4;
    }

    CellType3 type;
    public boolean hasType() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public CellType3 getType() {
        return type;
    }

    int value5;
    public boolean hasValue5() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public int getValue5() {
        return value5;
    }

    private void initFields() {
        value1 = 0;
        value2 = 0;
        value3 = 0;
        value4 = 0;
        type = CellType3.unknownType;
        value5 = 0;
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, value1);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, value2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(3, value3);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(4, value4);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeEnum(5, type.getNumber());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(6, value5);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, value1);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, value2);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(3, value3);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(4, value4);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeEnumSize(5, type.getNumber());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt32Size(6, value5);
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
    public CellInfoBuilder2 newBuilderForType() {
        return new CellInfoBuilder2();
    }

    @Override
    public CellInfoBuilder2 toBuilder() {
        return new CellInfoBuilder2().mergeFrom(this);
    }

    @Override
    protected CellInfoBuilder2 newBuilderForType(BuilderParent parent) {
        return new CellInfoBuilder2(parent, (byte) 0);
    }

}
