/*
 * Opens the Wi-Fi map page in a WebView and looks up a BSSID on it, using either one passed in the
 * launching intent or one typed into a query dialog. onCreate opens the "wireless" database for
 * reading and onDestroy closes it. The dialog receives that database and the WebView, so it is
 * built only after both exist. A well-formed intent BSSID is queried at once with the device IMEI
 * and, when available, the local MAC. With no BSSID extra, the dialog opens instead.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.wireless.cellmon.db.CellDbHelper;
import android.wireless.cellmon.util.AdBannerHelper;
import android.wireless.cellmon.util.MacAddressFinder;
import android.wireless.cellmon.util.MacCodec;

public class BSSIDMapActivity extends Activity {
	
	WebView webView;
	
	private Button cellQueryButton;
	
	SQLiteDatabase database;
	
	BssidQueryDialog queryDialog;
	
	private View.OnClickListener onQueryClickListener = new BssidMapClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bssid_query_map);
		CellDbHelper helper = new CellDbHelper(this, "wireless");
		database = helper.getReadableDatabase();
		
		webView = (WebView) this.findViewById(R.id.webView1);
		
		cellQueryButton = (Button) findViewById(R.id.cellQuery);
		cellQueryButton.setVisibility(View.VISIBLE);
		// 启用了JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 缓存模式
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// 滚动条风格
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		
		webView.setWebChromeClient(new BssidMapChromeClient(this));
		// 设置WebViewClient处理页面
		webView.setWebViewClient(new MapWebViewClient(this));
		webView.loadUrl("file:///android_asset/wifimap.html");
		cellQueryButton.setOnClickListener(onQueryClickListener);
		
		// A new activity instance starts with queryDialog null, so one dialog is built per
		// instance and reused by the menu's query item.
		if (queryDialog == null) {
			queryDialog = new BssidQueryDialog(this, webView, database);
		}
		Intent intent = getIntent();
		String bssid = intent.getStringExtra("bssid");
		if (bssid == null) {
			queryDialog.showQueryDialog();
		} else if (bssid.matches("^([0-9a-fA-F]{2})(:[0-9a-fA-F]{2}){5}")) {
			
			CellInfoBuilder3 builder = CellInfo2.newBuilder();
			String imei = MyApplication.getInstance().imei;
			
			if (imei == null) {
				MyApplication.getInstance().loadImei();
				imei =  MyApplication.getInstance().imei;
			}
			
			// The IMEI is reloaded once if absent, and "0" is the last fallback, so setImei never
			// receives null.
			if (imei == null) {
				imei = "0";
			}
			long stamp = 0L;
			String stampMac = MacAddressFinder.getLocalMacAddress();
			// Only a 17-character string of the xx:xx:xx:xx:xx:xx shape is parsed. Anything else
			// leaves stamp at 0, and a 0 stamp means setMac is not called.
			if (stampMac != null && stampMac.length() == 17) {
				stamp = MacCodec.parseMac(stampMac);
			}
			if (stamp != 0L) {
				builder.setMac(stamp);
			}
			builder.setImei(imei);
			builder.setBssid(MacCodec.parseMac(bssid));
			// The dialog keeps the BSSID text, and is given it before the query runs.
			queryDialog.bssid = bssid;
			queryDialog.queryBssid(builder);
		
			
		}
		AdBannerHelper.showBanner(this);
	}

	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.bssid_query, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		if (database != null) {
			database.close();
			
		}
		super.onDestroy();
	}



	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		
		
		
		case R.id.action_back:
			finish();
			break;
		case R.id.action_bssid_query: 
			queryDialog.showQueryDialog();
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}
}
