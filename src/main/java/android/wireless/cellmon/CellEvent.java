/*
 * Holds a cell event in protobuf form: two enums, an optional address, radius, longitude, latitude
 * and a repeated list of CellEventItem messages. Values arrive through the stream constructor that
 * CellEventParser calls, or through a builder. They leave through getSerializedSize and writeTo,
 * which walk fields 1 to 7 in order and skip any field whose bit in bitField is clear. bitField,
 * the address field that flips between String and ByteString, and the memoized initialized flag
 * and size are shared by the getters, isInitialized and both output methods; writeTo calls
 * getSerializedSize first so the size is cached before writing.
 */
package android.wireless.cellmon;

import java.io.ObjectStreamException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message. Required fields are cellType, cellSrc, radius, lng and lat; address is
 * optional, and cellInfos is a repeated field of CellEventItem.
 */
public final class CellEvent extends GeneratedMessage 
				implements CellListOrBuilder 
{            
    /**
     * Shared empty instance, built in the static block with initFields defaults and no presence
     * bits set; both default-instance getters return it.
     */
    private static final CellEvent defaultInstance;
    
    /**
     * Holds a String or a ByteString: parsing stores bytes, getAddress swaps in decoded text and
     * getAddressBytes swaps back to bytes, so every reader must handle both types.
     */
    Object address;
    double lat;
    int radius;
    SourceType cellSrc;
    /**
     * Presence bits: 0x1 cellType, 0x2 cellSrc, 0x4 address, 0x8 radius, 0x10 lng, 0x20 lat. A
     * clear bit means absent, even though the field still holds its default value.
     */
    int bitField;
    CellType cellType;
    double lng;
    /**
     * After stream parsing this is either the empty list from initFields or an ArrayList wrapped
     * as unmodifiable in the finally block.
     */
    List cellInfos;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed, 0 false, 1 true; isInitialized writes it once and returns it on
     * every later call.
     */
    private byte memoizedIsInitialized = -1;
    public static Parser PARSER;
    /**
     * -1 until getSerializedSize first runs; it then stores the byte count, unknown fields
     * included, and later calls return that count.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * Fills the values getters return for absent fields, so nothing reads null after parsing;
     * bitField is untouched, so every has-method stays false until its field is read.
     */
    private void initFields() {
        this.cellType = CellType.unknownType;
        this.cellSrc = SourceType.unknownSrc;
        this.address = "";
        this.radius = 0;
        this.lng = 0.0;
        this.lat = 0.0;
        this.cellInfos = Collections.emptyList();
    }
    
    private CellEventBuilder toBuilderInternal() {
        return CellEventBuilder.create().mergeEvent(this);
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public final boolean hasCellType() {
        return (this.bitField & 0x1) == 0x1;
    }
    
    public static CellEvent getDefaultInstance() {
        return defaultInstance;
    }
    
    public final CellType getCellType() {
        return this.cellType;
    }
    
    public final boolean hasCellSrc() {
        return (this.bitField & 0x2) == 0x2;
    }
    
    public final double getLat() {
        return this.lat;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.cellFieldAccessorTable.ensureFieldAccessorsInitialized(CellEvent.class, CellEventBuilder.class);
    }
    
    public final boolean hasLng() {
        return (this.bitField & 0x10) == 0x10;
    }
    
    static {
        // defaultInstance comes from the private constructor, so its unknown fields are the empty
        // default set; initFields then gives it the defaults parsing starts from.
        PARSER = new CellEventParser();
        (defaultInstance = new CellEvent()).initFields();
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return CellProtos.cellDescriptor;
    }
    
    public final int getRadius() {
        return this.radius;
    }
    
    /**
     * Encodes a String address to UTF-8 once and stores the ByteString back in address, so
     * repeated size and write calls reuse it; "ab" becomes a two-byte ByteString.
     */
    private ByteString getAddressBytes() {
        final Object value = this.address;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.address = bytes;
            return bytes;
        }
        return (ByteString)value;
    }
    
    /**
     * Returns the memoized answer if one exists. Otherwise it checks the bits for cellType,
     * cellSrc, radius, lng and lat in that order, then every nested item, storing 0 at the first
     * failure; address is not checked. A message with every bit except 0x20 fails at lat.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        }
        if (!this.hasCellType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasCellSrc()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasRadius()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasLng()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasLat()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.cellInfos.size(); ++i) {
            if (!((CellEventItem) this.cellInfos.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public final List getCellInfosList() {
        return this.cellInfos;
    }
    
    public final boolean hasAddress() {
        return (this.bitField & 0x4) == 0x4;
    }
    
    private CellEvent() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Takes only the builder's unknown fields; this constructor runs no initFields, so cellInfos,
     * address and the enum fields stay null until assigned.
     */
    CellEvent(final GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Dispatches on raw tags, each the field number shifted left three bits plus the wire type: 8
     * is field 1 varint, 26 field 3 length-delimited, 41 field 5 fixed 64-bit, 58 field 7
     * length-delimited. A repeated scalar tag overwrites the earlier value.
     */
    CellEvent(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            this.initFields();
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            // Bit 0x40 records that cellInfos was replaced by a private ArrayList, so the shared
            // empty list is never appended to and finally knows to freeze it.
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            final int rawValue = codedInputStream.readEnum();
                            // An enum number with no matching constant is kept as a varint under
                            // field 1 in the unknown fields and the bit stays clear, so
                            // hasCellType is false but writeTo still re-emits the number.
                            final CellType value = CellType.fromNumber(rawValue);
                            if (value == null) {
                                unknownFieldsBuilder.mergeVarintField(1, rawValue);
                                break;
                            }
                            this.bitField |= 0x1;
                            this.cellType = value;
                            break;
                        }
                        case 16: {
                            final int rawValue = codedInputStream.readEnum();
                            final SourceType value = SourceType.fromNumber(rawValue);
                            if (value == null) {
                                unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                break;
                            }
                            this.bitField |= 0x2;
                            this.cellSrc = value;
                            break;
                        }
                        case 26: {
                            this.bitField |= 0x4;
                            this.address = codedInputStream.readBytes();
                            break;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.radius = codedInputStream.readInt32();
                            break;
                        }
                        case 41: {
                            this.bitField |= 0x10;
                            this.lng = codedInputStream.readDouble();
                            break;
                        }
                        case 49: {
                            this.bitField |= 0x20;
                            this.lat = codedInputStream.readDouble();
                            break;
                        }
                        case 58: {
                            // The first item swaps the empty list for an ArrayList; later items
                            // append, so items keep their wire order.
                            if ((mutableBits & 0x40) != 0x40) {
                                this.cellInfos = new ArrayList();
                                mutableBits |= 0x40;
                            }
                            this.cellInfos.add(codedInputStream.readMessage(CellEventItem.PARSER, extensionRegistryLite));
                            break;
                        }
                        default: {
                            // Unrecognized fields go into unknownFieldsBuilder; a false return
                            // ends parsing just as end of input does.
                            if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // Attaching this lets a caller take the partly read event from the exception via
                // getUnfinishedMessage.
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex) {
                throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and failure alike, so even a partial event has a frozen list and
                // its unknown fields set.
                if ((mutableBits & 0x40) == 0x40) {
                    this.cellInfos = Collections.unmodifiableList(this.cellInfos);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        return CellEventBuilder.create();
    }
    
    @Override
    public final Message.Builder toBuilder() {
        return this.toBuilderInternal();
    }
    
    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent) {
        return new CellEventBuilder(builderParent);
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    /**
     * Adds tag plus payload for each set field, then each nested item and the unknown fields. With
     * only radius 5 set and no unknown fields, tag 32 takes one byte and varint 5 one byte, giving
     * 2.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 0x1) == 0x1) {
            size += CodedOutputStream.computeEnumSize(1, this.cellType.getNumber());
        }
        if ((this.bitField & 0x2) == 0x2) {
            size += CodedOutputStream.computeEnumSize(2, this.cellSrc.getNumber());
        }
        if ((this.bitField & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, this.getAddressBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, this.radius);
        }
        if ((this.bitField & 0x10) == 0x10) {
            size += CodedOutputStream.computeDoubleSize(5, this.lng);
        }
        if ((this.bitField & 0x20) == 0x20) {
            size += CodedOutputStream.computeDoubleSize(6, this.lat);
        }
        for (int i = 0; i < this.cellInfos.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(7, (MessageLite)this.cellInfos.get(i));
        }
        return this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
    }
    
    public final double getLng() {
        return this.lng;
    }
    
    public final SourceType getCellSrc() {
        return this.cellSrc;
    }
    
    /**
     * Caches the decoded String only when the bytes are valid UTF-8; invalid bytes keep their
     * ByteString form, so getAddressBytes returns them unchanged rather than re-encoding lossy
     * text.
     */
    public final String getAddress() {
        final Object value = this.address;
        if (value instanceof String) {
            return (String)value;
        }
        final ByteString byteString = (ByteString)value;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.address = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasLat() {
        return (this.bitField & 0x20) == 0x20;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeEnum(1, this.cellType.getNumber());
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeEnum(2, this.cellSrc.getNumber());
        }
        if ((this.bitField & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getAddressBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            codedOutputStream.writeInt32(4, this.radius);
        }
        if ((this.bitField & 0x10) == 0x10) {
            codedOutputStream.writeDouble(5, this.lng);
        }
        if ((this.bitField & 0x20) == 0x20) {
            codedOutputStream.writeDouble(6, this.lat);
        }
        for (int i = 0; i < this.cellInfos.size(); ++i) {
            codedOutputStream.writeMessage(7, (MessageLite)this.cellInfos.get(i));
        }
        // Unknown fields are written last, after field 7, including enum numbers that parsing
        // could not map.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    @Override
    public final Parser getParserForType() {
        return CellEvent.PARSER;
    }
    
    public final boolean hasRadius() {
        return (this.bitField & 0x8) == 0x8;
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
