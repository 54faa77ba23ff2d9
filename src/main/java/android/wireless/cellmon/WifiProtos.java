package android.wireless.cellmon;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class WifiProtos
{
    static Descriptors.FileDescriptor descriptor;
    static Descriptors.Descriptor myWifiDescriptor;
    static GeneratedMessage.FieldAccessorTable myWifiFieldAccessorTable;

    static Descriptors.Descriptor locationDescriptor;
    static GeneratedMessage.FieldAccessorTable locationFieldAccessorTable;
    static Descriptors.Descriptor wifiListDescriptor;
    static GeneratedMessage.FieldAccessorTable wifiListFieldAccessorTable;
    static Descriptors.Descriptor bssidRespDataDescriptor;
    static GeneratedMessage.FieldAccessorTable bssidRespDataFieldAccessorTable;
    static Descriptors.Descriptor bssidInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable bssidInfoFieldAccessorTable;
    static Descriptors.Descriptor ssidRespDataDescriptor;
    static GeneratedMessage.FieldAccessorTable ssidRespDataFieldAccessorTable;
    static Descriptors.Descriptor ssidInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable ssidInfoFieldAccessorTable;
    static Descriptors.Descriptor wifiReqParamDescriptor;
    static GeneratedMessage.FieldAccessorTable wifiReqParamFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return WifiProtos.descriptor;
    }

    static {
        final String[] descriptorData = { "\n\nWifi.proto\u0012\u0005proto\"\u00a7\u0003\n\u0006MyWifi\u0012\r\n\u0005bssid\u0018\u0001 \u0002(\u0003\u0012\f\n\u0004ssid\u0018\u0002 \u0001(\t\u0012\r\n\u0005level\u0018\u0003 \u0001(\u0005\u0012\u0014\n\fcapabilities\u0018\u0004 \u0001(\t\u0012\u0011\n\tfrequency\u0018\u0005 \u0001(\u0005\u0012(\n\blocation\u0018\u0006 \u0001(\u000b2\u0016.proto.MyWifi.Location\u0012\u0012\n\nupdateTime\u0018\u0007 \u0001(\u0003\u0012\u0015\n\rneighborBSSID\u0018\b \u0003(\u0003\u001a\u009e\u0001\n\bLocation\u0012/\n\bcoorType\u0018\u0001 \u0002(\u000e2\u0016.proto.MyWifi.CoorType:\u0005wgs84\u00125\n\flocationType\u0018\u0002 \u0002(\u000e2\u001a.proto.MyWifi.LocationType:\u0003gps\u0012\u000b\n\u0003lng\u0018\u0003 \u0002(\u0003\u0012\u000b\n\u0003lat\u0018\u0004 \u0002(\u0003\u0012\u0010\n\baccuracy\u0018\u0005 \u0002(\u0005\"!\n\bCoorType\u0012\t\n\u0005wgs84\u0010\0\u0012\n\n\u0006bd0911\u0010\u0001\"/\n\f", "LocationType\u0012\u0007\n\u0003gps\u0010\0\u0012\u0006\n\u0002wf\u0010\u0001\u0012\u0006\n\u0002cl\u0010\u0002\u0012\u0006\n\u0002ll\u0010\u0003\"T\n\bWifiList\u0012\u001b\n\u0004wifi\u0018\u0001 \u0003(\u000b2\r.proto.MyWifi\u0012\f\n\u0004imei\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007version\u0018\u0003 \u0001(\u0005\u0012\f\n\u0004imsi\u0018\u0004 \u0001(\u0003\"\u00b4\u0002\n\rBSSIDRespData\u00122\n\nbssidInfos\u0018\u0001 \u0003(\u000b2\u001e.proto.BSSIDRespData.BSSIDInfo\u0012\r\n\u0005bssid\u0018\u0002 \u0002(\u0003\u0012\u0011\n\tcenterLng\u0018\u0003 \u0002(\u0001\u0012\u0011\n\tcenterLat\u0018\u0004 \u0002(\u0001\u0012\u0010\n\brespCode\u0018\u0005 \u0002(\u0005\u001a\u00a7\u0001\n\tBSSIDInfo\u0012\r\n\u0005bssid\u0018\u0001 \u0002(\u0003\u0012\r\n\u0005ssids\u0018\u0002 \u0003(\t\u0012\u000b\n\u0003lng\u0018\u0003 \u0001(\u0001\u0012\u000b\n\u0003lat\u0018\u0004 \u0001(\u0001\u0012\u000e\n\u0006radius\u0018\u0005 \u0001(\u0005\u0012\u000f\n\u0007address\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007section\u0018\u0007 \u0001(\t\u00120\n\tbssi", "dType\u0018\b \u0002(\u000e2\u0010.proto.BssidType:\u000bunknownType\"\u00e3\u0001\n\fSSIDRespData\u0012/\n\tssidInfos\u0018\u0001 \u0003(\u000b2\u001c.proto.SSIDRespData.SSIDInfo\u0012\u0010\n\brespCode\u0018\u0002 \u0002(\u0005\u001a\u008f\u0001\n\bSSIDInfo\u0012\r\n\u0005bssid\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004ssid\u0018\u0002 \u0002(\t\u0012\u000f\n\u0007address\u0018\u0003 \u0001(\t\u0012\u0010\n\bprovince\u0018\u0004 \u0001(\t\u0012\f\n\u0004city\u0018\u0005 \u0001(\t\u0012\u0010\n\bdistrict\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007section\u0018\u0007 \u0001(\t\u0012\u0012\n\nupdateTime\u0018\b \u0002(\u0003\"\u00a8\u0001\n\fWifiReqParam\u0012\r\n\u0005bssid\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004ssid\u0018\u0002 \u0001(\t\u0012\u0010\n\bprovince\u0018\u0003 \u0001(\t\u0012\f\n\u0004city\u0018\u0004 \u0001(\t\u0012\u0010\n\bdistrict\u0018\u0005 \u0001(\t\u0012\f\n\u0004imei\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006offset\u0018\u0007 \u0001(\u0005\u0012\u0010", "\n\browCount\u0018\b \u0001(\u0005\u0012\f\n\u0004imsi\u0018\t \u0001(\u0003\u0012\u000b\n\u0003mac\u0018\n \u0001(\u0003*>\n\tBssidType\u0012\u000f\n\u000bunknownType\u0010\0\u0012\r\n\tmainBssid\u0010\u0001\u0012\u0011\n\rneighborBssid\u0010\u0002B#\n\u0015android.wireless.shwjB\nWifiProtos" };
        final WifiDescriptorAssigner assigner = new WifiDescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }
}
