/*
 * When the dialog button is clicked, cancels whichever of the owner's query, signal query and cell
 * signal tasks exist, then dismisses the progress dialog it was given.
 */
package android.wireless.cellmon;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class CancelTasksListener implements DialogInterface.OnClickListener {

    final CdmaCellMapActivity owner;
    private final ProgressDialog progressDialog;

    CancelTasksListener(CdmaCellMapActivity owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each task field may still be null if that kind of query never ran, hence the separate
        // checks.
        if (owner.queryTask != null) {
            owner.queryTask.cancel(true);
        }
        if (owner.signalQueryTask != null) {
            owner.signalQueryTask.cancel(true);
        }
        if (owner.cellSignalTask != null) {
            owner.cellSignalTask.cancel(true);
        }
        progressDialog.dismiss();
    }

}
