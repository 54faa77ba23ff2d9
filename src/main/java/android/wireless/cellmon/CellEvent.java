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
 * Immutable message. Required fields are kind, source, count, latitude and longitude; name is
 * optional, and items is a repeated field of CellEventItem.
 */
public final class CellEvent extends GeneratedMessage 
				implements CellListOrBuilder 
{            
    private static final CellEvent defaultInstance;
    
    /**
     * Holds either a String or a ByteString. Each form is converted lazily to the other and cached
     * on first use.
     */
    Object name;
    double longitude;
    int count;
    SourceType source;
    int bitField;
    CellType kind;
    double latitude;
    List items;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed, 0 means false and 1 means true. Caching is sound because the
     * message never changes after it is built.
     */
    private byte memoizedIsInitialized = -1;
    public static Parser PARSER;
    private int memoizedSerializedSize = -1;
    
    private void initFields() {
        this.kind = CellType.unknownType;
        this.source = SourceType.unknownSrc;
        this.name = "";
        this.count = 0;
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.items = Collections.emptyList();
    }
    
    private CellEventBuilder toBuilderInternal() {
        return CellEventBuilder.create().mergeEvent(this);
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public final boolean hasKind() {
        return (this.bitField & 0x1) == 0x1;
    }
    
    public static CellEvent getDefault() {
        return defaultInstance;
    }
    
    public final CellType getKind() {
        return this.kind;
    }
    
    public final boolean hasSource() {
        return (this.bitField & 0x2) == 0x2;
    }
    
    public final double getLongitude() {
        return this.longitude;
    }
    
    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.cellFieldAccessorTable.ensureFieldAccessorsInitialized(CellEvent.class, CellEventBuilder.class);
    }
    
    public final boolean hasLatitude() {
        return (this.bitField & 0x10) == 0x10;
    }
    
    static {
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
    
    public final int getCount() {
        return this.count;
    }
    
    private ByteString getValueBytes() {
        final Object name = this.name;
        if (name instanceof String) {
            final ByteString value = ByteString.copyFromUtf8((String)name);
            // Caches the encoded bytes so repeated size and write calls do not re-encode the
            // string.
            this.name = value;
            return value;
        }
        return (ByteString)name;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        if (!this.hasKind()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasSource()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasLatitude()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasLongitude()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // A message whose fields are all present is still uninitialized if any nested item is
        // missing its own required fields.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((CellEventItem) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public final List getItems() {
        return this.items;
    }
    
    public final boolean hasName() {
        return (this.bitField & 0x4) == 0x4;
    }
    
    private CellEvent() {
        // Used only for the default instance, which carries no unknown fields.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    private CellEvent(final GeneratedMessage.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    
    CellEvent(final GeneratedMessage.Builder builder, final byte b) {
        this(builder);
    }
    
    private CellEvent(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            this.initFields();
            final UnknownFieldSet.Builder mutableCopy = UnknownFieldSet.newBuilder();
            int mutableBits = 0;
            try {
                // lets the compiler accept the checked catch below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                boolean done = false;
                while (!done) {
                    final int tag = codedInputStream.readTag();
                    // A tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 (varint),
                    // 41 = 5<<3|1 (64-bit double) and 58 = 7<<3|2 (length-delimited message).
                    switch (tag) {
                        // Tag 0 marks the end of the input.
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            final int enum1 = codedInputStream.readEnum();
                            final CellType fromNumber = CellType.fromNumber(enum1);
                            if (fromNumber == null) {
                                // An unrecognised enum number is kept as an unknown varint under
                                // the same field number, so re-serialising preserves it; the has
                                // bit stays clear.
                                mutableCopy.mergeVarintField(1, enum1);
                                break;
                            }
                            this.bitField |= 0x1;
                            this.kind = fromNumber;
                            break;
                        }
                        case 16: {
                            final int enum2 = codedInputStream.readEnum();
                            final SourceType fromNumber2 = SourceType.fromNumber(enum2);
                            if (fromNumber2 == null) {
                                mutableCopy.mergeVarintField(2, enum2);
                                break;
                            }
                            this.bitField |= 0x2;
                            this.source = fromNumber2;
                            break;
                        }
                        case 26: {
                            this.bitField |= 0x4;
                            this.name = codedInputStream.readBytes();
                            break;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.count = codedInputStream.readInt32();
                            break;
                        }
                        case 41: {
                            this.bitField |= 0x10;
                            this.latitude = codedInputStream.readDouble();
                            break;
                        }
                        case 49: {
                            this.bitField |= 0x20;
                            this.longitude = codedInputStream.readDouble();
                            break;
                        }
                        case 58: {
                            // The first item replaces the shared empty list with a private list;
                            // mutableBits records that it must be frozen.
                            if ((mutableBits & 0x40) != 0x40) {
                                this.items = new ArrayList();
                                mutableBits |= 0x40;
                            }
                            this.items.add(codedInputStream.readMessage(CellEventItem.PARSER, extensionRegistryLite));
                            break;
                        }
                        default: {
                            // A false result means an end-group tag, which also ends this message.
                            if (!this.parseUnknownField(codedInputStream, mutableCopy, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex2) {
                throw new InvalidProtocolBufferException(ex2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on failure as well, so the unfinished message attached to the exception
                // still has an immutable list and its unknown fields.
                if ((mutableBits & 0x40) == 0x40) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.unknownFields = mutableCopy.build();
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
        return new CellEventBuilder(builderParent, (byte)0);
    }
    
    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        // Cached after the first call; valid because the message is immutable.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int computeEnumSize = 0;
        if ((this.bitField & 0x1) == 0x1) {
            computeEnumSize += CodedOutputStream.computeEnumSize(1, this.kind.getNumber());
        }
        if ((this.bitField & 0x2) == 0x2) {
            computeEnumSize += CodedOutputStream.computeEnumSize(2, this.source.getNumber());
        }
        if ((this.bitField & 0x4) == 0x4) {
            computeEnumSize += CodedOutputStream.computeBytesSize(3, this.getValueBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            computeEnumSize += CodedOutputStream.computeInt32Size(4, this.count);
        }
        if ((this.bitField & 0x10) == 0x10) {
            computeEnumSize += CodedOutputStream.computeDoubleSize(5, this.latitude);
        }
        if ((this.bitField & 0x20) == 0x20) {
            computeEnumSize += CodedOutputStream.computeDoubleSize(6, this.longitude);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            computeEnumSize += CodedOutputStream.computeMessageSize(7, (MessageLite)this.items.get(i));
        }
        return this.memoizedSerializedSize = computeEnumSize + this.getUnknownFields().getSerializedSize();
    }
    
    public final double getLatitude() {
        return this.latitude;
    }
    
    public final SourceType getSource() {
        return this.source;
    }
    
    public final String getName() {
        final Object name = this.name;
        if (name instanceof String) {
            return (String)name;
        }
        final ByteString byteString = (ByteString)name;
        final String stringUtf8 = byteString.toStringUtf8();
        // The decoded String is cached only for valid UTF-8. Otherwise the original bytes are
        // kept, so writing the message back reproduces them exactly.
        if (byteString.isValidUtf8()) {
            this.name = stringUtf8;
        }
        return stringUtf8;
    }
    
    public final boolean hasLongitude() {
        return (this.bitField & 0x20) == 0x20;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache first. Fields are then written in field-number order, matching the
        // sizes counted in getSerializedSize.
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeEnum(1, this.kind.getNumber());
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeEnum(2, this.source.getNumber());
        }
        if ((this.bitField & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getValueBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            codedOutputStream.writeInt32(4, this.count);
        }
        if ((this.bitField & 0x10) == 0x10) {
            codedOutputStream.writeDouble(5, this.latitude);
        }
        if ((this.bitField & 0x20) == 0x20) {
            codedOutputStream.writeDouble(6, this.longitude);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutputStream.writeMessage(7, (MessageLite)this.items.get(i));
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    @Override
    public final Parser getParserForType() {
        return CellEvent.PARSER;
    }
    
    public final boolean hasCount() {
        return (this.bitField & 0x8) == 0x8;
    }
    
    CellEvent(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final byte b) {
        this(codedInputStream, extensionRegistryLite);
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
