/*
 * Mutable builder for the RequestBuilders message. Setters store a value and set its presence bit.
 * build and buildPartial copy values and bits into a new RequestBuilders, and the mergeFrom
 * overloads fold in another message or a parsed stream. The eight fields, mcc through
 * reqSignalPointData, take bits 0x1 to 0x80 in declaration order. Metadata comes from
 * CellProtos.reqParamDescriptor and reqParamFieldAccessorTable.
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
 * Builder of RequestBuilders (the CDMA cell request).
 */
public final class RequestBuilder extends GeneratedMessage.Builder<RequestBuilder> implements com.google.protobuf.MessageOrBuilder {
    private int bitField;
    private int mcc = 0;
    private int mnc = 0;
    private int sid = 0;
    private int nid = 0;
    private int bid = 0;
    /**
     * Declared as Object: setImei stores only Strings, while mergeFrom copies other.imei as it is
     * stored.
     */
    private Object imei = "";
    private int passwd = 0;
    private boolean reqSignalPointData = false;

    RequestBuilder() {
    }

    RequestBuilder(Object parent) {
        super(CellReport.asParent(parent));
    }

    @Override
    public RequestBuilder clear() {
        // Values and bits are reset together, so a message built right after clear reports every
        // field as absent.
        super.clear();
        mcc = 0;
        mnc = 0;
        sid = 0;
        nid = 0;
        bid = 0;
        imei = "";
        passwd = 0;
        reqSignalPointData = false;
        bitField = 0;
        return this;
    }

    @Override
    public RequestBuilder clone() {
        // Copies through buildPartial, so a builder that lacks required fields can still be
        // cloned.
        return new RequestBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CellProtos.reqParamDescriptor;
    }

    @Override
    public RequestBuilders getDefaultInstanceForType() {
        return RequestBuilders.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.reqParamFieldAccessorTable.ensureFieldAccessorsInitialized(RequestBuilders.class, RequestBuilder.class);
    }

    @Override
    public RequestBuilders build() {
        // Throws an uninitialized-message exception when mcc, mnc or bid is unset.
        RequestBuilders result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RequestBuilders buildPartial() {
        RequestBuilders result = new RequestBuilders(this);
        int fromBits = bitField;
        int toBits = 0;
        // Builder bits map one to one onto message bits; for example, after setMcc and setBid,
        // bitField is 0x11 and the built message also gets 0x11.
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        // Values are copied whether or not their bit is set, so unset fields carry 0, "" or false.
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
        // The imei object is handed over by reference rather than copied.
        result.imei = imei;
        if ((fromBits & 0x00000040) == 0x00000040) {
            toBits |= 0x00000040;
        }
        result.passwd = passwd;
        if ((fromBits & 0x00000080) == 0x00000080) {
            toBits |= 0x00000080;
        }
        result.reqSignalPointData = reqSignalPointData;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public RequestBuilder mergeFrom(Message other) {
        // A RequestBuilders goes through the typed merge below; any other message takes the
        // superclass's generic merge.
        if (other instanceof RequestBuilders) {
            return mergeFrom((RequestBuilders) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RequestBuilder mergeFrom(RequestBuilders other) {
        // Merging the default instance is a no-op, found by identity.
        if (other == RequestBuilders.getDefaultInstance()) {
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
        // Copies the stored imei object directly rather than going through a getter.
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
        if (other.hasReqSignalPointData()) {
            bitField |= 0x00000080;
            reqSignalPointData = other.getReqSignalPointData();
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only mcc (0x1), mnc (0x2) and bid (0x10) are checked. For example, bitField 0x13 passes,
        // while 0x07 fails because bid is missing.
        if ((bitField & 0x00000001) != 0x00000001) {
            return false;
        }
        if ((bitField & 0x00000002) != 0x00000002) {
            return false;
        }
        if ((bitField & 0x00000010) != 0x00000010) {
            return false;
        }
        return true;
    }

    @Override
    public RequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RequestBuilders parsed = null;
        try {
            // A partly parsed message is merged in the finally block before the exception
            // propagates, so fields read before the error are kept.
            parsed = RequestBuilders.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (RequestBuilders) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Each setter marks its field present even for 0, so has-checks on the built message tell an
     * explicit 0 apart from an unset field.
     */
    public RequestBuilder setMcc(int value) {
        bitField |= 0x00000001;
        mcc = value;
        onChanged();
        return this;
    }

    public RequestBuilder setMnc(int value) {
        bitField |= 0x00000002;
        mnc = value;
        onChanged();
        return this;
    }

    public RequestBuilder setSid(int value) {
        bitField |= 0x00000004;
        sid = value;
        onChanged();
        return this;
    }

    public RequestBuilder setNid(int value) {
        bitField |= 0x00000008;
        nid = value;
        onChanged();
        return this;
    }

    public RequestBuilder setBid(int value) {
        bitField |= 0x00000010;
        bid = value;
        onChanged();
        return this;
    }

    public RequestBuilder setImei(String value) {
        // Null is rejected before any state changes, so the builder stays as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        imei = value;
        onChanged();
        return this;
    }

    public RequestBuilder setPasswd(int value) {
        bitField |= 0x00000040;
        passwd = value;
        onChanged();
        return this;
    }

    /**
     * Setting false also sets the bit, so an explicit false counts as present.
     */
    public RequestBuilder setReqSignalPointData(boolean value) {
        bitField |= 0x00000080;
        reqSignalPointData = value;
        onChanged();
        return this;
    }

}
