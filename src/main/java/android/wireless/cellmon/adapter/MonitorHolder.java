/*
 * Keeps one monitor row's chart and text views so MonitorAdapter can rebind a recycled row
 * directly.
 */
package android.wireless.cellmon.adapter;

import android.widget.TextView;
import android.wireless.cellmon.view.CharView;

final class MonitorHolder {
    final MonitorAdapter owner;
    CharView signalMapView;
    TextView targetView;
    TextView remarkView;

    MonitorHolder(final MonitorAdapter owner) {
        this.owner = owner;
    }
}
