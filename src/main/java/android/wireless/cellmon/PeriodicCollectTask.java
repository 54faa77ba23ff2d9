/*
 * Timer task that, each time it fires, calls WirelessService.runPeriodicCollect for the handler's
 * service on the timer thread.
 */
package android.wireless.cellmon;

import java.util.TimerTask;

final class PeriodicCollectTask extends TimerTask {

    final ServiceHandler handler;

    PeriodicCollectTask(ServiceHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        WirelessService.runPeriodicCollect(handler.service);
    }
}
