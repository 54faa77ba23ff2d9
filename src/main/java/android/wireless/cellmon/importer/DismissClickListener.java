/*
 * Closes the import choice dialog when its cancel button is pressed; nothing is started or
 * changed.
 */
package android.wireless.cellmon.importer;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
	
	final ImportDialog owner;
	
	DismissClickListener(ImportDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
