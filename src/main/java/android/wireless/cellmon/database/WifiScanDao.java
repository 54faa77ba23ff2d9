/*
 * Looks up one stored Wi-Fi scan by BSSID in the wifiscan table and copies its columns into a
 * CellRecord.
 */
package android.wireless.cellmon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CellRecord;

public class WifiScanDao {
	public static final String TAG = WifiScanDao.class.getSimpleName();
	
	//按BSSID查找WiFi扫描记录
	public static CellRecord findWifiScan(String bssid, SQLiteDatabase db) {
		
		CellRecord cell = null;
		// A null bssid or a null or closed database gives null, as do no match and a query error.
		if(bssid == null || db == null || !db.isOpen()) return cell;
		
		Cursor cursor = null;
		try {
			cursor = db.rawQuery("select * from wifiscan where bssid = ? ", new String[] {bssid});	
			// Only the first matching row is used.
			if (cursor.moveToFirst()) {
				cell = new CellRecord();
				cell.id = cursor.getInt(cursor.getColumnIndex("id"));
				cell.ssid = cursor.getString(cursor.getColumnIndex("ssid"));
				cell.bssid = cursor.getString(cursor.getColumnIndex("bssid"));
				cell.level = cursor.getInt(cursor.getColumnIndex("level"));
				cell.capabilities = cursor.getString(cursor.getColumnIndex("capabilities"));
				cell.frequency = cursor.getInt(cursor.getColumnIndex("frequency"));
				// The lng and lat columns go into x and y as long values.
				cell.x = cursor.getLong(cursor.getColumnIndex("lng"));
				cell.y = cursor.getLong(cursor.getColumnIndex("lat"));
				cell.neighbor = cursor.getString(cursor.getColumnIndex("neighbor"));				
				cell.accuracy = cursor.getInt(cursor.getColumnIndex("accuracy"));
				cell.section = cursor.getString(cursor.getColumnIndex("section"));	
				cell.address = cursor.getString(cursor.getColumnIndex("address"));	
				cell.coorType = cursor.getString(cursor.getColumnIndex("coorType"));	
				cell.locationType = cursor.getString(cursor.getColumnIndex("locationType"));	
				// A flag above zero reads as true.
				cell.flag = cursor.getShort(cursor.getColumnIndex("flag")) > 0;
				cell.updateTime = cursor.getLong(cursor.getColumnIndex("updateTime"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed in finally whether or not reading succeeded.
			if (cursor != null) cursor.close();
		}

		return cell;
	}	
}
