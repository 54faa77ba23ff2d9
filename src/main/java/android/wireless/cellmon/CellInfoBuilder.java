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
 * Mutable counterpart of CellInfo. It keeps its own presence bits in the same layout, 1 for cellId
 * through 1024 for timestamp.
 */
public final class CellInfoBuilder extends GeneratedMessage.Builder<CellInfoBuilder> implements CellInfoOrBuilder {
    private int bitField0;
    private int cellId;
    private int areaCode;
    private int networkCode;
    private int signalStrength;
    private double latitude;
    private double longitude;
    private int accuracy;
    private Object name;
    private Object description;
    private int sequence;
    private int timestamp;

    CellInfoBuilder() {
        this.name = "";
        this.description = "";
        boolean useFieldBuilders = false;
    }

    private CellInfoBuilder(Object parent) {
        super(CellReport.asParent(parent));
        this.name = "";
        this.description = "";
        boolean useFieldBuilders = false;
    }

    /**
     * On a parse error, whatever was read before the failure is still merged, then the exception
     * is rethrown.
     */
    private CellInfoBuilder parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        CellInfo parsed;
        try {
            CellInfo unfinished = null;
            try {
                parsed = ((CellInfo)CellInfo.parser.parsePartialFrom(input, extensionRegistry));
            }
            catch(InvalidProtocolBufferException e) {
                // Captured before the rethrow so the finally block can merge the partial message.
                unfinished = ((CellInfo)e.getUnfinishedMessage());
                throw e;
            }
            finally {
                if(unfinished != null) {
                    this.mergeFromCellInfo(((CellInfo)unfinished));
                }
            }

            if(parsed != null) {
                this.mergeFromCellInfo(parsed);
            }

            return this;
        }
        catch(Throwable e) {
            // Rethrows unchanged, checked exceptions included.
            throw sneakyThrow(e);
        }
    }

    /**
     * Other message types fall back to the generic field-by-field merge.
     */
    private CellInfoBuilder mergeFromMessage(Message message) {
        if((message instanceof CellInfo)) {
            this.mergeFromCellInfo(((CellInfo)message));
            return this;
        }

        super.mergeFrom(message);
        return this;
    }

    /**
     * Each mask clears one presence bit: -2 is ~1, -129 is ~128 and -1025 is ~1024.
     */
    private CellInfoBuilder resetFields() {
        super.clear();
        this.cellId = 0;
        this.bitField0 &= -2;
        this.areaCode = 0;
        this.bitField0 &= -3;
        this.networkCode = 0;
        this.bitField0 &= -5;
        this.signalStrength = 0;
        this.bitField0 &= -9;
        this.latitude = 0;
        this.bitField0 &= -17;
        this.longitude = 0;
        this.bitField0 &= -33;
        this.accuracy = 0;
        this.bitField0 &= -65;
        this.name = "";
        this.bitField0 &= -129;
        this.description = "";
        this.bitField0 &= -257;
        this.sequence = 0;
        this.bitField0 &= -513;
        this.timestamp = 0;
        this.bitField0 &= -1025;
        return this;
    }

    /**
     * Copies through a partial build, so missing required fields do not fail here.
     */
    private CellInfoBuilder cloneBuilder() {
        return new CellInfoBuilder().mergeFromCellInfo(this.buildPartialImpl());
    }

    /**
     * Throws when any required field is missing. buildPartial returns the message anyway.
     */
    private CellInfo buildChecked() {
        CellInfo result = this.buildPartialImpl();
        if(result.isInitialized()) {
            return result;
        }

        throw newUninitializedMessageException(((Message)result));
    }

    /**
     * Presence bits carry over one for one. Builder bits 1025 (cellId and timestamp) give the
     * message 1025.
     */
    private CellInfo buildPartialImpl() {
        // Starts with bit 1 set and clears it when cellId is absent.
        int toBitField = 1;
        CellInfo result = new CellInfo(this, ((byte)0));
        int fromBitField = this.bitField0;
        if((fromBitField & 1) != toBitField) {
            toBitField = 0;
        }

        result.cellId = this.cellId;
        if((fromBitField & 2) == 2) {
            toBitField |= 2;
        }

        result.areaCode = this.areaCode;
        if((fromBitField & 4) == 4) {
            toBitField |= 4;
        }

        result.networkCode = this.networkCode;
        if((fromBitField & 8) == 8) {
            toBitField |= 8;
        }

        result.signalStrength = this.signalStrength;
        if((fromBitField & 16) == 16) {
            toBitField |= 16;
        }

        result.latitude = this.latitude;
        if((fromBitField & 32) == 32) {
            toBitField |= 32;
        }

        result.longitude = this.longitude;
        if((fromBitField & 64) == 64) {
            toBitField |= 64;
        }

        result.accuracy = this.accuracy;
        if((fromBitField & 128) == 128) {
            toBitField |= 128;
        }

        // Copies the current String-or-ByteString form as it is.
        result.name = this.name;
        if((fromBitField & 256) == 256) {
            toBitField |= 256;
        }

        result.description = this.description;
        if((fromBitField & 512) == 512) {
            toBitField |= 512;
        }

        result.sequence = this.sequence;
        if((fromBitField & 1024) == 1024) {
            toBitField |= 1024;
        }

        result.timestamp = this.timestamp;
        result.bitField0 = toBitField;
        this.onBuilt();
        return result;
    }

    /**
     * Only fields present in other overwrite this builder's values, and absent ones leave it
     * untouched. Merging the default instance changes nothing.
     */
    public final CellInfoBuilder mergeFromCellInfo(CellInfo other) {
        if(other == CellInfo.getDefaultInstance()) {
            return this;
        }

        if(other.hasCellId()) {
            int value = other.getCellId();
            this.bitField0 |= 1;
            this.cellId = value;
            this.onChanged();
        }

        if(other.hasAreaCode()) {
            int value = other.getAreaCode();
            this.bitField0 |= 2;
            this.areaCode = value;
            this.onChanged();
        }

        if(other.hasNetworkCode()) {
            int value = other.getNetworkCode();
            this.bitField0 |= 4;
            this.networkCode = value;
            this.onChanged();
        }

        if(other.hasSignalStrength()) {
            int value = other.getSignalStrength();
            this.bitField0 |= 8;
            this.signalStrength = value;
            this.onChanged();
        }

        if(other.hasLatitude()) {
            double value = other.getLatitude();
            this.bitField0 |= 16;
            this.latitude = value;
            this.onChanged();
        }

        if(other.hasLongitude()) {
            double value = other.getLongitude();
            this.bitField0 |= 32;
            this.longitude = value;
            this.onChanged();
        }

        if(other.hasAccuracy()) {
            int value = other.getAccuracy();
            this.bitField0 |= 64;
            this.accuracy = value;
            this.onChanged();
        }

        if(other.hasName()) {
            this.bitField0 |= 128;
            // Copies the raw field in whichever form it holds, so no UTF-8 decoding happens here.
            this.name = other.name;
            this.onChanged();
        }

        if(other.hasDescription()) {
            this.bitField0 |= 256;
            this.description = other.description;
            this.onChanged();
        }

        if(other.hasSequence()) {
            int value = other.getSequence();
            this.bitField0 |= 512;
            this.sequence = value;
            this.onChanged();
        }

        if(other.hasTimestamp()) {
            int value = other.getTimestamp();
            this.bitField0 |= 1024;
            this.timestamp = value;
            this.onChanged();
        }

        // Unknown fields from other are added to this builder's own, not swapped for them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final Message build() {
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
     * Same required set as CellInfo.isInitialized. Bits 128, 256 and 512 (name, description,
     * sequence) are never checked.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = false;
        int bits = this.bitField0;
        boolean present = (bits & 1) == 1 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 2) == 2 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 4) == 4 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 8) == 8 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 16) == 16 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 32) == 32 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 64) == 64 ? true : false;
        if(!present) {
            return initialized;
        }

        present = (bits & 1024) == 1024 ? true : false;
        if(!present) {
            return initialized;
        }

        return true;
    }

    @Override
    public final CellInfoBuilder mergeFrom(Message message) {
        return this.mergeFromMessage(message);
    }

    @Override
    public final CellInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return this.parseFromStream(input, extensionRegistry);
    }

    /**
     * The byte argument only separates this from the private constructor.
     * CellInfo.newBuilderForType calls it.
     */
    CellInfoBuilder(Object parent, byte unused) {
        this(parent);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
