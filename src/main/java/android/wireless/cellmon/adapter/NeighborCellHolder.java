/*
 * Caches the views of one neighbour-cell row, including the container NeighborCellAdapter hides
 * when a cell has no name or address.
 */
package android.wireless.cellmon.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class NeighborCellHolder {
    final NeighborCellAdapter owner;
    LinearLayout addressLayoutView;
    TextView indexView;
    TextView lacView;
    TextView cidView;
    TextView rssiView;
    TextView addressView;

    NeighborCellHolder(final NeighborCellAdapter owner) {
        this.owner = owner;
    }
}
