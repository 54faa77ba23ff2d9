/*
 * Reads and writes gsm_offical rows as CellResponse objects and builds a JSON description of a
 * cell and its neighbours. In buildJson, the requested cell is found by mcc, mnc and cid (plus lac
 * when it is not negative). Every row of the same mcc and mnc inside a box around its stored
 * lng/lat is then gathered and grouped by identical position. One JSON entry is emitted per
 * position, with coordinates passed through GeoConverter.toBaiduPoint. listCells returns
 * ParcelableGsmCell objects with converted coordinates. None of these methods checks whether db is
 * null or open.
 */
package android.wireless.cellmon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CellResponse;
import android.wireless.cellmon.been.LatLng;
import android.wireless.cellmon.been.ParcelableGsmCell;
import android.wireless.cellmon.util.GeoConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficialCellDao {
	public static String TAG = OfficialCellDao.class.getSimpleName();

	/**
	 * Overwrites position, radius, address and cidName for the row with id c.id and returns the
	 * number of rows changed. Exceptions propagate to the caller.
	 */
	public static int update(CellResponse c,SQLiteDatabase db){
		ContentValues values = new ContentValues();
		values.put("lng", c.lng);
		values.put("lat", c.lat);
		values.put("radius", c.radius);
		values.put("address", c.address);
		values.put("cidName", c.cidName);
		return db.update("gsm_offical", values, "id=?", new String[]{c.id+""});
	}
	/**
	 * Returns the new row id, or -1 when insertOrThrow raises; the exception is swallowed.
	 */
	public static long insert(CellResponse c,SQLiteDatabase db){
		long result=-1;
		try {
			ContentValues values=new ContentValues();
			values.put("mcc",c.mcc);
			values.put("mnc",c.mnc);
			values.put("lac",c.lac);
			values.put("cid", c.cid);
			values.put("radius", c.radius);
			values.put("lng", c.lng);
			values.put("lat", c.lat);
			values.put("cidName", c.cidName);
			values.put("address", c.address);
			result=db.insertOrThrow("gsm_offical", null, values);
		} catch (Exception e) {
		}
		return result;
	}
	
	/**
	 * Shared by findFirst and find to copy the current row into a CellResponse; the cursor is not
	 * advanced or closed.
	 */
	private static CellResponse readCell(Cursor cursor){
		CellResponse c = new CellResponse();
		c.id = cursor.getInt(cursor.getColumnIndex("id"));
		c.mcc = cursor.getInt(cursor.getColumnIndex("mcc"));
		c.mnc = cursor.getInt(cursor.getColumnIndex("mnc"));
		c.lac = cursor.getInt(cursor.getColumnIndex("lac"));
		c.cid = cursor.getInt(cursor.getColumnIndex("cid"));
		c.radius = cursor.getInt(cursor.getColumnIndex("radius"));
		
		c.lng = cursor.getLong(cursor.getColumnIndex("lng"));
		c.lat = cursor.getLong(cursor.getColumnIndex("lat"));
		c.address = cursor.getString(cursor.getColumnIndex("address"));
		c.cidName = cursor.getString(cursor.getColumnIndex("cidName"));
		return c;
	}
	
	/**
	 * Ignores lac entirely and returns the first row SQLite yields for mcc, mnc and cid. Returns
	 * null when there is no match or the query fails.
	 */
	private static CellResponse findFirst(int mcc, int mnc, int cid, SQLiteDatabase db){
		Cursor cursor=null;
		CellResponse cell=null;
		try {
			cursor=db.rawQuery("select * from gsm_offical where mcc=? and mnc=? "
					+ " and cid=?  ", new String[]{mcc+"",mnc+"",
					cid+""
					});
			if(cursor.moveToFirst()){
				cell = readCell(cursor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(null != cursor){
				cursor.close();
			}
		}
		return cell;
	}
	
	/**
	 * Requires an exact match on all four identifiers and reads only the first row. Returns null
	 * when there is none or on error.
	 */
	public static CellResponse find(int mcc, int mnc, int lac, int cid,SQLiteDatabase db){
		Cursor cursor=null;
		CellResponse cell=null;
		try {
			cursor=db.rawQuery("select * from gsm_offical where mcc=? and mnc=? "
					+ "and lac=? and cid=?  ", new String[]{mcc+"",mnc+"",
					lac+"",cid+"",
					});
			if(cursor.moveToFirst()){
				cell = readCell(cursor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(null != cursor){
				cursor.close();
			}
		}
		return cell;
	}

	/**
	 * Query errors reach the caller here, unlike find. A position is converted only when both lng
	 * and lat are nonzero; otherwise lat/lng keep their defaults.
	 */
	public static ArrayList listCells(int mcc, int mnc, int cid,
			SQLiteDatabase db) {
		String sql = "select * from gsm_offical where mcc=? and mnc=? "
				+ "and cid=?";
		Cursor cursor = db.rawQuery(sql, new String[] {
				mcc + "", mnc + "", cid + "", });
		ArrayList cells = new ArrayList();
		// The cursor starts before the first row, so moveToNext visits every row. No match gives
		// an empty list.
		while (cursor.moveToNext()) {
			ParcelableGsmCell o = new ParcelableGsmCell();
			o.mcc = cursor.getInt(cursor.getColumnIndex("mcc"));
			o.mnc = cursor.getInt(cursor.getColumnIndex("mnc"));
			o.lac = cursor.getInt(cursor.getColumnIndex("lac"));
			o.cid = cursor.getInt(cursor.getColumnIndex("cid"));
			long lng = cursor.getLong(cursor.getColumnIndex("lng"));
			long lat = cursor.getLong(cursor.getColumnIndex("lat"));
			if (lng != 0 && lat != 0) {
				LatLng latlng = GeoConverter.toBaiduPoint(lng, lat);
				o.lat = latlng.latitude;
				o.lng = latlng.longitude;
			}
			o.radius = cursor.getInt(cursor.getColumnIndex("radius"));
			o.cidName = cursor.getString(cursor.getColumnIndex("cidName"));
			o.address = cursor.getString(cursor.getColumnIndex("address"));
			cells.add(o);
		}
		cursor.close();
		return cells;
	}
	
	private static List<CellResponse> listNearby(int mcc, int mnc, long lng, long lat, SQLiteDatabase db){
		// search box: half as tall as it is wide
		int n = 1500000;
		// Example: lng 120000000 gives a range of 118500000 to 121500000.
		long lng_max = lng + n;
		long lng_min = lng - n;
		// n becomes 750000, so lat 30000000 gives a range of 29250000 to 30750000.
		n /= 2;
		long lat_max = lat + n;
		long lat_min = lat - n;
		List<CellResponse> list = new ArrayList<CellResponse>();
		try {
			String sql = "select * from gsm_offical where lng >= ? and lng <= ? and lat >=? and lat <=? and mcc=? and mnc=?";
			// Bounds are inclusive, so the centre cell's own row is part of the result.
			Cursor cursor = db.rawQuery(sql , new String[]{lng_min+"", lng_max+"",lat_min+"",lat_max+"",mcc+"",mnc+""});
			while(cursor.moveToNext()){
				CellResponse o = new CellResponse();
				o.id = cursor.getInt(cursor.getColumnIndex("id"));
				o.mcc = cursor.getInt(cursor.getColumnIndex("mcc"));
				o.mnc = cursor.getInt(cursor.getColumnIndex("mnc"));
				o.lac = cursor.getInt(cursor.getColumnIndex("lac"));
				o.cid = cursor.getInt(cursor.getColumnIndex("cid"));
				o.lng = cursor.getLong(cursor.getColumnIndex("lng"));
				o.lat = cursor.getLong(cursor.getColumnIndex("lat"));
				o.radius = cursor.getInt(cursor.getColumnIndex("radius"));
				o.cidName = cursor.getString(cursor.getColumnIndex("cidName"));
				o.address = cursor.getString(cursor.getColumnIndex("address"));
				list.add(o);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static JSONObject buildJson(int mcc, int mnc, int lac, int cid,SQLiteDatabase db){
		CellResponse c = null;
		// A negative lac means the lookup skips lac and takes the first row with that mcc, mnc and
		// cid.
		if(lac<0){
			// Only the low 16 bits of cid are searched. For example, 70000 (65536 + 4464) is
			// looked up as 4464.
			c = findFirst(mcc, mnc, cid & 0xFFFF, db);
		}else{
			c = find(mcc, mnc, lac, cid & 0xFFFF, db);
		}
		JSONObject json = null;
		// When no row is found, or the stored position is 0 on both axes, json stays null.
		if(null != c && (c.lng != 0 || c.lat != 0)){
			List<CellResponse> list = listNearby(mcc, mnc, c.lng, c.lat, db);
			try{
				// The centre lac comes from the found row, so it is defined even when lac was
				// negative on entry.
				int lac_center = c.lac;
				// An empty list, as after a failed nearby query, also leaves json null.
				if(null != list && list.size() > 0){
					// group cells sharing the same position
					HashMap<String,List<CellResponse>> cell_group_map = new HashMap<String,List<CellResponse>>();
					for(CellResponse cc : list){
						// The key uses the raw long coordinates, so only rows at exactly the same
						// stored position share a group.
						String key = String.format("%d-%d", cc.lng, cc.lat);
						if(cell_group_map.containsKey(key)){
							cell_group_map.get(key).add(cc);
						}else{
							List<CellResponse> o = new ArrayList<CellResponse>();
							o.add(cc);
							cell_group_map.put(key, o);
						}
					}
					// HashMap iteration order is unspecified, so the order of the cells array is
					// not predictable.
					Iterator<String> it = cell_group_map.keySet().iterator();
					json = new JSONObject();
					JSONArray cells_json = new JSONArray();
					while(it.hasNext()){
						String key = it.next();
						JSONObject cell_json = new JSONObject();
						List<CellResponse> cell_group = cell_group_map.get(key);
						CellResponse first = cell_group.get(0);
						boolean isCenter = false;
						// Every member of a group has the same raw position, so converting the
						// first one is enough.
						LatLng ll = GeoConverter.toBaiduPoint(first.lng, first.lat);
						JSONArray cellInfos_json = new JSONArray();
						for(CellResponse cg : cell_group){
							JSONObject cellInfo_json = new JSONObject();
							cellInfo_json.put("lac", cg.lac);
							cellInfo_json.put("cid", cg.cid);

							// The requested cell is recognised by the centre lac and the masked
							// cid, and its entry reports the unmasked cid. For example, a request
							// for 70000 matches stored 4464 but outputs 70000.
							if(cg.lac == lac_center  && cg.cid == (cid & 0xFFFF)){
								isCenter = true;
								cellInfo_json.put("cid", cid);
							}
							// A null name or address is written as an empty string, so both keys
							// are always present.
							if(null != cg.cidName){
								cellInfo_json.put("name", cg.cidName);
							}else{
								cellInfo_json.put("name", "");
							}
							cellInfos_json.put(cellInfo_json);
						}
						cell_json.put("cellInfos", cellInfos_json);
						cell_json.put("radius", first.radius);
						cell_json.put("lng", ll.longitude);
						cell_json.put("lat", ll.latitude);
						if(null != first.address){
							cell_json.put("address", first.address);
						}else{
							cell_json.put("address", "");
						}
						
						// The group holding the requested cell gets cellType 1 and supplies the
						// top-level centre fields; every other group gets 2.
						if(isCenter){
							cell_json.put("cellType", 1);
							json.put("centerLng", ll.longitude);
							json.put("centerLat", ll.latitude);
							json.put("mcc", first.mcc);
							json.put("mnc", first.mnc);
							json.put("lac", first.lac);
							json.put("cid", cid);
						}else{
							cell_json.put("cellType", 2);
						}
						
						cell_json.put("cellSrc", 1);
						
						cells_json.put(cell_json);
						// The same array object is put under "cells" on each pass, so the final
						// value holds every group.
						json.put("cells", cells_json);
					}
				}
			}catch (JSONException e) {
				e.printStackTrace();
				// Any JSONException discards the partly built object, and the method returns null.
				json = null;
			}
		}
		
		return json;
	}
}
