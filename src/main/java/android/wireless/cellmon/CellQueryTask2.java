/*
 * Runs one cell lookup off the UI thread and pushes the result into the activity's map page.
 * doInBackground takes the first CellQueryRequest and, depending on the activity's queryMode,
 * answers from the local database, from an HTTP POST to the server, or from the database with the
 * server as a fallback. onPostExecute passes the JSON to the page's setGsmCellData function,
 * caches mcc, mnc, lac and cid on the activity, and shows or hides the signal controls. errorState
 * is set in the background and read afterwards, so the toast can tell "no result" apart from a
 * network failure.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import android.wireless.cellmon.database.OfficialCellDao;
import android.wireless.cellmon.util.JsonConverter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

final class CellQueryTask2 extends AsyncTask {
	final GsmCellMapActivity activity;
	/**
	 * 0 means no network error; 1 means an IOException or a non-200 status. onPostExecute reads it
	 * to choose the toast.
	 */
	private int errorState = 0;

	CellQueryTask2(GsmCellMapActivity gsmCellMapActivity) {
		this.activity = gsmCellMapActivity;
	}

	private JSONObject requestCellData(CellQueryRequest[] requests) {
		JSONObject result = null;
		// Only the first request is used. A null or empty array returns null, which onPostExecute
		// reports as no result because errorState is still 0.
		if ((requests == null) || (requests.length <= 0)
				|| (requests[0] == null)) {
			return result;
		}
		// Look up the local database first; in mode 1 only the local result is used.
		if ((this.activity.queryMode == 0)
				|| (this.activity.queryMode == 1)) {
			CellQueryRequest request = requests[0];
			int mcc = request.getMcc();
			int mnc = request.getMnc();
			int lac = request.getLac();
			int cid = request.getCid();
			// When the request carries a passwd, the cid is run through NativeUtils.decode twice
			// before the database lookup. The request object itself is only read, not changed.
			if (request.hasPasswd())
				cid = NativeUtils.decode(
						NativeUtils.decode(cid, request.getPasswd()),
						cid);
			result = OfficialCellDao.buildJson(mcc, mnc, lac, cid,
					activity.wirelessDatabase);
			// Mode 1 returns the local result even when it is null. Mode 0 returns only a hit and
			// otherwise falls through to the network. Any other mode, such as 2, skips the
			// database entirely.
			if ((this.activity.queryMode == 1) || ((this.activity.queryMode == 0) && result != null))
				return result;
		}
		HttpURLConnection connection = null;
		try {
			URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.55:3310") + "/wireless/gsmcellreq");
			// The first network query waits 1.5 s and later ones wait 0.5 s. queryCount is a
			// static counter shared by every task, and it is raised before connecting, so a failed
			// request still counts.
			if (GsmCellMapActivity.queryCount <= 0) {
				Thread.sleep(1500L);
			} else {
				Thread.sleep(500L);
			}
			GsmCellMapActivity.queryCount += 1;
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("POST");
			connection.setReadTimeout(50000);
			connection.setConnectTimeout(50000);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			// The built request is serialized straight into the POST body. A 200 response body is
			// parsed as a CellQueryResponse and converted to JSON.
			requests[0].build().writeTo(connection.getOutputStream());
			int responseCode = connection.getResponseCode();
			if (responseCode == 200) {
				result = JsonConverter.cellResponseToJson(CellQueryResponse.parseFrom(connection.getInputStream()));
			} else {
				this.errorState = 1;
			}
		} catch (IOException e) {
			e.printStackTrace();
			this.errorState = 1;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, so the connection is released even after an exception.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return result;
	}

	private static String escapeJsString(String value) {
		StringBuilder sb = new StringBuilder(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < 0x20 || c > 0x7e || c == '\'' || c == '"' || c == '\\'
					|| c == '%' || c == '<' || c == '>' || c == '&') {
				// %04x always yields four hex digits for a char. A character outside the BMP
				// arrives as two surrogate chars, and each is escaped on its own.
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return this.requestCellData((CellQueryRequest[]) params);
	}

	@Override
	protected final void onPostExecute(Object param) {
		JSONObject json = (JSONObject) param;
		if (json != null) {
			// The page is updated before any field is read, so the map still changes even if a
			// cached key is missing and getInt throws.
			this.activity.webView.loadUrl("javascript:setGsmCellData('" + escapeJsString(json.toString()) + "');");
			try {
				this.activity.cachedMcc = json.getInt("mcc");
				this.activity.cachedMnc = json.getInt("mnc");
				this.activity.cachedLac = json.getInt("lac");
				this.activity.cachedCid = json.getInt("cid");
				// The signal controls are hidden by default and shown only when the response
				// carries a true signalPoint flag.
				this.activity.signalQueryButton.setVisibility(View.GONE);
				this.activity.signalSettingLayout.setVisibility(View.GONE);
				if ((json.has("signalPoint"))
						&& (json.getBoolean("signalPoint"))) {
					this.activity.signalQueryButton.setVisibility(View.VISIBLE);
					this.activity.signalSettingLayout.setVisibility(View.VISIBLE);
				}
				Toast.makeText(this.activity, "查询成功 !", Toast.LENGTH_LONG).show();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// An errorState of 0 with null JSON covers an empty local result, an empty request and
			// the swallowed JSON and interrupt errors.
			if (this.errorState == 0) {
				Toast.makeText(this.activity, "查无结果 !", Toast.LENGTH_LONG).show();
			} else if (this.errorState == 1) {
				Toast.makeText(this.activity, "网络异常 !", Toast.LENGTH_LONG).show();
			}
		}
		// Reached on every non-cancelled path, including a JSON error while caching. A cancelled
		// task never calls onPostExecute.
		this.activity.progressDialog.dismiss();
	}
}
