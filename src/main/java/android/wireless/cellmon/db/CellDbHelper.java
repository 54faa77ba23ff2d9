/*
 * Creates and migrates the SQLite database of cell observations: onCreate builds five tables with
 * their indexes, and onUpgrade rebuilds every table except wifiscan. SQLiteOpenHelper calls
 * onCreate only for a new database and onUpgrade when the stored version is below the one passed
 * to super. That is why the two methods repeat the same DDL for the four shared tables. Type names
 * such as VARCHAR(50), TINYINT(2) and BIGINT only select SQLite affinities; the sizes in
 * parentheses are not enforced.
 */
package android.wireless.cellmon.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Main cell database with the gsm, cdma, neighborGsmCell and gsm_offical tables, and the wifiscan
 * table that WifiScanDao reads, at schema version 12.
 */
public final class CellDbHelper extends SQLiteOpenHelper {
    public CellDbHelper(final Context context, final String name) {
        // SQLiteOpenHelper compares this 12 with the version stored in the file, so raising it
        // sends every existing database through onUpgrade; the null factory gives default cursors.
        super(context, name, null, 12);
    }

    /**
     * Runs once, when the database is first created; each index statement must come after the
     * CREATE TABLE it refers to.
     */
    public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
        /* gsm */
        final StringBuffer sb = new StringBuffer();
        // One buffer serves every table; the setLength(0) before each later table is what keeps
        // the previous statement from being prefixed to the next.
        sb.append("CREATE TABLE gsm ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  networkType       VARCHAR(50) , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  lac      INTEGER , ");
        sb.append("  cid      INTEGER , ");
        sb.append("  level    INTEGER , ");
        // lng and lat are declared INTEGER here, the same integer affinity as the BIGINT
        // coordinate columns of gsm_offical and wifiscan.
        sb.append("  lng  INTEGER , ");
        sb.append("  lat  INTEGER , ");
        sb.append("  accuracy  INTEGER , ");
        sb.append("  coorType  VARCHAR(50) , ");
        sb.append("  locationType  VARCHAR(50) , ");
        // TINYINT(2) gets integer affinity in SQLite, so the (2) puts no limit on the stored
        // range.
        sb.append("  flag       TINYINT(2) ,  ");
        sb.append("  updateTime       INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // This non-unique index serves lookups by cell identity alone, where one cell may match
        // several rows.
        sqLiteDatabase.execSQL("CREATE INDEX gsm_mcc_mnc_lac_cid ON gsm (mcc, mnc, lac , cid )");
        // With this unique index a cell can appear once per coordinate pair: inserting the same
        // six values again conflicts, while the same cell at another lng/lat adds a row. SQLite
        // treats NULLs as distinct here, so rows with null coordinates never collide.
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX gsm_mcc_mnc_lac_cid_lng_lat ON gsm (mcc, mnc, lac , cid , lng, lat )");
        /* cdma */
        sb.setLength(0);
        sb.append("CREATE TABLE cdma ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  networkType       VARCHAR(50) , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  bid      INTEGER , ");
        sb.append("  sid      INTEGER , ");
        sb.append("  nid      INTEGER , ");
        sb.append("  level    INTEGER , ");
        sb.append("  lng  INTEGER , ");
        sb.append("  lat  INTEGER , ");
        sb.append("  accuracy  INTEGER , ");
        sb.append("  coorType  VARCHAR(50) , ");
        sb.append("  locationType  VARCHAR(50) , ");
        sb.append("  flag       TINYINT(2) ,  ");
        sb.append("  updateTime       INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // The same two-index pattern as gsm, keyed on bid, sid and nid instead of lac and cid.
        sqLiteDatabase.execSQL("CREATE INDEX cdma_mcc_mnc_bid_sid_nid ON cdma (mcc, mnc, bid , sid , nid )");
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX cdma_mcc_mnc_bid_sid_nid_lng_lat ON cdma (mcc, mnc, bid , sid , nid, lng, lat )");
        /* neighbouring gsm cells */
        sb.setLength(0);
        sb.append("CREATE TABLE neighborGsmCell ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  networkType       VARCHAR(50) , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  lac      INTEGER , ");
        sb.append("  cid      INTEGER , ");
        sb.append("  level    INTEGER , ");
        sb.append("  lng  INTEGER , ");
        sb.append("  lat  INTEGER , ");
        sb.append("  accuracy  INTEGER , ");
        sb.append("  coorType  VARCHAR(50) , ");
        sb.append("  locationType  VARCHAR(50) , ");
        sb.append("  flag       TINYINT(2) ,  ");
        sb.append("  updateTime       INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // neighborGsmCell has only this unique index on cell identity, so each neighbour cell
        // holds at most one row whatever its coordinates, unlike gsm.
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX neighborGsmCell_mcc_mnc_lac_cid ON neighborGsmCell (mcc, mnc, lac, cid )");
        sb.setLength(0);
        // gsm_offical keeps a radius and cellName/address text per cell and has no networkType,
        // flag or updateTime columns.
        sb.append("CREATE TABLE gsm_offical ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  mcc      INTEGER , ");
        sb.append("  mnc      INTEGER , ");
        sb.append("  lac      INTEGER , ");
        sb.append("  cid      INTEGER , ");
        sb.append("  radius    INTEGER , ");
        sb.append("  lng  BIGINT , ");
        sb.append("  lat  BIGINT , ");
        sb.append("  accuracy  INTEGER , ");
        sb.append("  cidName  VARCHAR(100) , ");
        sb.append("  address  VARCHAR(150)  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
        // One row per mcc, mnc, lac and cid; a second row for the same cell conflicts.
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX gsm_offical_mcc_mnc_lac_cid ON gsm_offical (mcc, mnc, lac, cid )");
        /* wifiscan: lng and lat in degrees x 1e8 */
        sb.setLength(0);
        // wifiscan is created without any index, so the same bssid may be stored any number of
        // times.
        sb.append("CREATE TABLE wifiscan ").append(" ( ");
        sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
        sb.append("  ssid     VARCHAR(100) , ");
        sb.append("  bssid    VARCHAR(50) , ");
        sb.append("  level    INTEGER , ");
        sb.append("  capabilities  VARCHAR(100) , ");
        sb.append("  frequency  INTEGER , ");
        sb.append("  lng  BIGINT , ");
        sb.append("  lat  BIGINT , ");
        sb.append("  neighbor  VARCHAR(150) , ");
        sb.append("  accuracy  INTEGER , ");
        sb.append("  section  VARCHAR(100) , ");
        sb.append("  address  VARCHAR(150) , ");
        sb.append("  coorType  VARCHAR(50) , ");
        sb.append("  locationType  VARCHAR(50) , ");
        sb.append("  flag       TINYINT(2) ,  ");
        sb.append("  updateTime       INTEGER  ");
        sb.append(" ) ");
        sqLiteDatabase.execSQL(sb.toString());
    }

    /**
     * Any version below 12 drops and recreates all four tables, discarding their rows. Version 12
     * and above change nothing, and newVersion is not consulted.
     */
    public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // Only databases stored below version 12 are rebuilt; at 12 this method does nothing.
        if(oldVersion < 12) {
            // IF EXISTS lets the drop succeed on an older file that lacks the table. Dropping a
            // table also drops its indexes, so the CREATE INDEX statements below can reuse the
            // same names. SQLiteOpenHelper runs this method in a transaction, so a failing
            // statement rolls back every drop.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS neighborGsmCell ");
            StringBuffer sb = new StringBuffer();
            // Must stay identical to the onCreate DDL so an upgraded database and a newly created
            // one end up with the same layout.
            sb.append("CREATE TABLE neighborGsmCell ").append(" ( ");
            sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
            sb.append("  networkType       VARCHAR(50) , ");
            sb.append("  mcc      INTEGER , ");
            sb.append("  mnc      INTEGER , ");
            sb.append("  lac      INTEGER , ");
            sb.append("  cid      INTEGER , ");
            sb.append("  level    INTEGER , ");
            sb.append("  lng  INTEGER , ");
            sb.append("  lat  INTEGER , ");
            sb.append("  accuracy  INTEGER , ");
            sb.append("  coorType  VARCHAR(50) , ");
            sb.append("  locationType  VARCHAR(50) , ");
            sb.append("  flag       TINYINT(2) ,  ");
            sb.append("  updateTime INTEGER  ");
            sb.append(" ) ");
            sqLiteDatabase.execSQL(sb.toString());
            sqLiteDatabase.execSQL("CREATE UNIQUE INDEX neighborGsmCell_mcc_mnc_lac_cid ON neighborGsmCell (mcc, mnc, lac, cid )");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS gsm");
            // A fresh buffer per table has the same effect as the setLength(0) calls in onCreate.
            sb = new StringBuffer();
            sb.append("CREATE TABLE gsm ").append(" ( ");
            sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
            sb.append("  networkType       VARCHAR(50) , ");
            sb.append("  mcc      INTEGER , ");
            sb.append("  mnc      INTEGER , ");
            sb.append("  lac      INTEGER , ");
            sb.append("  cid      INTEGER , ");
            sb.append("  level    INTEGER , ");
            sb.append("  lng  INTEGER , ");
            sb.append("  lat  INTEGER , ");
            sb.append("  accuracy  INTEGER , ");
            sb.append("  coorType  VARCHAR(50) , ");
            sb.append("  locationType  VARCHAR(50) , ");
            sb.append("  flag       TINYINT(2) ,  ");
            sb.append("  updateTime       INTEGER  ");
            sb.append(" ) ");
            sqLiteDatabase.execSQL(sb.toString());
            sqLiteDatabase.execSQL("CREATE INDEX gsm_mcc_mnc_lac_cid ON gsm (mcc, mnc, lac , cid )");
            sqLiteDatabase.execSQL("CREATE UNIQUE INDEX gsm_mcc_mnc_lac_cid_lng_lat ON gsm (mcc, mnc, lac , cid , lng, lat )");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS cdma");
            sb = new StringBuffer();
            sb.append("CREATE TABLE cdma ").append(" ( ");
            sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
            sb.append("  networkType       VARCHAR(50) , ");
            sb.append("  mcc      INTEGER , ");
            sb.append("  mnc      INTEGER , ");
            sb.append("  bid      INTEGER , ");
            sb.append("  sid      INTEGER , ");
            sb.append("  nid      INTEGER , ");
            sb.append("  level    INTEGER , ");
            sb.append("  lng  INTEGER , ");
            sb.append("  lat  INTEGER , ");
            sb.append("  accuracy  INTEGER , ");
            sb.append("  coorType  VARCHAR(50) , ");
            sb.append("  locationType  VARCHAR(50) , ");
            sb.append("  flag       TINYINT(2) ,  ");
            sb.append("  updateTime       INTEGER  ");
            sb.append(" ) ");
            sqLiteDatabase.execSQL(sb.toString());
            sqLiteDatabase.execSQL("CREATE INDEX cdma_mcc_mnc_bid_sid_nid ON cdma (mcc, mnc, bid , sid , nid )");
            sqLiteDatabase.execSQL("CREATE UNIQUE INDEX cdma_mcc_mnc_bid_sid_nid_lng_lat ON cdma (mcc, mnc, bid , sid , nid, lng, lat )");
            // gsm_offical is rebuilt too, so its rows are lost along with those of the other three
            // tables.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS gsm_offical");
            sb = new StringBuffer();
            sb.append("CREATE TABLE gsm_offical ").append(" ( ");
            sb.append("  id INTEGER PRIMARY KEY AUTOINCREMENT , ");
            sb.append("  mcc      INTEGER , ");
            sb.append("  mnc      INTEGER , ");
            sb.append("  lac      INTEGER , ");
            sb.append("  cid      INTEGER , ");
            sb.append("  radius    INTEGER , ");
            sb.append("  lng  BIGINT , ");
            sb.append("  lat  BIGINT , ");
            sb.append("  accuracy  INTEGER , ");
            sb.append("  cidName  VARCHAR(100) , ");
            sb.append("  address  VARCHAR(150)  ");
            sb.append(" ) ");
            sqLiteDatabase.execSQL(sb.toString());
            sqLiteDatabase.execSQL("CREATE UNIQUE INDEX gsm_offical_mcc_mnc_lac_cid ON gsm_offical (mcc, mnc, lac, cid )");
        }
    }
}
