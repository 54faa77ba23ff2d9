/*
 * A mutable builder for CellInfo with its own copy of every field and presence bit. It is filled
 * by merging a CellInfo (only present fields are copied), any other Message, or a stream parsed
 * through CellInfo.PARSER. buildPartialImpl copies all values and translates the bits into a new
 * CellInfo. build adds the required-field check on top of that, and clone and toBuilder rely on
 * these same two steps.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * Mutable counterpart of CellInfo. It keeps its own presence bits in the same layout, 1 for mcc
 * through 1024 for respCode.
 */
public final class CellInfoBuilder extends GeneratedMessage.Builder<CellInfoBuilder> implements CellInfoOrBuilder {
    /**
     * Never shared. buildPartialImpl translates it into the message's own bitField0.
     */
    private int bitField0;
    private int mcc;
    private int mnc;
    private int lac;
    private int cid;
    private double lng;
    private double lat;
    private int radius;
    /**
     * Holds whatever String or ByteString was last set or merged. The object is passed along
     * without conversion.
     */
    private Object address;
    private Object cidName;
    private int passwd;
    private int respCode;

    /**
     * Starts with no bits set and empty text, matching CellInfo.initFields.
     */
    CellInfoBuilder() {
        this.address = "";
        this.cidName = "";
    }

    CellInfoBuilder(Object parent) {
        super(CellReport.asParent(parent));
        this.address = "";
        this.cidName = "";
    }

    /**
     * Uses parsePartialFrom, so missing required fields are not an error here. On a parse error,
     * the fields read before the failure are merged in the finally block before the exception
     * leaves, so the builder keeps that partial data.
     */
    private CellInfoBuilder parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        CellInfo parsed;
        try {
            CellInfo unfinished = null;
            try {
                parsed = ((CellInfo)CellInfo.PARSER.parsePartialFrom(input, extensionRegistry));
            }
            catch(InvalidProtocolBufferException e) {
                unfinished = ((CellInfo)e.getUnfinishedMessage());
                throw e;
            }
            finally {
                if(unfinished != null) {
                    this.mergeFromCellInfo(unfinished);
                }
            }

            if(parsed != null) {
                this.mergeFromCellInfo(parsed);
            }

            return this;
        }
        catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private CellInfoBuilder mergeFromMessage(Message message) {
        // A CellInfo merges field by field. Any other message goes to the base builder's
        // descriptor-based merge.
        if((message instanceof CellInfo)) {
            this.mergeFromCellInfo(((CellInfo)message));
            return this;
        }

        super.mergeFrom(message);
        return this;
    }

    private CellInfoBuilder resetFields() {
        // Base builder state is cleared first. Each mask below is the complement of one bit: -2 is
        // ~1, and -1025 is ~1024.
        super.clear();
        this.mcc = 0;
        this.bitField0 &= -2;
        this.mnc = 0;
        this.bitField0 &= -3;
        this.lac = 0;
        this.bitField0 &= -5;
        this.cid = 0;
        this.bitField0 &= -9;
        this.lng = 0;
        this.bitField0 &= -17;
        this.lat = 0;
        this.bitField0 &= -33;
        this.radius = 0;
        this.bitField0 &= -65;
        this.address = "";
        this.bitField0 &= -129;
        this.cidName = "";
        this.bitField0 &= -257;
        this.passwd = 0;
        this.bitField0 &= -513;
        this.respCode = 0;
        this.bitField0 &= -1025;
        return this;
    }

    private CellInfoBuilder cloneBuilder() {
        // Builds without the required-field check, so an incomplete builder can still be cloned.
        // Its values and bits are copied into a fresh builder.
        return new CellInfoBuilder().mergeFromCellInfo(this.buildPartialImpl());
    }

    private CellInfo buildChecked() {
        // A message with missing required fields is built first and then rejected by the throw
        // below.
        CellInfo result = this.buildPartialImpl();
        if(result.isInitialized()) {
            return result;
        }

        throw newUninitializedMessageException(result);
    }

    /**
     * Presence bits carry over one for one. Builder bits 1025 (mcc and respCode) give the
     * message 1025.
     */
    private CellInfo buildPartialImpl() {
        // Starts with bit 1 set and clears it when mcc is absent.
        int toBitField = 1;
        // The message takes this builder's unknown fields here. The loop below fills in the rest.
        CellInfo result = new CellInfo(this);
        int fromBitField = this.bitField0;
        if((fromBitField & 1) != toBitField) {
            toBitField = 0;
        }

        result.mcc = this.mcc;
        if((fromBitField & 2) == 2) {
            // Each later bit is copied one for one. For example, builder bits 6 (mnc and lac) give
            // message bits 6.
            toBitField |= 2;
        }

        result.mnc = this.mnc;
        if((fromBitField & 4) == 4) {
            toBitField |= 4;
        }

        result.lac = this.lac;
        if((fromBitField & 8) == 8) {
            toBitField |= 8;
        }

        result.cid = this.cid;
        if((fromBitField & 16) == 16) {
            toBitField |= 16;
        }

        result.lng = this.lng;
        if((fromBitField & 32) == 32) {
            toBitField |= 32;
        }

        result.lat = this.lat;
        if((fromBitField & 64) == 64) {
            toBitField |= 64;
        }

        result.radius = this.radius;
        if((fromBitField & 128) == 128) {
            toBitField |= 128;
        }

        // The same String or ByteString object is shared. Both types are immutable, so the message
        // and builder can hold one instance.
        result.address = this.address;
        if((fromBitField & 256) == 256) {
            toBitField |= 256;
        }

        result.cidName = this.cidName;
        if((fromBitField & 512) == 512) {
            toBitField |= 512;
        }

        result.passwd = this.passwd;
        if((fromBitField & 1024) == 1024) {
            toBitField |= 1024;
        }

        result.respCode = this.respCode;
        result.bitField0 = toBitField;
        this.onBuilt();
        return result;
    }

    public final CellInfoBuilder mergeFromCellInfo(CellInfo other) {
        // The default instance has no presence bits and empty unknown fields, so merging it would
        // change nothing.
        if(other == CellInfo.getDefaultInstance()) {
            return this;
        }

        // Only present fields overwrite. For example, if the builder holds mcc 460 and other lacks
        // mcc, the builder keeps 460.
        if(other.hasMcc()) {
            int value = other.getMcc();
            this.bitField0 |= 1;
            this.mcc = value;
            this.onChanged();
        }

        if(other.hasMnc()) {
            int value = other.getMnc();
            this.bitField0 |= 2;
            this.mnc = value;
            this.onChanged();
        }

        if(other.hasLac()) {
            int value = other.getLac();
            this.bitField0 |= 4;
            this.lac = value;
            this.onChanged();
        }

        if(other.hasCid()) {
            int value = other.getCid();
            this.bitField0 |= 8;
            this.cid = value;
            this.onChanged();
        }

        if(other.hasLng()) {
            double value = other.getLng();
            this.bitField0 |= 16;
            this.lng = value;
            this.onChanged();
        }

        if(other.hasLat()) {
            double value = other.getLat();
            this.bitField0 |= 32;
            this.lat = value;
            this.onChanged();
        }

        if(other.hasRadius()) {
            int value = other.getRadius();
            this.bitField0 |= 64;
            this.radius = value;
            this.onChanged();
        }

        if(other.hasAddress()) {
            this.bitField0 |= 128;
            // Copies the stored object instead of calling getAddress, so no UTF-8 decode happens
            // during the merge.
            this.address = other.address;
            this.onChanged();
        }

        if(other.hasCidName()) {
            this.bitField0 |= 256;
            this.cidName = other.cidName;
            this.onChanged();
        }

        if(other.hasPasswd()) {
            int value = other.getPasswd();
            this.bitField0 |= 512;
            this.passwd = value;
            this.onChanged();
        }

        if(other.hasRespCode()) {
            int value = other.getRespCode();
            this.bitField0 |= 1024;
            this.respCode = value;
            this.onChanged();
        }

        // Unknown fields are merged as well, so data the parser kept but did not recognise is
        // carried into the builder.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final Message build() {
        // Fails when any of the eight required fields is missing. buildPartial does not check.
        return this.buildChecked();
    }

    @Override
    public final Message buildPartial() {
        return this.buildPartialImpl();
    }

    @Override
    public final CellInfoBuilder clear() {
        return this.resetFields();
    }

    @Override
    public final CellInfoBuilder clone() {
        // Returns an independent builder with the same present fields.
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CellInfo.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.GsmCellAddressRespDescriptor;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.GsmCellAddressRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellInfo.class, CellInfoBuilder.class);
    }

    /**
     * Same required set as CellInfo.isInitialized. Bits 128, 256 and 512 (address, cidName,
     * passwd) are never checked.
     */
    @Override
    public final boolean isInitialized() {
        int bits = this.bitField0;
        boolean present = (bits & 1) == 1;
        if(!present) {
            return false;
        }

        present = (bits & 2) == 2;
        if(!present) {
            return false;
        }

        present = (bits & 4) == 4;
        if(!present) {
            return false;
        }

        present = (bits & 8) == 8;
        if(!present) {
            return false;
        }

        present = (bits & 16) == 16;
        if(!present) {
            return false;
        }

        present = (bits & 32) == 32;
        if(!present) {
            return false;
        }

        present = (bits & 64) == 64;
        if(!present) {
            return false;
        }

        // respCode, bit 1024, is the last required field. The three bits for the optional fields
        // sit between bit 64 and this one.
        present = (bits & 1024) == 1024;
        if(!present) {
            return false;
        }

        return true;
    }

    @Override
    public final CellInfoBuilder mergeFrom(Message message) {
        return this.mergeFromMessage(message);
    }

    @Override
    public final CellInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Merges parsed fields over the current ones. Fields missing from the stream keep their
        // builder values.
        return this.parseFromStream(input, extensionRegistry);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets the caller use throw, so the compiler treats the
        // path as ending.
        throw (T) thrown;
    }
}
