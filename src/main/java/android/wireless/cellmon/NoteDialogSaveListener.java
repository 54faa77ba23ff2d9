/*
 * Saves the note typed in the dialog. If the text differs from the stored marker, it updates the
 * CellLogTimestamp, writes it with CellLogTimestampDao, then re-queries and redraws the history
 * list; an unchanged note writes nothing. Either way it then sets mShowing by reflection and
 * dismisses the dialog.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.wireless.cellmon.been.CellLogTimestamp;
import android.wireless.cellmon.database.CellLogTimestampDao;

import java.lang.reflect.Field;

final class NoteDialogSaveListener implements DialogInterface.OnClickListener {
	final NoteDialogLongClickListener owner;
	private final EditText text;
	private final CellLogTimestamp cellLogTimestamp;

	NoteDialogSaveListener(NoteDialogLongClickListener noteDialogLongClickListener, 
			EditText text, CellLogTimestamp cellLogTimestamp)
	{
		super();
		owner = noteDialogLongClickListener;
		this.text = text;
		this.cellLogTimestamp = cellLogTimestamp;
	}
	public final void onClick(DialogInterface dialog, int which) {
        String marker = text.getText().toString();
        // The stored marker may be null, and null never equals the text, so confirming an empty
        // note over a null marker still writes an empty string.
        if (!marker.equals(cellLogTimestamp.marker)) {
            cellLogTimestamp.marker = marker;
            CellLogTimestampDao.update(cellLogTimestamp, owner.activity.logDatabase);
            owner.activity.historyCursor.requery();
            owner.activity.historyAdapter.notifyDataSetChanged();
        }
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
