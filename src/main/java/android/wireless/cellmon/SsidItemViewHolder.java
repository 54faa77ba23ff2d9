package android.wireless.cellmon;

import android.widget.TextView;

/**
 * Caches one row's TextViews and is stored as that row view's tag.
 */
final class SsidItemViewHolder {
	SsidItemViewHolder(SsidResultAdapter ssidResultAdapter) {
		this.adapter = ssidResultAdapter;
	}
	public TextView idText;
	public TextView bssidText;
	public TextView ssidText;
	public TextView updateTimeText;
	public TextView addressText;
	final SsidResultAdapter adapter;
}
