/*
 * Runs one query off the UI thread. doInBackground posts the serialized request and returns the
 * reply as JSON or null. onPostExecute, back on the UI thread, passes that JSON to the activity's
 * page, caches its identifiers and sets the signal controls. errorState is written in the
 * background and read afterwards to choose the message shown when no JSON arrives.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import android.wireless.cellmon.util.JsonConverter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CDMA query of CdmaCellMapActivity: posts the CDMA ReqParam to /wireless/cdmacellreq, as
 * CdmaCellRequestTask does, and shows the answer with setCdmaCellData on the page.
 */
final class CellQueryTask extends AsyncTask {
	final CdmaCellMapActivity owner;
	/**
	 * Set to 1 only on an I/O error or a non-200 reply.
	 */
	private int errorState = 0;

	CellQueryTask(CdmaCellMapActivity owner) {
		this.owner = owner;
	}

	private JSONObject requestCellData(RequestBuilder request) {
		if (request == null) {
			return null;
		}
		HttpURLConnection conn = null;
		try {
			URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/cdmacellreq");
			// queryCount is a static counter shared by all tasks: the first query waits 1500 ms
			// and later ones wait 500 ms. It rises before connecting, so failed requests count
			// too.
			if (CdmaCellMapActivity.queryCount <= 0) {
				Thread.sleep(1500L);
			} else {
				Thread.sleep(500L);
			}
			CdmaCellMapActivity.queryCount += 1;
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setReadTimeout(50000);
			conn.setConnectTimeout(50000);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			request.build().writeTo(conn.getOutputStream());
			if (conn.getResponseCode() == 200) {
				return JsonConverter.wifiResponseToJson(WifiQueryResponse.parseFrom(conn.getInputStream()));
			}
			this.errorState = 1;
		} catch (IOException e) {
			e.printStackTrace();
			this.errorState = 1;
		} catch (JSONException e) {
			// JSON and interrupt failures leave errorState at 0, so the no-result message is
			// shown.
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Called with new RequestBuilder[]{...} and with plain varargs, so only params[0] is read.
		return requestCellData(params != null && params.length > 0 ? (RequestBuilder) params[0] : null);
	}

	@Override
	protected final void onPostExecute(Object param) {
		JSONObject json = (JSONObject) param;
		if (json != null) {
			// escape for embedding in a single-quoted JavaScript string literal
			String jsonText = json.toString().replace("\\", "\\\\").replace("'", "\\'");
			// Backslashes must be doubled before quotes are escaped, or the backslash added before
			// each quote would be doubled too: a'b\c becomes a\'b\\c.
			this.owner.webView.loadUrl("javascript:setCdmaCellData('" + jsonText + "');");
			// The page already has the data at this point, so a missing key here only skips the
			// control toggles and the success toast.
			try {
				// The heat request reads mcc, mnc, sid, nid and bid from these fields.
				this.owner.cachedMcc = json.getInt("mcc");
				this.owner.cachedMnc = json.getInt("mnc");
				this.owner.cachedSid = json.getInt("sid");
				this.owner.cachedNid = json.getInt("nid");
				this.owner.cachedBid = json.getInt("bid");
				this.owner.cellSignalQueryButton.setVisibility(View.GONE);
				this.owner.signalSettingLayout.setVisibility(View.GONE);
				if (json.has("signalPoint") && json.getBoolean("signalPoint")) {
					this.owner.cellSignalQueryButton.setVisibility(View.VISIBLE);
					this.owner.signalSettingLayout.setVisibility(View.VISIBLE);
				}
				Toast.makeText(this.owner, "查询成功 !", Toast.LENGTH_LONG).show();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (this.errorState == 0) {
			Toast.makeText(this.owner, "查无结果 !", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this.owner, "网络异常 !", Toast.LENGTH_LONG).show();
		}
		// Dismissed on every path, including after a JSONException above.
		this.owner.progressDialog.dismiss();
	}
}
