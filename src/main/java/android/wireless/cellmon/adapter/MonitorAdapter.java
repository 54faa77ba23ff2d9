/*
 * Shows one row per target string, with three parts. The first is the target text with the marker
 * removed. The second is a remark saved in the "target_monitor" preferences under the full target
 * string. The third is a CharView fed with that target's signal list from the map. Views are
 * cached per row in a MonitorHolder tag. The targets list and the signal map are the caller's own
 * objects, held by reference, so caller changes show on the next getView.
 */
package android.wireless.cellmon.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.wireless.cellmon.R;
import android.wireless.cellmon.view.CharView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MonitorAdapter extends BaseAdapter {
    /**
     * The marker is stripped from a target only for display; the remark and signal lookups use the
     * unstripped string. Two targets that differ only by the marker therefore show the same text
     * but read separate data.
     */
    public static String marker = "X#@#x#X";
    Map signalsByTarget;
    private Context context;
    private List targets;
    private LayoutInflater inflater;

    public MonitorAdapter(final Context context, final List targets, final Map signalsByTarget) {
        this.signalsByTarget = new HashMap();
        this.context = context;
        this.targets = targets;
        this.signalsByTarget = signalsByTarget;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return (this.targets != null) ? this.targets.size() : 0;
    }

    public final Object getItem(final int position) {
        return (this.targets != null) ? ((String)this.targets.get(position)) : null;
    }

    /**
     * The position itself is the id, so ids are unique within the current list.
     */
    public final long getItemId(final int position) {
        return position;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        View row;
        MonitorHolder holder;
        if (convertView == null) {
            row = this.inflater.inflate(R.layout.listview_item_monitor, null);
            holder = new MonitorHolder(this);
            holder.targetView = (TextView)row.findViewById(R.id.target);
            holder.remarkView = (TextView)row.findViewById(R.id.remark);
            holder.signalMapView = (CharView)row.findViewById(R.id.monitor_signalMap);
            row.setTag(holder);
        }
        else {
            row = convertView;
            holder = (MonitorHolder)convertView.getTag();
        }
        synchronized (this.targets) {
            // Preferences are read on every bind, so a remark saved elsewhere appears the next
            // time the row is drawn; a target with no saved remark shows an empty string.
            final SharedPreferences preferences = this.context.getSharedPreferences("target_monitor", Context.MODE_PRIVATE);
            final String target = (String)this.targets.get(position);
            final String remark = preferences.getString(target, "");
            // The list is handed to the chart by reference, and invalidate() asks for a redraw.
            // Without it, a recycled CharView could keep showing the previous target's drawing.
            holder.signalMapView.signals = (List) this.signalsByTarget.get(target);
            holder.signalMapView.invalidate();
            holder.targetView.setText(target.replace(MonitorAdapter.marker, ""));
            holder.remarkView.setText(remark);
            return row;
        }
    }
}
