/*
 * Holds a result row's child views so CellResultAdapter can refill a recycled row without finding
 * them again.
 */
package android.wireless.cellmon;

import android.widget.LinearLayout;
import android.widget.TextView;

final class CellResultViewHolder {

	final CellResultAdapter owner;

	CellResultViewHolder(CellResultAdapter cellResultAdapter) {
		owner = cellResultAdapter;
	}

	LinearLayout addressLayoutView;
	TextView addressView;
	TextView cidView;
	TextView indexView;
	TextView lacView;
}
