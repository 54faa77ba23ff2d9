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
                        service.failCount,  // as arg2
                        location);

                service.clientMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        WirelessService.reportCellChange(service, /* CellLocation */ location, service.failCount);
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);

        int signalStrengthInDb = 0;
        if (signalStrength.isGsm()) {
            signalStrengthInDb = signalStrength.getGsmSignalStrength();
            if (signalStrengthInDb >= 0) {
                signalStrengthInDb = signalStrengthInDb * 2 - 113;
            }
        } else {
            signalStrengthInDb = signalStrength.getCdmaDbm();
        }
        service.failCount = signalStrengthInDb;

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

            int nominalNetworkOperator = 0;
            int officialId = 0;

            String operator = service.telephonyManager.getNetworkOperator();
            if (operator != null && operator.matches("[0-9]+") && operator.length() == 5) {
                officialId = Integer.parseInt(operator);
                nominalNetworkOperator = officialId / 100;
                officialId = officialId % (nominalNetworkOperator * 100);
            }

            if (nominalNetworkOperator == 0) {
                String subscriberId = service.telephonyManager.getSubscriberId();
                if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                    int mcc5_mnc2 = Integer.parseInt(subscriberId.substring(0, 5));
                    nominalNetworkOperator = mcc5_mnc2 / 100;
                    officialId = mcc5_mnc2 % (nominalNetworkOperator * 100);
                }
            }

            List<NeighboringCellInfo> neighborCells =
                    service.telephonyManager.getNeighboringCellInfo();

            try {
                if (service.clientMessenger != null) {
                    Message msg = Message.obtain(null, 7,
                            /* arg1 */ nominalNetworkOperator, // mcc
                            /* arg2 */ officialId,
                            neighborCells);

                    service.clientMessenger.send(msg);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            if (service.gpsEnabled && !service.started) {
                new NeighborUploadTask(service, neighborCells).execute();
            }
        }

        if (service.gpsEnabled)
            WirelessService.reportCellChange(service, service.telephonyManager.getCellLocation(), signalStrengthInDb);
    }


}
