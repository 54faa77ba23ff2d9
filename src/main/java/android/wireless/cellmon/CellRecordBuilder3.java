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

/**
 * Mutable builder for Cell. bitField holds one has-bit per field: 0x1 cellType, 0x2 cellSrc, 0x4
 * address, 0x8 radius, 0x10 lng, 0x20 lat. Bit 0x40 means cellInfos is a private ArrayList this
 * builder may modify. Without that bit the list may be shared and must be copied before any write.
 */
public final class CellRecordBuilder3 extends GeneratedMessage.Builder<CellRecordBuilder3> implements CellRecordOrBuilder2 {
    private int bitField;
    private int radius;
    /**
     * At most one of cellInfosBuilder and cellInfos is in use. Once cellInfosBuilder exists,
     * cellInfos is null and all list access must go through the builder.
     */
    private RepeatedFieldBuilder cellInfosBuilder;
    private List cellInfos;
    private double lat;
    private double lng;
    private Object address;
    private SourceType2 cellSrc;
    private CellType2 cellType;
    
    CellRecordBuilder3() {
        this.cellType = CellType2.unknownType;
        this.cellSrc = SourceType2.unknownSrc;
        this.address = "";
        this.cellInfos = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }
    
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.CellFieldAccessorTable.ensureFieldAccessorsInitialized(Cell.class, CellRecordBuilder3.class);
    }
    
    CellRecordBuilder3(final Object parent) {
        super(CellReport.asParent(parent));
        this.cellType = CellType2.unknownType;
        this.cellSrc = SourceType2.unknownSrc;
        this.address = "";
        this.cellInfos = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }
    
    /**
     * Creating the nested field builder early means cellInfos is null from the start when
     * alwaysUseFieldBuilders is set.
     */
    private void maybeForceBuilderInitialization() {
        if (false) {
            this.getCellInfosFieldBuilder();
        }
    }
    
    /**
     * Resets every field to its default and clears its has-bit. Each mask drops one bit, e.g.
     * 0xFFFFFFFE clears 0x1. A live cellInfosBuilder is cleared in place rather than replaced.
     */
    private CellRecordBuilder3 clearBuilder() {
        super.clear();
        this.cellType = CellType2.unknownType;
        this.bitField &= 0xFFFFFFFE;
        this.cellSrc = SourceType2.unknownSrc;
        this.bitField &= 0xFFFFFFFD;
        this.address = "";
        this.bitField &= 0xFFFFFFFB;
        this.radius = 0;
        this.bitField &= 0xFFFFFFF7;
        this.lng = 0.0;
        this.bitField &= 0xFFFFFFEF;
        this.lat = 0.0;
        this.bitField &= 0xFFFFFFDF;
        if (this.cellInfosBuilder == null) {
            this.cellInfos = Collections.emptyList();
            this.bitField &= 0xFFFFFFBF;
        }
        else {
            this.cellInfosBuilder.clear();
        }
        return this;
    }
    
    /**
     * Builds a partial Cell, which freezes the cellInfos list, and merges it into a fresh builder.
     * The copy then shares that list until either side appends.
     */
    private CellRecordBuilder3 cloneBuilder() {
        return new CellRecordBuilder3().mergeFromRecord(this.buildPartialImpl());
    }
    
    public final Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.CellDescriptor;
    }
    
    /**
     * Throws when a required field is unset or any entry lacks one of its required fields.
     * buildPartial skips this check.
     */
    private Cell buildChecked() {
        final Cell result = this.buildPartialImpl();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    /**
     * Values are copied even when unset. Only the presence bits gathered in toBits tell the Cell
     * which ones count.
     */
    private Cell buildPartialImpl() {
        final Cell cell = new Cell(this);
        final int fromBits = this.bitField;
        int toBits = 0;
        if ((fromBits & 0x1) == 0x1) {
            toBits = 1;
        }
        cell.cellType = this.cellType;
        if ((fromBits & 0x2) == 0x2) {
            toBits |= 2;
        }
        cell.cellSrc = this.cellSrc;
        if ((fromBits & 0x4) == 0x4) {
            toBits |= 4;
        }
        cell.address = this.address;
        if ((fromBits & 0x8) == 0x8) {
            toBits |= 8;
        }
        cell.radius = this.radius;
        if ((fromBits & 0x10) == 0x10) {
            toBits |= 16;
        }
        cell.lng = this.lng;
        if ((fromBits & 0x20) == 0x20) {
            toBits |= 32;
        }
        cell.lat = this.lat;
        if (this.cellInfosBuilder == null) {
            // Freezing the list and dropping 0x40 hands the Cell a read-only view. The next append
            // here copies first instead of changing the list the Cell already holds.
            if ((this.bitField & 0x40) == 0x40) {
                this.cellInfos = Collections.unmodifiableList(this.cellInfos);
                this.bitField &= 0xFFFFFFBF;
            }
            cell.cellInfos = this.cellInfos;
        }
        else {
            cell.cellInfos = (List)this.cellInfosBuilder.build();
        }
        cell.bitField = toBits;
        this.onBuilt();
        return cell;
    }
    
    /**
     * Passes whether the current list is privately owned, so the RepeatedFieldBuilder knows
     * whether it must copy before editing.
     */
    private RepeatedFieldBuilder getCellInfosFieldBuilder() {
        if (this.cellInfosBuilder == null) {
            this.cellInfosBuilder = new RepeatedFieldBuilder(this.cellInfos, (this.bitField & 0x40) == 0x40, this.getParentForChildren(), this.isClean());
            this.cellInfos = null;
        }
        return this.cellInfosBuilder;
    }
    
    /**
     * Scalar fields present in cell overwrite this builder's values, and its cellInfos are
     * appended. Merging the default instance changes nothing.
     */
    public CellRecordBuilder3 mergeFromRecord(final Cell cell) {
        if (cell == Cell.getDefaultInstance()) {
            return this;
        }
        if (cell.hasCellType()) {
            final CellType2 value = cell.getCellType();
            // Enum fields never hold null. A null here throws before the has-bit is set.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x1;
            this.cellType = value;
            this.onChanged();
        }
        if (cell.hasCellSrc()) {
            final SourceType2 cellSrc = cell.getCellSrc();
            if (cellSrc == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x2;
            this.cellSrc = cellSrc;
            this.onChanged();
        }
        if (cell.hasAddress()) {
            this.bitField |= 0x4;
            this.address = cell.address;
            this.onChanged();
        }
        if (cell.hasRadius()) {
            this.bitField |= 0x8;
            this.radius = cell.getRadius();
            this.onChanged();
        }
        if (cell.hasLng()) {
            this.bitField |= 0x10;
            this.lng = cell.getLng();
            this.onChanged();
        }
        if (cell.hasLat()) {
            this.bitField |= 0x20;
            this.lat = cell.getLat();
            this.onChanged();
        }
        if (this.cellInfosBuilder == null) {
            if (!cell.cellInfos.isEmpty()) {
                // With nothing to append to, the other message's list is shared without copying.
                // 0x40 stays clear, so a later write copies it first.
                if (this.cellInfos.isEmpty()) {
                    this.cellInfos = cell.cellInfos;
                    this.bitField &= 0xFFFFFFBF;
                }
                else {
                    // Copies once into an owned ArrayList before the first append.
                    if ((this.bitField & 0x40) != 0x40) {
                        this.cellInfos = new ArrayList(this.cellInfos);
                        this.bitField |= 0x40;
                    }
                    this.cellInfos.addAll(cell.cellInfos);
                }
                this.onChanged();
            }
        }
        else if (!cell.cellInfos.isEmpty()) {
            // An empty nested builder is dropped so the incoming list can be shared the same way.
            // It is recreated only when alwaysUseFieldBuilders is set.
            if (this.cellInfosBuilder.isEmpty()) {
                this.cellInfosBuilder.dispose();
                this.cellInfosBuilder = null;
                this.cellInfos = cell.cellInfos;
                this.bitField &= 0xFFFFFFBF;
                this.cellInfosBuilder = (false ? this.getCellInfosFieldBuilder() : null);
            }
            else {
                this.cellInfosBuilder.addAllMessages(cell.cellInfos);
            }
        }
        this.mergeUnknownFields(cell.getUnknownFields());
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // address (0x4) is optional. The other five scalar fields are required, and every entry
        // must itself be initialized.
        if ((this.bitField & 0x1) == 0x1 && (this.bitField & 0x2) == 0x2 && (this.bitField & 0x8) == 0x8 && (this.bitField & 0x10) == 0x10 && (this.bitField & 0x20) == 0x20) {
            for (int i = 0; i < ((this.cellInfosBuilder == null) ? this.cellInfos.size() : this.cellInfosBuilder.getCount()); ++i) {
                if (!((this.cellInfosBuilder == null) ? (CellEntry)this.cellInfos.get(i) : ((CellEntry)this.cellInfosBuilder.getMessage(i))).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final CellRecordBuilder3 mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }
    
    /**
     * On a parse error the fields read so far are still merged before the exception propagates, so
     * the builder keeps the partial data.
     */
    private CellRecordBuilder3 mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        Cell cell = null;
        try {
            try {
                cell = (Cell)Cell.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                cell = (Cell)ex.getUnfinishedMessage();
                throw ex;
            }
            finally {
                if (cell != null) {
                    this.mergeFromRecord(cell);
                }
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
        return this;
    }
    
    @Override
    public final CellRecordBuilder3 mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }
    
    /**
     * Messages that are not a Cell go through the reflective merge in the superclass.
     */
    private CellRecordBuilder3 mergeFromMessage(final Message message) {
        if (message instanceof Cell) {
            return this.mergeFromRecord((Cell)message);
        }
        super.mergeFrom(message);
        return this;
    }
    
    @Override
    public final Message build() {
        return this.buildChecked();
    }
    
    @Override
    public final Message buildPartial() {
        return this.buildPartialImpl();
    }
    
    @Override
    public final CellRecordBuilder3 clear() {
        return this.clearBuilder();
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return Cell.getDefaultInstance();
    }
    
    @Override
    public final CellRecordBuilder3 clone() {
        return this.cloneBuilder();
    }
    
    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
    
}
