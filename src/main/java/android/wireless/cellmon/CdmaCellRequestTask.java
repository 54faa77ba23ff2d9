/*
 * Fetches data for a CDMA cell in the background and hands it to the map page in the activity's
 * WebView. The five values mcc, mnc, sid, nid and bid go out as a protobuf POST, built the same
 * way as in the cell address lookup. The reply is parsed as a WifiQueryResponse and converted to
 * JSON. onPostExecute passes that JSON to the page's setCdmaCellData and then calls
 * showDeviceLocation.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.wireless.cellmon.util.JsonConverter;
import android.wireless.cellmon.util.RandomUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

final class CdmaCellRequestTask extends AsyncTask<Integer, Object, Object> {
    private int nid;
    private int bid;
    private int sid;
    private int mnc;
    private int mcc;
    final WirelessActivity activity;

    CdmaCellRequestTask(WirelessActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Any parameter count other than five, a non-200 status, or an I/O or JSON error yields null,
     * and then onPostExecute does nothing. Nothing is cached here, so every call goes to the
     * server.
     */
    private JSONObject requestCdmaCell(Integer... cellParams) {
        if (cellParams.length == 5) {
            this.mcc = cellParams[0];
            this.mnc = cellParams[1];
            this.sid = cellParams[2];
            this.nid = cellParams[3];
            this.bid = cellParams[4];
            int key = RandomUtil.nextRandomInt();
            String imei = MyApplication.getInstance().imei;
            if (imei == null) {
                MyApplication.getInstance().loadImei();
                imei = MyApplication.getInstance().imei;
            }
            if (imei == null) {
                imei = "0";
            }
            RequestBuilder builder = RequestBuilders.newBuilder();
            builder.setImei(imei);
            builder.setMcc(this.mcc);
            builder.setMnc(this.mnc);
            builder.setSid(this.sid);
            builder.setNid(this.nid);
            // bid is sent only in encoded form, using a per-request random key; the password field
            // is encoded from that value and the same key.
            int signature = NativeUtils.encode(key, this.bid);
            builder.setBid(signature);
            builder.setPasswd(NativeUtils.encode(signature, key));
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/cdmacellreq").openConnection();
                conn.setRequestMethod("POST");
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                builder.build().writeTo(conn.getOutputStream());
                if (conn.getResponseCode() == 200) {
                    return JsonConverter.wifiResponseToJson(WifiQueryResponse.parseFrom(conn.getInputStream()));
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
    protected final Object doInBackground(Integer... params) {
        return requestCdmaCell(params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        JSONObject json = (JSONObject) result;
        if (json != null) {
            // escape for embedding in a single-quoted JavaScript string literal
            String jsonText = json.toString().replace("\\", "\\\\").replace("'", "\\'");
            // The backslash replacement must run before the quote replacement; otherwise the
            // backslash added before each quote would be doubled too and the literal would end
            // early.
            this.activity.mapWebView.loadUrl("javascript:setCdmaCellData('" + jsonText + "');");
            // The activity's baiduLongitude and baiduLatitude are joined into the script as plain
            // numbers, so they need no quoting.
            this.activity.mapWebView.loadUrl("javascript:showDeviceLocation(" + this.activity.baiduLongitude + "," + this.activity.baiduLatitude + ") ; ");
        }
    }
}
