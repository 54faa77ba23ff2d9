/*
 * Holds an immutable request made of mcc, mnc, sid, nid, bid, imei, passwd, minLevel and
 * startTime, each with a presence bit in bitField. Instances come from PARSER, which runs the
 * parsing constructor over a CodedInputStream, or from a CellSignalRequestBuilder through the
 * builder constructor, with defaultInstance standing for the empty message. isInitialized requires
 * the first five fields, and writeTo and getSerializedSize emit only fields whose bits are set,
 * then the unknown fields kept from parsing. imei may hold a String or a ByteString and becomes
 * bytes on first serialisation; because the initialized and size results are cached, the fields
 * must stay fixed once the message is in use.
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
 * CdmaReqParam of CellSignalData.proto: the request of /wireless/cdmaheatreq.
 */
public final class CellSignalRequest extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * parsePartialFrom itself skips the required-field check; the parseFrom methods AbstractParser
     * builds on top of it add that check.
     */
    public static Parser<CellSignalRequest> PARSER = new AbstractParser<CellSignalRequest>() {
        public CellSignalRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellSignalRequest(input, extensionRegistry);
        }
    };

    private static final CellSignalRequest defaultInstance = new CellSignalRequest();

    static {
        // The private constructor does not call initFields, so this gives the default instance its
        // declared defaults, notably minLevel -113 and a non-null imei.
        defaultInstance.initFields();
    }

    /**
     * Field values and bitField are not assigned here, so the caller must set them after
     * construction; only the builder's unknown fields are taken.
     */
    CellSignalRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private CellSignalRequest() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellSignalRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellSignalRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CellSignalDataProtos.cdmaReqParamDescriptor;
    }

    public static CellSignalRequestBuilder newBuilder() {
        return new CellSignalRequestBuilder();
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
    private CellSignalRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults come first, so an absent field reads as 0, an empty imei, or -113 for minLevel,
        // with its bit clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags combine field number and wire type: 8 through 40 are fields 1 to 5 as
                // varints, 50 is field 6 as length-delimited bytes, 56, 64 and 72 are fields 7 to
                // 9 as varints, and 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // parseUnknownField keeps an unrecognised field in the builder and returns
                        // false on an end-group tag, which also stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // A repeated tag overwrites the earlier value, so the last occurrence in the
                    // stream wins.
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
                        sid = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000008;
                        nid = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000010;
                        bid = input.readInt32();
                        break;
                    }
                    case 50: {
                        bitField |= 0x00000020;
                        // imei keeps the raw ByteString read from the stream, so serialising a
                        // parsed message needs no re-encoding.
                        imei = input.readBytes();
                        break;
                    }
                    case 56: {
                        bitField |= 0x00000040;
                        passwd = input.readInt32();
                        break;
                    }
                    case 64: {
                        bitField |= 0x00000080;
                        minLevel = input.readInt32();
                        break;
                    }
                    case 72: {
                        bitField |= 0x00000100;
                        // startTime is the only 64-bit field, so it alone is read and written with
                        // the Int64 calls.
                        startTime = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so a caller can still reach the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CellSignalDataProtos.cdmaReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellSignalRequest.class, CellSignalRequestBuilder.class);
    }

    @Override
    public Parser<CellSignalRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x01 mcc, 0x02 mnc, 0x04 sid, 0x08 nid, 0x10 bid, 0x20 imei, 0x40 passwd,
     * 0x80 minLevel and 0x100 startTime; the has methods are the only way to tell an explicit
     * default from an absent field.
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

    int sid;
    public boolean hasSid() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getSid() {
        return sid;
    }

    int nid;
    public boolean hasNid() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getNid() {
        return nid;
    }

    int bid;
    public boolean hasBid() {
        return ((bitField & 0x00000010) == 0x00000010);
    }
    public int getBid() {
        return bid;
    }

    /**
     * Holds a String when set from code, and a ByteString after parsing or after imeiBytes has
     * run.
     */
    Object imei;
    public boolean hasImei() {
        return ((bitField & 0x00000020) == 0x00000020);
    }
    /**
     * Converts a String imei to UTF-8 bytes once and stores the ByteString back, so later calls
     * from getSerializedSize and writeTo reuse the same bytes; a value already held as a
     * ByteString is returned as it is.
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
        return ((bitField & 0x00000040) == 0x00000040);
    }
    public int getPasswd() {
        return passwd;
    }

    int minLevel;
    public boolean hasMinLevel() {
        return ((bitField & 0x00000080) == 0x00000080);
    }
    public int getMinLevel() {
        return minLevel;
    }

    long startTime;
    public boolean hasStartTime() {
        return ((bitField & 0x00000100) == 0x00000100);
    }
    public long getStartTime() {
        return startTime;
    }

    private void initFields() {
        mcc = 0;
        mnc = 0;
        sid = 0;
        nid = 0;
        bid = 0;
        imei = "";
        passwd = 0;
        // getMinLevel returns -113 whenever minLevel was not set, and hasMinLevel reports false in
        // that case.
        minLevel = -113;
        startTime = 0L;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // mcc, mnc, sid, nid and bid must all be present, while imei, passwd, minLevel and
        // startTime are optional, so a message missing only bid, for instance, fails.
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
        if (!((bitField & 0x00000010) == 0x00000010)) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache first, which also turns a String imei into its ByteString through
        // imeiBytes before anything is written.
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, mcc);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, mnc);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(3, sid);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(4, nid);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.writeInt32(5, bid);
        }
        // imei is written length-prefixed: a 15-character ASCII value goes out as tag 50, length
        // 15, then its 15 bytes.
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeBytes(6, imeiBytes());
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeInt32(7, passwd);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeInt32(8, minLevel);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeInt64(9, startTime);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each present varint field adds one tag byte plus its encoded size; minLevel -113 adds 11
        // because a negative int32 takes ten bytes, and a 15-byte imei adds 1 + 1 + 15 = 17.
        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, mcc);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, mnc);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(3, sid);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(4, nid);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += CodedOutputStream.computeInt32Size(5, bid);
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBytesSize(6, imeiBytes());
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeInt32Size(7, passwd);
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeInt32Size(8, minLevel);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += CodedOutputStream.computeInt64Size(9, startTime);
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never cleared, so the stored size is correct only while the fields keep the
        // values they had on the first call.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public CellSignalRequestBuilder newBuilderForType() {
        return new CellSignalRequestBuilder();
    }

    @Override
    public CellSignalRequestBuilder toBuilder() {
        return new CellSignalRequestBuilder().mergeFrom(this);
    }

    @Override
    protected CellSignalRequestBuilder newBuilderForType(BuilderParent parent) {
        return new CellSignalRequestBuilder(parent);
    }

}
