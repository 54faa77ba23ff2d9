/*
 * Confirms adding a long-pressed neighbour cell's key, read from the owner's targetKey, as a
 * monitoring target. The key goes into the target_monitor preferences with an empty value, into
 * the activity's monitorNames, and into monitorMap with an empty list, and then the adapter is
 * refreshed.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;
import android.wireless.cellmon.adapter.MonitorAdapter;

import java.util.ArrayList;

final class NeighborItemAddTargetListener implements DialogInterface.OnClickListener {

	final NeighborItemLongClickListener	owner;

	NeighborItemAddTargetListener(NeighborItemLongClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// A null or empty key skips all writes and only dismisses the dialog.
		if (owner.targetKey != null && !"".equals(owner.targetKey)) {
			// 写入设置中
			SharedPreferences share = owner.activity.getSharedPreferences(
					"target_monitor", Context.MODE_PRIVATE);
			String val = share.getString(owner.targetKey, null);
			// A key already present in preferences, even with the empty value written below, only
			// shows a toast and returns before anything changes.
			if (val != null) {
				Toast.makeText(
						owner.activity,
						"目标  ("
								+ owner.targetKey.replace(
										MonitorAdapter.marker, "")
								+ ") 已经存在 !", Toast.LENGTH_LONG).show();
				return;
			}
			SharedPreferences.Editor editor = share.edit();
			editor.putString(owner.targetKey, "");
			editor.commit();
			owner.activity.monitorNames.add(owner.targetKey);
			owner.activity.monitorMap.put(owner.targetKey,
					new ArrayList<>());
			owner.activity.monitorAdapter.notifyDataSetChanged();
		}
		dialog.dismiss();
	}
}
