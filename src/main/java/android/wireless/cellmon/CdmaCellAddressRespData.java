/*
 * Holds one immutable protobuf message of twelve fields (eight int32, two doubles, two strings)
 * and converts it to and from the wire format. Parsing goes through PARSER into the stream
 * constructor, which reads tags until end of input and sets one bit in bitField0 for each field it
 * sees. The hasX methods, getSerializedSize, writeTo and isInitialized all test those same bits,
 * so a field is reported and written only if its bit is set. Size and required-field results are
 * memoized in two fields that start at -1, meaning not yet computed. Address and cellName are held
 * as either String or ByteString and converted lazily in whichever direction is asked for, with
 * the result cached back in the field.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class CdmaCellAddressRespData extends GeneratedMessage implements CdmaCellAddressRespDataOrBuilder
{

    /**
     * Shared by parseFrom and getParserForType; it hands each stream to the stream constructor
     * below.
     */
    public static Parser PARSER = new CdmaCellAddressRespDataParser();
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits, one per field in declaration order: 0x1 for mcc up to 0x800 for respCode. For
     * example, a message carrying only mcc and lat holds 0x41.
     */
    int bitField0;
    int mcc;
    int mnc;
    int sid;
    int nid;
    int bid;
    double lng;
    double lat;
    int radius;
    /**
     * Holds either a String or a ByteString; getAddress and getAddressBytes each store back the
     * form they produce.
     */
    Object address;
    Object cellName;
    int passwd;
    int respCode;
    /**
     * -1 means not yet checked, 0 means a required field is missing, 1 means all required fields
     * are present.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count; nothing in this class
     * resets it.
     */
    private int memoizedSerializedSize;
    /**
     * Its fields get their default values only from the static block at the end of the class,
     * which runs after this initializer.
     */
    private static final CdmaCellAddressRespData DEFAULT_INSTANCE = new CdmaCellAddressRespData();

    private CdmaCellAddressRespData()
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Fields absent from the input keep the defaults from initFields, and their presence bits stay
     * clear. If a tag repeats, the later value overwrites the earlier one.
     */
    CdmaCellAddressRespData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                int tag = input.readTag();
                // Each tag is the field number shifted left by 3, ORed with the wire type: 8 is
                // field 1 as a varint, 49 is (6<<3)|1 for a 64-bit double, and 74 is (9<<3)|2 for
                // length-delimited bytes. Tag 0 marks end of input.
                switch (tag)
                {
                case 0:
                    done = true;
                    break;

                default:
                    // Unrecognized tags are kept in builder so writeTo can emit them again; a
                    // false return (end-group tag) stops the loop.
                    if (!parseUnknownField(input, builder, extensionRegistry, tag))
                    {
                        done = true;
                    }
                    break;

                case 8:
                    bitField0 |= 1;
                    mcc = input.readInt32();
                    break;

                case 16:
                    bitField0 |= 2;
                    mnc = input.readInt32();
                    break;

                case 24:
                    bitField0 |= 4;
                    sid = input.readInt32();
                    break;

                case 32:
                    bitField0 |= 8;
                    nid = input.readInt32();
                    break;

                case 40:
                    bitField0 |= 0x10;
                    bid = input.readInt32();
                    break;

                case 49:
                    bitField0 |= 0x20;
                    lng = input.readDouble();
                    break;

                case 57:
                    bitField0 |= 0x40;
                    lat = input.readDouble();
                    break;

                case 64:
                    bitField0 |= 0x80;
                    radius = input.readInt32();
                    break;

                case 74:
                    bitField0 |= 0x100;
                    // Kept as raw ByteString; decoding to String waits until getAddress is called.
                    address = input.readBytes();
                    break;

                case 82:
                    bitField0 |= 0x200;
                    cellName = input.readBytes();
                    break;

                case 88:
                    bitField0 |= 0x400;
                    passwd = input.readInt32();
                    break;

                case 96:
                    bitField0 |= 0x800;
                    respCode = input.readInt32();
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying the
            // partial message.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so unknownFields is assigned even when parsing
            // stops early, including the unknown fields collected before the error.
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only the memo fields and unknown fields are set here; field values and presence bits are not
     * touched by this constructor.
     */
    CdmaCellAddressRespData(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Encodes a String value to UTF-8 once and stores the ByteString back in address, so later
     * serialization reuses the bytes.
     */
    private ByteString getAddressBytes()
    {
        Object value = address;
        if (value instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            address = bytes;
            return bytes;
        } else
        {
            return (ByteString)value;
        }
    }

    /**
     * Same lazy String-to-ByteString caching as getAddressBytes, applied to cellName.
     */
    private ByteString getCellNameBytes()
    {
        Object value = cellName;
        if (value instanceof String)
        {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            cellName = bytes;
            return bytes;
        } else
        {
            return (ByteString)value;
        }
    }

    /**
     * Sets zero numbers and empty strings but leaves bitField0 alone, so the has methods still
     * report these fields absent.
     */
    private void initFields()
    {
        mcc = 0;
        mnc = 0;
        sid = 0;
        nid = 0;
        bid = 0;
        lng = 0.0D;
        lat = 0.0D;
        radius = 0;
        address = "";
        cellName = "";
        passwd = 0;
        respCode = 0;
    }

    private CdmaCellAddressRespDataBuilder toBuilderInternal()
    {
        return CdmaCellAddressRespDataBuilder.create().mergeFrom(this);
    }

    public static CdmaCellAddressRespData getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through PARSER; the inherited parseFrom of the protobuf parser rejects a message whose
     * isInitialized is false.
     */
    public static CdmaCellAddressRespData parseFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return (CdmaCellAddressRespData)PARSER.parseFrom(input);
    }

    public final boolean hasMcc()
    {
        return (bitField0 & 1) == 1;
    }

    public final int getMcc()
    {
        return mcc;
    }

    public final boolean hasMnc()
    {
        return (bitField0 & 2) == 2;
    }

    public final int getMnc()
    {
        return mnc;
    }

    public final boolean hasSid()
    {
        return (bitField0 & 4) == 4;
    }

    public final int getSid()
    {
        return sid;
    }

    public final CdmaCellAddressRespData getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    public final Parser getParserForType()
    {
        return PARSER;
    }

    /**
     * Sums the encoded size of each field whose presence bit is set, adds the unknown fields, and
     * caches the total. For example, with only mcc set to 300, the size is 1 tag byte plus 2
     * varint bytes, giving 3.
     */
    public final int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) == 1)
        {
            size = 0 + CodedOutputStream.computeInt32Size(1, mcc);
        }
        if ((bitField0 & 2) == 2)
        {
            size += CodedOutputStream.computeInt32Size(2, mnc);
        }
        if ((bitField0 & 4) == 4)
        {
            size += CodedOutputStream.computeInt32Size(3, sid);
        }
        if ((bitField0 & 8) == 8)
        {
            size += CodedOutputStream.computeInt32Size(4, nid);
        }
        if ((bitField0 & 0x10) == 16)
        {
            size += CodedOutputStream.computeInt32Size(5, bid);
        }
        if ((bitField0 & 0x20) == 32)
        {
            size += CodedOutputStream.computeDoubleSize(6, lng);
        }
        if ((bitField0 & 0x40) == 64)
        {
            size += CodedOutputStream.computeDoubleSize(7, lat);
        }
        if ((bitField0 & 0x80) == 128)
        {
            size += CodedOutputStream.computeInt32Size(8, radius);
        }
        if ((bitField0 & 0x100) == 256)
        {
            // Calling getAddressBytes here converts a String address to ByteString and caches it,
            // so writeTo reuses the encoded bytes.
            size += CodedOutputStream.computeBytesSize(9, getAddressBytes());
        }
        if ((bitField0 & 0x200) == 512)
        {
            size += CodedOutputStream.computeBytesSize(10, getCellNameBytes());
        }
        if ((bitField0 & 0x400) == 1024)
        {
            size += CodedOutputStream.computeInt32Size(11, passwd);
        }
        if ((bitField0 & 0x800) == 2048)
        {
            size += CodedOutputStream.computeInt32Size(12, respCode);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    public final boolean hasNid()
    {
        return (bitField0 & 8) == 8;
    }

    public final int getNid()
    {
        return nid;
    }

    protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection table built in DescriptorAssigner3 to this class and its builder.
        return CellProtos.cdmaCellAddressRespDataFieldAccessorTable.ensureFieldAccessorsInitialized(CdmaCellAddressRespData.class, CdmaCellAddressRespDataBuilder.class);
    }

    /**
     * Returns true only when every field tested here has its presence bit set, which covers all
     * fields except address, cellName and passwd. The first missing field ends the check, and the
     * outcome is memoized.
     */
    public final boolean isInitialized()
    {
        boolean initialized = true;
        byte memoized = memoizedIsInitialized;
        if (memoized != -1)
        {
            return memoized == 1;
        }
        if (!hasMcc())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasMnc())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasSid())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasNid())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasBid())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasLng())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasLat())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasRadius())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        if (!hasRespCode())
        {
            memoizedIsInitialized = 0;
            initialized = false;
        } else
        {
            memoizedIsInitialized = 1;
        }
        return initialized;
    }

    public final boolean hasBid()
    {
        return (bitField0 & 0x10) == 16;
    }

    public final int getBid()
    {
        return bid;
    }

    public final boolean hasLng()
    {
        return (bitField0 & 0x20) == 32;
    }

    public final double getLng()
    {
        return lng;
    }

    public final boolean hasLat()
    {
        return (bitField0 & 0x40) == 64;
    }

    public final Message.Builder newBuilderForType()
    {
        return CdmaCellAddressRespDataBuilder.create();
    }

    protected final Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new CdmaCellAddressRespDataBuilder(parent);
    }

    public final double getLat()
    {
        return lat;
    }

    public final boolean hasRadius()
    {
        return (bitField0 & 0x80) == 128;
    }

    public final int getRadius()
    {
        return radius;
    }

    public final boolean hasAddress()
    {
        return (bitField0 & 0x100) == 256;
    }

    /**
     * Decodes a ByteString on demand. The decoded String replaces the bytes only when they are
     * valid UTF-8, so malformed bytes are kept and decoded again on each call.
     */
    public final String getAddress()
    {
        Object value = address;
        if (value instanceof String)
        {
            return (String)value;
        }
        ByteString bytes = (ByteString)value;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
        {
            address = s;
        }
        return s;
    }

    public final boolean hasCellName()
    {
        return (bitField0 & 0x200) == 512;
    }

    public final Message.Builder toBuilder()
    {
        return toBuilderInternal();
    }

    /**
     * Same decoding and conditional caching as getAddress, applied to cellName.
     */
    public final String getCellName()
    {
        Object value = cellName;
        if (value instanceof String)
        {
            return (String)value;
        }
        ByteString bytes = (ByteString)value;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
        {
            cellName = s;
        }
        return s;
    }

    public final boolean hasPasswd()
    {
        return (bitField0 & 0x400) == 1024;
    }

    public final int getPasswd()
    {
        return passwd;
    }

    protected final Object writeReplace() throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Writes fields in field-number order, each only if its presence bit is set, then appends the
     * unknown fields kept from parsing.
     */
    public final void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before writing; the returned value is not used here.
        getSerializedSize();
        if ((bitField0 & 1) == 1)
        {
            output.writeInt32(1, mcc);
        }
        if ((bitField0 & 2) == 2)
        {
            output.writeInt32(2, mnc);
        }
        if ((bitField0 & 4) == 4)
        {
            output.writeInt32(3, sid);
        }
        if ((bitField0 & 8) == 8)
        {
            output.writeInt32(4, nid);
        }
        if ((bitField0 & 0x10) == 16)
        {
            output.writeInt32(5, bid);
        }
        if ((bitField0 & 0x20) == 32)
        {
            output.writeDouble(6, lng);
        }
        if ((bitField0 & 0x40) == 64)
        {
            output.writeDouble(7, lat);
        }
        if ((bitField0 & 0x80) == 128)
        {
            output.writeInt32(8, radius);
        }
        if ((bitField0 & 0x100) == 256)
        {
            output.writeBytes(9, getAddressBytes());
        }
        if ((bitField0 & 0x200) == 512)
        {
            output.writeBytes(10, getCellNameBytes());
        }
        if ((bitField0 & 0x400) == 1024)
        {
            output.writeInt32(11, passwd);
        }
        if ((bitField0 & 0x800) == 2048)
        {
            output.writeInt32(12, respCode);
        }
        getUnknownFields().writeTo(output);
    }

    public final boolean hasRespCode()
    {
        return (bitField0 & 0x800) == 2048;
    }

    public final int getRespCode()
    {
        return respCode;
    }

    /**
     * Runs after DEFAULT_INSTANCE is built, replacing the null strings left by the private
     * constructor with empty strings and zeroing the numbers.
     */
    static
    {
        DEFAULT_INSTANCE.initFields();
    }
}
