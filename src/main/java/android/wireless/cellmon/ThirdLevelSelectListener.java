/*
 * Keeps CdmaCellMapActivity.selectedDistrict equal to the zero-based row position last chosen in
 * the spinner this listener is attached to.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.AdapterView;

final class ThirdLevelSelectListener implements AdapterView.OnItemSelectedListener {
	final CdmaCellMapActivity owner;

	ThirdLevelSelectListener(CdmaCellMapActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
		// Stores the district spinner position; with nothing selected, the previous value stays.
		this.owner.selectedDistrict = position;
	}

	@Override
	public final void onNothingSelected(AdapterView adapterView) {
	}
}
