/*
 * Tracks the GPS provider for WirelessService. A new fix sets gpsEnabled, forwards the Location to
 * the client as message 8, and starts a neighbor-cell upload if none is running. Disabling or
 * enabling the GPS provider is reported as message 9 or 10, and other providers are ignored.
 */
package android.wireless.cellmon;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

final class GpsLocationListener
        implements LocationListener {

    final WirelessService service;

    GpsLocationListener(WirelessService service) {
        this.service = service;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (location != null) {
            service.gpsEnabled = true;
            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 8,
                            location);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Each fix triggers a save of the current neighbor cells, which the upload task tags
            // with the last GPS location.
            if (!service.neighborUploadRunning) {
                new NeighborUploadTask(service,
                        service.telephonyManager.getNeighboringCellInfo()).execute();
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            service.gpsEnabled = false;

            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 9);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        // Enabling the provider does not set gpsEnabled; that waits for the first fix in
        // onLocationChanged.
        if (provider.equals(LocationManager.GPS_PROVIDER)) {

            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 10);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

}
