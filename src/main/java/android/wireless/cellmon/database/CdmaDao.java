/*
 * Stores CdmaCellRecord objects in the cdma table and reads them back. insert maps fields to
 * columns. fromCursor maps a cursor's current row back to a record. exists checks whether a row
 * with the same five network keys and the exact position is already present.
 */
package android.wireless.cellmon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CdmaCellRecord;

public class CdmaDao {
	public static String TAG = CdmaDao.class.getSimpleName();

	/**
	 * Returns the new row id, or -1 when the database is null or closed or insertOrThrow fails.
	 * The exception is printed, not rethrown, and id is not written.
	 */
	public static long insert(CdmaCellRecord item,SQLiteDatabase db) {
		long uid = -1;
		try {
			if (db != null && db.isOpen()) {
				ContentValues values = new ContentValues();
				values.put("mnc", item.mnc);
				values.put("mcc", item.mcc);
				values.put("bid", item.bid);
				values.put("sid", item.sid);
				values.put("nid", item.nid);
				values.put("level", item.level);
				values.put("networkType", item.networkType);

				values.put("lng", item.lng);
				values.put("lat", item.lat);

				values.put("accuracy", item.accuracy);
				values.put("coorType", item.coorType);
				
				values.put("locationType",item.locationType);
				values.put("flag", item.flag);
				values.put("updateTime", item.updateTime);
				
				uid = db.insertOrThrow("cdma", null, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uid;
	}

	/**
	 * Reads only the cursor's current row. The caller must position the cursor first and remains
	 * responsible for closing it.
	 */
	public static CdmaCellRecord fromCursor(Cursor cursor) {
		CdmaCellRecord record = new CdmaCellRecord();
		record.id = cursor.getInt(cursor.getColumnIndex("id"));
		record.networkType = cursor.getString(cursor.getColumnIndex("networkType"));
		record.mcc = cursor.getInt(cursor
				.getColumnIndex("mcc"));
		record.mnc = cursor.getInt(cursor
				.getColumnIndex("mnc"));
		record.bid = cursor.getInt(cursor
				.getColumnIndex("bid"));
		record.sid = cursor
				.getInt(cursor.getColumnIndex("sid"));
		record.nid = cursor.getInt(cursor
				.getColumnIndex("nid"));
		record.level = cursor.getInt(cursor
				.getColumnIndex("level"));
		record.lng = cursor.getLong(cursor
				.getColumnIndex("lng"));
		record.lat = cursor.getLong(cursor
				.getColumnIndex("lat"));
		record.accuracy = cursor.getInt(cursor
				.getColumnIndex("accuracy"));
		record.coorType = cursor.getString(cursor
				.getColumnIndex("coorType"));
		record.locationType = cursor.getString(cursor
				.getColumnIndex("locationType"));
		// Reading flag as a short, any stored value above 0 becomes true, and 0 becomes false.
		record.flag = cursor.getShort(cursor
				.getColumnIndex("flag"))>0;
		record.updateTime = cursor.getLong(cursor
				.getColumnIndex("updateTime"));
		return record;
	}

	/**
	 * Returns true if at least one cdma row matches all five keys and the exact lng and lat.
	 * Returns false on no match or on any exception, including the one a null db causes.
	 */
	public static boolean exists(int mcc, int mnc, int sid, int nid, int bid,long lng,long lat,SQLiteDatabase db) {
		Cursor cursor = null;

		try {
			// lng and lat are compared as the string forms of longs, so positions must match
			// exactly, not within a tolerance.
			String[] selectionArgs = 
                    {String.valueOf(mcc),
                    String.valueOf(mnc),
                    String.valueOf(sid),
                    String.valueOf(nid),
                    String.valueOf(bid),
                    String.valueOf(lng),
                    String.valueOf(lat) };
            StringBuilder selection = new StringBuilder();
            selection.append("select * from");
            selection.append(' ').append("cdma").append(' ');
            selection.append("where mcc=? and mnc=? and sid=? and nid=? and bid=? and lng=? and lat=? ");
            cursor = db.rawQuery(selection.toString(),selectionArgs);
            // Returning inside try still runs finally, so the cursor is closed on this path too.
            if(cursor.moveToFirst())
                return true;
        } catch(Exception exception) {
            exception.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	

}
