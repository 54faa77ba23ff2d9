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
 * Builder for WifiQueryResponse. Bit 0x1 of bitField means "items is a mutable ArrayList owned
 * only by this builder". Bits 0x2 to 0x400 record which scalar fields have been set. At any time
 * only one of items and itemsBuilder is in use; the other is null or stale.
 */
public final class CellRecordBuilder6 extends GeneratedMessage.Builder<CellRecordBuilder6> implements CellRecordOrBuilder5
{
    private int bitField;
    private boolean enabled;
    private int level;
    private double longitude;
    private int flags;
    
    private double latitude;
    private int offset;
    private int index;
    private List items;
    private int count;
    private int limit;
    private RepeatedFieldBuilder itemsBuilder;
    private int size;
    
    private CellRecordBuilder6(final Object builderParent) {
        super(CellReport.asParent(builderParent));
        // Starts with the shared immutable empty list and bit 0x1 clear, so the first append
        // copies it.
        items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }
    
    CellRecordBuilder6(final Object builderParent, final byte b) {
        this(builderParent);
    }
    
    static CellRecordBuilder6 access$2400() {
        return new CellRecordBuilder6();
    }
    
    private CellRecordBuilder6 mergeFromMessage(final Message message) {
        if (message instanceof WifiQueryResponse) {
            return this.mergeReport((WifiQueryResponse)message);
        }
        // Any other message type falls back to the superclass merge, which merges field by field
        // through the descriptor.
        super.mergeFrom(message);
        return this;
    }
    
    private CellRecordBuilder6 mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            WifiQueryResponse unfinished = null;
            final WifiQueryResponse parsed;
            try {
                try {
                    // lets the compiler accept the checked catch below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Partial parse: required fields are not checked here, only when build() is
                    // called.
                    parsed = (WifiQueryResponse) WifiQueryResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    unfinished = (WifiQueryResponse) ex.getUnfinishedMessage();
                    throw ex;
                }
            }
            catch (Throwable ex) {
                if (unfinished != null) {
                    // Whatever was read before the failure is still merged, so the builder keeps
                    // the fields decoded up to the error.
                    this.mergeReport(unfinished);
                }
                throw ex;
            }
            if (parsed != null) {
                this.mergeReport(parsed);
            }
            return this;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Message buildPartial() {
        return this.buildPartialFields();
    }
    
    @Override
    public final Message build() {
        return this.buildChecked();
    }
    
    @Override
    public final CellRecordBuilder6 clear() {
        return this.clearFields();
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return WifiQueryResponse.getDefaultInstance();
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.cdmaCellsRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(WifiQueryResponse.class, CellRecordBuilder6.class);
    }
    
    CellRecordBuilder6() {
        this.items = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }
    
    @Override
    public final CellRecordBuilder6 clone() {
        return this.cloneFields();
    }
    
    public final CellRecordBuilder6 mergeReport(final WifiQueryResponse wifiQueryResponse) {
        // Identity check against the default instance: merging it would change nothing, so it is
        // skipped without firing onChanged.
        if (wifiQueryResponse != WifiQueryResponse.getDefaultInstance()) {
            if (this.itemsBuilder == null) {
                if (!wifiQueryResponse.items.isEmpty()) {
                    if (this.items.isEmpty()) {
                        // The incoming list is shared, not copied. This is allowed only because
                        // bit 0x1 is cleared, which forces a copy before any later append.
                        this.items = wifiQueryResponse.items;
                        this.bitField &= 0xFFFFFFFE;
                    }
                    else {
                        if ((this.bitField & 0x1) != 0x1) {
                            // Copy on first write: a list taken from a message or frozen by
                            // buildPartial must never be mutated in place.
                            this.items = new ArrayList(this.items);
                            this.bitField |= 0x1;
                        }
                        this.items.addAll(wifiQueryResponse.items);
                    }
                    this.onChanged();
                }
            }
            else if (!wifiQueryResponse.items.isEmpty()) {
                // An empty field builder is thrown away so the incoming list can be adopted
                // without copying. It is rebuilt only when alwaysUseFieldBuilders demands one.
                if (this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = wifiQueryResponse.items;
                    this.bitField &= 0xFFFFFFFE;
                    this.itemsBuilder = (false ? this.getItemsFieldBuilder() : null);
                }
                else {
                    this.itemsBuilder.addAllMessages(wifiQueryResponse.items);
                }
            }
            // Scalar fields set in the source overwrite this builder's values. Repeated items
            // above are appended instead.
            if (wifiQueryResponse.hasLatitude()) {
                final double latitude = wifiQueryResponse.getLatitude();
                this.bitField |= 0x2;
                this.latitude = latitude;
                this.onChanged();
            }
            if (wifiQueryResponse.hasLongitude()) {
                final double longitude = wifiQueryResponse.getLongitude();
                this.bitField |= 0x4;
                this.longitude = longitude;
                this.onChanged();
            }
            if (wifiQueryResponse.hasCount()) {
                final int count = wifiQueryResponse.getCount();
                this.bitField |= 0x8;
                this.count = count;
                this.onChanged();
            }
            if (wifiQueryResponse.hasLimit()) {
                final int limit = wifiQueryResponse.getLimit();
                this.bitField |= 0x10;
                this.limit = limit;
                this.onChanged();
            }
            if (wifiQueryResponse.hasOffset()) {
                final int offset = wifiQueryResponse.getOffset();
                this.bitField |= 0x20;
                this.offset = offset;
                this.onChanged();
            }
            if (wifiQueryResponse.hasIndex()) {
                final int index = wifiQueryResponse.getIndex();
                this.bitField |= 0x40;
                this.index = index;
                this.onChanged();
            }
            if (wifiQueryResponse.hasSize()) {
                final int size = wifiQueryResponse.getSize();
                this.bitField |= 0x80;
                this.size = size;
                this.onChanged();
            }
            if (wifiQueryResponse.hasLevel()) {
                final int level = wifiQueryResponse.getLevel();
                this.bitField |= 0x100;
                this.level = level;
                this.onChanged();
            }
            if (wifiQueryResponse.hasFlags()) {
                final int flags = wifiQueryResponse.getFlags();
                this.bitField |= 0x200;
                this.flags = flags;
                this.onChanged();
            }
            if (wifiQueryResponse.hasEnabled()) {
                final boolean enabled = wifiQueryResponse.getEnabled();
                this.bitField |= 0x400;
                this.enabled = enabled;
                this.onChanged();
            }
            // Unknown fields from the source are merged as well, so data this schema does not know
            // survives a merge.
            this.mergeUnknownFields(wifiQueryResponse.getUnknownFields());
        }
        return this;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return CellProtos.cdmaCellsRespDataDescriptor;
    }
    
    @Override
    public final CellRecordBuilder6 mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }
    
    private WifiQueryResponse buildPartialFields() {
        // Builder bits are one place higher than message bits because builder bit 0x1 is the
        // items-ownership flag. For example, latitude is builder 0x2 and message 0x1, and enabled
        // is builder 0x400 and message 0x200.
        final WifiQueryResponse wifiQueryResponse = new WifiQueryResponse(this, (byte)0);
        final int bitField = this.bitField;
        int bitField2 = 0;
        if (this.itemsBuilder == null) {
            // Freezes the list and clears ownership, so the built message and this builder share
            // it safely. The next append in the builder copies it first.
            if ((this.bitField & 0x1) == 0x1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= 0xFFFFFFFE;
            }
            wifiQueryResponse.items = this.items;
        }
        else {
            wifiQueryResponse.items = this.itemsBuilder.build();
        }
        if ((bitField & 0x2) == 0x2) {
            bitField2 = 1;
        }
        // Values are copied even when unset; the message's bitField decides whether has*() reports
        // them.
        wifiQueryResponse.latitude = this.latitude;
        if ((bitField & 0x4) == 0x4) {
            bitField2 |= 0x2;
        }
        wifiQueryResponse.longitude = this.longitude;
        if ((bitField & 0x8) == 0x8) {
            bitField2 |= 0x4;
        }
        wifiQueryResponse.count = this.count;
        if ((bitField & 0x10) == 0x10) {
            bitField2 |= 0x8;
        }
        wifiQueryResponse.limit = this.limit;
        if ((bitField & 0x20) == 0x20) {
            bitField2 |= 0x10;
        }
        wifiQueryResponse.offset = this.offset;
        if ((bitField & 0x40) == 0x40) {
            bitField2 |= 0x20;
        }
        wifiQueryResponse.index = this.index;
        if ((bitField & 0x80) == 0x80) {
            bitField2 |= 0x40;
        }
        wifiQueryResponse.size = this.size;
        if ((bitField & 0x100) == 0x100) {
            bitField2 |= 0x80;
        }
        wifiQueryResponse.level = this.level;
        if ((bitField & 0x200) == 0x200) {
            bitField2 |= 0x100;
        }
        wifiQueryResponse.flags = this.flags;
        if ((bitField & 0x400) == 0x400) {
            bitField2 |= 0x200;
        }
        wifiQueryResponse.enabled = this.enabled;
        wifiQueryResponse.bitField = bitField2;
        this.onBuilt();
        return wifiQueryResponse;
    }
    
    @Override
    public final CellRecordBuilder6 mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }
    
    private CellRecordBuilder6 clearFields() {
        // Runs the superclass clear before the fields here are reset.
        super.clear();
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bitField &= 0xFFFFFFFE;
        }
        else {
            this.itemsBuilder.clear();
        }
        this.latitude = 0.0;
        this.bitField &= 0xFFFFFFFD;
        this.longitude = 0.0;
        this.bitField &= 0xFFFFFFFB;
        this.count = 0;
        this.bitField &= 0xFFFFFFF7;
        this.limit = 0;
        this.bitField &= 0xFFFFFFEF;
        this.offset = 0;
        this.bitField &= 0xFFFFFFDF;
        this.index = 0;
        this.bitField &= 0xFFFFFFBF;
        this.size = 0;
        this.bitField &= 0xFFFFFF7F;
        this.level = 0;
        this.bitField &= 0xFFFFFEFF;
        this.flags = 0;
        this.bitField &= 0xFFFFFDFF;
        this.enabled = false;
        this.bitField &= 0xFFFFFBFF;
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Required fields are latitude, longitude, count, limit, offset, index, size and flags.
        // Level (0x100) and enabled (0x400) may be absent. Every nested item must itself be
        // initialized.
        if ((this.bitField & 0x2) == 0x2 && (this.bitField & 0x4) == 0x4 && (this.bitField & 0x8) == 0x8 && (this.bitField & 0x10) == 0x10 && (this.bitField & 0x20) == 0x20 && (this.bitField & 0x40) == 0x40 && (this.bitField & 0x80) == 0x80 && (this.bitField & 0x200) == 0x200) {
            for (int i = 0; i < ((this.itemsBuilder == null) ? this.items.size() : this.itemsBuilder.getCount()); ++i) {
                if (!((this.itemsBuilder == null) ? (CellEvent) this.items.get(i) : (CellEvent) this.itemsBuilder.getMessage(i)).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    private CellRecordBuilder6 cloneFields() {
        // Clones through a partial build, so items ends up shared as a frozen list and each side
        // copies it before changing it.
        return new CellRecordBuilder6().mergeReport(this.buildPartialFields());
    }
    
    private RepeatedFieldBuilder getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            // The ownership flag tells the field builder whether it may mutate the list it is
            // given or must copy it first. From here on items is null, and every access must go
            // through itemsBuilder.
            this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
            this.items = null;
        }
        return this.itemsBuilder;
    }
    
    private WifiQueryResponse buildChecked() {
        final WifiQueryResponse buildPartialFields = this.buildPartialFields();
        if (!buildPartialFields.isInitialized()) {
            // build() rejects a message with missing required fields; buildPartial() does not.
            throw newUninitializedMessageException(buildPartialFields);
        }
        return buildPartialFields;
    }
    
    private void maybeForceBuilderInitialization() {
        // When set, items is always held in a field builder from construction on.
        if (false) {
            this.getItemsFieldBuilder();
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
