/*
 * Collects field values and presence bits, then produces a WifiInfo through build, which requires
 * versionCode, or through buildPartial, which does not. Values arrive from another WifiInfo via
 * mergeWifiInfo, from any Message via mergeFrom, or from a stream through the shared parser, whose
 * result is merged the same way. Text fields are copied between builder and message in whichever
 * form they hold, String or ByteString, with no conversion. onChanged and onBuilt report edits and
 * builds to the protobuf builder base.
 */
package android.wireless.cellmon;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

/**
 * Mutable counterpart of WifiInfo, using the same presence bits 0x1 to 0x8 for versionCode,
 * versionName, downloadUrl and note.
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

    /**
     * Builder nested under a parent; the parent goes through CellReport.asParent before reaching
     * the base class.
     */
    WifiInfoBuilder(final Object parent) {
        super(CellReport.asParent(parent));
        this.versionName = "";
        this.downloadUrl = "";
        this.note = "";
    }

    private int versionCode;
    private Object versionName;
    private Object downloadUrl;
    private Object note;

    WifiInfoBuilder() {
        this.versionName = "";
        this.downloadUrl = "";
        this.note = "";
    }

    /**
     * Clears base-class state such as unknown fields, then resets each field and its bit.
     */
    private WifiInfoBuilder resetFields() {
        super.clear();
        this.versionCode = 0;
        // Each mask clears one bit: 0xFFFFFFFE clears 0x1, turning bits 0xF into 0xE; the next
        // three clear 0x2, 0x4 and 0x8.
        this.bitField0 &= 0xFFFFFFFE;
        this.versionName = "";
        this.bitField0 &= 0xFFFFFFFD;
        this.downloadUrl = "";
        this.bitField0 &= 0xFFFFFFFB;
        this.note = "";
        this.bitField0 &= 0xFFFFFFF7;
        return this;
    }

    @Override
    public final WifiInfo getDefaultInstanceForType() {
        return WifiInfo.getDefaultInstance();
    }

    /**
     * Values are copied whether or not their bit is set; only toBits decides what the message
     * reports as present, so an unset field carries the builder's current value, normally its
     * default.
     */
    private WifiInfo buildPartialInternal() {
        final WifiInfo result = new WifiInfo(this);
        int toBits = 0;
        final int fromBits = this.bitField0;
        if ((fromBits & 0x1) == 0x1) {
            toBits |= 0x1;
        }
        result.versionCode = this.versionCode;
        if ((fromBits & 0x2) == 0x2) {
            toBits |= 0x2;
        }
        result.versionName = this.versionName;
        if ((fromBits & 0x4) == 0x4) {
            toBits |= 0x4;
        }
        result.downloadUrl = this.downloadUrl;
        if ((fromBits & 0x8) == 0x8) {
            toBits |= 0x8;
        }
        result.note = this.note;
        result.bitField0 = toBits;
        // Tells the base builder that a message was built from it.
        this.onBuilt();
        return result;
    }

    @Override
    public final Message buildPartial() {
        return this.buildPartialInternal();
    }

    /**
     * Matches WifiInfo.isInitialized: ready only once versionCode is set.
     */
    public final boolean isInitialized() {
        return (this.bitField0 & 0x1) == 0x1;
    }

    public final WifiInfoBuilder mergeWifiInfo(final WifiInfo other) {
        // The default instance has no present or unknown fields, so merging it would change
        // nothing.
        if (other == WifiInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasVersionCode()) {
            this.bitField0 |= 0x1;
            this.versionCode = other.getVersionCode();
            this.onChanged();
        }
        if (other.hasVersionName()) {
            this.bitField0 |= 0x2;
            // Takes the raw field, String or ByteString, rather than the getter, so no decoding
            // happens.
            this.versionName = other.versionName;
            this.onChanged();
        }
        if (other.hasDownloadUrl()) {
            this.bitField0 |= 0x4;
            this.downloadUrl = other.downloadUrl;
            this.onChanged();
        }
        if (other.hasNote()) {
            this.bitField0 |= 0x8;
            this.note = other.note;
            this.onChanged();
        }
        // Merged rather than replaced, so unknown fields from both sides are kept.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final Message build() {
        return this.buildChecked();
    }

    /**
     * Throws when versionCode is missing. buildPartial does not check.
     */
    private WifiInfo buildChecked() {
        final WifiInfo result = this.buildPartialInternal();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    private WifiInfoBuilder cloneBuilder() {
        // Copies through a partial build so a builder without versionCode can still be cloned.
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
        // Any other message type is merged by the base class, which works through field
        // descriptors.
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
            // parsePartialFrom skips the versionCode check, so a stream without it still merges.
            parsedMessage = (WifiInfo) WifiInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // Keeps whatever the stream constructor read before the error; the finally block
            // merges it before the exception leaves.
            parsedMessage = (WifiInfo)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            // Null only when the error carried no unfinished message.
            if (parsedMessage != null) {
                this.mergeWifiInfo(parsedMessage);
            }
        }
        return this;
    }
}
