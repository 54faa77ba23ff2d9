/*
 * Inserts and updates cell_log_timestamp rows from CellLogTimestamp objects through a
 * caller-supplied SQLiteDatabase.
 */
package android.wireless.cellmon.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CellLogTimestamp;

public class CellLogTimestampDao
{
	public static String TAG = CellLogTimestampDao.class.getSimpleName();

	/**
	 * Writes marker, networkType and timestamp. Returns the new row id, or -1 if the database is
	 * null or closed or the insert throws; the exception is printed.
	 */
	public static long insert(CellLogTimestamp stamp, SQLiteDatabase db)
	{
		long uid = -1;

		try
		{
			if (db != null && db.isOpen())
			{
				ContentValues values = new ContentValues();
				values.put("marker", stamp.marker);
				values.put("networkType",stamp.networkType);
				values.put("timestamp", stamp.timestamp);
				uid = db.insertOrThrow("cell_log_timestamp", null,
						values);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return uid;
	}

	/**
	 * Overwrites all three columns on the row whose id is stamp.id and returns how many rows
	 * changed. -1 means the database was null or closed, and exceptions from update are not caught
	 * here.
	 */
	public static int update(CellLogTimestamp stamp, SQLiteDatabase db)
	{
		int count = -1;

		if (db != null && db.isOpen())
		{
			ContentValues values = new ContentValues();
			values.put("marker", stamp.marker);
			values.put("networkType",stamp.networkType);
			values.put("timestamp", stamp.timestamp);
			
			count = db.update("cell_log_timestamp", values,
					" id = ? ", new String[]
					{ String.valueOf(stamp.id) });
		}
		return count;
	}
}
