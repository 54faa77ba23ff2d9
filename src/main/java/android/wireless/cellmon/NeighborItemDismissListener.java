/*
 * Closes the neighbour add-to-monitor confirmation dialog and does nothing else.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

final class NeighborItemDismissListener implements DialogInterface.OnClickListener {

	final NeighborItemLongClickListener	owner;

	NeighborItemDismissListener(NeighborItemLongClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();

	}
}
