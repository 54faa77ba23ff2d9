/*
 * Tests BSSIDMapActivity, which looks up a Wi-Fi access point either locally in the wifiscan table
 * or over the network, under Robolectric. The screen is driven three ways: started with a "bssid"
 * extra (the query runs at once), started with none (the query dialog opens), or reopened through
 * its own button and menu. The helpers start the activity, read the last URL its WebView loaded,
 * and fill and submit the query dialog. Results are checked as javascript:setBSSIDData calls on
 * the page, and failures as toasts. The idle and waitFor helpers come from CdmaCellMapActivityTest
 * and drive the main looper between steps.
 */
package android.wireless.cellmon;

import static android.wireless.cellmon.CdmaCellMapActivityTest.idle;
import static android.wireless.cellmon.CdmaCellMapActivityTest.open;
import static android.wireless.cellmon.CdmaCellMapActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.RadioButton;
import android.wireless.cellmon.db.CellDbHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** BSSID query on BSSIDMapActivity (opened from the main screen's menu), local (wifiscan table) or network (stand-in server). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class})
public class BSSIDMapActivityTest {

    // Supplies the main screen that the first test launches (launch, app, activity); the other
    // tests only need it to be in place.
    @Rule
    public MainScreenRule main = new MainScreenRule();

    // Builds the activity through create, start and resume. A null bssid leaves the extra out, so
    // the activity starts with no extras at all, which is the case where it shows the query dialog
    // by itself.
    static BSSIDMapActivity start(String bssid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BSSIDMapActivity.class);
        if (bssid != null)
            intent.putExtra("bssid", bssid);
        return Robolectric.buildActivity(BSSIDMapActivity.class, intent).setup().get();
    }

    // Only the most recent load counts, so the tests read this after each query to see what the
    // page was last told.
    static String url(BSSIDMapActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    // Checks the Local or Network radio, types the BSSID and presses the negative button, which is
    // the query button in this dialog. The toast is reset first, so a null latest toast afterwards
    // means the query produced no toast.
    static void query(AlertDialog dialog, boolean local, String bssid) {
        ((RadioButton) dialog.findViewById(local ? R.id.radioLocal : R.id.radioNetwork)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.dialog_bssid)).setText(bssid);
        ShadowToast.reset();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    @Test
    public void opensWithOrWithoutABssidAndFromItsButtonAndMenu() {
        BSSIDMapActivity activity = start("c8:3a:35:1a:2b:01");
        // While the query started from the extra is running, its progress dialog is the newest
        // dialog; the test then waits for it to hide once the page data arrives.
        assertSame(activity.queryDialog.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        waitFor(() -> url(activity).startsWith("javascript:setBSSIDData("));
        assertTrue(url(activity).contains("ChinaNet-WFJ"));
        assertTrue(url(activity).contains("Wangfujing-Free"));
        assertFalse(activity.queryDialog.progressDialog.isShowing());

        // the button, then the menu, open the dialog, prefilled with the bssid asked
        activity.findViewById(R.id.cellQuery).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("BSSID 查询", shadowOf(dialog).getTitle().toString());
        assertEquals("c8:3a:35:1a:2b:01", ((EditText) dialog.findViewById(R.id.dialog_bssid)).getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_bssid_query);
        // The menu item builds a fresh dialog rather than showing the one the button opened.
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(activity).clickMenuItem(R.id.action_back);
        assertTrue(activity.isFinishing());

        // the main screen's menu opens it with no extras: the query dialog shows
        main.app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("agree", 1).commit();
        shadowOf(main.launch()).clickMenuItem(R.id.action_bssid_query);
        Intent intent = shadowOf(main.activity).getNextStartedActivity();
        // The main screen's menu item passes no extras, which is the path that opens the query
        // dialog on arrival.
        assertNull(intent.getExtras());
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(BSSIDMapActivity.class, intent).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.reset();
        // A dash-separated BSSID leads to neither a query dialog nor a progress dialog, so the
        // activity neither queries nor prompts for this form.
        BSSIDMapActivity other = start("c8-3a-35-1a-2b-01");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(other.queryDialog.progressDialog);
    }

    @Test
    public void dialogChecksTheBssidAndResets() {
        start(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The checks run in this order: empty, longer than 17 characters (18 here), shorter (14
        // here), then a character that is not hex ('g'). Each one leaves the dialog open, as the
        // assertion after the last case shows.
        query(dialog, false, "");
        assertEquals("请输入BSSID 格式:   xx:xx:xx:xx:xx:xx", ShadowToast.getTextOfLatestToast());
        query(dialog, false, "c8:3a:35:1a:2b:011");
        assertEquals("BSSID 字符过长, 请检查输入是否正确 !", ShadowToast.getTextOfLatestToast());
        query(dialog, false, "c8:3a:35:1a:2b");
        assertEquals("BSSID 字符过短, 请检查输入是否正确 !", ShadowToast.getTextOfLatestToast());
        query(dialog, false, "c8:3a:35:1a:2g:01");
        assertEquals("BSSID 格式错误, 请重新输入  ! ", ShadowToast.getTextOfLatestToast());
        assertTrue(open(dialog));

        // Neutral clears the BSSID field but keeps the dialog open; positive (cancel) closes it.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("", ((EditText) dialog.findViewById(R.id.dialog_bssid)).getText().toString());
        assertTrue(open(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(open(dialog));
    }

    @Test
    public void localQueryReadsWifiscanAndNetworkQueryAsksTheServer() {
        // Seeds the local table directly. Coordinates are stored as degrees times 10^8, so
        // 11641050000 is 116.4105 and 3991360000 is 39.9136.
        SQLiteDatabase db = new CellDbHelper(RuntimeEnvironment.getApplication(), "wireless").getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("bssid", "00:11:22:33:44:55");
        row.put("ssid", "Home-AP");
        row.put("lng", 11641050000L);
        row.put("lat", 3991360000L);
        row.put("address", "北京市东城区");
        row.put("section", "王府井");
        db.insert("wifiscan", null, row);
        db.close();

        BSSIDMapActivity activity = start(null);
        query(ShadowAlertDialog.getLatestAlertDialog(), true, "00:11:22:33:44:55");
        waitFor(() -> !activity.queryDialog.progressDialog.isShowing());
        assertTrue(url(activity), url(activity).startsWith("javascript:setBSSIDData('{"));
        assertTrue(url(activity).contains("Home-AP"));
        // Only the leading 116.4 and 39.9 are pinned, so a small coordinate shift on the way to
        // the page still passes.
        assertTrue(url(activity), url(activity).matches("(?s).*\"lng\\W+116\\.4.*\"lat\\W+39\\.9.*"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // local only: an access point that only the server knows is not found
        activity.findViewById(R.id.cellQuery).performClick();
        query(ShadowAlertDialog.getLatestAlertDialog(), true, "c8:3a:35:1a:2b:02");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("查无结果 !", ShadowToast.getTextOfLatestToast());

        // network: an access point kept from unverified devices (this one sends "0"), then an unknown one
        activity.findViewById(R.id.cellQuery).performClick();
        query(ShadowAlertDialog.getLatestAlertDialog(), false, "00:1f:3c:44:55:66");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您的设备需通过验证才能进行互联网查询 BSSID, 请联系作者 !", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cellQuery).performClick();
        query(ShadowAlertDialog.getLatestAlertDialog(), false, "00:11:22:33:44:55");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("查无结果 !", ShadowToast.getTextOfLatestToast());
        // A failed network lookup leaves the page as the earlier local result left it.
        assertTrue(url(activity).contains("Home-AP"));
    }
}
