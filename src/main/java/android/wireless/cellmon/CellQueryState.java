/*
 * Looks up cells for the map search screen off the UI thread and then shows the outcome. In the
 * background, queryMode 0 and 1 first ask the local database; mode 1 takes that answer whatever it
 * is. Mode 0 goes to the server only when the local lookup gives null and the request has both lac
 * and cid. The server reply's paging values are written back onto the activity, and each returned
 * cell is copied into a ParcelableGsmCell. On the UI thread, one cell is drawn on the map page,
 * several open the result list, and none shows a toast chosen by errorCode.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import android.wireless.cellmon.been.ParcelableGsmCell;
import android.wireless.cellmon.database.OfficialCellDao;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CellQueryState extends AsyncTask {

	final GsmCellMapActivity activity;
	/**
	 * 0 means nothing was found and 1 means the request failed or answered non-200. It is set on
	 * the background thread and read afterwards in onPostExecute to pick the toast.
	 */
	private int errorCode = 0;

	CellQueryState(GsmCellMapActivity activity) {
		this.activity = activity;
	}

	private ArrayList requestCells(CellQueryRequest... params) {
		// Only the first request is used. A null or empty array returns null with errorCode still
		// 0, so the no-result toast appears.
		if (params != null && params.length > 0 && params[0] != null) {
			CellQueryRequest request = params[0];
			if (activity.queryMode == 0 || activity.queryMode == 1) {
				int mcc = request.getMcc();
				int mnc = request.getMnc();
				int cid = request.getCid();
				// with a salt the cell id arrives encoded and is decoded first
				int decodedCid = request.hasPasswd() ? NativeUtils.decode(
						NativeUtils.decode(cid, request.getPasswd()), cid)
						: cid;
				// Keeps only the low 16 bits before the local lookup, e.g. 70000 becomes 70000 -
				// 65536 = 4464.
				decodedCid &= 65535;
				ArrayList<ParcelableGsmCell> gsmCells = OfficialCellDao
						.listCells(mcc, mnc, decodedCid, activity.wirelessDatabase);
				// Mode 1 is local only and returns even a null list. Mode 0 returns a non-null
				// local list. Any other mode skips the local lookup and goes straight to the
				// server.
				if (activity.queryMode == 1 || (activity.queryMode == 0 && gsmCells != null)) {
					return gsmCells;
				} else if (!request.hasLac() || !request.hasCid()) {
					return null;
				}
			}
			HttpURLConnection conn = null;
			try {
				URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/cell_three_level");
				conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("POST");
				conn.setReadTimeout(50000);
				conn.setConnectTimeout(50000);
				conn.setDoOutput(true);
				conn.setDoInput(true);
				// The built request is serialized into the POST body; getResponseCode then
				// completes the exchange.
				request.build().writeTo(conn.getOutputStream());
				int responseCode = conn.getResponseCode();
				if (responseCode == 200) {
					CellRecord resp = CellRecord.parseFrom(conn.getInputStream());
					ArrayList<ParcelableGsmCell> cells = new ArrayList();
					// Each paging field overwrites the activity's value only when present, so an
					// absent field leaves the previous page values in place.
					if (resp.hasPageOffset()) {
						activity.pageOffset = resp.getPageOffset();
					}
					if (resp.hasPageRowCount()) {
						activity.pageRowCount = resp.getPageRowCount();
					}
					List<CellLevelInfo> levelInfos = resp.getCells();
					for (CellLevelInfo levelInfo : levelInfos) {
						ParcelableGsmCell cellObj = new ParcelableGsmCell();
						cellObj.mcc = levelInfo.getMcc();
						cellObj.mnc = levelInfo.getMnc();
						cellObj.lac = levelInfo.getLac();
						cellObj.cid = levelInfo.getCid();
						if (levelInfo.hasLng()) {
							cellObj.lng = levelInfo.getLng();
						}
						if (levelInfo.hasLat()) {
							cellObj.lat = levelInfo.getLat();
						}
						if (levelInfo.hasRadius()) {
							cellObj.radius = levelInfo.getRadius();
						}
						if (levelInfo.hasPasswd()) {
							// The same decoding as on the request side is applied to the returned
							// cid when the record carries a passwd.
							cellObj.cid = NativeUtils.decode(NativeUtils.decode(cellObj.cid,
									levelInfo.getPasswd()), cellObj.cid);
						}
						if (levelInfo.hasProvince()) {
							cellObj.province = levelInfo.getProvince();
						}
						if (levelInfo.hasCity()) {
							cellObj.city = levelInfo.getCity();
						}
						if (levelInfo.hasDistrict()) {
							cellObj.district = levelInfo.getDistrict();
						}
						if (levelInfo.hasAddress()) {
							cellObj.address = levelInfo.getAddress();
						}
						if (levelInfo.hasCidName()) {
							cellObj.cidName = levelInfo.getCidName();
						}
						cells.add(cellObj);
					}
					// An empty reply returns null with errorCode 0, which gives the no-result
					// toast rather than an empty list screen.
					if (cells.size() > 0) {
						return cells;
					}
					return null;
				}
				// Reached only for a non-200 response.
				errorCode = 1;
			} catch (IOException e) {
				e.printStackTrace();
				errorCode = 1;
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
	protected Object doInBackground(Object... params) {
		// The cast needs the caller to pass a CellQueryRequest array to execute; an Object array
		// would throw ClassCastException.
		return requestCells((CellQueryRequest[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		ArrayList gsmCells = (ArrayList) result;
		if (gsmCells != null && gsmCells.size() > 0) {
			// Builds
			// {cells:[{cellInfos:[{lac,cid,name}],radius,lng,lat,address,cellType:1,cellSrc:2}],centerLng,centerLat,mcc,mnc,lac,cid},
			// centred on the one cell. A null name or address becomes an empty string.
			if (gsmCells.size() == 1) {
				ParcelableGsmCell gsmCell = (ParcelableGsmCell) gsmCells.get(0);
				try {
					JSONObject allCell = new JSONObject();
					JSONArray cells = new JSONArray();
					JSONObject baseCell = new JSONObject();
					JSONArray cellInfos = new JSONArray();
					JSONObject oneCell = new JSONObject();
					oneCell.put("lac", gsmCell.lac);
					oneCell.put("cid", gsmCell.cid);
					if (gsmCell.cidName != null) {
						oneCell.put("name", gsmCell.cidName);
					} else {
						oneCell.put("name", "");
					}
					cellInfos.put(oneCell);
					baseCell.put("cellInfos", cellInfos);
					baseCell.put("radius", gsmCell.radius);
					baseCell.put("lng", gsmCell.lng);
					baseCell.put("lat", gsmCell.lat);
					if (gsmCell.address != null) {
						baseCell.put("address", gsmCell.address);
					} else {
						baseCell.put("address", "");
					}
					baseCell.put("cellType", 1);
					baseCell.put("cellSrc", 2);
					cells.put(baseCell);
					allCell.put("cells", cells);
					allCell.put("centerLng", gsmCell.lng);
					allCell.put("centerLat", gsmCell.lat);
					allCell.put("mcc", gsmCell.mcc);
					allCell.put("mnc", gsmCell.mnc);
					allCell.put("lac", gsmCell.lac);
					allCell.put("cid", gsmCell.cid);
					// The whole JSON text goes to the page as one string argument of
					// setGsmCellData.
					activity.webView.loadUrl("javascript:setGsmCellData(" + jsStringLiteral(allCell.toString()) + ");");
				} catch (JSONException e) {
					;
				}
			} else if (gsmCells.size() > 1) {
				// Several results open the list screen, with queryMode carried as the localQuery
				// extra.
				Intent i = new Intent(activity, GsmCellResultListActivity.class);
				i.putExtra("localQuery", activity.queryMode);
				i.putParcelableArrayListExtra("result", gsmCells);
				activity.startActivity(i);
			}
		} else {
			if (errorCode == 0) {
				Toast.makeText(activity, "查无结果 !", Toast.LENGTH_LONG).show();
			} else if (errorCode == 1) {
				Toast.makeText(activity, "网络异常 !", Toast.LENGTH_LONG).show();
			}
		}
		// Runs on every path, so the dialog closes on success, empty result and failure alike.
		activity.progressDialog.dismiss();
	}
}
