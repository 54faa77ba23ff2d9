/*
 * Protocol-buffer message for one cell entry. It is either decoded from a CodedInputStream by the
 * constructor that CellEntryParser calls, or filled by CellEntryBuilder through the builder
 * constructor. Presence bits in bitField decide which fields writeTo emits and getSerializedSize
 * counts, and unrecognized tags are kept and written back after the known fields. The serialized
 * size and the initialization check are cached after first use, while cidName switches lazily
 * between String and ByteString form.
 */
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
 * Immutable message for one cell entry: lac (field 1), cid (2), cidName (3) and passwd (4).
 * bitField marks which fields were present, as 0x1, 0x2, 0x4 and 0x8 in that order.
 */
public final class CellEntry extends GeneratedMessage implements CellEntryOrBuilder
{
    /**
     * Set by the stream constructor and by CellEntryBuilder.buildPartialImpl; a field whose bit is
     * clear still holds a value, but it is neither written nor counted in the size.
     */
    int bitField;
    /**
     * Holds a String after initFields or a successful getCidName decode, and a ByteString after
     * parsing or getCidNameBytes, so every reader must handle both types.
     */
    Object cidName;
    int cid;
    int passwd;
    int lac;
    private final UnknownFieldSet unknownFields;
    /**
     * Both caches use -1 for not yet computed; the message never changes after construction, so a
     * computed value stays valid.
     */
    private int memoizedSerializedSize;
    private byte memoizedIsInitialized;
    private static final CellEntry DEFAULT_INSTANCE;
    /**
     * The parsePartialFrom of this parser runs the stream constructor below.
     */
    public static Parser PARSER;
    
    static {
        CellEntry.PARSER = new CellEntryParser();
        DEFAULT_INSTANCE = new CellEntry();
        // The private constructor leaves cidName null, so initFields gives the default instance an
        // empty string and zeroed ints; its bitField stays 0, so it reports no field present and
        // serializes to nothing.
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
     * A tag is the field number shifted left by 3, ORed with the wire type: 8 is field 1 varint,
     * 16 field 2 varint, 26 is field 3 length-delimited (3<<3|2), and 32 field 4; a repeated tag
     * overwrites the earlier value. A tag of 0 marks end of input.
     */
    CellEntry(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        try {
            // Runs first so that fields absent from the input keep their defaults instead of
            // Java's null and zero.
            this.initFields();
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.bitField |= 0x1;
                            this.lac = codedInputStream.readInt32();
                            break;
                        }
                        case 16: {
                            this.bitField |= 0x2;
                            this.cid = codedInputStream.readInt32();
                            break;
                        }
                        case 26: {
                            this.bitField |= 0x4;
                            this.cidName = codedInputStream.readBytes();
                            break;
                        }
                        case 32: {
                            this.bitField |= 0x8;
                            this.passwd = codedInputStream.readInt32();
                            break;
                        }
                        default: {
                            // Unrecognized tags are stored for re-serialization; a false return,
                            // as for an end-group tag, stops reading.
                            if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // Attaches the partly filled message so callers such as
                // CellEntryBuilder.mergeFromStream can still merge the fields read before the
                // error.
                throw ex.setUnfinishedMessage(this);
            }
            catch (IOException ex) {
                throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and failure alike, so even an unfinished message has its unknown
                // fields set.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }
        catch (Throwable t) {
            // Lets the checked InvalidProtocolBufferException leave the constructor unchanged
            // without a throws clause.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Fields stay at Java defaults here; CellEntryBuilder.buildPartialImpl assigns them and
     * bitField right after this call.
     */
    CellEntry(final GeneratedMessage.Builder builder) {
        super(builder);
        this.memoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    public static CellEntry getDefaultInstance() {
        return CellEntry.DEFAULT_INSTANCE;
    }
    
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    private void initFields() {
        this.lac = 0;
        this.cid = 0;
        this.cidName = "";
        this.passwd = 0;
    }
    
    public final boolean hasLac() {
        return (this.bitField & 0x1) == 0x1;
    }
    
    public final int getLac() {
        return this.lac;
    }
    
    public final boolean hasCid() {
        return (this.bitField & 0x2) == 0x2;
    }
    
    public final int getCid() {
        return this.cid;
    }
    
    public final boolean hasCidName() {
        return (this.bitField & 0x4) == 0x4;
    }
    
    /**
     * cidName holds either a String or raw ByteString. The decoded string replaces the bytes only
     * when they are valid UTF-8, so invalid bytes are still written back unchanged.
     */
    public final String getCidName() {
        final Object value = this.cidName;
        if (value instanceof String) {
            return (String)value;
        }
        final ByteString byteString = (ByteString)value;
        // When the bytes are not valid UTF-8 nothing is cached, so each call decodes them again.
        final String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.cidName = stringUtf8;
        }
        return stringUtf8;
    }
    
    /**
     * Encodes a String cidName once and keeps the bytes, so getSerializedSize and writeTo reuse
     * the same ByteString; a later getCidName decodes it back.
     */
    private ByteString getCidNameBytes() {
        final Object value = this.cidName;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.cidName = bytes;
            return bytes;
        }
        return (ByteString)value;
    }
    
    public final boolean hasPasswd() {
        return (this.bitField & 0x8) == 0x8;
    }
    
    public final int getPasswd() {
        return this.passwd;
    }
    
    /**
     * lac and cid are required, while cidName and passwd are optional. The result
     * is cached as 1 or 0.
     */
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != -1) {
            return memoizedIsInitialized == 1;
        }
        if (!this.hasLac()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasCid()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache and converts cidName to bytes; the returned size is not used here.
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.lac);
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.cid);
        }
        if ((this.bitField & 0x4) == 0x4) {
            codedOutputStream.writeBytes(3, this.getCidNameBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            codedOutputStream.writeInt32(4, this.passwd);
        }
        // Unknown fields go after the known ones, so a parse-then-write round trip keeps them.
        this.getUnknownFields().writeTo(codedOutputStream);
    }
    
    /**
     * Example: a lac of -70 takes 1 tag byte plus 10 varint bytes, because negative int32
     * values are sign-extended to 64 bits. A cid of 5 takes 2 bytes. With nothing else set the
     * total is 13.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 0x1) == 0x1) {
            size = (0 + CodedOutputStream.computeInt32Size(1, this.lac));
        }
        if ((this.bitField & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, this.cid);
        }
        if ((this.bitField & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, this.getCidNameBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, this.passwd);
        }
        // The cached total includes the unknown fields, matching what writeTo emits.
        this.memoizedSerializedSize = size + this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize;
    }
    
    public final Parser getParserForType() {
        return CellEntry.PARSER;
    }
    
    private CellEntryBuilder toBuilderImpl() {
        // The new builder takes only the fields whose presence bit is set.
        return new CellEntryBuilder().mergeFromEntry(this);
    }
    
    public final Message getDefaultInstanceForType() {
        return CellEntry.DEFAULT_INSTANCE;
    }
    
    public final Message.Builder toBuilder() {
        return this.toBuilderImpl();
    }
    
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        return new CellEntryBuilder(parent);
    }
    
    public final Message.Builder newBuilderForType() {
        return new CellEntryBuilder();
    }
    
    /**
     * Java serialization writes the replacement object produced by GeneratedMessage instead of
     * these fields.
     */
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        // The cast is unchecked, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) t;
    }
}
