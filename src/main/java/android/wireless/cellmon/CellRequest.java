/*
 * Collects the fields of a ScanRequestFactory before it is built: a list of CellRecordFactory
 * cells, an imei and a mac, with bits 0x01 and 0x02 marking whether imei and mac were set. Values
 * enter through the setters, addCell, or mergeFrom from another message or a CodedInputStream, and
 * buildPartial copies them into a new ScanRequestFactory, with build adding the initialization
 * check. The cell list starts as the shared immutable empty list and is replaced by a private
 * ArrayList on its first write, so every path that adds cells makes that switch first.
 */
package android.wireless.cellmon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ScanRequestFactory (the GSM neighbour map request).
 */
public final class CellRequest extends GeneratedMessage.Builder<CellRequest> implements com.google.protobuf.MessageOrBuilder {
    private int bitField;
    private List<CellRecordFactory> cellParams = Collections.emptyList();
    /**
     * Held as Object so it can take the String from setImei or whatever representation mergeFrom
     * copies from another message's imei.
     */
    private Object imei = "";
    private long mac = 0L;

    CellRequest() {
    }

    CellRequest(Object parent) {
        super(CellReport.asParent(parent));
    }

    @Override
    public CellRequest clear() {
        super.clear();
        cellParams = Collections.emptyList();
        imei = "";
        mac = 0L;
        bitField = 0;
        return this;
    }

    @Override
    public CellRequest clone() {
        // Goes through a built message, so the clone gets its own cell list: mergeFrom appends the
        // built cells to the fresh builder's empty list.
        return new CellRequest().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.NeighborCellReqParamDescriptor;
    }

    @Override
    public ScanRequestFactory getDefaultInstanceForType() {
        return ScanRequestFactory.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.NeighborCellReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(ScanRequestFactory.class, CellRequest.class);
    }

    @Override
    public ScanRequestFactory build() {
        ScanRequestFactory result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ScanRequestFactory buildPartial() {
        // The result's fields are assigned directly below, which relies on them being reachable
        // from this package.
        ScanRequestFactory result = new ScanRequestFactory(this);
        int fromBits = bitField;
        int toBits = 0;
        // The list is copied and then wrapped, so cells added to this builder later never appear
        // in the built message; an empty builder yields an empty list.
        result.cellParams = Collections.unmodifiableList(new ArrayList<CellRecordFactory>(cellParams));
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        // imei and mac are copied even when unset, so the message holds the builder's default
        // values with the matching bit clear.
        result.imei = imei;
        if ((fromBits & 0x00000002) == 0x00000002) {
            toBits |= 0x00000002;
        }
        result.mac = mac;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CellRequest mergeFrom(Message other) {
        if (other instanceof ScanRequestFactory) {
            return mergeFrom((ScanRequestFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CellRequest mergeFrom(ScanRequestFactory other) {
        // Merging the shared default instance changes nothing, so it returns at once without
        // calling onChanged.
        if (other == ScanRequestFactory.getDefaultInstance()) {
            return this;
        }
        // Cells are appended rather than replaced, so merging a request with 3 cells into a
        // builder holding 2 leaves 5; imei and mac instead take the other message's value only
        // when it has one.
        if (!other.cellParams.isEmpty()) {
            if (!(cellParams instanceof ArrayList)) {
                cellParams = new ArrayList<CellRecordFactory>(cellParams);
            }
            cellParams.addAll(other.cellParams);
            onChanged();
        }
        if (other.hasImei()) {
            bitField |= 0x00000001;
            imei = other.imei;
            onChanged();
        }
        if (other.hasMac()) {
            bitField |= 0x00000002;
            mac = other.getMac();
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only the cells are checked: a builder with no cells, or whose cells all pass, counts as
        // initialized even when imei and mac are unset.
        for (CellRecordFactory element : cellParams) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public CellRequest mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ScanRequestFactory parsed = null;
        try {
            parsed = ScanRequestFactory.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is still merged by the finally block before the exception is
            // rethrown, so fields read before the error remain in this builder.
            parsed = (ScanRequestFactory) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public CellRequest addCell(CellRecordFactory value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!(cellParams instanceof ArrayList)) {
            cellParams = new ArrayList<CellRecordFactory>(cellParams);
        }
        cellParams.add(value);
        onChanged();
        return this;
    }

    public CellRequest addCell(CellInfoBuilder2 builderForValue) {
        // build on the given builder runs first, so if it throws, the cell list is left unchanged.
        return addCell(builderForValue.build());
    }

    public List<CellRecordFactory> getCellParamsList() {
        // A read-only view of the list held right now; if that is still the empty list, the
        // ArrayList swapped in by a later first write is not seen through it.
        return Collections.unmodifiableList(cellParams);
    }

    public CellRequest setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        imei = value;
        onChanged();
        return this;
    }

    public CellRequest setMac(long value) {
        bitField |= 0x00000002;
        mac = value;
        onChanged();
        return this;
    }

}
