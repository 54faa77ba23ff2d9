/*
 * Opens a confirmation dialog when a neighbour-cell row is long-pressed. The CellSite's lac and
 * cid are formatted into targetKey, where NeighborItemAddTargetListener reads it if the user
 * confirms. The message shows that key with MonitorAdapter.marker removed.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Toast;
import android.wireless.cellmon.adapter.MonitorAdapter;
import android.wireless.cellmon.cell.CellSite;
import android.wireless.cellmon.util.CodeFormat;

final class NeighborItemLongClickListener implements
		OnItemLongClickListener {

	private CellSite	neighborItem;

	String	targetKey;

	final WirelessActivity	activity;

	NeighborItemLongClickListener(WirelessActivity wirelessActivity)
	{
		this.activity = wirelessActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position,
			long id)
	{
		Object obj = parent.getAdapter().getItem(position);
		if (obj == null) {
			Toast.makeText(activity, "出错了  !!!", Toast.LENGTH_LONG).show();
			// True is returned even for a missing item, so the press is still consumed.
			return true;
		}

		// Only a CellSite item sets the key; otherwise targetKey keeps whatever an earlier long
		// press stored.
		if (obj instanceof CellSite) {
			neighborItem = (CellSite) obj;
			targetKey = CodeFormat.formatPair(neighborItem.lac,
					neighborItem.cid);
		}

		// 弹出对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("添加到信号监测");
		builder.setMessage(targetKey.replace(MonitorAdapter.marker, ""));
		builder.setIcon(R.drawable.wifi);
		builder.setPositiveButton("取    消", new NeighborItemDismissListener(this));
		builder.setNegativeButton("确    定", new NeighborItemAddTargetListener(this));

		AlertDialog dialog = builder.create();
		dialog.setCancelable(false);
		dialog.show();

		// the long press is consumed: the row's click does not open the map as well
		return true;
	}
}
