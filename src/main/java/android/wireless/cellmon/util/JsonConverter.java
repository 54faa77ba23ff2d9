/*
 * Builds map JSON from two server answers: a GSM cell query, and a CDMA cell query whose message
 * type is named WifiQueryResponse. Both methods walk the answer's cells and turn each entry into a
 * cellInfos object. They copy each cell's radius, position, address, type and source, then add the
 * centre, the operator codes, the queried cell and the signal point data. Encoded identifiers go
 * through decode, which calls NativeUtils.decode twice.
 */
package android.wireless.cellmon.util;

import android.wireless.cellmon.Cell;
import android.wireless.cellmon.CellEntry;
import android.wireless.cellmon.CellEvent;
import android.wireless.cellmon.CellEventItem;
import android.wireless.cellmon.CellQueryResponse;
import android.wireless.cellmon.CellType;
import android.wireless.cellmon.CellType2;
import android.wireless.cellmon.NativeUtils;
import android.wireless.cellmon.WifiQueryResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the server's cell answers into the JSON the map pages take (setGsmCellData,
 * setCdmaCellData), in the shape OfficialCellDao.buildJson gives for local cells:
 * {cells:[{cellInfos:[...],radius,lng,lat,address,cellType,cellSrc}],centerLng,centerLat,mcc,mnc,...}.
 */
public final class JsonConverter {

    /**
     * Returns null unless respCode is 200. An encoded cid that comes with its check (passwd) is
     * decoded as CellQueryState does.
     */
    public static JSONObject cellResponseToJson(CellQueryResponse response) throws JSONException {
        // Callers must handle the null result.
        if (response.getRespCode() != 200) {
            return null;
        }
        JSONObject json = new JSONObject();
        JSONArray cells = new JSONArray();
        for (Cell cell : response.getCellsList()) {
            JSONArray cellInfos = new JSONArray();
            for (CellEntry entry : cell.getCellInfosList()) {
                JSONObject cellInfo = new JSONObject();
                cellInfo.put("lac", entry.getLac());
                // Without a passwd, the cid is used exactly as sent.
                cellInfo.put("cid", entry.hasPasswd() ? decode(entry.getCid(), entry.getPasswd()) : entry.getCid());
                // Missing optional strings become "", so a page never meets an absent key.
                cellInfo.put("name", entry.hasCidName() ? entry.getCidName() : "");
                cellInfos.put(cellInfo);
            }
            JSONObject cellJson = new JSONObject();
            cellJson.put("cellInfos", cellInfos);
            cellJson.put("radius", cell.getRadius());
            cellJson.put("lng", cell.getLng());
            cellJson.put("lat", cell.getLat());
            cellJson.put("address", cell.hasAddress() ? cell.getAddress() : "");
            // cellType is 1 for the main cell and 2 for any other cell. cellSrc is the enum's
            // numeric value.
            cellJson.put("cellType", cell.getCellType() == CellType2.mainCell ? 1 : 2);
            cellJson.put("cellSrc", cell.getCellSrc().getNumber());
            cells.put(cellJson);
        }
        json.put("cells", cells);
        json.put("centerLng", response.getCenterLng());
        json.put("centerLat", response.getCenterLat());
        json.put("mcc", response.getMcc());
        json.put("mnc", response.getMnc());
        json.put("lac", response.getLac());
        // The top-level cid is decoded the same way as the entries' cids.
        json.put("cid", response.hasPasswd() ? decode(response.getCid(), response.getPasswd()) : response.getCid());
        json.put("signalPoint", response.getSignalPointData());
        return json;
    }

    /**
     * Returns null unless respCode is 200. WifiQueryResponse and CellEvent keep their builder's
     * names: latitude holds the longitude (field lng / centerLng) and longitude the latitude.
     */
    public static JSONObject wifiResponseToJson(WifiQueryResponse response) throws JSONException {
        if (response.getRespCode() != 200) {
            return null;
        }
        JSONObject json = new JSONObject();
        JSONArray cells = new JSONArray();
        // The list is read as Objects and each element is cast to CellEvent. Its items are cast to
        // CellEventItem below.
        for (Object item : response.getCellsList()) {
            CellEvent cell = (CellEvent) item;
            JSONArray cellInfos = new JSONArray();
            for (Object element : cell.getCellInfosList()) {
                CellEventItem entry = (CellEventItem) element;
                JSONObject cellInfo = new JSONObject();
                // CDMA entries carry sid, nid and bid in place of lac and cid.
                cellInfo.put("sid", entry.getSid());
                cellInfo.put("nid", entry.getNid());
                cellInfo.put("bid", entry.getBid());
                cellInfo.put("name", entry.hasCellName() ? entry.getCellName() : "");
                cellInfos.put(cellInfo);
            }
            JSONObject cellJson = new JSONObject();
            cellJson.put("cellInfos", cellInfos);
            cellJson.put("radius", cell.getRadius());
            cellJson.put("lng", cell.getLng());
            cellJson.put("lat", cell.getLat());
            cellJson.put("address", cell.hasAddress() ? cell.getAddress() : "");
            cellJson.put("cellType", cell.getCellType() == CellType.mainCell ? 1 : 2);
            cellJson.put("cellSrc", cell.getCellSrc().getNumber());
            cells.put(cellJson);
        }
        json.put("cells", cells);
        json.put("centerLng", response.getCenterLng());
        json.put("centerLat", response.getCenterLat());
        json.put("mcc", response.getMcc());
        json.put("mnc", response.getMnc());
        json.put("sid", response.getSid());
        json.put("nid", response.getNid());
        // Only bid may be encoded at the top level. sid and nid are always copied as sent.
        json.put("bid", response.hasPasswd() ? decode(response.getBid(), response.getPasswd()) : response.getBid());
        json.put("signalPoint", response.getSignalPointData());
        return json;
    }

    // value' = encode(r, value) and check = encode(value', r) give r back, then value.
    private static int decode(int encoded, int check) {
        return NativeUtils.decode(NativeUtils.decode(encoded, check), encoded);
    }
}
