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

/**
 * Immutable message for one cell entry: signal level (field 1), channel (2), address (3) and
 * frequency (4). bitField marks which fields were present, as 0x1, 0x2, 0x4 and 0x8 in that order.
 */
public final class CellEntry extends GeneratedMessage implements CellEntryOrBuilder
{
    int bitField;
    Object address;
    int channel;
    int frequency;
    int signalLevel;
    private final UnknownFieldSet unknownFields;
    /**
     * -1 in either memo field means not yet computed. The message never changes afterwards, so the
     * first result is kept.
     */
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    private static final CellEntry DEFAULT_INSTANCE;
    public static Parser PARSER;
    
    static {
        CellEntry.PARSER = new CellEntryParser();
        // The default instance has default values and no has-bits set. Builders compare against it
        // by identity to skip merges.
        DEFAULT_INSTANCE = new CellEntry();
        CellEntry.DEFAULT_INSTANCE.initFields();
    }
    
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.CellInfoFieldAccessorTable.ensureFieldAccessorsInitialized(CellEntry.class, CellEntryBuilder.class);
    }
    
    private CellEntry() {
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Reads fields until end of input. A field number seen twice keeps the last value read.
     */
    private CellEntry(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        try {
            this.initFields();
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is field number times 8 plus wire type. 8, 16 and 32 are varint fields
                    // 1, 2 and 4, and 26 is field 3 length-delimited (3*8+2). Tag 0 means end of
                    // input.
                    final int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.bitField |= 0x1;
                            this.signalLevel = codedInputStream.readInt32();
                            break;
                        }
                        case 16: {
                            this.bitField |= 0x2;
                            this.channel = codedInputStream.readInt32();
                            break;
                        }
                        case 26: {
                            this.bitField |= 0x4;
                            this.address = codedInputStream.readBytes();
                            break;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.frequency = codedInputStream.readInt32();
                            break;
                        }
                        default: {
                            // A false return means an end-group tag was read, which ends this
                            // message.
                            if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    CellEntry(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final byte b) {
        this(codedInputStream, extensionRegistryLite);
    }
    
    private CellEntry(final GeneratedMessage.Builder generatedMessage$Builder) {
        super(generatedMessage$Builder);
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.unknownFields = generatedMessage$Builder.getUnknownFields();
    }
    
    CellEntry(final GeneratedMessage.Builder generatedMessage$Builder, final byte b) {
        this(generatedMessage$Builder);
    }
    
    public static CellEntry getDefaultInstance() {
        return CellEntry.DEFAULT_INSTANCE;
    }
    
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    private void initFields() {
        this.signalLevel = 0;
        this.channel = 0;
        this.address = "";
        this.frequency = 0;
    }
    
    public final boolean hasSignalLevel() {
        return (this.bitField & 0x1) == 0x1;
    }
    
    public final int getSignalLevel() {
        return this.signalLevel;
    }
    
    public final boolean hasChannel() {
        return (this.bitField & 0x2) == 0x2;
    }
    
    public final int getChannel() {
        return this.channel;
    }
    
    public final boolean hasAddress() {
        return (this.bitField & 0x4) == 0x4;
    }
    
    /**
     * address holds either a String or raw ByteString. The decoded string replaces the bytes only
     * when they are valid UTF-8, so invalid bytes are still written back unchanged.
     */
    public final String getAddress() {
        final Object address = this.address;
        if (address instanceof String) {
            return (String)address;
        }
        final ByteString byteString = (ByteString)address;
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.address = stringUtf8;
        }
        return stringUtf8;
    }
    
    /**
     * Caches the UTF-8 encoding so repeated size and write calls encode only once.
     */
    private ByteString getAddressBytes() {
        final Object address = this.address;
        if (address instanceof String) {
            final ByteString copyFromUtf8 = ByteString.copyFromUtf8((String)address);
            this.address = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString)address;
    }
    
    public final boolean hasFrequency() {
        return (this.bitField & 0x8) == 0x8;
    }
    
    public final int getFrequency() {
        return this.frequency;
    }
    
    /**
     * Signal level and channel are required, while address and frequency are optional. The result
     * is cached as 1 or 0.
     */
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        if (!this.hasSignalLevel()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasChannel()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * The size is computed first so the memoized value matches what gets written. Fields go out in
     * field-number order, unknown fields last.
     */
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.signalLevel);
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.channel);
        }
        if ((this.bitField & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getAddressBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            codedOutputStream.writeInt32(4, this.frequency);
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    /**
     * Example: a signal level of -70 takes 1 tag byte plus 10 varint bytes, because negative int32
     * values are sign-extended to 64 bits. A channel of 5 takes 2 bytes. With nothing else set the
     * total is 13.
     */
    public final int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        int n2 = 0;
        if ((this.bitField & 0x1) == 0x1) {
            n2 = (0 + CodedOutputStream.computeInt32Size(1, this.signalLevel));
        }
        if ((this.bitField & 0x2) == 0x2) {
            n2 += CodedOutputStream.computeInt32Size(2, this.channel);
        }
        int n3;
        if ((this.bitField & 0x4) == 0x4) {
            n3 = n2 + CodedOutputStream.computeBytesSize(3, this.getAddressBytes());
        }
        else {
            n3 = n2;
        }
        if ((this.bitField & 0x8) == 0x8) {
            n3 += CodedOutputStream.computeInt32Size(4, this.frequency);
        }
        this.memoizedSerializedSize = n3 + this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize;
    }
    
    public final Parser getParserForType() {
        return CellEntry.PARSER;
    }
    
    private CellEntryBuilder toBuilderImpl() {
        return new CellEntryBuilder().mergeFromEntry(this);
    }
    
    public final Message getDefaultInstanceForType() {
        return CellEntry.DEFAULT_INSTANCE;
    }
    
    public final Message.Builder toBuilder() {
        return this.toBuilderImpl();
    }
    
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent generatedMessage$BuilderParent) {
        return new CellEntryBuilder(generatedMessage$BuilderParent, (byte)0);
    }
    
    public final Message.Builder newBuilderForType() {
        return new CellEntryBuilder();
    }
    
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
