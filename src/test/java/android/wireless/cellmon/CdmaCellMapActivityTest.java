/*
 * Tests CdmaCellMapActivity, which queries a CDMA cell by SID, NID and BID and can draw that
 * cell's signal heat map. Each test starts a StandInServer and stores its address under "server"
 * in the "preferences" shared preferences, which is where the activity's network calls are aimed.
 * The static helpers (waitFor, idle, open, query) are shared with BSSIDMapActivityTest. They let
 * the main looper deliver what the background tasks post, and they reset the toast before each
 * query so that waiting for a non-null toast means waiting for that query's outcome. The tests
 * cover dialog validation, query outcomes, a query started from intent extras with its heat map,
 * and how the "fixation" region database is reused or replaced.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** CDMA query by SID/NID/BID on CdmaCellMapActivity, and its heat map, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CdmaCellMapActivityTest {

    StandInServer server;

    /**
     * Runs before each test, so every test, including those that never go online, has a live
     * server address in the preferences before any activity is built.
     */
    @Before
    public void startServer() {
        server = StandInServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("server", server.address()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (the tasks run on AsyncTask threads). */
    static void waitFor(BooleanSupplier condition) {
        // Allows about 400 × 25 ms, roughly ten seconds, in total. It idles first and checks
        // second, so a result posted before the loop began is seen on the first pass without
        // sleeping.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A dialog kept open by its button listener still has its window; a dismissed one has not. */
    static boolean open(Dialog dialog) {
        return dialog.getWindow().getDecorView().isAttachedToWindow();
    }

    static String url(CdmaCellMapActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Spinner selection callbacks are posted rather than run at once, so the looper is
        // advanced 100 ms for the next spinner to be refilled before the test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    static void query(AlertDialog dialog, String sid, String nid, String bid) {
        ((EditText) dialog.findViewById(R.id.dialog_sid)).setText(sid);
        ((EditText) dialog.findViewById(R.id.dialog_nid)).setText(nid);
        ((EditText) dialog.findViewById(R.id.dialog_bid)).setText(bid);
        // The latest toast is reset here, so a stale toast from an earlier query cannot satisfy
        // the waitFor in the test.
        ShadowToast.reset();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    @Test
    public void dialogFillsTheRegionSpinnersChecksTheInputAndResets() {
        CdmaCellMapActivity activity = Robolectric.buildActivity(CdmaCellMapActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("CDMA基站查询", shadowOf(dialog).getTitle().toString());
        Spinner province = dialog.findViewById(R.id.province), city = dialog.findViewById(R.id.city),
                district = dialog.findViewById(R.id.district);
        // the fixation asset, copied on the first start: "..." then its provinces
        assertEquals(4, province.getCount());
        assertEquals("广东省", province.getItemAtPosition(3));
        select(province, 3);
        // Picking a province refills the city spinner; its index 1 is the first real city.
        assertEquals(3, city.getCount());
        assertEquals("广州市", city.getItemAtPosition(1));
        select(city, 1);
        assertEquals("天河区", district.getItemAtPosition(3));
        select(district, 3);
        // The activity keeps the chosen district as its position in the spinner, 3 here.
        assertEquals(3, activity.selectedDistrict);

        // each missing input keeps the dialog open with what was typed
        query(dialog, "", "1", "5001");
        assertEquals("请输入SID  !", ShadowToast.getTextOfLatestToast());
        query(dialog, "13824", "", "5001");
        assertEquals("请输入NID  !", ShadowToast.getTextOfLatestToast());
        query(dialog, "13824", "1", "");
        assertEquals("请输入BID  !", ShadowToast.getTextOfLatestToast());
        // so does a value that does not parse: not hex, or past the int range
        ((android.widget.RadioButton) dialog.findViewById(R.id.radioHexSixteen)).setChecked(true);
        // In hex mode "1g" does not parse, so the NID check fails while SID 3600 and BID 1389 are
        // valid hex.
        query(dialog, "3600", "1g", "1389");
        assertEquals("NID输入错误  !", ShadowToast.getTextOfLatestToast());
        ((android.widget.RadioButton) dialog.findViewById(R.id.radioHexTen)).setChecked(true);
        // 99999999999 is past Integer.MAX_VALUE (2147483647), so even in decimal mode the BID
        // fails to parse.
        query(dialog, "13824", "1", "99999999999");
        assertEquals("BID输入错误  !", ShadowToast.getTextOfLatestToast());
        // A null queryTask proves that none of the rejected inputs started a background query.
        assertNull(activity.queryTask);
        assertTrue(open(dialog));

        // reset: SID, NID and the spinners cleared, the dialog stays
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("", ((EditText) dialog.findViewById(R.id.dialog_sid)).getText().toString());
        assertEquals("", ((EditText) dialog.findViewById(R.id.dialog_nid)).getText().toString());
        assertEquals(0, province.getSelectedItemPosition());
        assertEquals(0, activity.selectedProvince);
        // After the reset only one entry is left in the city spinner, as province position 0
        // selects no province.
        assertEquals(1, city.getCount());
        assertTrue(open(dialog));

        // cancel closes it; the button and the menu open a new one
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(open(dialog));
        activity.findViewById(R.id.cellQuery).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // letters in decimal mode: the toast, and the dialog closes with no query
        query(ShadowAlertDialog.getLatestAlertDialog(), "13824", "1", "50a1");
        assertEquals("BID输入错误, 十进制不能包含字母", ShadowToast.getTextOfLatestToast());
        assertNull(activity.queryTask);
        // Letters in decimal mode close the dialog, while a value that fails to parse keeps it
        // open.
        assertFalse(open(ShadowAlertDialog.getLatestAlertDialog()));
        shadowOf(activity).clickMenuItem(R.id.action_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogQueryShowsTheCellOrTellsWhatWentWrong() {
        CdmaCellMapActivity activity = Robolectric.buildActivity(CdmaCellMapActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // hexadecimal: 3600 / 1 / 1389 = 13824 / 1 / 5001, a cell with signal points
        ((android.widget.RadioButton) dialog.findViewById(R.id.radioHexSixteen)).setChecked(true);
        // In hex these are SID 0x3600 = 13824, NID 1 and BID 0x1389 = 5001. The dialog closes and
        // the query runs in the background.
        query(dialog, "3600", "1", "1389");
        assertFalse(open(dialog));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("查询成功 !", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(url(activity), url(activity).startsWith("javascript:setCdmaCellData('{"));
        assertTrue(url(activity).contains("天河体育中心"));
        assertTrue(url(activity).contains("广州东站"));
        // Both the heat map button and the seek bar panel appear only because this cell has signal
        // points on the server.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cellSignalQuery).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signalMapSettingLayout).getVisibility());
        // The activity stores the parsed decimal value, not the hex text that was typed.
        assertEquals(13824, activity.sid);

        // a cell the server does not know; the dialog shows the last values as they were typed
        activity.findViewById(R.id.cellQuery).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The reopened dialog shows the BID exactly as typed ("1389"), not its decimal value.
        assertEquals("1389", ((EditText) dialog.findViewById(R.id.dialog_bid)).getText().toString());
        ((android.widget.RadioButton) dialog.findViewById(R.id.radioHexTen)).setChecked(true);
        query(dialog, "13824", "1", "6001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("查无结果 !", ShadowToast.getTextOfLatestToast());

        // no server at that address
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("server", "127.0.0.1:1").commit();
        activity.findViewById(R.id.cellQuery).performClick();
        query(ShadowAlertDialog.getLatestAlertDialog(), "13824", "1", "5001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络异常 !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logRowQueryAndItsHeatMap() {
        // With mcc, mnc, sid, nid and bid extras the activity queries at once, with no dialog; its
        // progress dialog is the newest dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CdmaCellMapActivity.class)
                .putExtra("mcc", 460).putExtra("mnc", 3).putExtra("sid", 13824).putExtra("nid", 1).putExtra("bid", 5001);
        CdmaCellMapActivity activity = Robolectric.buildActivity(CdmaCellMapActivity.class, intent).setup().get();
        assertSame(activity.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("基站查询", shadowOf(activity.progressDialog).getTitle().toString());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("查询成功 !", ShadowToast.getTextOfLatestToast());
        assertTrue(url(activity).contains("天河体育中心"));

        // the heat map of that cell, drawn with the seek bars' radius and opacity
        ShadowToast.reset();
        activity.findViewById(R.id.cellSignalQuery).performClick();
        assertEquals("基站信号分布", shadowOf(activity.progressDialog).getTitle().toString());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("信号分布数据获取成功 !", ShadowToast.getTextOfLatestToast());
        // The heat map call passes the point array plus the current radius and opacity; 20 and 60
        // are where the seek bars start, since nothing has moved them yet.
        assertTrue(url(activity), url(activity).matches("javascript:setSignalPointData\\('\\[\\{.*\"count\":6.*\\}\\]',20,60\\)"));
        SeekBar radius = activity.findViewById(R.id.seekbar_radius), opacity = activity.findViewById(R.id.seekbar_opacity);
        radius.setProgress(35);
        // Each seek bar change sends its own javascript call right away and updates the label
        // beside the bar.
        assertEquals("javascript:setRadius(35);", url(activity));
        assertEquals("35", ((TextView) activity.findViewById(R.id.tv_radius)).getText().toString());
        opacity.setProgress(80);
        assertEquals("javascript:setOpacity(80);", url(activity));
        assertEquals("80", ((TextView) activity.findViewById(R.id.tv_opacity)).getText().toString());

        // cancel on the progress dialog before the request is sent: the heat task ends without touching the page
        ShadowToast.reset();
        // A no-op executor swallows the task, so it is still pending when cancel is pressed; the
        // executor is restored right after.
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the task is never started
        activity.findViewById(R.id.cellSignalQuery).performClick();
        activity.progressDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Even a task that never started reaches FINISHED once cancelled, which is what the wait
        // relies on.
        waitFor(() -> activity.cellSignalTask.getStatus() == AsyncTask.Status.FINISHED);
        assertTrue(activity.cellSignalTask.isCancelled());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The page's last load is still the opacity call, so a cancelled heat task never loads
        // anything into the WebView.
        assertEquals("javascript:setOpacity(80);", url(activity));

        // a cell without signal points: no heat map button
        intent.putExtra("sid", 13952).putExtra("nid", 5).putExtra("bid", 4321);
        ShadowToast.reset();
        CdmaCellMapActivity other = Robolectric.buildActivity(CdmaCellMapActivity.class, intent).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(url(other).contains("徐家汇"));
        assertEquals(View.GONE, other.findViewById(R.id.cellSignalQuery).getVisibility());
    }

    @Test
    public void anExistingRegionDatabaseIsKeptAndAnEmptyOneReplaced() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("fixation");
        file.getParentFile().mkdirs();
        // Builds a "fixation" database by hand before any activity runs: the three region tables
        // with a single province.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE china_province (id INTEGER PRIMARY KEY AUTOINCREMENT, provinceId INTEGER(12), province VARCHAR(100))");
        db.execSQL("CREATE TABLE china_city (id INTEGER PRIMARY KEY AUTOINCREMENT, cityId INTEGER(12), city VARCHAR(100), father INTEGER(12))");
        db.execSQL("CREATE TABLE china_district (id INTEGER PRIMARY KEY AUTOINCREMENT, districtId INTEGER(12), district VARCHAR(100), father INTEGER(12))");
        db.execSQL("INSERT INTO china_province (provinceId, province) VALUES (650000, '新疆维吾尔自治区')");
        db.setVersion(4);
        db.close();

        ActivityController<CdmaCellMapActivity> first = Robolectric.buildActivity(CdmaCellMapActivity.class).setup();
        Spinner province = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.province);
        // One province behind the placeholder shows that an existing file that has provinces is
        // used as it is, not overwritten by the asset.
        assertEquals(2, province.getCount());
        assertEquals("新疆维吾尔自治区", province.getItemAtPosition(1));
        first.get().database.execSQL("DELETE FROM china_province");
        // Destroying the activity closes its database handle, so the next start can copy the asset
        // over the file.
        first.pause().stop().destroy();
        assertFalse(first.get().database.isOpen());

        // no provinces left: the handle is closed and the asset copied over the file again
        CdmaCellMapActivity next = Robolectric.buildActivity(CdmaCellMapActivity.class).setup().get();
        province = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.province);
        // The first real province is now the asset's, which shows that the file was replaced
        // because its province table was empty.
        assertEquals("北京", province.getItemAtPosition(1));
        assertTrue(next.database.isOpen());
    }
}
