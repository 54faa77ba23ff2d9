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

/**
 * List adapter for neighbor cells. Each item must be a CellSite.
 */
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
        return (this.items != null) ? this.items.size() : 0;
    }

    public final Object getItem(final int n) {
        return (this.items != null) ? this.items.get(n) : null;
    }

    public final long getItemId(final int n) {
        return 0L;
    }

    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        View inflate;
        NeighborCellHolder tag;
        if (view == null) {
            // With a null parent, the layout params of the row root in the XML are not applied.
            inflate = this.inflater.inflate(R.layout.listview_item_cell_neighbor, (ViewGroup)null);
            final NeighborCellHolder viewHolder = new NeighborCellHolder(this);
            viewHolder.indexView = (TextView)inflate.findViewById(R.id.id);
            viewHolder.lacView = (TextView)inflate.findViewById(R.id.lac);
            viewHolder.cidView = (TextView)inflate.findViewById(R.id.cid);
            viewHolder.rssiView = (TextView)inflate.findViewById(R.id.rssi);
            viewHolder.addressView = (TextView) inflate.findViewById(R.id.address);
            viewHolder.addressLayoutView = (LinearLayout)inflate.findViewById(R.id.addressLayout);
            inflate.setTag((Object) viewHolder);
            tag = viewHolder;
        }
        else {
            inflate = view;
            tag = (NeighborCellHolder)view.getTag();
        }
        // Binds under the same lock that writers hold on this list. The list must not be null
        // here.
        synchronized (this.items) {
            final CellSite cellSite = (CellSite)this.items.get(n);
            tag.indexView.setText(String.valueOf(n + 1));
            tag.lacView.setText("" + cellSite.lac);
            // Values above 65535 are masked to their low 16 bits on the CellSite itself, so the
            // item keeps the masked value. For example, 65537 becomes 1.
            if (cellSite.cid > 65535) {
                final Object cidView = cellSite;
                ((CellSite) cidView).cid &= 0xFFFF;
            }
            tag.cidView.setText(cellSite.cid + "");
            int rssi = cellSite.rssi;
            // positive values are ASU and get converted to dBm
            if (rssi > 0) {
                // For example, 20 becomes 20*2-113 = -73. Zero and negative values are shown
                // unchanged.
                rssi = cellSite.rssi * 2 - 113;
            }
            tag.rssiView.setText(String.valueOf(rssi));
            // cidName takes precedence over address. Every branch sets the container's visibility
            // so a recycled row never keeps the previous item's address.
            if (cellSite.cidName != null) {
                tag.addressView.setText((CharSequence) cellSite.cidName);
                tag.addressLayoutView.setVisibility(View.VISIBLE);
            }
            else if (cellSite.address != null) {
                tag.addressView.setText((CharSequence)cellSite.address);
                tag.addressLayoutView.setVisibility(View.VISIBLE);
            }
            else {
                tag.addressLayoutView.setVisibility(View.GONE);
            }
            return inflate;
        }
    }
}
