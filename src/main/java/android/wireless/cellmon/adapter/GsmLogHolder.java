/*
 * Caches the views of one GSM log row, including the container that GsmLogAdapter shows or hides
 * around the address text.
 */
package android.wireless.cellmon.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class GsmLogHolder {
    final GsmLogAdapter owner;
    LinearLayout addressLayoutView;
    TextView indexView;
    TextView lacView;
    TextView cidView;
    TextView timeView;
    TextView addressView;

    GsmLogHolder(final GsmLogAdapter owner) {
        this.owner = owner;
    }
}
