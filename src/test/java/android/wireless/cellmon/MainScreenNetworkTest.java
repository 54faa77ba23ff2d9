/*
 * Drives WirelessActivity's network features end to end against the StandInServer that
 * MainScreenRule starts. The features covered are GSM and CDMA cell addresses, the local
 * gsm_offical lookup, neighbour addresses, the map tab's JavaScript calls, and the version check
 * with its download. Each test sets the serving cell through the rule and launches the screen. It
 * then polls with await, because server answers arrive on other threads and only reach the views
 * when the main looper runs. RecordingWebView keeps every URL the map WebView loads, in order, so
 * lastCall and arguments can read the javascript: calls.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.wireless.cellmon.been.CdmaCellLog;
import android.wireless.cellmon.been.GsmCellLog;
import android.wireless.cellmon.database.CdmaCellLogDao;
import android.wireless.cellmon.database.CellLogDao;
import android.wireless.cellmon.db.CellDbHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The main screen's network jobs against the stand-in server (cells of stubs/server/data.txt). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class,
        MainScreenNetworkTest.RecordingWebView.class})
public class MainScreenNetworkTest {

    /** Keeps every URL a WebView is given (ShadowWebView keeps only the last). */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * The list grows for the whole life of the WebView. Tests note its size before an action
         * and read only the entries added after it.
         */
        final List<String> urls = new ArrayList<>();

        /**
         * Records the URL first, then delegates, so ShadowWebView's own last-URL state still
         * updates.
         */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            urls.add(url);
            super.loadUrl(url);
        }
    }

    // A public @Rule field, so JUnit runs the rule's before() ahead of the @Before method below.
    // agreed() depends on that order, because main.app is only assigned in before().
    @Rule
    public MainScreenRule main = new MainScreenRule();

    // Stores agree=1 before any launch. Without it the launch opens the intro for a result, as
    // MainScreenTest shows, and these tests would wait behind it.
    @Before
    public void agreed() {
        main.app.getSharedPreferences("preferences", 0).edit().putInt("agree", 1).commit();
    }

    /** Runs the main looper until the condition holds (the tasks' results come from other threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms sleeps, about 5 s in all, idling the main looper each
        // round so posted results get delivered. The condition is checked before the first sleep,
        // so one that already holds returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rechecks after the loop, so a condition still false after the last round fails with
        // "timed out" instead of passing.
        assertTrue("timed out", condition.getAsBoolean());
    }

    // Shadow.extract yields a RecordingWebView only because @Config lists it as the WebView
    // shadow. The list returned is the shadow's own field, so it keeps growing after the call.
    static List<String> urls(WirelessActivity activity) {
        return ((RecordingWebView) Shadow.extract(activity.mapWebView)).urls;
    }

    // Scans the whole list and keeps the last match, so repeated calls to one function give the
    // newest. Returns null until a first call was made; callers that call contains on the result
    // directly rely on an earlier call.
    static String lastCall(WirelessActivity activity, String function) {
        String found = null;
        for (String url : urls(activity))
            if (url.startsWith("javascript:" + function + "("))
                found = url;
        return found;
    }

    /** GSM: the address of a cell with a cid above 65535, from gsm_cell_addr, shown and written into the log. */
    @Test
    public void gsmAddressFromServer() throws Exception {
        // Set before launch, so the first cell the screen reports is this one.
        main.gsmCell(4115, 1715004);
        WirelessActivity activity = main.launch();
        // contentEquals compares against the shown CharSequence, whatever its concrete type.
        await(() -> "北京市东城区王府井大街255号".contentEquals(activity.addressText.getText()));

        // the log row of the short cid (0x1A2B3C -> 11068) got the address, the name and the BD-09 position
        GsmCellLog row = CellLogDao.find(460, 0, 4115, 11068, activity.startTime, activity.logDatabase);
        assertEquals("北京市东城区王府井大街255号", row.address);
        assertEquals("王府井大街北口", row.cidName);
        // Positions are stored as integers scaled by 1e8, so dividing by 1e8 gives degrees. The
        // 0.001 tolerance absorbs rounding.
        assertEquals(39.9214, row.lat / 1e8, 0.001);
        assertEquals(116.4235, row.lng / 1e8, 0.001);
        assertEquals(350, row.radius);
    }

    /**
     * Local first: a cell of the local gsm_offical table is answered without the server, address and map; the next
     * cell, found there without address or name (as imported cells are), shows its empty address, not the last one.
     */
    @Test
    public void localCellIsAnsweredFromGsmOffical() throws Exception {
        // Opens the "wireless" database by the same helper the app uses, so the rows inserted here
        // are what the lookup for the cell finds.
        SQLiteDatabase db = new CellDbHelper(main.app, "wireless").getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("mcc", 460);
        row.put("mnc", 0);
        row.put("lac", 4300);
        row.put("cid", 777);
        // Same 1e8 scaling as the log rows: 11630000000 / 1e8 = 116.3 degrees.
        row.put("lng", 11630000000L);
        row.put("lat", 3990000000L);
        row.put("radius", 200);
        row.put("address", "北京市西城区本地路1号");
        row.put("cidName", "本地小区");
        // insert returns the new row id, or -1 on failure, so > 0 confirms the row exists before
        // the cell is set.
        assertTrue(db.insert("gsm_offical", null, row) > 0);
        main.gsmCell(4300, 777);

        WirelessActivity activity = main.launch();
        await(() -> "北京市西城区本地路1号".contentEquals(activity.addressText.getText()));
        // The cache key is mcc-mnc-lac-cid joined by dashes. The name comes from the cidName
        // column inserted above.
        assertEquals("本地小区", activity.gsmCellCache.get("460-0-4300-777").name);
        // The map call is awaited on its own, since it goes through the WebView separately from
        // the address text.
        await(() -> lastCall(activity, "setGsmCellData") != null);
        assertTrue(lastCall(activity, "setGsmCellData").contains("本地小区"));

        // Reuses the same ContentValues with both text columns nulled and a new cid, giving a row
        // with no address or name.
        row.putNull("address");
        row.putNull("cidName");
        row.put("cid", 778);
        assertTrue(db.insert("gsm_offical", null, row) > 0);
        main.gsmCell(4300, 778);
        // No await is needed: gsmCell idles the main looper. The expected text is empty, so an
        // address left over from cid 777 would fail.
        assertEquals("", activity.addressText.getText().toString());
    }

    /**
     * CDMA: cdma_cell_addr (a cell the server does not know clears the address); CDMA map: cdmacellreq fills the map
     * tab, and the refresh button asks with the operator's codes.
     */
    @Test
    public void cdmaAddressAndMap() throws Exception {
        // "46003" splits into mcc 460 and mnc 3, the codes the CDMA log row is queried with below.
        main.telephony().setNetworkOperator("46003");
        main.cdmaCell(13824, 1, 5001);
        WirelessActivity activity = main.launch();

        await(() -> "天河体育中心".contentEquals(activity.addressText.getText()));
        // The CDMA log is keyed by mcc, mnc, sid, nid and bid plus this session's startTime.
        CdmaCellLog log = CdmaCellLogDao.query(460, 3, 13824, 1, 5001, activity.startTime, activity.logDatabase);
        assertEquals("广州市天河区天河路299号", log.address);
        assertEquals("天河体育中心", log.cidName);
        assertEquals(23.1408, log.lat / 1e8, 0.001);

        await(() -> lastCall(activity, "setCdmaCellData") != null);
        String map = lastCall(activity, "setCdmaCellData");
        // Passing map as the message prints the whole JavaScript call if a cell name or the
        // neighbouring bid 5002 is missing.
        assertTrue(map, map.contains("天河体育中心") && map.contains("广州东站") && map.contains("5002"));

        // A bid the server does not know must empty the address. The await covers the server round
        // trip.
        main.cdmaCell(13824, 1, 5999);
        await(() -> activity.addressText.getText().length() == 0);

        main.telephony().setNetworkOperator("310120"); // a three-digit network code
        main.cdmaCell(4139, 1, 100);
        // The click must ask with the new operator's codes: mcc 310 and the three-digit mnc 120.
        // The answer awaited next is only expected for those codes and this cell.
        activity.findViewById(R.id.manual_refresh_map).performClick();
        await(() -> lastCall(activity, "setCdmaCellData").contains("State Street"));
    }

    /** Neighbour rows with LAC, CID, RSSI and their addresses (CellInfoTask mode 1); a click opens the result map. */
    @Test
    public void neighbourListWithAddresses() throws Exception {
        // RSSI values are ASU. The first row's -73 follows from -113 + 2 × 20, and the second
        // would be -113 + 2 × 10 = -93.
        ShadowNeighboringTelephonyManager.setNeighboringCellInfo(Arrays.asList(
                new NeighboringCellInfo(20, "10132B3E", TelephonyManager.NETWORK_TYPE_GPRS),
                new NeighboringCellInfo(10, "10144E21", TelephonyManager.NETWORK_TYPE_GPRS)));
        main.gsmCell(4115, 11069);
        WirelessActivity activity = main.launch();
        ListView list = activity.findViewById(R.id.cell_scan_neighbor_listView);
        // Waits until the count and both addresses are in place, since the addresses depend on the
        // server's answers.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2
                && text(list, 0, R.id.address).equals("东单") && text(list, 1, R.id.address).equals("北京站"));
        assertEquals("4115", text(list, 0, R.id.lac));
        assertEquals("11070", text(list, 0, R.id.cid));
        assertEquals("-73", text(list, 0, R.id.rssi));
        assertEquals("20001", text(list, 1, R.id.cid));

        // Clicking the second row should start the result map, carrying that neighbour's ids,
        // position, radius and name as extras.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GsmCellResultMapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4116, intent.getIntExtra("lac", 0));
        assertEquals(20001, intent.getIntExtra("cid", 0));
        // The extras are plain degrees as doubles, unlike the 1e8-scaled database columns.
        assertEquals(116.4397, intent.getDoubleExtra("lng", 0), 0.001);
        assertEquals(39.9102, intent.getDoubleExtra("lat", 0), 0.001);
        assertEquals(500, intent.getIntExtra("radius", 0));
        assertEquals("北京站", intent.getStringExtra("cidName"));
    }

    // populateItems makes the shadow ListView create its child views; without it getChildAt has
    // nothing to return. It runs on every call because the adapter's data may change between
    // polls.
    static String text(ListView list, int position, int id) {
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** GSM: the map follows the cell (gsmneighborreq), a GPS fix moves the device mark (BD-09, lng first), the refresh button asks again. */
    @Test
    public void mapTabFollowsCellAndGpsFix() throws Exception {
        main.gsmCell(4115, 1715004);
        WirelessActivity activity = main.launch();
        // The first URL is the asset page. Every later entry is a javascript: call into that page.
        assertEquals("file:///android_asset/gsmcellmap.html", urls(activity).get(0));
        await(() -> lastCall(activity, "setGsmCellData") != null);
        String cells = lastCall(activity, "setGsmCellData");
        assertTrue(cells, cells.contains("王府井大街北口") && cells.contains("东华门") && cells.contains("北京站"));

        // Notes the size, so the first URL added after the fix is read as the device-mark call.
        int fixed = urls(activity).size();
        // The expected mark is 0.0127 east and 0.0076 north of the raw fix (116.4236 − 116.4109,
        // 39.9214 − 39.9138), the shift the test expects from the BD-09 conversion.
        main.gpsFix(116.4109, 39.9138, 8);
        await(() -> urls(activity).size() > fixed);
        // arguments reads the first two numbers of the call, longitude first.
        double[] mark = arguments(urls(activity).get(fixed));
        assertEquals(116.4236, mark[0], 0.001);
        assertEquals(39.9214, mark[1], 0.001);

        int before = urls(activity).size();
        activity.findViewById(R.id.manual_refresh_map).performClick();
        // The toast is checked right after the click, before any answer arrives.
        assertEquals("正在获取基站信息 ... ", ShadowToast.getTextOfLatestToast());
        // Expects at least two new calls: the cell data first, then the device mark again.
        await(() -> urls(activity).size() >= before + 2);
        List<String> after = urls(activity).subList(before, urls(activity).size());
        assertTrue(after.get(0), after.get(0).startsWith("javascript:setGsmCellData(") && after.get(0).contains("王府井大街北口"));
        // The repeated mark must carry exactly the earlier coordinates (1e-9 tolerance), with no
        // new fix given in between.
        assertEquals(mark[0], arguments(after.get(1))[0], 1e-9);
        assertEquals(mark[1], arguments(after.get(1))[1], 1e-9);

        main.telephony().setNetworkOperator("310410"); // a three-digit network code
        main.gsmCell(7, 1234);
        activity.findViewById(R.id.manual_refresh_map).performClick();
        // lastCall is already non-null from the earlier calls, so contains can be called directly
        // while waiting for the answer for the new operator and cell.
        await(() -> lastCall(activity, "setGsmCellData").contains("Times Square"));
    }

    // Takes the text between the first '(' and the first ')' and splits it on commas. A call with
    // fewer than two numeric arguments makes parseDouble or the array index throw.
    static double[] arguments(String call) {
        String[] args = call.substring(call.indexOf('(') + 1, call.indexOf(')')).split(",");
        return new double[] {Double.parseDouble(args[0].trim()), Double.parseDouble(args[1].trim())};
    }

    /**
     * The service's heartbeat asks versionreq; a newer version is prompted (not cancelable) and stored, the next
     * start prompts from the stored keys, "更    新" downloads the stand-in's file and hands it to ACTION_VIEW; an
     * answer not newer than the installed version shows and stores nothing.
     */
    @Test
    public void updateCheckPromptsAndDownloads() throws Exception {
        // Installed code 1 is below the code the server offers, so the heartbeat's check should
        // prompt.
        main.installedVersion(1);
        main.gsmCell(4115, 11069);
        main.launch();
        // The dialog comes from the service's heartbeat on its own schedule, so it is awaited
        // rather than expected right after launch.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("程序更新提示", shadowOf(dialog).getTitle());
        assertEquals("发现新版本 1.1 更新文件大小:0B\n修正邻区地址显示", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        SharedPreferences preferences = main.app.getSharedPreferences("preferences", 0);
        // The stored versionCode 2 is the offered one, later compared with the installed code.
        assertEquals(2, preferences.getInt("versionCode", 0));
        assertEquals("1.1", preferences.getString("versionName", null));
        assertEquals("修正邻区地址显示", preferences.getString("note", null));
        // The download URL is built on the running server's address, which differs from test to
        // test.
        assertEquals("http://" + main.server.address() + "/update/cellmon-1.1.apk", preferences.getString("downloadUrl", null));

        // the next start prompts from the stored keys
        WirelessActivity activity = main.launch();
        // launch closed the previous screen. The new screen must show its own dialog right away
        // from the stored keys, with no await and no new server answer.
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != dialog && again.isShowing());
        assertEquals(shadowOf(dialog).getMessage().toString(), shadowOf(again).getMessage().toString());
        // The positive button starts the download. Idling lets its handler show the progress
        // dialog.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main.idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载安装包", shadowOf(progress).getMessage());
        // A one-element array lets the lambda keep the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] view = new Intent[1];
        // Waits for both the started intent and the progress dialog having closed, so the file is
        // complete before it is compared.
        await(() -> (view[0] = shadowOf(activity).peekNextStartedActivity()) != null && !progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/vnd.android.package-archive", view[0].getType());
        assertTrue(view[0].getData().getPath().endsWith("/Download/wireless.apk"));
        // The byte comparison with the server's source file shows the whole file was written.
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/server/cellmon-1.1.apk")),
                Files.readAllBytes(new File(view[0].getData().getPath()).toPath())));

        // installed is the newest: the next heartbeat shows and stores nothing
        main.installedVersion(2);
        // Clears the keys the earlier prompt stored, so any new write by the next run would show.
        preferences.edit().clear().commit();
        // Clears the latest dialog, so the null check sees only what this run shows.
        ShadowAlertDialog.reset();
        // Runs the periodic job directly instead of waiting for its timer.
        WirelessService.runPeriodicCollect(main.service);
        main.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(preferences.contains("versionCode"));
    }
}
