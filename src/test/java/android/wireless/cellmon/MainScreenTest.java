/*
 * Exercises WirelessActivity's on-device behaviour with the real service bound through
 * MainScreenRule. It covers the intro consent, GSM and CDMA cell display and logging, signal
 * charting, monitored targets with their alerts, the GPS panel, the stored check boxes, and the
 * menu, data list and exit. The tests read the activity's fields and its log database directly,
 * and drive dialogs by their buttons. press idles the main looper after each click, because the
 * dialogs handle clicks there. Timer work is advanced with the rule's tick, and database state is
 * compared as comma-joined rows.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.provider.Settings;
import android.telephony.NeighboringCellInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.wireless.cellmon.adapter.MonitorAdapter;
import android.wireless.cellmon.util.CodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The main screen's jobs, each from the app's start, with the real WirelessService bound. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class})
public class MainScreenTest {

    @Rule
    public MainScreenRule screen = new MainScreenRule();

    /** The intro opens until agreed; refusing stops the service (message 4) and closes the app. */
    @Test
    public void introAgreeIsStoredAndRefuseClosesTheApp() {
        // No agree value is stored in this test, so launch starts the intro for a result.
        WirelessActivity activity = screen.launch();
        ShadowActivity.IntentForResult intro = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProgressInfoActivity.class.getName(), intro.intent.getComponent().getClassName());
        // Request code 3 is the intro's. The result is later handed back with the same intent.
        assertEquals(3, intro.requestCode);
        ProgressInfoActivity info = Robolectric.buildActivity(ProgressInfoActivity.class, intro.intent).setup().get();
        info.findViewById(R.id.radioRefuse).performClick();
        assertTrue(info.isFinishing());
        // The result is delivered by hand, because the intro was built on its own and not by the
        // launching activity.
        shadowOf(activity).receiveResult(intro.intent, shadowOf(info).getResultCode(), null);
        screen.idle();
        assertEquals(1, screen.service.exitMode);
        assertTrue(activity.isFinishing());

        activity = screen.launch();
        intro = shadowOf(activity).getNextStartedActivityForResult();
        info = Robolectric.buildActivity(ProgressInfoActivity.class, intro.intent).setup().get();
        info.findViewById(R.id.radioAgree).performClick();
        assertTrue(info.isFinishing());
        // Agreeing stores agree=1 and leaves exitMode at 0.
        assertEquals(1, prefs("preferences").getInt("agree", 0));
        assertEquals(0, screen.service.exitMode);

        activity = screen.launch();
        // With agree stored, the third launch starts no intro at all.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    /** A GSM cell (cid above 65535) is shown, logged in the list and in "logcell", with the notify sound. */
    @Test
    public void gsmCellIsShownLoggedAndSounded() {
        screen.gsmCell(4115, 1715004);
        WirelessActivity activity = screen.launch();
        assertEquals("基站码:", activity.lacLabel.getText().toString());
        assertEquals("小区码:", activity.cidLabel.getText().toString());
        // 4115 is 0x1013, and the shown cid is 1715004 & 0xFFFF = 11068 = 0x2B3C. The hex is lower
        // case and not zero-padded.
        assertEquals("4115 1013(Hex) 11068 2b3c(Hex)", activity.lacText.getText() + " " + activity.lacHexText.getText()
                + " " + activity.cidText.getText() + " " + activity.cidHexText.getText());
        assertEquals("46000", activity.mccMncText.getText().toString());
        assertEquals("中国移动(EDGE)", activity.operatorNameText.getText().toString());
        // sound2 is expected for a new cell; sound0 must not have played at all.
        assertTrue(screen.played(screen.raw(R.raw.sound2)));
        assertFalse(screen.played(screen.raw(R.raw.sound0)));

        screen.gsmCell(4115, 11069);
        assertEquals("11069", activity.cidText.getText().toString());
        // Two cells were seen, so the log list has two rows. No neighbours were set, so that list
        // is empty.
        assertEquals(2, activity.cellLogListView.getAdapter().getCount());
        assertEquals(0, activity.neighborListView.getAdapter().getCount());
        // One session row per launch, with networkType 1 for GSM; the CDMA test below expects 2.
        assertEquals(Arrays.asList(activity.startTime + ",1"),
                rows(activity.logDatabase, "select timestamp, networkType from cell_log_timestamp"));
        assertEquals(Arrays.asList("460,0,4115,11068," + activity.startTime, "460,0,4115,11069," + activity.startTime),
                rows(activity.logDatabase, "select mcc, mnc, lac, cid, timestamp from gsm_cell_log order by id"));

        screen.telephony().setNetworkOperator("310410"); // a three-digit network code
        activity = screen.launch();
        assertEquals("310410", activity.mccMncText.getText().toString());
        // The new launch has its own startTime, so the where clause picks only this session's row:
        // mcc 310, mnc 410 and the last cid set.
        assertEquals(Arrays.asList("310,410,11069"), rows(activity.logDatabase,
                "select mcc, mnc, cid from gsm_cell_log where timestamp = " + activity.startTime));
    }

    /** A CDMA cell is shown and logged, with the notify sound; the same cell again in the session adds no log row. */
    @Test
    public void cdmaCellIsShownAndLoggedOncePerCell() {
        screen.telephony().setNetworkOperator("46003");
        screen.telephony().setNetworkOperatorName("中国电信");
        screen.telephony().setNetworkType(TelephonyManager.NETWORK_TYPE_1xRTT);
        screen.cdmaCell(13824, 1, 5001);
        WirelessActivity activity = screen.launch();
        assertEquals("SID: NID: BID:", activity.lacLabel.getText() + " " + activity.cidLabel.getText() + " " + activity.bidLabel.getText());
        // 13824 is 0x3600 and 5001 is 0x1389.
        assertEquals("13824 3600(Hex) 1 1(Hex) 5001 1389(Hex)", activity.lacText.getText() + " " + activity.lacHexText.getText()
                + " " + activity.cidText.getText() + " " + activity.cidHexText.getText() + " " + activity.bidText.getText()
                + " " + activity.bidHexText.getText());
        assertEquals("46003", activity.mccMncText.getText().toString());
        // The CDMA operator text has a space before the bracket, unlike the GSM text.
        assertEquals("中国电信 (1xRTT)", activity.operatorNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.nidLayout.getVisibility());
        assertTrue(screen.played(screen.raw(R.raw.sound2)));
        assertFalse(screen.played(screen.raw(R.raw.sound0)));

        // Reporting 5001 again adds a row to the on-screen list but none to the database, so the
        // list has 3 rows and cdma_cell_log has 2.
        screen.cdmaCell(13824, 1, 5001);
        screen.cdmaCell(13824, 1, 5002);
        assertEquals(3, activity.cellLogListView.getAdapter().getCount());
        assertEquals(Arrays.asList(activity.startTime + ",2"),
                rows(activity.logDatabase, "select timestamp, networkType from cell_log_timestamp"));
        assertEquals(Arrays.asList("460,3,13824,1,5001", "460,3,13824,1,5002"),
                rows(activity.logDatabase, "select mcc, mnc, sid, nid, bid from cdma_cell_log order by id"));
    }

    /** The signal the service reports (message 6) is charted on each refresh tick (message 2). */
    @Test
    public void signalIsCharted() {
        screen.gsmCell(4115, 11069);
        WirelessActivity activity = screen.launch();
        // The signal is set after launch, so the chart only sees it on the next tick.
        screen.telephony().setSignalStrength(gsmSignal(-73));
        screen.tick();
        List<?> signals = activity.signalMapView.signals;
        // The newest sample is the last in the list.
        assertEquals(-73, signals.get(signals.size() - 1));
        assertEquals(-73, activity.lastSignalStrength);
    }

    /** The add-target dialog with its checks, kept open on an error; delete. */
    @Test
    public void targetsAreAddedWithTheirChecksAndDeleted() {
        screen.gsmCell(4115, 11068);
        WirelessActivity activity = screen.launch();
        // An empty target closes the dialog and adds nothing.
        AlertDialog dialog = addTargetDialog(activity, R.id.radio2, "", "");
        assertFalse(dialog.isShowing());
        assertTrue(activity.monitorNames.isEmpty());

        // A malformed BSSID keeps the dialog open with a toast, so the same dialog can be
        // corrected.
        dialog = addTargetDialog(activity, R.id.radio2, "zz:11", "");
        assertEquals("BSSID 输入有误,请重新输入 !", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.target)).setText("C8:3A:35:1A:2B:01");
        // In this dialog the negative button confirms the add.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());

        dialog = addTargetDialog(activity, R.id.radioMobile, "4115-11068", "王府井");
        assertFalse(dialog.isShowing());
        // The key comes from CodeFormat.formatPair. The row shows it as 4115-11068.
        String key = CodeFormat.formatPair(4115, 11068);
        assertEquals("王府井", prefs("target_monitor").getString(key, null));
        // The BSSID is stored lower-cased, with an empty remark.
        assertEquals("", prefs("target_monitor").getString("c8:3a:35:1a:2b:01", null));
        // monitorNames keeps insertion order.
        assertEquals(Arrays.asList("c8:3a:35:1a:2b:01", key), activity.monitorNames);
        View row = activity.monitorAdapter.getView(1, null, activity.monitorListView);
        assertEquals("4115-11068 王府井", ((TextView) row.findViewById(R.id.target)).getText() + " "
                + ((TextView) row.findViewById(R.id.remark)).getText());

        // One tick charts the target. No signal was reported yet, so the first sample is 0.
        screen.tick();
        assertEquals(Integer.valueOf(0), activity.monitorMap.get(key).get(0));

        dialog = addTargetDialog(activity, R.id.radioMobile, "4115-11068", "");
        assertEquals("目标  (4115-11068) 已经存在, 请重新输入 !", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The positive button closes the dialog without adding.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());

        // A click on row 1 asks to delete that target. Negative confirms the deletion here as
        // well.
        activity.monitorListView.performItemClick(null, 1, 0);
        AlertDialog delete = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("删除目标:   4115-11068  ?", shadowOf(delete).getMessage().toString());
        press(delete, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Collections.singletonList("c8:3a:35:1a:2b:01"), activity.monitorNames);
        assertFalse(prefs("target_monitor").contains(key));
    }

    /**
     * Log and neighbour long-clicks add targets; the serving cell as a target (cid above 65535,
     * stored by its low 16 bits) rings and blinks, each target gets its own chart; deleting it stops.
     */
    @Test
    public void servingTargetAlertsAndTargetsAreCharted() {
        // RSSI 10 ASU is shown below as -113 + 2 × 10 = -93.
        ShadowNeighboringTelephonyManager.setNeighboringCellInfo(Arrays.asList(
                new NeighboringCellInfo(10, "10132B3E", TelephonyManager.NETWORK_TYPE_EDGE)));
        screen.gsmCell(4115, 1715004);
        WirelessActivity activity = screen.launch();
        screen.telephony().setSignalStrength(gsmSignal(-73));
        assertFalse(screen.ringtonePlayed());
        // getView builds a row straight from the adapter, without laying out the list.
        View row = activity.neighborListView.getAdapter().getView(0, null, activity.neighborListView);
        assertEquals("4115 11070 -93", ((TextView) row.findViewById(R.id.lac)).getText() + " "
                + ((TextView) row.findViewById(R.id.cid)).getText() + " " + ((TextView) row.findViewById(R.id.rssi)).getText());

        // Each long-click opens a confirm dialog, and longClick confirms it, adding the row's cell
        // as a target.
        longClick(activity.cellLogListView, 0);
        longClick(activity.neighborListView, 0);
        // The serving target is stored under 1715004 & 0xFFFF = 11068, so reporting 1715004 again
        // matches it.
        String serving = CodeFormat.formatPair(4115, 11068);
        String neighbour = CodeFormat.formatPair(4115, 11070);
        assertEquals(Arrays.asList(serving, neighbour), activity.monitorNames);
        assertTrue(prefs("target_monitor").contains(serving) && prefs("target_monitor").contains(neighbour));

        // The sound toggle is clicked before the cell is reported again; the ringtone is expected
        // after the match.
        activity.notifySoundToggle.performClick();
        screen.gsmCell(4115, 1715004);
        assertTrue(activity.targetMatched);
        List<Integer> colours = new ArrayList<>();
        // Two ticks catch both phases of the blink, so the pair must hold the highlight colour and
        // 0.
        for (int i = 0; i < 2; i++) {
            screen.tick();
            colours.add(((ColorDrawable) activity.cidLayout.getBackground()).getColor());
        }
        assertTrue(colours.contains(Color.parseColor("#006030")) && colours.contains(0));
        assertTrue(screen.ringtonePlayed());
        List<Integer> servingChart = activity.monitorMap.get(serving);
        List<Integer> neighbourChart = activity.monitorMap.get(neighbour);
        // Each target's chart gets its own signal: -73 for the serving cell from
        // setSignalStrength, -93 for the neighbour from its list entry.
        assertEquals(Integer.valueOf(-73), servingChart.get(servingChart.size() - 1));
        assertEquals(Integer.valueOf(-93), neighbourChart.get(neighbourChart.size() - 1));

        // Deleting target 0, the serving cell, clears targetMatched. After the next tick the
        // background is 0 again.
        activity.monitorListView.performItemClick(null, 0, 0);
        press(((AlertDialog) ShadowAlertDialog.getLatestDialog()), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.targetMatched);
        screen.tick();
        assertEquals(0, ((ColorDrawable) activity.cidLayout.getBackground()).getColor());
    }

    /** The GPS toggle opens the location settings and follows the provider; fix and satellites shown. */
    @Test
    public void gpsPanelFollowsProviderFixAndSatellites() {
        WirelessActivity activity = screen.launch();
        // Opens location settings for a result with request code 1. The provider state is changed
        // before each hand-delivered result, and the screen must follow it on return.
        activity.gpsToggle.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(1, settings.requestCode);
        screen.location().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.idle();
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertFalse(activity.gpsToggle.isChecked());
        assertEquals(View.GONE, activity.gpsInfoLayout.getVisibility());
        screen.location().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        screen.idle();
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertTrue(activity.gpsToggle.isChecked());
        assertEquals(View.VISIBLE, activity.gpsInfoLayout.getVisibility());

        // Longitude and latitude are shown as given. Accuracy shows as ±5.0m, and speed as 0.0
        // because the fix has none.
        screen.gpsFix(116.410886, 39.913818, 5f);
        assertEquals("116.410886 39.913818 ±5.0m 0.0m/秒", activity.longitudeText.getText() + " "
                + activity.latitudeText.getText() + " " + activity.accuracyText.getText() + " " + activity.speedText.getText());

        screen.location().simulateGnssStatusStarted();
        // The third satellite is not used in the fix, so the text counts 3 satellites seen and 2
        // used.
        screen.location().simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 30, 45, 90, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 28, 30, 180, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 12, 10, 270, true, true, false, false, 0, false, 0).build());
        screen.idle();
        assertEquals("搜星3校准2", activity.satelliteCountText.getText().toString());
        assertEquals(View.VISIBLE, activity.satelliteCountText.getVisibility());
        // Stopping GNSS status unchecks the toggle and hides the count.
        screen.location().simulateGnssStatusStopped();
        screen.idle();
        assertFalse(activity.gpsToggle.isChecked());
        assertEquals(View.GONE, activity.satelliteCountText.getVisibility());

        // Disabling the provider clears the fix text and hides the panel.
        screen.location().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        screen.idle();
        assertEquals("", activity.longitudeText.getText().toString());
        assertEquals(View.GONE, activity.gpsInfoLayout.getVisibility());
        // The first title click shows both the GPS panel and the cell map; the second hides the
        // map again.
        activity.titleLayout.performClick();
        assertEquals(View.VISIBLE, activity.gpsInfoLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.cellMapLayout.getVisibility());
        activity.titleLayout.performClick();
        assertEquals(View.GONE, activity.cellMapLayout.getVisibility());
    }

    /** The three preferences are stored and read back at the next start; the follow toggle's toast. */
    @Test
    public void preferencesAreStoredAndReadAtTheNextStart() throws InterruptedException {
        WirelessActivity activity = screen.launch();
        // All four start checked when no preference is stored.
        assertTrue(activity.refreshCellMapCheck.isChecked() && activity.notifySoundCheck.isChecked()
                && activity.autoAddressCheck.isChecked() && activity.autoRefreshMapToggle.isChecked());
        activity.refreshCellMapCheck.performClick();
        activity.notifySoundCheck.performClick();
        activity.autoAddressCheck.performClick();
        SharedPreferences preferences = prefs("preferences");
        // Each click writes its key as false at once. The default true means a missing key would
        // fail this check.
        assertFalse(preferences.getBoolean("auto_refresh_cell_map", true) || preferences.getBoolean("cell_notifysound", true)
                || preferences.getBoolean("auto_cell_address", true));
        // Two clicks turn the follow toggle off and then on, each with its own toast.
        activity.autoRefreshMapToggle.performClick();
        assertEquals("停止跟随 ...", ShadowToast.getTextOfLatestToast());
        activity.autoRefreshMapToggle.performClick();
        assertEquals("当基站变化时, 基站地图自动跟随 !", ShadowToast.getTextOfLatestToast());

        WirelessActivity next = screen.launch();
        // The next screen shows all four unchecked, the follow toggle included, even though its
        // last click turned it back on.
        assertFalse(next.refreshCellMapCheck.isChecked() || next.notifySoundCheck.isChecked()
                || next.autoAddressCheck.isChecked() || next.autoRefreshMapToggle.isChecked());
        // the first screen's refresh timer stopped with it
        screen.idle();
        // Sleeps past one 1.5 s timer period, so a timer still running would have queued message
        // 2.
        Thread.sleep(1700);
        assertFalse(activity.cellUpdateHandler.hasMessages(2));
    }

    /** The options menu and the data tab list open their screens; Back hides; exit stops the service and closes. */
    @Test
    public void menuAndDataListOpenScreensAndExitCloses() {
        WirelessActivity activity = screen.launch();
        // Takes the intro request started at launch, so later lookups see only the screens opened
        // here.
        shadowOf(activity).getNextStartedActivityForResult();
        // items and screens are parallel arrays matched by index.
        int[] items = {R.id.action_gsm_query, R.id.action_cdma_query, R.id.action_Introduction, R.id.action_cell_history, R.id.action_author};
        Class<?>[] screens = {GsmCellMapActivity.class, CdmaCellMapActivity.class, ProgressInfoActivity.class, HistoryActivity.class, AuthorActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The first three data-list rows open the GSM map, CDMA map and history screens; index 2
        // maps to screens[3].
        for (int i = 0; i < 3; i++) {
            activity.queryListView.performItemClick(null, i, 0);
            assertEquals(screens[i == 2 ? 3 : i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The fourth row opens a file chooser dialog instead of a screen.
        activity.queryListView.performItemClick(null, 3, 0);
        assertEquals("请选择文件", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());

        // Back moves the task to the back instead of finishing the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        screen.idle();
        assertEquals(1, screen.service.exitMode);
        assertTrue(activity.isFinishing());
    }

    /** A dialog button; the dialog handles the click on the main looper. */
    void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        screen.idle();
    }

    AlertDialog addTargetDialog(WirelessActivity activity, int radio, String target, String remark) {
        // Opens the dialog, picks the type radio, fills both fields and confirms with the negative
        // button. It returns the dialog so callers can check whether it stayed open.
        activity.addMonitorButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(radio).performClick();
        ((EditText) dialog.findViewById(R.id.target)).setText(target);
        ((EditText) dialog.findViewById(R.id.remark)).setText(remark);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        return dialog;
    }

    void longClick(ListView list, int position) {
        // consumed: the row's click does not open the map as well
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0));
        // Confirms the add dialog that the long-click opened.
        press(((AlertDialog) ShadowAlertDialog.getLatestDialog()), DialogInterface.BUTTON_NEGATIVE);
    }

    static SignalStrength gsmSignal(int dbm) {
        // A SignalStrength holding a single GSM entry whose rssi is the given dBm.
        return SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthGsmBuilder.newBuilder().setRssi(dbm).build())).build();
    }

    SharedPreferences prefs(String name) {
        return screen.app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The rows of a query, each as its columns joined by ",". */
    static List<String> rows(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as a string, so numbers come out in decimal and a NULL
                    // value is appended as "null".
                    row.append(i > 0 ? "," : "").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
