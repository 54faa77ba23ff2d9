/*
 * Bridges the deprecated GpsStatus listener API onto the GnssStatus callbacks that
 * ShadowLocationManager drives. Adding a listener wraps it in a callback that turns each GNSS
 * event into the matching GpsStatus event constant; removing it looks up that wrapper to
 * unregister it. Callbacks record the last satellite status and time to first fix, which
 * getGpsStatus turns into a GpsStatus snapshot.
 */
package android.wireless.cellmon;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Test shadow (host side): Android keeps the deprecated GpsStatus listener working for apps with
 * targetSdk below 31 (this app has 23) by turning GnssStatus events into GpsStatus events;
 * Robolectric's ShadowLocationManager refuses it above API 30. This one does what the platform
 * does, so ShadowLocationManager's simulateGnssStatusStarted / simulateGnssStatus(...) /
 * simulateGnssStatusFirstFix / simulateGnssStatusStopped reach the app's GpsStatus.Listener.
 */
@Implements(LocationManager.class)
public class ShadowGpsStatusLocationManager extends ShadowLocationManager {

    /**
     * Holds the wrapper made for each listener, because unregistering needs the same callback
     * object that was registered.
     */
    private final Map<GpsStatus.Listener, GnssStatus.Callback> gpsStatusCallbacks = new HashMap<>();
    /**
     * Both fields are written only by the callbacks, so their values reflect the latest simulated
     * events.
     */
    private GnssStatus lastStatus;
    private int timeToFirstFix;

    @Implementation
    protected boolean addGpsStatusListener(final GpsStatus.Listener listener) {
        GnssStatus.Callback callback = new GnssStatus.Callback() {
            @Override
            public void onStarted() {
                listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
            }

            @Override
            public void onStopped() {
                listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED);
            }

            @Override
            public void onFirstFix(int ttffMillis) {
                // The time is stored before the listener is told, so a getGpsStatus call made
                // inside the listener already sees it.
                timeToFirstFix = ttffMillis;
                listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_FIRST_FIX);
            }

            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                // Stored first for the same reason: the listener is expected to call getGpsStatus
                // to read the satellites.
                lastStatus = status;
                listener.onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
            }
        };
        gpsStatusCallbacks.put(listener, callback);
        // Events are posted through a Handler on the main looper, so listener calls run on that
        // looper.
        return registerGnssStatusCallback(callback, new Handler(Looper.getMainLooper()));
    }

    @Implementation
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        GnssStatus.Callback callback = gpsStatusCallbacks.remove(listener);
        // A listener that was never added has no wrapper and is ignored.
        if (callback != null) {
            unregisterGnssStatusCallback(callback);
        }
    }

    @Implementation
    protected GpsStatus getGpsStatus(GpsStatus status) {
        // The argument is ignored and a new object is always returned; until the first satellite
        // status arrives, the empty GpsStatus comes from the class's hidden static factory.
        return lastStatus == null
                ? ReflectionHelpers.callStaticMethod(GpsStatus.class, "createEmpty")
                : GpsStatus.create(lastStatus, timeToFirstFix);
    }
}
