/*
 * When the dialog button is clicked, calls setDialogShowing on the dialog with true and then
 * dismisses it.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    final CdmaCellMapActivity owner;

    DismissDialogListener(CdmaCellMapActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CdmaCellMapActivity.setDialogShowing(dialog, true);
        dialog.dismiss();
    }

}
