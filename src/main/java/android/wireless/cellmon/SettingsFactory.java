/*
 * Holds a page request made of two int32 fields, offset and rowCount, and converts it to and from
 * the protobuf wire format. PARSER runs the parsing constructor.
 * SettingsFactoryBuilder.buildPartial creates instances through the package-private constructor
 * and sets the values and presence bits directly. Both fields are required, so a message counts as
 * initialized only when both bits are set, even though rowCount reads as 100 without its bit.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * ReqParam.Page of GsmCellData.proto: the page (offset, row count) a region query asks for.
 */
public final class SettingsFactory extends GeneratedMessage implements com.google.protobuf.MessageOrBuilder {
    public static Parser<SettingsFactory> PARSER = new AbstractParser<SettingsFactory>() {
        public SettingsFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new SettingsFactory(input, extensionRegistry);
        }
    };

    /**
     * Shared instance with offset 0 and rowCount 100 but no bits set, so it is not initialized;
     * SettingsFactoryBuilder.mergeFrom skips it by identity.
     */
    private static final SettingsFactory defaultInstance = new SettingsFactory();

    static {
        defaultInstance.initFields();
    }

    /**
     * Takes only the unknown fields from the builder; buildPartial assigns offset, rowCount and
     * bitField right after this.
     */
    SettingsFactory(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private SettingsFactory() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static SettingsFactory getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SettingsFactory getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return GsmCellDataProtos.PageDescriptor;
    }

    public static SettingsFactoryBuilder newBuilder() {
        return new SettingsFactoryBuilder();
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
    private SettingsFactory(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets rowCount to 100 before reading, so input without field 2 keeps 100 while
        // hasRowCount stays false.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // A false result means an end-group tag was read, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    // 8 = (1 << 3) | 0 is offset and 16 = (2 << 3) | 0 is rowCount, both varints;
                    // a repeated tag overwrites the earlier value.
                    case 8: {
                        bitField |= 0x00000001;
                        offset = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField |= 0x00000002;
                        rowCount = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Also runs after a parse error, so the unfinished message passed on still has its
            // unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.PageFieldAccessorTable.ensureFieldAccessorsInitialized(SettingsFactory.class, SettingsFactoryBuilder.class);
    }

    @Override
    public Parser<SettingsFactory> getParserForType() {
        return PARSER;
    }

    /**
     * 0x01 marks offset and 0x02 marks rowCount.
     */
    int bitField;
    int offset;
    public boolean hasOffset() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getOffset() {
        return offset;
    }

    int rowCount;
    public boolean hasRowCount() {
        return ((bitField & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 100 when field 2 was never set, since that is the default from initFields.
     */
    public int getRowCount() {
        return rowCount;
    }

    private void initFields() {
        offset = 0;
        rowCount = 100;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Both fields are required, so a message parsed from bytes that lack either one fails
        // here.
        if (!((bitField & 0x00000001) == 0x00000001)) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!((bitField & 0x00000002) == 0x00000002)) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the memoized size before writing; there are no nested messages, so this only
        // caches.
        getSerializedSize();
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(1, offset);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeInt32(2, rowCount);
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
            // With offset 200 and rowCount 100, the fields take 1 + 2 and 1 + 1 bytes, so 5 bytes
            // in all.
            size += CodedOutputStream.computeInt32Size(1, offset);
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeInt32Size(2, rowCount);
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
    public SettingsFactoryBuilder newBuilderForType() {
        return new SettingsFactoryBuilder();
    }

    @Override
    public SettingsFactoryBuilder toBuilder() {
        // The new builder gets only the fields whose bits are set here, because
        // SettingsFactoryBuilder.mergeFrom checks hasOffset and hasRowCount.
        return new SettingsFactoryBuilder().mergeFrom(this);
    }

    @Override
    protected SettingsFactoryBuilder newBuilderForType(BuilderParent parent) {
        return new SettingsFactoryBuilder(parent);
    }

}
