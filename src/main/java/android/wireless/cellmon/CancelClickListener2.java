/*
 * Handles the cancel button of the BSSID progress dialog by cancelling the running query with
 * interruption, which breaks its sleep or blocking I/O. It then dismisses the dialog itself,
 * because a cancelled AsyncTask never runs onPostExecute.
 */
package android.wireless.cellmon;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class CancelClickListener2
        implements DialogInterface.OnClickListener {

    final BssidQueryDialog owner;

    CancelClickListener2(BssidQueryDialog owner, final ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    final private ProgressDialog progressDialog;

    public final void onClick(DialogInterface dialog, int which) {
        if (owner.queryTask != null) {
            owner.queryTask.cancel(true);
        }

        progressDialog.dismiss();
    }
}
