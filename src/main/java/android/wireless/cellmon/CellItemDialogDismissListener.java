/*
 * Closes the add-to-monitor confirmation dialog and does nothing else.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

final class CellItemDialogDismissListener implements DialogInterface.OnClickListener {

	final CellItemLongClickListener	owner;

	CellItemDialogDismissListener(CellItemLongClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();

	}
}
