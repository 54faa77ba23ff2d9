/*
 * Builder for the CellEvent protobuf message, which holds a cell's type, source, address, radius
 * and coordinates plus a repeated list of CellEventItem entries. Scalar fields record presence
 * bits as they are merged or parsed. The list is appended to on each merge and frozen into an
 * unmodifiable copy when buildPartial creates the message. build also requires all required fields
 * and every list element to be initialized.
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
 * Builder of CellEvent (Cell of CdmaCellData.proto).
 */
public final class CellEventBuilder extends GeneratedMessage.Builder<CellEventBuilder> implements com.google.protobuf.MessageOrBuilder {
    /**
     * Presence bits: 0x1 cellType, 0x2 cellSrc, 0x4 address, 0x8 radius, 0x10 lng, 0x20 lat; the
     * list has no bit.
     */
    private int bitField;
    private CellType cellType = CellType.unknownType;
    private SourceType cellSrc = SourceType.unknownSrc;
    private Object address = "";
    private int radius = 0;
    private double lng = 0D;
    private double lat = 0D;
    /**
     * Starts as the shared immutable empty list and is replaced by a private ArrayList on the
     * first merge that adds elements.
     */
    private List<CellEventItem> cellInfos = Collections.emptyList();

    CellEventBuilder() {
    }

    CellEventBuilder(Object parent) {
        super(CellReport.asParent(parent));
    }

    static CellEventBuilder create() {
        return new CellEventBuilder();
    }

    @Override
    public CellEventBuilder clear() {
        super.clear();
        cellType = CellType.unknownType;
        cellSrc = SourceType.unknownSrc;
        address = "";
        radius = 0;
        lng = 0D;
        lat = 0D;
        // Replaces the list instead of clearing it in place, so the next merge again copies into a
        // fresh ArrayList.
        cellInfos = Collections.emptyList();
        bitField = 0;
        return this;
    }

    @Override
    public CellEventBuilder clone() {
        // Copies through a partial build and mergeEvent, so elements and set bits carry over even
        // when required fields are missing.
        return new CellEventBuilder().mergeEvent(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CellProtos.cellDescriptor;
    }

    @Override
    public CellEvent getDefaultInstanceForType() {
        return CellEvent.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.cellFieldAccessorTable.ensureFieldAccessorsInitialized(CellEvent.class, CellEventBuilder.class);
    }

    @Override
    public CellEvent build() {
        CellEvent result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CellEvent buildPartial() {
        CellEvent result = new CellEvent(this);
        int fromBits = bitField;
        int toBits = 0;
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        result.cellType = cellType;
        if ((fromBits & 0x00000002) == 0x00000002) {
            toBits |= 0x00000002;
        }
        result.cellSrc = cellSrc;
        if ((fromBits & 0x00000004) == 0x00000004) {
            toBits |= 0x00000004;
        }
        result.address = address;
        if ((fromBits & 0x00000008) == 0x00000008) {
            toBits |= 0x00000008;
        }
        result.radius = radius;
        if ((fromBits & 0x00000010) == 0x00000010) {
            toBits |= 0x00000010;
        }
        result.lng = lng;
        if ((fromBits & 0x00000020) == 0x00000020) {
            toBits |= 0x00000020;
        }
        result.lat = lat;
        // Copies the list before wrapping it, so later merges into this builder cannot change a
        // message that was already built.
        result.cellInfos = Collections.unmodifiableList(new ArrayList<CellEventItem>(cellInfos));
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CellEventBuilder mergeFrom(Message other) {
        // CellEvent sources take the typed merge; other messages go through the base class's
        // generic merge.
        if (other instanceof CellEvent) {
            return mergeEvent((CellEvent) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CellEventBuilder mergeEvent(CellEvent other) {
        if (other == CellEvent.getDefaultInstance()) {
            return this;
        }
        // Scalar fields present in other overwrite this builder's values and set their bits;
        // absent ones are left as they were.
        if (other.hasCellType()) {
            bitField |= 0x00000001;
            cellType = other.getCellType();
            onChanged();
        }
        if (other.hasCellSrc()) {
            bitField |= 0x00000002;
            cellSrc = other.getCellSrc();
            onChanged();
        }
        if (other.hasAddress()) {
            bitField |= 0x00000004;
            // address is copied exactly as stored, String or ByteString, without decoding.
            address = other.address;
            onChanged();
        }
        if (other.hasRadius()) {
            bitField |= 0x00000008;
            radius = other.getRadius();
            onChanged();
        }
        if (other.hasLng()) {
            bitField |= 0x00000010;
            lng = other.getLng();
            onChanged();
        }
        if (other.hasLat()) {
            bitField |= 0x00000020;
            lat = other.getLat();
            onChanged();
        }
        // Repeated elements are appended, not replaced: merging two events that each hold two
        // items leaves four. The instanceof check makes the first such merge copy the immutable
        // starting list into an ArrayList before adding.
        if (!other.cellInfos.isEmpty()) {
            if (!(cellInfos instanceof ArrayList)) {
                cellInfos = new ArrayList<CellEventItem>(cellInfos);
            }
            cellInfos.addAll(other.cellInfos);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // cellType, cellSrc, radius, lng and lat are required (bits 0x1, 0x2, 0x8, 0x10, 0x20),
        // while address (0x4) is optional; a single item missing its sid, nid or bid fails the
        // whole event.
        if ((bitField & 0x00000001) != 0x00000001) {
            return false;
        }
        if ((bitField & 0x00000002) != 0x00000002) {
            return false;
        }
        if ((bitField & 0x00000008) != 0x00000008) {
            return false;
        }
        if ((bitField & 0x00000010) != 0x00000010) {
            return false;
        }
        if ((bitField & 0x00000020) != 0x00000020) {
            return false;
        }
        for (CellEventItem element : cellInfos) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public CellEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A parse failure still merges the unfinished message in the finally block, then rethrows.
        CellEvent parsed = null;
        try {
            parsed = (CellEvent) CellEvent.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (CellEvent) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeEvent(parsed);
            }
        }
        return this;
    }

}
