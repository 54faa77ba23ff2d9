/*
 * Handles taps on the history list in two ways. In multi-choice mode a tap toggles the row's
 * timestamp in the adapter's selectedTimestamps and redraws the list. Otherwise it opens
 * HistoryGsmActivity for network type 1 or HistoryCdmaActivity for type 2, passing the timestamp,
 * and does nothing for any other type.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.wireless.cellmon.been.CellLogTimestamp;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryActivity activity;

	HistoryItemClickListener(HistoryActivity historyActivity)
	{
		super();
		activity = historyActivity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The item comes from the adapter's getItem, which must return a CellLogTimestamp or this
		// cast throws.
		CellLogTimestamp cellLogTimestamp = (CellLogTimestamp)parent.getAdapter().getItem(position);
		if(activity.multiChoiceMode)
		{
			if(activity.historyAdapter.selectedTimestamps.contains(cellLogTimestamp.timestamp) )
			{
				//已选中则取消选中
				activity.historyAdapter.selectedTimestamps.remove(cellLogTimestamp.timestamp);
			}  else
			{
				//否则加入选中
				activity.historyAdapter.selectedTimestamps.add(cellLogTimestamp.timestamp);
			}
			//通知主线程根据数据来修改帧
			activity.historyAdapter.notifyDataSetChanged();
		} else
		{
			//非多选模式时按网络类型跳转到历史页面（1: GSM, 2: CDMA）
			int networkType = cellLogTimestamp.networkType;
			long timestamp = cellLogTimestamp.timestamp;
			if(networkType == 1 )
			{
				Intent intent = new Intent(activity, HistoryGsmActivity.class);
				intent.putExtra("timestamp", timestamp);
				activity.startActivity(intent);
			}
			if(networkType == 2 )
			{
				Intent intent = new Intent(activity, HistoryCdmaActivity.class);
				intent.putExtra("timestamp", timestamp);
				activity.startActivity(intent);
			}
		}
	}
}
