/*
 * Message holding a list of CellRecord2 entries plus a bssid, a longitude, a latitude and a
 * response code. Each scalar has a presence bit in bitField. Instances come from the parsing
 * constructor through PARSER, or from the nested Builder through buildPartial, and both paths
 * leave the list unmodifiable. isInitialized and getSerializedSize cache their results, which
 * relies on the fields not changing once the message is handed out. writeTo emits fields under the
 * same numbers the parser reads, followed by any unknown fields kept from parsing.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BSSIDRespData: the access points around a BSSID (/wireless/bssidreq).
 */
public final class CellSnapshot extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * Every parse goes through the private parsing constructor; parseFrom and Builder.mergeFrom
     * both use this parser.
     */
    public static Parser<CellSnapshot> PARSER = new AbstractParser<CellSnapshot>() {
        public CellSnapshot parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellSnapshot(input, extensionRegistry);
        }
    };

    /**
     * Shared empty instance: the static block below fills its fields through initFields and its
     * bitField stays 0, so it has no present fields and fails isInitialized.
     */
    private static final CellSnapshot defaultInstance = new CellSnapshot();

    static {
        defaultInstance.initFields();
    }

    CellSnapshot(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Takes only the builder's unknown fields here; field values and presence bits are
        // assigned afterwards by Builder.buildPartial.
        this.unknownFields = builder.getUnknownFields();
    }

    private CellSnapshot() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellSnapshot getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellSnapshot getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return WifiProtos.bssidRespDataDescriptor;
    }

    public static CellSnapshot parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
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
    private CellSnapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field whose tag never appears keeps its initFields value
        // with its bit clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type. 10 is
                // field 1 length-delimited, 16 is field 2 varint, 25 = (3 << 3) | 1 is field 3 as
                // a 64-bit double, 33 is field 4 likewise, and 40 is field 5 varint. readTag
                // returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields; a false return from
                        // parseUnknownField also ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10: {
                        // The list starts as the immutable empty list from initFields, so the
                        // first element swaps in an ArrayList and later elements reuse it.
                        if (!(bssidInfos instanceof ArrayList)) {
                            bssidInfos = new ArrayList<CellRecord2>();
                        }
                        // Each occurrence of tag 10 appends one element, so entries keep their
                        // wire order.
                        bssidInfos.add((CellRecord2) input.readMessage(CellRecord2.PARSER, extensionRegistry));
                        break;
                    }
                    case 16: {
                        // A repeated scalar tag overwrites the earlier value, and the bit is
                        // simply raised again.
                        bitField |= 0x00000001;
                        bssid = input.readInt64();
                        break;
                    }
                    case 25: {
                        bitField |= 0x00000002;
                        centerLng = input.readDouble();
                        break;
                    }
                    case 33: {
                        bitField |= 0x00000004;
                        centerLat = input.readDouble();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000008;
                        respCode = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers such as Builder.mergeFrom can keep
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, the only checked
            // exception this constructor declares.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message passed out through
            // the exception has an unmodifiable list and built unknown fields.
            bssidInfos = Collections.unmodifiableList(bssidInfos);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return WifiProtos.bssidRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(CellSnapshot.class, CellSnapshot.Builder.class);
    }

    @Override
    public Parser<CellSnapshot> getParserForType() {
        return PARSER;
    }

    int bitField;
    /**
     * Never null in the shown paths, because initFields, the parser and buildPartial all assign a
     * list, and the list handed out is unmodifiable.
     */
    List<CellRecord2> bssidInfos;
    public List<CellRecord2> getBssidInfosList() {
        return bssidInfos;
    }

    long bssid;
    public boolean hasBssid() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public long getBssid() {
        return bssid;
    }

    double centerLng;
    public boolean hasCenterLng() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public double getCenterLng() {
        return centerLng;
    }

    double centerLat;
    public boolean hasCenterLat() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public double getCenterLat() {
        return centerLat;
    }

    int respCode;
    public boolean hasRespCode() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public int getRespCode() {
        return respCode;
    }

    private void initFields() {
        bssidInfos = Collections.emptyList();
        bssid = 0L;
        centerLng = 0D;
        centerLat = 0D;
        respCode = 0;
    }

    /**
     * Three-state cache: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // All four scalars are required and are checked in bit order, and the first missing one
        // caches false. After that every list element must be initialized too; an empty list
        // passes.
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
        for (CellRecord2 element : bssidInfos) {
            if (!element.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling the size caches of this message and its elements
        // before anything is written.
        getSerializedSize();
        // Field 1 elements come first, one length-delimited record each, matching tag 10 on the
        // parsing side.
        for (CellRecord2 element : bssidInfos) {
            output.writeMessage(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt64(2, bssid);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeDouble(3, centerLng);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeDouble(4, centerLat);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt32(5, respCode);
        }
        // Unknown fields kept by the parser are written back after the known fields.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (CellRecord2 element : bssidInfos) {
            // Each entry costs its tag, a length prefix and the element's own size. For a double,
            // computeDoubleSize gives one tag byte plus eight payload bytes, so a present
            // centerLng adds 9.
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt64Size(2, bssid);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeDoubleSize(3, centerLng);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeDoubleSize(4, centerLat);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeInt32Size(5, respCode);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public CellSnapshot.Builder newBuilderForType() {
        return new CellSnapshot.Builder();
    }

    @Override
    public CellSnapshot.Builder toBuilder() {
        // Copies through mergeFrom, so the new builder receives the list and only the scalars
        // whose bits are set.
        return new CellSnapshot.Builder().mergeFrom(this);
    }

    @Override
    protected CellSnapshot.Builder newBuilderForType(BuilderParent parent) {
        return new CellSnapshot.Builder(parent);
    }

    /**
     * Builder of CellSnapshot.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        private int bitField;
        /**
         * Starts as the shared immutable empty list; mergeFrom replaces it with an ArrayList
         * before adding anything.
         */
        private List<CellRecord2> bssidInfos = Collections.emptyList();
        private long bssid = 0L;
        private double centerLng = 0D;
        private double centerLat = 0D;
        private int respCode = 0;

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Puts back the immutable empty list, so the next merge again copies it into an
            // ArrayList before appending.
            bssidInfos = Collections.emptyList();
            bssid = 0L;
            centerLng = 0D;
            centerLat = 0D;
            respCode = 0;
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return WifiProtos.bssidRespDataDescriptor;
        }

        @Override
        public CellSnapshot getDefaultInstanceForType() {
            return CellSnapshot.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return WifiProtos.bssidRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(CellSnapshot.class, CellSnapshot.Builder.class);
        }

        @Override
        public CellSnapshot build() {
            CellSnapshot result = buildPartial();
            // The required-field check happens only here, and it also recurses into every list
            // element.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CellSnapshot buildPartial() {
            CellSnapshot result = new CellSnapshot(this);
            int fromBits = bitField;
            int toBits = 0;
            // The list is copied into a fresh ArrayList and wrapped, so later merges into this
            // builder cannot change a built message's list.
            result.bssidInfos = Collections.unmodifiableList(new ArrayList<CellRecord2>(bssidInfos));
            // Values are copied regardless of presence; the resulting toBits equals fromBits, so
            // for example 0xF stays 0xF.
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.bssid = bssid;
            if ((fromBits & 0x00000002) == 0x00000002) {
                toBits |= 0x00000002;
            }
            result.centerLng = centerLng;
            if ((fromBits & 0x00000004) == 0x00000004) {
                toBits |= 0x00000004;
            }
            result.centerLat = centerLat;
            if ((fromBits & 0x00000008) == 0x00000008) {
                toBits |= 0x00000008;
            }
            result.respCode = respCode;
            result.bitField = toBits;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CellSnapshot) {
                return mergeFrom((CellSnapshot) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CellSnapshot other) {
            // Identity check against the shared default instance, which has no present fields and
            // an empty list.
            if (other == CellSnapshot.getDefaultInstance()) {
                return this;
            }
            // Repeated fields append rather than replace: a builder holding 2 records merged with
            // a message holding 3 ends with 5 in that order, while present scalars overwrite.
            if (!other.bssidInfos.isEmpty()) {
                // The current list may still be the immutable empty list, which rejects addAll, so
                // it is first copied into an ArrayList.
                if (!(bssidInfos instanceof ArrayList)) {
                    bssidInfos = new ArrayList<CellRecord2>(bssidInfos);
                }
                bssidInfos.addAll(other.bssidInfos);
                onChanged();
            }
            if (other.hasBssid()) {
                bitField |= 0x00000001;
                bssid = other.getBssid();
                onChanged();
            }
            if (other.hasCenterLng()) {
                bitField |= 0x00000002;
                centerLng = other.getCenterLng();
                onChanged();
            }
            if (other.hasCenterLat()) {
                bitField |= 0x00000004;
                centerLat = other.getCenterLat();
                onChanged();
            }
            if (other.hasRespCode()) {
                bitField |= 0x00000008;
                respCode = other.getRespCode();
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Same rule as CellSnapshot.isInitialized, but recomputed on every call because a
            // builder's state keeps changing.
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
            for (CellRecord2 element : bssidInfos) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A parse failure still merges the unfinished message in the finally block before
            // rethrowing, so the fields read so far are kept.
            CellSnapshot parsed = null;
            try {
                parsed = CellSnapshot.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (CellSnapshot) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
            return this;
        }

    }

}
