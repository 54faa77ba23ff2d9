/*
 * Handles the progress dialog's cancel button. It reaches the ImportDialog through its
 * ImportClickListener, cancels the current task with interruption allowed, and closes the dialog.
 */
package android.wireless.cellmon.importer;

import android.content.DialogInterface;

final class CancelImportClickListener implements android.content.DialogInterface.OnClickListener {
	
	final ImportClickListener owner;
	
	CancelImportClickListener(ImportClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (owner.owner.importTask != null) owner.owner.importTask.cancel(true);
		dialog.dismiss();
	}
}
