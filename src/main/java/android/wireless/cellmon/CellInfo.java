package android.wireless.cellmon;

import java.io.ObjectStreamException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Message for one cell record. Each field's presence is one bit in bitField0, from 1 for cellId to
 * 1024 for timestamp, in field-number order.
 */
public final class CellInfo extends GeneratedMessage implements CellInfoOrBuilder {
    /**
     * Shared parser. Each call builds a fresh instance through the parsing constructor.
     */
    public static Parser parser = new CellInfoParser();
    /**
     * Returned wherever an empty message is needed. None of its presence bits are set, so every
     * has-method on it returns false.
     */
    private static final CellInfo defaultInstance = new CellInfo();
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Any other value is the byte count cached by getSerializedSize.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    int bitField0;
    int cellId;
    int areaCode;
    int networkCode;
    int signalStrength;
    double latitude;
    double longitude;
    int accuracy;
    /**
     * Holds either a String or a UTF-8 ByteString. Accessors store whichever form they last
     * produced.
     */
    Object name;
    Object description;
    int sequence;
    int timestamp;

    /**
     * Used only for the default instance, which carries no unknown fields.
     */
    private CellInfo() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    static {
        // Runs once the instance exists, so the default's string fields are non-null.
        CellInfo.defaultInstance.initFields();
    }

    /**
     * Used by the builder. Field values are copied in afterwards by buildPartialImpl.
     */
    private CellInfo(GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The byte argument only tells this signature apart from the private one.
     */
    CellInfo(GeneratedMessage.Builder builder, byte unused) {
        this(builder);
    }

    private void initFields() {
        this.cellId = 0;
        this.areaCode = 0;
        this.networkCode = 0;
        this.signalStrength = 0;
        this.latitude = 0;
        this.longitude = 0;
        this.accuracy = 0;
        this.name = "";
        this.description = "";
        this.sequence = 0;
        this.timestamp = 0;
    }

    private CellInfoBuilder newBuilderFromThis() {
        return new CellInfoBuilder().mergeFromCellInfo(this);
    }

    public static CellInfo getDefaultInstance() {
        return CellInfo.defaultInstance;
    }

    public static CellInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CellInfo)CellInfo.parser.parseFrom(input);
    }

    /**
     * Converts a String once and stores the ByteString, so later size and write calls reuse the
     * same encoded bytes.
     */
    private ByteString getNameBytes() {
        Object value = this.name;
        if((value instanceof String)) {
            value = ByteString.copyFromUtf8(((String)value));
            this.name = value;
        }

        return ((ByteString)value);
    }

    private ByteString getDescriptionBytes() {
        Object value = this.description;
        if((value instanceof String)) {
            value = ByteString.copyFromUtf8(((String)value));
            this.description = value;
        }

        return ((ByteString)value);
    }

    /**
     * Tests bit 1 of bitField0. getCellId returns 0 when this is false.
     */
    public final boolean hasCellId() {
        boolean present = true;
        if((this.bitField0 & 1) != 1) {
            present = false;
        }

        return present;
    }

    public final int getCellId() {
        return this.cellId;
    }

    public final boolean hasAreaCode() {
        boolean present = true;
        if((this.bitField0 & 2) != 2) {
            present = false;
        }

        return present;
    }

    public final int getAreaCode() {
        return this.areaCode;
    }

    public final boolean hasNetworkCode() {
        boolean present = true;
        if((this.bitField0 & 4) != 4) {
            present = false;
        }

        return present;
    }

    public final int getNetworkCode() {
        return this.networkCode;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return CellInfo.defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return CellInfo.parser;
    }

    /**
     * The result is cached, so no field may change after the first call. Each present field adds
     * its tag plus its value; a double at field 5 costs 1 tag byte + 8 = 9 bytes.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if((this.bitField0 & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.cellId);
        }

        if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.areaCode);
        }

        if((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.networkCode);
        }

        if((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.signalStrength);
        }

        if((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeDoubleSize(5, this.latitude);
        }

        if((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeDoubleSize(6, this.longitude);
        }

        if((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.accuracy);
        }

        if((this.bitField0 & 128) == 128) {
            // This also caches the name as a ByteString, and writeTo reuses those same bytes.
            size += CodedOutputStream.computeBytesSize(8, this.getNameBytes());
        }

        if((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getDescriptionBytes());
        }

        if((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeInt32Size(10, this.sequence);
        }

        if((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeInt32Size(11, this.timestamp);
        }

        // Unknown fields kept from parsing are counted so they survive reserialization.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean hasSignalStrength() {
        boolean present = true;
        if((this.bitField0 & 8) != 8) {
            present = false;
        }

        return present;
    }

    public final int getSignalStrength() {
        return this.signalStrength;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.GsmCellAddressRespFieldAccessorTable.ensureFieldAccessorsInitialized(CellInfo.class, CellInfoBuilder.class);
    }

    /**
     * Cell id, area code, network code, signal strength, latitude, longitude, accuracy and
     * timestamp are required. Name, description and sequence are not. The answer is cached after
     * the first call.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = false;
        byte memoized = this.memoizedIsInitialized;
        if(memoized != -1) {
            if(memoized == 1) {
                initialized = true;
            }

            return initialized;
        }

        if(!this.hasCellId()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasAreaCode()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasNetworkCode()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasSignalStrength()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasLatitude()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasLongitude()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasAccuracy()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        if(!this.hasTimestamp()) {
            this.memoizedIsInitialized = 0;
            return initialized;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasLatitude() {
        boolean present = true;
        if((this.bitField0 & 16) != 16) {
            present = false;
        }

        return present;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final boolean hasLongitude() {
        boolean present = true;
        if((this.bitField0 & 32) != 32) {
            present = false;
        }

        return present;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final boolean hasAccuracy() {
        boolean present = true;
        if((this.bitField0 & 64) != 64) {
            present = false;
        }

        return present;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new CellInfoBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new CellInfoBuilder(parent, ((byte)0));
    }

    public final int getAccuracy() {
        return this.accuracy;
    }

    public final boolean hasName() {
        boolean present = true;
        if((this.bitField0 & 128) != 128) {
            present = false;
        }

        return present;
    }

    /**
     * Decoded text is cached only when the bytes are valid UTF-8. Otherwise the original bytes
     * stay, so reserializing writes them back unchanged.
     */
    public final String getName() {
        Object value = this.name;
        if((value instanceof String)) {
            return ((String)value);
        }

        ByteString bytes = ((ByteString)value);
        String text = bytes.toStringUtf8();
        if(bytes.isValidUtf8()) {
            this.name = text;
        }

        return text;
    }

    public final boolean hasDescription() {
        boolean present = true;
        if((this.bitField0 & 256) != 256) {
            present = false;
        }

        return present;
    }

    public final String getDescription() {
        Object value = this.description;
        if((value instanceof String)) {
            return ((String)value);
        }

        ByteString bytes = ((ByteString)value);
        String text = bytes.toStringUtf8();
        if(bytes.isValidUtf8()) {
            this.description = text;
        }

        return text;
    }

    public final boolean hasSequence() {
        boolean present = true;
        if((this.bitField0 & 512) != 512) {
            present = false;
        }

        return present;
    }

    @Override
    public final Message.Builder toBuilder() {
        return this.newBuilderFromThis();
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final boolean hasTimestamp() {
        boolean present = true;
        if((this.bitField0 & 1024) != 1024) {
            present = false;
        }

        return present;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache and converts name and description to ByteString before any byte is
        // written.
        this.getSerializedSize();
        // Fields are written in field-number order, the same order getSerializedSize counts them.
        if((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.cellId);
        }

        if((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.areaCode);
        }

        if((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.networkCode);
        }

        if((this.bitField0 & 8) == 8) {
            output.writeInt32(4, this.signalStrength);
        }

        if((this.bitField0 & 16) == 16) {
            output.writeDouble(5, this.latitude);
        }

        if((this.bitField0 & 32) == 32) {
            output.writeDouble(6, this.longitude);
        }

        if((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.accuracy);
        }

        if((this.bitField0 & 128) == 128) {
            output.writeBytes(8, this.getNameBytes());
        }

        if((this.bitField0 & 256) == 256) {
            output.writeBytes(9, this.getDescriptionBytes());
        }

        if((this.bitField0 & 512) == 512) {
            output.writeInt32(10, this.sequence);
        }

        if((this.bitField0 & 1024) == 1024) {
            output.writeInt32(11, this.timestamp);
        }

        // Unknown fields go last, after all known ones.
        this.getUnknownFields().writeTo(output);
    }

    // Reads fields by tag until the end of input; unknown fields are kept aside.
    private CellInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        // Defaults are set first, so fields absent from the input stay 0 or empty.
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while(!done) {
                // A tag is the field number times 8 plus the wire type. Field 5 as a double gives
                // 5*8+1 = 41, and field 8 as bytes gives 8*8+2 = 66.
                int tag = input.readTag();
                switch(tag) {
                    // Tag 0 marks the end of input.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 1;
                        this.cellId = input.readInt32();
                        break;
                    case 16:
                        this.bitField0 |= 2;
                        this.areaCode = input.readInt32();
                        break;
                    case 24:
                        this.bitField0 |= 4;
                        this.networkCode = input.readInt32();
                        break;
                    case 32:
                        this.bitField0 |= 8;
                        this.signalStrength = input.readInt32();
                        break;
                    case 41:
                        this.bitField0 |= 16;
                        this.latitude = input.readDouble();
                        break;
                    case 49:
                        this.bitField0 |= 32;
                        this.longitude = input.readDouble();
                        break;
                    case 56:
                        this.bitField0 |= 64;
                        this.accuracy = input.readInt32();
                        break;
                    case 66:
                        this.bitField0 |= 128;
                        this.name = input.readBytes();
                        break;
                    case 74:
                        this.bitField0 |= 256;
                        this.description = input.readBytes();
                        break;
                    case 80:
                        this.bitField0 |= 512;
                        this.sequence = input.readInt32();
                        break;
                    case 88:
                        this.bitField0 |= 1024;
                        this.timestamp = input.readInt32();
                        break;
                    default:
                        // False here means an end-group tag, which also ends this message.
                        if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can keep what was
            // read.
            throw sneakyThrow(e.setUnfinishedMessage(this));
        }
        catch(IOException e) {
            // Other I/O errors are wrapped the same way, so callers see one exception type.
            throw sneakyThrow(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        finally {
            // Runs on failure too, so the unfinished message attached above still has its unknown
            // fields.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The byte argument only separates this from the private constructor. The parser calls this
     * one.
     */
    CellInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without being declared.
        throw (T) thrown;
    }
}
