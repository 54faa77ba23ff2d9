/*
 * Click handler for a dialog button, built with the map activity. On whichever button is pressed,
 * it calls GsmCellMapActivity.setDialogShowing and then closes the dialog.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final GsmCellMapActivity activity;

    ConfirmDialogListener(GsmCellMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passes true to setDialogShowing, then dismisses the dialog.
        GsmCellMapActivity.setDialogShowing(dialog, true);
        dialog.dismiss();
    }
}
