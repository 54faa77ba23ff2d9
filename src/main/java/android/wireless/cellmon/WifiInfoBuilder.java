package android.wireless.cellmon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Mutable counterpart of WifiInfo, using the same presence bits 0x1 to 0x8 for code, name, tag and
 * detail.
 */
public final class WifiInfoBuilder
        extends GeneratedMessage.Builder<WifiInfoBuilder> implements WifiInfoOrBuilder {
    @Override
    public final WifiInfoBuilder clear() {
        return this.resetFields();
    }

    @Override
    public final WifiInfoBuilder clone() {
        return this.cloneBuilder();
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return VersionControlProtos.respFieldAccessorTable.ensureFieldAccessorsInitialized(WifiInfo.class, WifiInfoBuilder.class);
    }

    private int bitField0;

    WifiInfoBuilder(final Object parent) {
        super(CellReport.asParent(parent));
        this.name = "";
        this.tag = "";
        this.detail = "";
        final boolean alwaysUseFieldBuilders = false;
    }

    private int code;
    private Object name;
    private Object tag;
    private Object detail;

    WifiInfoBuilder() {
        this.name = "";
        this.tag = "";
        this.detail = "";
        final boolean alwaysUseFieldBuilders = false;
    }

    private WifiInfoBuilder resetFields() {
        super.clear();
        this.code = 0;
        // Each mask clears one presence bit: FFFFFFFE drops 0x1, FFFFFFFD drops 0x2, FFFFFFFB
        // drops 0x4, FFFFFFF7 drops 0x8.
        this.bitField0 &= 0xFFFFFFFE;
        this.name = "";
        this.bitField0 &= 0xFFFFFFFD;
        this.tag = "";
        this.bitField0 &= 0xFFFFFFFB;
        this.detail = "";
        this.bitField0 &= 0xFFFFFFF7;
        return this;
    }

    @Override
    public final WifiInfo getDefaultInstanceForType() {
        return WifiInfo.defaultInstance();
    }

    /**
     * Values are always copied, but a presence bit is copied only when set. An unset field
     * therefore carries its default without being marked present.
     */
    private WifiInfo buildPartialInternal() {
        final WifiInfo result = new WifiInfo(this);
        int to_bitField0 = 0;
        final int bitField0 = this.bitField0;
        if ((bitField0 & 0x1) == 0x1) {
            to_bitField0 |= 0x1;
        }
        result.code = this.code;
        if ((bitField0 & 0x2) == 0x2) {
            to_bitField0 |= 0x2;
        }
        result.name = this.name;
        if ((bitField0 & 0x4) == 0x4) {
            to_bitField0 |= 0x4;
        }
        result.tag = this.tag;
        if ((bitField0 & 0x8) == 0x8) {
            to_bitField0 |= 0x8;
        }
        result.detail = this.detail;
        result.bitField0 = to_bitField0;
        this.onBuilt();
        return result;
    }

    @Override
    public final Message buildPartial() {
        return this.buildPartialInternal();
    }

    /**
     * Matches WifiInfo.isInitialized: ready only once code is set.
     */
    public final boolean isInitialized() {
        return (this.bitField0 & 0x1) == 0x1;
    }

    public final WifiInfoBuilder mergeWifiInfo(final WifiInfo other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == WifiInfo.defaultInstance()) {
            return this;
        }
        if (other.hasCode()) {
            this.bitField0 |= 0x1;
            this.code = other.getCode();
            this.onChanged();
        }
        if (other.hasName()) {
            this.bitField0 |= 0x2;
            // Copies the stored form, String or ByteString, without a UTF-8 round trip.
            this.name = other.name;
            this.onChanged();
        }
        if (other.hasTag()) {
            this.bitField0 |= 0x4;
            this.tag = other.tag;
            this.onChanged();
        }
        if (other.hasDetail()) {
            this.bitField0 |= 0x8;
            this.detail = other.detail;
            this.onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final Message build() {
        return this.buildChecked();
    }

    /**
     * Throws when code is missing. buildPartial does not check.
     */
    private WifiInfo buildChecked() {
        final WifiInfo result = this.buildPartialInternal();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    private WifiInfoBuilder cloneBuilder() {
        // Copies through a partial build so a builder without code can still be cloned.
        return new WifiInfoBuilder().mergeWifiInfo(this.buildPartialInternal());
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return VersionControlProtos.respDescriptor;
    }

    @Override
    public final WifiInfoBuilder mergeFrom(final Message other) {
        if (other instanceof WifiInfo) {
            return this.mergeWifiInfo((WifiInfo)other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final WifiInfoBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    private WifiInfoBuilder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        WifiInfo parsedMessage = null;
        try {
            parsedMessage = (WifiInfo) WifiInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // Keeps what was read before the error so the finally block merges it, then rethrows.
            parsedMessage = (WifiInfo)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeWifiInfo(parsedMessage);
            }
        }
        return this;
    }
}
