/*
 * Drives WirelessService through the main-screen rule: the test sets the neighbour list, a serving
 * GSM cell and the signal, launches, and checks that the service registered its own telephony and
 * GPS listeners. Nothing reaches the database before a GPS fix arrives. After that, each fix
 * writes the neighbours, serving GSM and CDMA cells are stored as well, and mcc and mnc come from
 * the operator string set at that moment.
 */
package android.wireless.cellmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.os.Looper;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** WirelessService, bound by the main screen, listens and stores cells and neighbours with the GPS fix. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNeighboringTelephonyManager.class, ShadowGpsStatusLocationManager.class})
public class WirelessServiceTest {

    @Rule
    public MainScreenRule screen = new MainScreenRule();

    @Test
    public void cellsAndNeighboursAreStoredWithTheGpsFix() {
        // Radio type EDGE makes these GSM neighbours; the expected levels below match -113 + 2 ×
        // rssi, so 15 gives -83 and 8 gives -97.
        ShadowNeighboringTelephonyManager.setNeighboringCellInfo(Arrays.asList(
                new NeighboringCellInfo(15, "10132B3D", TelephonyManager.NETWORK_TYPE_EDGE),
                new NeighboringCellInfo(8, "10144E21", TelephonyManager.NETWORK_TYPE_EDGE)));
        screen.gsmCell(4115, 1715004);
        screen.launch();
        WirelessService service = screen.service;
        assertTrue(screen.telephony().getListener() instanceof CellStateListener);
        assertTrue(screen.location().getLocationUpdateListeners(LocationManager.GPS_PROVIDER).get(0) instanceof GpsLocationListener);
        screen.telephony().setSignalStrength(MainScreenTest.gsmSignal(-71));
        screen.idle();
        // no fix yet: nothing is stored
        assertEquals(Collections.emptyList(), MainScreenTest.rows(service.database, "select cid from neighborGsmCell"));
        assertEquals(Collections.emptyList(), MainScreenTest.rows(service.database, "select cid from gsm"));

        screen.gpsFix(116.410886, 39.913818, 12.5f);
        // The fix's accuracy of 12.5 is stored as 125, ten times as large.
        assertEquals(Arrays.asList("gsm,460,0,4115,11069,-83,125,wgs84,gps", "gsm,460,0,4116,20001,-97,125,wgs84,gps"),
                MainScreenTest.rows(service.database, "select networkType, mcc, mnc, lac, cid, level, accuracy, coorType,"
                        + " locationType from neighborGsmCell order by cid"));
        // Coordinates are stored as degrees × 1e8, and rounding to the nearest hundred absorbs
        // floating-point error, so 116.410886 must come out as 11641088600.
        assertEquals(Arrays.asList("11641088600,3991381800"), MainScreenTest.rows(service.database,
                "select cast(round(lng / 100.0) as integer) * 100, cast(round(lat / 100.0) as integer) * 100 from neighborGsmCell where cid = 11069"));
        screen.telephony().setNetworkOperator("310410"); // a three-digit network code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the service asks for a fix a second
        // A second fix under operator 310410 stores the same neighbours again with mcc 310 and mnc
        // 410, alongside the earlier 460 rows.
        screen.gpsFix(116.410886, 39.913818, 12.5f);
        assertEquals(Arrays.asList("310,410,11069", "310,410,20001"), MainScreenTest.rows(service.database,
                "select mcc, mnc, cid from neighborGsmCell where mcc <> 460 order by cid"));
        // Restores the operator so that the serving-cell rows below get mcc 460 and mnc 0.
        screen.telephony().setNetworkOperator("46000");

        screen.telephony().setSignalStrength(MainScreenTest.gsmSignal(-71));
        screen.idle();
        screen.gsmCell(4115, 11070);
        assertEquals(Arrays.asList("gsm,460,0,4115,1715004,-71,125,gps", "gsm,460,0,4115,11070,-71,125,gps"),
                MainScreenTest.rows(service.database, "select networkType, mcc, mnc, lac, cid, level, accuracy, locationType"
                        + " from gsm order by id"));

        // The CDMA row's mnc of 3 comes from this operator string, not from the cell's sid, nid or
        // bid.
        screen.telephony().setNetworkOperator("46003");
        screen.cdmaCell(13824, 1, 5001);
        assertEquals(Arrays.asList("cdma,460,3,13824,1,5001,125,gps"), MainScreenTest.rows(service.database,
                "select networkType, mcc, mnc, sid, nid, bid, accuracy, locationType from cdma"));
    }
}
