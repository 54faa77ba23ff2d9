/*
 * Looks up one cell for the result map screen and draws it on the page. localQuery 0 and 1 first
 * try the local database's JSON. Mode 1 returns that even when it is null, while mode 0 falls back
 * to the server on null. Server requests are paced by a sleep that depends on the static
 * queryCount. On the UI thread the JSON goes to setGsmCellData, the cell's identifiers are saved
 * on the activity for later signal queries, and the signal controls are shown only when
 * signalPoint is true.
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

final class CellQueryTask3 extends AsyncTask<CellQueryRequest, Void, Object> {

	final GsmCellResultMapActivity activity;
	private int errorCode = 0;

	CellQueryTask3(GsmCellResultMapActivity activity) {
		this.activity = activity;
	}

	private JSONObject requestCellInfo(CellQueryRequest... params) {
		// Unlike CellQueryState, the cid is not masked to 16 bits here, and lac is part of the
		// lookup.
		if (activity.localQuery == 0 || activity.localQuery == 1) {
			CellQueryRequest request = params[0];
			int mcc = request.getMcc();
			int mnc = request.getMnc();
			int lac = request.getLac();
			int cid = request.getCid();
			// with a salt the cell id arrives encoded and is decoded first
			int cidHash = request.hasPasswd() ? NativeUtils.decode(NativeUtils.decode(cid, request.getPasswd()), cid) : cid;
			JSONObject cellJson = OfficialCellDao.buildJson(mcc, mnc, lac, cidHash, activity.wirelessDatabase);
			if (activity.localQuery == 1 || (activity.localQuery == 0 && cellJson != null)) {
				return cellJson;
			}
		}
		if (params != null && params.length > 0 && params[0] != null) {
			HttpURLConnection conn = null;
			try {
				URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/gsmcellreq");
				// the first request waits longer than the following ones
				if (GsmCellResultMapActivity.queryCount <= 0) {
					Thread.sleep(1500L);
				} else {
					Thread.sleep(500L);
				}
				GsmCellResultMapActivity.queryCount++;
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				conn.setReadTimeout(50000);
				conn.setConnectTimeout(50000);
				conn.setDoOutput(true);
				conn.setDoInput(true);
				CellQueryRequest request = params[0];
				request.build().writeTo(conn.getOutputStream());
				if (conn.getResponseCode() == 200) {
					CellQueryResponse response = CellQueryResponse.parseFrom(conn.getInputStream());
					// A JSONException from the conversion is caught below without setting
					// errorCode, so it ends with the no-result toast.
					return JsonConverter.cellResponseToJson(response);
				}
				errorCode = 1;
			} catch (IOException e) {
				e.printStackTrace();
				errorCode = 1;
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

	private static String jsStringLiteral(String value) {
		return JSONObject.quote(value).replace("%", "\\u0025");
	}

	@Override
	protected Object doInBackground(CellQueryRequest... params) {
		return requestCellInfo(params);
	}

	@Override
	protected void onPostExecute(Object param) {
		JSONObject cellInfo = (JSONObject) param;
		if (cellInfo != null) {
			activity.webView.loadUrl("javascript:setGsmCellData(" + jsStringLiteral(cellInfo.toString()) + ");");
			try {
				// These values feed QueryClickListener's signal request. A missing key throws
				// after the page was already updated and skips the success toast.
				activity.lac = cellInfo.getInt("lac");
				activity.cid = cellInfo.getInt("cid");
				activity.mcc = cellInfo.getInt("mcc");
				activity.mnc = cellInfo.getInt("mnc");
				// Both controls are hidden first and shown again only when signalPoint is present
				// and true.
				activity.queryButton.setVisibility(View.GONE);
				activity.settingLayout.setVisibility(View.GONE);
				if (cellInfo.has("signalPoint") && cellInfo.getBoolean("signalPoint")) {
					activity.queryButton.setVisibility(View.VISIBLE);
					activity.settingLayout.setVisibility(View.VISIBLE);
				}
				Toast.makeText(activity, "查询成功 !", Toast.LENGTH_LONG).show();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			if (errorCode == 0) {
				Toast.makeText(activity, "查无结果 !", Toast.LENGTH_LONG).show();
			} else if (errorCode == 1) {
				Toast.makeText(activity, "网络异常 !", Toast.LENGTH_LONG).show();
			}
		}
		// Dismissed on every outcome of a completed task.
		activity.progressDialog.dismiss();
	}
}
