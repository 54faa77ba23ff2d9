/*
 * Reads and writes cdma_cell_log rows for CdmaCellLog objects through a caller-supplied
 * SQLiteDatabase. insert and update return -1 when the database is null or closed, and insert also
 * returns -1 on any exception, which it prints. query matches one row on all five network keys
 * plus the timestamp and copies it back field by field.
 */
package android.wireless.cellmon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CdmaCellLog;

public class CdmaCellLogDao {
	public static String TAG = CdmaCellLogDao.class.getSimpleName();

	/**
	 * Stores every field except id. Returns the new row id from insertOrThrow, or -1 if the
	 * database is null, closed or the insert throws.
	 */
	public static long insert(CdmaCellLog log,SQLiteDatabase db) {
		long uid = -1;
		try {
			if (db != null && db.isOpen()) {
				ContentValues values = new ContentValues();

				values.put("mnc", log.mnc);
				values.put("mcc", log.mcc);
				values.put("bid", log.bid);
				values.put("sid", log.sid);
				values.put("nid", log.nid);

				values.put("lng", log.lng);
				values.put("lat", log.lat);
				values.put("radius", log.radius);
				values.put("cidName", log.cidName);
				values.put("address", log.address);
				
				values.put("logTime", log.logTime);
				values.put("timestamp", log.timestamp);
				uid = db.insertOrThrow("cdma_cell_log", null, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uid;
	}

	/**
	 * Returns null when the database is null or closed, when no row matches, or when the query
	 * throws.
	 */
	public static CdmaCellLog query(int mcc, int mnc, int sid, int nid, int bid, long timestamp,SQLiteDatabase db) {
		CdmaCellLog log = null;
		if (db != null && db.isOpen()) {
			Cursor cursor = null;

			try {
				// Arguments are bound in the same order as the ? placeholders below. The timestamp
				// must equal the stored value exactly.
				String[] selectionArgs = { String.valueOf(mcc),
						String.valueOf(mnc),
						String.valueOf(sid),
						String.valueOf(nid),
						String.valueOf(bid),
						String.valueOf(timestamp)
				};

				StringBuilder selection = new StringBuilder();

				// The appended spaces keep "from", the table name and "where" apart in the built
				// SQL.
				selection.append("select * from");
				selection.append(' ').append("cdma_cell_log")
						.append(' ');

				selection
						.append("where mcc = ? and mnc = ? and sid = ? and nid = ? and bid = ? and timestamp = ? ");

				cursor = db.rawQuery(selection.toString(), selectionArgs);
				// Only the first matching row is read, and any further matches are ignored.
				if (cursor.moveToFirst()) {
					log = new CdmaCellLog();
					// Columns are looked up by name, so their position in the table does not
					// matter.
					log.id = cursor.getInt(cursor
							.getColumnIndex("id"));
					log.mcc = cursor.getInt(cursor
							.getColumnIndex("mcc"));
					log.mnc = cursor.getInt(cursor
							.getColumnIndex("mnc"));
					log.nid = cursor.getInt(cursor
							.getColumnIndex("nid"));
					log.sid = cursor
							.getInt(cursor.getColumnIndex("sid"));
					log.bid = cursor.getInt(cursor
							.getColumnIndex("bid"));

					log.lng = cursor.getLong(cursor
							.getColumnIndex("lng"));
					log.lat = cursor.getLong(cursor
							.getColumnIndex("lat"));
					log.radius = cursor.getInt(cursor
							.getColumnIndex("radius"));
					
					log.cidName = cursor.getString(cursor
							.getColumnIndex("cidName"));
					log.address = cursor.getString(cursor
							.getColumnIndex("address"));
					
					log.logTime = cursor.getLong(cursor
							.getColumnIndex("logTime"));
					log.timestamp = cursor.getLong(cursor
							.getColumnIndex("timestamp"));
				}

			} catch (Exception e) {

				e.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return log;
	}

	/**
	 * Rewrites position, radius, name, address and both times on the row whose id equals log.id,
	 * leaving mcc, mnc, sid, nid and bid as stored. log.id must hold the row id, as query fills
	 * it. Returns the changed row count, or -1 if the database is null or closed.
	 */
	public static int update(CdmaCellLog log,SQLiteDatabase db) {
		int count = -1;
		ContentValues values = null;

		if (db != null && db.isOpen()) {
			values = new ContentValues();

			values.put("lng", log.lng);
			values.put("lat", log.lat);
			values.put("radius", log.radius);
			
			values.put("cidName", log.cidName);
			values.put("address", log.address);
			
			values.put("logTime", log.logTime);
			values.put("timestamp", log.timestamp);

			String whereClause = " id = ? ";
			// Concatenating with "" turns the int id into the string the placeholder is bound to.
			String whereArgs[] = new String[] { log.id + "" };
			count = db.update("cdma_cell_log", values,
					whereClause, whereArgs);
		}
		return count;

	}

}
