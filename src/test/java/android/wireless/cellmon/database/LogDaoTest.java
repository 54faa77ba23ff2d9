package android.wireless.cellmon.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.CdmaCellLog;
import android.wireless.cellmon.been.CellLogTimestamp;
import android.wireless.cellmon.been.GsmCellLog;
import android.wireless.cellmon.db.GsmCellLogDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogDaoTest {

    /** A session row once per launch, log rows keyed by the session, found again and backfilled with the address. */
    @Test
    public void sessionAndLogRowsAreWrittenFoundAndBackfilled() {
        SQLiteDatabase db = new GsmCellLogDbHelper(RuntimeEnvironment.getApplication(), "logcell").getWritableDatabase();
        long start = 1700000000000L;
        assertTrue(CellLogTimestampDao.insert(new CellLogTimestamp(start, 1, ""), db) > 0);
        assertEquals(-1, CellLogTimestampDao.insert(new CellLogTimestamp(start, 1, ""), db));

        assertTrue(CellLogDao.insert(new GsmCellLog(460, 0, 4115, 11068, start + 5000, start), db) > 0);
        assertNull(CellLogDao.find(460, 0, 4115, 11068, start + 5000, db));
        GsmCellLog log = CellLogDao.find(460, 0, 4115, 11068, start, db);
        assertEquals(start + 5000, log.logTime);
        log.cidName = "王府井大街北口";
        log.address = "北京市东城区王府井大街255号";
        log.lng = 11642353964L;
        log.lat = 3992143406L;
        log.radius = 350;
        assertEquals(1, CellLogDao.update(log, db));
        log = CellLogDao.find(460, 0, 4115, 11068, start, db);
        assertEquals("王府井大街北口", log.cidName);
        assertEquals("北京市东城区王府井大街255号", log.address);
        assertEquals(11642353964L, log.lng);
        assertEquals(3992143406L, log.lat);
        assertEquals(350, log.radius);

        assertTrue(CdmaCellLogDao.insert(new CdmaCellLog(5001, 13824, 1, start + 9000, start), db) > 0);
        assertNull(CdmaCellLogDao.query(460, 3, 13824, 1, 5001, start + 9000, db));
        CdmaCellLog cdma = CdmaCellLogDao.query(460, 3, 13824, 1, 5001, start, db);
        assertEquals(start + 9000, cdma.logTime);
        cdma.address = "广州市天河区天河路299号";
        assertEquals(1, CdmaCellLogDao.update(cdma, db));
        assertEquals("广州市天河区天河路299号", CdmaCellLogDao.query(460, 3, 13824, 1, 5001, start, db).address);
        db.close();
    }
}
