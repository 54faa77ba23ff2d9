/*
 * Checks both directions of the protocol. Each request is built with the app's builder classes,
 * turned into bytes, and reparsed as a DynamicMessage over the schema descriptors, so wire() can
 * compare field names and values with an expected map from map(). Going the other way, msg()
 * writes a DynamicMessage from the descriptors, in() hands its bytes to the app's parseFrom, and
 * the test then checks the getters or the JSON builders. enc() and check() share the fixed KEY, so
 * every cid/bid and passwd pair in the expected maps matches what the builders were given.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.wireless.cellmon.util.BssidJsonBuilder;
import android.wireless.cellmon.util.JsonConverter;
import android.wireless.cellmon.util.MacCodec;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The wire rules of the endpoints: each request, built with the setters its callers use, is read
 * back with the schema alone (DynamicMessage over the app's descriptors) under the field names it
 * belongs to; each response, written from the schema as the server does, is parsed by the class
 * its caller uses and read with the caller's getters.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolWireTest {
    /**
     * Shared by every request, so the built messages and the expected maps carry identical values;
     * KEY is only ever used as the key for NativeUtils.encode.
     */
    private static final String IMEI = "860000000000001";
    private static final int KEY = 7001;

    /** The fields that went over the wire, by schema name (enums by value name, messages as maps). */
    private static Map<String, Object> wire(Descriptor type, Message sent) throws Exception {
        // Going through bytes means only what actually serializes is compared; a setter that wrote
        // the wrong field number would show up under another schema name, or not at all.
        return fields(DynamicMessage.parseFrom(type, sent.toByteArray()));
    }

    /**
     * Keys are schema field names, and getAllFields lists only the fields the message has set, so
     * an expected map must name exactly the fields the caller set; for example mnc appears with 0
     * because the builders set it.
     */
    private static Map<String, Object> fields(DynamicMessage message) {
        // Map.equals ignores order, but sorted keys make the two maps of a failed assertion easy
        // to compare by eye.
        Map<String, Object> out = new TreeMap<String, Object>();
        for (Map.Entry<FieldDescriptor, Object> e : message.getAllFields().entrySet()) {
            out.put(e.getKey().getName(), plain(e.getValue()));
        }
        return out;
    }

    /**
     * Recurses so that repeated fields become lists and nested messages become maps; for example
     * cellParams becomes a list of maps and its cellType enum becomes the string "neighborCell".
     * Scalars are kept as the library returns them, so expected maps must use matching boxed
     * types, such as 0L for a long field.
     */
    private static Object plain(Object value) {
        if (value instanceof List) {
            List<Object> list = new ArrayList<Object>();
            for (Object o : (List<?>) value) list.add(plain(o));
            return list;
        }
        if (value instanceof EnumValueDescriptor) return ((EnumValueDescriptor) value).getName();
        if (value instanceof DynamicMessage) return fields((DynamicMessage) value);
        return value;
    }

    private static Map<String, Object> map(Object... nameValue) {
        Map<String, Object> out = new TreeMap<String, Object>();
        // Arguments are read in name, value pairs: an odd count throws on nameValue[i + 1], and a
        // repeated name keeps its last value.
        for (int i = 0; i < nameValue.length; i += 2) out.put((String) nameValue[i], nameValue[i + 1]);
        return out;
    }

    /** A message written from the schema alone: enum values by name, lists for repeated fields. */
    private static DynamicMessage msg(Descriptor type, Object... nameValue) {
        // The builder knows only the descriptor, so this writes what any peer holding the schema
        // would write.
        DynamicMessage.Builder b = DynamicMessage.newBuilder(type);
        for (int i = 0; i < nameValue.length; i += 2) {
            FieldDescriptor f = type.findFieldByName((String) nameValue[i]);
            Object v = nameValue[i + 1];
            // A single value is wrapped so one loop handles both cases; for a repeated field each
            // element is appended in order, while a list given for a singular field would leave
            // only its last element set.
            for (Object one : v instanceof List ? (List<?>) v : Arrays.asList(v)) {
                // Enum values are given by name and swapped for their value descriptor, the form
                // DynamicMessage takes for enum fields.
                if (f.getType() == FieldDescriptor.Type.ENUM) one = f.getEnumType().findValueByName((String) one);
                if (f.isRepeated()) b.addRepeatedField(f, one); else b.setField(f, one);
            }
        }
        return b.build();
    }

    private static ByteArrayInputStream in(Message m) {
        // The app classes then parse exactly the bytes the schema produces.
        return new ByteArrayInputStream(m.toByteArray());
    }

    private static int enc(int value) {
        // The value a request carries in cid or bid.
        return NativeUtils.encode(KEY, value);
    }

    private static int check(int value) {
        // The check carried in passwd, made by encoding the already encoded value with KEY as the
        // value; decoding it against the encoded value gives back KEY.
        return NativeUtils.encode(enc(value), KEY);
    }

    /** gsm_cell_addr, gsmcellreq, cell_three_level (ReqParam), gsmneighborreq, gsmheatreq. */
    @Test
    public void gsmRequestsCarryTheirFieldsUnderTheSchemaNames() throws Exception {
        int cid = 1715004;
        // The fields shared by all the ReqParam variants below; cid and passwd are the encoded
        // pair for 1715004.
        Map<String, Object> cell = map("imei", IMEI, "mcc", 460, "mnc", 0, "lac", 4660, "cid", enc(cid), "passwd", check(cid));
        // CellInfoTask
        CellQueryRequest address = CellReport.newBuilder().setImei(IMEI).setMcc(460).setMnc(0).setLac(4660)
                .setCid(enc(cid)).setPasswd(check(cid));
        // The object returned by CellReport.newBuilder() is held as CellQueryRequest, and its
        // build() output must read under ReqParamDescriptor with exactly these six fields.
        assertEquals(cell, wire(GsmCellDataProtos.ReqParamDescriptor, address.build()));
        // GsmCellMapActivity, GsmCellResultMapActivity, QueryConfirmListener (lac > 0)
        Map<String, Object> withFlag = new TreeMap<String, Object>(cell);
        // reqSignalPointData is the only addition; every other field must still equal the plain
        // cell map.
        withFlag.put("reqSignalPointData", true);
        assertEquals(withFlag, wire(GsmCellDataProtos.ReqParamDescriptor, CellReport.newBuilder().setImei(IMEI).setMcc(460)
                .setMnc(0).setLac(4660).setCid(enc(cid)).setPasswd(check(cid)).setReqSignalPointData(true).build()));
        CellQueryRequest byRegion = CellReport.newBuilder().setProvince("北京").setCity("北京").setDistrict("东城区").setImei(IMEI)
                .setMcc(460).setMnc(0).setLac(4660).setCid(enc(cid)).setPasswd(check(cid))
                .setPage(SettingsFactory.newBuilder().setOffset(0).setRowCount(100));
        Map<String, Object> region = new TreeMap<String, Object>(cell);
        // page is a nested message, so it compares as a map of offset and rowCount.
        region.putAll(map("province", "北京", "city", "北京", "district", "东城区", "page", map("offset", 0, "rowCount", 100)));
        assertEquals(region, wire(GsmCellDataProtos.ReqParamDescriptor, byRegion.build()));
        // what the query tasks read back from the builder before sending
        assertEquals(cid, NativeUtils.decode(NativeUtils.decode(byRegion.getCid(), byRegion.getPasswd()), byRegion.getCid()));
        // hasPasswd must report presence once setPasswd has been called.
        assertEquals(Arrays.asList(460, 0, 4660, true), Arrays.asList(byRegion.getMcc(), byRegion.getMnc(), byRegion.getLac(), byRegion.hasPasswd()));

        // WirelessActivity / CellScanClickListener: neighbours then the serving cell
        CellRequest neighbours = ScanRequestFactory.createRequest();
        // Records keep their addCell order, so the neighbour comes first and the serving cell
        // second in cellParams.
        neighbours.addCell(CellRecordFactory.createBuilder().setMcc(460).setMnc(0).setLac(4661).setCid(enc(1234))
                .setPasswd(check(1234)).setCellType(CellType3.neighborCell));
        neighbours.addCell(CellRecordFactory.createBuilder().setMcc(460).setMnc(0).setLac(4660).setCid(enc(cid))
                .setPasswd(check(cid)).setCellType(CellType3.mainCell));
        // The mac is compared as a Long, so the expected map uses the same literal with the L
        // suffix.
        neighbours.setImei(IMEI).setMac(0x001122334455L);
        assertEquals(map("cellParams", Arrays.asList(
                        map("mcc", 460, "mnc", 0, "lac", 4661, "cid", enc(1234), "passwd", check(1234), "cellType", "neighborCell"),
                        map("mcc", 460, "mnc", 0, "lac", 4660, "cid", enc(cid), "passwd", check(cid), "cellType", "mainCell")),
                        "imei", IMEI, "mac", 0x001122334455L),
                wire(GsmCellDataProtos.NeighborCellReqParamDescriptor, neighbours.build()));
        // NeighborCellTask finds the serving cell among the records it is given
        assertEquals(CellType3.mainCell, neighbours.getCellParamsList().get(1).getCellType());

        // QueryClickListener and SignalQueryClickListener2 (GsmReqParam)
        Map<String, Object> heat = map("mcc", 460, "mnc", 0, "lac", 4660, "cid", enc(cid), "imei", IMEI, "passwd", check(cid),
                "minLevel", -113, "startTime", 0L);
        // The heat request also carries minLevel and startTime, and startTime is a long, hence 0L.
        assertEquals(heat, wire(CellSignalDataProtos.gsmReqParamDescriptor, StatusRequestFactory.newBuilder().setMcc(460).setMnc(0)
                .setLac(4660).setImei(IMEI).setCid(enc(cid)).setPasswd(check(cid)).setMinLevel(-113).setStartTime(0L).build()));
        // The same values set in a different order give the same wire fields, so the order of
        // setter calls has no effect.
        assertEquals(heat, wire(CellSignalDataProtos.gsmReqParamDescriptor, StatusRequestFactory.newBuilder().setLac(4660)
                .setMnc(0).setMcc(460).setImei(IMEI).setCid(enc(cid)).setPasswd(check(cid)).setMinLevel(-113).setStartTime(0L).build()));
    }

    /** cdma_cell_addr, cdmacellreq (ReqParam), cdmaheatreq (CdmaReqParam), bssidreq (WifiReqParam). */
    @Test
    public void cdmaAndWifiRequestsCarryTheirFieldsUnderTheSchemaNames() throws Exception {
        int bid = 3021;
        // The CDMA form replaces lac and cid with sid, nid and bid; bid is the value that gets
        // encoded, and its check goes in passwd.
        Map<String, Object> cell = map("imei", IMEI, "mcc", 460, "mnc", 3, "sid", 13824, "nid", 1, "bid", enc(bid), "passwd", check(bid));
        // CdmaCellAddrTask, CdmaCellRequestTask
        RequestBuilders byTask = RequestBuilders.newBuilder().setImei(IMEI).setMcc(460).setMnc(3).setSid(13824).setNid(1)
                .setBid(enc(bid)).setPasswd(check(bid)).build();
        assertEquals(cell, wire(CellProtos.reqParamDescriptor, byTask));
        // the stand-in server reads it with the same class
        RequestBuilders read = RequestBuilders.PARSER.parseFrom(byTask.toByteArray());
        // Reading the bytes back with the same class still gives a pair that decodes to 3021.
        assertEquals(bid, NativeUtils.decode(NativeUtils.decode(read.getBid(), read.getPasswd()), read.getBid()));
        // SidNidBidQueryListener and CdmaCellMapActivity: the bid goes in bid and its check in passwd here too
        Map<String, Object> withFlag = new TreeMap<String, Object>(cell);
        withFlag.put("reqSignalPointData", true);
        // As on the GSM side, the flag adds one field and changes nothing else.
        assertEquals(withFlag, wire(CellProtos.reqParamDescriptor, RequestBuilders.newBuilder().setImei(IMEI).setMcc(460)
                .setMnc(3).setSid(13824).setNid(1).setBid(enc(bid)).setPasswd(check(bid)).setReqSignalPointData(true).build()));
        // SignalQueryClickListener (CDMA heat map)
        assertEquals(map("mcc", 460, "mnc", 3, "sid", 13824, "nid", 1, "bid", enc(bid), "imei", IMEI, "passwd", check(bid),
                        "minLevel", -113, "startTime", 0L),
                wire(CellSignalDataProtos.cdmaReqParamDescriptor, CellSignalRequest.newBuilder().setMcc(460).setMnc(3)
                        .setSid(13824).setNid(1).setImei(IMEI).setBid(enc(bid)).setPasswd(check(bid))
                        .setMinLevel(-113).setStartTime(0L).build()));
        // BSSIDMapActivity / BssidQueryTask
        long bssid = MacCodec.parseMac("00:1a:2b:3c:4d:5e");
        // The BSSID from MacCodec.parseMac goes over the wire as a long, next to imei and the
        // device mac.
        assertEquals(map("bssid", bssid, "imei", IMEI, "mac", 0x001122334455L), wire(WifiProtos.wifiReqParamDescriptor,
                CellInfo2.newBuilder().setBssid(bssid).setImei(IMEI).setMac(0x001122334455L).build()));
    }

    /** Every response, as the server writes it from the schema, read by its caller's class and getters. */
    @Test
    public void responsesParseIntoWhatTheScreensShow() throws Exception {
        // gsm_cell_addr -> CellInfo
        CellInfo address = CellInfo.parseFrom(in(msg(GsmCellDataProtos.GsmCellAddressRespDescriptor, "mcc", 460, "mnc", 0,
                "lac", 4660, "cid", 1715004, "lng", 116.40, "lat", 39.91, "radius", 300, "address", "东长安街", "cidName", "天安门",
                "respCode", 200)));
        // Comparing boxed lists also checks types, so lng and lat must come back as Double and
        // radius and respCode as Integer.
        assertEquals(Arrays.asList(460, 0, 4660, 1715004, 300, 200, 116.40, 39.91, "东长安街", "天安门"), Arrays.asList(
                address.getMcc(), address.getMnc(), address.getLac(), address.getCid(),
                address.getRadius(), address.getRespCode(), address.getLng(), address.getLat(),
                address.getAddress(), address.getCidName()));

        // gsmneighborreq / gsmcellreq -> CellQueryResponse -> setGsmCellData JSON (cid decoded with its check)
        Descriptor gsmCell = GsmCellDataProtos.CellDescriptor;
        // Two cells: the main one with an encoded cid and its passwd, and a neighbour whose cid
        // 1234 is sent plain with no passwd and no address.
        DynamicMessage cells = msg(GsmCellDataProtos.GsmCellsRespDescriptor, "cells", Arrays.asList(
                msg(gsmCell, "cellType", "mainCell", "cellSrc", "community", "address", "东长安街", "radius", 300, "lng", 116.40,
                        "lat", 39.91, "cellInfos", Arrays.asList(msg(GsmCellDataProtos.CellInfoDescriptor, "lac", 4660,
                                "cid", enc(1715004), "cidName", "天安门", "passwd", check(1715004)))),
                msg(gsmCell, "cellType", "neighborCell", "cellSrc", "official", "radius", 500, "lng", 116.41, "lat", 39.92,
                        "cellInfos", Arrays.asList(msg(GsmCellDataProtos.CellInfoDescriptor, "lac", 4661, "cid", 1234)))),
                "centerLng", 116.40, "centerLat", 39.91, "mcc", 460, "mnc", 0, "lac", 4660, "cid", enc(1715004),
                "passwd", check(1715004), "respCode", 200, "signalPointData", true);
        JSONObject json = JsonConverter.cellResponseToJson(CellQueryResponse.parseFrom(in(cells)));
        // The expected JSON shows the converter's rules: mainCell becomes cellType 1 and
        // neighborCell becomes 2, community becomes cellSrc 2 and official becomes 1, a missing
        // address or cidName turns into '', and both the cell cid and the top-level cid come out
        // as plain 1715004 from their encoded pair. The text is parsed and printed again, so the
        // number formatting matches (116.40 prints as 116.4).
        assertEquals(new JSONObject("{cells:[{cellInfos:[{lac:4660,cid:1715004,name:'天安门'}],radius:300,lng:116.4,lat:39.91,"
                + "address:'东长安街',cellType:1,cellSrc:2},{cellInfos:[{lac:4661,cid:1234,name:''}],radius:500,lng:116.41,"
                + "lat:39.92,address:'',cellType:2,cellSrc:1}],centerLng:116.4,centerLat:39.91,mcc:460,mnc:0,lac:4660,"
                + "cid:1715004,signalPoint:true}").toString(), json.toString());
        // A response with respCode 404 and no cells gives null rather than an empty object.
        assertNull(JsonConverter.cellResponseToJson(CellQueryResponse.parseFrom(in(msg(GsmCellDataProtos.GsmCellsRespDescriptor,
                "centerLng", 0.0, "centerLat", 0.0, "mcc", 460, "mnc", 0, "lac", 1, "cid", 1, "respCode", 404)))));

        // cell_three_level -> CellRecord (pageOffset, pageRowCount) of CellLevelInfo (Cell2)
        CellRecord region = CellRecord.parseFrom(in(msg(GsmCellDataProtos.ThreeLevelQueryRespDescriptor, "cells", Arrays.asList(
                msg(GsmCellDataProtos.Cell2Descriptor, "mcc", 460, "mnc", 0, "lac", 4660, "cid", enc(1715004), "lng", 116.40,
                        "lat", 39.91, "radius", 300, "province", "北京", "city", "北京", "district", "东城区", "address", "东长安街",
                        "cidName", "天安门", "passwd", check(1715004))), "pageOffset", 0, "pageRowCount", 100)));
        // getCells returns a wider element type, so the entry is cast to the class the screens
        // read.
        CellLevelInfo level = (CellLevelInfo) region.getCells().get(0);
        // The page fields sit on the outer message, and the cell's cid still needs its passwd to
        // decode back to 1715004.
        assertEquals(Arrays.asList(0, 100, 460, 0, 4660, 1715004, 116.40, 39.91, 300, "北京", "北京", "东城区", "东长安街", "天安门"),
                Arrays.asList(region.getPageOffset(), region.getPageRowCount(), level.getMcc(), level.getMnc(), level.getLac(),
                        NativeUtils.decode(NativeUtils.decode(level.getCid(), level.getPasswd()), level.getCid()),
                        level.getLng(), level.getLat(), level.getRadius(), level.getProvince(), level.getCity(),
                        level.getDistrict(), level.getAddress(), level.getCidName()));

        // cdma_cell_addr -> CdmaCellAddressRespData
        CdmaCellAddressRespData cdma = CdmaCellAddressRespData.parseFrom(in(msg(CellProtos.cdmaCellAddressRespDataDescriptor,
                "mcc", 460, "mnc", 3, "sid", 13824, "nid", 1, "bid", 3021, "lng", 116.40, "lat", 39.91, "radius", 800,
                "address", "东长安街", "cellName", "天安门", "respCode", 200)));
        // The address response carries bid as a plain value here and has no passwd; it is compared
        // as sent.
        assertEquals(Arrays.asList(460, 3, 13824, 1, 3021, 116.40, 39.91, 800, "东长安街", "天安门", 200), Arrays.asList(cdma.getMcc(),
                cdma.getMnc(), cdma.getSid(), cdma.getNid(), cdma.getBid(), cdma.getLng(), cdma.getLat(), cdma.getRadius(),
                cdma.getAddress(), cdma.getCellName(), cdma.getRespCode()));

        // cdmacellreq -> WifiQueryResponse -> setCdmaCellData JSON
        DynamicMessage cdmaCells = msg(CellProtos.cdmaCellsRespDataDescriptor, "cells", Arrays.asList(msg(CellProtos.cellDescriptor,
                "cellType", "mainCell", "cellSrc", "community", "address", "东长安街", "radius", 800, "lng", 116.40, "lat", 39.91,
                "cellInfos", Arrays.asList(msg(CellProtos.cellInfoDescriptor, "sid", 13824, "nid", 1, "bid", 3021, "cellName", "天安门")))),
                "centerLng", 116.40, "centerLat", 39.91, "mcc", 460, "mnc", 3, "sid", 13824, "nid", 1, "bid", enc(3021),
                "passwd", check(3021), "respCode", 200);
        // The bid inside cellInfos is sent plain, while the top-level bid is sent encoded with
        // passwd, yet both print as 3021. signalPoint is false because signalPointData was never
        // set.
        assertEquals(new JSONObject("{cells:[{cellInfos:[{sid:13824,nid:1,bid:3021,name:'天安门'}],radius:800,lng:116.4,lat:39.91,"
                + "address:'东长安街',cellType:1,cellSrc:2}],centerLng:116.4,centerLat:39.91,mcc:460,mnc:3,sid:13824,nid:1,"
                + "bid:3021,signalPoint:false}").toString(),
                JsonConverter.wifiResponseToJson(WifiQueryResponse.parseFrom(in(cdmaCells))).toString());

        // gsmheatreq / cdmaheatreq -> HeatResponse
        HeatResponse heat = HeatResponse.parseFrom(in(msg(CellSignalDataProtos.signalRespDataDescriptor, "points", Arrays.asList(
                msg(CellSignalDataProtos.pointDescriptor, "count", 12, "lng", 116.40, "lat", 39.91)), "respCode", 200)));
        // There is one point on the wire, so the first element is the only one.
        HeatPoint point = heat.getPoints().get(0);
        // getPointCount counts the parsed points, which gives 1 here.
        assertEquals(Arrays.asList(1, 12, 116.40, 39.91), Arrays.asList(heat.getPointCount(), point.getCount(), point.getLng(), point.getLat()));

        // bssidreq -> CellSnapshot -> setBSSIDData JSON
        long bssid = MacCodec.parseMac("00:1a:2b:3c:4d:5e");
        // The BSSID goes out as a long from parseMac; the JSON builder has to turn it back into
        // colon-separated hex.
        CellSnapshot snapshot = CellSnapshot.parseFrom(in(msg(WifiProtos.bssidRespDataDescriptor, "bssidInfos", Arrays.asList(
                msg(WifiProtos.bssidInfoDescriptor, "bssid", bssid, "ssids", Arrays.asList("CMCC", "ChinaNet"), "lng", 116.40,
                        "lat", 39.91, "radius", 50, "address", "东长安街", "section", "东城", "bssidType", "mainBssid")),
                "bssid", bssid, "centerLng", 116.40, "centerLat", 39.91, "respCode", 200)));
        // Both the entry bssid and the top-level bssid print in colon form, and mainBssid maps to
        // bssidType 1.
        assertEquals(new JSONObject("{bssids:[{bssid:'00:1a:2b:3c:4d:5e',ssids:['CMCC','ChinaNet'],section:'东城',radius:50,"
                + "lng:116.4,lat:39.91,address:'东长安街',bssidType:1}],centerLng:116.4,centerLat:39.91,"
                + "bssid:'00:1a:2b:3c:4d:5e'}").toString(), BssidJsonBuilder.buildScanJson(snapshot).toString());
    }
}
