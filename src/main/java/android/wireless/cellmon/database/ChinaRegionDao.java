/*
 * Loads the province, city and district lookup tables into lists of Province, City and District.
 * Provinces come back whole, while cities and districts are filtered on their father column by a
 * value the caller passes. Each method catches and prints any query error rather than throwing. It
 * returns the rows read so far, or an empty list when nothing matches.
 */
package android.wireless.cellmon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.District;
import android.wireless.cellmon.been.Province;

import java.util.ArrayList;
import java.util.List;

public class ChinaRegionDao {
	public static String TAG = ChinaRegionDao.class.getSimpleName();

	// ----------------------------SELECT-------------------------------
	public static List<Province> getProvinces(SQLiteDatabase db) {
		Cursor cursor = null;
		// The list is created before the query, so a failure still returns a non-null, possibly
		// partial list.
		List<Province> pList = new ArrayList<Province>();
		try {
			cursor = db.rawQuery("select * from china_province ", null);

			// moveToNext starts before the first row, so the loop visits every row and ends at
			// once on an empty result.
			while (cursor.moveToNext()) {

				Province record = new Province();
				record.id = cursor.getInt(cursor.getColumnIndex("id"));
				record.provinceId = cursor.getInt(cursor.getColumnIndex("provinceId"));
				record.province = cursor.getString(cursor.getColumnIndex("province"));
				pList.add(record);
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			// Closing in finally releases the cursor whether the loop finished or threw.
			if (cursor != null) {
				cursor.close();
			}
		}
		return pList;
	}

	// ----------------------------SELECT-------------------------------
	public static List<City> getCities(int father, SQLiteDatabase db) {
		List<City> cList = new ArrayList<City>();
		Cursor cursor = null;
		try {
			// father is bound as a string argument, and only cities whose father equals it are
			// returned.
			cursor = db.rawQuery("select * from china_city where father = ?",
					new String[] { String.valueOf(father) });

			while (cursor.moveToNext()) {

				City record = new City();
				record.id = cursor.getInt(cursor.getColumnIndex("id"));
				record.cityId = cursor.getInt(cursor.getColumnIndex("cityId"));
				record.city = cursor.getString(cursor.getColumnIndex("city"));
				record.father = cursor.getInt(cursor.getColumnIndex("father"));
				cList.add(record);
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
		return cList;
	}

	public static List<District> getDistricts(int father, SQLiteDatabase db) {
		List<District> dList = new ArrayList<District>();
		Cursor cursor = null;
		try {
			// Follows the same pattern as getCities on china_district: returns rows whose father
			// equals the given value, or an empty list on no match or on error.
			cursor = db.rawQuery(
					"select * from china_district where father = ?",
					new String[] { String.valueOf(father) });

			while (cursor.moveToNext()) {
				District record = new District();
				record.id = cursor.getInt(cursor.getColumnIndex("id"));
				record.districtId = cursor.getInt(cursor.getColumnIndex("districtId"));
				record.district = cursor
						.getString(cursor.getColumnIndex("district"));
				record.father = cursor.getInt(cursor.getColumnIndex("father"));
				dList.add(record);
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}
		return dList;
	}

}
