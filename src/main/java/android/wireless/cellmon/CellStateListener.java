/*
 * Relays telephony callbacks from WirelessService to its bound client and feeds the service's cell
 * reporting. A location change sends message 5 with the operator code and the stored signal
 * strength. A strength change converts the reading to dBm, stores it in lastSignalStrength and
 * sends message 6; for GSM it also sends message 7 with mcc, mnc and the neighbor list. Both paths
 * call WirelessService.reportCellChange. GSM strength updates also start a NeighborUploadTask
 * while GPS is enabled and no upload is running. Messages are sent only once a client messenger
 * has been registered.
 */
package android.wireless.cellmon;

import android.os.Message;
import android.os.RemoteException;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import java.util.List;

public final class CellStateListener extends PhoneStateListener {

    final WirelessService service;

    public CellStateListener(WirelessService service) {
        this.service = service;
    }

    @Override
    public final void onCellLocationChanged(CellLocation location) {
        super.onCellLocationChanged(location);

        String operator = service.telephonyManager.getNetworkOperator();
        int operatorCode;
        // Only a five-digit numeric operator string is used, so "46001" gives 46001. Otherwise the
        // first five digits of the subscriber id are tried, and 0 remains if both fail.
        if (operator != null && operator.matches("[0-9]+") && operator.length() == 5) {
            operatorCode = Integer.parseInt(operator);
        } else {
            operatorCode = 0;
        }

        if (operatorCode == 0) {
            String subscriberId = service.telephonyManager.getSubscriberId();
            if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                operatorCode = Integer.parseInt(subscriberId.substring(0, 5));
            }
        }

        try {
            if (service.clientMessenger != null) {
                Message msg = Message.obtain(null, 5,
                        /* arg1 */ operatorCode, // mcc and mnc
                        service.lastSignalStrength,  // as arg2
                        location);

                service.clientMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Uses the strength stored by the last onSignalStrengthsChanged call, since a location
        // callback carries none.
        WirelessService.reportCellChange(service, /* CellLocation */ location, service.lastSignalStrength);
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);

        int signalStrengthInDb = 0;
        if (signalStrength.isGsm()) {
            signalStrengthInDb = signalStrength.getGsmSignalStrength();
            // GSM readings are converted from ASU with dBm = 2 * asu - 113, so 20 gives -73;
            // negative values pass through unchanged. CDMA readings are taken as dBm already.
            if (signalStrengthInDb >= 0) {
                signalStrengthInDb = signalStrengthInDb * 2 - 113;
            }
        } else {
            signalStrengthInDb = signalStrength.getCdmaDbm();
        }
        service.lastSignalStrength = signalStrengthInDb;

        try {
            if (service.clientMessenger != null) {
                Message msg = Message.obtain(null, 6,
                        /* arg1 */ signalStrengthInDb,
                        /* arg2 */ 0);

                service.clientMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


        if (signalStrength.isGsm()) {

            int mcc = 0;
            int mnc = 0;

            String operator = service.telephonyManager.getNetworkOperator();
            if (operator != null && operator.matches("[0-9]+") && operator.length() == 5) {
                mnc = Integer.parseInt(operator);
                // Splits the five digits into mcc and mnc: 46001 gives mcc 460 and mnc 46001 %
                // 46000 = 1.
                mcc = mnc / 100;
                mnc = mnc % (mcc * 100);
            }

            if (mcc == 0) {
                String subscriberId = service.telephonyManager.getSubscriberId();
                if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                    int mccMnc = Integer.parseInt(subscriberId.substring(0, 5));
                    mcc = mccMnc / 100;
                    mnc = mccMnc % (mcc * 100);
                }
            }

            List<NeighboringCellInfo> neighborCells =
                    service.telephonyManager.getNeighboringCellInfo();

            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 7,
                            /* arg1 */ mcc,
                            /* arg2 */ mnc,
                            neighborCells);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Skips starting a new upload while an earlier one is still running.
            if (service.gpsEnabled && !service.neighborUploadRunning) {
                new NeighborUploadTask(service, neighborCells).execute();
            }
        }

        // While GPS is on, each strength change also reports the current cell, so readings are
        // logged even without a location change.
        if (service.gpsEnabled)
            WirelessService.reportCellChange(service, service.telephonyManager.getCellLocation(), signalStrengthInDb);
    }


}
