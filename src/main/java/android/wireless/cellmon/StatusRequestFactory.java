/*
 * Immutable request message, filled either from a SignalRequest builder or by the parsing
 * constructor reached through PARSER, and serialized by writeTo. Presence of its eight fields is
 * tracked in bitField with bits 0x01 to 0x80 in field order, and only present fields are written
 * or counted in the size. isInitialized and getSerializedSize memoize their answers, which stays
 * valid because nothing changes the message after construction. imei is held as a String or a
 * ByteString and becomes bytes on first serialization.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * GsmReqParam of CellSignalData.proto: the request of /wireless/gsmheatreq.
 */
public final class StatusRequestFactory extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * parsePartialFrom only builds the message. AbstractParser's parseFrom methods add the
     * required-field check on top of it.
     */
    public static Parser<StatusRequestFactory> PARSER = new AbstractParser<StatusRequestFactory>() {
        public StatusRequestFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new StatusRequestFactory(input, extensionRegistry);
        }
    };

    /**
     * Shared empty instance with every presence bit clear. SignalRequest.mergeFrom treats it as
     * nothing to merge.
     */
    private static final StatusRequestFactory defaultInstance = new StatusRequestFactory();

    static {
        // The private no-argument constructor leaves Java zero values, so this block sets the
        // declared defaults. Without it, minLevel would be 0 rather than -113.
        defaultInstance.initFields();
    }

    StatusRequestFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields come from the builder, so fields kept from a parsed message survive a
        // rebuild.
        this.unknownFields = builder.getUnknownFields();
    }

    private StatusRequestFactory() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static StatusRequestFactory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public StatusRequestFactory getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CellSignalDataProtos.gsmReqParamDescriptor;
    }

    public static SignalRequest newBuilder() {
        return new SignalRequest();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parsing constructor: fields start at their defaults, and each recognised tag sets its
     * presence bit; other tags are kept in unknownFields.
     */
    private StatusRequestFactory(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as number << 3 | type. Field 1 as a
                // varint gives 1 << 3 | 0 = 8, and field 5 as length-delimited bytes gives 5 << 3
                // | 2 = 42. Tag 0 means the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 8: {
                        bitField |= 0x00000001;
                        mcc = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000002;
                        mnc = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField |= 0x00000004;
                        lac = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000008;
                        cid = input.readInt32();
                        break;
                    }
                    case 42: {
                        bitField |= 0x00000010;
                        // imei stays as raw bytes here. No UTF-8 decoding happens while parsing.
                        imei = input.readBytes();
                        break;
                    }
                    case 48: {
                        bitField |= 0x00000020;
                        passwd = input.readInt32();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000040;
                        minLevel = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField |= 0x00000080;
                        startTime = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so callers such as
            // SignalRequest.mergeFrom can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message has a non-null
            // unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CellSignalDataProtos.gsmReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(StatusRequestFactory.class, SignalRequest.class);
    }

    @Override
    public Parser<StatusRequestFactory> getParserForType() {
        return PARSER;
    }

    /**
     * Set only by the builder or the parser. Bit n-1 belongs to field number n, so lac (field 3)
     * is 0x04.
     */
    int bitField;
    int mcc;
    public boolean hasMcc() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getMcc() {
        return mcc;
    }

    int mnc;
    public boolean hasMnc() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public int getMnc() {
        return mnc;
    }

    int lac;
    public boolean hasLac() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getLac() {
        return lac;
    }

    int cid;
    public boolean hasCid() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getCid() {
        return cid;
    }

    Object imei;
    public boolean hasImei() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    /**
     * Encodes a String imei as UTF-8 once and stores the ByteString back into imei, so later
     * writeTo and getSerializedSize calls reuse the same bytes. For example, "0" becomes a
     * one-byte ByteString on the first call.
     */
    private ByteString imeiBytes() {
        Object ref = imei;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            imei = b;
            return b;
        }
        return (ByteString) ref;
    }

    int passwd;
    public boolean hasPasswd() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    public int getPasswd() {
        return passwd;
    }

    int minLevel;
    public boolean hasMinLevel() {
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public int getMinLevel() {
        return minLevel;
    }

    long startTime;
    public boolean hasStartTime() {
        return ((bitField & 0x00000080) == 0x00000080);
    }
    public long getStartTime() {
        return startTime;
    }

    private void initFields() {
        mcc = 0;
        mnc = 0;
        lac = 0;
        cid = 0;
        imei = "";
        passwd = 0;
        minLevel = -113;
        startTime = 0L;
    }

    /**
     * -1 means not yet computed, 0 caches false and 1 caches true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only mcc, mnc, lac and cid are required. The other four may be missing.
        if (!((bitField & 0x00000001) == 0x00000001)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000002) == 0x00000002)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000004) == 0x00000004)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000008) == 0x00000008)) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size memo before writing, and through imeiBytes it also turns a String imei
        // into bytes once.
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, mcc);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, mnc);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(3, lac);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(4, cid);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeBytes(5, imeiBytes());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeInt32(6, passwd);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            // An unset minLevel is left off the wire even though it has a non-zero default, so a
            // reader falls back to its own default.
            output.writeInt32(7, minLevel);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeInt64(8, startTime);
        }
        // Unknown fields read during parsing are written after the known ones, so a parse and
        // write round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // The memo is safe because the message is immutable. -1 marks a size not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, mcc);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, mnc);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(3, lac);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(4, cid);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeBytesSize(5, imeiBytes());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeInt32Size(6, passwd);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(7, minLevel);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt64Size(8, startTime);
        }
        // The size of unknown fields counts too, matching what writeTo emits after the known
        // fields.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public SignalRequest newBuilderForType() {
        return new SignalRequest();
    }

    @Override
    public SignalRequest toBuilder() {
        // Goes through mergeFrom, so only fields whose presence bit is set reach the new builder.
        return new SignalRequest().mergeFrom(this);
    }

    @Override
    protected SignalRequest newBuilderForType(BuilderParent parent) {
        return new SignalRequest(parent);
    }

}
