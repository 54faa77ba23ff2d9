/*
 * Tests the main screen's data import: a text file picked in the in-app file browser is read row
 * by row into the official cell table, and the rows become lookups. The test writes a CSV file
 * into a temporary external storage folder and seeds one old row. It then opens the browser from
 * the query list, enters the folder, picks the file and confirms with the delete checkbox ticked.
 * It checks the progress text, the summary dialog and the table contents.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.ListView;
import android.wireless.cellmon.been.CellResponse;
import android.wireless.cellmon.database.OfficialCellDao;
import android.wireless.cellmon.db.CellDbHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class})
public class DataImportTest {

    @Rule
    public MainScreenRule screen = new MainScreenRule();

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    // Clicks the first list entry whose text equals item exactly, so folders must be given with
    // their trailing "/". It fails the test if nothing matches rather than clicking nothing.
    static void click(ListView list, String item) {
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError(item + " not listed");
    }

    @Test
    public void fileChosenInTheBrowserIsImportedAndAnswersLookups() throws Exception {
        File folder = storage.newFolder("celldata");
        FileOutputStream out = new FileOutputStream(new File(folder, "cells.txt"));
        out.write(("mcc,mnc,lac,cid,type,coorType,lng,lat,level\n"
                + "460,0,4100,23,gsm,wgs84,116.25,39.5,3\n"
                + "460,0,4100,24,gsm,wgs84,116x25,39.5,3\n" // bad number: invalid, the import goes on
                + "460,0,4100,25,gsm\n"
                + "460,0,4100,23,gsm,wgs84,116.5,39.75,0\n" // same cell again: updated
                + "460,1,9500,7,gsm,gcj02,113.25,23.125,2\n").getBytes("UTF-8"));
        out.close();
        // Points external storage at the temporary folder, which is where the file browser starts.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        SQLiteDatabase db = new CellDbHelper(RuntimeEnvironment.getApplication(), "wireless").getWritableDatabase();
        CellResponse old = new CellResponse();
        old.mcc = 460;
        old.cid = 1;
        old.lac = 1;
        // This row exists before the import; since the delete checkbox is ticked, it must be gone
        // afterwards.
        OfficialCellDao.insert(old, db);

        // data tab, item "import"
        WirelessActivity activity = screen.launch();
        // Position 3 in the query list is the import entry.
        shadowOf((ListView) activity.findViewById(R.id.queryList)).performItemClick(3);
        AlertDialog browser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择文件", shadowOf(browser).getTitle().toString());
        ListView files = (ListView) shadowOf(browser).getView();
        click(files, "celldata/");
        // Clicking a folder entry moves the browser into it and records the path in the activity's
        // currentDirectory.
        assertEquals(folder.getAbsolutePath(), activity.currentDirectory);
        click(files, "cells.txt");
        assertTrue(shadowOf(browser).hasBeenDismissed());

        AlertDialog importDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您选择的文件:cells.txt", shadowOf(importDialog).getMessage().toString());
        ((CheckBox) importDialog.findViewById(R.id.checkBoxDelete)).setChecked(true);
        importDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        screen.idle(); // the rule runs AsyncTasks at once; progress and result reach the screen here
        ProgressDialog progress = null;
        // The progress dialog is no longer the newest dialog once the summary appears, so it is
        // found among all dialogs shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog) progress = (ProgressDialog) d;
        }
        AlertDialog summary = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在处理第 6 行\n添加:1\n更新:1\n无效:3",
                shadowOf(progress).getMessage().toString());
        assertTrue(!progress.isShowing());
        assertEquals("数据导入完毕", shadowOf(summary).getTitle().toString());
        assertEquals("共有数据 6 行\n\n添加:  2  行\n更新:  1  行\n无效:  3  行", shadowOf(summary).getMessage().toString());

        CellResponse cell = OfficialCellDao.find(460, 0, 4100, 23, db);
        // The later row for cell 23 replaced the first: 116.5 and 39.75 are stored as degrees
        // times 10^8, giving 11650000000 and 3975000000.
        assertEquals(11650000000L, cell.lng);
        assertEquals(3975000000L, cell.lat);
        assertNotNull(OfficialCellDao.find(460, 1, 9500, 7, db));
        assertNull(OfficialCellDao.find(460, 0, 1, 1, db)); // deleted first
    }
}
