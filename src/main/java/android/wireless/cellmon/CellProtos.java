package android.wireless.cellmon;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class CellProtos
{
    public static FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    static Descriptor cellDescriptor;
    static GeneratedMessage.FieldAccessorTable cellFieldAccessorTable;
    static Descriptor cellInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable cellInfoFieldAccessorTable;
    static Descriptor cdmaCellsRespDataDescriptor;
    static GeneratedMessage.FieldAccessorTable cdmaCellsRespDataFieldAccessorTable;
    static Descriptor cdmaCellAddressRespDataDescriptor;
    static GeneratedMessage.FieldAccessorTable cdmaCellAddressRespDataFieldAccessorTable;
    static Descriptor reqParamDescriptor;
    static GeneratedMessage.FieldAccessorTable reqParamFieldAccessorTable;
    static Descriptor pageDescriptor;
    static GeneratedMessage.FieldAccessorTable pageFieldAccessorTable;
    static FileDescriptor descriptor;

    static
    {
        final String descriptorData[] = {
            "\n\u0012CdmaCellData.proto\u0012\u0005proto\"\u008b\u0003\n\u0004Cell\u00123\n\bcellType\u0018\u0001 \u0002(\u000e2\u0014.proto.Cell.CellType:\u000bunknownType\u00120\n\u0007cellSrc\u0018\u0002 \u0002(\u000e2\u0013.proto.Cell.CellSrc:\nunknownSrc\u0012\u000f\n\u0007address\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006radius\u0018\u0004 \u0002(\u0005\u0012\u000b\n\u0003lng\u0018\u0005 \u0002(\u0001\u0012\u000b\n\u0003lat\u0018\u0006 \u0002(\u0001\u0012'\n\tcellInfos\u0018\u0007 \u0003(\u000b2\u0014.proto.Cell.CellInfo\u001aC\n\bCellInfo\u0012\u000b\n\u0003sid\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003nid\u0018\u0002 \u0002(\u0005\u0012\u000b\n\u0003bid\u0018\u0003 \u0002(\u0005\u0012\u0010\n\bcellName\u0018\u0004 \u0001(\t\";\n\bCellType\u0012\u000f\n\u000bunknownType\u0010\0\u0012\f\n\bmainCell\u0010\u0001\u0012\u0010\n\fneighborCell\u0010\u0002\"6\n\u0007CellSrc\u0012\u000e\n\nunknownSrc\u0010\0\u0012\f\n\b",
            "official\u0010\u0001\u0012\r\n\tcommunity\u0010\u0002\"\u00d1\u0001\n\u0011CdmaCellsRespData\u0012\u001a\n\u0005cells\u0018\u0001 \u0003(\u000b2\u000b.proto.Cell\u0012\u0011\n\tcenterLng\u0018\u0002 \u0002(\u0001\u0012\u0011\n\tcenterLat\u0018\u0003 \u0002(\u0001\u0012\u000b\n\u0003mcc\u0018\u0004 \u0002(\u0005\u0012\u000b\n\u0003mnc\u0018\u0005 \u0002(\u0005\u0012\u000b\n\u0003sid\u0018\u0006 \u0002(\u0005\u0012\u000b\n\u0003nid\u0018\u0007 \u0002(\u0005\u0012\u000b\n\u0003bid\u0018\b \u0002(\u0005\u0012\u000e\n\u0006passwd\u0018\t \u0001(\u0005\u0012\u0010\n\brespCode\u0018\n \u0002(\u0005\u0012\u0017\n\u000fsignalPointData\u0018\u000b \u0001(\b\"\u00c9\u0001\n\u0017CdmaCellAddressRespData\u0012\u000b\n\u0003mcc\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mnc\u0018\u0002 \u0002(\u0005\u0012\u000b\n\u0003sid\u0018\u0003 \u0002(\u0005\u0012\u000b\n\u0003nid\u0018\u0004 \u0002(\u0005\u0012\u000b\n\u0003bid\u0018\u0005 \u0002(\u0005\u0012\u000b\n\u0003lng\u0018\u0006 \u0002(\u0001\u0012\u000b\n\u0003lat\u0018\u0007 \u0002(\u0001\u0012\u000e\n\u0006radius\u0018\b \u0002(\u0005\u0012\u000f\n\u0007address\u0018\t \u0001(\t\u0012\u0010\n\bcellNam",
            "e\u0018\n \u0001(\t\u0012\u000e\n\u0006passwd\u0018\u000b \u0001(\u0005\u0012\u0010\n\brespCode\u0018\f \u0002(\u0005\"\u00a8\u0002\n\bReqParam\u0012\u000b\n\u0003mcc\u0018\u0001 \u0002(\u0005\u0012\u000b\n\u0003mnc\u0018\u0002 \u0002(\u0005\u0012\u000b\n\u0003sid\u0018\u0003 \u0001(\u0005\u0012\u000b\n\u0003nid\u0018\u0004 \u0001(\u0005\u0012\u000b\n\u0003bid\u0018\u0005 \u0002(\u0005\u0012\u0010\n\bprovince\u0018\u0006 \u0001(\t\u0012\f\n\u0004city\u0018\u0007 \u0001(\t\u0012\u0010\n\bdistrict\u0018\b \u0001(\t\u0012\f\n\u0004imei\u0018\t \u0001(\t\u0012\u000e\n\u0006passwd\u0018\n \u0001(\u0005\u0012\"\n\u0004page\u0018\u000b \u0001(\u000b2\u0014.proto.ReqParam.Page\u0012\u001a\n\u0012reqSignalPointData\u0018\f \u0001(\b\u0012\f\n\u0004imsi\u0018\r \u0001(\u0003\u0012\u000b\n\u0003mac\u0018\u000e \u0001(\u0003\u001a0\n\u0004Page\u0012\u0011\n\u0006offset\u0018\u0001 \u0002(\u0005:\u00010\u0012\u0015\n\browCount\u0018\u0002 \u0002(\u0005:\u0003100B+\n\u0015android.wireless.shwjB\u0012CdmaCellDataProtos"
        };
        DescriptorAssigner3 assigner = new DescriptorAssigner3();
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }
}
