/*
 * Opens GsmCellResultMapActivity for the tapped GSM log entry. It reads the row at the tapped
 * position from the activity's historyCursor and forwards the cell identity (mcc, mnc, lac, cid),
 * the location scaled back to degrees, the radius and a true isShowGmsCell flag. address and
 * cidName are sent only when the row has them, so the receiver finds those extras absent rather
 * than null.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GsmHistoryItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryGsmActivity activity;

	GsmHistoryItemClickListener(HistoryGsmActivity historyActivity)
	{
		super();
		activity = historyActivity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		activity.historyCursor.moveToPosition(position);
		int mcc = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("mcc"));
		int mnc = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("mnc"));
		int lac = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("lac"));
		int cid = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("cid"));
		long lng = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("lng"));
		long lat = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("lat"));
		int radius = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("radius"));
		String address = activity.historyCursor.getString(activity.historyCursor.getColumnIndex("address"));
		String cidName = activity.historyCursor.getString(activity.historyCursor.getColumnIndex("cidName"));
		

		Intent intent = new Intent(activity, GsmCellResultMapActivity.class);
		//经纬度以 1E8 倍的整数存储
		intent.putExtra("lng", lng / 1.0E8D);
		intent.putExtra("lat", lat / 1.0E8D);
		intent.putExtra("radius", radius);
		intent.putExtra("isShowGmsCell", true);
		if (address != null)
		{
			intent.putExtra("address", address);
		}
		if (cidName != null)
		{
			intent.putExtra("cidName", cidName);
		}
		intent.putExtra("mcc", mcc);
		intent.putExtra("mnc", mnc);
		intent.putExtra("lac", lac);
		intent.putExtra("cid", cid);
		activity.startActivity(intent);
	}
}
