/*
 * Robolectric tests for the session list in HistoryActivity. Before each test, writeSessions
 * stores a GSM and a CDMA session in the "logcell" database through the DAOs. Each test then
 * builds the activity on that data and drives its list, note dialog and selection buttons. The
 * tests check both the rendered rows and what remains in the tables. The row and text helpers are
 * static so HistoryDetailTest can reuse them. The delete test depends on step order, because each
 * step starts from what the previous delete left behind.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.wireless.cellmon.been.CdmaCellLog;
import android.wireless.cellmon.been.CellLogTimestamp;
import android.wireless.cellmon.been.GsmCellLog;
import android.wireless.cellmon.database.CdmaCellLogDao;
import android.wireless.cellmon.database.CellLogDao;
import android.wireless.cellmon.database.CellLogTimestampDao;
import android.wireless.cellmon.db.GsmCellLogDbHelper;
import android.wireless.cellmon.util.DateFormatter;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Session start times in milliseconds: CDMA_SESSION is the newest, so it lists first, and
     * OLD_SESSION is older than both.
     */
    static final long GSM_SESSION = 1400000000000L, CDMA_SESSION = 1400000900000L, OLD_SESSION = 1300000000000L;
    SQLiteDatabase db;

    /** Two sessions as the main screen writes them: session row per update, one log row per cell. */
    @Before
    public void writeSessions() {
        db = new GsmCellLogDbHelper(RuntimeEnvironment.getApplication(), "logcell").getWritableDatabase();
        // The GSM session row is written twice, yet the list counts only 2 entries, so repeated
        // rows for one timestamp show as a single entry.
        CellLogTimestampDao.insert(new CellLogTimestamp(GSM_SESSION, 1, ""), db);
        CellLogTimestampDao.insert(new CellLogTimestamp(GSM_SESSION, 1, ""), db);
        CellLogDao.insert(new GsmCellLog(460, 0, 4100, 23, GSM_SESSION + 5000, GSM_SESSION), db);
        // The second argument decides which detail screen opens: 1 leads to HistoryGsmActivity and
        // 2 to HistoryCdmaActivity, as the clicks at the end of the first test assert.
        CellLogTimestampDao.insert(new CellLogTimestamp(CDMA_SESSION, 2, ""), db);
        CdmaCellLogDao.insert(new CdmaCellLog(3, 13824, 1, CDMA_SESSION + 5000, CDMA_SESSION), db);
    }

    /**
     * populateItems makes the adapter lay out its rows; otherwise getChildAt has no children to
     * return. Calling it on every lookup rebuilds the row, so it reflects the latest data.
     */
    static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /**
     * The id must name a TextView inside the row, or the cast throws ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sessionsAreListedNotedAndOpenedByNetworkType() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        assertEquals(2, list.getCount());
        // newest first: the CDMA session, then the GSM one, with the hint as long as no note is written
        assertEquals(DateFormatter.format(new Date(CDMA_SESSION)), text(row(list, 0), R.id.timestamp));
        assertEquals(DateFormatter.format(new Date(GSM_SESSION)), text(row(list, 1), R.id.timestamp));
        assertEquals("长按列表可添加说明", text(row(list, 1), R.id.marker));

        // long-click: the note dialog, and no click on the row underneath
        View gsmRow = row(list, 1);
        // The listener returns true to consume the long-click, which keeps the row from also
        // getting an item click; the null started activity below proves no screen opened.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, gsmRow, 1, list.getItemIdAtPosition(1)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.note)).setText("办公室");
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs posted work, so the note is saved and the list refreshed
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView marker = row(list, 1).findViewById(R.id.marker);
        assertEquals("办公室", marker.getText().toString());
        assertEquals(Color.GREEN, marker.getCurrentTextColor());
        // Checks that the note also reached cell_log_timestamp, not only the view; the timestamp
        // is bound as a string.
        Cursor c = db.rawQuery("select marker from cell_log_timestamp where timestamp = ?", new String[] { GSM_SESSION + "" });
        assertTrue(c.moveToFirst());
        assertEquals("办公室", c.getString(0));

        // Position 0 is the type-2 CDMA session, so the click opens the CDMA screen with that
        // session's timestamp.
        shadowOf(list).performItemClick(0);
        Intent cdma = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryCdmaActivity.class.getName(), cdma.getComponent().getClassName());
        assertEquals(CDMA_SESSION, cdma.getLongExtra("timestamp", 0));
        shadowOf(list).performItemClick(1);
        Intent gsm = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryGsmActivity.class.getName(), gsm.getComponent().getClassName());
        assertEquals(GSM_SESSION, gsm.getLongExtra("timestamp", 0));
    }

    /**
     * count(*) always returns exactly one row, so moveToFirst always succeeds; pass only fixed
     * table names, since the name is concatenated into the SQL.
     */
    static int count(SQLiteDatabase db, String table) {
        Cursor c = db.rawQuery("select count(*) from " + table, null);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void selectedSessionsAreDeletedWithTheirCells() {
        // This session has no cell rows, so the list grows to 3 entries.
        CellLogTimestampDao.insert(new CellLogTimestamp(OLD_SESSION, 1, ""), db);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView1);
        View multi = activity.findViewById(R.id.multiChoice), all = activity.findViewById(R.id.allChoise),
                delete = activity.findViewById(R.id.deleteChoise);

        // Delete with nothing selected only shows a toast and leaves all 3 entries.
        delete.performClick();
        assertEquals("请先选择一条或多条记录 !", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.getCount());

        multi.performClick();
        assertEquals("取消多选", ((TextView) multi).getText().toString());
        // In multi-choice mode an item click marks the row with a visible check box instead of
        // opening a session.
        shadowOf(list).performItemClick(1); // the GSM session
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.checkBox).getVisibility());
        // Deleting the GSM session removes its gsm_cell_log row too: the list goes from 3 to 2
        // entries, and the CDMA cell stays.
        delete.performClick();
        assertEquals(2, list.getCount());
        assertEquals(0, count(db, "gsm_cell_log"));
        assertEquals(1, count(db, "cdma_cell_log"));

        // Selecting all and deleting clears the remaining session rows and their CDMA cells, so
        // the sum of the two table counts is 0.
        all.performClick();
        delete.performClick();
        assertEquals(0, list.getCount());
        assertEquals(0, count(db, "cell_log_timestamp") + count(db, "cdma_cell_log"));

        // Select-all on an empty list neither throws nor leaves multi-choice mode nor finishes the
        // activity.
        all.performClick(); // on the empty list
        assertTrue(activity.multiChoiceMode);
        assertFalse(activity.isFinishing());
    }
}
