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
    private int cid;
    private int flag;
    private int lac;
    private int networkId;
    private int systemId;
    final WirelessActivity activity;

    CdmaCellRequestTask(WirelessActivity activity2) {
        super();
        this.activity = activity2;
    }

    private JSONObject requestCdmaCell(Integer... cellParams) {
        if (cellParams.length == 5) {
            this.systemId = cellParams[0];
            this.networkId = cellParams[1];
            this.lac = cellParams[2];
            this.cid = cellParams[3];
            this.flag = cellParams[4];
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
            builder.setMcc(this.systemId);
            builder.setMnc(this.networkId);
            builder.setSid(this.lac);
            builder.setNid(this.cid);
            int signature = NativeUtils.computeChecksum(key, this.flag);
            builder.setBid(signature);
            builder.setPasswd(NativeUtils.computeChecksum(signature, key));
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
            } catch (ProtocolException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } catch (JSONException e4) {
                e4.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Integer... objArr) {
        return requestCdmaCell(objArr);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        JSONObject json = (JSONObject) obj;
        if (json != null) {
            // escape for embedding in a single-quoted JavaScript string literal
            String jsonText = json.toString().replace("\\", "\\\\").replace("'", "\\'");
            this.activity.mapWebView.loadUrl("javascript:setCdmaCellData('" + jsonText + "');");
            this.activity.mapWebView.loadUrl("javascript:showDeviceLocation(" + this.activity.baiduLongitude + "," + this.activity.baiduLatitude + ") ; ");
        }
    }
}
