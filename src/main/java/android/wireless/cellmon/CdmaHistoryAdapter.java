/*
 * Binds rows of a CDMA cell-log cursor to list items for HistoryCdmaActivity. newView inflates the
 * item layout, and bindView fills in the row number, SID, NID, BID, formatted log time and an
 * optional name or address line from the cursor's current row. getItemId reads "_id" through the
 * activity's historyCursor, not the cursor handed to the adapter, so both must list the same rows
 * in the same order.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

final class CdmaHistoryAdapter extends CursorAdapter { 
	final HistoryCdmaActivity activity;
    public  Set selectedTimestamps = new HashSet(); 
	Context context = null;
    int layoutId = R.layout.listview_item_history_cdma;

    public CdmaHistoryAdapter(HistoryCdmaActivity historyCdmaActivity, Context context, Cursor c) { 
            super(context, c); 
            this.activity = historyCdmaActivity;
    } 

    @Override 
    public void bindView(View v, Context context, Cursor c) {   
        // The number shown is the 1-based list position, not a database id: the third row shows 3,
        // whatever its "_id" is.
        long id = c.getPosition() + 1;
        int mcc = c.getInt(c.getColumnIndex("mcc"));
        int mnc = c.getInt(c.getColumnIndex("mnc"));
        int bid = c.getInt(c.getColumnIndex("bid"));
    	int sid = c.getInt(c.getColumnIndex("sid"));
    	int nid = c.getInt(c.getColumnIndex("nid"));
    	String cidName = c.getString(c.getColumnIndex("cidName"));
        String address = c.getString(c.getColumnIndex("address"));
        long logTime = c.getLong(c.getColumnIndex("logTime"));
        
        TextView idTextView = (TextView) v.findViewById(R.id.id);
        TextView sidTextView = (TextView) v.findViewById(R.id.sid);
        TextView nidTextView = (TextView) v.findViewById(R.id.nid);
        TextView bidTextView = (TextView) v.findViewById(R.id.bid);
        TextView logTimeTextView = (TextView) v.findViewById(R.id.logTime);
        TextView addressTextView = (TextView) v.findViewById(R.id.address);
        LinearLayout addressLayout = (LinearLayout) v.findViewById(R.id.addressLayout);
        
        idTextView.setText(String.valueOf(id));
        sidTextView.setText(String.valueOf(sid));
        nidTextView.setText(String.valueOf(nid));
        bidTextView.setText(String.valueOf(bid));
        // logTime is epoch milliseconds, and the activity's shared timeFormat turns it into the
        // displayed text.
        logTimeTextView.setText(activity.timeFormat.format(new Date(logTime)));
        
        // A cell name wins over the address, and with neither the whole address row is hidden.
        // Every branch sets the visibility because item views are recycled, so a reused view must
        // not keep the previous row's state.
        if (cidName != null)
        {
        	addressTextView.setText(cidName);
        	addressLayout.setVisibility(View.VISIBLE);
        } else if (address != null)
        {
        	addressTextView.setText(address);
        	addressLayout.setVisibility(View.VISIBLE);
        } else {
        	addressLayout.setVisibility(View.GONE);
        }
        
    } 

    public long getItemId(int position)
    {
        // This moves the activity's shared cursor, so any code walking that cursor loses its place
        // after this call.
        activity.historyCursor.moveToPosition(position);
        return activity.historyCursor.getLong(activity.historyCursor.getColumnIndex("_id"));
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup vg) {
    	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	
            // The parent is passed for layout parameters with attach set to false, because the
            // list adds the returned view itself.
            View v = inflater.inflate(layoutId , vg, false);

            return v;
    } 

}
