/*
 * Binds the top-level history list of HistoryActivity, one row per recorded log keyed by its
 * timestamp. bindView shows the formatted timestamp and the user's note or a hint, and in
 * multi-choice mode a checkbox that reflects selectedTimestamps. getItem and getItemId read the
 * activity's historyCursor at the given position. getItem builds the CellLogTimestamp that click
 * handlers cast to, so list positions must match that cursor's row order.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.wireless.cellmon.been.CellLogTimestamp;
import android.wireless.cellmon.util.DateFormatter;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

final class GsmHistoryAdapter extends CursorAdapter { 
	final HistoryActivity activity;
    /**
     * Holds the timestamps of rows ticked in multi-choice mode. Each row's checkbox image is
     * chosen by whether its timestamp is in this set.
     */
    public  Set selectedTimestamps = new HashSet(); 
	Context context = null;
    int layoutId = R.layout.listview_item_history;

    public GsmHistoryAdapter(HistoryActivity historyActivity, Context context, Cursor c) { 
            super(context, c); 
            this.activity = historyActivity;
    } 

    @Override 
    public void bindView(View v, Context context, Cursor c) {   
        int id = c.getInt(c.getColumnIndex("_id"));
        TextView timestampTextView = (TextView) v.findViewById(R.id.timestamp);
        TextView markerTextView = (TextView) v.findViewById(R.id.marker);
        ImageView checkBox = (ImageView)v.findViewById(R.id.checkBox);
        
        long timestamp = c.getLong(c.getColumnIndex("timestamp"));
        //设置时间
        timestampTextView.setText(DateFormatter.format(new Date(timestamp)));
        
        
        if(activity.multiChoiceMode)
        {
        	//多选模式
        	checkBox.setVisibility(View.VISIBLE);
        	// contains autoboxes the long to a Long, so it matches entries added as Long
        	// timestamps; an Integer with the same value would not match.
        	if (!selectedTimestamps.contains(timestamp))
            {
                checkBox.setImageResource(R.drawable.checkbox_uncheck);
            } else
            {
                checkBox.setImageResource(R.drawable.checkbox_checked);
            }
        } else
        {
          //非多选模式
        	checkBox.setVisibility(View.GONE);
        	// Outside multi-choice mode, rebinding any row drops every selection, so re-entering
        	// the mode starts with nothing ticked.
        	selectedTimestamps.clear();
        }
        
        String marker = c.getString(c.getColumnIndex("marker"));
        // A null or whitespace-only note shows the grey hint inviting a long press; any other note
        // shows in green.
        if(marker == null || "".equals(marker.trim()))
        {
            markerTextView.setText("长按列表可添加说明");
            markerTextView.setTextColor(Color.DKGRAY);
        } else
        {
        	markerTextView.setText(marker);
            markerTextView.setTextColor(Color.GREEN);
        }
    } 

    public Object getItem(int position)
    {
        activity.historyCursor.moveToPosition(position);
        long timestamp = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("timestamp"));
        long id = activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("_id"));
        int networkType = activity.historyCursor.getInt(activity.historyCursor.getColumnIndex("networkType"));
        String marker = activity.historyCursor.getString(activity.historyCursor.getColumnIndex("marker"));
        // A new CellLogTimestamp is built on each call. Its id is set separately because this
        // constructor takes only the timestamp, network type and marker.
        CellLogTimestamp cellLogTimestamp = new CellLogTimestamp(timestamp, networkType, marker);
        cellLogTimestamp.id = id;
        return cellLogTimestamp;
    }

    public long getItemId(int position)
    {
        activity.historyCursor.moveToPosition(position);
        return activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("_id"));
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup vg) {
    	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	
            View v = inflater.inflate(layoutId , vg, false);

            return v;
    } 

}
