/*
 * Immutable protobuf message holding an int32 count and two doubles, lng and lat, each tracked by
 * a presence bit in bitField. Instances come either from PARSER, which runs the parsing
 * constructor on a coded stream, or from Builder, whose buildPartial copies values and presence
 * bits across; Builder.mergeFrom(CodedInputStream) also goes through PARSER. Field metadata comes
 * from CellSignalDataProtos.pointDescriptor and pointFieldAccessorTable, which must be assigned
 * before reflective use. Validity and serialized size are memoized on their first call, so the
 * fields must not change after that.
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
import java.io.ObjectStreamException;

/**
 * Point of CellSignalData.proto: how many signal samples were taken at one place.
 */
public final class HeatPoint extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    /**
     * Every parse builds a fresh HeatPoint through the parsing constructor. parsePartialFrom
     * doesn't check isInitialized, so a point that lacks a field still parses; AbstractParser's
     * parseFrom adds that check.
     */
    public static Parser<HeatPoint> PARSER = new AbstractParser<HeatPoint>() {
        public HeatPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new HeatPoint(input, extensionRegistry);
        }
    };

    /**
     * The default instance has no presence bits, so its isInitialized is false; Builder.mergeFrom
     * recognises it by identity and skips it.
     */
    private static final HeatPoint defaultInstance = new HeatPoint();

    static {
        defaultInstance.initFields();
    }

    /**
     * Used by Builder.buildPartial, which fills the fields and bitField after this constructor
     * returns.
     */
    HeatPoint(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private HeatPoint() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static HeatPoint getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public HeatPoint getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CellSignalDataProtos.pointDescriptor;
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
    private HeatPoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field missing from the input reads as 0 while its presence
        // bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three plus the wire type: 8 is field 1
                // as a varint, 17 is field 2 as 64-bit (2*8+1), 25 is field 3 as 64-bit, and 0
                // marks the end of input.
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
                        // If a field occurs more than once, the last value wins and the bit is
                        // simply set again.
                        bitField |= 0x00000001;
                        count = input.readInt32();
                        break;
                    }
                    case 17: {
                        bitField |= 0x00000002;
                        lng = input.readDouble();
                        break;
                    }
                    case 25: {
                        bitField |= 0x00000004;
                        lat = input.readDouble();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom(CodedInputStream) still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so an unfinished message handed out with an
            // exception also has its unknown fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CellSignalDataProtos.pointFieldAccessorTable.ensureFieldAccessorsInitialized(HeatPoint.class, HeatPoint.Builder.class);
    }

    @Override
    public Parser<HeatPoint> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 marks count, 0x2 lng and 0x4 lat. Builder.bitField uses the same layout, so
     * buildPartial copies the bits one to one.
     */
    int bitField;
    int count;
    public boolean hasCount() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getCount() {
        return count;
    }

    double lng;
    public boolean hasLng() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    public double getLng() {
        return lng;
    }

    double lat;
    public boolean hasLat() {
        return ((bitField & 0x00000004) == 0x00000004);
    }
    public double getLat() {
        return lat;
    }

    private void initFields() {
        count = 0;
        lng = 0D;
        lat = 0D;
    }

    /**
     * -1 means not yet computed, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // All three fields are required. One missing bit makes the point invalid, and through
        // HeatResponse.isInitialized it also makes any response that contains the point invalid.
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
        // The returned size is discarded; the call only fills memoizedSerializedSize.
        getSerializedSize();
        // Only fields that are present are written, so the default point serialises to its unknown
        // fields alone.
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, count);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeDouble(2, lng);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeDouble(3, lat);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 0x00000001) == 0x00000001) {
            // Worked size: count 5 costs 1 tag byte plus 1 varint byte, which is 2; each double
            // costs 1 tag byte plus 8, which is 9. A point with all three fields is 20 bytes
            // before unknown fields.
            size += CodedOutputStream.computeInt32Size(1, count);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeDoubleSize(2, lng);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += CodedOutputStream.computeDoubleSize(3, lat);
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
    public HeatPoint.Builder newBuilderForType() {
        return new HeatPoint.Builder();
    }

    @Override
    public HeatPoint.Builder toBuilder() {
        // Goes through Builder.mergeFrom, so present fields and unknown fields carry over to the
        // new builder.
        return new HeatPoint.Builder().mergeFrom(this);
    }

    @Override
    protected HeatPoint.Builder newBuilderForType(BuilderParent parent) {
        return new HeatPoint.Builder(parent);
    }

    /**
     * Builder of HeatPoint.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        /**
         * Presence bits of the builder, set by mergeFrom and cleared only by clear.
         */
        private int bitField;
        private int count = 0;
        private double lng = 0D;
        private double lat = 0D;

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            count = 0;
            lng = 0D;
            lat = 0D;
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            // Copies through a partially built message, so the builder is duplicated even while
            // required fields are unset.
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CellSignalDataProtos.pointDescriptor;
        }

        @Override
        public HeatPoint getDefaultInstanceForType() {
            return HeatPoint.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CellSignalDataProtos.pointFieldAccessorTable.ensureFieldAccessorsInitialized(HeatPoint.class, HeatPoint.Builder.class);
        }

        @Override
        public HeatPoint build() {
            HeatPoint result = buildPartial();
            // Throws when count, lng or lat was never set; buildPartial skips this check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HeatPoint buildPartial() {
            // Values are copied even when their bit is clear, so an unset field carries the
            // builder's 0 into the message.
            HeatPoint result = new HeatPoint(this);
            int fromBits = bitField;
            int toBits = 0;
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.count = count;
            if ((fromBits & 0x00000002) == 0x00000002) {
                toBits |= 0x00000002;
            }
            result.lng = lng;
            if ((fromBits & 0x00000004) == 0x00000004) {
                toBits |= 0x00000004;
            }
            result.lat = lat;
            result.bitField = toBits;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof HeatPoint) {
                return mergeFrom((HeatPoint) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(HeatPoint other) {
            // Identity check: merging the default instance changes nothing, because it has no
            // presence bits.
            if (other == HeatPoint.getDefaultInstance()) {
                return this;
            }
            // Only fields present in other overwrite this builder's values; absent fields leave
            // them as they are.
            if (other.hasCount()) {
                bitField |= 0x00000001;
                count = other.getCount();
                onChanged();
            }
            if (other.hasLng()) {
                bitField |= 0x00000002;
                lng = other.getLng();
                onChanged();
            }
            if (other.hasLat()) {
                bitField |= 0x00000004;
                lat = other.getLat();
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
            HeatPoint parsed = null;
            try {
                // On a parse error, the finally block still merges whatever was read before the
                // exception propagates. parsed stays null only when no message could be recovered.
                parsed = HeatPoint.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (HeatPoint) e.getUnfinishedMessage();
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
