/*
 * Runs the whole app once under Robolectric, with a device state taken from system properties, and
 * prints what the main screen ends up showing. start installs the cell, neighbours and installed
 * version on shadows before launch, so they are present when the screen and service start. Signal
 * strength and the GPS fix are pushed after launch, so they arrive as changes. It then idles the
 * main looper for the wait time and prints texts read from views, the recorded map URLs and a
 * showing dialog. printList and texts turn views into lines.
 */
package android.wireless.cellmon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README), not part of the test suite: starts the app under Robolectric as Android starts it
 * (MyApplication, WirelessActivity from the launcher with the real WirelessService bound, the stand-in server as
 * the server setting), feeds the device state it is given and prints what the main screen shows, and a dialog
 * shown over it (the update prompt of the service's version check).
 * System properties: cell (gsm:LAC,CID or cdma:SID,NID,BID; default gsm:4115,1715004), signal (dBm, default -73),
 * neighbours (LAC:CID:RSSI-ASU,...), gps (LNG,LAT[,ACCURACY]), wait (seconds for the network answers, default 5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class,
        MainScreenNetworkTest.RecordingWebView.class})
public class AppStart {

    @Rule
    public MainScreenRule main = new MainScreenRule();

    @Test
    public void start() throws Exception {
        // Splitting on ':' or ',' turns "gsm:4115,1715004" into gsm, 4115, 1715004. A cdma value
        // yields four parts.
        String[] cell = System.getProperty("cell", "gsm:4115,1715004").split("[:,]");
        List<NeighboringCellInfo> neighbours = new ArrayList<NeighboringCellInfo>();
        // Each entry is LAC:CID:RSSI. For example, "4115:1715004:12" gives RSSI 12 and cell string
        // "10131A2B3C": four or more hex digits each for LAC and CID. The empty default splits
        // into one empty string, which the isEmpty test skips.
        for (String n : System.getProperty("neighbours", "").split(",")) {
            if (!n.isEmpty()) {
                String[] v = n.split(":");
                neighbours.add(new NeighboringCellInfo(Integer.parseInt(v[2]),
                        String.format("%04X%04X", Integer.parseInt(v[0]), Integer.parseInt(v[1])),
                        TelephonyManager.NETWORK_TYPE_GPRS));
            }
        }
        ShadowNeighboringTelephonyManager.setNeighboringCellInfo(neighbours);
        // Version 1 means the update dialog appears whenever the server offers a higher
        // versionCode.
        main.installedVersion(1); // as installed from this build (the manifest's versionCode)
        // The cdma path sets operator "46003" and type 1xRTT, so reportCellChange derives mcc 460
        // and mnc 3.
        if (cell[0].equals("cdma")) {
            main.telephony().setNetworkOperator("46003");
            main.telephony().setNetworkOperatorName("中国电信");
            main.telephony().setNetworkType(TelephonyManager.NETWORK_TYPE_1xRTT);
            main.cdmaCell(Integer.parseInt(cell[1]), Integer.parseInt(cell[2]), Integer.parseInt(cell[3]));
        } else {
            main.gsmCell(Integer.parseInt(cell[1]), Integer.parseInt(cell[2]));
        }
        WirelessActivity activity = main.launch();
        // Set after launch, so the telephony listener receives it as a signal change.
        main.telephony().setSignalStrength(MainScreenTest.gsmSignal(Integer.parseInt(System.getProperty("signal", "-73"))));
        String gps = System.getProperty("gps", "");
        if (!gps.isEmpty()) {
            String[] g = gps.split(",");
            // Accuracy defaults to 10 when only LNG,LAT is given.
            main.gpsFix(Double.parseDouble(g[0]), Double.parseDouble(g[1]), g.length > 2 ? Float.parseFloat(g[2]) : 10f);
        }
        // Wall-clock loop: each pass sleeps 100 ms, then runs the pending main-looper tasks. A
        // wait of 5 gives about 50 passes, and answers posted in that time reach the screen.
        long end = System.currentTimeMillis() + 1000L * Integer.parseInt(System.getProperty("wait", "5"));
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            main.idle();
        }

        // Peeking does not remove the intent. It is null when the screen opened nothing.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        System.out.println("==== WirelessActivity" + (started == null ? "" : " (opened over it: "
                + started.getComponent().getShortClassName() + ")"));
        System.out.println("cell:       " + texts(activity.findViewById(R.id.cell_scan_cropName)) + " | "
                + texts(activity.findViewById(R.id.cell_scan_mcc_mnc)));
        // The NID field is printed only for a CDMA cell.
        System.out.println("            " + texts(activity.findViewById(R.id.cell_scan_lac_layout)) + " | "
                + texts(activity.findViewById(R.id.cell_scan_cid_layout))
                + (cell[0].equals("cdma") ? " | " + texts(activity.findViewById(R.id.cell_scan_nid_layout)) : ""));
        System.out.println("address:    " + texts(activity.findViewById(R.id.cell_address)));
        System.out.println("signal:     " + activity.lastSignalStrength + " dBm");
        System.out.println("GPS:        " + texts(activity.findViewById(R.id.gpsInfo)));
        printList("cell log:", activity.findViewById(R.id.cell_scan_log_listView));
        printList("neighbours:", activity.findViewById(R.id.cell_scan_neighbor_listView));
        System.out.println("map page:");
        for (String url : ((MainScreenNetworkTest.RecordingWebView) Shadow.extract(activity.mapWebView)).urls) {
            System.out.println("            " + url);
        }
        // Only the most recent dialog is checked, and it is printed only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:     " + texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("====");
    }

    private static void printList(String title, ListView list) {
        ListAdapter adapter = list.getAdapter();
        // A missing adapter counts as zero rows and prints "(empty)".
        int count = adapter == null ? 0 : adapter.getCount();
        System.out.println(title + (count == 0 ? " (empty)" : ""));
        for (int i = 0; i < count; i++) {
            // Passing a null convertView builds a fresh row view for every position.
            System.out.println("            " + texts(adapter.getView(i, null, list)));
        }
    }

    /** The texts of the shown TextViews under a view, joined by spaces. */
    private static String texts(View view) {
        // An invisible or gone view adds nothing, and neither does its whole subtree. A TextView
        // returns its text even when that text is empty. A group joins its children's non-empty
        // texts with single spaces, depth first.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    out.append(out.length() == 0 ? "" : " ").append(text);
                }
            }
        }
        return out.toString();
    }
}
