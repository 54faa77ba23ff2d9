/*
 * Immutable protobuf message carrying a repeated list of HeatPoint and a required int32 respCode.
 * PARSER runs the parsing constructor, which reads each nested point with HeatPoint.PARSER, and
 * the static parseFrom(InputStream) is a shortcut onto PARSER. Builder collects points by
 * appending and copies its list when it builds, so built messages never share the builder's list.
 * A response is valid only when respCode is present and every point is valid. Metadata comes from
 * CellSignalDataProtos.signalRespDataDescriptor and its accessor table.
 */
package android.wireless.cellmon;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SignalRespData: the signal points of a heat map (/wireless/gsmheatreq, /wireless/cdmaheatreq).
 */
public final class HeatResponse extends GeneratedMessage implements SignalRespDataOrBuilder {
    public static Parser<HeatResponse> PARSER = new AbstractParser<HeatResponse>() {
        public HeatResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new HeatResponse(input, extensionRegistry);
        }
    };

    /**
     * The default instance has an empty points list and no respCode bit, so its isInitialized is
     * false.
     */
    private static final HeatResponse defaultInstance = new HeatResponse();

    static {
        defaultInstance.initFields();
    }

    HeatResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private HeatResponse() {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static HeatResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public HeatResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CellSignalDataProtos.signalRespDataDescriptor;
    }

    public static HeatResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        // AbstractParser's parseFrom checks isInitialized, so a stream without respCode, or with
        // an incomplete point, fails with InvalidProtocolBufferException.
        return PARSER.parseFrom(input);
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
    private HeatResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // points starts as the shared immutable empty list, and respCode starts as 0 with its bit
        // clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // 10 is field 1, length-delimited (1*8+2), and carries one nested point per
                // occurrence; 16 is field 2 as a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10: {
                        // The initial list is Collections.emptyList(), which rejects additions.
                        // The first point swaps in an ArrayList, and later points reuse it.
                        if (!(points instanceof ArrayList)) {
                            points = new ArrayList<HeatPoint>();
                        }
                        // readMessage reads the length prefix and parses that many bytes with
                        // HeatPoint.PARSER; the point's validity isn't checked here.
                        points.add((HeatPoint) input.readMessage(HeatPoint.PARSER, extensionRegistry));
                        break;
                    }
                    case 16: {
                        // A repeated respCode tag overwrites the earlier value, so the last one
                        // wins.
                        bitField |= 0x00000001;
                        respCode = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The unfinished response keeps the points read so far, so
            // Builder.mergeFrom(CodedInputStream) can still merge them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Because this runs in finally, even an unfinished message gets a read-only list; with
            // no points, the empty list itself is wrapped.
            points = Collections.unmodifiableList(points);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CellSignalDataProtos.signalRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(HeatResponse.class, HeatResponse.Builder.class);
    }

    @Override
    public Parser<HeatResponse> getParserForType() {
        return PARSER;
    }

    int bitField;
    /**
     * After parsing or buildPartial this list is unmodifiable and not null; getPointCount relies
     * on that.
     */
    List<HeatPoint> points;
    public List<HeatPoint> getPoints() {
        return points;
    }
    public int getPointCount() {
        return points.size();
    }

    int respCode;
    public boolean hasRespCode() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getRespCode() {
        return respCode;
    }

    private void initFields() {
        points = Collections.emptyList();
        respCode = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // respCode is required. An absent respCode fails even when every point is complete.
        if (!((bitField & 0x00000001) == 0x00000001)) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Each point checks itself and caches its own answer; an empty list passes.
        for (HeatPoint element : points) {
            if (!element.isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills this message's size cache. Each writeMessage below asks its point for its size to
        // write the length prefix, and that size is memoized in the point.
        getSerializedSize();
        // Points are written in list order, each under field 1, so a round trip keeps their order.
        for (HeatPoint element : points) {
            output.writeMessage(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.writeInt32(2, respCode);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (HeatPoint element : points) {
            // Worked size: a 20-byte point costs 1 tag byte, 1 length byte and 20, which is 22.
            // Two such points plus respCode 0 (1 + 1) give 46.
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += CodedOutputStream.computeInt32Size(2, respCode);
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
    public HeatResponse.Builder newBuilderForType() {
        return new HeatResponse.Builder();
    }

    @Override
    public HeatResponse.Builder toBuilder() {
        return new HeatResponse.Builder().mergeFrom(this);
    }

    @Override
    protected HeatResponse.Builder newBuilderForType(BuilderParent parent) {
        return new HeatResponse.Builder(parent);
    }

    /**
     * Builder of HeatResponse.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements com.google.protobuf.MessageOrBuilder {
        private int bitField;
        /**
         * Starts as the shared immutable empty list; mergeFrom swaps in a private ArrayList before
         * adding points.
         */
        private List<HeatPoint> points = Collections.emptyList();
        private int respCode = 0;

        Builder() {
        }

        Builder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Going back to the immutable empty list drops the builder's ArrayList, and the next
            // merge creates a new one.
            points = Collections.emptyList();
            respCode = 0;
            bitField = 0;
            return this;
        }

        @Override
        public Builder clone() {
            return new Builder().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return CellSignalDataProtos.signalRespDataDescriptor;
        }

        @Override
        public HeatResponse getDefaultInstanceForType() {
            return HeatResponse.getDefaultInstance();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CellSignalDataProtos.signalRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(HeatResponse.class, HeatResponse.Builder.class);
        }

        @Override
        public HeatResponse build() {
            HeatResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HeatResponse buildPartial() {
            HeatResponse result = new HeatResponse(this);
            int fromBits = bitField;
            int toBits = 0;
            // Copies the builder's list, so later merges into this builder don't alter the message
            // already built.
            result.points = Collections.unmodifiableList(new ArrayList<HeatPoint>(points));
            if ((fromBits & 0x00000001) == 0x00000001) {
                toBits |= 0x00000001;
            }
            result.respCode = respCode;
            result.bitField = toBits;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof HeatResponse) {
                return mergeFrom((HeatResponse) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(HeatResponse other) {
            if (other == HeatResponse.getDefaultInstance()) {
                return this;
            }
            // Points are appended, not replaced: merging responses with 2 and 3 points leaves 5 in
            // the builder.
            if (!other.points.isEmpty()) {
                // The list may still be the immutable empty list, so it is copied into an
                // ArrayList before addAll.
                if (!(points instanceof ArrayList)) {
                    points = new ArrayList<HeatPoint>(points);
                }
                points.addAll(other.points);
                onChanged();
            }
            // respCode is overwritten only when other has it; an absent respCode keeps this
            // builder's value.
            if (other.hasRespCode()) {
                bitField |= 0x00000001;
                respCode = other.getRespCode();
                onChanged();
            }
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Same rule as the message: respCode must be set and every point collected so far must
            // be complete.
            if ((bitField & 0x00000001) != 0x00000001) {
                return false;
            }
            for (HeatPoint element : points) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            HeatResponse parsed = null;
            try {
                // A partly parsed response is merged in the finally block before the exception
                // propagates, so points read before the error are kept.
                parsed = HeatResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (HeatResponse) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
            return this;
        }

    }

}
