package android.wireless.cellmon;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

/**
 * Mutable builder for CellInfo2. Its has-bits in bitField use the message's layout: bit n-1 for
 * field n.
 */
public final class CellInfoBuilder3 extends GeneratedMessage.Builder<CellInfoBuilder3>
  implements CellInfoOrBuilder3
{
  private int bitField;
  private long time;
  /**
   * String fields start as "". After a merge they may hold a String or a ByteString.
   */
  private Object operator = "";

  private Object network = "";
  private Object cellId = "";
  private Object lac = "";
  private Object extra = "";

  private int signal;
  private int code;
  private long seq;
  private long stamp;

  CellInfoBuilder3()
  {
    boolean bool = false;
  }

  private CellInfoBuilder3(Object paramBuilderParent)
  {
    super(CellReport.asParent(paramBuilderParent));
    boolean bool = false;
  }

  CellInfoBuilder3(Object paramBuilderParent, byte paramByte)
  {
    this(paramBuilderParent);
  }

  /**
   * Merges a parsed message into this builder. On a parse error, the fields read before the
   * failure are still merged, then the exception is rethrown.
   */
  private CellInfoBuilder3 mergeFromStream(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    CellInfo2 localCellInfo2 = null;
    try
    {
      localCellInfo2 = CellInfo2.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Keep whatever was read before the failure.
      localCellInfo2 = (CellInfo2)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      // Null only when parsing threw without an unfinished message attached.
      if (localCellInfo2 != null)
        mergeFromInfo(localCellInfo2);
    }
    return this;
  }

  /**
   * A CellInfo2 is merged field by field. Any other Message goes through the generic merge of the
   * base class.
   */
  private CellInfoBuilder3 mergeFromMessage(Message paramMessage)
  {
    CellInfoBuilder3 localCellInfoBuilder3 = this;
    if ((paramMessage instanceof CellInfo2))
      localCellInfoBuilder3 = mergeFromInfo((CellInfo2)paramMessage);
    else
      super.mergeFrom(paramMessage);
    return localCellInfoBuilder3;
  }

  /**
   * Resets every field to its default and clears its has-bit. Each mask clears one bit: 0xFFFFFFFE
   * clears bit 0 (time) and 0xFFFFFDFF clears bit 9 (stamp).
   */
  private CellInfoBuilder3 clearAll()
  {
    super.clear();
    this.time = 0L;
    this.bitField = (0xFFFFFFFE & this.bitField);
    this.operator = "";
    this.bitField = (0xFFFFFFFD & this.bitField);
    this.network = "";
    this.bitField = (0xFFFFFFFB & this.bitField);
    this.cellId = "";
    this.bitField = (0xFFFFFFF7 & this.bitField);
    this.lac = "";
    this.bitField = (0xFFFFFFEF & this.bitField);
    this.extra = "";
    this.bitField = (0xFFFFFFDF & this.bitField);
    this.signal = 0;
    this.bitField = (0xFFFFFFBF & this.bitField);
    this.code = 0;
    this.bitField = (0xFFFFFF7F & this.bitField);
    this.seq = 0L;
    this.bitField = (0xFFFFFEFF & this.bitField);
    this.stamp = 0L;
    this.bitField = (0xFFFFFDFF & this.bitField);
    return this;
  }

  /**
   * Copies through a partial build, so the clone gets the same values, has-bits and unknown
   * fields.
   */
  private CellInfoBuilder3 cloneBuilder()
  {
    CellInfoBuilder3 localCellInfoBuilder3 = new CellInfoBuilder3();
    CellInfo2 localCellInfo2 = buildPartialInternal();
    return localCellInfoBuilder3.mergeFromInfo(localCellInfo2);
  }

  /**
   * Values are copied whether or not their bit is set; only the has-bits decide what the message
   * reports and writes. Example: bitField 0x201 yields a message with only time and stamp present.
   */
  private CellInfo2 buildPartialInternal()
  {
    CellInfo2 localCellInfo2 = new CellInfo2(this, (byte)0);
    int i = this.bitField;
    int j = 0;
    if ((i & 0x1) == 1)
      j = 0x0 | 0x1;
    localCellInfo2.time = this.time;
    if ((i & 0x2) == 2)
      j |= 2;
    localCellInfo2.operator = this.operator;
    if ((i & 0x4) == 4)
      j |= 4;
    localCellInfo2.network = this.network;
    if ((i & 0x8) == 8)
      j |= 8;
    localCellInfo2.cellId = this.cellId;
    if ((i & 0x10) == 16)
      j |= 16;
    localCellInfo2.lac = this.lac;
    if ((i & 0x20) == 32)
      j |= 32;
    localCellInfo2.extra = this.extra;
    if ((i & 0x40) == 64)
      j |= 64;
    localCellInfo2.signal = this.signal;
    if ((i & 0x80) == 128)
      j |= 128;
    localCellInfo2.code = this.code;
    if ((i & 0x100) == 256)
      j |= 256;
    localCellInfo2.seq = this.seq;
    if ((i & 0x200) == 512)
      j |= 512;
    localCellInfo2.stamp = this.stamp;
    localCellInfo2.bitField = j;
    onBuilt();
    return localCellInfo2;
  }

  @Override
  public final CellInfo2 build()
  {
    // Unlike buildPartial, this checks initialization. CellInfo2 has no required fields, so the
    // check passes.
    CellInfo2 localCellInfo2 = buildPartialInternal();
    if (!localCellInfo2.isInitialized())
      throw newUninitializedMessageException(localCellInfo2);
    return localCellInfo2;
  }

  /**
   * Sets field 1 and its has-bit. onChanged reports the edit to a parent builder, if any.
   */
  public final CellInfoBuilder3 setTime(long paramLong)
  {
    this.bitField = (0x1 | this.bitField);
    this.time = paramLong;
    onChanged();
    return this;
  }

  /**
   * Copies only the fields set in the source, overwriting this builder's values for them; fields
   * the source lacks are left alone. Merging the default instance changes nothing. String and
   * ByteString objects are shared, not converted.
   */
  public final CellInfoBuilder3 mergeFromInfo(CellInfo2 paramCellInfo2)
  {
    if (paramCellInfo2 != CellInfo2.getDefaultInstance())
    {
      if (paramCellInfo2.hasTime())
        setTime(paramCellInfo2.getTime());
      if (paramCellInfo2.hasOperator())
      {
        this.bitField = (0x2 | this.bitField);
        this.operator = paramCellInfo2.operator;
        onChanged();
      }
      if (paramCellInfo2.hasNetwork())
      {
        this.bitField = (0x4 | this.bitField);
        this.network = paramCellInfo2.network;
        onChanged();
      }
      if (paramCellInfo2.hasCellId())
      {
        this.bitField = (0x8 | this.bitField);
        this.cellId = paramCellInfo2.cellId;
        onChanged();
      }
      if (paramCellInfo2.hasLac())
      {
        this.bitField = (0x10 | this.bitField);
        this.lac = paramCellInfo2.lac;
        onChanged();
      }
      if (paramCellInfo2.hasExtra())
      {
        this.bitField = (0x20 | this.bitField);
        this.extra = paramCellInfo2.extra;
        onChanged();
      }
      if (paramCellInfo2.hasSignal())
      {
        int i = paramCellInfo2.getSignal();
        this.bitField = (0x40 | this.bitField);
        this.signal = i;
        onChanged();
      }
      if (paramCellInfo2.hasCode())
      {
        int j = paramCellInfo2.getCode();
        this.bitField = (0x80 | this.bitField);
        this.code = j;
        onChanged();
      }
      if (paramCellInfo2.hasSeq())
      {
        long l1 = paramCellInfo2.getSeq();
        this.bitField = (0x100 | this.bitField);
        this.seq = l1;
        onChanged();
      }
      if (paramCellInfo2.hasStamp())
        setStamp(paramCellInfo2.getStamp());
      // The source's unknown fields are added to this builder's own.
      mergeUnknownFields(paramCellInfo2.getUnknownFields());
    }
    return this;
  }

  /**
   * Sets field 6 (imei on the wire) and its has-bit: the callers pass the device id here.
   */
  public final CellInfoBuilder3 setNetwork(String paramString)
  {
    // Null is rejected before any has-bit changes, so a failed call leaves the builder unchanged.
    if (paramString == null)
    {
      NullPointerException localNullPointerException = new NullPointerException();
      throw localNullPointerException;
    }
    this.bitField = (0x20 | this.bitField);
    this.extra = paramString;
    onChanged();
    return this;
  }

  public final CellInfoBuilder3 setStamp(long paramLong)
  {
    this.bitField = (0x200 | this.bitField);
    this.stamp = paramLong;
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
    // No required fields, so the builder can always build.
    return true;
  }

  @Override
  public final CellInfoBuilder3 mergeFrom(Message paramMessage)
  {
    return mergeFromMessage(paramMessage);
  }

  @Override
  public final CellInfoBuilder3 mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return mergeFromStream(paramCodedInputStream, paramExtensionRegistryLite);
  }
}
