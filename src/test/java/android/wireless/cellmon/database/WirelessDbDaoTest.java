/*
 * Runs both DAOs against a real SQLite database from CellDbHelper. Official cells inserted as
 * CellResponse rows must come back from listCells and buildJson in BD-09, and NeighborCellDao must
 * keep a stored neighbour row unless a stronger GPS sighting arrives.
 */
package android.wireless.cellmon.database;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CellResponse;
import android.wireless.cellmon.been.GsmCellRecord;
import android.wireless.cellmon.been.ParcelableGsmCell;
import android.wireless.cellmon.db.CellDbHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WirelessDbDaoTest {

    // BD-09 of the stored WGS-84 point 116.410886, 39.913818
    private static final double BD_LNG = 116.423539649, BD_LAT = 39.921434070;

    /**
     * Fills only what the lookups read. Positions become degrees × 1e8 as longs, so 116.410886 is
     * stored as 11641088600. Every row gets radius 350, and its address is its name with a fixed
     * suffix, which the assertions below expect.
     */
    private static void official(SQLiteDatabase db, int mcc, int lac, int cid, double lng, double lat, String name) {
        CellResponse c = new CellResponse();
        c.mcc = mcc;
        c.lac = lac;
        c.cid = cid;
        c.lng = Math.round(lng * 1e8);
        c.lat = Math.round(lat * 1e8);
        c.radius = 350;
        c.cidName = name;
        c.address = name + "地址";
        OfficialCellDao.insert(c, db);
    }

    /** The local lookups of the official data: listCells by cid, and buildJson's rules (low 16 bits, one entry a place, any lac). */
    @Test
    public void officialCellsAreListedAndDrawn() throws Exception {
        SQLiteDatabase db = new CellDbHelper(RuntimeEnvironment.getApplication(), "wireless").getWritableDatabase();
        // Cells 11068 and 11070 share one point, 11069 lies nearby under the same lac, and 30101
        // is far away under lac 6201.
        official(db, 460, 4115, 11068, 116.410886, 39.913818, "王府井");
        official(db, 460, 4115, 11070, 116.410886, 39.913818, "王府井2");
        official(db, 460, 4115, 11069, 116.404021, 39.915961, "东华门");
        official(db, 460, 6201, 30101, 121.473701, 31.230416, "人民广场");

        ArrayList cells = OfficialCellDao.listCells(460, 0, 11068, db);
        ParcelableGsmCell cell = (ParcelableGsmCell) cells.get(0);
        assertEquals(BD_LAT, cell.lat, 1e-6);
        assertEquals(BD_LNG, cell.lng, 1e-6);
        assertEquals(350, cell.radius);
        assertEquals("王府井", cell.cidName);
        assertEquals("王府井地址", cell.address);

        // 1715004 is found by its low 16 bits (11068) and reported unmasked; the two cells at one place share an entry
        JSONObject json = OfficialCellDao.buildJson(460, 0, 4115, 1715004, db);
        // The low 16 bits follow from 1715004 = 26 × 65536 + 11068; the centre is the BD-09 of the
        // matched cell's point.
        assertEquals(BD_LNG, json.getDouble("centerLng"), 1e-6);
        assertEquals(BD_LAT, json.getDouble("centerLat"), 1e-6);
        assertEquals(1715004, json.getInt("cid"));
        JSONArray drawn = json.getJSONArray("cells");
        // There are two entries: the centre place, holding 11068 and 11070, and the place of
        // 11069; the lac 6201 cell is not drawn.
        assertEquals(2, drawn.length());
        for (int i = 0; i < drawn.length(); i++) {
            JSONObject c = drawn.getJSONObject(i);
            // The loop tells entries apart by cellType 1 rather than by position, so their order
            // does not matter.
            boolean center = c.getInt("cellType") == 1;
            assertEquals(center ? 2 : 1, c.getJSONArray("cellInfos").length());
            if (center) assertEquals(BD_LAT, c.getDouble("lat"), 1e-6);
            else assertEquals("东华门", c.getJSONArray("cellInfos").getJSONObject(0).getString("name"));
        }
        // lac < 0: by cid alone
        assertEquals(4115, OfficialCellDao.buildJson(460, 0, -1, 11069, db).getInt("lac"));
        db.close();
    }

    /** A neighbour row is replaced only by a stronger GPS sighting. */
    @Test
    public void neighbourRowIsReplacedOnlyByAStrongerGpsSighting() {
        SQLiteDatabase db = new CellDbHelper(RuntimeEnvironment.getApplication(), "wireless").getWritableDatabase();
        NeighborCellDao.saveNeighborCell(neighbour(-90, null), db);
        NeighborCellDao.saveNeighborCell(neighbour(-70, null), db);
        assertEquals(-90, level(db));
        // Without a location type, -70 did not replace -90; as a GPS sighting, the stronger -70
        // does.
        NeighborCellDao.saveNeighborCell(neighbour(-70, "gps"), db);
        assertEquals(-70, level(db));
        // A weaker GPS sighting, -95 against the stored -70, leaves the row as it is.
        NeighborCellDao.saveNeighborCell(neighbour(-95, "gps"), db);
        assertEquals(-70, level(db));
        db.close();
    }

    /**
     * Always builds the same cell (mcc 460, lac 4115, cid 11069), so every save targets one row
     * and only the level and location type change.
     */
    private static GsmCellRecord neighbour(int level, String locationType) {
        GsmCellRecord r = new GsmCellRecord();
        r.networkType = "gsm";
        r.mcc = 460;
        r.lac = 4115;
        r.cid = 11069;
        r.level = level;
        r.locationType = locationType;
        return r;
    }

    private static int level(SQLiteDatabase db) {
        // With no matching row, moveToFirst returns false and getInt throws, so the test fails
        // instead of reading a default.
        android.database.Cursor c = db.rawQuery("select level from neighborGsmCell where cid = ?", new String[] {"11069"});
        c.moveToFirst();
        int level = c.getInt(0);
        c.close();
        return level;
    }
}
