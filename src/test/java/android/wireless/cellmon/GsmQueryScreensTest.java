/*
 * Tests the GSM query screens against a StandInServer started before each test:
 * GsmCellMapActivity's query dialog, LAC+CID queries local or remote, the signal heat map,
 * three-level region queries, and the list and map screens they lead to. Queries go through the
 * dialog's negative button, run as AsyncTasks, and report through toasts and javascript calls
 * loaded into the WebView. Helpers count toasts instead of resetting them: a test notes
 * shownToastCount before acting, and toastAfter waits for a newer one. pageData pulls the JSON
 * handed to the page so coordinates and cell fields can be checked. Cancel paths swap the
 * AsyncTask executor to hold the work until the progress dialog is cancelled.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.wireless.cellmon.db.CellDbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The GSM query screens against the stand-in server (data in stubs/server/data.txt). */
@RunWith(RobolectricTestRunner.class)
public class GsmQueryScreensTest {

    StandInServer server;

    /**
     * The server address goes into the same "preferences" file the screens read before each
     * network call.
     */
    @Before
    public void startServer() {
        server = StandInServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).edit()
                .putString("server", server.address()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ---------------------------------------------------------------- the query dialog

    @Test
    public void queryDialogChecksItsInputAndResets() {
        GsmCellMapActivity activity = Robolectric.buildActivity(GsmCellMapActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog opens on start; the positive button is cancel, and it closes the dialog.
        click(dialog, DialogInterface.BUTTON_POSITIVE); // cancel
        assertFalse(isOpen(dialog));

        // letters in decimal mode (the default): the toast, and the dialog closes with no query
        for (String[] input : new String[][] {{"10a3", "11069", "基站码(LAC)输入错误, 十进制不能包含字母"},
                {"4115", "2b3d", "小区码(CID)输入错误, 十进制不能包含字母"}}) {
            activity.findViewById(R.id.cellQuery).performClick();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            this.<EditText>view(dialog, R.id.dialog_lac).setText(input[0]);
            this.<EditText>view(dialog, R.id.dialog_cid).setText(input[1]);
            // The count is noted before the click, so toastAfter waits for a toast newer than any
            // already shown.
            int toasts = ShadowToast.shownToastCount();
            click(dialog, DialogInterface.BUTTON_NEGATIVE);
            assertEquals(input[2], toastAfter(toasts));
            assertFalse(isOpen(dialog));
        }
        // a value that does not parse (not hex, past the int range): the toast, the dialog stays, no query
        for (String[] input : new String[][] {{"16", "10g3", "11069", "基站码(LAC)输入错误  !"},
                {"16", "1013", "2x", "小区码(CID)输入错误  !"}, {"10", "4115", "99999999999", "小区码(CID)输入错误  !"}}) {
            // input[0] picks the radix ("16" or "10") and the last entry is the expected toast.
            // 99999999999 in decimal is past the int range.
            activity.findViewById(R.id.cellQuery).performClick();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            this.<RadioButton>view(dialog, input[0].equals("16") ? R.id.radioHexSixteen : R.id.radioHexTen).setChecked(true);
            this.<EditText>view(dialog, R.id.dialog_lac).setText(input[1]);
            this.<EditText>view(dialog, R.id.dialog_cid).setText(input[2]);
            assertEquals(input[3], query(dialog));
            click(dialog, DialogInterface.BUTTON_POSITIVE); // cancel
        }
        // No progress dialog was ever made, so none of the rejected inputs started a query.
        assertEquals(null, activity.progressDialog);

        activity.findViewById(R.id.cellQuery).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("移动联通基站查询", shadowOf(dialog).getTitle());
        Spinner province = dialog.findViewById(R.id.province), city = dialog.findViewById(R.id.city),
                district = dialog.findViewById(R.id.district);
        EditText lac = dialog.findViewById(R.id.dialog_lac), cid = dialog.findViewById(R.id.dialog_cid);
        // provinces of the fixation asset behind the "..." placeholder
        assertEquals(4, province.getCount());
        assertEquals("北京", province.getItemAtPosition(1));
        // With no LAC typed the query falls back to the region path, which asks for the province
        // first.
        assertEquals("请选择省份 !", query(dialog));
        select(province, 1);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cityLayout).getVisibility());
        // Choosing a province switches to the region query: the city row appears and LAC entry is
        // disabled.
        assertFalse(lac.isEnabled());
        assertEquals("北京市", city.getItemAtPosition(1));
        assertEquals("请选择城市 !", query(dialog));
        select(city, 1);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.districtLayout).getVisibility());
        assertEquals("东城区", district.getItemAtPosition(1));
        assertEquals("请输入县区 !", query(dialog)); // a municipality needs its district
        select(district, 1);
        assertEquals("请输入小区码(CID)  !", query(dialog));

        cid.setText("11069");
        // Reset clears the CID, returns the province to its placeholder, hides the city row and
        // enables LAC again, all without closing the dialog.
        click(dialog, DialogInterface.BUTTON_NEUTRAL); // reset
        assertTrue(isOpen(dialog));
        assertEquals("", cid.getText().toString());
        assertEquals(0, province.getSelectedItemPosition());
        assertEquals(View.GONE, dialog.findViewById(R.id.cityLayout).getVisibility());
        assertTrue(lac.isEnabled());

        // Local mode has no region query, so the province row is hidden and LAC is hinted as
        // optional.
        this.<RadioButton>view(dialog, R.id.radioLocal).setChecked(true);
        assertEquals(View.GONE, dialog.findViewById(R.id.provinceLayout).getVisibility());
        assertEquals("可忽略小区码", lac.getHint().toString());
    }

    // ---------------------------------------------------------------- LAC + CID

    @Test
    public void lacCidQueryShowsTheCellLocallyOrFromTheServer() throws Exception {
        GsmCellMapActivity activity = Robolectric.buildActivity(GsmCellMapActivity.class).setup().get();
        // In hex these are LAC 0x1013 = 4115 and CID 0x1a2b3c = 1715004, a cell that has signal
        // points on the server.
        assertEquals("查询成功 !", queryCell(activity, "1013", "1a2b3c", true, false)); // hex: 4115 / 1715004
        JSONObject page = pageData(activity.webView, "setGsmCellData");
        assertEquals(4115, page.getInt("lac"));
        assertEquals(4, page.getJSONArray("cells").length()); // the cell and its three neighbours
        assertEquals("王府井大街北口", page.getJSONArray("cells").getJSONObject(0).getJSONArray("cellInfos")
                .getJSONObject(0).getString("name"));
        assertEquals(View.VISIBLE, activity.signalQueryButton.getVisibility()); // it has signal points
        assertFalse(activity.progressDialog.isShowing());

        // A decimal CID with no match on the server gives the not-found toast.
        assertEquals("查无结果 !", queryCell(activity, "4115", "999", false, false));

        // local: the official table only
        activity.wirelessDatabase.execSQL("insert into gsm_offical (mcc, mnc, lac, cid, radius, lng, lat, cidName, address)"
                + " values (460, 0, 4200, 777, 250, 11640000000, 3990000000, '本地小区', '北京市')");
        assertEquals("查询成功 !", queryCell(activity, "4200", "777", false, true));
        page = pageData(activity.webView, "setGsmCellData");
        assertEquals(777, page.getInt("cid"));
        assertEquals(1, page.getJSONArray("cells").getJSONObject(0).getInt("cellSrc"));
        assertEquals(116.41, page.getDouble("centerLng"), 0.02); // BD-09 of the stored 116.40, 39.90
        assertEquals(39.91, page.getJSONArray("cells").getJSONObject(0).getDouble("lat"), 0.02);
        // Local results never offer a heat map, so the button is hidden.
        assertEquals(View.GONE, activity.signalQueryButton.getVisibility());

        server.stop();
        // Stopping the server turns the next remote query into the network error toast.
        assertEquals("网络异常 !", queryCell(activity, "4115", "11069", false, false));
    }

    // ---------------------------------------------------------------- heat map

    @Test
    public void heatMapOfTheQueriedCellAndItsSeekBars() throws Exception {
        GsmCellMapActivity activity = Robolectric.buildActivity(GsmCellMapActivity.class).setup().get();
        assertEquals("查询成功 !", queryCell(activity, "4115", "1715004", false, false));
        // Set before the heat query, so the call it makes must carry 30 and 70.
        activity.radiusSeekBar.setProgress(30);
        assertEquals("javascript:setRadius(30);", lastUrl(activity.webView));
        assertEquals("30", activity.radiusText.getText().toString());
        activity.opacitySeekBar.setProgress(70);
        assertEquals("javascript:setOpacity(70);", lastUrl(activity.webView));
        assertEquals("70", activity.opacityText.getText().toString());

        int toasts = ShadowToast.shownToastCount();
        activity.signalQueryButton.performClick();
        assertEquals("基站信号分布", shadowOf(activity.progressDialog).getTitle());
        assertEquals("信号分布数据获取成功 !", toastAfter(toasts));
        String url = lastUrl(activity.webView);
        // The heat map call ends with the current radius and opacity, 30 and 70 here.
        assertTrue(url, url.startsWith("javascript:setSignalPointData('") && url.endsWith("',30,70)"));
        // The point array is the text between the first and last single quote of the call.
        JSONArray points = new JSONArray(url.substring(url.indexOf('\'') + 1, url.lastIndexOf('\'')));
        assertEquals(3, points.length()); // the three measured around 4115/1715004
        assertEquals(12, points.getJSONObject(0).getInt("count"));
        assertEquals(116.42, points.getJSONObject(0).getDouble("lng"), 0.02);

        // cancelled from the progress dialog before the task runs: no result arrives
        toasts = ShadowToast.shownToastCount();
        List<Runnable> background = new ArrayList<>();
        // Background work is collected instead of run, so cancel is pressed while the task has not
        // started.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.signalQueryButton.performClick();
        activity.progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.signalQueryTask.isCancelled());
        // The held work runs only after the cancel; no new toast appears, so a cancelled task
        // reports nothing.
        background.forEach(Runnable::run);
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // ---------------------------------------------------------------- region + CID

    @Test
    public void regionQueryShowsOneCellOnTheMapAndSeveralInTheList() throws Exception {
        GsmCellMapActivity activity = Robolectric.buildActivity(GsmCellMapActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A region with exactly one matching cell goes straight to the map instead of a list.
        region(dialog, 1, "11069"); // 北京 / 北京市 / 东城区, China Mobile
        await(() -> lastUrl(activity.webView).startsWith("javascript:setGsmCellData("));
        JSONObject page = pageData(activity.webView, "setGsmCellData");
        JSONObject cell = page.getJSONArray("cells").getJSONObject(0);
        assertEquals(4115, cell.getJSONArray("cellInfos").getJSONObject(0).getInt("lac"));
        assertEquals("东华门", cell.getJSONArray("cellInfos").getJSONObject(0).getString("name"));
        assertEquals(116.41, cell.getDouble("lng"), 0.02); // BD-09 of 116.404021, 39.915961
        assertEquals(39.92, cell.getDouble("lat"), 0.02);
        assertFalse(activity.progressDialog.isShowing());

        activity.findViewById(R.id.cellQuery).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        this.<RadioButton>view(dialog, R.id.radioUnicom).setChecked(true);
        region(dialog, 2, "30101"); // 上海 / 上海市 / 黄浦区: in two LACs
        // Two matches open GsmCellResultListActivity instead; the wait lasts until that start is
        // recorded.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(GsmCellResultListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("localQuery", 0));

        GsmCellResultListActivity results = Robolectric.buildActivity(GsmCellResultListActivity.class, list).setup().get();
        ListView listView = results.findViewById(R.id.listView1);
        assertEquals(2, listView.getCount());
        // getView at position 1 is the second row, numbered "2", so row numbers start at 1.
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("2", ((TextView) row.findViewById(R.id.id)).getText().toString());
        assertEquals("6202", ((TextView) row.findViewById(R.id.lac)).getText().toString());
        assertEquals("豫园", ((TextView) row.findViewById(R.id.address)).getText().toString());
        shadowOf(listView).performItemClick(1);
        Intent map = shadowOf(results).getNextStartedActivity();
        assertEquals(GsmCellResultMapActivity.class.getName(), map.getComponent().getClassName());
        // Clicking a row passes everything the map screen needs as extras, coordinates in degrees
        // and radius included.
        assertEquals(30101, map.getIntExtra("cid", 0));
        assertEquals(1, map.getIntExtra("mnc", 0));
        assertEquals(300, map.getIntExtra("radius", 0));
        assertEquals(121.50, map.getDoubleExtra("lng", 0), 0.02);
        assertEquals(31.23, map.getDoubleExtra("lat", 0), 0.02);
        assertEquals("上海市黄浦区福佑路168号", map.getStringExtra("address"));
        assertEquals("豫园", map.getStringExtra("cidName"));

        activity.findViewById(R.id.cellQuery).performClick();
        int toasts = ShadowToast.shownToastCount();
        region(ShadowAlertDialog.getLatestAlertDialog(), 3, "5"); // 广东省: nothing there
        assertEquals("查无结果 !", toastAfter(toasts));

        // cancelled from the progress dialog before it runs: no list opens
        List<Runnable> background = new ArrayList<>();
        // The same hold-then-run pattern as the heat map test, here on the region query.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity.findViewById(R.id.cellQuery).performClick();
        region(ShadowAlertDialog.getLatestAlertDialog(), 2, "30101");
        activity.progressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        background.forEach(Runnable::run);
        idle();
        // The task is cancelled and no list screen starts, even though its work ran after the
        // cancel.
        assertTrue(activity.cellQueryState.isCancelled());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- result map

    @Test
    public void resultMapWithCoordinatesWritesItsPageAndChecksForSignal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GsmCellResultMapActivity.class)
                .putExtra("mcc", 460).putExtra("mnc", 0).putExtra("lac", 4115).putExtra("cid", 1715004)
                .putExtra("lng", 116.4173).putExtra("lat", 39.9199).putExtra("radius", 350)
                .putExtra("cidName", "王府井大街北口").putExtra("localQuery", 2);
        GsmCellResultMapActivity activity = Robolectric.buildActivity(GsmCellResultMapActivity.class, intent).setup().get();
        assertEquals("file://" + activity.getFileStreamPath("gsmcell.html").getPath(), lastUrl(activity.webView));
        // The page is written in GBK, so it must be read back with that charset for the Chinese
        // name to match.
        String page = new String(java.nio.file.Files.readAllBytes(activity.getFileStreamPath("gsmcell.html").toPath()), "GBK");
        assertTrue(page.contains("\"cid\":1715004") && page.contains("王府井大街北口") && page.contains("function setSignalPointData"));
        // the map library's two scripts over https
        assertTrue(page.contains("src='https://api.map.baidu.com/api?v=2.0&ak=YOUR_BAIDU_MAP_AK&s=1'")
                && page.contains("src='https://api.map.baidu.com/library/Heatmap/2.0/src/Heatmap_min.js'") && !page.contains("http:"));
        // The heat map button shows only after the server reports that the cell has signal data.
        await(() -> activity.queryButton.getVisibility() == View.VISIBLE); // hasgsmsignal answered 200
        assertEquals(View.VISIBLE, activity.settingLayout.getVisibility());

        int toasts = ShadowToast.shownToastCount();
        activity.queryButton.performClick();
        assertEquals("信号分布数据获取成功 !", toastAfter(toasts));
        assertTrue(lastUrl(activity.webView).startsWith("javascript:setSignalPointData('[{"));
    }

    @Test
    public void resultMapWithoutCoordinatesQueriesLocalFirstThenTheServer() throws Exception {
        SQLiteDatabase db = new CellDbHelper(RuntimeEnvironment.getApplication(), "wireless").getWritableDatabase();
        // 12148458000 and 3123801600 are 121.48458 and 31.238016 in degrees times 10^8.
        db.execSQL("insert into gsm_offical (mcc, mnc, lac, cid, radius, lng, lat, cidName, address)"
                + " values (460, 1, 6201, 30102, 250, 12148458000, 3123801600, '南京东路', '上海市黄浦区')");
        db.close();
        int toasts = ShadowToast.shownToastCount();
        // Without coordinates the map screen looks in the local official table first; a hit there
        // means no heat map button.
        GsmCellResultMapActivity local = resultMap(460, 1, 6201, 30102);
        assertEquals("查询成功 !", toastAfter(toasts));
        JSONObject page = pageData(local.webView, "setGsmCellData");
        assertEquals(1, page.getJSONArray("cells").getJSONObject(0).getInt("cellSrc")); // official, local table
        assertEquals(View.GONE, local.queryButton.getVisibility());

        toasts = ShadowToast.shownToastCount();
        // A cell missing locally is then asked of the server, and a server result does offer the
        // heat map button.
        GsmCellResultMapActivity remote = resultMap(460, 0, 9520, 40001); // not local: asks the server
        assertEquals("查询成功 !", toastAfter(toasts));
        page = pageData(remote.webView, "setGsmCellData");
        assertEquals(40001, page.getInt("cid"));
        assertEquals("广州塔", page.getJSONArray("cells").getJSONObject(0).getJSONArray("cellInfos").getJSONObject(0).getString("name"));
        assertEquals(View.VISIBLE, remote.queryButton.getVisibility());
        assertFalse(remote.progressDialog.isShowing());
    }

    // ---------------------------------------------------------------- helpers

    static GsmCellResultMapActivity resultMap(int mcc, int mnc, int lac, int cid) {
        // Builds the map screen from ids only, with no coordinates, so it must run a cell query;
        // the progress dialog title confirms that it did.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GsmCellResultMapActivity.class)
                .putExtra("mcc", mcc).putExtra("mnc", mnc).putExtra("lac", lac).putExtra("cid", cid);
        GsmCellResultMapActivity activity = Robolectric.buildActivity(GsmCellResultMapActivity.class, intent).setup().get();
        assertEquals("基站查询", shadowOf(activity.progressDialog).getTitle());
        return activity;
    }

    /** Fills the LAC/CID query of the latest dialog, runs it and returns the toast it ends with. */
    String queryCell(GsmCellMapActivity activity, String lac, String cid, boolean hex, boolean local) {
        // Reuses the dialog if it is still open, and otherwise reopens it with the query button.
        // Each call also resets radix, operator and local mode, so earlier calls leave no choice
        // behind.
        if (!isOpen(ShadowAlertDialog.getLatestAlertDialog()))
            activity.findViewById(R.id.cellQuery).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        this.<RadioButton>view(dialog, hex ? R.id.radioHexSixteen : R.id.radioHexTen).setChecked(true);
        this.<RadioButton>view(dialog, R.id.radioMobile).setChecked(true);
        // Unchecking Local does not check Network by itself, so the dialog may be left with
        // neither radio checked.
        this.<RadioButton>view(dialog, R.id.radioLocal).setChecked(local);
        this.<EditText>view(dialog, R.id.dialog_lac).setText(lac);
        this.<EditText>view(dialog, R.id.dialog_cid).setText(cid);
        int toasts = ShadowToast.shownToastCount();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(isOpen(dialog));
        assertEquals("基站查询", shadowOf(activity.progressDialog).getTitle());
        return toastAfter(toasts);
    }

    /** Province (with its first city and district) and CID, no LAC: the three-level query. */
    void region(AlertDialog dialog, int provincePosition, String cid) {
        // Region queries need a decimal CID here; the first city and district keep a municipality
        // valid.
        this.<RadioButton>view(dialog, R.id.radioHexTen).setChecked(true);
        select(this.<Spinner>view(dialog, R.id.province), provincePosition);
        select(this.<Spinner>view(dialog, R.id.city), 1);
        select(this.<Spinner>view(dialog, R.id.district), 1);
        this.<EditText>view(dialog, R.id.dialog_cid).setText(cid);
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    /** Clicks the query button; returns the toast of a failed check (the dialog stays open). */
    static String query(AlertDialog dialog) {
        // Exactly one new toast and a dialog still open is what a failed input check looks like,
        // as opposed to a query that ran.
        int toasts = ShadowToast.shownToastCount();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(isOpen(dialog));
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    <T extends View> T view(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    /**
     * Unlike the Cdma helper, this idles only what is due now; spinner callbacks posted for later
     * would not run.
     */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /**
     * A dismissed dialog's decor view is detached from its window, while one kept open by its
     * listener stays attached.
     */
    static boolean isOpen(Dialog dialog) {
        return dialog.getWindow().getDecorView().isAttachedToWindow();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks before each sleep and idles after it, so up to about 10 seconds (400 × 25 ms). The
     * final assert reports a timeout instead of returning quietly.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the latest toast once the count passes the noted value, so an older toast with the
     * same text cannot match.
     */
    static String toastAfter(int count) {
        await(() -> ShadowToast.shownToastCount() > count);
        return ShadowToast.getTextOfLatestToast();
    }

    static String lastUrl(android.webkit.WebView webView) {
        // Returns "" for a WebView that loaded nothing, so callers can use startsWith without a
        // null check.
        String url = shadowOf(webView).getLastLoadedUrl();
        return url == null ? "" : url;
    }

    /** The JSON string argument of javascript:function('...') or function("..."), unescaped and parsed. */
    static JSONObject pageData(android.webkit.WebView webView, String function) throws Exception {
        String url = lastUrl(webView);
        String prefix = "javascript:" + function + "(";
        assertTrue(url, url.startsWith(prefix));
        // Skips the opening quote after the prefix and stops before the quote that precedes the
        // last ")". For javascript:setGsmCellData('{\"lac\":4115}') this leaves {\"lac\":4115}.
        String arg = url.substring(prefix.length() + 1, url.lastIndexOf(')') - 1);
        // Wrapping the text in double quotes and reading it as a JSON string undoes the escaping;
        // the resulting text is then parsed as the object.
        return new JSONObject((String) new JSONTokener("\"" + arg + "\"").nextValue());
    }
}
