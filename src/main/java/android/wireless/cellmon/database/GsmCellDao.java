/*
 * Static helpers for the gsm table. insert maps a GsmCellRecord onto columns, readCell maps the
 * current cursor row back into a GsmCellRecord, and exists reports whether a row with given
 * identifiers and exact position is present. The caller supplies and owns the SQLiteDatabase.
 */
package android.wireless.cellmon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.GsmCellRecord;

public class GsmCellDao {
	public static String TAG = GsmCellDao.class.getSimpleName();

	/**
	 * Returns the new row id. It returns -1 when db is null or closed, or when insertOrThrow
	 * raises. The exception is swallowed without logging.
	 */
	public static long insert(GsmCellRecord cell, SQLiteDatabase db) {

		long result = -1;
		if (db != null && db.isOpen()) {
			try {
				android.content.ContentValues values = new android.content.ContentValues();
				values.put("networkType", cell.networkType);
				values.put("mcc", cell.mcc);
				values.put("mnc", cell.mnc);
				values.put("lac", cell.lac);
				values.put("cid", cell.cid);
				values.put("level", cell.level);
				values.put("lng", cell.lng);
				values.put("lat", cell.lat);
				values.put("accuracy", cell.accuracy);
				values.put("coorType", cell.coorType);
				values.put("locationType", cell.locationType);
				values.put("flag", cell.flag);
				values.put("updateTime", cell.updateTime);
				result = db.insertOrThrow("gsm", null, values);
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * Reads whatever row the cursor currently points at, so the caller must already have
	 * positioned it, for example with moveToFirst or moveToNext. The cursor is neither moved nor
	 * closed here.
	 */
	public static GsmCellRecord readCell(Cursor cursor) {
		GsmCellRecord cell = new GsmCellRecord();
		cell.id = cursor.getInt(cursor.getColumnIndex("id"));
		cell.networkType = cursor.getString(cursor.getColumnIndex("networkType"));
		cell.mcc = cursor.getInt(cursor.getColumnIndex("mcc"));
		cell.mnc = cursor.getInt(cursor.getColumnIndex("mnc"));
		cell.lac = cursor.getInt(cursor.getColumnIndex("lac"));
		cell.cid = cursor.getInt(cursor.getColumnIndex("cid"));

		cell.level = cursor.getInt(cursor.getColumnIndex("level"));

		cell.lng = cursor.getLong(cursor.getColumnIndex("lng"));
		cell.lat = cursor.getLong(cursor.getColumnIndex("lat"));
		cell.accuracy = cursor.getInt(cursor.getColumnIndex("accuracy"));

		cell.coorType = cursor.getString(cursor.getColumnIndex("coorType"));
		cell.locationType = cursor.getString(cursor.getColumnIndex("locationType"));
		// flag is read as a number: any positive value becomes true, 0 or a negative value becomes
		// false.
		cell.flag = cursor.getShort(cursor.getColumnIndex("flag")) > 0;

		cell.updateTime = cursor.getLong(cursor.getColumnIndex("updateTime"));

		return cell;
	}

	/**
	 * db is not checked for null here. A null db makes rawQuery throw a NullPointerException
	 * inside the try, which is printed and yields false.
	 */
	public static boolean exists(int mcc, int mnc, int lac, int cid, long lng, long lat, SQLiteDatabase db) {
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from gsm where mcc=? and mnc=? " + "and lac=? and cid=? and lng=? and lat=? ", new String[] { mcc + "", mnc + "", lac + "", cid + "", lng + "", lat + "" });
			// Presence is all that matters, so the first row suffices. The finally block still
			// closes the cursor before true reaches the caller.
			if (cursor.moveToFirst()) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return false;
	}

}
