/*
 * Stores neighbouring GSM cells in the neighborGsmCell table, matched on mcc, mnc, lac and cid.
 * saveNeighborCell looks the cell up first. An unknown cell is inserted with all its fields. A
 * known cell is overwritten only by a gps record whose level passes the rule in saveNeighborCell.
 * The helpers return null or -1 when the database is null or closed, and they print errors instead
 * of throwing.
 */
package android.wireless.cellmon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.wireless.cellmon.been.GsmCellRecord;

public class NeighborCellDao { 
	public static String TAG = NeighborCellDao.class.getSimpleName();
	//查找相邻基站
	private static GsmCellRecord findNeighborCell(int mcc, int mnc, int lac, int cid, SQLiteDatabase db) {
		
		GsmCellRecord cell = null;		
		// A null or closed database gives null, which saveNeighborCell treats as not found; its
		// insert then stops on the same check.
		if(db == null || !db.isOpen()) return cell;
		
		Cursor cursor = null;		
		try {
			cursor = db.rawQuery("select * from neighborGsmCell where mcc = ? and mnc = ? and lac = ? and cid = ?", 
					new String[] {String.valueOf(mcc), String.valueOf(mnc), String.valueOf(lac), String.valueOf(cid)});	
			// Only the first matching row is read, and with no match cell stays null.
			if (cursor.moveToFirst()) {
				cell = new GsmCellRecord();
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
				// Any flag value above zero reads as true.
				cell.flag = cursor.getShort(cursor.getColumnIndex("flag")) > 0;
				cell.updateTime = cursor.getLong(cursor.getColumnIndex("updateTime"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
	
		return cell;
	}	
	
	//存储相邻基站
	public static void saveNeighborCell(GsmCellRecord newCell, SQLiteDatabase db) {
		
		GsmCellRecord oldCell = findNeighborCell(newCell.mcc, newCell.mnc, newCell.lac, newCell.cid, db);
			
		if(oldCell == null) { //insert
			long id = insertNeighborCell(newCell, db);
			if (id > 0) 
				Log.e(TAG, "Add new neighbor cell:" + newCell.lac + "," + newCell.cid);			
		} else {
			// A known cell is refreshed only from records whose locationType is exactly "gps";
			// null or any other type leaves the row as it is.
			if (newCell.locationType == null || !newCell.locationType.equals("gps")) return;
			// Examples: old 0 and new -85 replaces; old -90 and new -85 replaces, since -85 > -90;
			// old -80 and new -85 keeps the row; a new level of -1 or higher never replaces.
			if (oldCell.level >= -1 && newCell.level < -1 || newCell.level < -1 && newCell.level > oldCell.level) {
				oldCell.level = newCell.level;
				oldCell.lac = newCell.lac;
				oldCell.cid = newCell.cid;	
				oldCell.lng = newCell.lng;
				oldCell.lat = newCell.lat;
				oldCell.accuracy = newCell.accuracy;
				oldCell.coorType = newCell.coorType;
				oldCell.locationType = newCell.locationType;
				oldCell.flag = newCell.flag;
				oldCell.updateTime = newCell.updateTime;
				int updateCount = -1;
				// The row is matched by the id from the lookup, and networkType, mcc, mnc, lac and
				// cid are left as stored.
				if(db != null && db.isOpen()) {
					ContentValues initialValues = new ContentValues();
					initialValues.put("level", oldCell.level);
					initialValues.put("lng", oldCell.lng);
					initialValues.put("lat", oldCell.lat);
					initialValues.put("accuracy", oldCell.accuracy);
					initialValues.put("coorType", oldCell.coorType);
					initialValues.put("locationType", oldCell.locationType);
					initialValues.put("flag", oldCell.flag);
					initialValues.put("updateTime", oldCell.updateTime);
					updateCount =db.update("neighborGsmCell",  //表名
							initialValues, //对应字段和数据的映射，键为字段名称，值为字段值，类型为ContentValues
							" id = ? ", //类似于rawQuery方法中描述条件的SQL语句
							new String[]{String.valueOf(oldCell.id)}); //描述语句占位符参数（?）的值
				}		
				// updateCount stays -1 when the database was unavailable, so nothing is logged.
				if(updateCount > 0)
					Log.e(TAG, "updateed new neighbor cell:" + newCell.lac + "," + newCell.cid);
			}
		}
		
	}
	//添加相邻基站
	private static long insertNeighborCell(GsmCellRecord newCell, SQLiteDatabase db) {

		long rowId = -1;
		// rowId also stays -1 when insertOrThrow throws, since the catch leaves it unchanged;
		// saveNeighborCell logs only ids above zero.
		if (db == null || !db.isOpen()) return rowId;
		
		Log.e(TAG,"add neighbor cell ");
		
		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("networkType", newCell.networkType);
			initialValues.put("mcc", newCell.mcc);
			initialValues.put("mnc", newCell.mnc);
			initialValues.put("lac", newCell.lac);
			initialValues.put("cid", newCell.cid);
			initialValues.put("level", newCell.level);
			initialValues.put("lng", newCell.lng);
			initialValues.put("lat", newCell.lat);
			initialValues.put("accuracy", newCell.accuracy);
			initialValues.put("coorType", newCell.coorType);
			initialValues.put("locationType", newCell.locationType);
			initialValues.put("flag", newCell.flag);
			initialValues.put("updateTime", newCell.updateTime);
			rowId = db.insertOrThrow("neighborGsmCell", null, initialValues);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG,e.toString());
		} 
		return rowId;
	}

}
