/*
 * Collects WifiQueryResponse values and turns them into a message through build or buildPartial,
 * which copy each value and move presence bits to the message's layout. Merges of a
 * WifiQueryResponse object, of a parsed stream, or of an unfinished message recovered after a
 * parse error all end in mergeReport, which appends cells and overwrites scalars. Cells sit in the
 * plain list until getCellsFieldBuilder moves them into cellsBuilder, so each method touching
 * cells first checks which holder is live. A partial build freezes an owned list and shares it
 * with the message, so the next append must copy it.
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

/**
 * Builder for WifiQueryResponse. Bit 0x1 of bitField means "cells is a mutable ArrayList owned
 * only by this builder". Bits 0x2 to 0x400 record which scalar fields have been set. At any time
 * only one of cells and cellsBuilder is in use; the other is null or stale.
 */
public final class CellRecordBuilder6 extends GeneratedMessage.Builder<CellRecordBuilder6> implements CellRecordOrBuilder5
{
    /**
     * Presence bits: 0x2 centerLng, 0x4 centerLat, 0x8 mcc, 0x10 mnc, 0x20 sid, 0x40 nid, 0x80
     * bid, 0x100 passwd, 0x200 respCode, 0x400 signalPointData.
     */
    private int bitField;
    private boolean signalPointData;
    private int passwd;
    private double centerLat;
    private int respCode;
    
    private double centerLng;
    private int sid;
    private int nid;
    /**
     * Starts as the shared empty list and may hold another message's frozen list after a merge or
     * partial build; it is copied into an ArrayList before any append.
     */
    private List cells;
    private int mcc;
    private int mnc;
    /**
     * Null until getCellsFieldBuilder creates it; while it is non-null, cells is null.
     */
    private RepeatedFieldBuilder cellsBuilder;
    private int bid;
    
    /**
     * Child-builder form: the parent passes through CellReport.asParent to the base builder; the
     * rest matches the no-argument constructor.
     */
    CellRecordBuilder6(final Object builderParent) {
        super(CellReport.asParent(builderParent));
        cells = Collections.emptyList();
        maybeForceBuilderInitialization();
    }
    
    /**
     * Same-type messages take the field-by-field mergeReport path; any other message goes to the
     * base class's descriptor-driven merge.
     */
    private CellRecordBuilder6 mergeFromMessage(final Message message) {
        if (message instanceof WifiQueryResponse) {
            return this.mergeReport((WifiQueryResponse)message);
        }
        super.mergeFrom(message);
        return this;
    }
    
    /**
     * Parses a full message and merges it. If parsing fails, the partial message carried by the
     * exception is merged first and the error rethrown, so a stream that breaks after mcc and mnc
     * were read still leaves those two merged here.
     */
    private CellRecordBuilder6 mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            WifiQueryResponse unfinished = null;
            final WifiQueryResponse parsed;
            try {
                try {
                    parsed = WifiQueryResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                }
                catch (InvalidProtocolBufferException ex) {
                    unfinished = (WifiQueryResponse) ex.getUnfinishedMessage();
                    throw ex;
                }
            }
            catch (Throwable ex) {
                if (unfinished != null) {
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
            // The method declares no checked exceptions, so the parse error passes through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Message buildPartial() {
        return this.buildPartialFields();
    }
    
    /**
     * Unlike buildPartial, throws when a required field is missing.
     */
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
        this.cells = Collections.emptyList();
        this.maybeForceBuilderInitialization();
    }
    
    @Override
    public final CellRecordBuilder6 clone() {
        return this.cloneFields();
    }
    
    /**
     * Merging the default instance is a no-op, checked by identity. Source cells are appended: a
     * builder with no cells shares the source's list with the ownership bit cleared; otherwise it
     * copies its own list once, if not owned, and adds the source cells, so 2 here plus 3 there
     * gives 5.
     */
    public final CellRecordBuilder6 mergeReport(final WifiQueryResponse wifiQueryResponse) {
        if (wifiQueryResponse != WifiQueryResponse.getDefaultInstance()) {
            if (this.cellsBuilder == null) {
                if (!wifiQueryResponse.cells.isEmpty()) {
                    if (this.cells.isEmpty()) {
                        this.cells = wifiQueryResponse.cells;
                        this.bitField &= 0xFFFFFFFE;
                    }
                    else {
                        // Copy on first write: a shared or frozen list is copied into an ArrayList
                        // that this builder then owns.
                        if ((this.bitField & 0x1) != 0x1) {
                            this.cells = new ArrayList(this.cells);
                            this.bitField |= 0x1;
                        }
                        this.cells.addAll(wifiQueryResponse.cells);
                    }
                    this.onChanged();
                }
            }
            else if (!wifiQueryResponse.cells.isEmpty()) {
                if (this.cellsBuilder.isEmpty()) {
                    // An empty field builder is disposed and the source list taken directly; the
                    // conditional below yields null, so cells becomes the live holder again.
                    this.cellsBuilder.dispose();
                    this.cellsBuilder = null;
                    this.cells = wifiQueryResponse.cells;
                    this.bitField &= 0xFFFFFFFE;
                    this.cellsBuilder = (false ? this.getCellsFieldBuilder() : null);
                }
                else {
                    // A non-empty field builder receives the source cells as added messages.
                    this.cellsBuilder.addAllMessages(wifiQueryResponse.cells);
                }
            }
            // Scalar fields set in the source overwrite this builder's values. Repeated cells
            // above are appended instead.
            if (wifiQueryResponse.hasCenterLng()) {
                this.bitField |= 0x2;
                this.centerLng = wifiQueryResponse.getCenterLng();
                this.onChanged();
            }
            if (wifiQueryResponse.hasCenterLat()) {
                this.bitField |= 0x4;
                this.centerLat = wifiQueryResponse.getCenterLat();
                this.onChanged();
            }
            if (wifiQueryResponse.hasMcc()) {
                this.bitField |= 0x8;
                this.mcc = wifiQueryResponse.getMcc();
                this.onChanged();
            }
            if (wifiQueryResponse.hasMnc()) {
                this.bitField |= 0x10;
                this.mnc = wifiQueryResponse.getMnc();
                this.onChanged();
            }
            if (wifiQueryResponse.hasSid()) {
                this.bitField |= 0x20;
                this.sid = wifiQueryResponse.getSid();
                this.onChanged();
            }
            if (wifiQueryResponse.hasNid()) {
                this.bitField |= 0x40;
                this.nid = wifiQueryResponse.getNid();
                this.onChanged();
            }
            if (wifiQueryResponse.hasBid()) {
                this.bitField |= 0x80;
                this.bid = wifiQueryResponse.getBid();
                this.onChanged();
            }
            if (wifiQueryResponse.hasPasswd()) {
                this.bitField |= 0x100;
                this.passwd = wifiQueryResponse.getPasswd();
                this.onChanged();
            }
            if (wifiQueryResponse.hasRespCode()) {
                this.bitField |= 0x200;
                this.respCode = wifiQueryResponse.getRespCode();
                this.onChanged();
            }
            if (wifiQueryResponse.hasSignalPointData()) {
                this.bitField |= 0x400;
                this.signalPointData = wifiQueryResponse.getSignalPointData();
                this.onChanged();
            }
            // Unknown fields are combined with any this builder already holds, not replaced.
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
        // cells-ownership flag. For example, centerLng is builder 0x2 and message 0x1, and
        // signalPointData is builder 0x400 and message 0x200.
        final WifiQueryResponse wifiQueryResponse = new WifiQueryResponse(this);
        // Snapshot taken before the ownership bit is cleared below; only bits 0x2 to 0x400 are
        // read from it.
        final int fromBits = this.bitField;
        int toBits = 0;
        if (this.cellsBuilder == null) {
            // An owned list is frozen and ownership dropped, so message and builder share one
            // unmodifiable list and the next append in mergeReport copies it first.
            if ((this.bitField & 0x1) == 0x1) {
                this.cells = Collections.unmodifiableList(this.cells);
                this.bitField &= 0xFFFFFFFE;
            }
            wifiQueryResponse.cells = this.cells;
        }
        else {
            wifiQueryResponse.cells = this.cellsBuilder.build();
        }
        if ((fromBits & 0x2) == 0x2) {
            toBits = 1;
        }
        // Values are copied whether or not their bit is set; an unset field carries its default,
        // and presence reaches the message only through toBits.
        wifiQueryResponse.centerLng = this.centerLng;
        if ((fromBits & 0x4) == 0x4) {
            toBits |= 0x2;
        }
        wifiQueryResponse.centerLat = this.centerLat;
        if ((fromBits & 0x8) == 0x8) {
            toBits |= 0x4;
        }
        wifiQueryResponse.mcc = this.mcc;
        if ((fromBits & 0x10) == 0x10) {
            toBits |= 0x8;
        }
        wifiQueryResponse.mnc = this.mnc;
        if ((fromBits & 0x20) == 0x20) {
            toBits |= 0x10;
        }
        wifiQueryResponse.sid = this.sid;
        if ((fromBits & 0x40) == 0x40) {
            toBits |= 0x20;
        }
        wifiQueryResponse.nid = this.nid;
        if ((fromBits & 0x80) == 0x80) {
            toBits |= 0x40;
        }
        wifiQueryResponse.bid = this.bid;
        if ((fromBits & 0x100) == 0x100) {
            toBits |= 0x80;
        }
        wifiQueryResponse.passwd = this.passwd;
        if ((fromBits & 0x200) == 0x200) {
            toBits |= 0x100;
        }
        wifiQueryResponse.respCode = this.respCode;
        if ((fromBits & 0x400) == 0x400) {
            toBits |= 0x200;
        }
        wifiQueryResponse.signalPointData = this.signalPointData;
        wifiQueryResponse.bitField = toBits;
        // No required-field check here; buildChecked adds it.
        this.onBuilt();
        return wifiQueryResponse;
    }
    
    @Override
    public final CellRecordBuilder6 mergeFrom(final Message message) {
        return this.mergeFromMessage(message);
    }
    
    /**
     * Resets the base builder first, then each field to its default with its presence bit cleared.
     * Cells go back to the shared empty list, or the field builder is emptied in place and stays
     * the live holder.
     */
    private CellRecordBuilder6 clearFields() {
        super.clear();
        if (this.cellsBuilder == null) {
            this.cells = Collections.emptyList();
            this.bitField &= 0xFFFFFFFE;
        }
        else {
            this.cellsBuilder.clear();
        }
        this.centerLng = 0.0;
        // Each mask is the complement of one presence bit: 0xFFFFFFFD clears 0x2 for centerLng,
        // and 0xFFFFFBFF at the end clears 0x400 for signalPointData.
        this.bitField &= 0xFFFFFFFD;
        this.centerLat = 0.0;
        this.bitField &= 0xFFFFFFFB;
        this.mcc = 0;
        this.bitField &= 0xFFFFFFF7;
        this.mnc = 0;
        this.bitField &= 0xFFFFFFEF;
        this.sid = 0;
        this.bitField &= 0xFFFFFFDF;
        this.nid = 0;
        this.bitField &= 0xFFFFFFBF;
        this.bid = 0;
        this.bitField &= 0xFFFFFF7F;
        this.passwd = 0;
        this.bitField &= 0xFFFFFEFF;
        this.respCode = 0;
        this.bitField &= 0xFFFFFDFF;
        this.signalPointData = false;
        this.bitField &= 0xFFFFFBFF;
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Required fields are centerLng, centerLat, mcc, mnc, sid, nid, bid and respCode. passwd
        // (0x100) and signalPointData (0x400) may be absent. Every nested cell must itself be
        // initialized.
        if ((this.bitField & 0x2) == 0x2 && (this.bitField & 0x4) == 0x4 && (this.bitField & 0x8) == 0x8 && (this.bitField & 0x10) == 0x10 && (this.bitField & 0x20) == 0x20 && (this.bitField & 0x40) == 0x40 && (this.bitField & 0x80) == 0x80 && (this.bitField & 0x200) == 0x200) {
            // Count and items come from whichever holder is live, so the check works before and
            // after cells move into cellsBuilder; an empty cell list passes.
            for (int i = 0; i < ((this.cellsBuilder == null) ? this.cells.size() : this.cellsBuilder.getCount()); ++i) {
                if (!((this.cellsBuilder == null) ? (CellEvent) this.cells.get(i) : (CellEvent) this.cellsBuilder.getMessage(i)).isInitialized()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    private CellRecordBuilder6 cloneFields() {
        // Clones through a partial build, so cells ends up shared as a frozen list and each side
        // copies it before changing it.
        return new CellRecordBuilder6().mergeReport(this.buildPartialFields());
    }
    
    /**
     * Created on the first call from the current list and returned unchanged on later calls.
     */
    private RepeatedFieldBuilder getCellsFieldBuilder() {
        if (this.cellsBuilder == null) {
            // The ownership flag tells the field builder whether it may mutate the list it is
            // given or must copy it first. From here on cells is null, and every access must go
            // through cellsBuilder.
            this.cellsBuilder = new RepeatedFieldBuilder(this.cells, (this.bitField & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
            this.cells = null;
        }
        return this.cellsBuilder;
    }
    
    /**
     * Validates the built message rather than the builder; a missing required field throws the
     * uninitialized-message exception after the build has already frozen the owned list.
     */
    private WifiQueryResponse buildChecked() {
        final WifiQueryResponse result = this.buildPartialFields();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    private void maybeForceBuilderInitialization() {
        // When set, cells is always held in a field builder from construction on.
        if (false) {
            this.getCellsFieldBuilder();
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The RuntimeException return is never reached; callers write throw sneakyThrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
