/*
 * Runs a BSSID location lookup off the UI thread for BssidQueryDialog and shows the result in the
 * dialog's WebView. doInBackground hands the CellInfoBuilder3 to queryBssid. Depending on the
 * owner's queryMode, queryBssid reads the local Wi-Fi scan table, posts the request to the server,
 * or does both. Two fields record why no result came back, so that onPostExecute, back on the UI
 * thread, can choose the right toast. The counter, queryMode, bssid, database, webView, context
 * and progressDialog all belong to the dialog, and the progress dialog is dismissed whenever the
 * task completes.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.wireless.cellmon.database.WifiScanDao;
import android.wireless.cellmon.util.BssidJsonBuilder;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

final class BssidQueryTask extends AsyncTask {
    final BssidQueryDialog owner;

    BssidQueryTask(BssidQueryDialog owner) {
        this.owner = owner;
    }

    /**
     * Set to 1 when the server answers with a non-200 status or an IOException is thrown. A
     * JSONException or an interrupt leaves it at 0, so those failures end in the no-result toast.
     */
    private int status = 0; // 0 : correct 1 : no internet

    /**
     * Cleared to 0 only when the server's response code is 118. onPostExecute then shows the
     * verification toast instead of the no-result one.
     */
    private int needsVerification = 1;

    // Send query to Remote server, receive the location

    private JSONObject queryBssid(CellInfoBuilder3... values) {

        // A null or empty argument skips all work and returns null. With status still 0, that ends
        // in the no-result toast.
        if (values != null && values.length > 0 && values[0] != null) {

            HttpURLConnection conn = null;
            try {
                URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/bssidreq");

                // The dialog's first query waits 1500 ms and later ones wait 500 ms. The sleep
                // comes before even the local lookup, and cancelling the task with interruption
                // throws InterruptedException here.
                if (owner.counter <= 0)
                    Thread.sleep(1500);
                else
                    Thread.sleep(500);

                owner.counter++;

                CellInfoBuilder3 infoBuilder = values[0];

                JSONObject json = null;
                // Mode 1 is local-only and returns whatever the lookup gave, even null. Mode 0
                // returns a local hit and falls through to the server on a miss. Any other mode
                // goes straight to the server.
                if (owner.queryMode == 0 || owner.queryMode == 1) {
                    json = BssidJsonBuilder.buildBssidJson(
                            WifiScanDao.findWifiScan(owner.bssid, owner.database));

                    if (owner.queryMode == 1 || (owner.queryMode == 0 && json != null)) {
                        return json;
                    }
                }

                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setReadTimeout(50000);
                conn.setConnectTimeout(50000);
                conn.setDoOutput(true);
                conn.setDoInput(true);

                OutputStream outputStream = conn.getOutputStream();
                // The request body is the serialized builder, and getResponseCode then completes
                // the exchange.
                infoBuilder.build().writeTo(outputStream);

                int rc = conn.getResponseCode();
                if (rc == 200) {
                    InputStream inputStream = conn.getInputStream();
                    CellSnapshot cellSnapshot = CellSnapshot.parseFrom(inputStream);
                    if (cellSnapshot.getRespCode() == 118) // internal flag
                    {
                        needsVerification = 0;
                        return null;
                    } else {
                        json = BssidJsonBuilder.buildScanJson(cellSnapshot);
                        return json;
                    }
                } else {
                    status = 1;  // Internet exception
                }

            } catch (IOException e) {
                e.printStackTrace();
                status = 1; // Internet exception
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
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
    protected final Object doInBackground(Object... params) {
        return queryBssid((CellInfoBuilder3) params[0]);
    }

    /**
     * Escapes text for a single-quoted JavaScript literal inside a javascript: URL. Backslash and
     * both quote characters get a backslash prefix. Control characters, %, <, > and the two
     * Unicode line and paragraph separators become backslash-u plus four hex digits, so a newline
     * becomes backslash-u000a and '<' becomes backslash-u003c.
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
                // The JSON is escaped so that it stays inside the single-quoted argument of
                // setBSSIDData; a quote in the data, for example, is sent as backslash-quote.
                owner.webView.loadUrl("javascript:setBSSIDData('" + escapeJsString(jsonObject.toString()) + "');");
            } else if (status == 0) {

                if (needsVerification == 0) {

                    Toast.makeText(owner.context, "您的设备需通过验证才能进行互联网查询 BSSID, 请联系作者 !", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(owner.context, "查无结果 !", Toast.LENGTH_LONG).show();
                }
            } else if (status == 1) {
                Toast.makeText(owner.context, "网络异常 !", Toast.LENGTH_LONG).show();
            }
            // Runs on every completed query, hit or miss. A cancelled task never reaches
            // onPostExecute, which is why the cancel listener dismisses the dialog itself.
            owner.progressDialog.dismiss();
    }
}
