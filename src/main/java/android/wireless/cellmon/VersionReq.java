package android.wireless.cellmon;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Immutable request message. Each field's presence is one bit in bitField: versionCode 0x01,
 * versionName 0x02, imei 0x04, imsi 0x08, mac 0x10.
 */
public final class VersionReq extends GeneratedMessage implements
        VersionReqOrBuilder {
    public static Parser<VersionReq> PARSER = new VersionReqParser();

    private static final VersionReq defaultInstance = new VersionReq();

    static {
      // Sets the shared default instance to empty strings and zeros.
      defaultInstance.initFields();
    }

    // Use VersionReq.newBuilder() to construct.
    VersionReq(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    private VersionReq() { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    public static VersionReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public static VersionReqBuilder newBuilder() { return VersionReqBuilder.create(); }
    
    @Override
    public VersionReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor: fields start at their defaults, and each recognised tag sets its
     * presence bit.
     */
    VersionReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, OR the wire type. For example, 8 is field
          // 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited, and 32 and 40 are
          // fields 4 and 5 as varints.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in unknownFields; a false return ends parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField |= 0x00000001;
              versionCode = input.readInt32();
              break;
            }
            case 18: {
              bitField |= 0x00000002;
              versionName = input.readBytes();
              break;
            }
            case 26: {
              bitField |= 0x00000004;
              imei = input.readBytes();
              break;
            }
            case 32: {
              bitField |= 0x00000008;
              imsi = input.readInt64();
              break;
            }
            case 40: {
              bitField |= 0x00000010;
              mac = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so callers can recover the fields read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so an unfinished message still has its unknown fields
        // set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return VersionControlProtos.reqFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VersionReq.class, VersionReqBuilder.class);
    }
    
    @Override
    public Parser<VersionReq> getParserForType() {
      return PARSER;
    }
    
    int bitField;
    int versionCode;
    public boolean hasVersionCode() {
      return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getVersionCode() {
      return versionCode;
    }
    
    Object versionName;
    public boolean hasVersionName() {
      return ((bitField & 0x00000002) == 0x00000002);
    }
    
    /**
     * The first call encodes a String as UTF-8 and stores the ByteString back into the field, so
     * later calls reuse it.
     */
    private ByteString getVersionNameBytes() {
      Object ref = versionName;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        versionName = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    Object imei;
    public boolean hasImei() {
      return ((bitField & 0x00000004) == 0x00000004);
    }
    
    private ByteString getImeiBytes() {
      Object ref = imei;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        imei = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    long imsi;
    public boolean hasImsi() {
      return ((bitField & 0x00000008) == 0x00000008);
    }
    public long getImsi() {
      return imsi;
    }
    
    long mac;
    public boolean hasMac() {
      return ((bitField & 0x00000010) == 0x00000010);
    }
    public long getMac() {
      return mac;
    }
    
    private void initFields() {
      versionCode = 0;
      versionName = "";
      imei = "";
      imsi = 0L;
      mac = 0L;
    }
    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
    
      // versionCode is the only required field.
      if (!hasVersionCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public final void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before any field is written.
      getSerializedSize();
      // Fields are written only when their presence bit is set, in field-number order. A field
      // that holds its default but has its bit set is still written.
      if (((bitField & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, versionCode);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getVersionNameBytes());
      }
      if (((bitField & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getImeiBytes());
      }
      if (((bitField & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, imsi);
      }
      if (((bitField & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, mac);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; after the first call the cached size is returned.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, versionCode);
      }
      if (((bitField & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getVersionNameBytes());
      }
      if (((bitField & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getImeiBytes());
      }
      if (((bitField & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(4, imsi);
      }
      if (((bitField & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(5, mac);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    @Override
    public VersionReqBuilder newBuilderForType() { return newBuilder(); }
    @Override
    public VersionReqBuilder toBuilder() { return newBuilder().mergeReq(this); }
    
    @Override
    protected VersionReqBuilder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      VersionReqBuilder builder = new VersionReqBuilder(parent);
      return builder;
    }
}
