/*
 * Background task that sends a built cell-signal request to the server, turns the returned heat
 * points into a JSON array, and on the UI thread hands that array to the activity's map page.
 * requestHeatPoints runs off the UI thread and records a network failure in errorCode.
 * onPostExecute reads errorCode afterwards to choose among the success, network-failure and
 * general-failure messages.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CDMA heat map of CdmaCellMapActivity (the field cellSignalTask): posts CellSignalData's
 * CdmaReqParam to /wireless/cdmaheatreq, twin of SignalQueryTask, and shows the points with
 * setSignalPointData on the page.
 */
final class CellHeatTask extends AsyncTask {

	final CdmaCellMapActivity owner;
	/**
	 * 0 when no I/O failure occurred and 1 after an IOException; written in the background and
	 * read in onPostExecute.
	 */
	private int errorCode = 0;

	CellHeatTask(CdmaCellMapActivity owner) {
		this.owner = owner;
	}

	private JSONArray requestHeatPoints(CellSignalRequestBuilder request) {
		if (request != null) {
			HttpURLConnection conn = null;
			try {
				URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/cdmaheatreq");
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				// Both the read and connect timeouts are 50 seconds.
				conn.setReadTimeout(50000);
				conn.setConnectTimeout(50000);
				conn.setDoOutput(true);
				conn.setDoInput(true);
				request.build().writeTo(conn.getOutputStream());
				int responseCode = conn.getResponseCode();
				// Any other status falls through to return null with errorCode still 0, which is
				// shown as a general failure.
				if (responseCode == 200) {
					HeatResponse response = HeatResponse.parseFrom(conn.getInputStream());
					// An answer with no points is treated as a failure rather than drawn as an
					// empty map.
					if (response.getPointCount() <= 0) {
						return null;
					}
					List<HeatPoint> pointList = response.getPoints();
					JSONArray pointData = new JSONArray();
					for (HeatPoint point : pointList) {
						// Each point becomes an object with lng, lat and count, the shape passed
						// to setSignalPointData.
						JSONObject pointJson = new JSONObject();
						pointJson.put("lng", point.getLng());
						pointJson.put("lat", point.getLat());
						pointJson.put("count", point.getCount());
						pointData.put(pointJson);
					}
					return pointData;
				}
			} catch (IOException e) {
				e.printStackTrace();
				errorCode = 1;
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
	protected Object doInBackground(Object... params) {
		// Missing or empty params give a null request, which returns null without opening a
		// connection.
		return requestHeatPoints(params != null && params.length > 0 ? (CellSignalRequestBuilder) params[0] : null);
	}

	@Override
	protected void onPostExecute(Object param) {
		JSONArray pointData = (JSONArray) param;
		if (owner.progressDialog != null) {
			owner.progressDialog.dismiss();
		}
		if (pointData != null) {
			Toast.makeText(owner, "信号分布数据获取成功 !", Toast.LENGTH_LONG).show();
			final int opacity = owner.opacitySeekBar.getProgress();
			final int radius = owner.radiusSeekBar.getProgress();
			// Passes the JSON text quoted as a string, followed by radius and then opacity from
			// the seek bars, in that order.
			owner.webView.loadUrl(String.format("javascript:setSignalPointData('%s',%d,%d)", pointData, radius, opacity));
		} else if (errorCode == 1) {
			Toast.makeText(owner, "网络异常 !", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(owner, "信号分布数据获取失败 !", Toast.LENGTH_LONG).show();
		}
	}
}
