/*
 * Robolectric tests for the per-session detail screens. Each test writes cells through the DAOs,
 * then starts HistoryGsmActivity or HistoryCdmaActivity with a session timestamp. It checks that
 * only that session's cells are listed and that clicking a cell opens the map with the stored
 * values as extras. Rows are read with the helpers in HistoryActivityTest.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.wireless.cellmon.been.CdmaCellLog;
import android.wireless.cellmon.been.GsmCellLog;
import android.wireless.cellmon.database.CdmaCellLogDao;
import android.wireless.cellmon.database.CellLogDao;
import android.wireless.cellmon.db.GsmCellLogDbHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailTest {

    /**
     * SEEN falls 65 seconds after SESSION start; it is the log time a row shows as HH:mm:ss.
     */
    static final long SESSION = 1400000000000L, SEEN = SESSION + 65000;

    /**
     * Both detail screens read the session from the "timestamp" extra; the CDMA test reuses this
     * intent and only changes its class.
     */
    static Intent session() {
        return new Intent(RuntimeEnvironment.getApplication(), HistoryGsmActivity.class).putExtra("timestamp", SESSION);
    }

    @Test
    public void gsmSessionListsItsCellsAndOpensTheResultMap() {
        SQLiteDatabase db = new GsmCellLogDbHelper(RuntimeEnvironment.getApplication(), "logcell").getWritableDatabase();
        // logged by the main screen, then the address lookup fills the first cell in
        CellLogDao.insert(new GsmCellLog(460, 0, 4100, 23, SEEN, SESSION), db);
        // find selects the row by cell identifiers and session, so the update below fills in only
        // that row.
        GsmCellLog found = CellLogDao.find(460, 0, 4100, 23, SESSION, db);
        // Coordinates are stored as longs scaled by 1e8: 11635000000 arrives in the map intent as
        // 116.35, and 3990000000 as 39.9.
        found.lng = 11635000000L;
        found.lat = 3990000000L;
        found.radius = 300;
        found.address = "北京市海淀区";
        found.cidName = "中关村";
        CellLogDao.update(found, db);
        CellLogDao.insert(new GsmCellLog(460, 0, 4100, 24, SEEN, SESSION), db);
        // SESSION + 1 is a different session, so this cell is not listed and the count stays 2.
        CellLogDao.insert(new GsmCellLog(460, 0, 4100, 25, SEEN, SESSION + 1), db); // another session

        HistoryGsmActivity activity = Robolectric.buildActivity(HistoryGsmActivity.class, session()).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        assertEquals(2, list.getCount());
        View first = HistoryActivityTest.row(list, 0), second = HistoryActivityTest.row(list, 1);
        assertEquals("1", HistoryActivityTest.text(first, R.id.id));
        assertEquals("4100", HistoryActivityTest.text(first, R.id.lac));
        assertEquals("23", HistoryActivityTest.text(first, R.id.cid));
        // Both sides format in the default time zone, so the assertion holds on any machine.
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(new Date(SEEN)), HistoryActivityTest.text(first, R.id.logTime));
        assertEquals("中关村", HistoryActivityTest.text(first, R.id.address));
        // The second cell never got an address, so its address block is hidden entirely.
        assertEquals(View.GONE, second.findViewById(R.id.addressLayout).getVisibility());

        shadowOf(list).performItemClick(0);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(GsmCellResultMapActivity.class.getName(), map.getComponent().getClassName());
        // The 1e-9 tolerance absorbs rounding from scaling the stored long back to a double.
        assertEquals(116.35, map.getDoubleExtra("lng", 0), 1e-9);
        assertEquals(39.9, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(300, map.getIntExtra("radius", 0));
        assertEquals("北京市海淀区", map.getStringExtra("address"));
        assertEquals("中关村", map.getStringExtra("cidName"));
        assertEquals(23, map.getIntExtra("cid", 0));
        assertEquals(4100, map.getIntExtra("lac", 0));
    }

    @Test
    public void cdmaSessionListsItsCellsAndOpensTheCdmaMap() {
        SQLiteDatabase db = new GsmCellLogDbHelper(RuntimeEnvironment.getApplication(), "logcell").getWritableDatabase();
        CdmaCellLogDao.insert(new CdmaCellLog(3, 13824, 1, SEEN, SESSION), db);
        // The first two values passed to query, 460 and 3, are the ones the map intent later
        // carries as mcc and mnc.
        CdmaCellLog found = CdmaCellLogDao.query(460, 3, 13824, 1, 3, SESSION, db);
        found.address = "广州市天河区";
        CdmaCellLogDao.update(found, db);

        // setClass retargets the shared intent at HistoryCdmaActivity and keeps its timestamp
        // extra.
        HistoryCdmaActivity activity = Robolectric.buildActivity(HistoryCdmaActivity.class,
                session().setClass(RuntimeEnvironment.getApplication(), HistoryCdmaActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        assertEquals(1, list.getCount());
        View row = HistoryActivityTest.row(list, 0);
        // The row shows sid 13824, nid 1 and bid 3, matching the extras checked after the click.
        assertEquals("13824", HistoryActivityTest.text(row, R.id.sid));
        assertEquals("1", HistoryActivityTest.text(row, R.id.nid));
        assertEquals("3", HistoryActivityTest.text(row, R.id.bid));
        assertEquals("广州市天河区", HistoryActivityTest.text(row, R.id.address));

        shadowOf(list).performItemClick(0);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(CdmaCellMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(460, map.getIntExtra("mcc", 0));
        assertEquals(3, map.getIntExtra("mnc", 0));
        assertEquals(13824, map.getIntExtra("sid", 0));
        assertEquals(1, map.getIntExtra("nid", 0));
        assertEquals(3, map.getIntExtra("bid", 0));
    }
}
