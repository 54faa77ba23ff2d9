/*
 * Fills the static descriptor fields of CellSignalDataProtos when protobuf calls
 * assignDescriptors. It stores the file descriptor first, then takes each message descriptor by
 * index through CellSignalDataProtos.getDescriptor() and builds a FieldAccessorTable for it from a
 * list of field names.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Callback run once while CellSignalDataProtos builds its file descriptor. It fills the static
 * descriptor and accessor-table fields of CellSignalDataProtos.
 */
final class DescriptorAssigner
    implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    public final ExtensionRegistry assignDescriptors(FileDescriptor filedescriptor)
    {
        CellSignalDataProtos.descriptor = filedescriptor;
        // Indices 0 to 3 follow the order of top-level messages in the descriptor.
        CellSignalDataProtos.pointDescriptor = CellSignalDataProtos.getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in field order. HeatPoint and HeatResponse
        // resolve their tables through ensureFieldAccessorsInitialized with their own classes, so
        // a name with no matching accessor shows up only on reflective use, not here.
        CellSignalDataProtos.pointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellSignalDataProtos.pointDescriptor, new String[] {
                    "Count", "Lng", "Lat"
                });
        // Index 1 is the response message that HeatResponse uses: repeated Points and RespCode.
        CellSignalDataProtos.signalRespDataDescriptor = CellSignalDataProtos.getDescriptor().getMessageTypes().get(1);
        CellSignalDataProtos.signalRespDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellSignalDataProtos.signalRespDataDescriptor, new String[] {
                    "Points", "RespCode"
                });
        CellSignalDataProtos.gsmReqParamDescriptor = CellSignalDataProtos.getDescriptor().getMessageTypes().get(2);
        // Nine names for the GSM request. The CDMA table below has eleven: it drops Lac and Cid
        // and adds Sid, Nid, Bid and Mac.
        CellSignalDataProtos.gsmReqParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellSignalDataProtos.gsmReqParamDescriptor, new String[] {
                    "Mcc", "Mnc", "Lac", "Cid", "Imei", "Passwd", "MinLevel", "StartTime", "Imsi"
                });
        CellSignalDataProtos.cdmaReqParamDescriptor = CellSignalDataProtos.getDescriptor().getMessageTypes().get(3);
        CellSignalDataProtos.cdmaReqParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellSignalDataProtos.cdmaReqParamDescriptor, new String[] {
                    "Mcc", "Mnc", "Sid", "Nid", "Bid", "Imei", "Passwd", "MinLevel", "StartTime", "Imsi", "Mac"
                });
        // Null means this file registers no extensions.
        return null;
    }
}
