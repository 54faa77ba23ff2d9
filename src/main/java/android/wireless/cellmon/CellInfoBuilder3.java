/*
 * Builds CellInfo2 messages. The builder keeps its own copy of every field plus a bitField of
 * presence bits, and setters, merges and stream parsing all update them. buildPartialInternal
 * copies all values and the set bits into a new CellInfo2, and build adds an initialization check
 * on top. Merging from a CellInfo2 overwrites only the fields present in the source, so unset
 * source fields leave the builder's values alone.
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

public final class CellInfoBuilder3 extends GeneratedMessage.Builder<CellInfoBuilder3>
  implements CellInfoOrBuilder3
{
  /**
   * Same bit layout as CellInfo2.bitField, with field n at bit n-1. It is copied bit by bit into
   * each built message.
   */
  private int bitField;
  private long bssid;
  /**
   * String fields default to "" so that a built message gets a non-null value even when its bit is
   * clear.
   */
  private Object ssid = "";

  private Object province = "";
  private Object city = "";
  private Object district = "";
  private Object imei = "";

  private int offset;
  private int rowCount;
  private long imsi;
  private long mac;

  CellInfoBuilder3()
  {
  }

  /**
   * Ties this builder to a parent builder so that changes here can be reported through onChanged.
   */
  CellInfoBuilder3(Object parent)
  {
    super(CellReport.asParent(parent));
  }

  /**
   * Parses a complete CellInfo2 from the stream, then merges it. If parsing fails, the finally
   * block still merges the partial message before the exception leaves.
   */
  private CellInfoBuilder3 mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    CellInfo2 parsed = null;
    try
    {
      parsed = CellInfo2.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // Keep whatever was read before the failure.
      parsed = (CellInfo2)e.getUnfinishedMessage();
      // The exception is rethrown after the finally block merges the partial result, so callers
      // see the error and still get the fields that were read.
      throw e;
    }
    finally
    {
      if (parsed != null)
        mergeFromInfo(parsed);
    }
    return this;
  }

  /**
   * Uses the field-by-field merge for CellInfo2 and falls back to the superclass's
   * descriptor-based merge for other message types.
   */
  private CellInfoBuilder3 mergeFromMessage(Message message)
  {
    if (message instanceof CellInfo2)
      mergeFromInfo((CellInfo2)message);
    else
      super.mergeFrom(message);
    return this;
  }

  /**
   * Resets every field to its default and clears its has-bit. Each mask clears one bit: 0xFFFFFFFE
   * clears bit 0 (bssid) and 0xFFFFFDFF clears bit 9 (mac).
   */
  private CellInfoBuilder3 clearAll()
  {
    super.clear();
    this.bssid = 0L;
    this.bitField = (0xFFFFFFFE & this.bitField);
    this.ssid = "";
    this.bitField = (0xFFFFFFFD & this.bitField);
    this.province = "";
    this.bitField = (0xFFFFFFFB & this.bitField);
    this.city = "";
    this.bitField = (0xFFFFFFF7 & this.bitField);
    this.district = "";
    this.bitField = (0xFFFFFFEF & this.bitField);
    this.imei = "";
    this.bitField = (0xFFFFFFDF & this.bitField);
    this.offset = 0;
    this.bitField = (0xFFFFFFBF & this.bitField);
    this.rowCount = 0;
    this.bitField = (0xFFFFFF7F & this.bitField);
    this.imsi = 0L;
    this.bitField = (0xFFFFFEFF & this.bitField);
    this.mac = 0L;
    this.bitField = (0xFFFFFDFF & this.bitField);
    return this;
  }

  /**
   * Builds a snapshot of the current state and merges it into a new builder. Only fields with
   * their bit set and the unknown fields carry over.
   */
  private CellInfoBuilder3 cloneBuilder()
  {
    return new CellInfoBuilder3().mergeFromInfo(buildPartialInternal());
  }

  /**
   * Values are copied whether or not their bit is set; only the has-bits decide what the message
   * reports and writes. Example: bitField 0x201 yields a message with only bssid and mac present.
   */
  private CellInfo2 buildPartialInternal()
  {
    // Passing the builder lets the constructor take the accumulated unknown fields.
    CellInfo2 result = new CellInfo2(this);
    int fromBits = this.bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 1)
      toBits = 0x1;
    result.bssid = this.bssid;
    if ((fromBits & 0x2) == 2)
      toBits |= 2;
    result.ssid = this.ssid;
    if ((fromBits & 0x4) == 4)
      toBits |= 4;
    result.province = this.province;
    if ((fromBits & 0x8) == 8)
      toBits |= 8;
    result.city = this.city;
    if ((fromBits & 0x10) == 16)
      toBits |= 16;
    result.district = this.district;
    if ((fromBits & 0x20) == 32)
      toBits |= 32;
    result.imei = this.imei;
    if ((fromBits & 0x40) == 64)
      toBits |= 64;
    result.offset = this.offset;
    if ((fromBits & 0x80) == 128)
      toBits |= 128;
    result.rowCount = this.rowCount;
    if ((fromBits & 0x100) == 256)
      toBits |= 256;
    result.imsi = this.imsi;
    if ((fromBits & 0x200) == 512)
      toBits |= 512;
    result.mac = this.mac;
    result.bitField = toBits;
    // Notifies the superclass that a message was built from this builder.
    onBuilt();
    return result;
  }

  @Override
  public final CellInfo2 build()
  {
    CellInfo2 result = buildPartialInternal();
    // CellInfo2.isInitialized checks no fields, so this check passes and build returns the same
    // result as buildPartial.
    if (!result.isInitialized())
      throw newUninitializedMessageException(result);
    return result;
  }

  public final CellInfoBuilder3 setBssid(long value)
  {
    this.bitField = (0x1 | this.bitField);
    this.bssid = value;
    onChanged();
    return this;
  }

  /**
   * Source fields with their bit set overwrite this builder's values and set the matching bit
   * here; fields absent in the source are left as they are. For example, a source with bits 0x21
   * changes only bssid and imei. String fields are copied as stored, as either a String or a
   * ByteString.
   */
  public final CellInfoBuilder3 mergeFromInfo(CellInfo2 other)
  {
    if (other != CellInfo2.getDefaultInstance())
    {
      if (other.hasBssid())
        setBssid(other.getBssid());
      if (other.hasSsid())
      {
        this.bitField = (0x2 | this.bitField);
        this.ssid = other.ssid;
        onChanged();
      }
      if (other.hasProvince())
      {
        this.bitField = (0x4 | this.bitField);
        this.province = other.province;
        onChanged();
      }
      if (other.hasCity())
      {
        this.bitField = (0x8 | this.bitField);
        this.city = other.city;
        onChanged();
      }
      if (other.hasDistrict())
      {
        this.bitField = (0x10 | this.bitField);
        this.district = other.district;
        onChanged();
      }
      if (other.hasImei())
      {
        this.bitField = (0x20 | this.bitField);
        this.imei = other.imei;
        onChanged();
      }
      if (other.hasOffset())
      {
        this.bitField = (0x40 | this.bitField);
        this.offset = other.getOffset();
        onChanged();
      }
      if (other.hasRowCount())
      {
        this.bitField = (0x80 | this.bitField);
        this.rowCount = other.getRowCount();
        onChanged();
      }
      if (other.hasImsi())
      {
        this.bitField = (0x100 | this.bitField);
        this.imsi = other.getImsi();
        onChanged();
      }
      if (other.hasMac())
        setMac(other.getMac());
      // Unknown fields from the source are combined with those already held, not replaced.
      mergeUnknownFields(other.getUnknownFields());
    }
    return this;
  }

  /**
   * Sets field 6 (imei on the wire) and its has-bit: the callers pass the device id here.
   */
  public final CellInfoBuilder3 setImei(String value)
  {
    // Rejecting null before touching bitField leaves the builder unchanged when the argument is
    // null.
    if (value == null)
    {
      throw new NullPointerException();
    }
    this.bitField = (0x20 | this.bitField);
    this.imei = value;
    onChanged();
    return this;
  }

  public final CellInfoBuilder3 setMac(long value)
  {
    // Bit 0x200 marks field 10 as present.
    this.bitField = (0x200 | this.bitField);
    this.mac = value;
    onChanged();
    return this;
  }

  @Override
  public final Message buildPartial()
  {
    return buildPartialInternal();
  }

  @Override
  public final CellInfoBuilder3 clear()
  {
    return clearAll();
  }

  @Override
  public final CellInfoBuilder3 clone()
  {
    return cloneBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return CellInfo2.getDefaultInstance();
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    // The descriptor shared with CellInfo2, taken from WifiProtos.
    return WifiProtos.wifiReqParamDescriptor;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return WifiProtos.wifiReqParamFieldAccessorTable.ensureFieldAccessorsInitialized(CellInfo2.class, CellInfoBuilder3.class);
  }

  @Override
  public final boolean isInitialized()
  {
    // Always true, because the message declares no required fields to check.
    return true;
  }

  @Override
  public final CellInfoBuilder3 mergeFrom(Message message)
  {
    return mergeFromMessage(message);
  }

  @Override
  public final CellInfoBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return mergeFromStream(input, extensionRegistry);
  }
}
