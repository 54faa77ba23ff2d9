/*
 * Collects values through setters, or by merging another PositionInfo or a coded stream, then
 * yields a message from buildPartial or the checking build. Each setter sets its presence bit and
 * calls onChanged. A stream is merged by parsing a whole PositionInfo with PositionInfo.PARSER and
 * then merging that message field by field, so both kinds of input share mergePositionInfo.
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

/**
 * Mutable builder for PositionInfo. It uses the same presence-bit layout, and coorType and
 * locationType start at wgs84 and gps.
 */
public final class PositionInfoBuilder extends GeneratedMessage.Builder<PositionInfoBuilder> implements PositionInfoOrBuilder {
   private int bitField0;
   private CoordSystem coorType;
   private LocationSource locationType;
   private long lng;
   private long lat;
   private int accuracy;

   /**
    * Shared factory behind PositionInfo.newBuilder, toBuilder and newBuilderForType, and behind
    * clone here.
    */
   static PositionInfoBuilder create() {
      return new PositionInfoBuilder();
   }

   PositionInfoBuilder() {
      this.coorType = CoordSystem.wgs84;
      this.locationType = LocationSource.gps;
   }

   /**
    * Used by PositionInfo.newBuilderForType(parent), so edits reported through onChanged reach
    * that parent.
    */
   PositionInfoBuilder(Object parent) {
      super(CellReport.asParent(parent));
      this.coorType = CoordSystem.wgs84;
      this.locationType = LocationSource.gps;
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return WifiProtos.locationFieldAccessorTable.ensureFieldAccessorsInitialized(PositionInfo.class, PositionInfoBuilder.class);
   }

   /**
    * Applies the same five-field check as PositionInfo.isInitialized, but without caching, because
    * the builder keeps changing.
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
    * Failures are rethrown unchecked. A parse error still merges whatever was read before it,
    * through the finally block.
    */
   public final PositionInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      PositionInfo parsedMessage = null;

    	 try {
         parsedMessage = (PositionInfo)PositionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
       } catch (Exception e) {
         // the parser throws InvalidProtocolBufferException without declaring it
         if (e instanceof InvalidProtocolBufferException) {
            // Only this exception type carries an unfinished message. Other exceptions leave
            // parsedMessage null, so nothing is merged.
            parsedMessage = (PositionInfo)((InvalidProtocolBufferException)e).getUnfinishedMessage();
         }
         throw sneakyThrow(e);
      } finally {
         if (parsedMessage != null) {
        	 mergePositionInfo(parsedMessage);
         }
      }

      return this;
   }

   public final PositionInfoBuilder setCoorType(CoordSystem value) {
      // Enum fields reject null. Absence is expressed by the cleared bit, never by a null value.
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 1;
         this.coorType = value;
         this.onChanged();
         return this;
      }
   }

   public final PositionInfoBuilder setLocationType(LocationSource value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField0 |= 2;
         this.locationType = value;
         this.onChanged();
         return this;
      }
   }

   public final PositionInfoBuilder setLng(long value) {
      this.bitField0 |= 4;
      this.lng = value;
      this.onChanged();
      return this;
   }

   public final PositionInfoBuilder setLat(long value) {
      this.bitField0 |= 8;
      this.lat = value;
      this.onChanged();
      return this;
   }

   public final PositionInfoBuilder setAccuracy(int value) {
      this.bitField0 |= 16;
      this.accuracy = value;
      this.onChanged();
      return this;
   }

   /**
    * -2, -3, -5, -9 and -17 are the complements of bits 1, 2, 4, 8 and 16. For example, 31 & -2
    * gives 30, which clears only coorType.
    */
   public final PositionInfoBuilder clear() {
      super.clear();
      this.coorType = CoordSystem.wgs84;
      this.bitField0 &= -2;
      this.locationType = LocationSource.gps;
      this.bitField0 &= -3;
      this.lng = 0L;
      this.bitField0 &= -5;
      this.lat = 0L;
      this.bitField0 &= -9;
      this.accuracy = 0;
      this.bitField0 &= -17;
      return this;
   }

   public final PositionInfoBuilder clone() {
      // Snapshots through buildPartial, which also calls onBuilt, and then merges into a fresh
      // builder. Absent fields keep the same defaults in the copy.
      return create().mergePositionInfo(this.buildPartial());
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return WifiProtos.locationDescriptor;
   }

   public final PositionInfo getDefaultInstanceForType() {
      return PositionInfo.getDefaultInstance();
   }

   /**
    * buildPartial allows a partial message, but this throws the library's uninitialized-message
    * exception if any of the five fields is unset.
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
    * Values are copied whether or not their bit is set. The copied bits alone decide what the
    * message reports as present and writes out.
    */
   public final PositionInfo buildPartial() {
      PositionInfo result = new PositionInfo(this);
      int from_bitField0_ = this.bitField0;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      result.coorType = this.coorType;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.locationType = this.locationType;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.lng = this.lng;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      result.lat = this.lat;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }

      result.accuracy = this.accuracy;
      result.bitField0 = to_bitField0_;
      this.onBuilt();
      return result;
   }

   /**
    * Other message types fall back to the superclass merge.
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
    * Only present fields overwrite. For example, merging a message with just lng 7 into a builder
    * holding lat 5 leaves lat 5 and lng 7, both marked present. The default instance is skipped by
    * identity since it has nothing present.
    */
   public final PositionInfoBuilder mergePositionInfo(PositionInfo other) {
      if (other == PositionInfo.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasCoorType()) {
            this.setCoorType(other.getCoorType());
         }

         if (other.hasLocationType()) {
            this.setLocationType(other.getLocationType());
         }

         if (other.hasLng()) {
            this.setLng(other.getLng());
         }

         if (other.hasLat()) {
            this.setLat(other.getLat());
         }

         if (other.hasAccuracy()) {
            this.setAccuracy(other.getAccuracy());
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
