/*
 * Handles the note dialog's cancel button. It sets the dialog's mShowing field to true by
 * reflection on the dialog's superclass, then dismisses it and discards the edited text. If the
 * field lookup fails, the error is printed and dismiss still runs.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

import java.lang.reflect.Field;

final class NoteDialogCancelListener implements DialogInterface.OnClickListener {
	final NoteDialogLongClickListener owner;

	NoteDialogCancelListener(NoteDialogLongClickListener noteDialogLongClickListener)
	{
		super();
		owner = noteDialogLongClickListener;
	}
	public final void onClick(DialogInterface dialog, int which) {
		try {
			// 通过反射把 mShowing 设为 true，再 dismiss
			Field field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.dismiss();
	}
}
