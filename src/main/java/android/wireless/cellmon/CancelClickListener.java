/*
 * Cancels the result map's running query and map tasks when the progress dialog's cancel button is
 * pressed. Either task may be null. The dialog it was built with is then dismissed.
 */
package android.wireless.cellmon;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

	final GsmCellResultMapActivity activity;
	private final ProgressDialog dialog;

	CancelClickListener(GsmCellResultMapActivity gsmCellResultMapActivity, ProgressDialog progressDialog) {
		activity = gsmCellResultMapActivity;
		dialog = progressDialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (activity.queryTask != null) {
			activity.queryTask.cancel(true);
		}
		if (activity.mapTask != null) {
			activity.mapTask.cancel(true);
		}
		// The stored dialog is used here because the parameter named dialog hides the field.
		this.dialog.dismiss();
	}
}
