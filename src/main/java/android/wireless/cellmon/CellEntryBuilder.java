/*
 * Mutable builder that gathers CellEntry values. Values are merged in from another CellEntry, from
 * any Message, or from a coded stream. buildPartialImpl copies the values and presence bits into a
 * new CellEntry, and build also requires lac and cid. A merge overwrites only the fields present
 * in its source, and onChanged and onBuilt keep a parent builder, supplied through
 * CellReport.asParent, informed.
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

/**
 * Mutable builder for CellEntry, using the same has-bits: 0x1 lac, 0x2 cid, 0x4 cidName, 0x8
 * passwd.
 */
public final class CellEntryBuilder extends GeneratedMessage.Builder<CellEntryBuilder> implements CellEntryOrBuilder
{
    /**
     * Set by merges, cleared by clearBuilder, and translated into CellEntry.bitField by
     * buildPartialImpl.
     */
    private int bitField;
    private Object cidName;
    private int cid;
    private int passwd;
    private int lac;
    
    CellEntryBuilder() {
        // Starts as an empty string so a build without cidName never gives CellEntry a null.
        this.cidName = "";
    }
    
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.CellInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellEntry.class, CellEntryBuilder.class);
    }
    
    CellEntryBuilder(final Object parent) {
        // The parent wrapper receives the onChanged and onBuilt notifications of this builder.
        super(CellReport.asParent(parent));
        this.cidName = "";
    }
    
    private CellEntryBuilder clearBuilder() {
        // The superclass call also resets the unknown fields kept by this builder.
        super.clear();
        this.lac = 0;
        // Each mask clears a single bit, e.g. 0xFFFFFFFE clears 0x1 and 0xFFFFFFF7 clears 0x8.
        this.bitField &= 0xFFFFFFFE;
        this.cid = 0;
        this.bitField &= 0xFFFFFFFD;
        this.cidName = "";
        this.bitField &= 0xFFFFFFFB;
        this.passwd = 0;
        this.bitField &= 0xFFFFFFF7;
        return this;
    }
    
    private CellEntryBuilder cloneBuilder() {
        // The copy gets only the fields that are present; it shares the cidName object, which is
        // either an immutable String or an immutable ByteString.
        return new CellEntryBuilder().mergeFromEntry(this.buildPartialImpl());
    }
    
    public final Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.CellInfoDescriptor;
    }
    
    /**
     * Throws if lac or cid is unset.
     */
    private CellEntry buildChecked() {
        final CellEntry result = this.buildPartialImpl();
        if (!result.isInitialized()) {
            // The partial message is discarded and an unchecked exception is thrown instead.
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    /**
     * All four values are copied regardless of presence, and only the bits set here mark fields as
     * present. The cidName object, String or ByteString, is shared rather than copied.
     */
    private CellEntry buildPartialImpl() {
        final CellEntry cellEntry = new CellEntry(this);
        // For example, with lac and cidName merged, bitField is 0x5, toBits becomes 1 then 1|4 =
        // 5, and the CellEntry reports hasLac and hasCidName.
        int toBits = 0;
        if ((this.bitField & 0x1) == 0x1) {
            toBits = 1;
        }
        cellEntry.lac = this.lac;
        if ((this.bitField & 0x2) == 0x2) {
            toBits |= 2;
        }
        cellEntry.cid = this.cid;
        if ((this.bitField & 0x4) == 0x4) {
            toBits |= 4;
        }
        cellEntry.cidName = this.cidName;
        if ((this.bitField & 0x8) == 0x8) {
            toBits |= 8;
        }
        cellEntry.passwd = this.passwd;
        cellEntry.bitField = toBits;
        // Tells the builder framework that a message was built from the current state.
        this.onBuilt();
        return cellEntry;
    }
    
    public final CellEntryBuilder mergeFromEntry(final CellEntry cellEntry) {
        // The default instance has no fields and an empty unknown set, so returning early gives
        // the same result without the per-field checks.
        if (cellEntry == CellEntry.getDefaultInstance()) {
            return this;
        }
        if (cellEntry.hasLac()) {
            this.bitField |= 0x1;
            this.lac = cellEntry.getLac();
            // Each changed field notifies the parent builder, if there is one.
            this.onChanged();
        }
        if (cellEntry.hasCid()) {
            this.bitField |= 0x2;
            this.cid = cellEntry.getCid();
            this.onChanged();
        }
        if (cellEntry.hasCidName()) {
            this.bitField |= 0x4;
            // Reads the raw field so a ByteString cidName stays as bytes rather than being
            // decoded.
            this.cidName = cellEntry.cidName;
            this.onChanged();
        }
        if (cellEntry.hasPasswd()) {
            this.bitField |= 0x8;
            this.passwd = cellEntry.getPasswd();
            this.onChanged();
        }
        // Unknown fields of the source are merged into those of this builder, never dropped.
        this.mergeUnknownFields(cellEntry.getUnknownFields());
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Must agree with CellEntry.isInitialized: lac and cid are required.
        return (this.bitField & 0x1) == 0x1 && (this.bitField & 0x2) == 0x2;
    }
    
    @Override
    public final CellEntryBuilder mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }
    
    private CellEntryBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        CellEntry entry = null;
        try {
            try {
                // The partial parse does not require lac or cid, so incomplete input yields an
                // entry rather than an error.
                entry = (CellEntry)CellEntry.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                // On malformed input the fields read so far are merged by the finally block before
                // the exception continues.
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
            // Passes the checked parse exception on without a throws clause.
            throw rethrowUnchecked(t);
        }
        return this;
    }
    
    @Override
    public final CellEntryBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        return this.mergeFromStream(codedInputStream, extensionRegistryLite);
    }
    
    private CellEntryBuilder mergeFromMessage(final Message message) {
        // A CellEntry is merged field by field; any other Message goes to the generic merge of the
        // superclass.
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
    
}
