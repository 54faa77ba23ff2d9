/*
 * Accumulates the fields of a CellSignalRequest message and produces messages from them: five
 * integer identifiers, a string imei, passwd, minLevel and a long startTime. Each setter stores a
 * value and raises one bit in bitField. buildPartial carries both the values and those bits into
 * the message, so presence survives the copy. build adds a check that mcc, mnc, sid, nid and bid
 * were all set. Merging from another message or from a coded stream overwrites only the fields the
 * source marks as present.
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
 * Builder of CellSignalRequest (the CDMA heat map request).
 */
public final class CellSignalRequestBuilder extends GeneratedMessage.Builder<CellSignalRequestBuilder> implements com.google.protobuf.MessageOrBuilder {
    /**
     * Presence bits, one per field in declaration order: 0x1 mcc, 0x2 mnc, 0x4 sid, 0x8 nid, 0x10
     * bid, 0x20 imei, 0x40 passwd, 0x80 minLevel, 0x100 startTime. A set bit, not a non-default
     * value, is what makes a field count as present.
     */
    private int bitField;
    private int mcc = 0;
    private int mnc = 0;
    private int sid = 0;
    private int nid = 0;
    private int bid = 0;
    /**
     * Held as Object rather than String: setImei only ever stores a String, while mergeFrom copies
     * the source message's imei field as it stands.
     */
    private Object imei = "";
    private int passwd = 0;
    /**
     * Non-zero default, and clear restores -113 too, so a fresh or cleared builder reads -113 here
     * while bit 0x80 is off.
     */
    private int minLevel = -113;
    private long startTime = 0L;

    CellSignalRequestBuilder() {
    }

    CellSignalRequestBuilder(Object parent) {
        super(CellReport.asParent(parent));
    }

    @Override
    public CellSignalRequestBuilder clear() {
        // Resets each field to the same default as its initializer and drops every presence bit,
        // so isInitialized is false until the five identifiers are set again.
        super.clear();
        mcc = 0;
        mnc = 0;
        sid = 0;
        nid = 0;
        bid = 0;
        imei = "";
        passwd = 0;
        minLevel = -113;
        startTime = 0L;
        bitField = 0;
        return this;
    }

    @Override
    public CellSignalRequestBuilder clone() {
        // Clones through a message copy: buildPartial snapshots values and bits, then mergeFrom
        // copies back only the present fields, so absent fields in the clone sit at their initial
        // defaults.
        return new CellSignalRequestBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CellSignalDataProtos.cdmaReqParamDescriptor;
    }

    @Override
    public CellSignalRequest getDefaultInstanceForType() {
        return CellSignalRequest.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellSignalDataProtos.cdmaReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellSignalRequest.class, CellSignalRequestBuilder.class);
    }

    @Override
    public CellSignalRequest build() {
        // buildPartial never validates; the required-field check happens only here, and a failure
        // throws an exception built from the partial result.
        CellSignalRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CellSignalRequest buildPartial() {
        CellSignalRequest result = new CellSignalRequest(this);
        // Every value is copied whether or not its bit is set; the bits alone decide which fields
        // the message reports as present. toBits ends up equal to fromBits bit for bit, for
        // example 0x1F stays 0x1F.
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
        result.imei = imei;
        if ((fromBits & 0x00000040) == 0x00000040) {
            toBits |= 0x00000040;
        }
        result.passwd = passwd;
        if ((fromBits & 0x00000080) == 0x00000080) {
            toBits |= 0x00000080;
        }
        result.minLevel = minLevel;
        if ((fromBits & 0x00000100) == 0x00000100) {
            toBits |= 0x00000100;
        }
        result.startTime = startTime;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public CellSignalRequestBuilder mergeFrom(Message other) {
        // Messages of any other type go to the base class merge instead of the field-by-field copy
        // below.
        if (other instanceof CellSignalRequest) {
            return mergeFrom((CellSignalRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CellSignalRequestBuilder mergeFrom(CellSignalRequest other) {
        // Identity check against the shared default instance: merging it would change nothing, so
        // it returns at once.
        if (other == CellSignalRequest.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder; a field other lacks keeps its
        // current value and bit. Merging a message with only mcc = 310 set changes mcc and bit 0x1
        // and leaves the other eight fields untouched.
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
        if (other.hasImei()) {
            bitField |= 0x00000020;
            imei = other.imei;
            onChanged();
        }
        if (other.hasPasswd()) {
            bitField |= 0x00000040;
            passwd = other.getPasswd();
            onChanged();
        }
        if (other.hasMinLevel()) {
            bitField |= 0x00000080;
            minLevel = other.getMinLevel();
            onChanged();
        }
        if (other.hasStartTime()) {
            bitField |= 0x00000100;
            startTime = other.getStartTime();
            onChanged();
        }
        // Unknown fields carried by other are merged last so they carry into the next built
        // message.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The five low bits, mcc through bid, are required; imei, passwd, minLevel and startTime
        // are optional. bitField 0x1F passes, while 0x1E fails at the first check because mcc is
        // missing.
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
        return true;
    }

    @Override
    public CellSignalRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // If parsing fails part-way, the exception's unfinished message is still merged in the
        // finally block before the exception propagates, so fields read before the failure land in
        // this builder.
        CellSignalRequest parsed = null;
        try {
            parsed = CellSignalRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (CellSignalRequest) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Each setter raises its field's bit, stores the value, calls onChanged and returns this for
     * chaining; a value equal to the default still marks the field present.
     */
    public CellSignalRequestBuilder setMcc(int value) {
        bitField |= 0x00000001;
        mcc = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setMnc(int value) {
        bitField |= 0x00000002;
        mnc = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setSid(int value) {
        bitField |= 0x00000004;
        sid = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setNid(int value) {
        bitField |= 0x00000008;
        nid = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setBid(int value) {
        bitField |= 0x00000010;
        bid = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setImei(String value) {
        // Null is rejected before the bit is raised, so a failed call leaves both bitField and
        // imei unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        imei = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setPasswd(int value) {
        bitField |= 0x00000040;
        passwd = value;
        onChanged();
        return this;
    }

    public CellSignalRequestBuilder setMinLevel(int value) {
        bitField |= 0x00000080;
        minLevel = value;
        onChanged();
        return this;
    }

    /**
     * startTime is the only long field and uses the highest presence bit, 0x100.
     */
    public CellSignalRequestBuilder setStartTime(long value) {
        bitField |= 0x00000100;
        startTime = value;
        onChanged();
        return this;
    }

}
