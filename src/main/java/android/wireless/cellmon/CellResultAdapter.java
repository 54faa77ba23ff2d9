/*
 * Supplies the cell results to a ListView, one row per ParcelableGsmCell showing a 1-based index,
 * lac, cid and a label. Rows are recycled through a CellResultViewHolder kept in each row's tag. A
 * null list yields zero rows.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wireless.cellmon.been.ParcelableGsmCell;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class CellResultAdapter extends BaseAdapter {

	final GsmCellResultListActivity activity;
	private LayoutInflater inflater;
	private ArrayList items;
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	public CellResultAdapter(GsmCellResultListActivity resultListActivity,
			Context context, ArrayList resultCells) {
		activity = resultListActivity;
		items = resultCells;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		// Every id is 0; the click listener works from the position instead.
		return 0L;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {

		CellResultViewHolder holder;
		// Inflates and looks up child views only for a new row; a recycled row reuses the holder
		// from its tag.
		if (view == null) {
			view = inflater.inflate(R.layout.listview_item_gsm_three_level_result, null);
			holder = new CellResultViewHolder(this);
			holder.indexView = (TextView) view.findViewById(R.id.id);
			holder.lacView = (TextView) view.findViewById(R.id.lac);
			holder.cidView = (TextView) view.findViewById(R.id.cid);
			holder.addressView = (TextView) view.findViewById(R.id.address);
			holder.addressLayoutView = (LinearLayout) view.findViewById(R.id.addressLayout);
			view.setTag(holder);
		} else {
			holder = (CellResultViewHolder) view.getTag();
		}
		// Locks the list object during the read and the view updates. This only excludes other
		// code that locks the same list.
		synchronized (items) {
			final ParcelableGsmCell gsmCell = (ParcelableGsmCell) items.get(position);
			// Position 0 is shown as 1.
			holder.indexView.setText(String.valueOf(position + 1));
			holder.lacView.setText(String.valueOf(gsmCell.lac));
			holder.cidView.setText(String.valueOf(gsmCell.cid));
			// cidName is preferred over address. With neither, the label area is hidden, and it
			// must be reset to VISIBLE otherwise because a recycled row may have had it hidden.
			if (gsmCell.cidName != null) {
				holder.addressView.setText(gsmCell.cidName);
				holder.addressLayoutView.setVisibility(LinearLayout.VISIBLE);
			} else if (gsmCell.address != null) {
				holder.addressView.setText(gsmCell.address);
				holder.addressLayoutView.setVisibility(LinearLayout.VISIBLE);
			} else {
				holder.addressLayoutView.setVisibility(LinearLayout.GONE);
			}
		}
		return view;
	}
}
