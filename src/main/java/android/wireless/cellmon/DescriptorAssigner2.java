/*
 * Callback run once while GsmCellDataProtos builds its file descriptor. It stores the descriptor
 * in that class's static slots, looks up each message type by its position in the file, and builds
 * a field accessor table for each one. The tables pair each name in their string array with a
 * field of the descriptor by position, so each array must list the fields in the same order the
 * descriptor declares them. The static descriptor and table fields stay null until this method has
 * run.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner2 implements InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
        // Must be assigned first, because the lookups below read it back through
        // GsmCellDataProtos.getDescriptor().
        GsmCellDataProtos.fileDescriptor = fileDescriptor;
        // Top-level message types are taken by declaration index from 0 to 6; if the order in the
        // descriptor changed, a slot would get the wrong type.
        GsmCellDataProtos.CellDescriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(0);
        // Each name is the capitalised field name used to find its get/has accessors; seven names
        // for Cell, matching the seven fields Cell reads and writes.
        GsmCellDataProtos.CellFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                GsmCellDataProtos.CellDescriptor,
                new String[]{"CellType", "CellSrc", "Address", "Radius", "Lng", "Lat", "CellInfos",});
        // Nested types are reached through their outer type's descriptor, so CellDescriptor must
        // already be set before this line runs.
        GsmCellDataProtos.CellInfoDescriptor =
                GsmCellDataProtos.CellDescriptor.getNestedTypes().get(0);
        GsmCellDataProtos.CellInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                GsmCellDataProtos.CellInfoDescriptor,
                new String[]{"Lac", "Cid", "CidName", "Passwd",});
        GsmCellDataProtos.GsmCellsRespDescriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(1);
        GsmCellDataProtos.GsmCellsRespFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                GsmCellDataProtos.GsmCellsRespDescriptor,
                new String[]{"Cells", "CenterLng", "CenterLat", "Mcc", "Mnc", "Lac", "Cid",
                        "Passwd", "RespCode", "SignalPointData",});
        GsmCellDataProtos.GsmCellAddressRespDescriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(2);
        GsmCellDataProtos.GsmCellAddressRespFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        GsmCellDataProtos.GsmCellAddressRespDescriptor,
                        new String[]{"Mcc", "Mnc", "Lac", "Cid", "Lng", "Lat", "Radius", "Address",
                                "CidName", "Passwd", "RespCode",});
        GsmCellDataProtos.Cell2Descriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(3);
        GsmCellDataProtos.Cell2FieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(GsmCellDataProtos.Cell2Descriptor,
                        new String[]{"Mcc", "Mnc", "Lac", "Cid", "Lng", "Lat", "Radius", "Province",
                                "City", "District", "Address", "CidName", "Passwd",});
        GsmCellDataProtos.ThreeLevelQueryRespDescriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(4);
        GsmCellDataProtos.ThreeLevelQueryRespFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        GsmCellDataProtos.ThreeLevelQueryRespDescriptor,
                        new String[]{"Cells", "PageOffset", "PageRowCount",});
        GsmCellDataProtos.ReqParamDescriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(5);
        GsmCellDataProtos.ReqParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                GsmCellDataProtos.ReqParamDescriptor,
                new String[]{"Mcc", "Mnc", "Lac", "Cid", "Province", "City", "District", "Imei",
                        "Passwd", "Page", "ReqSignalPointData", "Imsi", "Mac",});
        // The nested Page type depends on ReqParamDescriptor, which is set just above.
        GsmCellDataProtos.PageDescriptor =
                GsmCellDataProtos.ReqParamDescriptor.getNestedTypes().get(0);
        GsmCellDataProtos.PageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                GsmCellDataProtos.PageDescriptor, new String[]{"Offset", "RowCount",});
        GsmCellDataProtos.NeighborCellReqParamDescriptor =
                GsmCellDataProtos.getDescriptor().getMessageTypes().get(6);
        GsmCellDataProtos.NeighborCellReqParamFieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        GsmCellDataProtos.NeighborCellReqParamDescriptor,
                        new String[]{"CellParams", "Imei", "Imsi", "Mac",});
        // The nested CellParam type depends on NeighborCellReqParamDescriptor, which is set just
        // above.
        GsmCellDataProtos.CellParamDescriptor =
                GsmCellDataProtos.NeighborCellReqParamDescriptor.getNestedTypes().get(0);
        GsmCellDataProtos.CellParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                GsmCellDataProtos.CellParamDescriptor,
                new String[]{"Mcc", "Mnc", "Lac", "Cid", "CellType", "Passwd",});
        // Returning null tells the descriptor builder there are no extensions to register.
        return null;
    }
}
