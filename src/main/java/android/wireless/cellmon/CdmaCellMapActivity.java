/*
 * Lets the user look up a CDMA base station by SID, NID and BID, narrowed by province, city and
 * district pickers, and shows results and signal settings on a map page in a WebView. onCreate
 * first makes sure the "fixation" region database holds provinces, copying it from assets when the
 * file is absent or empty. That database then stays open until onDestroy. If the launching intent
 * carries a nonzero bid, a CellQueryTask starts at once behind a progress dialog; otherwise the
 * query dialog opens. Dialog buttons, spinners, seek bars and buttons are served by listener
 * classes that receive this activity and its fields.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.wireless.cellmon.db.ChinaCityDbHelper;
import android.wireless.cellmon.been.Province;
import android.wireless.cellmon.database.ChinaRegionDao;
import android.wireless.cellmon.util.AdBannerHelper;
import android.wireless.cellmon.util.RandomUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

public class CdmaCellMapActivity extends Activity  {
	final static String TAG = CdmaCellMapActivity.class.getSimpleName();
	WebView webView;
	CellQueryTask queryTask;
	CellLocateTask signalQueryTask;
	CellHeatTask cellSignalTask;
	ProgressDialog progressDialog;
	SeekBar opacitySeekBar;
	SeekBar radiusSeekBar;
	TextView opacityText;
	TextView radiusText;
	private Button cellQueryButton;
	Button cellSignalQueryButton;
	
	LinearLayout signalSettingLayout;
	
	
	public SQLiteDatabase database;
	
	private View.OnClickListener onCellQueryClickListener = new CellMapButtonListener(this);

	/**
	 * When true, the dialog shows sid, nid and bid in hex and checks the hex radio button. It
	 * starts false, so values first appear in decimal.
	 */
	boolean hexMode = false;
	
	/**
	 * The last SID, NID and BID. A value of 0 or below leaves the matching dialog field empty.
	 */
	int sid, nid, bid;
	int cachedMcc, cachedMnc, cachedSid;
	int cachedNid, cachedBid;
	
	/**
	 * Region rows backing the spinners. provinceList is reloaded from the database each time the
	 * dialog opens.
	 */
	List provinceList;
	List cityList;
	List districtList;
	

	private SeekBar.OnSeekBarChangeListener opacityChangeListener = new OpacitySeekBarListener(this);
	private SeekBar.OnSeekBarChangeListener radiusChangeListener = new RadiusSeekBarListener(this);

	static int queryCount = 0;

	// 通过反射修改对话框的mShowing标志, 用于控制按钮点击后对话框是否关闭
	static void setDialogShowing(DialogInterface dialogInterface, boolean showing) {
		try {
			// The field is looked up on the direct superclass of the dialog's runtime class. Any
			// failure is only printed and leaves the dialog's state unchanged.
			Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialogInterface, showing);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Overwrites pathfile with the asset "fixation", copying up to 1024 bytes at a time until
	 * read() returns -1. On an IOException the partial file is removed, so the next start copies again.
	 * Each stream is closed in its own try, so one failed close does not skip the other.
	 */
	private void copyFixtureDatabase(File pathfile) {
		AssetManager assets = getAssets();
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			inputStream = assets.open("fixation");
			// The databases directory may not exist yet, and FileOutputStream does not create
			// missing parent directories.
			pathfile.getParentFile().mkdirs();
			fileOutputStream = new FileOutputStream(pathfile);
			byte[] bytes = new byte[1024];
			int length = 0;
			while ((length = inputStream.read(bytes)) > 0) {
				fileOutputStream.write(bytes, 0, length);
			}
			fileOutputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			pathfile.delete();
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	
	
	/**
	 * Spinner positions of the chosen region, where 0 is the placeholder. They start at 0, so the
	 * province spinner first opens on the placeholder.
	 */
	int selectedProvince, selectedCity, selectedDistrict;

	
	/**
	 * Each call inflates a fresh view and builds a new dialog, filling its fields from the
	 * activity's saved values. The spinner and button listeners receive the views they need along
	 * with this activity.
	 */
	final void showQueryDialog() {
		LinearLayout dialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_cdma_cell_query, null);
		final EditText sidText = (EditText) dialogView.findViewById(R.id.dialog_sid);
		final EditText nidText = (EditText) dialogView.findViewById(R.id.dialog_nid);
		final EditText bidText = (EditText) dialogView.findViewById(R.id.dialog_bid);
		final Spinner provinceSpinner = (Spinner) dialogView.findViewById(R.id.province);
		final Spinner citySpinner = (Spinner) dialogView.findViewById(R.id.city);
		final Spinner districtSpinner = (Spinner) dialogView.findViewById(R.id.district);
		
		final RadioButton hexTen = (RadioButton) dialogView.findViewById(R.id.radioHexTen);
		final RadioButton hexSix = (RadioButton) dialogView.findViewById(R.id.radioHexSixteen);
		
		if (sid > 0) {
			sidText.setText(String.valueOf(sid));
		}
		if (nid > 0) {
			nidText.setText(nid+"");
		}
		if (bid > 0) {
			bidText.setText(bid+"");
		}
		if (hexMode) {
			hexSix.setChecked(true);
		} else {
			hexSix.setChecked(false);
		}
		
		provinceList = ChinaRegionDao.getProvinces(database);
		// Spinner position 0 is always the "..." placeholder, so position i maps to
		// provinceList.get(i - 1). For example, 3 provinces give a 4-entry array, and no provinces leave only the
		// placeholder.
		String[] provinces = new String[]{"..."};
		if (provinceList.size() > 0) {
			provinces = new String[provinceList.size() + 1];
			provinces[0] = "...";
			for (int i = 1; i < provinceList.size()+1; i ++) {
				Province p = (Province) provinceList.get(i-1);
				provinces[i] = p.province;
			}
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, R.layout.spinner_item, provinces);
		provinceSpinner.setAdapter(adapter);
		
		// City and district start with only the placeholder entry. Each level's listener is given
		// the spinner one level below it.
		String[] cities = new String[]{"..."};
		adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, cities);
		citySpinner.setAdapter(adapter);
		String[] districts = new String[]{"..."};
		adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, districts);
		districtSpinner.setAdapter(adapter);
		if (selectedProvince >= 0) {
			provinceSpinner.setSelection(selectedProvince);
		}
		// In hex mode the values are shown in hex, as the query listener then reads them.
		if (sid > 0) {
			sidText.setText(hexMode ? Integer.toHexString(sid) : String.valueOf(sid));
		}
		if (nid > 0) {
			nidText.setText(hexMode ? Integer.toHexString(nid) : String.valueOf(nid));
		}
		if (bid > 0) {
			bidText.setText(hexMode ? Integer.toHexString(bid) : String.valueOf(bid));
		}
		
		provinceSpinner.setOnItemSelectedListener(new FirstLevelSelectListener(this, citySpinner));
		citySpinner.setOnItemSelectedListener(new SecondLevelSelectListener(this, districtSpinner));
		districtSpinner.setOnItemSelectedListener(new ThirdLevelSelectListener(this));
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("CDMA基站查询");
		builder.setIcon(R.drawable.wifi);
		// 自定义布局
		builder.setView(dialogView);
		// 设置按钮
		builder.setPositiveButton("取    消", new DismissDialogListener(this));
		builder.setNeutralButton("重    置", new ResetFieldsListener(this, sidText, nidText, provinceSpinner, citySpinner, districtSpinner));
		builder.setNegativeButton("查    询", new SidNidBidQueryListener(this, hexTen, sidText, nidText, bidText));
		
		
		AlertDialog dialog = builder.create();
		// Back cannot close this dialog, so it ends only through one of its three buttons.
		dialog.setCancelable(false);
		dialog.show();
		
	}

	
	/**
	 * Back cannot close this progress dialog either. Its cancel button's listener receives both
	 * this activity and the dialog.
	 */
	final ProgressDialog createProgressDialog() {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setButton("取  消", new CancelTasksListener(this, progressDialog));
		return progressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cell_query_map);

		File pathfile = getDatabasePath("fixation");
		// A missing file is copied from assets and then opened. An existing file is opened and
		// checked for provinces; a null or empty result closes it, copies the asset over it and
		// reopens it. A failed copy deletes the partial file before the helper opens the path.
		if (!pathfile.exists()) {
			copyFixtureDatabase(pathfile);
			database = (new ChinaCityDbHelper(this, "fixation")).getWritableDatabase();
		} else {
			database = (new ChinaCityDbHelper(this, "fixation")).getWritableDatabase();
			List result = ChinaRegionDao.getProvinces(database);
			if (result == null || result.size() <= 0) {
				database.close();
				copyFixtureDatabase(pathfile);
				database = (new ChinaCityDbHelper(this, "fixation")).getWritableDatabase();
			}
		}
		
		
		webView = (WebView) this.findViewById(R.id.webView1);

		opacitySeekBar = (SeekBar) this.findViewById(R.id.seekbar_opacity);
		radiusSeekBar = (SeekBar) this.findViewById(R.id.seekbar_radius);
		opacityText = (TextView) this.findViewById(R.id.tv_opacity);
		radiusText = (TextView) this.findViewById(R.id.tv_radius);
		signalSettingLayout = (LinearLayout) this
				.findViewById(R.id.signalMapSettingLayout);

		cellQueryButton = (Button) findViewById(R.id.cellQuery);
		cellQueryButton.setVisibility(View.VISIBLE);
		cellSignalQueryButton = (Button) findViewById(R.id.cellSignalQuery);
		// 启用了JavaScript
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 缓存模式
		webView.getSettings().setCacheMode(
				WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// 滚动条风格
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("utf-8");

		webView.setWebChromeClient(new CellMapChromeClient(this));
		// 设置WebViewClient处理页面
		webView.setWebViewClient(new CellMapWebViewClient(this));
		webView.loadUrl("file:///android_asset/cdmacellsignal.html");
		
		opacitySeekBar.setOnSeekBarChangeListener(opacityChangeListener);
		radiusSeekBar.setOnSeekBarChangeListener(radiusChangeListener);
		cellQueryButton.setOnClickListener(onCellQueryClickListener);
		
		cellSignalQueryButton.setOnClickListener(new SignalQueryClickListener(this));
		// Each extra defaults to 0 when absent, and only a bid of 0 decides between showing the
		// dialog and querying at once. For example, sid 5 with no bid still opens the dialog.
		Intent intent = getIntent();
		int mcc;
		if (intent.hasExtra("mcc")) 
			mcc = intent.getIntExtra("mcc", 0);
		else mcc = 0;
		int mnc;
		if (intent.hasExtra("mnc"))
			mnc = intent.getIntExtra("mnc", 0);
		else mnc = 0;
		int querySid;
		if (intent.hasExtra("sid")) 
			querySid = intent.getIntExtra("sid", 0);
		else querySid = 0;
		int queryNid;
		if (intent.hasExtra("nid"))
			queryNid = intent.getIntExtra("nid", 0);
		else queryNid = 0;
		int queryBid;
		if (intent.hasExtra("bid"))
			queryBid = intent.getIntExtra("bid", 0);
		else queryBid = 0;
		if (queryBid == 0) {
			this.showQueryDialog();
		} else {
			// The progress dialog is created on first need and kept in the field, so the same
			// instance can be shown again.
			if (progressDialog == null) {
				progressDialog = createProgressDialog();
			}
			progressDialog.setTitle("基站查询");
			progressDialog.setMessage("正在查询中, 请稍后  ... ");
			// 取消未结束的任务
			if (queryTask != null) {
				queryTask.cancel(true);
			}
			queryTask = new CellQueryTask(this);
			// A fresh random seq is drawn per request. The bid is sent as encode(seq, queryBid),
			// and the password is that result encoded again with seq as the second argument, so
			// both values change from request to request.
			int seq = RandomUtil.nextRandomInt();
			
			// Same IMEI lookup as on the Wi-Fi map: one reload if absent, then "0", so setImei
			// never receives null.
			String imei = MyApplication.getInstance().imei;
			if (imei == null) {
				MyApplication.getInstance().loadImei();
				imei =  MyApplication.getInstance().imei;
			}
			if (imei == null) {
				imei = "0";
			}
			RequestBuilder req = RequestBuilders.newBuilder();
			req.setImei(imei);
			req.setMcc(mcc);
			req.setMnc(mnc);
			req.setSid(querySid);
			req.setNid(queryNid);
			int key = NativeUtils.encode(seq, queryBid);
			req.setBid(key);
			req.setPasswd(NativeUtils.encode(key, seq));
			req.setReqSignalPointData(true);
			queryTask.execute(req);
			progressDialog.show();
		}
		
		
		
		AdBannerHelper.showBanner(this);
		

		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cell_query, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		// The region database opened in onCreate stays open while the activity lives, since
		// showQueryDialog reads it every time the dialog opens. It is closed only here.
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
		// Here the bssid_query menu item reopens the CDMA query dialog. The return value still
		// comes from the superclass.
		case R.id.action_bssid_query: 
			showQueryDialog();
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}


	
}
