/*
 * Collects offset and rowCount for a SettingsFactory page request and turns them into a message.
 * Each setter or merged-in field sets its bit in bitField. buildPartial copies both values and
 * those bits into a new SettingsFactory, and build also rejects the result unless both bits are
 * set. Values start at offset 0 and rowCount 100, matching SettingsFactory's defaults.
 */
package android.wireless.cellmon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of SettingsFactory (the page of a GSM query).
 */
public final class SettingsFactoryBuilder extends GeneratedMessage.Builder<SettingsFactoryBuilder> implements com.google.protobuf.MessageOrBuilder {
    /**
     * 0x01 means offset was set and 0x02 means rowCount was set; build needs both.
     */
    private int bitField;
    private int offset = 0;
    private int rowCount = 100;

    SettingsFactoryBuilder() {
    }

    SettingsFactoryBuilder(Object parent) {
        super(CellReport.asParent(parent));
    }

    @Override
    public SettingsFactoryBuilder clear() {
        super.clear();
        offset = 0;
        rowCount = 100;
        bitField = 0;
        return this;
    }

    @Override
    public SettingsFactoryBuilder clone() {
        // Copies through buildPartial and then mergeFrom, so the bits and values that were set
        // carry over into the clone.
        return new SettingsFactoryBuilder().mergeFrom(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return GsmCellDataProtos.PageDescriptor;
    }

    @Override
    public SettingsFactory getDefaultInstanceForType() {
        return SettingsFactory.getDefaultInstance();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return GsmCellDataProtos.PageFieldAccessorTable.ensureFieldAccessorsInitialized(SettingsFactory.class, SettingsFactoryBuilder.class);
    }

    @Override
    public SettingsFactory build() {
        SettingsFactory result = buildPartial();
        if (!result.isInitialized()) {
            // Throws when offset or rowCount was never set, even though rowCount would read as
            // 100.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SettingsFactory buildPartial() {
        SettingsFactory result = new SettingsFactory(this);
        int fromBits = bitField;
        // Bits are copied one by one while values are always copied, so an unset field passes on
        // its default.
        int toBits = 0;
        if ((fromBits & 0x00000001) == 0x00000001) {
            toBits |= 0x00000001;
        }
        result.offset = offset;
        if ((fromBits & 0x00000002) == 0x00000002) {
            toBits |= 0x00000002;
        }
        result.rowCount = rowCount;
        result.bitField = toBits;
        onBuilt();
        return result;
    }

    @Override
    public SettingsFactoryBuilder mergeFrom(Message other) {
        if (other instanceof SettingsFactory) {
            return mergeFrom((SettingsFactory) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SettingsFactoryBuilder mergeFrom(SettingsFactory other) {
        // Identity check: the shared default has no bits set, so merging it would change nothing.
        if (other == SettingsFactory.getDefaultInstance()) {
            return this;
        }
        if (other.hasOffset()) {
            bitField |= 0x00000001;
            offset = other.getOffset();
            onChanged();
        }
        if (other.hasRowCount()) {
            bitField |= 0x00000002;
            rowCount = other.getRowCount();
            onChanged();
        }
        // Unknown fields from other are merged into the builder's, not substituted for them.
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
        return true;
    }

    @Override
    public SettingsFactoryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        SettingsFactory parsed = null;
        try {
            parsed = SettingsFactory.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is still merged in the finally block
            // before the exception propagates.
            parsed = (SettingsFactory) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Setting a value also marks it present, so setOffset(0) differs from never calling it.
     */
    public SettingsFactoryBuilder setOffset(int value) {
        bitField |= 0x00000001;
        offset = value;
        onChanged();
        return this;
    }

    public SettingsFactoryBuilder setRowCount(int value) {
        bitField |= 0x00000002;
        rowCount = value;
        onChanged();
        return this;
    }

}
