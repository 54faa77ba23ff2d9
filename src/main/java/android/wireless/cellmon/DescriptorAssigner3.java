/*
 * Receives the file descriptor that CellProtos' static block builds, stores it, then picks out
 * each message type and pairs it with a reflection accessor table. Message types are fetched by
 * position, using top-level indexes 0 to 3 and the first nested type of two of them, so these
 * indexes must follow the order of types in the descriptor data. Each name array lists accessor
 * suffixes in field order. For example, the CdmaCellAddressRespData table has twelve names,
 * matching that message's twelve fields and presence bits.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner3
    implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    public final ExtensionRegistry assignDescriptors(FileDescriptor filedescriptor)
    {
        // Must be stored first, because the lookups below read it back through getDescriptor.
        CellProtos.descriptor = filedescriptor;
        CellProtos.cellDescriptor = CellProtos.getDescriptor().getMessageTypes().get(0);
        CellProtos.cellFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellProtos.cellDescriptor, new String[] {
                    "CellType", "CellSrc", "Address", "Radius", "Lng", "Lat", "CellInfos"
                });
        CellProtos.cellInfoDescriptor = CellProtos.cellDescriptor.getNestedTypes().get(0);
        CellProtos.cellInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellProtos.cellInfoDescriptor, new String[] {
                    "Sid", "Nid", "Bid", "CellName"
                });
        CellProtos.cdmaCellsRespDataDescriptor = CellProtos.getDescriptor().getMessageTypes().get(1);
        CellProtos.cdmaCellsRespDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellProtos.cdmaCellsRespDataDescriptor, new String[] {
                    "Cells", "CenterLng", "CenterLat", "Mcc", "Mnc", "Sid", "Nid", "Bid", "Passwd", "RespCode",
                    "SignalPointData"
                });
        CellProtos.cdmaCellAddressRespDataDescriptor = CellProtos.getDescriptor().getMessageTypes().get(2);
        CellProtos.cdmaCellAddressRespDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellProtos.cdmaCellAddressRespDataDescriptor, new String[] {
                    "Mcc", "Mnc", "Sid", "Nid", "Bid", "Lng", "Lat", "Radius", "Address", "CellName", "Passwd",
                    "RespCode"
                });
        CellProtos.reqParamDescriptor = CellProtos.getDescriptor().getMessageTypes().get(3);
        CellProtos.reqParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellProtos.reqParamDescriptor, new String[] {
                    "Mcc", "Mnc", "Sid", "Nid", "Bid", "Province", "City", "District", "Imei", "Passwd", "Page",
                    "ReqSignalPointData", "Imsi", "Mac"
                });
        CellProtos.pageDescriptor = CellProtos.reqParamDescriptor.getNestedTypes().get(0);
        CellProtos.pageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                CellProtos.pageDescriptor, new String[] {
                    "Offset", "RowCount"
                });
        // A null result means no extensions need registering for this file.
        return null;
    }
}
