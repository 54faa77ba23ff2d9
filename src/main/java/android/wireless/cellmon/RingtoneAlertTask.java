/*
 * Timer task that, on each tick, reads the activity's state from the timer thread and, when the
 * conditions hold, plays the default notification sound once through a newly fetched Ringtone.
 */
package android.wireless.cellmon;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.TimerTask;

final class RingtoneAlertTask extends TimerTask {

    final WirelessActivity activity;

    RingtoneAlertTask(WirelessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Plays the notification sound while a target is matched,
        // the screen is on and sound alerts are enabled.

        if (activity.targetMatched && activity.powerManager.isScreenOn() && activity.notifySoundToggle.isChecked()) {
            Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(activity.getApplicationContext(), notifySound);
            ringtone.play();
        }
    }
}
