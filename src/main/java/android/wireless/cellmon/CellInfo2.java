/*
 * Holds a protobuf message with ten optional fields: five 64- or 32-bit numbers and five strings.
 * It is read from the wire by the stream constructor, which CellInfoParser2 calls, or filled in by
 * CellInfoBuilder3. bitField records which fields are present, and only those fields are sized and
 * written, in field-number order, followed by any unknown fields kept from parsing. String fields
 * start as String and become ByteString the first time they are sized or written. The size is
 * cached after the first getSerializedSize call, and the descriptor and accessor table come from
 * WifiProtos.
 */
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

public final class CellInfo2 extends GeneratedMessage
  implements CellInfoOrBuilder3
{
  /**
   * Presence bits. Field n uses bit n-1. The parsing constructor and
   * CellInfoBuilder3.buildPartialInternal set them, and the has-methods, getSerializedSize and
   * writeTo read them.
   */
  int bitField;
  long bssid;
  /**
   * Holds either a String (the initFields default, or a value copied from a builder) or a
   * ByteString (after parsing or after the first get...Bytes call). The same applies to province,
   * city, district and imei.
   */
  Object ssid;
  Object province;
  Object city;
  Object district;
  Object imei;
  int offset;
  int rowCount;
  long imsi;
  long mac;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means the size has not been computed yet. Any other value is returned as is, so field
   * writes made after the first getSerializedSize call would not be reflected in it.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Shared parser. CellInfoBuilder3.mergeFromStream uses it to read a message before merging it.
   */
  public static Parser<CellInfo2> PARSER = new CellInfoParser2();
  /**
   * Shared empty message. mergeFromInfo compares against it by reference and skips it.
   */
  private static final CellInfo2 DEFAULT_INSTANCE = new CellInfo2();
  private byte memoizedIsInitialized = -1;

  /**
   * The private constructor leaves the string fields null, so this fills in the defaults for the
   * shared empty instance.
   */
  static
  {
    DEFAULT_INSTANCE.initFields();
  }

  private CellInfo2()
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * The builder writes the field values and bitField into the new object after this constructor
   * returns; only the unknown fields are taken here.
   */
  CellInfo2(GeneratedMessage.Builder builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Reads fields from the stream into this object and sets one presence bit for each field seen. A
   * field that appears twice keeps its last value.
   */
  CellInfo2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try
    {
      // Read fields until the end tag (0) or an unparsable unknown field.
      while (!done)
      {
        // A tag is (field number << 3) | wire type, so 8 = field 1 as a varint and 18 = field 2 as
        // length-delimited bytes.
        int tag = input.readTag();
        switch (tag)
        {
        default:
          // Unknown tags are kept in unknownFieldsBuilder so they are written back on
          // serialization. A false return ends the loop.
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            break;
          done = true;
          break;
        case 0:
          done = true;
          break;
        case 8:
          this.bitField |= 1;
          this.bssid = input.readInt64();
          break;
        case 18:
          this.bitField |= 2;
          this.ssid = input.readBytes();
          break;
        case 26:
          this.bitField |= 4;
          this.province = input.readBytes();
          break;
        case 34:
          this.bitField |= 8;
          this.city = input.readBytes();
          break;
        case 42:
          this.bitField |= 16;
          this.district = input.readBytes();
          break;
        case 50:
          this.bitField |= 32;
          this.imei = input.readBytes();
          break;
        case 56:
          this.bitField |= 64;
          this.offset = input.readInt32();
          break;
        case 64:
          this.bitField |= 128;
          this.rowCount = input.readInt32();
          break;
        case 72:
          this.bitField |= 256;
          this.imsi = input.readInt64();
          break;
        case 80:
          this.bitField |= 512;
          this.mac = input.readInt64();
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly filled message so that callers such as
      // CellInfoBuilder3.mergeFromStream can still merge what was read.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O failures are wrapped so that callers only have to handle
      // InvalidProtocolBufferException, which still carries the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on failure as well, so a partial message attached to an exception also has its
      // unknown fields set.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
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
   * Converts a String value to UTF-8 bytes once and stores the ByteString back in the field, so
   * later size and write calls reuse it. The other get...Bytes methods below work the same way.
   */
  private ByteString getSsidBytes()
  {
    Object value = this.ssid;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.ssid = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getProvinceBytes()
  {
    Object value = this.province;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.province = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getCityBytes()
  {
    Object value = this.city;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.city = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getDistrictBytes()
  {
    Object value = this.district;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.district = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getImeiBytes()
  {
    Object value = this.imei;
    ByteString bytes;
    if (value instanceof String)
    {
      bytes = ByteString.copyFromUtf8((String)value);
      this.imei = bytes;
    }
    else
    {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  /**
   * Gives each field its default. Strings start as String so that the get...Bytes casts find a
   * String or a ByteString rather than null.
   */
  private void initFields()
  {
    this.bssid = 0L;
    this.ssid = "";
    this.province = "";
    this.city = "";
    this.district = "";
    this.imei = "";
    this.offset = 0;
    this.rowCount = 0;
    this.imsi = 0L;
    this.mac = 0L;
  }

  /**
   * Copies only the fields whose bit is set, plus unknown fields, into a fresh builder.
   */
  private CellInfoBuilder3 toBuilderInternal()
  {
    return new CellInfoBuilder3().mergeFromInfo(this);
  }

  /**
   * Each has-method tests one bit. Field n uses bit n-1, so hasDistrict (field 5) tests 0x10.
   */
  public final boolean hasBssid()
  {
    return (0x1 & this.bitField) == 1;
  }

  public final long getBssid()
  {
    return this.bssid;
  }

  public final boolean hasSsid()
  {
    return (0x2 & this.bitField) == 2;
  }

  public final boolean hasProvince()
  {
    return (0x4 & this.bitField) == 4;
  }

  public final boolean hasCity()
  {
    return (0x8 & this.bitField) == 8;
  }

  public final boolean hasDistrict()
  {
    return (0x10 & this.bitField) == 16;
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Lets generic protobuf code parse this type through the shared CellInfoParser2 instance.
   */
  @Override
  public final Parser getParserForType()
  {
    return PARSER;
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Only fields with their has-bit set are counted. These checks must match writeTo exactly.
      // Example: bssid=1 alone gives 2 bytes, a 1-byte tag plus a 1-byte varint.
      if ((0x1 & this.bitField) == 1)
        size = 0 + CodedOutputStream.computeInt64Size(1, this.bssid);
      // Worked example: ssid "ab" adds 4 bytes, made of a 1-byte tag, a 1-byte length and 2 data
      // bytes.
      if ((0x2 & this.bitField) == 2)
        size += CodedOutputStream.computeBytesSize(2, getSsidBytes());
      if ((0x4 & this.bitField) == 4)
        size += CodedOutputStream.computeBytesSize(3, getProvinceBytes());
      if ((0x8 & this.bitField) == 8)
        size += CodedOutputStream.computeBytesSize(4, getCityBytes());
      if ((0x10 & this.bitField) == 16)
        size += CodedOutputStream.computeBytesSize(5, getDistrictBytes());
      if ((0x20 & this.bitField) == 32)
        size += CodedOutputStream.computeBytesSize(6, getImeiBytes());
      if ((0x40 & this.bitField) == 64)
        size += CodedOutputStream.computeInt32Size(7, this.offset);
      if ((0x80 & this.bitField) == 128)
        size += CodedOutputStream.computeInt32Size(8, this.rowCount);
      if ((0x100 & this.bitField) == 256)
        size += CodedOutputStream.computeInt64Size(9, this.imsi);
      if ((0x200 & this.bitField) == 512)
        size += CodedOutputStream.computeInt64Size(10, this.mac);
      // Unknown fields kept from parsing are counted so that re-serializing preserves them.
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public final boolean hasImei()
  {
    return (0x20 & this.bitField) == 32;
  }

  public final boolean hasOffset()
  {
    return (0x40 & this.bitField) == 64;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Reflection-based accessors for this message and its builder are built lazily from the
    // WifiProtos table on first use.
    return WifiProtos.wifiReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellInfo2.class, CellInfoBuilder3.class);
  }

  /**
   * Checks no fields. The first call stores 1 in the cache, and since nothing shown stores any
   * other value, the method returns true.
   */
  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte memoized = this.memoizedIsInitialized;
    if (memoized != -1)
    {
      if (memoized != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  public final int getOffset()
  {
    return this.offset;
  }

  public final boolean hasRowCount()
  {
    return (0x80 & this.bitField) == 128;
  }

  public final int getRowCount()
  {
    return this.rowCount;
  }

  public final boolean hasImsi()
  {
    return (0x100 & this.bitField) == 256;
  }

  public final long getImsi()
  {
    return this.imsi;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    return new CellInfoBuilder3();
  }

  /**
   * Creates a builder attached to a parent builder, for use when this message is nested inside
   * another.
   */
  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new CellInfoBuilder3(parent);
  }

  public final boolean hasMac()
  {
    return (0x200 & this.bitField) == 512;
  }

  public final long getMac()
  {
    return this.mac;
  }

  @Override
  public final Message.Builder toBuilder()
  {
    return toBuilderInternal();
  }

  /**
   * Delegates to the superclass, whose return value is what Java serialization writes in place of
   * this object.
   */
  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache and turns String fields into ByteString before writing. The bit checks
    // below must stay in step with getSerializedSize.
    getSerializedSize();
    if ((0x1 & this.bitField) == 1)
      output.writeInt64(1, this.bssid);
    if ((0x2 & this.bitField) == 2)
      output.writeBytes(2, getSsidBytes());
    if ((0x4 & this.bitField) == 4)
      output.writeBytes(3, getProvinceBytes());
    if ((0x8 & this.bitField) == 8)
      output.writeBytes(4, getCityBytes());
    if ((0x10 & this.bitField) == 16)
      output.writeBytes(5, getDistrictBytes());
    if ((0x20 & this.bitField) == 32)
      output.writeBytes(6, getImeiBytes());
    if ((0x40 & this.bitField) == 64)
      output.writeInt32(7, this.offset);
    if ((0x80 & this.bitField) == 128)
      output.writeInt32(8, this.rowCount);
    if ((0x100 & this.bitField) == 256)
      output.writeInt64(9, this.imsi);
    if ((0x200 & this.bitField) == 512)
      output.writeInt64(10, this.mac);
    // Unknown fields go last, after all known fields.
    getUnknownFields().writeTo(output);
  }
}
