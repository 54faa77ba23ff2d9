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
 * Mutable builder for Cell. bitField holds one has-bit per field: 0x1 type, 0x2 source, 0x4 name,
 * 0x8 count, 0x10 longitude, 0x20 latitude. Bit 0x40 means entries is a private ArrayList this
 * builder may modify. Without that bit the list may be shared and must be copied before any write.
 */
public final class CellRecordBuilder3 extends GeneratedMessage.Builder<CellRecordBuilder3> implements CellRecordOrBuilder2 {
    private int bitField;
    private int count;
    /**
     * At most one of entriesBuilder and entries is in use. Once entriesBuilder exists, entries is
     * null and all list access must go through the builder.
     */
    private RepeatedFieldBuilder entriesBuilder;
    private List entries;
    private double latitude;
    private double longitude;
    private Object name;
    private SourceType2 source;
    private CellType2 type;
    
    CellRecordBuilder3() {
        this.type = CellType2.unknownType;
        this.source = SourceType2.unknownSrc;
        this.name = "";
        this.entries = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }
    
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.CellFieldAccessorTable.ensureFieldAccessorsInitialized(Cell.class, CellRecordBuilder3.class);
    }
    
    private CellRecordBuilder3(final Object generatedMessage$BuilderParent) {
        super(CellReport.asParent(generatedMessage$BuilderParent));
        this.type = CellType2.unknownType;
        this.source = SourceType2.unknownSrc;
        this.name = "";
        this.entries = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }
    
    /**
     * Creating the nested field builder early means entries is null from the start when
     * alwaysUseFieldBuilders is set.
     */
    private void maybeForceBuilderInitialization() {
        if (false) {
            this.entriesBuilder();
        }
    }
    
    /**
     * Resets every field to its default and clears its has-bit. Each mask drops one bit, e.g.
     * 0xFFFFFFFE clears 0x1. A live entriesBuilder is cleared in place rather than replaced.
     */
    private CellRecordBuilder3 clearBuilder() {
        super.clear();
        this.type = CellType2.unknownType;
        this.bitField &= 0xFFFFFFFE;
        this.source = SourceType2.unknownSrc;
        this.bitField &= 0xFFFFFFFD;
        this.name = "";
        this.bitField &= 0xFFFFFFFB;
        this.count = 0;
        this.bitField &= 0xFFFFFFF7;
        this.longitude = 0.0;
        this.bitField &= 0xFFFFFFEF;
        this.latitude = 0.0;
        this.bitField &= 0xFFFFFFDF;
        if (this.entriesBuilder == null) {
            this.entries = Collections.emptyList();
            this.bitField &= 0xFFFFFFBF;
        }
        else {
            this.entriesBuilder.clear();
        }
        return this;
    }
    
    /**
     * Builds a partial Cell, which freezes the entries list, and merges it into a fresh builder.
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
        final Cell buildPartialImpl = this.buildPartialImpl();
        if (!buildPartialImpl.isInitialized()) {
            throw newUninitializedMessageException(buildPartialImpl);
        }
        return buildPartialImpl;
    }
    
    /**
     * Values are copied even when unset. Only the presence bits gathered in n tell the Cell which
     * ones count.
     */
    private Cell buildPartialImpl() {
        final Cell cell = new Cell(this, (byte)0);
        final int bitField = this.bitField;
        int n = 0;
        if ((bitField & 0x1) == 0x1) {
            n = 1;
        }
        cell.cellType = this.type;
        if ((bitField & 0x2) == 0x2) {
            n |= 2;
        }
        cell.cellSrc = this.source;
        if ((bitField & 0x4) == 0x4) {
            n |= 4;
        }
        cell.address = this.name;
        if ((bitField & 0x8) == 0x8) {
            n |= 8;
        }
        cell.radius = this.count;
        if ((bitField & 0x10) == 0x10) {
            n |= 16;
        }
        cell.lng = this.longitude;
        if ((bitField & 0x20) == 0x20) {
            n |= 32;
        }
        cell.lat = this.latitude;
        if (this.entriesBuilder == null) {
            // Freezing the list and dropping 0x40 hands the Cell a read-only view. The next append
            // here copies first instead of changing the list the Cell already holds.
            if ((this.bitField & 0x40) == 0x40) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= 0xFFFFFFBF;
            }
            cell.cellInfos = this.entries;
        }
        else {
            cell.cellInfos = (List)this.entriesBuilder.build();
        }
        cell.bitField = n;
        this.onBuilt();
        return cell;
    }
    
    /**
     * Passes whether the current list is privately owned, so the RepeatedFieldBuilder knows
     * whether it must copy before editing.
     */
    private RepeatedFieldBuilder entriesBuilder() {
        if (this.entriesBuilder == null) {
            this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.bitField & 0x40) == 0x40, this.getParentForChildren(), this.isClean());
            this.entries = null;
        }
        return this.entriesBuilder;
    }
    
    /**
     * Scalar fields present in cell overwrite this builder's values, and its entries are appended.
     * Merging the default instance changes nothing.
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
            this.type = value;
            this.onChanged();
        }
        if (cell.hasCellSrc()) {
            final SourceType2 cellSrc = cell.getCellSrc();
            if (cellSrc == null) {
                throw new NullPointerException();
            }
            this.bitField |= 0x2;
            this.source = cellSrc;
            this.onChanged();
        }
        if (cell.hasAddress()) {
            this.bitField |= 0x4;
            this.name = cell.address;
            this.onChanged();
        }
        if (cell.hasRadius()) {
            final int radius = cell.getRadius();
            this.bitField |= 0x8;
            this.count = radius;
            this.onChanged();
        }
        if (cell.hasLng()) {
            final double lng = cell.getLng();
            this.bitField |= 0x10;
            this.longitude = lng;
            this.onChanged();
        }
        if (cell.hasLat()) {
            final double lat = cell.getLat();
            this.bitField |= 0x20;
            this.latitude = lat;
            this.onChanged();
        }
        if (this.entriesBuilder == null) {
            if (!cell.cellInfos.isEmpty()) {
                // With nothing to append to, the other message's list is shared without copying.
                // 0x40 stays clear, so a later write copies it first.
                if (this.entries.isEmpty()) {
                    this.entries = cell.cellInfos;
                    this.bitField &= 0xFFFFFFBF;
                }
                else {
                    // Copies once into an owned ArrayList before the first append.
                    if ((this.bitField & 0x40) != 0x40) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField |= 0x40;
                    }
                    this.entries.addAll(cell.cellInfos);
                }
                this.onChanged();
            }
        }
        else if (!cell.cellInfos.isEmpty()) {
            // An empty nested builder is dropped so the incoming list can be shared the same way.
            // It is recreated only when alwaysUseFieldBuilders is set.
            if (this.entriesBuilder.isEmpty()) {
                this.entriesBuilder.dispose();
                this.entriesBuilder = null;
                this.entries = cell.cellInfos;
                this.bitField &= 0xFFFFFFBF;
                this.entriesBuilder = (false ? this.entriesBuilder() : null);
            }
            else {
                this.entriesBuilder.addAllMessages(cell.cellInfos);
            }
        }
        this.mergeUnknownFields(cell.getUnknownFields());
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Name (0x4) is optional. The other five scalar fields are required, and every entry must
        // itself be initialized.
        if ((this.bitField & 0x1) == 0x1 && (this.bitField & 0x2) == 0x2 && (this.bitField & 0x8) == 0x8 && (this.bitField & 0x10) == 0x10 && (this.bitField & 0x20) == 0x20) {
            for (int i = 0; i < ((this.entriesBuilder == null) ? this.entries.size() : this.entriesBuilder.getCount()); ++i) {
                if (!((this.entriesBuilder == null) ? (CellEntry)this.entries.get(i) : ((CellEntry)this.entriesBuilder.getMessage(i))).isInitialized()) {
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
    
    CellRecordBuilder3(final Object generatedMessage$BuilderParent, final byte b) {
        this(generatedMessage$BuilderParent);
    }
    
}
