/*
 * Handles a pick in the province spinner. It records the position on the owning activity, loads
 * that province's cities from owner.database through ChinaRegionDao, and rebuilds the city
 * spinner's adapter. The fields selectedProvince, cityList and selectedCity are shared with the
 * activity, which reads them later.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.Province;
import android.wireless.cellmon.database.ChinaRegionDao;

/**
 * Province spinner of the CDMA query dialog: stores the position and fills the city spinner with
 * "..." followed by the cities of the chosen province.
 */
final class FirstLevelSelectListener implements AdapterView.OnItemSelectedListener {
	final CdmaCellMapActivity owner;
	private final Spinner citySpinner;

	FirstLevelSelectListener(CdmaCellMapActivity owner, Spinner citySpinner) {
		this.owner = owner;
		this.citySpinner = citySpinner;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		this.owner.selectedProvince = position;
		String[] citys = { "..." };
		// Position 0 is the "..." placeholder, so real provinces start at 1 and map to
		// provinceList index position - 1; for example, position 3 reads provinceList.get(2).
		if (position > 0) {
			this.owner.cityList = ChinaRegionDao.getCities(((Province) this.owner.provinceList.get(position - 1)).provinceId,
					this.owner.database);
			// With no cities, citys keeps its single "..." entry.
			if (this.owner.cityList.size() > 0) {
				citys = new String[this.owner.cityList.size() + 1];
				citys[0] = "...";
				for (int i = 1; i < this.owner.cityList.size() + 1; i++) {
					citys[i] = ((City) this.owner.cityList.get(i - 1)).city;
				}
			}
			this.citySpinner.setAdapter(new ArrayAdapter(this.owner, R.layout.spinner_item, citys));
			// Restores a city chosen earlier. The adapter holds size + 1 entries, so any
			// selectedCity up to size is a valid position; with 4 cities, selectedCity 4 selects
			// the last city.
			if ((this.owner.selectedCity >= 0)
					&& (this.owner.cityList.size() >= this.owner.selectedCity)) {
				this.citySpinner.setSelection(this.owner.selectedCity);
			}
		} else {
			// Dropping cityList and resetting selectedCity to 0 leaves no city of an earlier
			// province selected.
			this.owner.cityList = null;
			this.citySpinner.setAdapter(new ArrayAdapter(this.owner, R.layout.spinner_item, citys));
			this.citySpinner.setSelection(0);
			this.owner.selectedCity = 0;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
