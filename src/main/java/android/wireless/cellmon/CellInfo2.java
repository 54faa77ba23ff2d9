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
 * Protocol buffer message with ten optional fields numbered 1 to 10. Bit n-1 of bitField records
 * whether field n is set. Unset fields read as 0 or "", so only the has-methods tell unset apart
 * from zero.
 */
public final class CellInfo2 extends GeneratedMessage
  implements CellInfoOrBuilder3
{
  int bitField;
  long time;
  /**
   * These five fields hold either a String or a ByteString. The bytes getters replace a String
   * with its UTF-8 ByteString on first use.
   */
  Object operator;
  Object network;
  Object cellId;
  Object lac;
  Object extra;
  int signal;
  int code;
  long seq;
  long stamp;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not yet computed; a real size is never negative.
   */
  private int memoizedSerializedSize = -1;
  public static Parser<CellInfo2> PARSER = new CellInfoParser2();
  private static final CellInfo2 DEFAULT_INSTANCE = new CellInfo2();
  /**
   * -1 means unknown and 1 means initialized. This message never stores 0.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * The private no-arg constructor leaves the string fields null, so the default instance needs
   * initFields before anyone reads it.
   */
  static
  {
    DEFAULT_INSTANCE.initFields();
  }

  private CellInfo2()
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private CellInfo2(GeneratedMessage.Builder paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * The extra byte only lets the builder in this package reach the private constructor; its value
   * is ignored.
   */
  CellInfo2(GeneratedMessage.Builder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  /**
   * Parses a whole message. Fields read before a failure stay set, so the exception can carry them
   * as the unfinished message.
   */
  private CellInfo2(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    // Strings start as "" so absent fields read as the default, not null.
    initFields();
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    int i = 0;
    try
    {
      // Read fields until the end tag (0) or an unparsable unknown field.
      while (i == 0)
      {
        // A tag is the field number shifted left by 3, ORed with the wire type. Examples: 8 =
        // 1<<3|0 is field 1 as a varint, 18 = 2<<3|2 is field 2 length-delimited, 80 = 10<<3|0 is
        // field 10.
        int j = paramCodedInputStream.readTag();
        switch (j)
        {
        default:
          // Unknown tags are kept in localBuilder so they are written back on serialization. A
          // false return ends the loop.
          if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j))
            break;
          i = 1;
          break;
        case 0:
          i = 1;
          break;
        case 8:
          this.bitField |= 1;
          this.time = paramCodedInputStream.readInt64();
          break;
        case 18:
          this.bitField |= 2;
          // Kept as raw bytes; turning them into text is left to readers.
          this.operator = paramCodedInputStream.readBytes();
          break;
        case 26:
          this.bitField |= 4;
          this.network = paramCodedInputStream.readBytes();
          break;
        case 34:
          this.bitField |= 8;
          this.cellId = paramCodedInputStream.readBytes();
          break;
        case 42:
          this.bitField |= 16;
          this.lac = paramCodedInputStream.readBytes();
          break;
        case 50:
          this.bitField |= 32;
          this.extra = paramCodedInputStream.readBytes();
          break;
        case 56:
          this.bitField |= 64;
          this.signal = paramCodedInputStream.readInt32();
          break;
        case 64:
          this.bitField |= 128;
          this.code = paramCodedInputStream.readInt32();
          break;
        case 72:
          this.bitField |= 256;
          this.seq = paramCodedInputStream.readInt64();
          break;
        case 80:
          this.bitField |= 512;
          this.stamp = paramCodedInputStream.readInt64();
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      // Any other I/O failure becomes a parse error that still carries the fields read so far.
      throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and failure alike, so even a partial message has its unknown fields set.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * The byte parameter is ignored; it only lets the parser reach the private constructor.
   */
  CellInfo2(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, byte paramByte)
    throws InvalidProtocolBufferException
  {
    this(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static CellInfo2 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static CellInfoBuilder3 newBuilder()
  {
    return new CellInfoBuilder3();
  }

  /**
   * Caches the UTF-8 encoding in place, so the size and write passes reuse one ByteString.
   * Example: "abc" becomes a 3-byte ByteString.
   */
  private ByteString getOperatorBytes()
  {
    Object localObject = this.operator;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.operator = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  private ByteString getNetworkBytes()
  {
    Object localObject = this.network;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.network = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  private ByteString getCellIdBytes()
  {
    Object localObject = this.cellId;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.cellId = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  private ByteString getLacBytes()
  {
    Object localObject = this.lac;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.lac = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  private ByteString getExtraBytes()
  {
    Object localObject = this.extra;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.extra = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  private void initFields()
  {
    this.time = 0L;
    this.operator = "";
    this.network = "";
    this.cellId = "";
    this.lac = "";
    this.extra = "";
    this.signal = 0;
    this.code = 0;
    this.seq = 0L;
    this.stamp = 0L;
  }

  private CellInfoBuilder3 toBuilderInternal()
  {
    CellInfoBuilder3 localCellInfoBuilder3 = new CellInfoBuilder3();
    return localCellInfoBuilder3.mergeFromInfo(this);
  }

  /**
   * Each has-method tests one bit. Field n uses bit n-1, so hasLac (field 5) tests 0x10.
   */
  public final boolean hasTime()
  {
    return (0x1 & this.bitField) == 1;
  }

  public final long getTime()
  {
    return this.time;
  }

  public final boolean hasOperator()
  {
    return (0x2 & this.bitField) == 2;
  }

  public final boolean hasNetwork()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final boolean hasCellId()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final boolean hasLac()
  {
    return (0x10 & this.bitField) == 16;
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Parser getParserForType()
  {
    return PARSER;
  }

  @Override
  public final int getSerializedSize()
  {
    // Computed once. The message does not change after construction, so the cached size stays
    // valid.
    int i = this.memoizedSerializedSize;
    if (i == -1)
    {
      i = 0;
      // Only fields with their has-bit set are counted. These checks must match writeTo exactly.
      // Example: time=1 alone gives 2 bytes, a 1-byte tag plus a 1-byte varint.
      if ((0x1 & this.bitField) == 1)
        i = 0 + CodedOutputStream.computeInt64Size(1, this.time);
      if ((0x2 & this.bitField) == 2)
        i += CodedOutputStream.computeBytesSize(2, getOperatorBytes());
      if ((0x4 & this.bitField) == 4)
        i += CodedOutputStream.computeBytesSize(3, getNetworkBytes());
      if ((0x8 & this.bitField) == 8)
        i += CodedOutputStream.computeBytesSize(4, getCellIdBytes());
      if ((0x10 & this.bitField) == 16)
        i += CodedOutputStream.computeBytesSize(5, getLacBytes());
      if ((0x20 & this.bitField) == 32)
        i += CodedOutputStream.computeBytesSize(6, getExtraBytes());
      if ((0x40 & this.bitField) == 64)
        i += CodedOutputStream.computeInt32Size(7, this.signal);
      if ((0x80 & this.bitField) == 128)
        i += CodedOutputStream.computeInt32Size(8, this.code);
      if ((0x100 & this.bitField) == 256)
        i += CodedOutputStream.computeInt64Size(9, this.seq);
      if ((0x200 & this.bitField) == 512)
        i += CodedOutputStream.computeInt64Size(10, this.stamp);
      // Unknown fields kept from parsing are written back, so they count toward the size.
      i += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public final boolean hasExtra()
  {
    return (0x20 & this.bitField) == 32;
  }

  public final boolean hasSignal()
  {
    return (0x40 & this.bitField) == 64;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return WifiProtos.wifiReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellInfo2.class, CellInfoBuilder3.class);
  }

  @Override
  public final boolean isInitialized()
  {
    boolean bool = true;
    // With no required fields, the first call stores 1 and every call returns true.
    byte b = this.memoizedIsInitialized;
    if (b != -1)
    {
      if (b != 1)
        bool = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return bool;
  }

  public final int getSignal()
  {
    return this.signal;
  }

  public final boolean hasCode()
  {
    return (0x80 & this.bitField) == 128;
  }

  public final int getCode()
  {
    return this.code;
  }

  public final boolean hasSeq()
  {
    return (0x100 & this.bitField) == 256;
  }

  public final long getSeq()
  {
    return this.seq;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return new CellInfoBuilder3();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new CellInfoBuilder3(paramBuilderParent, (byte)0);
  }

  public final boolean hasStamp()
  {
    return (0x200 & this.bitField) == 512;
  }

  public final long getStamp()
  {
    return this.stamp;
  }

  @Override
  public final Message.Builder toBuilder()
  {
    return toBuilderInternal();
  }

  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache first. This also turns String fields into ByteString, so the writes
    // below reuse those bytes.
    getSerializedSize();
    // Fields are written in field-number order under the same bit checks as getSerializedSize.
    if ((0x1 & this.bitField) == 1)
      paramCodedOutputStream.writeInt64(1, this.time);
    if ((0x2 & this.bitField) == 2)
      paramCodedOutputStream.writeBytes(2, getOperatorBytes());
    if ((0x4 & this.bitField) == 4)
      paramCodedOutputStream.writeBytes(3, getNetworkBytes());
    if ((0x8 & this.bitField) == 8)
      paramCodedOutputStream.writeBytes(4, getCellIdBytes());
    if ((0x10 & this.bitField) == 16)
      paramCodedOutputStream.writeBytes(5, getLacBytes());
    if ((0x20 & this.bitField) == 32)
      paramCodedOutputStream.writeBytes(6, getExtraBytes());
    if ((0x40 & this.bitField) == 64)
      paramCodedOutputStream.writeInt32(7, this.signal);
    if ((0x80 & this.bitField) == 128)
      paramCodedOutputStream.writeInt32(8, this.code);
    if ((0x100 & this.bitField) == 256)
      paramCodedOutputStream.writeInt64(9, this.seq);
    if ((0x200 & this.bitField) == 512)
      paramCodedOutputStream.writeInt64(10, this.stamp);
    // Unknown fields go last, after all known fields.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
