/*
 * Binds a list of CellInfo records to list view rows, one row per record, showing a 1-based index,
 * the nid, sid and bid values and the record's time of day. A row's child views are looked up
 * once, when its layout is first inflated, and kept in a CdmaLogHolder stored as the row's tag.
 * Recycled rows read the holder back from the tag and are refilled. Each row is filled while
 * holding the list's own monitor, so code that changes the list under the same lock cannot do so
 * mid-bind.
 */
package android.wireless.cellmon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.wireless.cellmon.R;
import android.wireless.cellmon.been.CellInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class CdmaLogAdapter extends BaseAdapter {
    /**
     * The HH:mm:ss pattern formats only the time of day, so entries from different days show no
     * date.
     */
    SimpleDateFormat timeFormat;
    private List items;
    private LayoutInflater inflater;

    public CdmaLogAdapter(final Context context, final List items) {
        this.timeFormat = new SimpleDateFormat("HH:mm:ss");
        this.items = items;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty, so the view shows no rows.
     */
    public final int getCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    public final Object getItem(final int position) {
        return (this.items != null) ? ((CellInfo)this.items.get(position)) : null;
    }

    /**
     * Every position reports id 0, so ids don't tell rows apart.
     */
    public final long getItemId(final int position) {
        return 0L;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View row;
        CdmaLogHolder holder;
        // A null convertView means the list has no row to recycle, so the layout is inflated and
        // its views are cached in a new holder set as the tag.
        if (convertView == null) {
            row = this.inflater.inflate(R.layout.listview_item_cdmacell_log, null);
            holder = new CdmaLogHolder(this);
            holder.indexView = (TextView)row.findViewById(R.id.id);
            holder.nidView = (TextView)row.findViewById(R.id.nid);
            holder.sidView = (TextView)row.findViewById(R.id.sid);
            holder.bidView = (TextView)row.findViewById(R.id.bid);
            holder.timeView = (TextView)row.findViewById(R.id.datetime);
            row.setTag(holder);
        }
        else {
            row = convertView;
            holder = (CdmaLogHolder)convertView.getTag();
        }
        synchronized (this.items) {
            final CellInfo log = (CellInfo) this.items.get(position);
            holder.indexView.setText(String.valueOf(position + 1));
            holder.nidView.setText(String.valueOf(log.nid));
            holder.sidView.setText(String.valueOf(log.sid));
            // Masking keeps the low 16 bits, so the shown value is always 0 to 65535: 70000
            // becomes 4464 and -1 becomes 65535.
            holder.bidView.setText(String.valueOf(log.bid & 65535));
            holder.timeView.setText(this.timeFormat.format(new Date(log.time)));
            return row;
        }
    }
}
