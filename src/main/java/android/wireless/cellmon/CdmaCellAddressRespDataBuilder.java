/*
 * Mutable builder for the CdmaCellAddressRespData protobuf message. Fields are set by merging
 * another message or by parsing a stream, and each set field records a presence bit in bitField.
 * buildPartial copies the values and set bits into a new message, and build adds a check that all
 * required fields are present, throwing otherwise. Merges overwrite only fields the source reports
 * as present, and unknown fields are carried along.
 */
package android.wireless.cellmon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of CdmaCellAddressRespData, the answer of /wireless/cdma_cell_addr.
 */
public final class CdmaCellAddressRespDataBuilder extends GeneratedMessage.Builder<CdmaCellAddressRespDataBuilder> implements CdmaCellAddressRespDataOrBuilder {
    /**
     * Presence bits, one per field in declaration order, from 0x1 for mcc to 0x800 for respCode;
     * for example, a builder holding only mcc and lat has 0x41.
     */
    private int bitField;
    private int mcc = 0;
    private int mnc = 0;
    private int sid = 0;
    private int nid = 0;
    private int bid = 0;
    private double lng = 0D;
    private double lat = 0D;
    private int radius = 0;
    /**
     * Holds either a String or a ByteString as copied from the source message and is passed on
     * unchanged, never decoded in this builder; cellName works the same way.
     */
    private Object address = "";
    private Object cellName = "";
    private int passwd = 0;
    private int respCode = 0;

    CdmaCellAddressRespDataBuilder() {
    }

    /**
     * Builder nested under a parent builder; the parent is adapted by CellReport.asParent and
     * handed to the base class, so onChanged can report changes upward.
     */
    CdmaCellAddressRespDataBuilder(Object parent) {
        super(CellReport.asParent(parent));
    }

    static CdmaCellAddressRespDataBuilder create() {
        return new CdmaCellAddressRespDataBuilder();
    }

    @Override
    public CdmaCellAddressRespDataBuilder clear() {
        super.clear();
        mcc = 0;
        mnc = 0;
        sid = 0;
        nid = 0;
        bid = 0;
        lng = 0D;
        lat = 0D;
        radius = 0;
        address = "";
        cellName = "";
        passwd = 0;
        respCode = 0;
        bitField = 0;
        return this;
    }

    @Override
    public CdmaCellAddressRespDataBuilder clone() {
        // Copies through a partial build, so the copy gets the same values and presence bits even
        // while required fields are still missing.
        return new CdmaCellAddressRespDataBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CellProtos.cdmaCellAddressRespDataDescriptor;
    }

    @Override
    public CdmaCellAddressRespData getDefaultInstanceForType() {
        return CdmaCellAddressRespData.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.cdmaCellAddressRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(CdmaCellAddressRespData.class, CdmaCellAddressRespDataBuilder.class);
    }

    @Override
    public CdmaCellAddressRespData build() {
        // Throws when isInitialized fails on the result, for example when respCode (bit 0x800) was
        // never set.
        CdmaCellAddressRespData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CdmaCellAddressRespData buildPartial() {
        // Values are always copied, even unset ones at their defaults; only the presence bits
        // decide what the message reports as set. The builder and message use the same bit layout,
        // so each bit is copied to the same position.
        CdmaCellAddressRespData result = new CdmaCellAddressRespData(this);
        int fromBits = bitField;
        int toBits = 0;
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        result.mcc = mcc;
        if ((fromBits & 0x00000002) == 0x00000002) {
            toBits |= 0x00000002;
        }
        result.mnc = mnc;
        if ((fromBits & 0x00000004) == 0x00000004) {
            toBits |= 0x00000004;
        }
        result.sid = sid;
        if ((fromBits & 0x00000008) == 0x00000008) {
            toBits |= 0x00000008;
        }
        result.nid = nid;
        if ((fromBits & 0x00000010) == 0x00000010) {
            toBits |= 0x00000010;
        }
        result.bid = bid;
        if ((fromBits & 0x00000020) == 0x00000020) {
            toBits |= 0x00000020;
        }
        result.lng = lng;
        if ((fromBits & 0x00000040) == 0x00000040) {
            toBits |= 0x00000040;
        }
        result.lat = lat;
        if ((fromBits & 0x00000080) == 0x00000080) {
            toBits |= 0x00000080;
        }
        result.radius = radius;
        if ((fromBits & 0x00000100) == 0x00000100) {
            toBits |= 0x00000100;
        }
        result.address = address;
        if ((fromBits & 0x00000200) == 0x00000200) {
            toBits |= 0x00000200;
        }
        result.cellName = cellName;
        if ((fromBits & 0x00000400) == 0x00000400) {
            toBits |= 0x00000400;
        }
        result.passwd = passwd;
        if ((fromBits & 0x00000800) == 0x00000800) {
            toBits |= 0x00000800;
        }
        result.respCode = respCode;
        // The message keeps its presence bits in bitField0.
        result.bitField0 = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CdmaCellAddressRespDataBuilder mergeFrom(Message other) {
        // Messages of the same type take the field-by-field merge below; any other Message goes
        // through the base class's generic merge.
        if (other instanceof CdmaCellAddressRespData) {
            return mergeFrom((CdmaCellAddressRespData) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CdmaCellAddressRespDataBuilder mergeFrom(CdmaCellAddressRespData other) {
        // Merging the shared default instance would add nothing, so it returns early.
        if (other == CdmaCellAddressRespData.getDefaultInstance()) {
            return this;
        }
        // Each field present in other overwrites this builder's value and sets its bit; absent
        // fields keep whatever the builder already had.
        if (other.hasMcc()) {
            bitField |= 0x00000001;
            mcc = other.getMcc();
            onChanged();
        }
        if (other.hasMnc()) {
            bitField |= 0x00000002;
            mnc = other.getMnc();
            onChanged();
        }
        if (other.hasSid()) {
            bitField |= 0x00000004;
            sid = other.getSid();
            onChanged();
        }
        if (other.hasNid()) {
            bitField |= 0x00000008;
            nid = other.getNid();
            onChanged();
        }
        if (other.hasBid()) {
            bitField |= 0x00000010;
            bid = other.getBid();
            onChanged();
        }
        if (other.hasLng()) {
            bitField |= 0x00000020;
            lng = other.getLng();
            onChanged();
        }
        if (other.hasLat()) {
            bitField |= 0x00000040;
            lat = other.getLat();
            onChanged();
        }
        if (other.hasRadius()) {
            bitField |= 0x00000080;
            radius = other.getRadius();
            onChanged();
        }
        if (other.hasAddress()) {
            bitField |= 0x00000100;
            address = other.address;
            onChanged();
        }
        if (other.hasCellName()) {
            bitField |= 0x00000200;
            cellName = other.cellName;
            onChanged();
        }
        if (other.hasPasswd()) {
            bitField |= 0x00000400;
            passwd = other.getPasswd();
            onChanged();
        }
        if (other.hasRespCode()) {
            bitField |= 0x00000800;
            respCode = other.getRespCode();
            onChanged();
        }
        // Unknown fields of other are merged too, which keeps data for tags this message does not
        // recognise.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Required fields are those with bits 0x1 to 0x80 plus 0x800, while address (0x100),
        // cellName (0x200) and passwd (0x400) may be absent; a builder at 0x8FF passes and one at
        // 0x0FF fails.
        if ((bitField & 0x00000001) != 0x00000001) {
            return false;
        }
        if ((bitField & 0x00000002) != 0x00000002) {
            return false;
        }
        if ((bitField & 0x00000004) != 0x00000004) {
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
        if ((bitField & 0x00000040) != 0x00000040) {
            return false;
        }
        if ((bitField & 0x00000080) != 0x00000080) {
            return false;
        }
        if ((bitField & 0x00000800) != 0x00000800) {
            return false;
        }
        return true;
    }

    @Override
    public CdmaCellAddressRespDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parses a partial message and merges it. On a parse error the unfinished message is still
        // merged in the finally block before the exception propagates, so fields read before the
        // failure stay in the builder.
        CdmaCellAddressRespData parsed = null;
        try {
            parsed = (CdmaCellAddressRespData) CdmaCellAddressRespData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (CdmaCellAddressRespData) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

}
