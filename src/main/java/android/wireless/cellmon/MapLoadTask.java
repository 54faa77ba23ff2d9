/*
 * Fetches signal heat points for the result map screen and draws them. The background step posts a
 * SignalRequest and turns each returned point into a {lng, lat, count} JSON object. onPostExecute
 * closes the dialog and passes the array, with the current radius and opacity slider values, to
 * the page's setSignalPointData. QueryClickListener starts the task and can cancel an older one;
 * CancelClickListener cancels it too.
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

final class MapLoadTask extends AsyncTask {

	final GsmCellResultMapActivity activity;
	/**
	 * Becomes 1 only after an IOException. A non-200 answer or a JSON error leaves it 0 and gives
	 * the failure toast.
	 */
	private int errorCode = 0;

	MapLoadTask(GsmCellResultMapActivity activity) {
		this.activity = activity;
	}

	private JSONArray requestSignalHeat(SignalRequest... params) {
		if (params != null && params.length > 0 && params[0] != null) {
			HttpURLConnection conn = null;
			try {
				URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/gsmheatreq");
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				conn.setReadTimeout(50000);
				conn.setConnectTimeout(50000);
				conn.setDoOutput(true);
				conn.setDoInput(true);
				SignalRequest signalRequest = params[0];
				signalRequest.build().writeTo(conn.getOutputStream());
				if (conn.getResponseCode() == 200) {
					HeatResponse response = HeatResponse.parseFrom(conn.getInputStream());
					int count = response.getPointCount();
					// A reported count of zero returns null, so the user sees the failure toast
					// instead of an empty heat layer.
					if (count <= 0) {
						return null;
					}
					List<HeatPoint> pointList = response.getPoints();
					JSONArray pointData = new JSONArray();
					for (HeatPoint point : pointList) {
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
		// The cast needs execute to be given a SignalRequest array, as QueryClickListener does.
		return requestSignalHeat((SignalRequest[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		JSONArray pointData = (JSONArray) result;
		// Closed before the outcome is examined, and only if the dialog was created.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if (pointData != null) {
			Toast.makeText(activity, "信号分布数据获取成功 !", Toast.LENGTH_LONG).show();
			int opacity = activity.opacitySeekBar.getProgress();
			int radius = activity.radiusSeekBar.getProgress();
			// The array's JSON text goes inside single quotes, followed by radius then opacity.
			// For example, radius 20 and opacity 60 give
			// javascript:setSignalPointData('[...]',20,60).
			activity.webView.loadUrl(String.format("javascript:setSignalPointData('%s',%d,%d)", pointData, radius, opacity));
		} else if (errorCode == 1) {
			Toast.makeText(activity, "网络异常 !", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity, "信号分布数据获取失败 !", Toast.LENGTH_LONG).show();
		}
	}
}
