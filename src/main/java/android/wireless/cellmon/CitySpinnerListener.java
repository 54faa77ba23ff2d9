/*
 * Refills the district spinner whenever a city is picked, reading that city's districts from the
 * activity's fixation database through ChinaRegionDao. Row 0 is a "..." placeholder, so each real
 * row n maps to entry n-1 of cityList and districtList. The activity's selectedCity and
 * selectedDistrict use the same offset and are read later by the query confirm handler.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.District;
import android.wireless.cellmon.database.ChinaRegionDao;

final class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
	final GsmCellMapActivity activity;
	private final Spinner districtSpinner;
	private final LinearLayout districtLayout;

	CitySpinnerListener(GsmCellMapActivity activity,
			Spinner districtSpinner, LinearLayout districtLayout) {
		this.activity = activity;
		this.districtSpinner = districtSpinner;
		this.districtLayout = districtLayout;
	}

	@Override
	public final void onItemSelected(AdapterView parent,
			View view, int position, long id) {
		this.activity.selectedCity = position;
		// Holds just the placeholder; it is used when the placeholder row is picked or the city
		// has no districts.
		String[] districts = { "..." };
		if (position > 0) {
			// Row 3, for example, reads cityList.get(2).
			this.activity.districtList = ChinaRegionDao
					.getDistricts(((City) this.activity.cityList.get(this.activity.selectedCity - 1)).cityId,
							this.activity.fixationDatabase);
			if (this.activity.districtList.size() > 0) {
				districts = new String[this.activity.districtList.size() + 1];
				districts[0] = "...";
				for (int i = 1; i < this.activity.districtList.size() + 1; i++) {
					districts[i] = ((District) this.activity.districtList
							.get(i - 1)).district;
				}
			}
			ArrayAdapter districtAdapter = new ArrayAdapter(this.activity,
					R.layout.spinner_item, districts);
			this.districtSpinner.setAdapter(districtAdapter);
			// Reselects a district row kept on the activity if it fits the new list. With n
			// districts the rows run from 0 to n, hence the >= test.
			if ((this.activity.selectedDistrict >= 0)
					&& (this.activity.districtList.size() >= this.activity.selectedDistrict)) {
				this.districtSpinner.setSelection(this.activity.selectedDistrict);
			}
			this.districtLayout.setVisibility(View.VISIBLE);

		} else {
			// Back on the placeholder, the district list is dropped, the row is hidden and the
			// selection reset to 0, so the confirm handler sends no district.
			this.activity.districtList = null;
			ArrayAdapter emptyAdapter = new ArrayAdapter(this.activity,
					R.layout.spinner_item, districts);
			this.districtSpinner.setAdapter(emptyAdapter);
			this.districtLayout.setVisibility(View.GONE);
			this.districtSpinner.setSelection(0);

			this.activity.selectedDistrict=0;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
