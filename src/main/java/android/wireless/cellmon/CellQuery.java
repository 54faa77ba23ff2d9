package android.wireless.cellmon;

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
import java.io.ObjectStreamException;

/**
 * Protobuf message with two int32 fields: offset (field 1) and rowCount (field 2).
 * Presence is tracked in bitField0_, with bit 1 for offset and bit 2 for rowCount.
 * isInitialized() requires both bits to be set.
 */
public final class CellQuery extends GeneratedMessage implements CellQueryOrBuilder {
    public static Parser PARSER = new CellQueryParser();
    private static final CellQuery defaultInstance;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;

    int bitField0_;
    int offset_;
    int rowCount_;

    /**
     * Tag is field number << 3 | wire type, so 8 is field 1 as a varint, 16 is field 2 as a
     * varint, and 0 marks end of input. Fields missing from the input keep their initFields values
     * (rowCount 100) and their presence bits stay clear.
     */
    CellQuery(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // -1 means the cached value has not been computed yet.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        boolean done = false;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            while (!done) {
                int tag;
                tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 8: {
                        this.bitField0_ |= 1;
                        this.offset_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.bitField0_ |= 2;
                        this.rowCount_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Unrecognized tags are kept in unknownFields so that writing the message
                        // out again preserves them. A false return (an end-group tag) also stops
                        // the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so mergeFromStream can still merge whatever
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so the final unknownFields is always assigned
            // before the instance escapes through setUnfinishedMessage.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Field values and presence bits are copied in afterwards by CellQueryBuilder.buildPartial.
     */
    CellQuery(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The result is cached in memoizedIsInitialized: -1 means not yet checked, 0 means false, 1
     * means true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!this.hasOffset()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasRowCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The size is computed once and cached. For example, offset 3 and rowCount 100 take 2
     * bytes each (one tag byte plus one varint byte), so 4 bytes plus unknown fields. A negative
     * int32 takes 10 value bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.offset_) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.rowCount_);
        }
        this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing. The returned value is not needed here.
        this.getSerializedSize();
        // Fields are written in field-number order and only when present, followed by the
        // preserved unknown fields.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.offset_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.rowCount_);
        }
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Parser getParserForType() {
        return CellQuery.PARSER;
    }

    static {
        // The default instance has rowCount 100 but no presence bits, so hasRowCount() is false
        // on it and isInitialized() returns false.
        defaultInstance = new CellQuery();
        CellQuery.defaultInstance.initFields();
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.pageFieldAccessorTable.ensureFieldAccessorsInitialized(CellQuery.class, CellQueryBuilder.class);
    }

    public final boolean hasOffset() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns 0 when hasOffset() is false.
     */
    public final int getOffset() {
        return this.offset_;
    }

    public final boolean hasRowCount() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Returns the default 100 when hasRowCount() is false.
     */
    public final int getRowCount() {
        return this.rowCount_;
    }

    @Override
    public final CellQueryBuilder toBuilder() {
        return CellQuery.newBuilder(this);
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        return new CellQueryBuilder(parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new CellQueryBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CellQuery.defaultInstance;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static CellQuery getDefaultInstance() {
        return CellQuery.defaultInstance;
    }

    /**
     * Merging the default instance changes nothing, so this gives an empty builder for it.
     */
    public static CellQueryBuilder newBuilder(CellQuery prototype) {
        return new CellQueryBuilder().mergeFrom(prototype);
    }

    /**
     * Sets default values without touching bitField0_, so the defaults are never reported as
     * present.
     */
    private void initFields() {
        this.offset_ = 0;
        this.rowCount_ = 100;
    }

    /**
     * Used only to create the default instance.
     */
    private CellQuery() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
}
