/*
 * Collects a StatusRequestFactory's fields before it exists. Each setter stores a value and sets
 * one presence bit, buildPartial copies values and bits into a new message, and mergeFrom takes
 * only the fields the other message marks present. Bits 0x01 to 0x80 map in order to mcc, mnc,
 * lac, cid, imei, passwd, minLevel and startTime. build rejects a message lacking any of the first
 * four. Stream input goes through StatusRequestFactory.PARSER and is then merged field by field.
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
 * Builder of StatusRequestFactory (the GSM heat map request).
 */
public final class SignalRequest extends GeneratedMessage.Builder<SignalRequest> implements com.google.protobuf.MessageOrBuilder {
    /**
     * A set bit means the field was set or merged, not merely defaulted. For example, setting only
     * mcc and cid gives 0x01 | 0x08 = 0x09.
     */
    private int bitField;
    private int mcc = 0;
    private int mnc = 0;
    private int lac = 0;
    private int cid = 0;
    /**
     * Holds an Object because setImei stores a String while merging a parsed message copies its
     * ByteString.
     */
    private Object imei = "";
    private int passwd = 0;
    /**
     * Matches the default in the message's initFields, so an unset minLevel reads the same in
     * builder and message.
     */
    private int minLevel = -113;
    private long startTime = 0L;

    SignalRequest() {
    }

    SignalRequest(Object parent) {
        super(CellReport.asParent(parent));
    }

    @Override
    public SignalRequest clear() {
        super.clear();
        mcc = 0;
        mnc = 0;
        lac = 0;
        cid = 0;
        imei = "";
        passwd = 0;
        minLevel = -113;
        startTime = 0L;
        bitField = 0;
        return this;
    }

    @Override
    public SignalRequest clone() {
        // Copies through buildPartial, so a clone can be made even while required fields are
        // missing.
        return new SignalRequest().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CellSignalDataProtos.gsmReqParamDescriptor;
    }

    @Override
    public StatusRequestFactory getDefaultInstanceForType() {
        return StatusRequestFactory.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellSignalDataProtos.gsmReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(StatusRequestFactory.class, SignalRequest.class);
    }

    @Override
    public StatusRequestFactory build() {
        // buildPartial never checks required fields. This check adds that and throws when mcc,
        // mnc, lac or cid was never set.
        StatusRequestFactory result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public StatusRequestFactory buildPartial() {
        // Values are copied even when their bit is clear, so an unset field carries its default.
        // Only toBits decides what the hasXxx methods report and what writeTo emits, and each bit
        // keeps its position.
        StatusRequestFactory result = new StatusRequestFactory(this);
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
        result.imei = imei;
        if ((fromBits & 0x00000020) == 0x00000020) {
            toBits |= 0x00000020;
        }
        result.passwd = passwd;
        if ((fromBits & 0x00000040) == 0x00000040) {
            toBits |= 0x00000040;
        }
        result.minLevel = minLevel;
        if ((fromBits & 0x00000080) == 0x00000080) {
            toBits |= 0x00000080;
        }
        result.startTime = startTime;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public SignalRequest mergeFrom(Message other) {
        // Takes the typed path when possible. Any other message type falls back to the reflective
        // merge in GeneratedMessage.Builder.
        if (other instanceof StatusRequestFactory) {
            return mergeFrom((StatusRequestFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SignalRequest mergeFrom(StatusRequestFactory other) {
        // The default instance has no presence bits, so merging it would change nothing.
        if (other == StatusRequestFactory.getDefaultInstance()) {
            return this;
        }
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
        if (other.hasImei()) {
            bitField |= 0x00000010;
            // Copies the raw reference, which is a String or a ByteString depending on how the
            // other message was made.
            imei = other.imei;
            onChanged();
        }
        if (other.hasPasswd()) {
            bitField |= 0x00000020;
            passwd = other.getPasswd();
            onChanged();
        }
        if (other.hasMinLevel()) {
            bitField |= 0x00000040;
            minLevel = other.getMinLevel();
            onChanged();
        }
        if (other.hasStartTime()) {
            bitField |= 0x00000080;
            startTime = other.getStartTime();
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only the first four bits are required. imei, passwd, minLevel and startTime may be
        // absent.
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
    public SignalRequest mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        StatusRequestFactory parsed = null;
        try {
            parsed = StatusRequestFactory.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Even on a parse error, the finally block merges the partly read message before the
            // exception leaves. The builder therefore keeps every field read up to the failure.
            parsed = (StatusRequestFactory) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public SignalRequest setMcc(int value) {
        bitField |= 0x00000001;
        mcc = value;
        onChanged();
        return this;
    }

    public SignalRequest setMnc(int value) {
        bitField |= 0x00000002;
        mnc = value;
        onChanged();
        return this;
    }

    public SignalRequest setLac(int value) {
        bitField |= 0x00000004;
        lac = value;
        onChanged();
        return this;
    }

    public SignalRequest setCid(int value) {
        bitField |= 0x00000008;
        cid = value;
        onChanged();
        return this;
    }

    public SignalRequest setImei(String value) {
        // Null is rejected up front, since the other setters take primitives and need no check.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000010;
        imei = value;
        onChanged();
        return this;
    }

    public SignalRequest setPasswd(int value) {
        bitField |= 0x00000020;
        passwd = value;
        onChanged();
        return this;
    }

    public SignalRequest setMinLevel(int value) {
        bitField |= 0x00000040;
        minLevel = value;
        onChanged();
        return this;
    }

    public SignalRequest setStartTime(long value) {
        bitField |= 0x00000080;
        startTime = value;
        onChanged();
        return this;
    }

}
