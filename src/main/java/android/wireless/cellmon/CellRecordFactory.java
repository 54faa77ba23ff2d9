/*
 * Holds one cell entry as an immutable protobuf message made of mcc, mnc, lac, cid, a CellType3
 * cell type and passwd, each paired with a presence bit in bitField. Instances come either from
 * PARSER, whose constructor reads tags from a CodedInputStream, or from a CellInfoBuilder2 through
 * the builder constructor, and the shared defaultInstance stands for the empty message.
 * isInitialized demands the first five fields, while writeTo and getSerializedSize emit only the
 * fields whose bit is set, followed by any unknown fields kept from parsing. Both isInitialized
 * and getSerializedSize cache their result, so the fields must not change once the message is in
 * use.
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
import java.io.ObjectStreamException;

/**
 * NeighborCellReqParam.CellParam: one cell of a neighbour map request (mcc, mnc, lac, encoded cid, cell type, check value).
 */
public final class CellRecordFactory extends GeneratedMessage implements CellInfoOrBuilder2 {
    /**
     * parsePartialFrom itself skips the required-field check; the parseFrom methods that
     * AbstractParser builds on top of it add that check.
     */
    public static Parser<CellRecordFactory> PARSER = new AbstractParser<CellRecordFactory>() {
        public CellRecordFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellRecordFactory(input, extensionRegistry);
        }
    };

    private static final CellRecordFactory defaultInstance = new CellRecordFactory();

    static {
        // The private constructor does not call initFields, so this gives the default instance its
        // declared defaults; without it getCellType on that instance would return null instead of
        // CellType3.unknownType.
        defaultInstance.initFields();
    }

    /**
     * Field values and bitField are not assigned here, so the caller must set them after
     * construction; only the builder's unknown fields are taken.
     */
    CellRecordFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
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
        // Defaults are set first, so any field absent from the stream reads as 0 or unknownType
        // with its presence bit clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three plus the wire type, so 8 is
                // field 1 as a varint, 16 field 2, and so on up to 48 for field 6; a tag of 0
                // marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField keeps an unrecognised field in the builder and returns
                        // false on an end-group tag, which also stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // A repeated tag overwrites the earlier value, so the last occurrence in the
                    // stream wins.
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
                    case 40: {
                        // An enum number CellType3 does not know, say 99, is kept as varint field
                        // 5 in unknownFields so it is written back unchanged, while cellType stays
                        // unknownType and bit 0x10 stays clear; such a message then fails
                        // isInitialized.
                        int rawValue = input.readEnum();
                        CellType3 value = CellType3.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(5, rawValue);
                        } else {
                            bitField |= 0x00000010;
                            cellType = value;
                        }
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000020;
                        passwd = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so a caller can still reach the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields gathered so far.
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

    /**
     * Presence bits are 0x01 mcc, 0x02 mnc, 0x04 lac, 0x08 cid, 0x10 cellType and 0x20 passwd; a
     * getter returns the default when its bit is clear, so the has methods are the only way to
     * tell an explicit 0 from an absent field.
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

    CellType3 cellType;
    public boolean hasCellType() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public CellType3 getCellType() {
        return cellType;
    }

    int passwd;
    public boolean hasPasswd() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public int getPasswd() {
        return passwd;
    }

    private void initFields() {
        mcc = 0;
        mnc = 0;
        lac = 0;
        cid = 0;
        cellType = CellType3.unknownType;
        passwd = 0;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // mcc, mnc, lac, cid and cellType must all be present; passwd is optional and not checked,
        // so a message lacking only cid, for example, fails.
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
        // Fills memoizedSerializedSize before any bytes are written; the write itself does not use
        // the returned value.
        getSerializedSize();
        // Fields go out in field-number order and only when their bit is set, so a parsed message
        // re-serialises as its known fields followed by the unknown ones.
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
            output.writeEnum(5, cellType.getNumber());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(6, passwd);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each present field costs a one-byte tag plus its varint: mcc 5 adds 2 bytes, while a
        // negative int32 such as -1 takes ten value bytes and adds 11.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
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
            size += CodedOutputStream.computeEnumSize(5, cellType.getNumber());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt32Size(6, passwd);
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never cleared, so the stored size is correct only while the fields keep the
        // values they had on the first call.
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
        return new CellInfoBuilder2(parent);
    }

}
