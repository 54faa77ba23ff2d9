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
    private int bitField;
    private CellType kind = CellType.unknownType;
    private SourceType source = SourceType.unknownSrc;
    private Object name = "";
    private int count = 0;
    private double latitude = 0D;
    private double longitude = 0D;
    private List<CellEventItem> items = Collections.emptyList();

    CellEventBuilder() {
    }

    CellEventBuilder(Object parent, byte unused) {
        super(CellReport.asParent(parent));
    }

    static CellEventBuilder create() {
        return new CellEventBuilder();
    }

    @Override
    public CellEventBuilder clear() {
        super.clear();
        kind = CellType.unknownType;
        source = SourceType.unknownSrc;
        name = "";
        count = 0;
        latitude = 0D;
        longitude = 0D;
        items = Collections.emptyList();
        bitField = 0;
        return this;
    }

    @Override
    public CellEventBuilder clone() {
        return new CellEventBuilder().mergeEvent(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CellProtos.cellDescriptor;
    }

    @Override
    public CellEvent getDefaultInstanceForType() {
        return CellEvent.getDefault();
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
        CellEvent result = new CellEvent(this, (byte) 0);
        int fromBits = bitField;
        int toBits = 0;
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        result.kind = kind;
        if ((fromBits & 0x00000002) == 0x00000002) {
            toBits |= 0x00000002;
        }
        result.source = source;
        if ((fromBits & 0x00000004) == 0x00000004) {
            toBits |= 0x00000004;
        }
        result.name = name;
        if ((fromBits & 0x00000008) == 0x00000008) {
            toBits |= 0x00000008;
        }
        result.count = count;
        if ((fromBits & 0x00000010) == 0x00000010) {
            toBits |= 0x00000010;
        }
        result.latitude = latitude;
        if ((fromBits & 0x00000020) == 0x00000020) {
            toBits |= 0x00000020;
        }
        result.longitude = longitude;
        result.items = Collections.unmodifiableList(new ArrayList<CellEventItem>(items));
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CellEventBuilder mergeFrom(Message other) {
        if (other instanceof CellEvent) {
            return mergeEvent((CellEvent) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CellEventBuilder mergeEvent(CellEvent other) {
        if (other == CellEvent.getDefault()) {
            return this;
        }
        if (other.hasKind()) {
            bitField |= 0x00000001;
            kind = other.getKind();
            onChanged();
        }
        if (other.hasSource()) {
            bitField |= 0x00000002;
            source = other.getSource();
            onChanged();
        }
        if (other.hasName()) {
            bitField |= 0x00000004;
            name = other.name;
            onChanged();
        }
        if (other.hasCount()) {
            bitField |= 0x00000008;
            count = other.getCount();
            onChanged();
        }
        if (other.hasLatitude()) {
            bitField |= 0x00000010;
            latitude = other.getLatitude();
            onChanged();
        }
        if (other.hasLongitude()) {
            bitField |= 0x00000020;
            longitude = other.getLongitude();
            onChanged();
        }
        if (!other.items.isEmpty()) {
            if (!(items instanceof ArrayList)) {
                items = new ArrayList<CellEventItem>(items);
            }
            items.addAll(other.items);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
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
        for (CellEventItem element : items) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public CellEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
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
