package android.wireless.cellmon;

import android.os.Message;

import java.util.TimerTask;

final class MessageTimerTask extends TimerTask {

    final WirelessActivity activity;

    MessageTimerTask(WirelessActivity activity_) {
        activity = activity_;
    }

    @Override
    public final void run() {
        Message msg = activity.phoneStateListener.obtainMessage(2);
        msg.sendToTarget();
    }
}
