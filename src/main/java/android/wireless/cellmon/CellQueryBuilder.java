package android.wireless.cellmon;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Mutable counterpart of CellQuery. bitField0_ uses the same bits as the message, and pageSize_
 * starts at the same default of 100.
 */
public final class CellQueryBuilder extends GeneratedMessage.Builder<CellQueryBuilder> implements CellQueryOrBuilder {
    private int bitField0_;
    private int pageNumber_;
    private int pageSize_ = 100;

    private CellQueryBuilder(Object parent) {
        super(CellReport.asParent(parent));
        if (false) {
            boolean b = false;
        }
    }

    // Package-visible entry point used by CellQuery
    CellQueryBuilder(Object parent, byte ignored) {
        this(parent);
    }

    CellQueryBuilder() {
        if (false) {
            boolean b = false;
        }
    }

    /**
     * A CellQuery is merged field by field. Any other message type goes through the reflective
     * merge in the superclass.
     */
    private CellQueryBuilder mergeFromMessage(final Message other) {
        if (other instanceof CellQuery) {
            return this.mergeFrom((CellQuery)other);
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CellProtos.pageFieldAccessorTable.ensureFieldAccessorsInitialized(CellQuery.class, CellQueryBuilder.class);
    }

    /**
     * Both values are always copied, but only the presence bits that are set carry over. For
     * example, builder bits 2 give result bits 2: a page size but no page number. Required fields
     * are not checked here.
     */
    @Override
    public final CellQuery buildPartial() {
        int n = 1;
        final CellQuery result = new CellQuery(this, (byte)0);
        final int bitField0_ = this.bitField0_;
        if ((bitField0_ & 0x1) != 0x1) {
            n = 0;
        }
        result.pageNumber_ = this.pageNumber_;
        if ((bitField0_ & 0x2) == 0x2) {
            n |= 0x2;
        }
        result.pageSize_ = this.pageSize_;
        result.bitField0_ = n;
        this.onBuilt();
        return result;
    }

    @Override
    public final CellQueryBuilder clear() {
        return this.clearFields();
    }

    @Override
    public final CellQueryBuilder clone() {
        return this.cloneBuilder();
    }

    public final boolean isInitialized() {
        return (this.bitField0_ & 0x1) == 0x1 && (this.bitField0_ & 0x2) == 0x2;
    }

    @Override
    public final CellQueryBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return this.mergeFromStream(input, extensionRegistry);
    }

    public final Message getDefaultInstanceForType() {
        return CellQuery.getDefaultInstance();
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return CellProtos.pageDescriptor;
    }

    /**
     * When a parse error occurs, the fields read before it are still merged into this builder, and
     * then the exception is rethrown.
     */
    private CellQueryBuilder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        CellQuery parsedMessage = null;
        try {
            parsedMessage = (CellQuery)CellQuery.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CellQuery)e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Throws unless both page number and page size were set explicitly, even though page size has
     * a default.
     */
    private CellQuery buildChecked() {
        final CellQuery result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final CellQueryBuilder mergeFrom(final Message other) {
        return this.mergeFromMessage(other);
    }

    /**
     * The copy goes through buildPartial, so only present fields and unknown fields carry over,
     * and nothing is validated.
     */
    private CellQueryBuilder cloneBuilder() {
        return new CellQueryBuilder().mergeFrom(this.buildPartial());
    }

    /**
     * Only fields present in other overwrite this builder; absent ones keep their current values.
     * onChanged notifies any parent builder.
     */
    public final CellQueryBuilder mergeFrom(final CellQuery other) {
        if (other != CellQuery.getDefaultInstance()) {
            if (other.hasPageNumber()) {
                final int pageNumber = other.getPageNumber();
                this.bitField0_ |= 0x1;
                this.pageNumber_ = pageNumber;
                this.onChanged();
            }
            if (other.hasPageSize()) {
                final int pageSize = other.getPageSize();
                this.bitField0_ |= 0x2;
                this.pageSize_ = pageSize;
                this.onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public final Message build() {
        return this.buildChecked();
    }

    /**
     * Restores the default values and clears the presence bits: -2 clears bit 1 and -3 clears bit
     * 2.
     */
    private CellQueryBuilder clearFields() {
        super.clear();
        this.pageNumber_ = 0;
        this.bitField0_ &= -2;
        this.pageSize_ = 100;
        this.bitField0_ &= -3;
        return this;
    }
}
