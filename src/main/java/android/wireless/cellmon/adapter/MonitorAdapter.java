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

/**
 * Adapter over target keys. Each row shows the target, its stored remark and its signal chart.
 */
public final class MonitorAdapter extends BaseAdapter {
    /**
     * Removed from target keys before display, so "123X#@#x#X" shows as "123".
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

    public final Object getItem(final int n) {
        return (this.targets != null) ? ((String)this.targets.get(n)) : null;
    }

    public final long getItemId(final int n) {
        // Unlike the other adapters, the id is the position.
        return n;
    }

    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        View inflate;
        MonitorHolder tag;
        if (view == null) {
            inflate = this.inflater.inflate(R.layout.listview_item_monitor, (ViewGroup)null);
            final MonitorHolder viewHolder = new MonitorHolder(this);
            viewHolder.targetView = (TextView)inflate.findViewById(R.id.target);
            viewHolder.remarkView = (TextView)inflate.findViewById(R.id.remark);
            viewHolder.signalMapView = (CharView)inflate.findViewById(R.id.monitor_signalMap);
            inflate.setTag((Object)viewHolder);
            tag = viewHolder;
        }
        else {
            inflate = view;
            tag = (MonitorHolder)view.getTag();
        }
        synchronized (this.targets) {
            // Remarks are stored in the "target_monitor" preferences, keyed by the raw target
            // string with the marker included. A missing key yields "".
            final SharedPreferences preferences = this.context.getSharedPreferences("target_monitor", Context.MODE_PRIVATE);
            final String s = (String)this.targets.get(n);
            final String ss = preferences.getString(s, "");
            // This is null when the map has no entry for the target.
            tag.signalMapView.signals = (List) this.signalsByTarget.get(s);
            // Schedules a redraw so the chart reflects the list just assigned.
            tag.signalMapView.invalidate();
            final String string = s.replace(MonitorAdapter.marker, "");
            tag.targetView.setText((CharSequence)string);
            tag.remarkView.setText((CharSequence)ss);
            return inflate;
        }
    }
}
