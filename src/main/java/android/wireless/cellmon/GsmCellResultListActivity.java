/*
 * Lists the parcelable results passed in the "result" extra through CellResultAdapter, and handles
 * item taps with CellResultItemClickListener. localQuery comes from the "localQuery" extra and is
 * 0 when that extra is absent.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

public class GsmCellResultListActivity extends Activity {
	private ListView resultListView;
	private CellResultAdapter resultAdapter;
	int localQuery = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gsm_cell_three_level_result);
		resultListView = (ListView) super.findViewById(R.id.listView1);
		Intent intent = getIntent();
		ArrayList result = intent.getParcelableArrayListExtra("result");
		localQuery = intent.getIntExtra("localQuery", 0);
		resultAdapter = new CellResultAdapter(this, this, result);
		resultListView.setAdapter(resultAdapter);
		resultListView.setOnItemClickListener(new CellResultItemClickListener(this));
	}

}
