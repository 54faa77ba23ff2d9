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
    private final Spinner fifthSpinner;
    private final EditText firstText;
    private final Spinner fourthSpinner;
    private final EditText secondText;
    private final Spinner sixthSpinner;

    ResetDialogListener(GsmCellMapActivity activity, EditText firstText, EditText secondText, Spinner fourthSpinner, Spinner fifthSpinner, Spinner sixthSpinner) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.sixthSpinner = sixthSpinner;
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
        this.firstText.setText("");
        this.secondText.setText("");
        this.fourthSpinner.setSelection(0);
        this.fifthSpinner.setSelection(0);
        this.sixthSpinner.setSelection(0);
    }
}
