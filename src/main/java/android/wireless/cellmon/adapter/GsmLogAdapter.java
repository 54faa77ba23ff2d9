/*
 * Binds CellDetail records to list rows showing a 1-based index, lac, cid, time of day and, when
 * one is present, an address or name line. Each row's views are found once and kept in a
 * GsmLogHolder set as the row's tag, then refilled on every call. Binding runs under the list's
 * monitor. Each call leaves through one of three returns, after deciding whether the address line
 * is shown and which text it carries.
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
import android.wireless.cellmon.been.CellDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class GsmLogAdapter extends BaseAdapter {
    /**
     * With the HH:mm:ss pattern a record from any day at 09:05:07 shows as "09:05:07", with the
     * date dropped.
     */
    SimpleDateFormat timeFormat;
    private List items;
    private LayoutInflater inflater;

    public GsmLogAdapter(final Context context, final List items) {
        this.timeFormat = new SimpleDateFormat("HH:mm:ss");
        this.items = items;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list yields 0 rows rather than an exception.
     */
    public final int getCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    public final Object getItem(final int position) {
        return (this.items != null) ? ((CellDetail)this.items.get(position)) : null;
    }

    /**
     * All rows report id 0.
     */
    public final long getItemId(final int position) {
        return 0L;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View row;
        GsmLogHolder holder;
        if (convertView == null) {
            row = this.inflater.inflate(R.layout.listview_item_gsmcell_log, null);
            holder = new GsmLogHolder(this);
            holder.indexView = (TextView)row.findViewById(R.id.id);
            holder.lacView = (TextView)row.findViewById(R.id.lac);
            holder.cidView = (TextView)row.findViewById(R.id.cid);
            holder.timeView = (TextView)row.findViewById(R.id.datetime);
            holder.addressView = (TextView) row.findViewById(R.id.address);
            holder.addressLayoutView = (LinearLayout)row.findViewById(R.id.addressLayout);
            row.setTag(holder);
        }
        else {
            row = convertView;
            holder = (GsmLogHolder)convertView.getTag();
        }
        synchronized (this.items) {
            final CellDetail log = (CellDetail)this.items.get(position);
            // Position 0 shows as "1", so the displayed index is 1-based while the list is
            // 0-based.
            holder.indexView.setText(String.valueOf(position + 1));
            holder.lacView.setText(String.valueOf(log.lac));
            holder.cidView.setText(String.valueOf(log.cid));
            holder.timeView.setText(this.timeFormat.format(new Date(log.time)));
            // address takes precedence over name. Each branch sets the container's
            // visibility because a recycled row keeps the previous item's state.
            if (log.address != null) {
                holder.addressView.setText(log.address);
                holder.addressLayoutView.setVisibility(View.VISIBLE);
                return row;
            }
            if (log.name != null) {
                holder.addressView.setText(log.name);
                holder.addressLayoutView.setVisibility(View.VISIBLE);
                return row;
            }
            // GONE rather than INVISIBLE, so the hidden line takes no space in the row.
            holder.addressLayoutView.setVisibility(View.GONE);
            return row;
        }
    }
}
