/*
 * Lists the parcelable results from the "result" extra through SsidResultAdapter, and passes item
 * taps to SsidItemClickListener.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

public class SSIDResultListActivity extends Activity {
	private ListView resultListView;
	private SsidResultAdapter resultAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ssid_result);
		resultListView = (ListView)super.findViewById(R.id.listView1);
		Intent intent = getIntent();
		ArrayList result = intent.getParcelableArrayListExtra("result");
		resultAdapter = new SsidResultAdapter(this, this, result);
		resultListView.setAdapter(resultAdapter);
		resultListView.setOnItemClickListener(new SsidItemClickListener(this));
	}
}
