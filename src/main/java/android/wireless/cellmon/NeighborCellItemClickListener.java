/*
 * Opens GsmCellResultMapActivity for a tapped neighbour-cell row holding a CellSite. Its codes,
 * coordinates and radius are passed straight from the item, and no cache is consulted. Items that
 * are null or of another type are ignored, and address and cidName are added only when present.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.wireless.cellmon.cell.CellSite;

final class NeighborCellItemClickListener implements
		OnItemClickListener {

	final WirelessActivity	activity;

	NeighborCellItemClickListener(WirelessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Object obj = parent.getAdapter().getItem(position);

		if (obj != null && obj instanceof CellSite) {
			CellSite cellSite = (CellSite) obj;

			Intent intent = new Intent(activity, GsmCellResultMapActivity.class);
			intent.putExtra("mcc", cellSite.mcc);
			intent.putExtra("mnc", cellSite.mnc);
			intent.putExtra("lac", cellSite.lac);
			intent.putExtra("cid", cellSite.cid);
			intent.putExtra("lng", cellSite.lng);
			intent.putExtra("lat", cellSite.lat);
			intent.putExtra("radius", cellSite.radius);
			intent.putExtra("isShowGmsCell", true);
			if (cellSite.address != null)
				intent.putExtra("address", cellSite.address);
			if (cellSite.cidName != null) {
				intent.putExtra("cidName", cellSite.cidName);
			}
			activity.startActivity(intent);
		}
	}
}
