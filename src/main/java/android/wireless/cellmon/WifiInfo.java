/*
 * Immutable protobuf message holding a version code, version name, download URL and note, read
 * from and written to the protobuf wire format. Parsing goes through WifiInfoParser into the
 * stream constructor, which reads tags until end of input and sets one presence bit per field.
 * Building goes through WifiInfoBuilder into the builder constructor, after which the builder
 * fills in fields and bits. Text fields hold either a String or a ByteString and switch form
 * lazily on access, so getters and serialization share that cached state. Reflection metadata
 * comes from VersionControlProtos' resp accessor table.
 */
package android.wireless.cellmon;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Message with one int32 field, versionCode (field 1), and three byte-string fields: versionName,
 * downloadUrl and note (fields 2 to 4). Bits 0x1, 0x2, 0x4 and 0x8 of bitField0 mark those fields
 * present, in that order. Only present fields are sized or written.
 */
public final class WifiInfo
        extends GeneratedMessage
        implements WifiInfoOrBuilder {
    @Override
    public final int getSerializedSize() {
        // Computed once and cached; -1, set by every constructor, means not yet computed. Caching
        // holds because field contents do not change after construction.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((this.bitField0 & 0x1) == 1) {
                // Counts the tag byte plus the varint, so versionCode 5 costs 2 bytes; a negative
                // value is sign-extended and takes 10 bytes for the value.
                size += CodedOutputStream.computeInt32Size(1, this.versionCode);
            }
            if ((this.bitField0 & 0x2) == 2) {
                // Getting the bytes also caches the ByteString form in versionName, so writeTo
                // reuses it without encoding again.
                size += CodedOutputStream.computeBytesSize(2, this.versionNameBytes());
            }
            if ((this.bitField0 & 0x4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.downloadUrlBytes());
            }
            if ((this.bitField0 & 0x8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.noteBytes());
            }
            // Unknown fields kept from parsing are written back by writeTo, so their size counts
            // too.
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    Object versionName;
    Object downloadUrl;
    Object note;
    int versionCode;

    /**
     * Used only for the default instance; its fields stay unset until the static block calls
     * initFields.
     */
    private WifiInfo() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Field values and presence bits are not set here; buildPartialInternal assigns them right
     * after this returns.
     */
    WifiInfo(final GeneratedMessage.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    WifiInfo(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults first, so fields absent from the input read as 0 or an empty string.
        this.initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean mergedDone = false;
        try {
            while (!mergedDone) {
                // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 18, 26
                // and 34 are fields 2 to 4 as length-delimited bytes (2 << 3 | 2 = 18). readTag
                // gives 0 at end of input.
                final int tag = input.readTag();
                Label_0207:
                {
                    switch (tag) {
                        case 0: {
                            mergedDone = true;
                            break;
                        }
                        case 8: {
                            // A field repeated in the input overwrites the earlier value, so the
                            // last one wins.
                            this.bitField0 |= 0x1;
                            this.versionCode = input.readInt32();
                            break;
                        }
                        case 18: {
                            this.bitField0 |= 0x2;
                            // Kept as raw bytes; decoding to a String waits until getVersionName
                            // is called.
                            this.versionName = input.readBytes();
                            break;
                        }
                        case 26: {
                            this.bitField0 |= 0x4;
                            this.downloadUrl = input.readBytes();
                            break;
                        }
                        case 34: {
                            this.bitField0 |= 0x8;
                            this.note = input.readBytes();
                            break;
                        }
                        default: {
                            // An unknown field that cannot be read ends the message.
                            if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                // Leaves only the labeled block, so the while loop goes on to the
                                // next tag.
                                break Label_0207;
                            }
                            mergedDone = true;
                            break;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a builder merging from a stream can still keep
            // them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message still carries the
            // unknown fields collected before the error.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    /**
     * One shared parser; every parse path ends in the stream constructor.
     */
    public static final Parser PARSER = new WifiInfoParser();

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the resp table to these classes on first use; later calls get the already bound
        // table.
        return VersionControlProtos.respFieldAccessorTable.ensureFieldAccessorsInitialized(WifiInfo.class, WifiInfoBuilder.class);
    }

    @Override
    public final Parser getParserForType() {
        return WifiInfo.PARSER;
    }

    int bitField0;
    public final boolean hasVersionCode() {
        return (this.bitField0 & 0x1) == 1;
    }

    public final int getVersionCode() {
        // Returns 0 when absent, so use hasVersionCode to tell an unset value from a real 0.
        return this.versionCode;
    }

    public final boolean hasVersionName() {
        return (this.bitField0 & 0x2) == 2;
    }

    public final String getVersionName() {
        final Object ref = this.versionName;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        // Only valid UTF-8 is cached as a String; invalid bytes stay as bytes, so serialization
        // writes them back unchanged and each call decodes them again with replacement characters.
        if (bs.isValidUtf8()) {
            this.versionName = s;
        }
        return s;
    }

    public final boolean hasDownloadUrl() {
        return (this.bitField0 & 0x4) == 4;
    }

    public final String getDownloadUrl() {
        final Object ref = this.downloadUrl;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.downloadUrl = s;
        }
        return s;
    }

    public final boolean hasNote() {
        return (this.bitField0 & 0x8) == 8;
    }

    public final String getNote() {
        final Object ref = this.note;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.note = s;
        }
        return s;
    }

    private byte memoizedIsInitialized;
    /**
     * Only versionCode is required. The result is cached as 1 or 0, with -1 meaning not yet
     * checked.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!this.hasVersionCode()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Without this, text fields would be null and the getters would throw NullPointerException at
     * toStringUtf8.
     */
    private void initFields() {
        this.versionCode = 0;
        this.versionName = "";
        this.downloadUrl = "";
        this.note = "";
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the returned value itself is not needed here.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeInt32(1, this.versionCode);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeBytes(2, this.versionNameBytes());
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.writeBytes(3, this.downloadUrlBytes());
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.writeBytes(4, this.noteBytes());
        }
        this.getUnknownFields().writeTo(output);
    }

    private ByteString versionNameBytes() {
        final Object ref = this.versionName;
        if (ref instanceof String) {
            // Swaps the String for its UTF-8 bytes, so later sizing and writing skip encoding; a
            // later getter call converts back.
            return (ByteString) (this.versionName = ByteString.copyFromUtf8((String)ref));
        }
        return (ByteString)ref;
    }

    private ByteString noteBytes() {
        final Object ref = this.note;
        if (ref instanceof String) {
            return (ByteString) (this.note = ByteString.copyFromUtf8((String)ref));
        }
        return (ByteString)ref;
    }

    private ByteString downloadUrlBytes() {
        final Object ref = this.downloadUrl;
        if (ref instanceof String) {
            return (ByteString) (this.downloadUrl = ByteString.copyFromUtf8((String)ref));
        }
        return (ByteString)ref;
    }

    private int memoizedSerializedSize;

    @Override
    public final Message.Builder newBuilderForType() {
        return new WifiInfoBuilder();
    }

    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
        return new WifiInfoBuilder(parent);
    }

    private WifiInfoBuilder newBuilderFrom() {
        // The new builder starts from defaults and takes only fields marked present, plus unknown
        // fields.
        return new WifiInfoBuilder().mergeWifiInfo(this);
    }

    @Override
    public final Message.Builder toBuilder() {
        return this.newBuilderFrom();
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static WifiInfo getDefaultInstance() {
        return WifiInfo.defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return WifiInfo.defaultInstance;
    }

    private static final WifiInfo defaultInstance = new WifiInfo();

    static {
        // Gives the default instance 0 and empty strings with no presence bits, so every has
        // method returns false on it.
        defaultInstance.initFields();
    }

    /**
     * PARSER.parseFrom rejects input that does not parse. It also rejects a message without
     * versionCode.
     */
    public static WifiInfo parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return (WifiInfo) WifiInfo.PARSER.parseFrom(input);
    }
}
