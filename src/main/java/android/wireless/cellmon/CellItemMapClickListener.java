/*
 * Opens a map screen for a tapped cell row. A CellDetail opens GsmCellResultMapActivity with its
 * codes; longitude, latitude and accuracy are added only when gsmCellCache already holds that
 * cell. A CellInfo opens CdmaCellMapActivity with mcc, mnc, sid, nid and bid. Any other item does
 * nothing.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.wireless.cellmon.been.CellDetail;
import android.wireless.cellmon.been.CellInfo;

final class CellItemMapClickListener implements OnItemClickListener {

	final WirelessActivity	activity;

	CellItemMapClickListener(WirelessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Object obj = parent.getAdapter().getItem(position);
		if (obj == null)
			return;

		if (obj instanceof CellDetail) {
			CellDetail cellSite = (CellDetail) obj;
			// The cache key joins the four codes with hyphens. For example, mcc 460, mnc 0, lac
			// 4096 and cid 12345 give "460-0-4096-12345".
			String key = String.format("%d-%d-%d-%d", cellSite.mcc,
					cellSite.mnc, cellSite.lac, cellSite.cid);

			Intent intent = new Intent(activity, GsmCellResultMapActivity.class);
			intent.putExtra("mcc", cellSite.mcc);
			intent.putExtra("mnc", cellSite.mnc);
			intent.putExtra("lac", cellSite.lac);
			intent.putExtra("cid", cellSite.cid);
			if (activity.gsmCellCache.containsKey(key)) {
				CellDetail cachedCell = activity.gsmCellCache.get(key);
				intent.putExtra("lng", cachedCell.longitude);
				intent.putExtra("lat", cachedCell.latitude);
				intent.putExtra("radius", cachedCell.accuracy);
			}
			intent.putExtra("isShowGmsCell", true);
			// address and cidName are optional extras and are left out when null.
			if (cellSite.address != null)
				intent.putExtra("address", cellSite.address);
			if (cellSite.name != null) {
				intent.putExtra("cidName", cellSite.name);
			}
			activity.startActivity(intent);
		}

		// CDMA Cell
		if (obj instanceof CellInfo) {
			CellInfo cell = (CellInfo) obj;
			Intent intent = new Intent(activity, CdmaCellMapActivity.class);
			intent.putExtra("mcc", cell.mcc);
			intent.putExtra("mnc", cell.mnc);
			intent.putExtra("sid", cell.sid);
			intent.putExtra("nid", cell.nid);
			intent.putExtra("bid", cell.bid);
			activity.startActivity(intent);
		}

	}
}
