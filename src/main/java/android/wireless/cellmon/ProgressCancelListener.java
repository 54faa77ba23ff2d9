/*
 * Cancel button of the activity's shared progress dialog: it cancels whichever of the three query
 * tasks exist and then closes the dialog.
 */
package android.wireless.cellmon;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnClickListener {
	final GsmCellMapActivity activity;
	private final ProgressDialog dialog;

	ProgressCancelListener(GsmCellMapActivity activity,
			ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Each task is checked separately because only the ones that have been started are
		// non-null. cancel(true) also interrupts a running background thread, so a pending sleep
		// in CellQueryTask2 ends with InterruptedException.
		if (this.activity.cellQueryTask != null)
			this.activity.cellQueryTask.cancel(true);
		if (this.activity.signalQueryTask != null)
			this.activity.signalQueryTask.cancel(true);
		if (this.activity.cellQueryState != null)
			this.activity.cellQueryState.cancel(true);
		this.dialog.dismiss();
	}
}
