/*
 * Mutable builder for CellQuery that tracks offset and rowCount with presence bits and merges from
 * messages or a coded stream. It produces CellQuery instances either unchecked through
 * buildPartial or checked through build, which needs both fields set. Cloning goes through
 * buildPartial and the typed merge, so only fields whose bits are set reach the copy.
 */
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
 * Mutable counterpart of CellQuery. bitField0_ uses the same bits as the message, and rowCount_
 * starts at the same default of 100.
 */
public final class CellQueryBuilder extends GeneratedMessage.Builder<CellQueryBuilder> implements CellQueryOrBuilder {
    private int bitField0_;
    private int offset_;
    private int rowCount_ = 100;

    CellQueryBuilder(Object parent) {
        super(CellReport.asParent(parent));
    }

    CellQueryBuilder() {
    }

    /**
     * A CellQuery takes the typed merge below, which honours presence bits; any other message
     * falls back to the generic merge in the superclass.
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
     * example, builder bits 2 give result bits 2: a rowCount but no offset. Required fields
     * are not checked here.
     */
    @Override
    public final CellQuery buildPartial() {
        // n starts with bit 1 set and drops to 0 when the builder lacks offset; for example,
        // builder bits 3 give n 1 here and 3 after the next check.
        int n = 1;
        final CellQuery result = new CellQuery(this);
        final int bitField0_ = this.bitField0_;
        if ((bitField0_ & 0x1) != 0x1) {
            n = 0;
        }
        result.offset_ = this.offset_;
        if ((bitField0_ & 0x2) == 0x2) {
            n |= 0x2;
        }
        result.rowCount_ = this.rowCount_;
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

    /**
     * Mirrors CellQuery.isInitialized: true only when both presence bits are set, whatever the
     * rowCount default is.
     */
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
     * Parses a whole CellQuery and merges it in. If parsing fails, the partly read message taken
     * from the exception is still merged in the finally block before the exception propagates, so
     * fields read before the error stick.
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
     * Throws unless both offset and rowCount were set explicitly, even though rowCount has a
     * default.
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
     * Only fields whose presence bits are set carry over; the rest keep the fresh builder's
     * defaults, offset 0 and rowCount 100.
     */
    private CellQueryBuilder cloneBuilder() {
        return new CellQueryBuilder().mergeFrom(this.buildPartial());
    }

    /**
     * The default instance is skipped by identity. Each present field overwrites this builder's
     * value and sets its bit, and absent fields leave the builder untouched. For example, a
     * builder with offset 5 merged with a message holding only rowCount 20 ends with offset 5,
     * rowCount 20 and bits 3.
     */
    public final CellQueryBuilder mergeFrom(final CellQuery other) {
        if (other != CellQuery.getDefaultInstance()) {
            if (other.hasOffset()) {
                this.bitField0_ |= 0x1;
                this.offset_ = other.getOffset();
                this.onChanged();
            }
            if (other.hasRowCount()) {
                this.bitField0_ |= 0x2;
                this.rowCount_ = other.getRowCount();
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
     * -2 is ~1 and drops the offset bit, and -3 is ~2 and drops the rowCount bit, so bits 3 become
     * 0 while the values return to 0 and 100.
     */
    private CellQueryBuilder clearFields() {
        super.clear();
        this.offset_ = 0;
        this.bitField0_ &= -2;
        this.rowCount_ = 100;
        this.bitField0_ &= -3;
        return this;
    }
}
