package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Resets the activity's province, city and district selections to 0, clears both text fields, and
 * moves the three spinners back to their first item.
 */
final class ResetDialogListener implements DialogInterface.OnClickListener {
    final GsmCellMapActivity activity;
    private final Spinner citySpinner;
    private final EditText lacText;
    private final Spinner provinceSpinner;
    private final EditText cidText;
    private final Spinner districtSpinner;

    ResetDialogListener(GsmCellMapActivity activity, EditText lacText, EditText cidText, Spinner provinceSpinner, Spinner citySpinner, Spinner districtSpinner) {
        this.activity = activity;
        this.lacText = lacText;
        this.cidText = cidText;
        this.provinceSpinner = provinceSpinner;
        this.citySpinner = citySpinner;
        this.districtSpinner = districtSpinner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passes false to setDialogShowing; unlike ConfirmDialogListener, this listener does not
        // call dismiss itself.
        GsmCellMapActivity.setDialogShowing(dialog, false);
        this.activity.selectedProvince = 0;
        this.activity.selectedCity = 0;
        // Resetting selectedDistrict here as well as moving the spinner keeps the two at 0 even if no
        // selection event arrives.
        this.activity.selectedDistrict = 0;
        this.lacText.setText("");
        this.cidText.setText("");
        this.provinceSpinner.setSelection(0);
        this.citySpinner.setSelection(0);
        this.districtSpinner.setSelection(0);
    }
}
