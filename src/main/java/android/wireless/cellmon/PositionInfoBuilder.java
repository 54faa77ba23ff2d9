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
 * Mutable builder for PositionInfo. It uses the same presence-bit layout, and coordSystem and
 * source start at wgs84 and gps.
 */
public final class PositionInfoBuilder extends GeneratedMessage.Builder<PositionInfoBuilder> implements PositionInfoOrBuilder {
   private int bitField0;
   private CoordSystem coordSystem;
   private LocationSource source;
   private long timeStamp;
   private long elapsedTime;
   private int count;

   static PositionInfoBuilder create() {
      return new PositionInfoBuilder();
   }

   PositionInfoBuilder() {
      this.coordSystem = CoordSystem.wgs84;
      this.source = LocationSource.gps;
      boolean useFieldBuilders = false;
   }

   private PositionInfoBuilder(Object parent) {
      super(CellReport.asParent(parent));
      this.coordSystem = CoordSystem.wgs84;
      this.source = LocationSource.gps;
      boolean useFieldBuilders = false;
   }

   PositionInfoBuilder(Object parent, byte b) {
      this(parent);
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return WifiProtos.locationFieldAccessorTable.ensureFieldAccessorsInitialized(PositionInfo.class, PositionInfoBuilder.class);
   }

   /**
    * Requires the same five bits as PositionInfo.isInitialized. It is not cached, because setters
    * keep changing the bits.
    */
   public final boolean isInitialized() {
      if ((this.bitField0 & 1) != 1) {
         return false;
      } else if ((this.bitField0 & 2) != 2) {
         return false;
      } else if ((this.bitField0 & 4) != 4) {
         return false;
      } else if ((this.bitField0 & 8) != 8) {
         return false;
      } else {
         return (this.bitField0 & 16) == 16;
      }
   }

   /**
    * The merge runs in finally. After an InvalidProtocolBufferException, the fields read before
    * the error are still merged before the exception is rethrown. Any other exception leaves the
    * builder unchanged.
    */
   public final PositionInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      PositionInfo parsedMessage = null;

    	 try {
         parsedMessage = (PositionInfo)PositionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (Exception e) {
         // the parser throws InvalidProtocolBufferException without declaring it
         if (e instanceof InvalidProtocolBufferException) {
            parsedMessage = (PositionInfo)((InvalidProtocolBufferException)e).getUnfinishedMessage();
         }
         // Rethrows unchecked, because the parser throws the checked exception without declaring
         // it.
         throw sneakyThrow(e);
      } finally {
         if (parsedMessage != null) {
        	 mergePositionInfo(parsedMessage);
         }
      }

      return this;
   }

   public final PositionInfoBuilder setCoordSystem(CoordSystem value) {
      // A null value must be rejected here. With the bit set, writeTo and getSerializedSize would
      // call getNumber on it.
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 1;
         this.coordSystem = value;
         this.onChanged();
         return this;
      }
   }

   public final PositionInfoBuilder setSource(LocationSource value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 2;
         this.source = value;
         this.onChanged();
         return this;
      }
   }

   public final PositionInfoBuilder setTimeStamp(long value) {
      this.bitField0 |= 4;
      this.timeStamp = value;
      this.onChanged();
      return this;
   }

   public final PositionInfoBuilder setElapsedTime(long value) {
      this.bitField0 |= 8;
      this.elapsedTime = value;
      this.onChanged();
      return this;
   }

   public final PositionInfoBuilder setCount(int value) {
      this.bitField0 |= 16;
      this.count = value;
      this.onChanged();
      return this;
   }

   /**
    * Each mask clears one presence bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17 is ~16.
    */
   public final PositionInfoBuilder clear() {
      super.clear();
      this.coordSystem = CoordSystem.wgs84;
      this.bitField0 &= -2;
      this.source = LocationSource.gps;
      this.bitField0 &= -3;
      this.timeStamp = 0L;
      this.bitField0 &= -5;
      this.elapsedTime = 0L;
      this.bitField0 &= -9;
      this.count = 0;
      this.bitField0 &= -17;
      return this;
   }

   /**
    * Goes through buildPartial, so a builder that is missing required fields can still be cloned.
    */
   public final PositionInfoBuilder clone() {
      return create().mergePositionInfo(this.buildPartial());
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return WifiProtos.locationDescriptor;
   }

   public final PositionInfo getDefaultInstanceForType() {
      return PositionInfo.getDefaultInstance();
   }

   /**
    * Throws if any presence bit is missing. Use buildPartial to get an incomplete message.
    */
   public final PositionInfo build() {
      PositionInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Values are copied whether set or not, and only the copied bits decide presence. An unset
    * field therefore carries the builder's default into the result.
    */
   public final PositionInfo buildPartial() {
      PositionInfo result = new PositionInfo(this, (byte)0);
      int from_bitField0_ = this.bitField0;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.coordSystem = this.coordSystem;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.source = this.source;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.timeStamp = this.timeStamp;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      result.elapsedTime = this.elapsedTime;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }

      result.count = this.count;
      result.bitField0 = to_bitField0_;
      this.onBuilt();
      return result;
   }

   /**
    * Messages of any other type go through the superclass's descriptor-based merge.
    */
   public final PositionInfoBuilder mergeFrom(Message other) {
      if (other instanceof PositionInfo) {
         return this.mergePositionInfo((PositionInfo)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Merging the default instance changes nothing. Otherwise only fields present in other
    * overwrite this builder, and each one fires onChanged through its setter.
    */
   public final PositionInfoBuilder mergePositionInfo(PositionInfo other) {
      if (other == PositionInfo.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasCoordSystem()) {
            this.setCoordSystem(other.getCoordSystem());
         }

         if (other.hasSource()) {
            this.setSource(other.getSource());
         }

         if (other.hasTimeStamp()) {
            this.setTimeStamp(other.getTimeStamp());
         }

         if (other.hasElapsedTime()) {
            this.setElapsedTime(other.getElapsedTime());
         }

         if (other.hasCount()) {
            this.setCount(other.getCount());
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Never returns. The return type exists only so callers can write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
