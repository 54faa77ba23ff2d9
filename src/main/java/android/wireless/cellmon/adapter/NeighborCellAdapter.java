/*
 * Lists CellSite entries as rows of index, lac, cid, signal strength and an optional cell-name or
 * address line. Each row's views are cached in a NeighborCellHolder tag. Each row is bound under
 * the list's monitor. The items field is public, so callers can swap the list the adapter reads.
 */
package android.wireless.cellmon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wireless.cellmon.R;
import android.wireless.cellmon.cell.CellSite;

import java.text.SimpleDateFormat;
import java.util.List;

public final class NeighborCellAdapter extends BaseAdapter {
    SimpleDateFormat timeFormat;
    public List items;
    private LayoutInflater inflater;

    public NeighborCellAdapter(final Context context, final List items) {
        this.timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.items = items;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        // A null list counts as empty.
        return (this.items != null) ? this.items.size() : 0;
    }

    public final Object getItem(final int position) {
        return (this.items != null) ? this.items.get(position) : null;
    }

    public final long getItemId(final int position) {
        return 0L;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View row;
        NeighborCellHolder holder;
        if (convertView == null) {
            row = this.inflater.inflate(R.layout.listview_item_cell_neighbor, null);
            holder = new NeighborCellHolder(this);
            holder.indexView = (TextView)row.findViewById(R.id.id);
            holder.lacView = (TextView)row.findViewById(R.id.lac);
            holder.cidView = (TextView)row.findViewById(R.id.cid);
            holder.rssiView = (TextView)row.findViewById(R.id.rssi);
            holder.addressView = (TextView) row.findViewById(R.id.address);
            holder.addressLayoutView = (LinearLayout)row.findViewById(R.id.addressLayout);
            row.setTag(holder);
        }
        else {
            row = convertView;
            holder = (NeighborCellHolder)convertView.getTag();
        }
        synchronized (this.items) {
            final CellSite cellSite = (CellSite)this.items.get(position);
            holder.indexView.setText(String.valueOf(position + 1));
            holder.lacView.setText("" + cellSite.lac);
            // A cid above 65535 keeps only its low 16 bits, so 70000 becomes 4464. The masked
            // value is written back into the CellSite, so the item itself is changed and later
            // readers see 4464. Values up to 65535, negatives included, pass unchanged.
            if (cellSite.cid > 65535) {
                cellSite.cid &= 0xFFFF;
            }
            holder.cidView.setText(cellSite.cid + "");
            int rssi = cellSite.rssi;
            // positive values are ASU and get converted to dBm
            if (rssi > 0) {
                // An ASU of 15 gives 15 * 2 - 113 = -83; zero and negative readings are shown as
                // they are.
                rssi = cellSite.rssi * 2 - 113;
            }
            holder.rssiView.setText(String.valueOf(rssi));
            // cidName is preferred over address; each of the three branches sets the container's
            // visibility so a reused row never keeps the last item's state.
            if (cellSite.cidName != null) {
                holder.addressView.setText(cellSite.cidName);
                holder.addressLayoutView.setVisibility(View.VISIBLE);
            }
            else if (cellSite.address != null) {
                holder.addressView.setText(cellSite.address);
                holder.addressLayoutView.setVisibility(View.VISIBLE);
            }
            else {
                holder.addressLayoutView.setVisibility(View.GONE);
            }
            return row;
        }
    }
}
