/*
 * Timer task that posts message 2 to the activity's cellUpdateHandler, so each tick's work runs on
 * the handler's thread instead of the timer thread.
 */
package android.wireless.cellmon;

import android.os.Message;

import java.util.TimerTask;

final class MessageTimerTask extends TimerTask {

    final WirelessActivity activity;

    MessageTimerTask(WirelessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Message msg = activity.cellUpdateHandler.obtainMessage(2);
        msg.sendToTarget();
    }
}
