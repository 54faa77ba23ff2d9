/*
 * Shows a cell-tower map in a WebView loaded from a bundled HTML page, and lets the user query a
 * cell either from values passed in the starting Intent or through a query dialog. onCreate opens
 * two databases: a readable "wireless" one and a writable "fixation" one. The "fixation" one is
 * copied from the assets when it is missing or has no provinces, and the query dialog later reads
 * provinces from it. Fields such as unicomChecked, localChecked, hexMode, selectedProvince,
 * selectedCity, lac and cid carry the dialog's state between openings. The listener objects, built
 * with this activity, read and update that state. Both databases are closed in onDestroy.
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
import android.wireless.cellmon.db.CellDbHelper;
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

public class GsmCellMapActivity extends Activity {

	static int queryCount = 0;
	ProgressDialog progressDialog;
	public SQLiteDatabase wirelessDatabase;
	WebView webView;
	CellQueryTask2 cellQueryTask;
	CellQueryState cellQueryState;
	SignalQueryTask signalQueryTask;
	private Button cellQueryButton;
	Button signalQueryButton;
	LinearLayout signalSettingLayout;
	int queryMode = 0;
	int cachedMcc;
	int cachedMnc;
	int cachedLac;
	int cachedCid;
	List regionList;
	List cityList;
	List districtList;
	int selectedProvince;
	int selectedCity;
	int selectedDistrict;
	/**
	 * Last entered LAC and cell ID. showQueryDialog prefills them only when positive, in hex or
	 * decimal by hexMode; for example, lac 4660 shows as "1234" in hex mode.
	 */
	int lac;
	int cid;
	/**
	 * Built during field initialisation with this activity, before onCreate runs, and attached to
	 * the cell query button in onCreate.
	 */
	private View.OnClickListener cellQueryClickListener = new MapButtonListener(this);
	
	boolean unicomChecked = false;
	boolean localChecked = false;
	boolean hexMode = false;
	SeekBar opacitySeekBar;
	SeekBar radiusSeekBar;
	TextView opacityText;
	TextView radiusText;
	private SeekBar.OnSeekBarChangeListener opacityListener = new OpacitySeekListener(this);
	private SeekBar.OnSeekBarChangeListener radiusListener = new RadiusSeekListener(this);
	int pageOffset = 0;
	int pageRowCount = 100;

	// Sets the private mShowing flag of the dialog's superclass by reflection.
	static void setDialogShowing(DialogInterface dialog, boolean showing) {
		try {
			// getSuperclass is used because the field is looked up on the parent of the dialog's
			// runtime class. Any failure, such as no field of that name, is only printed and
			// leaves the flag as it was.
			Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, showing);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds a fresh dialog on every call, re-reading the provinces from fixationDatabase, so
	 * onCreate must have opened that database first.
	 */
	final void showQueryDialog() {
		final LayoutInflater factory = LayoutInflater.from(this);
		LinearLayout v = (LinearLayout) factory.inflate(R.layout.dialog_gsm_cell_query, null);
		RadioButton radioUnicom = (RadioButton) v.findViewById(R.id.radioUnicom);
		RadioButton radioLocal = (RadioButton) v.findViewById(R.id.radioLocal);
		RadioButton radioMobile = (RadioButton) v.findViewById(R.id.radioMobile);
		RadioButton radioDec = (RadioButton) v.findViewById(R.id.radioHexTen);
		RadioButton radioHex = (RadioButton) v.findViewById(R.id.radioHexSixteen);

		final EditText lacText = (EditText) v.findViewById(R.id.dialog_lac);
		final EditText cidText = (EditText) v.findViewById(R.id.dialog_cid);
		Spinner provinceSpinner = (Spinner) v.findViewById(R.id.province);
		Spinner citySpinner  = (Spinner) v.findViewById(R.id.city);
		Spinner districtSpinner = (Spinner) v.findViewById(R.id.district);
		LinearLayout provinceLayout = (LinearLayout) v.findViewById(R.id.provinceLayout);
		LinearLayout districtLayout = (LinearLayout) v.findViewById(R.id.districtLayout);
		LinearLayout cityLayout = (LinearLayout) v.findViewById(R.id.cityLayout);


		// The radio buttons are set from the saved fields so that a reopened dialog shows the
		// previous choices.
		if (unicomChecked) {
			radioUnicom.setChecked(true);
		}else{
			radioUnicom.setChecked(false);
		}
		if (localChecked) {
			radioLocal.setChecked(true);
			// The hint appears only in local mode, and it is cleared otherwise so that a reopened
			// dialog does not keep it from an earlier local query.
			lacText.setHint("可忽略小区码");
		}else{
			lacText.setHint(null);
			radioLocal.setChecked(false);
		}
		if (hexMode) {
			radioHex.setChecked(true);
		}else{
			radioHex.setChecked(false);
		}
		// City and district rows are shown only when an earlier choice selected a city.
		if (selectedCity>0) {
			cityLayout.setVisibility(View.VISIBLE);
			districtLayout.setVisibility(View.VISIBLE);
		}

		radioLocal.setOnCheckedChangeListener(new IgnoreCidCheckListener(this, lacText, provinceLayout, districtLayout, cityLayout));

		regionList = ChinaRegionDao.getProvinces(fixationDatabase);

		// Position 0 is always the "..." placeholder and province i sits at position i, so a
		// spinner position p maps to regionList.get(p - 1). For example, 3 provinces give an array
		// of length 4. With no provinces, only the placeholder is shown.
		String[] regions = new String[]{"..."};

		if (regionList.size()>0) {
			regions = new String[regionList.size() + 1];
			regions[0] = "...";
			for (int i = 1; i < regionList.size() + 1; i++) {
				regions[i] = ((Province) regionList.get(i - 1)).province;
			}
		}
		ArrayAdapter provinceAdapter = new ArrayAdapter(this, R.layout.spinner_item, regions);
		provinceSpinner.setAdapter(provinceAdapter);

		// The city and district spinners start with only the placeholder; the province and city
		// selection listeners receive these spinners so they can update them.
		String[] cities = new String[]{"..."};
		ArrayAdapter cityAdapter  = new ArrayAdapter(this, R.layout.spinner_item, cities);
		citySpinner.setAdapter(cityAdapter);

		String[] districts = new String[]{"..."};
		ArrayAdapter districtAdapter  = new ArrayAdapter(this, R.layout.spinner_item, districts);
		districtSpinner.setAdapter(districtAdapter);

		// With the default selectedProvince of 0, this selects the placeholder.
		if(selectedProvince>=0){
			provinceSpinner.setSelection(selectedProvince);
		}

		// This if has no braces, so the inner if/else is its whole body and the LAC field stays
		// empty when lac is 0 or less.
		if(lac>0)
			if(hexMode){
				lacText.setText(Integer.toHexString(lac));
			}else{
				lacText.setText(String.valueOf(lac));
			}
		if(cid>0){
			if(hexMode){
				cidText.setText(Integer.toHexString(cid));
			}else{
				cidText.setText(String.valueOf(cid));
			}
		}

		// Each listener gets the views it has to change. The province listener also gets the local
		// radio and the LAC field, and the city listener gets the district spinner and row.
		provinceSpinner.setOnItemSelectedListener(new ProvinceSpinnerListener(this, citySpinner, cityLayout, districtLayout, districtSpinner, radioLocal, lacText));
		citySpinner.setOnItemSelectedListener(new CitySpinnerListener(this, districtSpinner, districtLayout));
		districtSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("移动联通基站查询");
		builder.setIcon(R.drawable.wifi);
		builder.setView(v);
		// Button roles by label: positive is cancel, neutral is reset (it receives the fields and
		// spinners to clear), and negative runs the query with the radios and text fields.
		builder.setPositiveButton("取    消", new ConfirmDialogListener(this));
		builder.setNeutralButton("重    置", new ResetDialogListener(this, lacText, cidText, provinceSpinner, citySpinner, districtSpinner));
		builder.setNegativeButton("查    询", new QueryConfirmListener(this, radioUnicom, radioLocal, radioHex, lacText, cidText, radioDec, radioMobile));

		final AlertDialog dialog = builder.create();
		// Not cancelable, so back or an outside touch does not close it; only the three buttons
		// can.
		dialog.setCancelable(false);
		dialog.show();
		
	}
	/**
	 * The dialog cannot be dismissed by back; only its cancel button closes it, through
	 * ProgressCancelListener, which receives this dialog.
	 */
	final ProgressDialog createProgressDialog() {
		final ProgressDialog pDialog = new ProgressDialog(this);
		pDialog.setCancelable(false);
		pDialog.setButton("取  消", new ProgressCancelListener(this, pDialog));
		return pDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cell_query_map);
		wirelessDatabase = new CellDbHelper(this, "wireless").getReadableDatabase();
		File file = getDatabasePath("fixation");
		// First run: the asset copy is written before the helper opens the file.
		if (!file.exists()) {
			copyAssetTo(file);
			fixationDatabase = new ChinaCityDbHelper(this, "fixation").getWritableDatabase();
		}else{
			fixationDatabase = new ChinaCityDbHelper(this, "fixation").getWritableDatabase();
			// An existing file with no provinces, or a null list, is treated as unusable: it is
			// closed, overwritten from the asset and reopened. Closing first keeps the open handle
			// from pointing at a file that is being replaced.
			List regions = ChinaRegionDao.getProvinces(fixationDatabase);
			if (regions==null||regions.size()<=0) {
				fixationDatabase.close();
				copyAssetTo(file);
				fixationDatabase = new ChinaCityDbHelper(this, "fixation").getWritableDatabase();
			}
		}
		webView = (WebView) findViewById(R.id.webView1);
		opacitySeekBar = (SeekBar) findViewById(R.id.seekbar_opacity);
		radiusSeekBar = (SeekBar) findViewById(R.id.seekbar_radius);
		opacityText = (TextView) findViewById(R.id.tv_opacity);
		radiusText = (TextView) findViewById(R.id.tv_radius);
		signalSettingLayout = (LinearLayout) findViewById(R.id.signalMapSettingLayout);
		cellQueryButton = (Button) findViewById(R.id.cellQuery);
		cellQueryButton.setVisibility(View.VISIBLE);
		signalQueryButton = (Button) findViewById(R.id.cellSignalQuery);

		// JavaScript is enabled for the local map page; the chrome and view clients are built with
		// this activity.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("utf-8");// support chinese
		webView.setWebChromeClient(new MapChromeClient(this));
		webView.setWebViewClient(new MapWebViewClient2(this));
		webView.loadUrl("file:///android_asset/gsmcellsignal.html");

		opacitySeekBar.setOnSeekBarChangeListener(opacityListener);
		radiusSeekBar.setOnSeekBarChangeListener(radiusListener);

		cellQueryButton.setOnClickListener(cellQueryClickListener);

		signalQueryButton.setOnClickListener(new SignalQueryClickListener2(this));

		Intent intent = getIntent();
		int mcc = intent.getIntExtra("mcc", 0);
		int mnc = intent.getIntExtra("mnc", 0);
		int lac = intent.getIntExtra("lac", 0);
		int cid = intent.getIntExtra("cid", 0);
		// A cid of 0 also covers an Intent without the extra, and in that case the user is asked
		// for input instead of a query starting.
		if(cid==0){
			showQueryDialog();
		}else{
			// A fresh random token is used for each request. The cid is encoded with the token
			// first, and the password is then encoded from that encoded cid and the token, so the
			// two steps must run in this order.
			int authToken = RandomUtil.nextRandomInt();
			CellQueryRequest reqBuilder = CellReport.newBuilder();

			String imei = MyApplication.getInstance().imei;
			// If the application has no IMEI yet, it tries to load one again; if that still fails,
			// "0" is sent.
			if(imei==null){
				MyApplication.getInstance().loadImei();
				imei = MyApplication.getInstance().imei;
			}
			reqBuilder.setImei(imei==null?"0":imei);
			reqBuilder.setMcc(mcc);
			reqBuilder.setMnc(mnc);
			reqBuilder.setLac(lac);
			int ecid = NativeUtils.encode(authToken, cid);
			reqBuilder.setCid(ecid);
			int cidc = NativeUtils.encode(ecid, authToken);
			reqBuilder.setPasswd(cidc);
			// Any running task is cancelled and a new task object is always created, so each query
			// uses its own instance.
			if (cellQueryTask!=null) {
				cellQueryTask.cancel(true);
				cellQueryTask = new CellQueryTask2(this);
			}else{
				cellQueryTask = new CellQueryTask2(this);
			}
			// One progress dialog is created lazily and reused across queries.
			if (progressDialog==null) {
				progressDialog = createProgressDialog();
			}
			progressDialog.setTitle("基站查询");
			progressDialog.setMessage("正在查询中, 请稍后  ... ");
			// This request also asks for signal point data, and the progress dialog is shown after
			// the task starts.
			reqBuilder.setReqSignalPointData(true);
			cellQueryTask.execute(new CellQueryRequest[]{reqBuilder});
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
		if (fixationDatabase!=null) {
			fixationDatabase.close();
		}
		if (wirelessDatabase!=null) {
			wirelessDatabase.close();
		}
		super.onDestroy();
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_bssid_query:
				showQueryDialog();
				break;
			case R.id.action_back:
				finish();
				break;
		}
		// Returns the superclass result for all items, handled or not.
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Assigned only in onCreate, and read by showQueryDialog and closed in onDestroy.
	 */
	public SQLiteDatabase fixationDatabase;

	// Copies the bundled "fixation" database from the assets to the given file.
	private void copyAssetTo(File file)
	{
		AssetManager assetManager = getAssets();
		InputStream inputStream = null;
		FileOutputStream fileOutput = null;
		try{
			inputStream = assetManager.open("fixation");
			fileOutput = new FileOutputStream(file);
			// Copies in 1 KB chunks and stops when read returns -1 at the end of the stream.
			// Because the output stream truncates the file, an older file is fully replaced.
			byte[] fileBuff = new byte[1024];
			int length = 0;
			while ((length = inputStream.read(fileBuff)) > 0){
				fileOutput.write(fileBuff, 0, length);
			}
			fileOutput.flush();
		} catch (IOException e) {
			// A partial copy is removed, so the caller opens an empty database and the next start copies again.
			e.printStackTrace();
			file.delete();
		} finally {
			// Each stream is closed in its own try, so a failure closing the output still lets the
			// input close.
			if (fileOutput != null) {
				try {
					fileOutput.close();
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
}
