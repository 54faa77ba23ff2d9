package android.wireless.cellmon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.wireless.cellmon.been.ParcelableSSIDBeen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Binds a list of ParcelableSSIDBeen entries to rows showing a one-based index, BSSID, SSID,
 * address and update time.
 */
public final class SsidResultAdapter extends BaseAdapter {
	private ArrayList ssidList;
	private LayoutInflater inflater;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	final SSIDResultListActivity activity;

	public SsidResultAdapter(SSIDResultListActivity activity, Context context, ArrayList ssidList) {
		this.activity = activity;
		this.ssidList = ssidList;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return ssidList != null ? ssidList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return ssidList != null ? ssidList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SsidItemViewHolder holder;
		// Rows are recycled: the layout is inflated and its holder tagged only when no view is
		// passed in, so each view runs findViewById once.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_item_ssid_result, null);
			holder = new SsidItemViewHolder(this);
			holder.idText = (TextView) convertView.findViewById(R.id.id);
			holder.bssidText = (TextView) convertView.findViewById(R.id.bssid);
			holder.ssidText = (TextView) convertView.findViewById(R.id.ssid);
			holder.updateTimeText = (TextView) convertView.findViewById(R.id.updateTime);
			holder.addressText = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);
		} else {
			holder = (SsidItemViewHolder) convertView.getTag();
		}
		// Reading the item and filling the row hold the list's monitor, so code that changes the
		// list while synchronized on it cannot interleave with a bind.
		synchronized (ssidList) {
			ParcelableSSIDBeen item = (ParcelableSSIDBeen) ssidList.get(position);
			// One-based numbering, so position 0 shows "1".
			holder.idText.setText((position + 1) + "");
			holder.bssidText.setText(item.bssid);
			holder.ssidText.setText(item.ssid);
			holder.addressText.setText(item.address);
			// item.time is taken as milliseconds since the epoch.
			holder.updateTimeText.setText(dateFormat.format(new Date(item.time)));
		}
		return convertView;
	}

}
