/*
 * Opens BSSIDMapActivity for the tapped SSID result, passing the item's bssid as the "bssid"
 * extra; a null item from the adapter is ignored.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.wireless.cellmon.been.ParcelableSSIDBeen;

final class SsidItemClickListener implements AdapterView.OnItemClickListener {
	final SSIDResultListActivity activity;

	SsidItemClickListener(SSIDResultListActivity ssidResultListActivity)
	{
		super();
		activity = ssidResultListActivity;
	}
	  public final void onItemClick(AdapterView parent, View view, int position, long id) {
			// The adapter's items must be ParcelableSSIDBeen, or this cast throws.
			ParcelableSSIDBeen ssidBeen = (ParcelableSSIDBeen)parent.getAdapter().getItem(position);
			if (ssidBeen != null) {
				Intent intent = new Intent(activity , BSSIDMapActivity.class);
				intent.putExtra("bssid", ssidBeen.bssid);
				activity.startActivity( intent );
			}
	  }
}
