/*
 * Handles a province choice by loading that province's cities into the city spinner and resetting
 * everything that depends on it. Picking a real province shows the city row, clears the LAC text
 * and sets activity.lac to -1; in network mode it also disables the LAC field, so the region
 * choices take its place. Going back to the "..." placeholder clears the city list, hides the city
 * and district rows, zeros both selections and re-enables the LAC field. Spinner row n maps to
 * list entry n-1 throughout, as in CitySpinnerListener.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.Province;
import android.wireless.cellmon.database.ChinaRegionDao;

final class ProvinceSpinnerListener implements
		AdapterView.OnItemSelectedListener {
	final GsmCellMapActivity activity;
	private final EditText lacInput;
	private final Spinner citySpinner;
	private final Spinner districtSpinner;
	private final RadioButton localRadio;
	private final LinearLayout cityLayout;
	private final LinearLayout districtLayout;

	ProvinceSpinnerListener(GsmCellMapActivity activity,
			Spinner citySpinner, LinearLayout cityLayout,
			LinearLayout districtLayout, Spinner districtSpinner, RadioButton localRadio,
			EditText lacInput) {
		this.activity = activity;
		this.citySpinner = citySpinner;
		this.cityLayout = cityLayout;
		this.districtLayout = districtLayout;
		this.districtSpinner = districtSpinner;
		this.localRadio = localRadio;
		this.lacInput = lacInput;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view,
			int position, long id) {
		this.activity.selectedProvince = position;
		String[] citys = { "..." };
		ArrayAdapter adapter;
		if (position > 0) {
			// The LAC field is disabled only in network mode (local radio unchecked); in local
			// mode it stays editable.
			if (!this.localRadio.isChecked())
				this.lacInput.setEnabled(false);
			// Row 1 is regionList.get(0), since row 0 is the placeholder.
			this.activity.cityList = ChinaRegionDao.getCities(((Province) this.activity.regionList.get(position - 1)).provinceId,
							this.activity.fixationDatabase);
			if (this.activity.cityList.size() > 0) {
				citys = new String[this.activity.cityList.size() + 1];
				citys[0] = "...";
				for (int i = 1; i < this.activity.cityList.size() + 1; i++) {
					citys[i] = ((City) activity.cityList.get(i - 1)).city;
				}
			}
			adapter = new ArrayAdapter(this.activity, R.layout.spinner_item, citys);
			this.citySpinner.setAdapter(adapter);
			// Reselects the stored city row if it fits the new list; rows run from 0 to size,
			// hence >=. An index left over from another province is applied whenever it happens to
			// fit.
			if ((this.activity.selectedCity >= 0)
					&& (this.activity.cityList.size() >= this.activity.selectedCity)) {
				this.citySpinner.setSelection(this.activity.selectedCity);
			}
			this.cityLayout.setVisibility(View.VISIBLE);
			// A LAC typed earlier is cleared when the province changes. -1 is the same no-LAC
			// value the confirm handler uses for an empty field.
			this.lacInput.setText("");
			this.activity.lac = -1;
		} else {
			this.activity.cityList = null;
			adapter = new ArrayAdapter(this.activity, R.layout.spinner_item, citys);
			this.citySpinner.setAdapter(adapter);
			this.cityLayout.setVisibility(View.GONE);
			this.citySpinner.setSelection(0);
			// City and district both fall back to the placeholder, so the confirm handler sends
			// neither.
			this.activity.selectedCity=0;
			this.districtLayout.setVisibility(View.GONE);
			this.districtSpinner.setSelection(0);
			this.activity.selectedDistrict=0;
			if (!this.localRadio.isChecked())
				this.lacInput.setEnabled(true);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}
