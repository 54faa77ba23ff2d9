/*
 * Protocol-buffer message holding a repeated list of CellLevelInfo cells (field 1) and two int32
 * values, pageOffset (field 2) and pageRowCount (field 3). Records come either from the stream
 * constructor, which PARSER and parseFrom reach through CellRecordParser2, or from
 * CellRecordBuilder4, whose buildUnchecked fills the fields after the builder constructor runs.
 * bitField marks which int values were present, and getSerializedSize and writeTo both read it and
 * walk the fields in the same order. isInitialized and getSerializedSize cache their answers, so a
 * record's fields must not change after it has been handed out.
 */
package android.wireless.cellmon;

import java.io.ObjectStreamException;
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with a repeated list of cells plus the pageOffset and pageRowCount values; a record
 * counts as initialized only when both are set and every cell is initialized.
 */
public final class CellRecord extends GeneratedMessage implements CellRecordOrBuilder3 {
    /**
     * Shared empty record whose fields are set by the static block below.
     * CellRecordBuilder4.mergeRecord compares against it by identity to skip merging.
     */
    private static final CellRecord DEFAULT_INSTANCE = new CellRecord();
    /**
     * Read by parseFrom and getParserForType; each parse builds a fresh record through
     * CellRecordParser2.
     */
    public static Parser PARSER = new CellRecordParser2();
    /**
     * Presence bits: 1 means pageOffset is set, 2 means pageRowCount is set. The builder uses 2 and
     * 4 for the same fields.
     */
    int bitField;
    /**
     * Holds CellLevelInfo messages. It is the empty list from initFields by default, is made
     * unmodifiable after a stream parse, or is the list handed over by the builder.
     */
    List cells;
    int pageRowCount;
    int pageOffset;
    /**
     * Cached isInitialized result: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE, which starts with no unknown fields.
     */
    private CellRecord() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields until tag 0 or an end-group tag. A repeated pageOffset or pageRowCount keeps the
     * last value, and each cells tag appends one entry.
     */
    CellRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Bit 1 records that cells has been replaced by a fresh ArrayList. Without it, the first
        // cells tag would call add on the immutable empty list from initFields and fail.
        int mutable_bitField0_ = 0;
        // Defaults go in first, so fields absent from the input read as an empty list and zeros.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Wire tags: 10 = cells (field 1), 16 = pageOffset (field 2), 24 = pageRowCount
                // (field 3)
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.cells = new ArrayList();
                            mutable_bitField0_ |= 1;
                        }
                        this.cells.add(input.readMessage(CellLevelInfo.PARSER, extensionRegistry));
                        break;
                    case 16:
                        this.bitField |= 1;
                        this.pageOffset = input.readInt32();
                        break;
                    case 24:
                        this.bitField |= 2;
                        this.pageRowCount = input.readInt32();
                        break;
                    default:
                        // parseUnknownField keeps unrecognised fields in unknownFields and returns
                        // false on an end-group tag, which ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        } else {
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially read record rides on the exception, so
            // CellRecordBuilder4.mergeFromStream can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished record gets an unmodifiable
            // cells list and its unknown fields.
            if ((mutable_bitField0_ & 1) == 1) {
                this.cells = Collections.unmodifiableList(this.cells);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Takes unknown fields from the builder; buildUnchecked sets cells, pageOffset, pageRowCount
     * and bitField right after.
     */
    CellRecord(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public static CellRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through PARSER. Protobuf's AbstractParser.parseFrom also checks isInitialized, so input
     * lacking pageOffset or pageRowCount, or holding an uninitialized cell, throws.
     */
    public static CellRecord parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CellRecord) PARSER.parseFrom(input);
    }

    private void initFields() {
        this.cells = Collections.emptyList();
        this.pageOffset = 0;
        this.pageRowCount = 0;
    }

    /**
     * A new builder merged from this record copies its values and translates presence bits 1 and 2
     * into the builder's 2 and 4.
     */
    private CellRecordBuilder4 newBuilderFromThis() {
        return new CellRecordBuilder4().mergeRecord(this);
    }

    /**
     * Returns the stored list itself, without copying.
     */
    public final List getCells() {
        return this.cells;
    }

    public final boolean hasPageOffset() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Returns 0 when the field was absent; hasPageOffset tells that apart from an explicit 0.
     */
    public final int getPageOffset() {
        return this.pageOffset;
    }

    public final boolean hasPageRowCount() {
        return (this.bitField & 2) == 2;
    }

    public final int getPageRowCount() {
        return this.pageRowCount;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each cell costs its tag, a length prefix and its own serialized size.
        for (int i = 0; i < this.cells.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.cells.get(i));
        }
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(2, this.pageOffset);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(3, this.pageRowCount);
        }
        // Unknown fields count too, so the total matches what writeTo emits. For pageOffset = 5: 1
        // tag byte + 1 value byte = 2. For a negative value: 1 + 10 = 11.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.ThreeLevelQueryRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellRecord.class, CellRecordBuilder4.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // A missing pageOffset or pageRowCount fails at once, without checking any cell. Either
            // result is cached.
            if (hasPageOffset() && hasPageRowCount()) {
                for (int i = 0; i < this.cells.size(); i++) {
                    if (!((CellLevelInfo) this.cells.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new CellRecordBuilder4();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CellRecordBuilder4(parent);
    }

    @Override
    public final Message.Builder toBuilder() {
        return newBuilderFromThis();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size caches before any bytes are written; the
        // returned value is not used here.
        getSerializedSize();
        // Wire order is cells, pageOffset, pageRowCount, then unknown fields. It must match the
        // order counted in getSerializedSize.
        for (int i = 0; i < this.cells.size(); i++) {
            output.writeMessage(1, (MessageLite) this.cells.get(i));
        }
        if ((this.bitField & 1) == 1) {
            output.writeInt32(2, this.pageOffset);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(3, this.pageRowCount);
        }
        getUnknownFields().writeTo(output);
    }
}
