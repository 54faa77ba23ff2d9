/*
 * Accumulates CellReport fields and turns them into a message. Each setter stores a value, sets
 * its presence bit in bitField and calls onChanged. buildPartial copies all values and bits into a
 * new CellReport, while build also rejects a result that reports itself uninitialized.
 * mergeFrom(CellReport) pulls in only the fields present in another report, and
 * mergeFrom(CodedInputStream) parses bytes through CellReport.PARSER, merging even a partly parsed
 * message before it rethrows.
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
 * Builder of CellReport (ReqParam of GsmCellData.proto), the request of /wireless/gsm_cell_addr, gsmcellreq and cell_three_level.
 */
public final class CellQueryRequest extends GeneratedMessage.Builder<CellQueryRequest> implements com.google.protobuf.MessageOrBuilder {
    /**
     * Presence bits from mcc at 0x1 to mac at 0x1000. buildPartial copies them unchanged into
     * CellReport.bitField, so each mask here is the one the built message carries for that field.
     * This layout differs from CellLevelInfo's, where province is 0x80.
     */
    private int bitField;
    private int mcc = 0;
    private int mnc = 0;
    private int lac = 0;
    private int cid = 0;
    /**
     * These Object fields hold the String passed to a setter, or whatever object mergeFrom copied
     * from another CellReport.
     */
    private Object province = "";
    private Object city = "";
    private Object district = "";
    private Object imei = "";
    private int passwd = 0;
    /**
     * Stays the SettingsFactory default instance until setPage or mergeFrom replaces it; clear
     * restores it.
     */
    private SettingsFactory page = SettingsFactory.getDefaultInstance();
    private boolean reqSignalPointData = false;
    private long imsi = 0L;
    private long mac = 0L;

    CellQueryRequest() {
    }

    CellQueryRequest(Object parent) {
        super(CellReport.asParent(parent));
    }

    @Override
    public CellQueryRequest clear() {
        // Resets every value and clears all presence bits, so the builder must receive mcc, mnc,
        // lac and cid again before build succeeds.
        super.clear();
        mcc = 0;
        mnc = 0;
        lac = 0;
        cid = 0;
        province = "";
        city = "";
        district = "";
        imei = "";
        passwd = 0;
        page = SettingsFactory.getDefaultInstance();
        reqSignalPointData = false;
        imsi = 0L;
        mac = 0L;
        bitField = 0;
        return this;
    }

    @Override
    public CellQueryRequest clone() {
        // Snapshots through buildPartial, so the copy takes only the fields whose bit is set,
        // without any required-field check.
        return new CellQueryRequest().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.ReqParamDescriptor;
    }

    @Override
    public CellReport getDefaultInstanceForType() {
        return CellReport.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.ReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellReport.class, CellQueryRequest.class);
    }

    @Override
    public CellReport build() {
        // Throws newUninitializedMessageException instead of returning a CellReport that reports
        // itself uninitialized; use buildPartial to skip this check.
        CellReport result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CellReport buildPartial() {
        // Values are copied whether or not their bit is set, so an unset field passes on its
        // default with its bit clear. Text and page objects are shared with the builder, not
        // copied.
        CellReport result = new CellReport(this);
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
        result.lac = lac;
        if ((fromBits & 0x00000008) == 0x00000008) {
            toBits |= 0x00000008;
        }
        result.cid = cid;
        if ((fromBits & 0x00000010) == 0x00000010) {
            toBits |= 0x00000010;
        }
        result.province = province;
        if ((fromBits & 0x00000020) == 0x00000020) {
            toBits |= 0x00000020;
        }
        result.city = city;
        if ((fromBits & 0x00000040) == 0x00000040) {
            toBits |= 0x00000040;
        }
        result.district = district;
        if ((fromBits & 0x00000080) == 0x00000080) {
            toBits |= 0x00000080;
        }
        result.imei = imei;
        if ((fromBits & 0x00000100) == 0x00000100) {
            toBits |= 0x00000100;
        }
        result.passwd = passwd;
        if ((fromBits & 0x00000200) == 0x00000200) {
            toBits |= 0x00000200;
        }
        result.page = page;
        if ((fromBits & 0x00000400) == 0x00000400) {
            toBits |= 0x00000400;
        }
        result.reqSignalPointData = reqSignalPointData;
        if ((fromBits & 0x00000800) == 0x00000800) {
            toBits |= 0x00000800;
        }
        result.imsi = imsi;
        if ((fromBits & 0x00001000) == 0x00001000) {
            toBits |= 0x00001000;
        }
        result.mac = mac;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CellQueryRequest mergeFrom(Message other) {
        // Any Message that is not a CellReport goes through the base class's descriptor-driven
        // merge.
        if (other instanceof CellReport) {
            return mergeFrom((CellReport) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CellQueryRequest mergeFrom(CellReport other) {
        // Identity check only: merging the shared default instance is skipped because it would
        // change nothing.
        if (other == CellReport.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder. For example, a builder with cid =
        // 5, merged with a report holding only lac = 7, keeps cid = 5 and sets lac to 7.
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
        if (other.hasLac()) {
            bitField |= 0x00000004;
            lac = other.getLac();
            onChanged();
        }
        if (other.hasCid()) {
            bitField |= 0x00000008;
            cid = other.getCid();
            onChanged();
        }
        if (other.hasProvince()) {
            bitField |= 0x00000010;
            province = other.province;
            onChanged();
        }
        if (other.hasCity()) {
            bitField |= 0x00000020;
            city = other.city;
            onChanged();
        }
        if (other.hasDistrict()) {
            bitField |= 0x00000040;
            district = other.district;
            onChanged();
        }
        if (other.hasImei()) {
            bitField |= 0x00000080;
            imei = other.imei;
            onChanged();
        }
        if (other.hasPasswd()) {
            bitField |= 0x00000100;
            passwd = other.getPasswd();
            onChanged();
        }
        // page is replaced by other's page as a whole; its inner fields are not merged.
        if (other.hasPage()) {
            bitField |= 0x00000200;
            page = other.getPage();
            onChanged();
        }
        if (other.hasReqSignalPointData()) {
            bitField |= 0x00000400;
            reqSignalPointData = other.getReqSignalPointData();
            onChanged();
        }
        if (other.hasImsi()) {
            bitField |= 0x00000800;
            imsi = other.getImsi();
            onChanged();
        }
        if (other.hasMac()) {
            bitField |= 0x00001000;
            mac = other.getMac();
            onChanged();
        }
        // Merges other's unknown fields into this builder's set rather than replacing it.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Requires mcc, mnc, lac and cid. For example, after setMcc, setMnc and setLac alone, the
        // cid check returns false.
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
        return true;
    }

    @Override
    public CellQueryRequest mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        CellReport parsed = null;
        try {
            // If parsing fails, the finally block still merges the partial report taken from the
            // exception before that exception propagates.
            parsed = (CellReport) CellReport.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (CellReport) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public CellQueryRequest setMcc(int value) {
        // Setting 0 still marks mcc as present, so present-but-zero and absent are told apart only
        // through the bit.
        bitField |= 0x00000001;
        mcc = value;
        onChanged();
        return this;
    }

    public int getMcc() {
        return mcc;
    }

    public CellQueryRequest setMnc(int value) {
        bitField |= 0x00000002;
        mnc = value;
        onChanged();
        return this;
    }

    public int getMnc() {
        return mnc;
    }

    public CellQueryRequest setLac(int value) {
        bitField |= 0x00000004;
        lac = value;
        onChanged();
        return this;
    }

    public boolean hasLac() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public int getLac() {
        return lac;
    }

    public CellQueryRequest setCid(int value) {
        bitField |= 0x00000008;
        cid = value;
        onChanged();
        return this;
    }

    public boolean hasCid() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    public int getCid() {
        return cid;
    }

    public CellQueryRequest setProvince(String value) {
        // The null check comes before any state change, so a rejected call leaves the bit and the
        // old value untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000010;
        province = value;
        onChanged();
        return this;
    }

    public CellQueryRequest setCity(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        city = value;
        onChanged();
        return this;
    }

    public CellQueryRequest setDistrict(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000040;
        district = value;
        onChanged();
        return this;
    }

    public CellQueryRequest setImei(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000080;
        imei = value;
        onChanged();
        return this;
    }

    public CellQueryRequest setPasswd(int value) {
        bitField |= 0x00000100;
        passwd = value;
        onChanged();
        return this;
    }

    public boolean hasPasswd() {
        return (bitField & 0x00000100) == 0x00000100;
    }

    public int getPasswd() {
        return passwd;
    }

    public CellQueryRequest setPage(SettingsFactoryBuilder builderForValue) {
        bitField |= 0x00000200;
        // Calls build on the given builder once and stores its result; later changes to that
        // builder are not seen unless setPage is called again.
        page = builderForValue.build();
        onChanged();
        return this;
    }

    public CellQueryRequest setReqSignalPointData(boolean value) {
        // The bit is set even for false, and buildPartial carries it to the built CellReport, so
        // an explicit false counts as present.
        bitField |= 0x00000400;
        reqSignalPointData = value;
        onChanged();
        return this;
    }

}
