/*
 * Static helpers that write and read rows of the gsm_cell_log table through a caller-supplied
 * SQLiteDatabase, copying each column to or from the same-named field of a GsmCellLog. Each method
 * first checks that the database is non-null and open. If it is not, update and insert return -1
 * and find returns null without touching anything. The caller owns the database and its lifetime.
 * find closes the cursor it opens.
 */
package android.wireless.cellmon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.GsmCellLog;

public class CellLogDao {
	public static String TAG = CellLogDao.class.getSimpleName();
	
	/**
	 * Rewrites the position, radius, name, address and time columns of the row whose id equals
	 * cell.id, leaving mcc, mnc, lac and cid as stored. Returns the row count reported by SQLite,
	 * so 0 when no row has that id. Exceptions from db.update are not caught here.
	 */
	public static int update(GsmCellLog cell,SQLiteDatabase db){
		int count = -1;
		if(null != db && db.isOpen()){
			ContentValues values = new ContentValues();
			values.put("lng", cell.lng);
			values.put("lat", cell.lat);
			values.put("radius", cell.radius);
			values.put("cidName", cell.cidName);
			values.put("address", cell.address);
			
			values.put("logTime", cell.logTime);
			values.put("timestamp", cell.timestamp);
			
			count = db.update("gsm_cell_log", values, " id = ? ", new String[]{cell.id+""});
		}
		return count;
	}
	
	/**
	 * Returns the new row id. insertOrThrow raises on failures such as constraint violations, and
	 * the catch turns that into the -1 result after printing the stack trace.
	 */
	public static long insert(GsmCellLog cell,SQLiteDatabase db){
		long result = -1;
		if(null != db && db.isOpen()){
			try {
				android.content.ContentValues values=new android.content.ContentValues();
				values.put("mcc",cell.mcc);
				values.put("mnc",cell.mnc);
				values.put("lac",cell.lac);
				values.put("cid",cell.cid);
				
				values.put("lng",cell.lng);
				values.put("lat",cell.lat);
				values.put("radius",cell.radius);
				values.put("cidName",cell.cidName);
				values.put("address",cell.address);
				
				values.put("logTime",cell.logTime);
				values.put("timestamp",cell.timestamp);
				result = db.insertOrThrow("gsm_cell_log", null, values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Matches all four cell identifiers plus the exact timestamp, with each value bound as a
	 * string argument. Only the first matching row is read.
	 */
	public static GsmCellLog find(int mcc, int mnc, int lac, int cid,long timestamp, SQLiteDatabase db){
		GsmCellLog cell=null;
		if(null != db && db.isOpen()){
			Cursor cursor=null;
			try {
				cursor=db.rawQuery("select * from gsm_cell_log where mcc = ? and mnc = ? and lac = ? and cid = ? and timestamp = ?", new String[]{mcc+"",mnc+"",lac+"",cid+"",timestamp+""});
				if(cursor.moveToFirst()){
					cell=new GsmCellLog();
					cell.id=cursor.getInt(cursor.getColumnIndex("id"));
					cell.mcc=cursor.getInt(cursor.getColumnIndex("mcc"));
					cell.mnc=cursor.getInt(cursor.getColumnIndex("mnc"));
					cell.lac=cursor.getInt(cursor.getColumnIndex("lac"));
					cell.cid=cursor.getInt(cursor.getColumnIndex("cid"));

					cell.lng = cursor.getLong(cursor.getColumnIndex("lng"));
					cell.lat = cursor.getLong(cursor.getColumnIndex("lat"));
					cell.radius = cursor.getInt(cursor.getColumnIndex("radius"));
					cell.cidName = cursor.getString(cursor.getColumnIndex("cidName"));
					cell.address = cursor.getString(cursor.getColumnIndex("address"));
					cell.logTime = cursor.getLong(cursor.getColumnIndex("logTime"));
					cell.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				// The cursor is still null when rawQuery itself threw.
				if(null != cursor){
					cursor.close();
				}
			}
		}
		return cell;
	}
}
