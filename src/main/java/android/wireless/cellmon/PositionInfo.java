/*
 * Protobuf message holding one position: coordinate system, location source, longitude, latitude
 * and accuracy, each with a presence bit in bitField0. It is made either by
 * PositionInfoBuilder.buildPartial, which fills the package-private fields after the builder
 * constructor, or by the parsing constructor that PositionInfoParser runs. Serialization writes
 * only present fields in field-number order, then the unknown fields kept from parsing.
 * isInitialized and getSerializedSize cache their results, so the fields must not change after
 * those first calls.
 */
package android.wireless.cellmon;

import java.io.ObjectStreamException;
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

public final class PositionInfo extends GeneratedMessage implements PositionInfoOrBuilder {
   private static final PositionInfo defaultInstance;
   /**
    * Runs the parsing constructor. PositionInfoBuilder.mergeFrom uses it for streams, and
    * getParserForType returns it.
    */
   public static Parser PARSER = new PositionInfoParser();
   private final UnknownFieldSet unknownFields;
   /**
    * Presence bits: 1 coorType, 2 locationType, 4 lng, 8 lat, 16 accuracy. The builder,
    * writeTo and getSerializedSize all assume this layout.
    */
   int bitField0;
   CoordSystem coorType;
   LocationSource locationType;
   long lng;
   long lat;
   int accuracy;
   /**
    * -1 means not checked yet, 0 means a required field is missing, and 1 means all five are
    * present.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 until getSerializedSize first runs, then the cached byte count.
    */
   private int memoizedSerializedSize;

   public static PositionInfo getDefaultInstance() {
      return defaultInstance;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return WifiProtos.locationFieldAccessorTable.ensureFieldAccessorsInitialized(PositionInfo.class, PositionInfoBuilder.class);
   }

   public boolean hasCoorType() {
      return (this.bitField0 & 1) == 1;
   }

   public CoordSystem getCoorType() {
      return this.coorType;
   }

   public boolean hasLocationType() {
      return (this.bitField0 & 2) == 2;
   }

   public LocationSource getLocationType() {
      return this.locationType;
   }

   public boolean hasLng() {
      return (this.bitField0 & 4) == 4;
   }

   public long getLng() {
      return this.lng;
   }

   public Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   public Parser getParserForType() {
      return PARSER;
   }

   public UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public static PositionInfoBuilder newBuilder() {
      return PositionInfoBuilder.create();
   }

   public static PositionInfoBuilder newBuilder(PositionInfo prototype) {
      return newBuilder().mergePositionInfo(prototype);
   }

   /**
    * Only the static default instance is built this way, so its bitField0 stays 0 and every has
    * method reports false.
    */
   private PositionInfo() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Reads tags until the end of input. Each known field sets its presence bit, and anything else
    * goes to unknownFields.
    */
   PositionInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while(!done) {
            try {
               int tag = input.readTag();
               // A tag is the field number shifted left by three plus the wire type, here 0 for
               // varint. So 8 is field 1, 16 field 2, 24 field 3, 32 field 4, and 40 field 5.
               switch(tag) {
               case 0:
                  done = true;
                  continue;
               case 8:
                  int rawValue = input.readEnum();
                  CoordSystem value = CoordSystem.forNumber(rawValue);
                  // When forNumber returns null, the raw number is stored as an unknown varint
                  // under field 1. It is then written back unchanged on output while hasCoorType
                  // stays false.
                  if (value == null) {
                     unknownFields.mergeVarintField(1, rawValue);
                     continue;
                  }

                  this.bitField0 |= 1;
                  this.coorType = value;
                  continue;
               case 16:
                  int rawSourceValue = input.readEnum();
                  LocationSource sourceValue = LocationSource.forNumber(rawSourceValue);
                  // Source numbers outside 0–3 are kept under field 2 the same way, and
                  // locationType keeps its default gps.
                  if (sourceValue == null) {
                     unknownFields.mergeVarintField(2, rawSourceValue);
                     continue;
                  }

                  this.bitField0 |= 2;
                  this.locationType = sourceValue;
                  continue;
               case 24:
                  this.bitField0 |= 4;
                  this.lng = input.readInt64();
                  continue;
               case 32:
                  this.bitField0 |= 8;
                  this.lat = input.readInt64();
                  continue;
               case 40:
                  this.bitField0 |= 16;
                  this.accuracy = input.readInt32();
                  continue;
               default:
                  // parseUnknownField stores any other field. A false return, such as for an
                  // end-group tag, ends the loop.
                  if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     continue;
                  }

                  done = true;
              	  break;
               }
            } catch (InvalidProtocolBufferException e) {
               // The partly read message travels inside the exception, and sneakyThrow lets the
               // constructor throw it without declaring it.
               throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw sneakyThrow((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      } finally {
         // This runs even when parsing fails, so an unfinished message attached to the exception
         // still gets its unknown fields.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Takes only the builder's unknown fields. buildPartial then assigns the values and presence
    * bits directly.
    */
   PositionInfo(GeneratedMessage.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   public boolean hasLat() {
      return (this.bitField0 & 8) == 8;
   }

   public long getLat() {
      return this.lat;
   }

   /**
    * These are the values the getters return for absent fields.
    */
   private void initFields() {
      this.coorType = CoordSystem.wgs84;
      this.locationType = LocationSource.gps;
      this.lng = 0L;
      this.lat = 0L;
      this.accuracy = 0;
   }

   /**
    * All five fields are required. Any missing bit caches 0 and returns false; for example, the
    * default instance is never initialized.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasCoorType()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasLocationType()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasLng()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasLat()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasAccuracy()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public boolean hasAccuracy() {
      return (this.bitField0 & 16) == 16;
   }

   public int getAccuracy() {
      return this.accuracy;
   }

   public Message.Builder newBuilderForType() {
      return PositionInfoBuilder.create();
   }

   public PositionInfoBuilder toBuilder() {
      return PositionInfoBuilder.create().mergePositionInfo(this);
   }

   protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new PositionInfoBuilder(parent);
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size first. Present fields are then written in field-number order,
      // followed by unknown fields.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeEnum(1, this.coorType.getNumber());
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeEnum(2, this.locationType.getNumber());
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeInt64(3, this.lng);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeInt64(4, this.lat);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt32(5, this.accuracy);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Example: coorType with number 0 costs 2 bytes (1 tag byte and 1 value byte). A negative
    * lng costs 11, because a negative int64 varint takes 10 bytes.
    */
   public int getSerializedSize() {
      // The cache is valid only because the fields are not changed once the message is in use.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeEnumSize(1, this.coorType.getNumber()) + 0;
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.locationType.getNumber());
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt64Size(3, this.lng);
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.lat);
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.accuracy);
         }

         // Unknown fields are counted too, so whatever the parser didn't recognize survives a
         // round trip.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Java serialization receives the object returned by the superclass instead of this instance.
    */
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Getters on the default instance return wgs84, gps and zeros, while every has method is
      // false.
      defaultInstance = new PositionInfo();
      defaultInstance.initFields();
   }
}
