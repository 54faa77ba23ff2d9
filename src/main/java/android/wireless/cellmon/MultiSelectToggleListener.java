/*
 * Toggles HistoryActivity's multi-choice mode and the button's label, then asks the adapter to
 * redraw so the rows show or hide their checkboxes.
 */
package android.wireless.cellmon;

import android.view.View;

final class MultiSelectToggleListener implements View.OnClickListener
{
	final HistoryActivity activity;

	MultiSelectToggleListener(HistoryActivity historyActivity)
	{
		super();
		activity = historyActivity;
	}

	public final void onClick(View view)
	{
		 if(!activity.multiChoiceMode)
         {
			//进入多选模式
 			activity.multiChoiceButton.setText("取消多选");
 			activity.multiChoiceMode = true;
         } else
         {
        	//退出多选模式
  			activity.multiChoiceButton.setText("多    选");
  			activity.multiChoiceMode = false;
         }
     	//通知主线程根据数据来修改帧
 		activity.historyAdapter.notifyDataSetChanged();
	}
}
