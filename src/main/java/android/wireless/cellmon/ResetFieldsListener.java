package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Empties the SID and NID text fields and returns all three spinners and the owner's province,
 * city and district indexes to 0.
 */
final class ResetFieldsListener implements DialogInterface.OnClickListener {

    final CdmaCellMapActivity owner;
    private final EditText sidInput;
    private final EditText nidInput;

    private final Spinner sidSpinner;
    private final Spinner nidSpinner;
    private final Spinner bidSpinner;

    ResetFieldsListener(CdmaCellMapActivity owner, EditText sidInput, EditText nidInput, Spinner sidSpinner, Spinner nidSpinner, Spinner bidSpinner) {
        this.owner = owner;

        this.sidInput = sidInput;
        this.nidInput = nidInput;

        this.sidSpinner = sidSpinner;
        this.nidSpinner = nidSpinner;
        this.bidSpinner = bidSpinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes false, the same flag used when query input is empty.
        CdmaCellMapActivity.setDialogShowing(dialog, false);

        // Keeps the owner's stored indexes consistent with the spinner positions reset below.
        owner.selectedProvince = 0;
        owner.selectedCity = 0;
        owner.selectedDistrict = 0;

        sidInput.setText("");
        nidInput.setText("");

        sidSpinner.setSelection(0);
        nidSpinner.setSelection(0);
        bidSpinner.setSelection(0);
    }

}
