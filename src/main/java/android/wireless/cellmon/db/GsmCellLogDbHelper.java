/*
 * Builds a version-1 database for cell location logs. It holds a per-cell address cache keyed by
 * mcc, mnc, lac and cid, and GSM and CDMA log tables that store cell ids with coordinates, radius,
 * names and two time columns. A fourth table, cell_log_timestamp, records each timestamp once with
 * a network type and a marker. Every table except the address cache has a timestamp column, and
 * each of these has an index on it.
 */
package android.wireless.cellmon.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class GsmCellLogDbHelper extends SQLiteOpenHelper {
    public GsmCellLogDbHelper(final Context context, final String name) {
        // At version 1 with an empty onUpgrade, SQLiteOpenHelper only ever calls onCreate for this
        // file.
        super(context, name, null, 1);
    }

    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        final StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE gsm_cell_address ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  lac      INTEGER , ");
        sb.append("  cid      INTEGER , ");
        sb.append("  lng  INTEGER , ");
        sb.append("  lat  INTEGER , ");
        sb.append("  radius  INTEGER , ");
        sb.append("  updateTime       INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // Non-unique, so several address rows may exist for one cell.
        sqLiteDatabase.execSQL("CREATE INDEX gsm_cell_address_mcc_mnc_lac_cid ON gsm_cell_address (mcc, mnc, lac , cid )");
        sb.setLength(0);
        sb.append("CREATE TABLE gsm_cell_log ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  lac      INTEGER , ");
        sb.append("  cid      INTEGER , ");
        sb.append("  lng  INTEGER , ");
        sb.append("  lat  INTEGER , ");
        sb.append("  radius  INTEGER , ");
        sb.append("  cidName  VARCHAR(150) , ");
        sb.append("  address  VARCHAR(150) , ");
        // The log row keeps logTime and timestamp as separate integer columns; only timestamp is
        // indexed.
        sb.append("  logTime       INTEGER,  ");
        sb.append("  timestamp      INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        sqLiteDatabase.execSQL("CREATE INDEX gsm_cell_log_mcc_mnc_lac_cid ON gsm_cell_log (mcc, mnc, lac , cid )");
        // Lets queries filter or sort log rows by timestamp without scanning the table.
        sqLiteDatabase.execSQL("CREATE INDEX gsm_cell_log_timestamp ON gsm_cell_log ( timestamp )");
        sb.setLength(0);
        sb.append("CREATE TABLE cdma_cell_log ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  bid      INTEGER , ");
        sb.append("  sid      INTEGER , ");
        sb.append("  nid      INTEGER , ");
        sb.append("  lng  INTEGER , ");
        sb.append("  lat  INTEGER , ");
        sb.append("  radius  INTEGER , ");
        sb.append("  cidName  VARCHAR(150) , ");
        sb.append("  address  VARCHAR(150) , ");
        sb.append("  logTime       INTEGER,  ");
        sb.append("  timestamp      INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // The CDMA log index covers bid, sid and nid only; mcc and mnc are not part of it.
        sqLiteDatabase.execSQL("CREATE INDEX cdma_cell_log_bid_sid_nid ON cdma_cell_log (bid,sid,nid )");
        sqLiteDatabase.execSQL("CREATE INDEX cdma_cell_log_timestamp ON cdma_cell_log ( timestamp)");
        sb.setLength(0);
        sb.append("CREATE TABLE cell_log_timestamp ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  timestamp      INTEGER , ");
        // networkType is an integer column here, while the CellDbHelper tables store it as text.
        sb.append("  networkType  INTEGER , ");
        sb.append("  marker  VARCHAR(150)  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // A second row with the same timestamp conflicts with this unique index; null timestamps,
        // being distinct in SQLite, do not.
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX cell_log_timestamp_timestamp ON cell_log_timestamp ( timestamp )");
    }

    /**
     * Empty, so a future version bump would leave these tables unchanged.
     */
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
    }
}
