/*
 * Clears the query dialog's inputs when its button is clicked. It calls setDialogShowing with
 * false, sets the owner's selected province, city and district back to 0, empties the SID and NID
 * boxes and moves each of the three spinners to its first entry.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

final class ResetFieldsListener implements DialogInterface.OnClickListener {

    final CdmaCellMapActivity owner;
    private final EditText sidInput;
    private final EditText nidInput;

    private final Spinner provinceSpinner;
    private final Spinner citySpinner;
    private final Spinner districtSpinner;

    ResetFieldsListener(CdmaCellMapActivity owner, EditText sidInput, EditText nidInput, Spinner provinceSpinner, Spinner citySpinner, Spinner districtSpinner) {
        this.owner = owner;

        this.sidInput = sidInput;
        this.nidInput = nidInput;

        this.provinceSpinner = provinceSpinner;
        this.citySpinner = citySpinner;
        this.districtSpinner = districtSpinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CdmaCellMapActivity.setDialogShowing(dialog, false);

        // These owner fields are reset together with the spinners below, so the owner's indices
        // and the visible selections both point at the first entry.
        owner.selectedProvince = 0;
        owner.selectedCity = 0;
        owner.selectedDistrict = 0;

        sidInput.setText("");
        nidInput.setText("");

        provinceSpinner.setSelection(0);
        citySpinner.setSelection(0);
        districtSpinner.setSelection(0);
    }

}
