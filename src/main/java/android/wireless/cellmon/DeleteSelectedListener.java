/*
 * Deletes every log selected in the history list, but only when multi-choice mode is on and at
 * least one timestamp is selected; otherwise it shows a long toast asking the user to select one
 * or more records first. Each selected timestamp is removed from cell_log_timestamp, gsm_cell_log
 * and cdma_cell_log in turn. historyCursor is then re-queried and the adapter notified, so the
 * list redraws.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Set;

final class DeleteSelectedListener implements View.OnClickListener {
	final HistoryActivity activity;

	DeleteSelectedListener(HistoryActivity historyActivity)
	{
		super();
		activity = historyActivity;
	}
	public final void onClick(View v) {
		//删除
		if (activity.multiChoiceMode && activity.historyAdapter.selectedTimestamps.size() > 0)
		{
			Set<Long> selected = activity.historyAdapter.selectedTimestamps;
			Iterator<Long> it = selected.iterator();
            while (it.hasNext()) {
                long timestamp = it.next();
                
                //先删除cell_log_timestamp
                String deleteCellLogTimestamp =
                    String.format("delete  from cell_log_timestamp where timestamp = %d", timestamp);
                activity.logDatabase.execSQL(deleteCellLogTimestamp);
                
                //再删除gsm_cell_log
                String deleteGsmCellLogSql =
                    String.format("delete  from gsm_cell_log where timestamp = %d", timestamp);
                activity.logDatabase.execSQL(deleteGsmCellLogSql);
                
                //再删除cdma_cell_log
                String deleteCdmaCellLogSql =
                    String.format("delete  from cdma_cell_log where timestamp = %d", timestamp);
                activity.logDatabase.execSQL(deleteCdmaCellLogSql);
            }
            // The query is re-run before notifying, so the adapter rebinds from rows that no
            // longer include the deleted logs.
            activity.historyCursor.requery();
            activity.historyAdapter.notifyDataSetChanged();
		} else
		{
			Toast toast = Toast.makeText(activity, "请先选择一条或多条记录 !", Toast.LENGTH_LONG);
			toast.show();
		}
	}
}
