package android.wireless.cellmon;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * Mutable builder for CellEntry, using the same has-bits: 0x1 signal level, 0x2 channel, 0x4
 * address, 0x8 frequency.
 */
public final class CellEntryBuilder extends GeneratedMessage.Builder<CellEntryBuilder> implements CellEntryOrBuilder
{
    private int bitField;
    private Object address;
    private int channel;
    private int frequency;
    private int signalLevel;
    
    CellEntryBuilder() {
        this.address = "";
        if (false) {}
    }
    
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.CellInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellEntry.class, CellEntryBuilder.class);
    }
    
    private CellEntryBuilder(final Object generatedMessage$BuilderParent) {
        super(CellReport.asParent(generatedMessage$BuilderParent));
        this.address = "";
        if (false) {}
    }
    
    /**
     * Resets each field and clears its has-bit, e.g. 0xFFFFFFFB drops 0x4.
     */
    private CellEntryBuilder clearBuilder() {
        super.clear();
        this.signalLevel = 0;
        this.bitField &= 0xFFFFFFFE;
        this.channel = 0;
        this.bitField &= 0xFFFFFFFD;
        this.address = "";
        this.bitField &= 0xFFFFFFFB;
        this.frequency = 0;
        this.bitField &= 0xFFFFFFF7;
        return this;
    }
    
    /**
     * Copies through a partial build, so required fields need not be set for a clone.
     */
    private CellEntryBuilder cloneBuilder() {
        return new CellEntryBuilder().mergeFromEntry(this.buildPartialImpl());
    }
    
    public final Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.CellInfoDescriptor;
    }
    
    /**
     * Throws if signal level or channel is unset.
     */
    private CellEntry buildChecked() {
        final CellEntry buildPartialImpl = this.buildPartialImpl();
        if (!buildPartialImpl.isInitialized()) {
            throw newUninitializedMessageException(buildPartialImpl);
        }
        return buildPartialImpl;
    }
    
    /**
     * All four values are copied regardless of presence, and only the bits set here mark fields as
     * present. The address object, String or ByteString, is shared rather than copied.
     */
    private CellEntry buildPartialImpl() {
        final CellEntry cellEntry = new CellEntry(this, (byte)0);
        int n = 0;
        if ((this.bitField & 0x1) == 0x1) {
            n = 1;
        }
        cellEntry.signalLevel = this.signalLevel;
        if ((this.bitField & 0x2) == 0x2) {
            n |= 2;
        }
        cellEntry.channel = this.channel;
        if ((this.bitField & 0x4) == 0x4) {
            n |= 4;
        }
        cellEntry.address = this.address;
        if ((this.bitField & 0x8) == 0x8) {
            n |= 8;
        }
        cellEntry.frequency = this.frequency;
        cellEntry.bitField = n;
        this.onBuilt();
        return cellEntry;
    }
    
    /**
     * Only fields present in the source overwrite this builder's, and absent ones keep their
     * current value. Merging the default instance returns at once. Unknown fields are merged too.
     */
    public final CellEntryBuilder mergeFromEntry(final CellEntry cellEntry) {
        if (cellEntry == CellEntry.getDefaultInstance()) {
            return this;
        }
        if (cellEntry.hasSignalLevel()) {
            final int signalLevel = cellEntry.getSignalLevel();
            this.bitField |= 0x1;
            this.signalLevel = signalLevel;
            this.onChanged();
        }
        if (cellEntry.hasChannel()) {
            final int channel = cellEntry.getChannel();
            this.bitField |= 0x2;
            this.channel = channel;
            this.onChanged();
        }
        if (cellEntry.hasAddress()) {
            this.bitField |= 0x4;
            // Reads the raw field so a ByteString address stays as bytes rather than being
            // decoded.
            this.address = cellEntry.address;
            this.onChanged();
        }
        if (cellEntry.hasFrequency()) {
            final int frequency = cellEntry.getFrequency();
            this.bitField |= 0x8;
            this.frequency = frequency;
            this.onChanged();
        }
        this.mergeUnknownFields(cellEntry.getUnknownFields());
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Must agree with CellEntry.isInitialized: signal level and channel are required.
        return (this.bitField & 0x1) == 0x1 && (this.bitField & 0x2) == 0x2;
    }
    
    @Override
    public final CellEntryBuilder mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }
    
    /**
     * On a parse error whatever was read is merged before the exception propagates.
     */
    private CellEntryBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        CellEntry entry = null;
        try {
            try {
                entry = (CellEntry)CellEntry.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                entry = (CellEntry)ex.getUnfinishedMessage();
                throw ex;
            }
            finally {
                if (entry != null) {
                    this.mergeFromEntry(entry);
                }
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
        return this;
    }
    
    @Override
    public final CellEntryBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }
    
    private CellEntryBuilder mergeFromMessage(final Message message) {
        if (message instanceof CellEntry) {
            return this.mergeFromEntry((CellEntry)message);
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
    public final CellEntryBuilder clear() {
        return this.clearBuilder();
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return CellEntry.getDefaultInstance();
    }
    
    @Override
    public final CellEntryBuilder clone() {
        return this.cloneBuilder();
    }
    
    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
    
    CellEntryBuilder(final Object generatedMessage$BuilderParent, final byte b) {
        this(generatedMessage$BuilderParent);
    }
    
}
