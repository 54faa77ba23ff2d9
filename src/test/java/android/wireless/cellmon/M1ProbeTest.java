package android.wireless.cellmon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNeighboringTelephonyManager.class)
public class M1ProbeTest {
    @Test
    public void probe() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("PROBE app " + app.getClass());
        WirelessService s = Robolectric.buildService(WirelessService.class).create().get();
        TelephonyManager appTm = app.getSystemService(TelephonyManager.class);
        System.out.println("PROBE same TM " + (appTm == s.telephonyManager) + " sameLM " + (app.getSystemService(LocationManager.class) == s.locationManager));
        final StringBuilder got = new StringBuilder();
        Handler h = new Handler(Looper.getMainLooper()) { public void handleMessage(Message m) { got.append(m.what).append(',').append(m.arg1).append(',').append(m.arg2).append(',').append(m.obj).append(";\n"); } };
        Messenger sm = new Messenger(s.onBind(new Intent()));
        Message m0 = Message.obtain(null, 0); m0.replyTo = new Messenger(h); sm.send(m0);
        shadowOf(appTm).setNetworkOperator("46000");
        GsmCellLocation g = new GsmCellLocation(); g.setLacAndCid(4115, 1715004);
        shadowOf(appTm).setCellLocation(g);
        sm.send(Message.obtain(null, 3));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PROBE msgs " + got);
        shadowOf(s.locationManager).setProviderEnabled("gps", true);
        Location loc = new Location("gps"); loc.setLongitude(116.41); loc.setLatitude(39.91); loc.setAccuracy(5);
        loc.setTime(System.currentTimeMillis());
        shadowOf(s.locationManager).simulateLocation(loc);
        shadowOf(s.locationManager).simulateGnssStatusStarted();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PROBE msgs2 " + got + " gps " + s.gpsEnabled + " listeners " + shadowOf(s.locationManager).getGpsStatusListeners().size());
    }
}
