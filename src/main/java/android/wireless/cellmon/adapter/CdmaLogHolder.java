/*
 * Holds the text views of one CDMA log row so CdmaLogAdapter can refill a recycled row without
 * finding them again.
 */
package android.wireless.cellmon.adapter;

import android.widget.TextView;

final class CdmaLogHolder {
    final CdmaLogAdapter owner;
    TextView indexView;
    TextView bidView;
    TextView nidView;
    TextView sidView;
    TextView timeView;

    CdmaLogHolder(final CdmaLogAdapter owner) {
        this.owner = owner;
    }
}
