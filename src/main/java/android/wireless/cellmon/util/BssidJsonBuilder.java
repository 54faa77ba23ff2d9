/*
 * Turns location data into one JSON shape: a "bssids" array of entries (bssid, ssids, section,
 * radius, lng, lat, address, bssidType) plus centerLng, centerLat and a top-level bssid.
 * buildBssidJson wraps a single CellRecord and converts its coordinates through
 * GeoConverter.toBaiduPoint. buildScanJson copies every entry of a CellSnapshot's list as given.
 * Both methods return null for input they reject, and a missing section or address becomes an
 * empty string so that each entry carries every key.
 */
package android.wireless.cellmon.util;

import android.wireless.cellmon.BssidType;
import android.wireless.cellmon.CellRecord2;
import android.wireless.cellmon.CellSnapshot;
import android.wireless.cellmon.been.CellRecord;
import android.wireless.cellmon.been.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BssidJsonBuilder {

    public static JSONObject buildBssidJson(CellRecord record) throws JSONException {
        // A null record yields null, and so does a record at exactly (0, 0), which is treated as
        // having no position.
        if ( record == null || (record.x == 0 && record.y == 0)) {
            return null;
        }
        JSONObject json = new JSONObject();
        JSONArray bssids = new JSONArray();

        // The converted point supplies both the entry's lng/lat and the center, so a single-record
        // result is centered on its own entry.
        LatLng latlng = GeoConverter.toBaiduPoint(record.x, record.y);
        JSONObject result = new JSONObject();
        try{
            result.put("bssid", record.bssid);
            JSONArray ssids = new JSONArray();
            ssids.put(record.ssid);
            result.put("ssids", ssids);

            if (record.section != null) {
                result.put("section", record.section);
            }  else {
                result.put("section", "");
            }

            // A single record has no radius and is tagged bssidType 1, the value buildScanJson
            // uses for BssidType.mainBssid.
            result.put("radius", 0);
            result.put("lng", latlng.longitude);
            result.put("lat", latlng.latitude);

            if (record.address != null) {
                result.put("address", record.address);
            }  else {
                result.put("address", "");
            }
            result.put("bssidType", 1);

            bssids.put(result);

        } catch (JSONException e) {
            // A failure while filling the entry is only logged. The entry is then left out, but
            // the outer object is still built with an empty array.
            e.printStackTrace();
        }
        json.put("bssids", bssids);
        json.put("centerLng", latlng.longitude);
        json.put("centerLat", latlng.latitude);
        json.put("bssid", record.bssid);

        return json;
    }

    public static JSONObject buildScanJson(CellSnapshot snapshot) throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray bssids = new JSONArray();

        // Any response code other than 200 rejects the whole snapshot with null, before any entry
        // is read.
        if (snapshot.getRespCode() != 200) {
            return null;
        }

        for (CellRecord2 r : snapshot.getBssidInfosList()) {
            JSONObject result = new JSONObject();
            try{
                // The value from getBssid is rendered in MAC form through MacCodec.formatMac.
                result.put("bssid", MacCodec.formatMac(r.getBssid()));

                JSONArray ssids = new JSONArray();
                if (r.getSsidsCount() > 0 ) {
                    for(String s : r.getSsidsList()) {
                        ssids.put(s);
                    }
                }
                result.put("ssids", ssids);

                if (r.hasSection()) {
                    result.put("section", r.getSection());
                }  else {
                    result.put("section", "");
                }

                result.put("radius", r.getRadius());
                result.put("lng", r.getLng());
                result.put("lat", r.getLat());

                if (r.hasAddress() && r.getAddress() != null) {
                    result.put("address", r.getAddress());
                }  else {
                    result.put("address", "");
                }

                // Main entries map to 1, neighbor entries to 2, and every other type to 0.
                if (r.getBssidType() == BssidType.mainBssid) {
                    result.put("bssidType", 1);
                } else if (r.getBssidType() == BssidType.neighborBssid) {
                    result.put("bssidType", 2);
                }  else {
                    result.put("bssidType", 0);
                }

                bssids.put(result);

            } catch (JSONException e) {
                // An entry that fails to serialize is logged and skipped, so the array may hold
                // fewer items than the snapshot's list.
                e.printStackTrace();
            }

        }
        json.put("bssids", bssids);
        json.put("centerLng", snapshot.getCenterLng());
        json.put("centerLat", snapshot.getCenterLat());
        // The top-level bssid also comes from the snapshot's getBssid value, in MAC form.
        json.put("bssid", MacCodec.formatMac(snapshot.getBssid()));

        return json;
    }
}
