/*
 * Opens the map screen for the tapped result row. The cell's identifiers, position and radius go
 * as extras, together with the list's localQuery mode.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.wireless.cellmon.been.ParcelableGsmCell;

final class CellResultItemClickListener implements AdapterView.OnItemClickListener {

	final GsmCellResultListActivity activity;

	CellResultItemClickListener(GsmCellResultListActivity gsmCellResultListActivity) {
		activity = gsmCellResultListActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// getItem returns null when the adapter has no list, and then nothing happens.
		final ParcelableGsmCell cell = (ParcelableGsmCell) parent.getAdapter().getItem(position);
		if (cell != null) {
			Intent intent = new Intent(activity, GsmCellResultMapActivity.class);
			intent.putExtra("mcc", cell.mcc);
			intent.putExtra("mnc", cell.mnc);
			intent.putExtra("lac", cell.lac);
			intent.putExtra("cid", cell.cid);
			intent.putExtra("lng", cell.lng);
			intent.putExtra("lat", cell.lat);
			intent.putExtra("radius", cell.radius);
			intent.putExtra("isShowGmsCell", true);
			// address and cidName are added only when non-null, so the map screen sees a missing
			// extra rather than a null one.
			if (cell.address != null) {
				intent.putExtra("address", cell.address);
			}
			if (cell.cidName != null) {
				intent.putExtra("cidName", cell.cidName);
			}
			intent.putExtra("localQuery", activity.localQuery);
			activity.startActivity(intent);
		}
	}
}
