/*
 * Shows the CDMA cell log rows recorded for one session timestamp taken from the Intent. It uses
 * CdmaHistoryAdapter, and item taps go to CdmaHistoryItemClickListener. The cursor and database
 * opened in onCreate are closed in onDestroy.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ListView;
import android.wireless.cellmon.db.GsmCellLogDbHelper;

import java.text.SimpleDateFormat;

public class HistoryCdmaActivity extends Activity {

	private ListView historyListView;
	private CdmaHistoryAdapter historyAdapter;
	public SQLiteDatabase logDatabase;
	Cursor historyCursor;
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_gsm);
		historyListView = (ListView)super.findViewById(R.id.listView1);
		logDatabase = new GsmCellLogDbHelper(this, "logcell").getWritableDatabase();
		// Rows are matched on the exact timestamp of the chosen session. Without the extra, the
		// timestamp is 0 and only rows logged with timestamp 0 match. The value is bound as a
		// string parameter.
		long timestamp = getIntent().getLongExtra("timestamp", 0);
		historyCursor = logDatabase
				.rawQuery("select id as _id , mcc, mnc, bid, sid, nid, lat, radius, timestamp, cidName, address, logTime from cdma_cell_log  where timestamp=?  ",new String[]{timestamp+""});
		
		 historyAdapter = new CdmaHistoryAdapter(this, this, historyCursor);
		historyListView.setAdapter(historyAdapter);
		historyListView.setOnItemClickListener(new CdmaHistoryItemClickListener(this));
		
	
	}

	@Override
	protected void onDestroy() {
		historyCursor.close();
		logDatabase.close();
		super.onDestroy();
	}

}
