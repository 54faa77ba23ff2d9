/*
 * Mutable builder for CellRecord that keeps cells either as a plain list or, once
 * getCellsFieldBuilder runs, inside a RepeatedFieldBuilder with the list set to null; each method
 * checks cellsBuilder to pick the form in use. Values enter through mergeRecord, which toBuilder,
 * clone and both mergeFrom overloads feed. buildUnchecked moves the fields into a new CellRecord
 * and translates the presence bits. build adds the isInitialized check, and clear resets
 * everything.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CellRecordBuilder4 extends GeneratedMessage.Builder<CellRecordBuilder4> implements CellRecordOrBuilder3 {
    /**
     * Bit 1 means the cells list is a private mutable copy, bit 2 means pageOffset is set, bit 4
     * means pageRowCount is set.
     */
    private int bitField;
    /**
     * Non-null only after getCellsFieldBuilder runs; while it is set, cells is null and all access
     * goes through it.
     */
    private RepeatedFieldBuilder cellsBuilder;
    /**
     * Starts as the shared empty list. Bit 1 of bitField must be set before anything is added,
     * since the list may belong to a built record.
     */
    private List cells = Collections.emptyList();
    private int pageRowCount;
    private int pageOffset;

    CellRecordBuilder4() {
        maybeForceBuilderInitialization();
    }

    CellRecordBuilder4(Object parent) {
        super(CellReport.asParent(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Parses without the required-field check, so a stream missing pageOffset or pageRowCount
     * still merges. On a parse error, the finally block merges the unfinished record before the
     * exception propagates, keeping the fields read so far.
     */
    private CellRecordBuilder4 mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        CellRecord parsedRecord = null;
        try {
            parsedRecord = (CellRecord) CellRecord.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedRecord = (CellRecord) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedRecord != null) {
                mergeRecord(parsedRecord);
            }
        }
        return this;
    }

    /**
     * Other message types fall back to the superclass's generic field-by-field merge.
     */
    private CellRecordBuilder4 mergeFromMessage(Message other) {
        if (other instanceof CellRecord) {
            mergeRecord((CellRecord) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    private void maybeForceBuilderInitialization() {
        if (false) {
            getCellsFieldBuilder();
        }
    }

    /**
     * Each mask clears one bit: -2 clears 1, -3 clears 2 and -5 clears 4. So bitField 7 becomes 6,
     * then 4, then 0.
     */
    private CellRecordBuilder4 resetBuilder() {
        super.clear();
        if (this.cellsBuilder == null) {
            this.cells = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.cellsBuilder.clear();
        }
        this.pageOffset = 0;
        this.bitField &= -3;
        this.pageRowCount = 0;
        this.bitField &= -5;
        return this;
    }

    private CellRecordBuilder4 cloneInternal() {
        // Copies through a partial build, so cloning does not require pageOffset or pageRowCount.
        return new CellRecordBuilder4().mergeRecord(buildUnchecked());
    }

    private CellRecord buildChecked() {
        CellRecord result = buildUnchecked();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when pageOffset or pageRowCount is unset or any cell is uninitialized;
        // buildUnchecked skips this check.
        throw newUninitializedMessageException(result);
    }

    private CellRecord buildUnchecked() {
        CellRecord result = new CellRecord(this);
        // Read before the cells step below clears bit 1, though only bits 2 and 4 are used from
        // it.
        int from_bitField0_ = this.bitField;
        int to_bitField0_ = 0;
        if (this.cellsBuilder == null) {
            // Wrapping the private copy and clearing bit 1 hands the list to the record. A later
            // merge then copies it again instead of changing the record's list.
            if ((this.bitField & 1) == 1) {
                this.cells = Collections.unmodifiableList(this.cells);
                this.bitField &= -2;
            }
            result.cells = this.cells;
        } else {
            result.cells = this.cellsBuilder.build();
        }
        if ((from_bitField0_ & 2) == 2) {
            // Example: builder bitField 6 (both values set) yields record bitField 1 | 2 = 3.
            to_bitField0_ = 0 | 1;
        }
        result.pageOffset = this.pageOffset;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 2;
        }
        result.pageRowCount = this.pageRowCount;
        result.bitField = to_bitField0_;
        onBuilt();
        return result;
    }

    private RepeatedFieldBuilder getCellsFieldBuilder() {
        if (this.cellsBuilder == null) {
            // The second argument tells the RepeatedFieldBuilder whether it owns the list and may
            // change it in place.
            this.cellsBuilder = new RepeatedFieldBuilder(this.cells, (this.bitField & 1) == 1, getParentForChildren(), isClean());
            this.cells = null;
        }
        return this.cellsBuilder;
    }

    public final CellRecordBuilder4 mergeRecord(CellRecord other) {
        // Merging the default instance changes nothing, so an identity check skips it.
        if (other != CellRecord.getDefaultInstance()) {
            if (this.cellsBuilder == null) {
                if (!other.cells.isEmpty()) {
                    if (this.cells.isEmpty()) {
                        // Shares the other record's list without copying; bit 1 is cleared so the
                        // next addition copies first.
                        this.cells = other.cells;
                        this.bitField &= -2;
                    } else {
                        // Copy-on-write: a list this builder does not own is copied into an
                        // ArrayList before addAll.
                        if ((this.bitField & 1) != 1) {
                            this.cells = new ArrayList(this.cells);
                            this.bitField |= 1;
                        }
                        this.cells.addAll(other.cells);
                    }
                    onChanged();
                }
            } else if (!other.cells.isEmpty()) {
                // An empty field builder is dropped in favour of sharing the other record's list,
                // as in the plain-list case.
                if (this.cellsBuilder.isEmpty()) {
                    this.cellsBuilder.dispose();
                    this.cellsBuilder = null;
                    this.cells = other.cells;
                    this.bitField &= -2;
                    this.cellsBuilder = false ? getCellsFieldBuilder() : null;
                } else {
                    this.cellsBuilder.addAllMessages(other.cells);
                }
            }
            // Only values present in the other record overwrite. For example, if this builder has
            // pageOffset 3 and the other record has none, 3 and bit 2 stay.
            if (other.hasPageOffset()) {
                int value = other.getPageOffset();
                this.bitField |= 2;
                this.pageOffset = value;
                onChanged();
            }
            if (other.hasPageRowCount()) {
                int value = other.getPageRowCount();
                this.bitField |= 4;
                this.pageRowCount = value;
                onChanged();
            }
            // Unknown fields from the other record are combined with this builder's own.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final Message build() {
        return buildChecked();
    }

    @Override
    public final Message buildPartial() {
        return buildUnchecked();
    }

    @Override
    public final CellRecordBuilder4 clear() {
        return resetBuilder();
    }

    @Override
    public final CellRecordBuilder4 clone() {
        return cloneInternal();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CellRecord.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.ThreeLevelQueryRespDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.ThreeLevelQueryRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellRecord.class, CellRecordBuilder4.class);
    }

    @Override
    public final boolean isInitialized() {
        // Same rule as CellRecord.isInitialized, but read from bits 2 and 4 and not cached, since
        // the builder keeps changing.
        if ((this.bitField & 2) == 2 && (this.bitField & 4) == 4) {
            // Counts and reads cells from whichever form holds them.
            for (int i = 0; i < (this.cellsBuilder == null ? this.cells.size() : this.cellsBuilder.getCount()); i++) {
                if (!(this.cellsBuilder == null ? (CellLevelInfo) this.cells.get(i) : (CellLevelInfo) this.cellsBuilder.getMessage(i)).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final CellRecordBuilder4 mergeFrom(Message message) {
        return mergeFromMessage(message);
    }

    @Override
    public final CellRecordBuilder4 mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return mergeFromStream(codedInputStream, extensionRegistryLite);
    }
}
