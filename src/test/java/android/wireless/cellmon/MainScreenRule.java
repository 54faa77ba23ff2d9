/*
 * Builds, for each test, the app, server, device state and bound service that the main screen
 * tests share, and tears them down again afterwards. before() starts StandInServer and points the
 * "server" preference at it. It also makes AsyncTasks run inline, registers media info so the
 * app's sounds can be prepared, and sets telephony, power, permissions and the installed version.
 * Tests change the device through gsmCell, cdmaCell and gpsFix; each idles the main looper, so
 * listeners have run on return. The screen is opened with launch, which creates the service once
 * and keeps it across launches.
 */
package android.wireless.cellmon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.util.DataSource;

import standin.server.StandInServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared launch steps of the main screen tests: the app as Android starts it (MyApplication, the
 * stand-in server as the "server" setting), the device (China Mobile 46000, GSM/EDGE, screen on,
 * location permissions, media info of raw/sound0, raw/sound2 and the default notification sound,
 * ring volume on), the real WirelessService bound
 * to WirelessActivity. AsyncTasks run at once on the calling thread; their results reach the
 * screen when the main looper is idled. Test classes that use it declare
 * {@code @Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class})}.
 */
public class MainScreenRule extends ExternalResource {

    public MyApplication app;
    public StandInServer server;
    /**
     * serviceController and service are null until the first launch, then stay the same for the
     * rest of the test.
     */
    public ServiceController<WirelessService> serviceController;
    public WirelessService service;
    /**
     * controller and activity always point at the most recently launched screen.
     */
    public ActivityController<WirelessActivity> controller;
    public WirelessActivity activity;
    /** Every MediaPlayer the app made (the raw sounds, each ringtone). */
    public final List<MediaPlayer> players = new CopyOnWriteArrayList<>();

    @Override
    protected void before() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // The neighbour list is static shadow state. It is cleared here, or a list set by an
        // earlier test would carry over.
        ShadowNeighboringTelephonyManager.setNeighboringCellInfo(null);
        server = StandInServer.start();
        // commit writes synchronously, so the address is stored before any component reads it.
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("server", server.address()).commit();
        // Runnable::run as the executor runs each AsyncTask's background step on the calling
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (int sound : new int[] {R.raw.sound0, R.raw.sound2}) {
            // ShadowMediaPlayer needs media info for a data source before a player of it can be
            // prepared: 400 ms duration, 0 preparation delay.
            ShadowMediaPlayer.addMediaInfo(raw(sound), new ShadowMediaPlayer.MediaInfo(400, 0));
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(400, 0));
        // Collects every player created from now on, so played() can search them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        shadowOf(app.getSystemService(PowerManager.class)).setIsScreenOn(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        installedVersion(2); // the stand-in's newest (data.txt): the service's version check prompts for nothing
        telephony().setNetworkOperator("46000");
        telephony().setNetworkOperatorName("中国移动");
        telephony().setNetworkType(TelephonyManager.NETWORK_TYPE_EDGE);
    }

    @Override
    protected void after() {
        // Leaves alone a screen the test already destroyed itself.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (serviceController != null) {
            serviceController.destroy();
        }
        // The server stops last, after the components that could still call it.
        server.stop();
    }

    /** The versionCode of the installed app (the manifest's is 1). */
    public void installedVersion(int versionCode) {
        // Changes the package info that the PackageManager shadow hands out, so the app sees the
        // new code the next time it asks.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
    }

    public ShadowTelephonyManager telephony() {
        return shadowOf(app.getSystemService(TelephonyManager.class));
    }

    public ShadowLocationManager location() {
        return shadowOf(app.getSystemService(LocationManager.class));
    }

    /** The serving GSM cell (before launch it is what the service reports on message 3). */
    public void gsmCell(int lac, int cid) {
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(lac, cid);
        setCell(cell);
    }

    public void cdmaCell(int sid, int nid, int bid) {
        CdmaCellLocation cell = new CdmaCellLocation();
        // The argument order is bid, lat, lon, sid, nid. The position is marked invalid because
        // only the ids matter here.
        cell.setCellLocationData(bid, CdmaCellLocation.INVALID_LAT_LONG, CdmaCellLocation.INVALID_LAT_LONG, sid, nid);
        setCell(cell);
    }

    private void setCell(CellLocation cell) {
        telephony().setCellLocation(cell);
        // Idling lets the listeners on the main looper react to the new cell before the test goes
        // on.
        idle();
    }

    /** A GPS fix from the gps provider. */
    public Location gpsFix(double lng, double lat, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lng);
        fix.setLatitude(lat);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        // Location.isComplete needs both the time and the elapsed-realtime stamp, so the fix
        // carries both.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Enables the provider before simulating, in case a test turned it off.
        location().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location().simulateLocation(fix);
        idle();
        return fix;
    }

    /** The source of a raw sound as MediaPlayer.create gives it. */
    public DataSource raw(int sound) {
        // Must match MediaPlayer.create's form exactly, since played compares DataSource values
        // with equals.
        return DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound);
    }

    /** Whether a ringtone (the default notification sound) has been started. */
    public boolean ringtonePlayed() {
        return played(DataSource.toDataSource(app, Settings.System.DEFAULT_NOTIFICATION_URI));
    }

    /** Whether a player of this sound has been started. */
    public boolean played(DataSource sound) {
        for (MediaPlayer player : players) {
            // A player counts only while in STARTED; one that was created but never started, or
            // was stopped, is not matched.
            if (sound.equals(shadowOf(player).getDataSource()) && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts WirelessActivity from the launcher with the service bound (the service is made once per
     * test); a screen launched before is closed first.
     */
    public WirelessActivity launch() {
        // Only one screen is live at a time. Closing the old one first stops its timers, which
        // MainScreenTest checks.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (service == null) {
            serviceController = Robolectric.buildService(WirelessService.class).create();
            service = serviceController.get();
            // Registering the binder under the component name makes the activity's bindService
            // connect to this same service instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WirelessService.class),
                    service.onBind(new Intent(app, WirelessService.class)));
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, WirelessActivity.class);
        // setup runs create, start, postCreate, resume and visible, so the screen is fully shown
        // on return.
        controller = Robolectric.buildActivity(WirelessActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next tick of the screen's 1.5 s refresh timer (message 2) and handles just that one. */
    public void tick() {
        // Waits in real time, up to 5 s, for message 2 to be queued, then idles once to handle it.
        // If none arrives, the wait ends without failing.
        idle();
        long end = System.currentTimeMillis() + 5000;
        while (!activity.cellUpdateHandler.hasMessages(2) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        idle();
    }
}
