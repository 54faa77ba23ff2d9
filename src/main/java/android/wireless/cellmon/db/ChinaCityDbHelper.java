/*
 * Creates three region lookup tables, china_city, china_district and china_province, at schema
 * version 4. Each has an autoincrement id plus its own numeric id and a name. City and district
 * rows also carry a father column, which is indexed like the id columns so rows can be fetched by
 * either value. onUpgrade does nothing, so an older file keeps its tables and SQLiteOpenHelper
 * just records the new version.
 */
package android.wireless.cellmon.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ChinaCityDbHelper extends SQLiteOpenHelper {
    public ChinaCityDbHelper(final Context context, final String name) {
        super(context, name, null, 4);
    }

    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        final StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE china_city ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        // INTEGER(12) gets integer affinity; the 12 is not a limit on the value.
        sb.append("  cityId     INTEGER(12) , ");
        sb.append("  city       VARCHAR(100) , ");
        sb.append("  father     INTEGER(12) ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        sqLiteDatabase.execSQL("CREATE INDEX china_city_cityId ON china_city (cityId)");
        sqLiteDatabase.execSQL("CREATE INDEX china_city_father ON china_city (father)");
        sb.setLength(0);
        sb.append("CREATE TABLE china_district ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  districtId     INTEGER(12) , ");
        sb.append("  district       VARCHAR(100) , ");
        sb.append("  father     INTEGER(12) ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        sqLiteDatabase.execSQL("CREATE INDEX china_district_districtId ON china_district (districtId)");
        sqLiteDatabase.execSQL("CREATE INDEX china_district_father ON china_district (father)");
        sb.setLength(0);
        sb.append("CREATE TABLE china_province ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  provinceId     INTEGER(12) , ");
        sb.append("  province       VARCHAR(100) ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        sqLiteDatabase.execSQL("CREATE INDEX china_province_provinceId ON china_province (provinceId)");
        // Despite its name, this index covers the province name column.
        sqLiteDatabase.execSQL("CREATE INDEX china_province_father ON china_province (province)");
    }

    /**
     * Empty, so raising the version changes only the stored number, never the tables or their
     * rows.
     */
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, int oldVersion, final int newVersion) {
    }
}
