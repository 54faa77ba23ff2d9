/*
 * Dispatches messages from the service's clients. Message 0 registers the client's reply
 * messenger, which every listener in the service then sends to. Message 3 sets exitMode to 0,
 * pushes the current cell snapshot (message 5, plus message 7 for GSM) and starts the periodic
 * collection timer once. Message 4 sets exitMode to 1. If the client has not sent message 0 first,
 * message 3 sends nothing but still starts the timer.
 */
package android.wireless.cellmon;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.CellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.Timer;

final class ServiceHandler extends Handler {

    final WirelessService service;

    ServiceHandler(WirelessService service) {
        this.service = service;
    }

    // Handles the messages sent by the clients of the service.
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Client的Messenger对象
                service.clientMessenger = msg.replyTo; // record the client's messenger

                break;
            case 3:
                service.exitMode = 0;
                try {
                    if (service.clientMessenger != null) {

                        String operator = service.telephonyManager.getNetworkOperator();
                        int operatorCode = 0, mcc = 0, mnc = 0;
                        // Here the operator string is split by position, so "46001" gives
                        // operatorCode 46001, mcc 460 and mnc 1. The subscriber-id fallback
                        // derives mcc and mnc by division instead.
                        if (operator != null && operator.matches("[0-9]+")) {
                            operatorCode = Integer.parseInt(operator);
                            mcc = Integer.parseInt(operator.substring(0, 3));
                            mnc = Integer.parseInt(operator.substring(3));
                        }

                        if (mcc == 0) {
                            String subscriberId = service.telephonyManager.getSubscriberId();
                            if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                                operatorCode = Integer.parseInt(subscriberId.substring(0, 5));
                                mcc = operatorCode / 100;
                                mnc = operatorCode % (mcc * 100);
                            }
                        }

                        CellLocation cellLocation = service.telephonyManager.getCellLocation();
                        // Uses the same layout as the message CellStateListener sends on a
                        // location change.
                        Message cellMsg = Message.obtain(null, 5,
                                /* arg1 */ operatorCode, // mcc and mnc
                                service.lastSignalStrength,  // as arg2
                                cellLocation);

                        service.clientMessenger.send(cellMsg);

                        // Neighbor cells are sent only for a GSM cell location.
                        if (cellLocation != null &&
                                cellLocation instanceof GsmCellLocation) {
                            Message neighborMsg = Message.obtain(null, 7,
                                    /* arg1 */ mcc,
                                    /* arg2 */ mnc,
                                    service.telephonyManager.getNeighboringCellInfo());

                            service.clientMessenger.send(neighborMsg);
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                // The timer is created only once, so repeated message 3 does not add timers. The
                // first collection runs after 1 s and then every 30 minutes.
                if (service.heartbeatTimer == null) {
                    service.heartbeatTimer = new Timer();
                    service.heartbeatTimer.schedule(new PeriodicCollectTask(this), 1000, 30 * 60 * 1000); // 1800 seconds
                }

                break;
            case 4:
                service.exitMode = 1;
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
