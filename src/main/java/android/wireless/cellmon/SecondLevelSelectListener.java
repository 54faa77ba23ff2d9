/*
 * Reacts to a city choice in CdmaCellMapActivity: it records the position, loads that city's
 * districts from owner.database through ChinaRegionDao, and rebuilds the district spinner, where
 * entry 0 is always the "..." placeholder.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.District;
import android.wireless.cellmon.database.ChinaRegionDao;

/**
 * City spinner of the CDMA query dialog: stores the position and fills the district spinner with
 * "..." followed by the districts of the chosen city.
 */
final class SecondLevelSelectListener implements AdapterView.OnItemSelectedListener {
	final CdmaCellMapActivity owner;
	private final Spinner districtSpinner;

	SecondLevelSelectListener(CdmaCellMapActivity owner, Spinner districtSpinner) {
		this.owner = owner;
		this.districtSpinner = districtSpinner;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		this.owner.selectedCity = position;
		String[] districts = { "..." };
		if (position > 0) {
			// Position 0 is the placeholder, so spinner position 3 maps to cityList index 2.
			this.owner.districtList = ChinaRegionDao.getDistricts(((City) this.owner.cityList.get(position - 1)).cityId,
					this.owner.database);
			if (this.owner.districtList.size() > 0) {
				districts = new String[this.owner.districtList.size() + 1];
				districts[0] = "...";
				for (int i = 1; i < this.owner.districtList.size() + 1; i++) {
					districts[i] = ((District) this.owner.districtList.get(i - 1)).district;
				}
			}
			this.districtSpinner.setAdapter(new ArrayAdapter(this.owner, R.layout.spinner_item, districts));
			// The district array has size + 1 entries, so selectedDistrict may equal size; with 4
			// districts, index 4 selects the last one.
			if ((this.owner.selectedDistrict >= 0)
					&& (this.owner.districtList.size() >= this.owner.selectedDistrict)) {
				this.districtSpinner.setSelection(this.owner.selectedDistrict);
			}
		} else {
			// With no city chosen, this drops the district list and resets the district choice to
			// the placeholder.
			this.owner.districtList = null;
			this.districtSpinner.setAdapter(new ArrayAdapter(this.owner, R.layout.spinner_item, districts));
			this.districtSpinner.setSelection(0);
			this.owner.selectedDistrict = 0;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
