/*
 * Fills the static descriptor and field-accessor-table fields of WifiProtos once the protobuf
 * runtime has built the file descriptor from WifiProtos' embedded data. WifiProtos' static
 * initializer passes this assigner to internalBuildGeneratedFileFrom. Top-level message types are
 * taken by their index in the file, 0 to 4, and nested types by index 0 inside their parent, so
 * these indexes must follow the order of declarations in that data. Each accessor table pairs a
 * descriptor with camel-case field names that the runtime later resolves to accessor methods.
 */
package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class WifiDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    @Override
    public final ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
        // Must come first, since every later step reaches the file through
        // WifiProtos.getDescriptor(), which just returns this field.
        WifiProtos.descriptor = root;
        WifiProtos.myWifiDescriptor = WifiProtos.getDescriptor().getMessageTypes().get(0);
        // Names are listed in field order; the table is only usable after
        // ensureFieldAccessorsInitialized binds it to message and builder classes.
        WifiProtos.myWifiFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.myWifiDescriptor, new String[] { "Bssid", "Ssid", "Level", "Capabilities", "Frequency", "Location", "UpdateTime", "NeighborBSSID" });
        // The nested type is read from the message at index 0, so myWifiDescriptor has to be
        // assigned before this.
        WifiProtos.locationDescriptor = WifiProtos.myWifiDescriptor.getNestedTypes().get(0);
        WifiProtos.locationFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.locationDescriptor, new String[] { "CoorType", "LocationType", "Lng", "Lat", "Accuracy" });
        WifiProtos.wifiListDescriptor = WifiProtos.getDescriptor().getMessageTypes().get(1);
        WifiProtos.wifiListFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.wifiListDescriptor, new String[] { "Wifi", "Imei", "Version", "Imsi" });
        WifiProtos.bssidRespDataDescriptor = WifiProtos.getDescriptor().getMessageTypes().get(2);
        WifiProtos.bssidRespDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.bssidRespDataDescriptor, new String[] { "BssidInfos", "Bssid", "CenterLng", "CenterLat", "RespCode" });
        WifiProtos.bssidInfoDescriptor = WifiProtos.bssidRespDataDescriptor.getNestedTypes().get(0);
        WifiProtos.bssidInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.bssidInfoDescriptor, new String[] { "Bssid", "Ssids", "Lng", "Lat", "Radius", "Address", "Section", "BssidType" });
        WifiProtos.ssidRespDataDescriptor = WifiProtos.getDescriptor().getMessageTypes().get(3);
        WifiProtos.ssidRespDataFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.ssidRespDataDescriptor, new String[] { "SsidInfos", "RespCode" });
        WifiProtos.ssidInfoDescriptor = WifiProtos.ssidRespDataDescriptor.getNestedTypes().get(0);
        WifiProtos.ssidInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.ssidInfoDescriptor, new String[] { "Bssid", "Ssid", "Address", "Province", "City", "District", "Section", "UpdateTime" });
        WifiProtos.wifiReqParamDescriptor = WifiProtos.getDescriptor().getMessageTypes().get(4);
        WifiProtos.wifiReqParamFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(WifiProtos.wifiReqParamDescriptor, new String[] { "Bssid", "Ssid", "Province", "City", "District", "Imei", "Offset", "RowCount", "Imsi", "Mac" });
        // Returning null tells the runtime that no extension registry is needed for this file.
        return null;
    }
}
