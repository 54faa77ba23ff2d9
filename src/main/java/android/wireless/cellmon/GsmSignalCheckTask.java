/*
 * Asks a server, off the UI thread, whether it has GSM signal data for a cell, and shows the
 * activity's query controls if it does. execute takes mcc, mnc, lac and cid, and doInBackground
 * sends them as a GET query. The result is 200 only when the response status is 200 and the body
 * is exactly "200". onPostExecute runs on the UI thread and makes queryButton and settingLayout
 * visible only for that 200; any other result leaves them unchanged.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

final class GsmSignalCheckTask extends AsyncTask<Integer, Void, Object> {
	final GsmCellResultMapActivity activity;
	
	GsmSignalCheckTask(GsmCellResultMapActivity activity)
	{
		super();
		this.activity = activity;
	}

	private static Integer checkGsmSignal(Integer... params)
	{
		int resultCode = 0;
		// Any other number of parameters skips the request and returns 0.
		if (params.length == 4) {
			int mcc = params[0].intValue();
			int mnc = params[1].intValue();
			int lac = params[2].intValue();
			int cid = params[3].intValue();
			// Only the low 16 bits of the cell id are sent, e.g. 0x1A2B3C4D is sent as 0x3C4D
			// (15437).
			int icid = 0XFFFF & cid;
			String urlstr = "http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/hasgsmsignal?"
			+ String.format("mcc=%d&mnc=%d&lac=%d&cid=%d",  
					mcc, mnc, lac, icid);
			HttpURLConnection connection = null;
			try {
				connection = (HttpURLConnection)new URL(urlstr).openConnection();
				connection.setRequestMethod("GET");
				connection.setReadTimeout(50000);
				connection.setConnectTimeout(50000);
				resultCode = connection.getResponseCode();
				if (resultCode == 200) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
					StringBuffer sb = new StringBuffer();
					String line;
					while ((line = reader.readLine()) != null) {
						sb.append(line);
					}
					// Lines are joined without separators, so a body of "200" followed by a
					// newline still matches.
					resultCode = sb.toString().equals("200") ? 200 : 0;
					return resultCode;
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
			//响应码不是 200 或请求出错时返回 -1
			resultCode = -1;
		}
		return resultCode;
	}

	/**
	 * execute(mcc, mnc, lac, cid) hands its four Integers over as an Integer[].
	 */
	@Override
	protected final Object doInBackground(Integer... params) {
		return checkGsmSignal(params);
	}
	
	@Override
	protected final void onPostExecute(Object result)
	{
		int resultCode = ((Integer) result).intValue();
		if (resultCode == 200)
		{
			activity.queryButton.setVisibility(View.VISIBLE);
			activity.settingLayout.setVisibility(View.VISIBLE);
		}
	}
}
