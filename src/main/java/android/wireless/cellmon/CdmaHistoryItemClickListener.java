/*
 * Opens CdmaCellMapActivity for the tapped CDMA log entry. It moves the activity's historyCursor
 * to the tapped position, reads the mcc, mnc, sid, nid and bid columns of that row, and sends them
 * as int extras under the same names.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CdmaHistoryItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryCdmaActivity activity;

	CdmaHistoryItemClickListener(HistoryCdmaActivity historyCdmaActivity)
	{
		super();
		activity = historyCdmaActivity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The list position is used as the cursor position, which holds only while the list shows
		// historyCursor's rows unfiltered and in the same order.
		activity.historyCursor.moveToPosition(position);
		int mcc = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("mcc"));
		int mnc = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("mnc"));
		int sid = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("sid"));
		int nid = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("nid"));
		int bid = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("bid"));
		
		Intent intent = new Intent(activity, CdmaCellMapActivity.class);
		intent.putExtra("mcc", mcc);
		intent.putExtra("mnc", mnc);
		intent.putExtra("sid", sid);
		intent.putExtra("nid", nid);
		intent.putExtra("bid", bid);
		activity.startActivity(intent);
	}
}
