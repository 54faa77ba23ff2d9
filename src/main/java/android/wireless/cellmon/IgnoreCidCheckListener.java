/*
 * Switches the query form between typing a LAC and picking a region. Checking the box hides the
 * province, city and district rows and hints that the cell field may be left empty. Unchecking
 * shows the province row again, plus the city and district rows when a real city is already
 * picked.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

final class IgnoreCidCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final GsmCellMapActivity activity;
	private final LinearLayout districtLayout;
	private final EditText lacText;
	private final LinearLayout provinceLayout;
	private final LinearLayout cityLayout;

	IgnoreCidCheckListener(GsmCellMapActivity activity,
			EditText lacText, LinearLayout provinceLayout,
			LinearLayout districtLayout, LinearLayout cityLayout) {
		this.activity = activity;
		this.lacText = lacText;
		this.provinceLayout = provinceLayout;
		this.districtLayout = districtLayout;
		this.cityLayout = cityLayout;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Runs on both branches and undoes the disable that ProvinceSpinnerListener applies when a
		// province is picked in network mode.
		this.lacText.setEnabled(true);
		if (isChecked) {
			this.lacText.setHint("可忽略小区码");
			this.provinceLayout.setVisibility(View.GONE);
			this.districtLayout.setVisibility(View.GONE);
			this.cityLayout.setVisibility(View.GONE);
		} else {
			this.lacText.setHint(null);
			this.provinceLayout.setVisibility(View.VISIBLE);
			// selectedCity 0 is the placeholder row, so the lower rows only come back for a real
			// city.
			if (this.activity.selectedCity > 0) {
				this.cityLayout.setVisibility(View.VISIBLE);
				this.districtLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
