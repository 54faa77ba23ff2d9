/*
 * On binding to the monitor service, keeps a Messenger to it and registers a reply Messenger that
 * wraps cellUpdateHandler, so the service's messages reach CellUpdateHandler. Disconnection is
 * ignored and leaves remoteMessenger set.
 */
package android.wireless.cellmon;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class MonitorServiceConnection implements ServiceConnection {
    final WirelessActivity activity;

    MonitorServiceConnection(WirelessActivity wirelessActivity) {
        this.activity = wirelessActivity;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.activity.remoteMessenger = new Messenger(service);
        try {
            Message msg = Message.obtain(null, 0);
            this.activity.replyMessenger = new Messenger(this.activity.cellUpdateHandler);
            // replyTo is set on the what-0 message, which is sent before the what-3 message; a
            // RemoteException is only logged.
            msg.replyTo = this.activity.replyMessenger;
            this.activity.remoteMessenger.send(msg);
            this.activity.remoteMessenger.send(Message.obtain(null, 3));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
    }
}
