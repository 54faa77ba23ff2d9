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
    private int bitField;
    private int mcc = 0;
    private int mnc = 0;
    private int lac = 0;
    private int cid = 0;
    private Object province = "";
    private Object city = "";
    private Object district = "";
    private Object imei = "";
    private int passwd = 0;
    private SettingsFactory page = SettingsFactory.getDefaultInstance();
    private boolean reqSignalPointData = false;
    private long imsi = 0L;
    private long mac = 0L;

    CellQueryRequest() {
    }

    CellQueryRequest(Object parent, byte unused) {
        super(CellReport.asParent(parent));
    }

    @Override
    public CellQueryRequest clear() {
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
        CellReport result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CellReport buildPartial() {
        CellReport result = new CellReport(this, (byte) 0);
        int fromBits = bitField;
        int toBits = 0;
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        result.value1 = mcc;
        if ((fromBits & 0x00000002) == 0x00000002) {
            toBits |= 0x00000002;
        }
        result.value2 = mnc;
        if ((fromBits & 0x00000004) == 0x00000004) {
            toBits |= 0x00000004;
        }
        result.value3 = lac;
        if ((fromBits & 0x00000008) == 0x00000008) {
            toBits |= 0x00000008;
        }
        result.value4 = cid;
        if ((fromBits & 0x00000010) == 0x00000010) {
            toBits |= 0x00000010;
        }
        result.text1 = province;
        if ((fromBits & 0x00000020) == 0x00000020) {
            toBits |= 0x00000020;
        }
        result.text2 = city;
        if ((fromBits & 0x00000040) == 0x00000040) {
            toBits |= 0x00000040;
        }
        result.text3 = district;
        if ((fromBits & 0x00000080) == 0x00000080) {
            toBits |= 0x00000080;
        }
        result.text4 = imei;
        if ((fromBits & 0x00000100) == 0x00000100) {
            toBits |= 0x00000100;
        }
        result.value5 = passwd;
        if ((fromBits & 0x00000200) == 0x00000200) {
            toBits |= 0x00000200;
        }
        result.nested = page;
        if ((fromBits & 0x00000400) == 0x00000400) {
            toBits |= 0x00000400;
        }
        result.flag = reqSignalPointData;
        if ((fromBits & 0x00000800) == 0x00000800) {
            toBits |= 0x00000800;
        }
        result.longValue1 = imsi;
        if ((fromBits & 0x00001000) == 0x00001000) {
            toBits |= 0x00001000;
        }
        result.longValue2 = mac;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CellQueryRequest mergeFrom(Message other) {
        if (other instanceof CellReport) {
            return mergeFrom((CellReport) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CellQueryRequest mergeFrom(CellReport other) {
        if (other == CellReport.getDefaultInstance()) {
            return this;
        }
        if (other.hasValue1()) {
            bitField |= 0x00000001;
            mcc = other.getValue1();
            onChanged();
        }
        if (other.hasValue2()) {
            bitField |= 0x00000002;
            mnc = other.getValue2();
            onChanged();
        }
        if (other.hasValue3()) {
            bitField |= 0x00000004;
            lac = other.getValue3();
            onChanged();
        }
        if (other.hasValue4()) {
            bitField |= 0x00000008;
            cid = other.getValue4();
            onChanged();
        }
        if (other.hasText1()) {
            bitField |= 0x00000010;
            province = other.text1;
            onChanged();
        }
        if (other.hasText2()) {
            bitField |= 0x00000020;
            city = other.text2;
            onChanged();
        }
        if (other.hasText3()) {
            bitField |= 0x00000040;
            district = other.text3;
            onChanged();
        }
        if (other.hasText4()) {
            bitField |= 0x00000080;
            imei = other.text4;
            onChanged();
        }
        if (other.hasValue5()) {
            bitField |= 0x00000100;
            passwd = other.getValue5();
            onChanged();
        }
        if (other.hasNested()) {
            bitField |= 0x00000200;
            page = other.getNested();
            onChanged();
        }
        if (other.hasFlag()) {
            bitField |= 0x00000400;
            reqSignalPointData = other.getFlag();
            onChanged();
        }
        if (other.hasLongValue1()) {
            bitField |= 0x00000800;
            imsi = other.getLongValue1();
            onChanged();
        }
        if (other.hasLongValue2()) {
            bitField |= 0x00001000;
            mac = other.getLongValue2();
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

    public CellQueryRequest setNetworkType(int value) {
        return setMnc(value);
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

    public CellQueryRequest setChecksum(int value) {
        return setCid(value);
    }

    public CellQueryRequest setEncodedCid(int value) {
        return setCid(value);
    }

    public CellQueryRequest setCidHash(int value) {
        return setCid(value);
    }

    public boolean hasCid() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    public int getCid() {
        return cid;
    }

    public CellQueryRequest setProvince(String value) {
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

    public CellQueryRequest setDeviceId(String value) {
        return setImei(value);
    }

    public CellQueryRequest setHash(int value) {
        bitField |= 0x00000100;
        passwd = value;
        onChanged();
        return this;
    }

    public CellQueryRequest setCidChecksum(int value) {
        return setHash(value);
    }

    public CellQueryRequest setCheckCode(int value) {
        return setHash(value);
    }

    public CellQueryRequest setCheckHash(int value) {
        return setHash(value);
    }

    public boolean hasSalt() {
        return (bitField & 0x00000100) == 0x00000100;
    }

    public int getSalt() {
        return passwd;
    }

    public CellQueryRequest setProgressSettings(SettingsFactoryBuilder builderForValue) {
        bitField |= 0x00000200;
        page = builderForValue.build();
        onChanged();
        return this;
    }

    public CellQueryRequest setRequestFlag(boolean value) {
        bitField |= 0x00000400;
        reqSignalPointData = value;
        onChanged();
        return this;
    }

    public CellQueryRequest setLacQuery(boolean value) {
        return setRequestFlag(value);
    }

    public CellQueryRequest setLocalQuery(boolean value) {
        return setRequestFlag(value);
    }

}
