/*
 * Binds rows of a GSM cell-log cursor to list items for HistoryGsmActivity. newView inflates the
 * item layout, and bindView fills in the row number, LAC, CID, formatted log time and an optional
 * name or address line. getItemId reads "_id" from the activity's historyCursor at the given
 * position, so that cursor and the adapter's cursor must list the same rows in the same order.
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

final class GsmLogAdapter extends CursorAdapter { 
	final HistoryGsmActivity activity;
    public  Set selectedTimestamps = new HashSet(); 
	Context context = null;
    int layoutId = R.layout.listview_item_history_gsm;

    public GsmLogAdapter(HistoryGsmActivity historyGsmActivity, Context context, Cursor c) { 
            super(context, c); 
            this.activity = historyGsmActivity;
    } 

    @Override 
    public void bindView(View v, Context context, Cursor c) {   
        // The number shown is the 1-based position in the cursor, e.g. the first row shows 1,
        // whatever its "_id" is.
        long id = c.getPosition() + 1;
    	int mcc = c.getInt(c.getColumnIndex("mcc"));
    	int mnc = c.getInt(c.getColumnIndex("mnc"));
    	int lac = c.getInt(c.getColumnIndex("lac"));
    	int cid = c.getInt(c.getColumnIndex("cid"));
    	String cidName = c.getString(c.getColumnIndex("cidName"));
        String address = c.getString(c.getColumnIndex("address"));
        long logTime = c.getLong(c.getColumnIndex("logTime"));
        
        TextView idTextView = (TextView) v.findViewById(R.id.id);
        TextView lacTextView = (TextView) v.findViewById(R.id.lac);
        TextView cidTextView = (TextView) v.findViewById(R.id.cid);
        TextView logTimeTextView = (TextView) v.findViewById(R.id.logTime);
        TextView addressTextView = (TextView) v.findViewById(R.id.address);
        LinearLayout addressLayout = (LinearLayout) v.findViewById(R.id.addressLayout);
        
        idTextView.setText(String.valueOf(id));
        lacTextView.setText(String.valueOf(lac));
        cidTextView.setText(String.valueOf(cid));
        logTimeTextView.setText(activity.timeFormat.format(new Date(logTime)));
        
        // cidName takes precedence over address, and with neither the address row is hidden. Every
        // branch sets the visibility because item views are recycled.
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
        // Moving the shared historyCursor here changes its position for any other code that reads
        // it afterwards.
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
