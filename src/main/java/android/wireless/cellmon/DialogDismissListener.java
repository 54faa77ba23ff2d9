package android.wireless.cellmon;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener
{
	final BssidQueryDialog owner;

	DialogDismissListener(BssidQueryDialog dialog)
	{
		super();
		owner = dialog;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		// Passes the dialog and true to BssidQueryDialog.setDialogFlag before dismissing.
		BssidQueryDialog.setDialogFlag(dialog, true);
		dialog.dismiss();
	}
}
