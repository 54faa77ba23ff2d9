/*
 * Immutable protobuf message for one CDMA cell entry with three required int32 fields (sid, nid,
 * bid) and an optional name, together with its nested Builder. Instances come either from the
 * parsing constructor behind PARSER or from Builder.buildPartial, which writes the package-private
 * fields directly. Presence is kept in bitField and checked by the has methods, isInitialized,
 * writeTo and getSerializedSize. The name is stored as a String or a ByteString and converted
 * lazily in either direction, and the initialization result and serialized size are memoized after
 * their first computation.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Cell.CellInfo of CdmaCellData.proto: sid, nid, bid and name of one CDMA cell.
 */
public final class CellEventItem extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * Runs the parsing constructor, so a parse error carries the partly filled message;
     * Builder.mergeFrom relies on this.
     */
    public static Parser<CellEventItem> PARSER = new AbstractParser<CellEventItem>() {
        public CellEventItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new CellEventItem(input, extensionRegistry);
        }
    };

    /**
     * Shared empty instance; builders compare against it by identity to skip merges that would add
     * nothing.
     */
    private static final CellEventItem defaultInstance = new CellEventItem();

    static {
        // The no-argument constructor leaves cellName null, and initFields gives it the
        // empty-string default.
        defaultInstance.initFields();
    }

    CellEventItem(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Unknown fields collected by the builder are kept, so writeTo writes them back out.
        this.unknownFields = builder.getUnknownFields();
    }

    private CellEventItem() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static CellEventItem getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CellEventItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CellProtos.cellInfoDescriptor;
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
    private CellEventItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so fields missing from the input read as 0 or as the empty name.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left three bits plus the wire type: 8, 16
                // and 24 are fields 1 to 3 as varints, and 34 is field 4 length-delimited (4 << 3
                // | 2).
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognised tags are stored in unknownFields; a false return, such as
                        // on an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 8: {
                        bitField |= 0x00000001;
                        sid = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000002;
                        nid = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField |= 0x00000004;
                        bid = input.readInt32();
                        break;
                    }
                    case 34: {
                        bitField |= 0x00000008;
                        // The name is kept as raw bytes, and getCellName decodes it on first use.
                        cellName = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception, so Builder.mergeFrom can
            // still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as protobuf errors carrying the same attachment.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection accessors to this class and its Builder on first use.
        return CellProtos.cellInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellEventItem.class, CellEventItem.Builder.class);
    }

    @Override
    public Parser<CellEventItem> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 sid, 0x2 nid, 0x4 bid, 0x8 cellName; set by the parser or by
     * Builder.buildPartial.
     */
    int bitField;
    int sid;
    public boolean hasSid() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getSid() {
        return sid;
    }

    int nid;
    public boolean hasNid() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public int getNid() {
        return nid;
    }

    int bid;
    public boolean hasBid() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public int getBid() {
        return bid;
    }

    Object cellName;
    public boolean hasCellName() {
        return ((bitField & 0x00000008) == 0x00000008);
    }
    public String getCellName() {
        // The decoded String replaces the bytes only when they are valid UTF-8, so invalid input
        // is decoded again on every call and the original bytes stay available for
        // reserialization.
        Object ref = cellName;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            cellName = s;
        }
        return s;
    }
    private ByteString cellNameBytes() {
        // Reverse of getCellName: encodes a String once and caches the ByteString for writeTo and
        // getSerializedSize.
        Object ref = cellName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            cellName = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        sid = 0;
        nid = 0;
        bid = 0;
        cellName = "";
    }

    /**
     * -1 means not yet computed, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Only sid, nid and bid are required, so an item without a name still counts as
        // initialized.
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size first, which also switches cellName to its cached
        // ByteString form before writing.
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, sid);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, nid);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeInt32(3, bid);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeBytes(4, cellNameBytes());
        }
        // Unknown fields are written after the known ones, so data from unrecognised tags survives
        // a round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Stays -1 until the first getSerializedSize call stores the total here; later calls return it
     * without recomputing.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field adds its tag and value size: sid = 5 costs 2 bytes (one tag byte, one
        // value byte), while a negative sid costs 11 because negative int32 values are encoded as
        // ten-byte varints.
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(1, sid);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, nid);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeInt32Size(3, bid);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeBytesSize(4, cellNameBytes());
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
    public CellEventItem.Builder newBuilderForType() {
        return new CellEventItem.Builder();
    }

    @Override
    public CellEventItem.Builder toBuilder() {
        // Returns a new builder preloaded with this message's present fields and unknown fields.
        return new CellEventItem.Builder().mergeFrom(this);
    }

    @Override
    protected CellEventItem.Builder newBuilderForType(BuilderParent parent) {
        return new CellEventItem.Builder(parent);
    }

    /**
     * Builder of CellEventItem.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        /**
         * Uses the same bit layout as the message's bitField, so buildPartial copies each bit to
         * the same position.
         */
        private int bitField;
        private int sid = 0;
        private int nid = 0;
        private int bid = 0;
        private Object cellName = "";

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            // Restores defaults and clears every presence bit.
            super.clear();
            sid = 0;
            nid = 0;
            bid = 0;
            cellName = "";
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            // Copies through a partial build, so unset required fields don't block the copy.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CellProtos.cellInfoDescriptor;
        }

        @Override
        public CellEventItem getDefaultInstanceForType() {
            return CellEventItem.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CellProtos.cellInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellEventItem.class, CellEventItem.Builder.class);
        }

        @Override
        public CellEventItem build() {
            CellEventItem result = buildPartial();
            // Fails when sid, nid or bid was never set.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CellEventItem buildPartial() {
            CellEventItem result = new CellEventItem(this);
            int fromBits = bitField;
            int toBits = 0;
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.sid = sid;
            if ((fromBits & 0x00000002) == 0x00000002) {
                toBits |= 0x00000002;
            }
            result.nid = nid;
            if ((fromBits & 0x00000004) == 0x00000004) {
                toBits |= 0x00000004;
            }
            result.bid = bid;
            if ((fromBits & 0x00000008) == 0x00000008) {
                toBits |= 0x00000008;
            }
            // Passes the name object as it is, String or ByteString.
            result.cellName = cellName;
            result.bitField = toBits;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof CellEventItem) {
                return mergeFrom((CellEventItem) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(CellEventItem other) {
            // The shared default instance holds nothing to merge.
            if (other == CellEventItem.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite this builder's values, and the name object is
            // taken without decoding.
            if (other.hasSid()) {
                bitField |= 0x00000001;
                sid = other.getSid();
                onChanged();
            }
            if (other.hasNid()) {
                bitField |= 0x00000002;
                nid = other.getNid();
                onChanged();
            }
            if (other.hasBid()) {
                bitField |= 0x00000004;
                bid = other.getBid();
                onChanged();
            }
            if (other.hasCellName()) {
                bitField |= 0x00000008;
                cellName = other.cellName;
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
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CellEventItem parsed = null;
            try {
                // On a parse error the unfinished message is merged in the finally block before
                // the exception propagates.
                parsed = CellEventItem.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (CellEventItem) e.getUnfinishedMessage();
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
