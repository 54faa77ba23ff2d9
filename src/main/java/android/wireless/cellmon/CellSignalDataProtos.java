package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class CellSignalDataProtos {
   static Descriptors.Descriptor pointDescriptor;
   static GeneratedMessage.FieldAccessorTable pointFieldAccessorTable;
   static Descriptors.Descriptor signalRespDataDescriptor;
   static GeneratedMessage.FieldAccessorTable signalRespDataFieldAccessorTable;
   static Descriptors.Descriptor gsmReqParamDescriptor;
   static GeneratedMessage.FieldAccessorTable gsmReqParamFieldAccessorTable;
   static Descriptors.Descriptor cdmaReqParamDescriptor;
   static GeneratedMessage.FieldAccessorTable cdmaReqParamFieldAccessorTable;
   static Descriptors.FileDescriptor descriptor;

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\u0014CellSignalData.proto\u0012\u0005proto\"0\n\u0005Point\u0012\r\n\u0005count\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003lng\u0018\u0002 \u0002(\u0001\u0012\u000b\n\u0003lat\u0018\u0003 \u0002(\u0001\"@\n\u000eSignalRespData\u0012\u001c\n\u0006points\u0018\u0001 \u0003(\u000b2\f.proto.Point\u0012\u0010\n\brespCode\u0018\u0002 \u0002(\u0005\"\u009b\u0001\n\u000bGsmReqParam\u0012\u000b\n\u0003mcc\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mnc\u0018\u0002 \u0002(\u0005\u0012\u000b\n\u0003lac\u0018\u0003 \u0002(\u0005\u0012\u000b\n\u0003cid\u0018\u0004 \u0002(\u0005\u0012\f\n\u0004imei\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006passwd\u0018\u0006 \u0001(\u0005\u0012\u0016\n\bminLevel\u0018\u0007 \u0001(\u0005:\u0004-113\u0012\u0014\n\tstartTime\u0018\b \u0001(\u0003:\u00010\u0012\f\n\u0004imsi\u0018\t \u0001(\u0003\"\u00b6\u0001\n\fCdmaReqParam\u0012\u000b\n\u0003mcc\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mnc\u0018\u0002 \u0002(\u0005\u0012\u000b\n\u0003sid\u0018\u0003 \u0002(\u0005\u0012\u000b\n\u0003nid\u0018\u0004 \u0002(\u0005\u0012\u000b\n\u0003bid\u0018\u0005 \u0002(\u0005\u0012\f\n\u0004imei\u0018\u0006 \u0001(\t\u0012",
            "\u000e\n\u0006passwd\u0018\u0007 \u0001(\u0005\u0012\u0016\n\bminLevel\u0018\b \u0001(\u0005:\u0004-113\u0012\u0014\n\tstartTime\u0018\t \u0001(\u0003:\u00010\u0012\f\n\u0004imsi\u0018\n \u0001(\u0003\u0012\u000b\n\u0003mac\u0018\u000b \u0001(\u0003B-\n\u0015android.wireless.shwjB\u0014CellSignalDataProtos"};
      DescriptorAssigner assigner = new DescriptorAssigner();
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
   }
}
