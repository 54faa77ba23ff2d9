/*
 * Lists up to 100 logged scan sessions, newest first, from the "logcell" database. It wires up
 * buttons for multi-select mode, select-all and delete of chosen entries, plus tap and long-press
 * handlers; each of these is a listener object built with this activity. multiChoiceMode starts
 * false. The cursor and the writable database stay open for the adapter's whole life and are
 * closed in onDestroy.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.wireless.cellmon.db.GsmCellLogDbHelper;

public class HistoryActivity extends Activity {

	private ListView historyListView;
	GsmHistoryAdapter historyAdapter;
	Button multiChoiceButton;
	private Button allChoiceButton;
	private Button deleteChoiceButton;

	public SQLiteDatabase logDatabase;

	Cursor historyCursor;

	boolean multiChoiceMode = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);

		historyListView = (ListView)super.findViewById(R.id.listView1);
		multiChoiceButton = (Button) super.findViewById(R.id.multiChoice);
		allChoiceButton = (Button) super.findViewById(R.id.allChoise);
		deleteChoiceButton = (Button) super.findViewById(R.id.deleteChoise);
		
		logDatabase = new GsmCellLogDbHelper(this, "logcell").getWritableDatabase();
		// The id column is renamed to _id, and "limit 0,100" keeps only the first 100 rows of the
		// timestamp-descending order.
		historyCursor = logDatabase
		.rawQuery("select id as _id , timestamp, networkType, marker from cell_log_timestamp order by timestamp desc limit 0,100 ", null);

		historyAdapter = new GsmHistoryAdapter(this,this, historyCursor);
		historyListView.setAdapter(historyAdapter);
		multiChoiceButton.setOnClickListener(new MultiSelectToggleListener(this));
		allChoiceButton.setOnClickListener(new SelectAllClickListener(this));
		historyListView.setOnItemClickListener(new HistoryItemClickListener(this));
		historyListView.setOnItemLongClickListener(new NoteDialogLongClickListener(this));
		deleteChoiceButton.setOnClickListener(new DeleteSelectedListener(this));

	}

	@Override
	protected void onDestroy() {
		// The cursor and database are closed here, before the superclass teardown.
		if (historyCursor!=null) {
			historyCursor.close();
		}
		if (logDatabase!=null) {
			logDatabase.close();
		}
		super.onDestroy();
	}
}
