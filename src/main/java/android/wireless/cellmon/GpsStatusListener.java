/*
 * Turns GPS engine events into client messages for WirelessService and keeps its gpsEnabled flag
 * in step. Satellite updates become message 13 with a text summary, engine start and first fix
 * both send message 14, and engine stop sends message 15. A first fix sets gpsEnabled and a stop
 * clears it.
 */
package android.wireless.cellmon;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GpsStatusListener
        implements GpsStatus.Listener {

    final WirelessService service;

    GpsStatusListener(WirelessService service) {
        this.service = service;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        List<GpsSatellite> satellites = new ArrayList<GpsSatellite>();
        // Fetched for every event, although only satellite-status events read it.
        GpsStatus gpsStatus = service.locationManager.getGpsStatus(null);
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int i = 0;
            int maxSatellites = gpsStatus.getMaxSatellites();
            Iterator<GpsSatellite> it = gpsStatus.getSatellites().iterator();

            // The walk is bounded by getMaxSatellites. i counts every satellite visited, while the
            // list keeps only those used in the current fix.
            while (it.hasNext() && i <= maxSatellites) {
                GpsSatellite s = it.next();
                if (s.usedInFix()) { // Just check if a given satellite "is currently being used" or not

                    satellites.add(s);
                }
                i++;
            }

            try {
                if (service.clientMessenger != null) {
                    // For example, 8 satellites visited with 5 used in the fix give "搜星8校准5".
                    String text = "搜星" + i + "校准" + satellites.size();
                    Message msg = Message.obtain(null, 13,
                            text);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (event == GpsStatus.GPS_EVENT_STARTED) {
            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 14);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (event == GpsStatus.GPS_EVENT_STOPPED) {

            service.gpsEnabled = false;

            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 15);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } else if (event == GpsStatus.GPS_EVENT_FIRST_FIX) {
            // A first fix sends the same message 14 as engine start, so the client cannot tell the
            // two apart.
            service.gpsEnabled = true;

            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 14);
                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
