package android.wireless.cellmon;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class})
public class M1ProbeTest {
    @Rule public MainScreenRule screen = new MainScreenRule();

    @Test
    public void probe() throws Exception {
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(screen.app, android.provider.Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(300, 0));
        android.media.AudioManager am = screen.app.getSystemService(android.media.AudioManager.class); System.out.println("PROBE vol " + am.getStreamVolume(android.media.AudioManager.STREAM_NOTIFICATION) + " max " + am.getStreamMaxVolume(android.media.AudioManager.STREAM_NOTIFICATION));
        am.setStreamVolume(android.media.AudioManager.STREAM_NOTIFICATION, 5, 0);
        final java.util.List<MediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, s) -> players.add(p));
        screen.gsmCell(4115, 1715004);
        WirelessActivity a = screen.launch();
        a.cellLogListView.performItemClick(null, 0, 0);
        System.out.println("PROBE after click next=" + shadowOf(a).getNextStartedActivity());
        android.widget.ListView lv = a.cellLogListView;
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("PROBE dialog " + shadowOf(d).getMessage() + " showing " + d.isShowing());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screen.idle();
        System.out.println("PROBE after ok showing " + d.isShowing() + " names " + a.monitorNames);
        a.notifySoundToggle.performClick();
        screen.gsmCell(4115, 1715004);
        System.out.println("PROBE matched " + a.targetMatched);
        Thread.sleep(300);
        screen.tick();
        for (MediaPlayer p : players) System.out.println("PROBE player " + shadowOf(p).getDataSource() + " " + shadowOf(p).getState());
        System.out.println("PROBE bg " + a.cidLayout.getBackground() + " map " + a.monitorMap);
        // add dialog
        a.addMonitorButton.performClick();
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((RadioButton) add.findViewById(R.id.radio2)).setChecked(true);
        ((EditText) add.findViewById(R.id.target)).setText("zz:11");
        add.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        screen.idle();
        System.out.println("PROBE bad bssid showing " + add.isShowing() + " toast " + ShadowToast.getTextOfLatestToast() + " dismissed " + shadowOf(add).hasBeenDismissed());
    }
}
