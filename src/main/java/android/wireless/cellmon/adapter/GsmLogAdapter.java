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

/**
 * List adapter for GSM cell log rows. Each item must be a CellDetail.
 */
public final class GsmLogAdapter extends BaseAdapter {
    SimpleDateFormat timeFormat;
    private List items;
    private LayoutInflater inflater;

    public GsmLogAdapter(final Context context, final List items) {
        this.timeFormat = new SimpleDateFormat("HH:mm:ss");
        this.items = items;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    public final Object getItem(final int n) {
        return (this.items != null) ? ((CellDetail)this.items.get(n)) : null;
    }

    public final long getItemId(final int n) {
        return 0L;
    }

    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        View inflate;
        GsmLogHolder tag;
        // Views are inflated and looked up only when no recycled row is passed in.
        if (view == null) {
            inflate = this.inflater.inflate(R.layout.listview_item_gsmcell_log, (ViewGroup)null);
            final GsmLogHolder viewHolder = new GsmLogHolder(this);
            viewHolder.indexView = (TextView)inflate.findViewById(R.id.id);
            viewHolder.lacView = (TextView)inflate.findViewById(R.id.lac);
            viewHolder.cidView = (TextView)inflate.findViewById(R.id.cid);
            viewHolder.timeView = (TextView)inflate.findViewById(R.id.datetime);
            viewHolder.addressView = (TextView) inflate.findViewById(R.id.address);
            viewHolder.addressLayoutView = (LinearLayout)inflate.findViewById(R.id.addressLayout);
            inflate.setTag((Object)viewHolder);
            tag = viewHolder;
        }
        else {
            inflate = view;
            tag = (GsmLogHolder)view.getTag();
        }
        // Binds under the list's monitor. The list must not be null here.
        synchronized (this.items) {
            final CellDetail log = (CellDetail)this.items.get(n);
            tag.indexView.setText(String.valueOf(n + 1));
            tag.lacView.setText(String.valueOf(log.lac));
            tag.cidView.setText(String.valueOf(log.cid));
            // time is epoch milliseconds shown as HH:mm:ss in the default time zone, so the date
            // part is not displayed.
            tag.timeView.setText((CharSequence)this.timeFormat.format(new Date(log.time)));
            // address takes precedence over name. Each branch sets the container's
            // visibility because a recycled row keeps the previous item's state.
            if (log.address != null) {
                tag.addressView.setText((CharSequence)log.address);
                tag.addressLayoutView.setVisibility(View.VISIBLE);
                return inflate;
            }
            if (log.name != null) {
                tag.addressView.setText((CharSequence)log.name);
                tag.addressLayoutView.setVisibility(View.VISIBLE);
                return inflate;
            }
            tag.addressLayoutView.setVisibility(View.GONE);
            return inflate;
        }
    }
}
