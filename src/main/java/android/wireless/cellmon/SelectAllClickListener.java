/*
 * Enters multi-choice mode, adds the timestamp of every row in historyCursor to the adapter's
 * selection, then redraws the list. Existing selections are kept, and the cursor ends past its
 * last row.
 */
package android.wireless.cellmon;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener
{
	final HistoryActivity activity;

	SelectAllClickListener(HistoryActivity historyActivity)
	{
		super();
		activity = historyActivity;
	}

	public final void onClick(View view)
	{
		 // An empty list only enters multi-choice mode.
		 boolean hasRows = activity.historyCursor.moveToFirst();
		 //全选
		 activity.multiChoiceButton.setText("取消多选");
         activity.multiChoiceMode = true;

         long timestamp;
         // moveToFirst has already placed the cursor on the first row, so that row is read here
         // before moveToNext moves on to the second.
         if (hasRows) {
        	 timestamp = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("timestamp"));
        	 activity.historyAdapter.selectedTimestamps.add(timestamp);
         }
         while(activity.historyCursor.moveToNext())
         {
        	 timestamp = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("timestamp"));
        	 	
        	 activity.historyAdapter.selectedTimestamps.add(timestamp);
         }
     	//通知主线程根据数据来修改帧
    	 activity.historyAdapter.notifyDataSetChanged();
	}
}
