/*
 * Fetches neighbor-cell data for a cell request and passes it to the activity's map WebView.
 * queryNeighbors first looks up the request's main cell in the official cell table and returns
 * JSON built from it. Only on a miss does it post the whole request to the server and convert the
 * reply with JsonConverter. onPostExecute passes the JSON to the page's setGsmCellData and then
 * calls showDeviceLocation with the activity's stored Baidu longitude and latitude. A null result
 * leaves the page untouched.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.wireless.cellmon.database.OfficialCellDao;
import android.wireless.cellmon.util.JsonConverter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class NeighborCellTask extends AsyncTask<CellRequest, Object, Object> {

    final WirelessActivity activity;

    NeighborCellTask(WirelessActivity activity) {
        this.activity = activity;
    }

    // 通过移动基站信息查询周边的网络信息

    private JSONObject queryNeighbors(CellRequest... requests) {
        // Exactly one request is expected; any other count returns null.
        if (requests.length == 1) {
            List<CellRecordFactory> records = requests[0].getCellParamsList();
            for (CellRecordFactory record : records) {
                // Only the first main-cell record is checked. Because of the break, a local miss
                // goes straight to the server without trying other records.
                if (record.getCellType() == CellType3.mainCell) {
                    // Try to build the json from stored data; if found,
                    // return it directly without the remote query.

                    int mcc = record.getMcc();
                    int mnc = record.getMnc();
                    int lac = record.getLac();
                    int cid = record.getCid();
                    // When a passwd is present, the cid goes through two NativeUtils.decode calls
                    // with it before the lookup, so the table is searched with the decoded value.
                    if (record.hasPasswd()) {
                        int hv = NativeUtils.decode(cid, record.getPasswd());
                        cid = NativeUtils.decode(hv, cid);
                    }
                    JSONObject json = OfficialCellDao.buildJson(mcc, mnc, lac, cid, activity.wirelessDatabase);
                    if (json != null) {
                        return json;
                    }
                    break;
                }
            }

            HttpURLConnection conn = null;
            try {
                URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/gsmneighborreq");

                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setDoOutput(true);
                conn.setDoInput(true);

                OutputStream outputStream = conn.getOutputStream();
                // The server receives the full request with all its records, not only the main
                // cell.
                requests[0].build().writeTo(outputStream);

                int rc = conn.getResponseCode();

                if (rc == 200) {
                    InputStream inputStream = conn.getInputStream();
                    CellQueryResponse response = CellQueryResponse.parseFrom(inputStream);
                    // A non-200 status or any caught exception falls through to return null.
                    return JsonConverter.cellResponseToJson(response);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(CellRequest... params) {
        return queryNeighbors(params);
    }

    /**
     * Same escaping as in BssidQueryTask. Backslash and quotes get a backslash prefix, and control
     * characters, %, <, > and the two Unicode line separators become backslash-u plus four hex
     * digits, so '>' becomes backslash-u003e.
     */
    private static String escapeJsString(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    protected final void onPostExecute(Object param) {

        JSONObject jsonObject = (JSONObject) param;
        if (jsonObject != null) {
            // The JSON is escaped for the single-quoted argument, and setGsmCellData is called
            // before showDeviceLocation.
            activity.mapWebView.loadUrl("javascript:setGsmCellData('" + escapeJsString(jsonObject.toString()) + "');");

            activity.mapWebView.loadUrl("javascript:showDeviceLocation(" +
                    activity.baiduLongitude + "," + activity.baiduLatitude +
                    ") ; ");
        }
    }
}
