/*
 * Opens a note editor when a history row is long-pressed. It copies the row's _id, timestamp,
 * network type and marker from historyCursor into a CellLogTimestamp and pre-fills the dialog's
 * EditText with any existing marker. It then shows a dialog whose buttons cancel through
 * NoteDialogCancelListener or save through NoteDialogSaveListener, which gets the same text field
 * and object.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.wireless.cellmon.been.CellLogTimestamp;

final class NoteDialogLongClickListener implements AdapterView.OnItemLongClickListener {
	final HistoryActivity activity;

	NoteDialogLongClickListener(HistoryActivity historyActivity)
	{
		super();
		activity = historyActivity;
	}

	public final boolean onItemLongClick(AdapterView parent, View view, int position, long rowId) {
		activity.historyCursor.moveToPosition(position);
		long id = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("_id"));
    	long timestamp = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("timestamp"));
        int networkType = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("networkType"));
        String marker = activity.historyCursor.getString(activity.historyCursor.getColumnIndex("marker"));
        CellLogTimestamp cellLogTimestamp = new CellLogTimestamp();
        cellLogTimestamp.id = id;
        cellLogTimestamp.timestamp = timestamp;
        cellLogTimestamp.networkType = networkType;
        cellLogTimestamp.marker = marker;
        
        LayoutInflater inflater = LayoutInflater.from(activity);
        // It is inflated with no parent, so the layout parameters on the XML root are ignored.
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_add_note, null);
        final EditText text = ((EditText)layout.findViewById(R.id.note));
        if (cellLogTimestamp.marker != null) {
            text.setText(cellLogTimestamp.marker);
        }
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(activity);
        dialogBuilder.setTitle("添加说明");
        dialogBuilder.setView(layout);
        // The roles are crossed: the positive slot carries the cancel label and listener, and the
        // negative slot carries the confirm label and the save listener.
        dialogBuilder.setPositiveButton("取    消", new NoteDialogCancelListener(NoteDialogLongClickListener.this));
        dialogBuilder.setNegativeButton("确    定", new NoteDialogSaveListener(NoteDialogLongClickListener.this, text, cellLogTimestamp));
        AlertDialog dialog = dialogBuilder.create();
        // The dialog is not cancelable, so pressing back or tapping outside does not close it;
        // only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
		// Returning true consumes the long press, so the list does not also deliver a click for
		// this row.
		return true;
	}
}
