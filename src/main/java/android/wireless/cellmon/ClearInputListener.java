/*
 * Clears the BSSID EditText given at construction whenever the bound dialog button is pressed,
 * after first passing the dialog to BssidQueryDialog.setDialogFlag with false.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Reset button of the BSSID query dialog: keeps the dialog open and clears the BSSID field.
 */
final class ClearInputListener implements DialogInterface.OnClickListener {
	final BssidQueryDialog owner;
	private final EditText bssidInput;

	ClearInputListener(BssidQueryDialog owner, EditText bssidInput) {
		this.owner = owner;
		this.bssidInput = bssidInput;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so any button wired to this listener behaves the same.
		BssidQueryDialog.setDialogFlag(dialog, false);
		this.bssidInput.setText("");
	}
}
