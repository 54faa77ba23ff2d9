/*
 * Runs the main cell-monitor screen. onCreate opens three SQLite databases, builds five tabs
 * through initViews, applies stored preferences, starts a repeating MessageTimerTask and binds to
 * WirelessService. Each call to onCellLocationChanged updates the current-cell fields and appends
 * to the in-memory GSM or CDMA log shown by its adapter. It also checks the cell against the
 * monitor targets loaded from the target_monitor preferences, then either starts a repeating alert
 * timer or plays the notify sound, writes rows to logDatabase and may start lookup tasks.
 * updateLocation fills the GPS fields and, while auto refresh is on, moves the device marker in
 * the map page with a JavaScript call. Update info is saved by handleNetworkInfo and read back by
 * loadUpdateInfo on the next onCreate, and the screen wake lock is held from onResume until
 * onPause.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.wireless.cellmon.adapter.CdmaLogAdapter;
import android.wireless.cellmon.adapter.GsmLogAdapter;
import android.wireless.cellmon.adapter.MonitorAdapter;
import android.wireless.cellmon.adapter.NeighborCellAdapter;
import android.wireless.cellmon.been.CdmaCellLog;
import android.wireless.cellmon.been.CellDetail;
import android.wireless.cellmon.been.CellInfo;
import android.wireless.cellmon.been.CellLogTimestamp;
import android.wireless.cellmon.been.GsmCellLog;
import android.wireless.cellmon.been.LatLng;
import android.wireless.cellmon.been.NetworkInfo2;
import android.wireless.cellmon.database.CdmaCellLogDao;
import android.wireless.cellmon.database.CellLogDao;
import android.wireless.cellmon.database.CellLogTimestampDao;
import android.wireless.cellmon.db.CellDbHelper;
import android.wireless.cellmon.db.ChinaCityDbHelper;
import android.wireless.cellmon.db.GsmCellLogDbHelper;
import android.wireless.cellmon.util.AdBannerHelper;
import android.wireless.cellmon.util.CodeFormat;
import android.wireless.cellmon.util.DisplayUtil;
import android.wireless.cellmon.util.FileBrowser;
import android.wireless.cellmon.util.MacAddressFinder;
import android.wireless.cellmon.util.MacCodec;
import android.wireless.cellmon.util.NetworkTypeUtil;
import android.wireless.cellmon.util.RandomUtil;
import android.wireless.cellmon.util.SizeFormatter;
import android.wireless.cellmon.view.CharView;

import com.lordetra.utils.geoconv;
import com.pubukeji.diandeows.AdType;
import com.pubukeji.diandeows.adviews.DiandeAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 基站查询主框架
 */
public class WirelessActivity extends Activity {
	CharView signalMapView;
    ListView cellLogListView;
    ListView neighborListView;

    TabHost cellScanTabHost;

    GsmLogAdapter gsmLogAdapter;
    CdmaLogAdapter cdmaLogAdapter;
    NeighborCellAdapter cellListAdapter;
    Button addMonitorButton;
    ListView monitorListView;
    /**
     * Sorted keys of the target_monitor preferences. initViews passes this same list object to
     * MonitorAdapter, so the adapter shows exactly these names.
     */
    List monitorNames;
    /**
     * Maps each monitor target key to a list that starts out empty. onCellLocationChanged only
     * tests keys with containsKey, so a target matches when its stored key equals the key that
     * CodeFormat builds for the current cell.
     */
    Map<String, List<Integer>> monitorMap;
    MonitorAdapter monitorAdapter;

    WebView mapWebView;
    ToggleButton autoRefreshMapToggle;
    Button manualRefreshMapButton;
    LinearLayout cellMapLayout;
    ListView queryListView;

    CheckBox refreshCellMapCheck;
    CheckBox notifySoundCheck; // 开启/关闭声音提示
    
    AlertDialog.Builder dialogBuilder;
    CheckBox autoAddressCheck; // 自动获取位置信息

    LocationManager locationManager;
    WifiManager wifiManager;

    Timer backgroundTimer;
    /**
     * Runs MessageTimerTask every 1500 ms from onCreate on, and is cancelled in onDestroy.
     */
    Timer refreshTimer;

    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;

    TelephonyManager telephonyManager;

    /**
     * Receives one timestamp row on every handled cell change and GSM or CDMA log rows keyed by
     * startTime. It is closed in onDestroy together with the other two databases.
     */
    public SQLiteDatabase logDatabase; // 基站历史
    public SQLiteDatabase fixationDatabase;
    public SQLiteDatabase wirelessDatabase;
    Messenger replyMessenger;
    /**
     * Checked for null before each send, so a send is skipped while no messenger is set.
     */
    Messenger remoteMessenger;
    /**
     * Exists only while the current cell matches a monitor target, and runs RingtoneAlertTask
     * every 3 s. A cancelled Timer cannot be scheduled again, so a fresh Timer is made each time a
     * match is found.
     */
    Timer cellScanTimer;

    CellLocation lastCellLocation;

	private MediaPlayer notifySoundPlayer;
	
	MediaPlayer alertSoundPlayer;

    /**
     * Set once in onCreate. Every log and timestamp row written during this run carries it, which
     * groups the rows of one session, and CdmaCellLogDao.query uses it to find a duplicate within
     * the session.
     */
    long startTime;
    private DiandeAdView adView;
    
    String selectedFilePath;
    String currentDirectory;
    
	FileBrowser fileBrowser;
	
    LinearLayout gpsInfoLayout;
    LinearLayout titleLayout;
    
    TextView longitudeText;
    TextView latitudeText;
    TextView accuracyText;
    TextView speedText;
    TextView satelliteCountText;
    
    ToggleButton gpsToggle;

    TabHost mainTabHost;

    LinearLayout lacLayout;
    LinearLayout cidLayout;
    LinearLayout nidLayout;

    TextView lacLabel;
    TextView cidLabel;
    TextView bidLabel;
    TextView mccMncText;
    TextView operatorNameText;
    TextView lacText;
    TextView cidText;
    TextView lacHexText;
    TextView cidHexText;
    TextView bidText;
    TextView bidHexText;
    TextView addressText; // 地址
    ToggleButton notifySoundToggle;

    
    public String logTag = WirelessActivity.class.getSimpleName();
    /**
     * One CellDetail is appended per GSM change, including repeats of the same cell. The list is
     * synchronized because other classes get it through GsmLogAdapter.
     */
    List gsmCellList = Collections.synchronizedList(new ArrayList());
    List cdmaCellList = Collections.synchronizedList(new ArrayList());
    /**
     * Keyed by "mcc-mnc-lac-cid". Here it is only read, to copy address and position fields into
     * logged entries.
     */
    Map<String, CellDetail> gsmCellCache = new HashMap();
    /**
     * Keyed by "sid-nid-bid" with bid cut to 16 bits, and read in the same way for CDMA entries.
     */
    Map<String, CellInfo> cdmaCellCache = new HashMap();
    List pendingCellList = Collections.synchronizedList(new ArrayList());
    /**
     * Updated only in the GSM branch, so a CDMA change leaves the last GSM value in place.
     */
    int lastSignalStrength = 0;
    boolean targetMatched = false;

    CellUpdateHandler cellUpdateHandler = new CellUpdateHandler(this);

    
    /**
     * Raw GPS degrees from updateLocation, reset to 0 when the location is null.
     */
    double longitude = 0;
    double latitude = 0;
    
    private String adKey = "YOUR_DIANDE_APP_ID";
    
    /**
     * 标题栏点击事件
     */
    private View.OnClickListener titleClickListener = new ToggleVisibilityListener(this);

    private View.OnClickListener cellInfoClickListener = new WifiToggleClickListener(this);

    // 点击：提示打开/关闭GPS
    private View.OnClickListener gpsClickListener = new LocationSettingsClickListener(this);

    // 长按：基站历史
    private AdapterView.OnItemLongClickListener logLongClickListener = new CellItemLongClickListener(this);

    // 长按：相邻基站
    private AdapterView.OnItemLongClickListener neighborLongClickListener = new NeighborItemLongClickListener(this);

    // 添加对于目标的监测
    private View.OnClickListener addMonitorClickListener = new AddMonitorTargetClickListener(this);

    // 目标监测项点击事件
    private AdapterView.OnItemClickListener monitorItemClickListener = new TargetItemClickListener(this);
    
	// 与服务的连接处理
	private ServiceConnection serviceConnection = new MonitorServiceConnection(this);

    int cidBackgroundColor = 0 ;

    /**
     * Converted map coordinates. They change only when a location arrives while auto refresh is
     * on, so otherwise they keep their last values; a null location sets them to 0.
     */
    double baiduLatitude = 0;
    double baiduLongitude = 0;

    /**
     * 初始化界面控件的相关属性；
     * 
     */
    private void initViews()
    {
        // Looks up every widget, builds both tab hosts, configures the map WebView and loads the
        // monitor targets. onCreate calls it before it touches any of these fields.
        gpsInfoLayout = (LinearLayout) findViewById(R.id.gpsInfo);
        titleLayout = (LinearLayout) findViewById(R.id.titleLayout);
        
        lacLayout = (LinearLayout) findViewById(R.id.cell_scan_lac_layout);
        cidLayout = (LinearLayout) findViewById(R.id.cell_scan_cid_layout);
        nidLayout = (LinearLayout) findViewById(R.id.cell_scan_nid_layout);

        lacLabel = (TextView) findViewById(R.id.cell_scan_lac_lable);
        cidLabel = (TextView) findViewById(R.id.cell_scan_cid_lable);
        bidLabel = (TextView) findViewById(R.id.cell_scan_bid_lable);

        longitudeText = (TextView) findViewById(R.id.lng);
        latitudeText = (TextView) findViewById(R.id.lat);
        accuracyText = (TextView) findViewById(R.id.accuracy);
        speedText = (TextView) findViewById(R.id.speed);
        satelliteCountText = (TextView) findViewById(R.id.satellite_count);

        mainTabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost obtained with findViewById must have setup() called before addTab, or adding a
        // tab fails.
        mainTabHost.setup();

        mainTabHost.addTab(mainTabHost.newTabSpec("cellScan").setIndicator("基站信息", getResources()
                .getDrawable(R.drawable.tab_cell)).setContent(R.id.tabCell));
        mainTabHost.addTab(mainTabHost.newTabSpec("targetMonitor").setIndicator("目标监测",
                getResources().getDrawable(R.drawable.tab_target)).setContent(R.id.tabTarget));
        mainTabHost.addTab(mainTabHost.newTabSpec("baiduMap").setIndicator("基站地图",
                getResources().getDrawable(R.drawable.tab_map)).setContent(R.id.tabMap));
        mainTabHost.addTab(mainTabHost.newTabSpec("queryList").setIndicator("数  据",
                getResources().getDrawable(R.drawable.tab_data)).setContent(R.id.tabQueryList));
        mainTabHost.addTab(mainTabHost.newTabSpec("preferences").setIndicator("软件设置",
                getResources().getDrawable(R.drawable.tab_preference)).setContent(R.id.tabPreferences));
        mainTabHost.setCurrentTab(0);

        // 按屏幕宽度平均分配各个tab的最小宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a screen 720 px wide gives (int)(720 * 1.035) = 745, and with the default
        // tab_count of 5 each tab gets a minimum width of 149 px. The divisor comes from the
        // preference, not from the number of tabs actually added.
        int TotalWidth = (int) (dm.widthPixels * 1.035);
        SharedPreferences sharedPreferences = getSharedPreferences("wireless", Context.MODE_PRIVATE);
        int tabNumber = sharedPreferences.getInt("tab_count", 5);
        for (int i = 0; i < mainTabHost.getTabWidget().getChildCount(); i++) {
            mainTabHost.getTabWidget().getChildAt(i).setMinimumWidth(TotalWidth / tabNumber);
        }

        notifySoundToggle = (ToggleButton) findViewById(R.id.toggleNotifySound);

        // cell tab
        mccMncText = (TextView) findViewById(R.id.cell_scan_mcc_mnc);
        operatorNameText = (TextView) findViewById(R.id.cell_scan_cropName);

        lacText = (TextView) findViewById(R.id.cell_scan_lac);
        lacHexText = (TextView) findViewById(R.id.cell_scan_lac_hex);
        cidText = (TextView) findViewById(R.id.cell_scan_cid);
        cidHexText = (TextView) findViewById(R.id.cell_scan_cid_hex);
        bidText = (TextView) findViewById(R.id.cell_scan_bid);
        bidHexText = (TextView) findViewById(R.id.cell_scan_bid_hex);

        addressText = (TextView) findViewById(R.id.cell_address);

        signalMapView = (CharView) findViewById(R.id.cell_scan_signalMap);

        cellLogListView = (ListView) findViewById(R.id.cell_scan_log_listView);
        neighborListView = (ListView) findViewById(R.id.cell_scan_neighbor_listView);

        cellScanTabHost = (TabHost) findViewById(R.id.cell_scan_tabhost);
        cellScanTabHost.setup();

        cellScanTabHost.addTab(cellScanTabHost.newTabSpec("cellScanLog").setIndicator("基站记录")
                .setContent(R.id.cell_scan_tab1));
        cellScanTabHost.addTab(cellScanTabHost.newTabSpec("cellScanLog").setIndicator("相邻基站")
                .setContent(R.id.cell_scan_tab2));
        // The layout params height is set in pixels, so the 33 dp value is converted for each of
        // the two inner tabs.
        for (int i = 0; i < cellScanTabHost.getTabWidget().getChildCount(); i++) {
            // tab的高是33dp，需要转换为像素
            int cellTabHeight = 33;// 表示dp
            cellTabHeight = DisplayUtil.dpToPx(this, cellTabHeight);
            cellScanTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = cellTabHeight;

        }

        gpsToggle = (ToggleButton) super.findViewById(R.id.toggleGps);

        // target list tab
        addMonitorButton = (Button) findViewById(R.id.addMonitor);
        monitorListView = (ListView) findViewById(R.id.monitor_listView);

        // cell map tab
        mapWebView = (WebView) findViewById(R.id.myWebView);
        cellMapLayout = (LinearLayout) findViewById(R.id.cellMapLayout);
        autoRefreshMapToggle = (ToggleButton) findViewById(R.id.auto_refresh_cell_map);
        manualRefreshMapButton = (Button) findViewById(R.id.manual_refresh_map);

        // JavaScript must be on because updateLocation drives the map page through "javascript:"
        // URLs.
        mapWebView.getSettings().setJavaScriptEnabled(true);
        // 让JavaScript可以自动打开windows
        mapWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses cached page resources whenever they are present, even if stale, and goes to the
        // network only when nothing is cached.
        mapWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mapWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mapWebView.getSettings().setDefaultTextEncodingName("utf-8");

        mapWebView.setWebChromeClient(new CellWebChromeClient(this));
        mapWebView.setWebViewClient(new CellWebViewClient(this));
		// 加载本地的地图页面
        mapWebView.loadUrl("file:///android_asset/gsmcellmap.html");

        // preferences tab
        refreshCellMapCheck = (CheckBox) findViewById(R.id.preferences_refresh_cell_map);
        notifySoundCheck = (CheckBox) findViewById(R.id.preferences_cell_notifysound);
        autoAddressCheck = (CheckBox) findViewById(R.id.preferences_get_cell_address_auto);

        // query list
        queryListView = (ListView) findViewById(R.id.queryList);
        // Rows come from the query_list string array, and a click is handled by
        // MenuItemClickListener with the row position.
        ArrayAdapter resultAdapter = new ArrayAdapter<String>(this, R.layout.my_simplet_list_item_1,
                getResources().getStringArray(R.array.query_list));
        queryListView.setAdapter(resultAdapter);
        queryListView.setOnItemClickListener(new MenuItemClickListener(this));

        addMonitorButton = (Button) super.findViewById(R.id.addMonitor);
        monitorListView = (ListView) super.findViewById(R.id.monitor_listView);
        monitorNames = new ArrayList();
        // Only the keys of target_monitor are used; the stored values are ignored. Sorting is by
        // String order, so "10" comes before "9".
        sharedPreferences = getSharedPreferences("target_monitor", Context.MODE_PRIVATE);
        Map values = sharedPreferences.getAll();
        Iterator iterator = values.keySet().iterator();
        while (iterator.hasNext()) {
            monitorNames.add(iterator.next());
        }
        Collections.sort(monitorNames);
        // Each target gets its own empty list. The names list and this map are both handed to
        // MonitorAdapter, so adding a target means updating both.
        monitorMap = new HashMap();
        iterator = monitorNames.iterator();
        while (iterator.hasNext()) {
            monitorMap.put((String) iterator.next(), new ArrayList());
        }
        monitorAdapter = new MonitorAdapter(this, monitorNames, monitorMap);
        monitorListView.setAdapter(monitorAdapter);

    }

    /**
     * 根据当前基站更新界面、基站记录和目标监测
     * 
     * @param cellLocation
     *            当前的基站位置，为null时清除
     * @param mccMnc
     *            运营商编码（MCC和MNC）
     * @param signalStrength
     *            信号强度
     */
    void onCellLocationChanged(Object cellLocation, int mccMnc, int signalStrength)
    {
        // A null location clears only lastCellLocation. Labels, logs, the alert timer and the
        // databases keep their previous state.
        if (cellLocation == null) {
            lastCellLocation = null;
        } else {
            lastCellLocation = (CellLocation) cellLocation;
            int mcc = mccMnc / (mccMnc > 99999 ? 1000 : 100);
            // The MCC is the leading three digits of the five- or six-digit code and the MNC is the
            // remainder: 46001 gives mcc 460 and mnc 1, 310410 gives mcc 310 and mnc 410. When mcc
            // is 0 the modulus would be 0 and throw ArithmeticException, so mnc is forced to 0 instead.
            int mnc = mcc == 0 ? 0 : mccMnc % (mcc * (mccMnc > 99999 ? 1000 : 100));
            // mcc is 0 whenever the reported code has fewer than three leading digits, for example
            // mccMnc 0 gives mcc 0 and mnc 0, which triggers the IMSI fallback.
            if (mcc == 0) {
                // 运营商编码不可用时从IMSI中取得
                String subscriberId = telephonyManager.getSubscriberId();
                // The fallback needs more than five characters, all digits, and always reads the
                // first five as a 3-digit MCC and a 2-digit MNC: a prefix of 46000 gives mccMnc
                // 46000, mcc 460 and mnc 0. If the check fails, mcc and mnc stay 0. The displayed
                // code shows mccMnc after this step.
                if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                    mccMnc = Integer.parseInt(subscriberId.substring(0, 5));
                    mcc = mccMnc / 100;
                    mnc = mcc == 0 ? 0 : mccMnc % (mcc * 100);
                }
            }
            // One timestamp is shared by the in-memory entry and the log row, so both record the
            // same time.
            long currentTimeMillis = System.currentTimeMillis();
            if (cellLocation instanceof GsmCellLocation) {
                lastSignalStrength = signalStrength;
                GsmCellLocation gsmLocation = (GsmCellLocation) cellLocation;
                int lac = gsmLocation.getLac();
                int cid = gsmLocation.getCid();
                // A cell id of 0 or below (GsmCellLocation reports -1 when unknown) skips the
                // whole GSM branch: no display update, log row, target check or sound.
                if (cid > 0) {
                    // 超过65535的小区号只取低16位
                    int shortCid;
                    // Example: cid 70000 (0x11170) keeps its low 16 bits and becomes 4464
                    // (0x1170); cid 65536 becomes 0.
                    if (cid > 65535) {
                        shortCid = 0xffff & cid;
                    } else {
                        shortCid = cid;
                    }
                    // The GSM layout shows two rows and hides the nid row. The CDMA branch reuses
                    // the same views with SID, NID and BID labels.
                    lacLayout.setVisibility(View.VISIBLE);
                    cidLayout.setVisibility(View.VISIBLE);
                    nidLayout.setVisibility(View.GONE);
                    lacLabel.setText("基站码:");
                    cidLabel.setText("小区码:");
                    bidLabel.setText("");
                    lacText.setText(String.valueOf(lac));
                    lacHexText.setText(Integer.toHexString(lac) + "(Hex)");
                    cidText.setText(String.valueOf(shortCid));
                    cidHexText.setText(Integer.toHexString(shortCid) + "(Hex)");
                    mccMncText.setText(String.valueOf(mccMnc));
                    String networkOperatorName = telephonyManager.getNetworkOperatorName();
                    // The network type is appended in parentheses only when NetworkTypeUtil
                    // returns a non-empty string; otherwise the bare operator name is shown.
                    String operatorName = !"".equals(NetworkTypeUtil.getNetworkType(telephonyManager))
                            ? networkOperatorName + "(" + NetworkTypeUtil.getNetworkType(telephonyManager) + ")"
                            : networkOperatorName;
                    operatorNameText.setText(operatorName);

                    // A new entry is added on every change, even when the cell is the same as the
                    // last one.
                    CellDetail cell = new CellDetail();
                    cell.mcc = mcc;
                    cell.mnc = mnc;
                    cell.lac = lac;
                    cell.cid = shortCid;
                    cell.time = currentTimeMillis;
                    gsmCellList.add(cell);
                    // The cache is reapplied to every logged entry, not just the new one, so
                    // entries logged before a lookup finished pick up its address and position
                    // later. Example key: mcc 460, mnc 0, lac 4096, cid 4464 gives
                    // "460-0-4096-4464".
                    for (int i = 0; i < gsmCellList.size(); i++) {
                        CellDetail loggedCell = (CellDetail) gsmCellList.get(i);
                        String key = String.format("%d-%d-%d-%d", loggedCell.mcc,
                                loggedCell.mnc, loggedCell.lac,
                                loggedCell.cid);
                        if (gsmCellCache.containsKey(key)) {
                            CellDetail cachedCell = gsmCellCache.get(key);
                            loggedCell.address = cachedCell.address;
                            loggedCell.name = cachedCell.name;
                            loggedCell.latitude = cachedCell.latitude;
                            loggedCell.longitude = cachedCell.longitude;
                            loggedCell.source = cachedCell.source;
                            loggedCell.accuracy = cachedCell.accuracy;
                        }
                    }
                    // The GSM adapter is created and bound on the first valid GSM cell, and later
                    // calls only notify it. The CDMA branch binds its own adapter to the same
                    // ListView.
                    if (gsmLogAdapter == null) {
                        gsmLogAdapter = new GsmLogAdapter(this, gsmCellList);
                        cellLogListView.setAdapter(gsmLogAdapter);
                    } else {
                        gsmLogAdapter.notifyDataSetChanged();
                    }

                    targetMatched = false;
                    // A target can be stored under the full cell id or under its low 16 bits, and
                    // either form counts as a match. Stored keys must therefore be built with
                    // CodeFormat.formatPair in the same way.
                    if (monitorMap.containsKey(CodeFormat.formatPair(lac, cid))) {
                        targetMatched = true;
                    }
                    if (cid > 65535 && monitorMap.containsKey(CodeFormat.formatPair(lac, 0xffff & cid))) {
                        targetMatched = true;
                    }
                    // On every matching change the old timer is cancelled and a new one plays the
                    // alert at once and then every 3000 ms. A change to a non-matching cell stops
                    // the alert.
                    if (targetMatched) {
                        if (cellScanTimer != null) {
                            cellScanTimer.cancel();
                        }
                        cellScanTimer = new Timer();
                        cellScanTimer.schedule(new RingtoneAlertTask(this), 0L, 3000L);
                    } else if (cellScanTimer != null) {
                        cellScanTimer.cancel();
                    }
                    // The notify sound plays only for a non-matching change, so a matched cell
                    // gets only the repeating alert.
                    if (!targetMatched && notifySoundCheck.isChecked()) {
                        notifySoundPlayer.start();
                    }

                    // The GSM branch tags its timestamp row with 1 and the CDMA branch with 2. The
                    // GSM log row is inserted on every change without a duplicate check.
                    CellLogTimestampDao.insert(new CellLogTimestamp(startTime, 1, ""), logDatabase);
                    CellLogDao.insert(new GsmCellLog(mcc, mnc, lac, shortCid, currentTimeMillis, startTime),
                            logDatabase);
                    if (autoAddressCheck.isChecked()) {
                        // The address lookup gets shortCid, as the log row and the cache key. The
                        // trailing 0 is passed through unchanged.
                        new CellInfoTask(this).execute(mcc, mnc, lac, shortCid, 0);
                    }
                    // The neighbor and serving-cell request is built only while map auto refresh
                    // is on. The IMEI is reloaded once if missing, and "0" is sent when it is
                    // still null.
                    if (autoRefreshMapToggle.isChecked()) {
                        String clientId = MyApplication.getInstance().imei;
                        if (clientId == null) {
                            MyApplication.getInstance().loadImei();
                            clientId = MyApplication.getInstance().imei;
                        }
                        String requestClientId = clientId == null ? "0" : clientId;
                        CellRequest request = ScanRequestFactory.createRequest();
                        List<NeighboringCellInfo> neighboringCellInfo = telephonyManager.getNeighboringCellInfo();
                        // getNeighboringCellInfo may return null or an empty list. In that case
                        // the request holds only the serving cell.
                        if (neighboringCellInfo != null && neighboringCellInfo.size() > 0) {
                            for (NeighboringCellInfo info : neighboringCellInfo) {
                                CellInfoBuilder2 neighborCell = CellRecordFactory.createBuilder();
                                int neighborLac = info.getLac();
                                int neighborCid = info.getCid() & 0xffff;
                                // Neighbor ids are cut to 16 bits like shortCid, so a neighbor
                                // with the same lac and short id as the serving cell is left out.
                                if (lac == neighborLac && shortCid == neighborCid) {
                                    continue;
                                }
                                // Each cell in the request gets its own fresh key from RandomUtil.
                                // The check value is derived from the encoded cid and the same key
                                // with the arguments swapped, so both encode calls for one cell
                                // must use that one key.
                                int key = RandomUtil.nextRandomInt();
                                neighborCell.setMcc(mcc);
                                neighborCell.setMnc(mnc);
                                neighborCell.setLac(neighborLac);
                                int encodedCid = NativeUtils.encode(key, neighborCid);
                                neighborCell.setCid(encodedCid);
                                neighborCell.setPasswd(NativeUtils.encode(encodedCid, key));
                                neighborCell.setCellType(CellType3.neighborCell);
                                request.addCell(neighborCell);
                            }
                        }
                        // The serving cell is added after the neighbors, so it is the last cell in
                        // the request.
                        CellInfoBuilder2 mainCell = CellRecordFactory.createBuilder();
                        int key = RandomUtil.nextRandomInt();
                        mainCell.setMcc(mcc);
                        mainCell.setMnc(mnc);
                        mainCell.setLac(lac);
                        int encodedCid = NativeUtils.encode(key, shortCid);
                        mainCell.setCid(encodedCid);
                        mainCell.setPasswd(NativeUtils.encode(encodedCid, key));
                        mainCell.setCellType(CellType3.mainCell);
                        request.addCell(mainCell);
                        request.setImei(requestClientId);
                        String macAddress = MacAddressFinder.getLocalMacAddress();
                        // Only a 17-character string, six hex pairs with five separators such as
                        // aa:bb:cc:dd:ee:ff, is parsed. Otherwise mac stays 0, and a zero result
                        // leaves the request without a MAC.
                        long mac = 0L;
                        if (macAddress != null && macAddress.length() == 17) {
                            mac = MacCodec.parseMac(macAddress);
                        }
                        if (mac != 0L) {
                            request.setMac(mac);
                        }
                        new NeighborCellTask(this).execute(new CellRequest[]{request});
                    }
                }
            } else if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
                int systemId = cdmaLocation.getSystemId();
                int networkId = cdmaLocation.getNetworkId();
                int baseStationId = cdmaLocation.getBaseStationId();
                // Example: baseStationId 70000 gives bid 4464. The display, the log, the lookups
                // and the cache key use bid, while the target check below also tries the full id.
                int bid = baseStationId & 0xffff;
                if (autoRefreshMapToggle.isChecked()) {
                    // CDMA lookups always pass MCC 460 and MNC 3, whatever mccMnc was reported.
                    // The cell shown (been.CellInfo) and its log row use the same fixed values.
                    new CdmaCellRequestTask(this).execute(460, 3, systemId, networkId, bid);
                }
                lacLayout.setVisibility(View.VISIBLE);
                cidLayout.setVisibility(View.VISIBLE);
                nidLayout.setVisibility(View.VISIBLE);
                lacLabel.setText("SID:");
                cidLabel.setText("NID:");
                bidLabel.setText("BID:");
                lacText.setText(String.valueOf(systemId));
                lacHexText.setText(Integer.toHexString(systemId) + "(Hex)");
                cidText.setText(String.valueOf(networkId));
                cidHexText.setText(Integer.toHexString(networkId) + "(Hex)");
                bidText.setText(String.valueOf(0xffff & bid));
                bidHexText.setText(Integer.toHexString(bid) + "(Hex)");
                mccMncText.setText(String.valueOf(mccMnc));
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                // Every literal "null" substring and every comma is removed from the name, so
                // "null,Name" becomes "Name". A null name is shown as "CDMA".
                if (networkOperatorName != null) {
                    String cleanedName = networkOperatorName.replaceAll("null", "").replaceAll(",", "");
                    String operatorName = !"".equals(NetworkTypeUtil.getNetworkType(telephonyManager))
                            ? cleanedName + " (" + NetworkTypeUtil.getNetworkType(telephonyManager) + ")"
                            : cleanedName;
                    operatorNameText.setText(operatorName);
                } else {
                    operatorNameText.setText("CDMA");
                }

                // Like the GSM list, a new entry is appended on every change, with mcc and mnc
                // fixed to 460 and 3.
                CellInfo cell = new CellInfo();
                cell.bid = bid;
                cell.nid = networkId;
                cell.sid = systemId;
                cell.mcc = 460;
                cell.mnc = 3;
                cell.time = currentTimeMillis;
                cdmaCellList.add(cell);
                // Example: sid 100, nid 2 and bid 4464 give the key "100-2-4464". Entries whose
                // key is not cached keep their fields unchanged.
                for (int i = 0; i < cdmaCellList.size(); i++) {
                    CellInfo loggedCell = (CellInfo) cdmaCellList.get(i);
                    String key = String.format("%d-%d-%d", loggedCell.sid,
                            loggedCell.nid, loggedCell.bid & 0xffff);
                    if (cdmaCellCache.containsKey(key)) {
                        CellInfo cachedCell = cdmaCellCache.get(key);
                        loggedCell.lat = cachedCell.lat;
                        loggedCell.lng = cachedCell.lng;
                        loggedCell.radius = cachedCell.radius;
                        loggedCell.address = cachedCell.address;
                    }
                }
                if (cdmaLogAdapter == null) {
                    cdmaLogAdapter = new CdmaLogAdapter(this, cdmaCellList);
                    cellLogListView.setAdapter(cdmaLogAdapter);
                } else {
                    cdmaLogAdapter.notifyDataSetChanged();
                }

                // The full base station id is tried first, and its 16-bit form only when the id
                // exceeds 65535, matching the GSM rule for cell ids.
                targetMatched = false;
                String targetKey = CodeFormat.formatTriple(systemId, networkId, baseStationId);
                if (monitorMap.containsKey(targetKey)) {
                    targetMatched = true;
                }
                if (baseStationId > 65535) {
                    String shortTargetKey = CodeFormat.formatTriple(systemId, networkId, 0xffff & baseStationId);
                    if (monitorMap.containsKey(shortTargetKey)) {
                        targetMatched = true;
                    }
                }
                // Same alert handling as the GSM branch: restart on a match, stop otherwise.
                if (targetMatched) {
                    if (cellScanTimer != null) {
                        cellScanTimer.cancel();
                    }
                    cellScanTimer = new Timer();
                    cellScanTimer.schedule(new RingtoneAlertTask(this), 0L, 3000L);
                } else if (cellScanTimer != null) {
                    cellScanTimer.cancel();
                }
                if (!targetMatched && notifySoundCheck.isChecked()) {
                    notifySoundPlayer.start();
                }

                CellLogTimestampDao.insert(new CellLogTimestamp(startTime, 2, ""), logDatabase);
                CdmaCellLog cellLog = new CdmaCellLog(bid, systemId, networkId, currentTimeMillis, startTime);
                // Unlike the GSM branch, a CDMA row is inserted only when no row with the same
                // sid, nid, bid and startTime exists, so each cell gets at most one row per
                // session.
                if (CdmaCellLogDao.query(460, 3, systemId, networkId, bid, startTime, logDatabase) == null) {
                    CdmaCellLogDao.insert(cellLog, logDatabase);
                }
                if (autoAddressCheck.isChecked()) {
                    new CdmaCellAddrTask(this).execute(460, 3, systemId, networkId, bid);
                }
            }
        }
    }

    /**
     * 显示当前的更新信息；
     * 
     * @param networkInfo
     *            最新的更新信息；
     */
    private void showUpdateDialog(NetworkInfo2 networkInfo)
    {
    	// Shows nothing for null info or a null or empty download URL, which covers loadUpdateInfo
    	// returning null and stored info without a URL.
    	if(networkInfo != null&&networkInfo.downloadUrl!=null&&!"".equals(networkInfo.downloadUrl))
    	{
            String message = "发现新版本 " + networkInfo.versionName + " 更新文件大小:" + SizeFormatter.formatSize(networkInfo.fileSize);
            if(networkInfo.note!=null)
            {
            	message += "\n" + networkInfo.note ;
            }
            AlertDialog updateDialog = new AlertDialog.Builder(this).setTitle("程序更新提示").setIcon(
                    R.drawable.new_version).setMessage(message).setPositiveButton("更    新",
                    new UpdateDownloadClickListener(this, networkInfo)).create();
            updateDialog.show(); // 显示更新对话框
            updateDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
    	}
    }

    /**
     * 服务发来的更新信息：保存(下次启动时 loadUpdateInfo 读取)并提示更新。
     */
    final void handleNetworkInfo(NetworkInfo2 networkInfo)
    {
        // Precondition: networkInfo must not be null, since its fields are read before any check.
        // The four stored keys are exactly the ones loadUpdateInfo reads, and commit writes them
        // synchronously.
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putInt("versionCode", networkInfo.versionCode)
                .putString("versionName", networkInfo.versionName)
                .putString("downloadUrl", networkInfo.downloadUrl)
                .putString("note", networkInfo.note).commit();
        showUpdateDialog(networkInfo);
    }

    /**
     * 是否需要更新
     * 
     * @return 需要更新 ， 返回最新的版本信息；不需要更新，返回null
     */
    private NetworkInfo2 loadUpdateInfo()
    {
    	// Stored values default to version code 0 and empty strings, so when nothing has been
    	// saved, any installed version code of 0 or more yields null.
    	SharedPreferences sharedPreferences = this.getSharedPreferences("preferences",
				Context.MODE_PRIVATE);
    	NetworkInfo2 networkInfo = new NetworkInfo2();
    	networkInfo.versionCode = sharedPreferences.getInt("versionCode", 0);
		networkInfo.versionName = sharedPreferences.getString("versionName", "");
		networkInfo.downloadUrl = sharedPreferences.getString("downloadUrl", "");
		networkInfo.note = sharedPreferences.getString("note", "");

        try {
            PackageInfo pkgInfo = this.getPackageManager().getPackageInfo(getPackageName(),
                    0);
            int currentCode = pkgInfo.versionCode; // 获取当前安装的应用的版本号；
            // Example: stored code 12 and installed code 10 return the stored info; an installed
            // code of 12 or higher returns null. A failed package lookup also returns null.
            if (currentCode >= networkInfo.versionCode) {
                // 当前的应用程序的版本不低于最新更新信息的版本，直接返回；
                networkInfo = null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            networkInfo = null;
        }

        return networkInfo;
    }

    /**
     * 更新位置信息
     * 
     * @param location
     */
    public final void updateLocation(Location location)
    {
        // A null location clears four text fields and zeroes both coordinate pairs. The satellite
        // count field is left untouched.
        if (location == null)
        {
            longitudeText.setText("");
            latitudeText.setText("");
            accuracyText.setText("");
            speedText.setText("");
            longitude = 0;
            latitude = 0;
            
            baiduLatitude = 0;
            baiduLongitude = 0;
        }
        else
        {
        	longitude = location.getLongitude();
        	latitude = location.getLatitude();
        	
            // The "#.000000" pattern prints no integer digit for values below 1, so 0.5 becomes
            // ".500000", while 116.4 becomes "116.400000". Accuracy and speed use "#0.0", so 3.46
            // becomes "3.5".
            longitudeText.setText(new DecimalFormat("#.000000").format(location.getLongitude()));
            latitudeText.setText(new DecimalFormat("#.000000").format(location.getLatitude()));
            accuracyText.setText("±" + new DecimalFormat("#0.0").format(location.getAccuracy()) + "m");
            speedText
                    .setText(new DecimalFormat("#0.0").format(location.getSpeed()) + "m/秒");

            // The coordinate conversion and the map call happen only while auto refresh is on.
            // Otherwise the converted fields keep their previous values.
            if(autoRefreshMapToggle.isChecked())
            {
    			double[] baiduLatitude = new double[1] ;
    			double[] baiduLongitude = new double[1] ;
    			// The one-element arrays receive the converted values. The call takes longitude,
    			// latitude, then the longitude output, then the latitude output, in that order.
    			geoconv.real2baidu(this.longitude, this.latitude, baiduLongitude, baiduLatitude) ;
    			// LatLng takes latitude first, but the JavaScript call receives longitude first,
    			// for example showDeviceLocation(116.4,39.9).
    			LatLng target = new LatLng(baiduLatitude[0], baiduLongitude[0]) ;
    			this.baiduLatitude = target.latitude ;
    			this.baiduLongitude = target.longitude ;
                mapWebView.loadUrl("javascript:showDeviceLocation(" + target.longitude + ","
                        + target.latitude + ") ; ");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 1 syncs the GPS toggle and the info panel with the real provider state,
        // whatever result code the settings screen returned.
        switch (requestCode) {
            case 1: // 启动Gps设置的ActivityResult

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    gpsToggle.setChecked(true);
                    gpsInfoLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    gpsToggle.setChecked(false);
                    gpsInfoLayout.setVisibility(View.GONE);
                }

                break;
            	
            case 3: // 启动说明页面的ActivityResult

                // Only result code 12 sends message 4 to the service and closes the screen. Any
                // other result leaves the activity running.
                if (resultCode == 12) {
                    try {
                        if (remoteMessenger != null) {
                            remoteMessenger.send(Message.obtain(null, 4));
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    this.finish();
                }

                break;

            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setContentView must come before initViews, because findViewById returns null until the
        // layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startTime = System.currentTimeMillis();

        // 打开或创建目标数据库
        CellDbHelper cellDbHelper = new CellDbHelper(WirelessActivity.this,
        		"wireless");
        wirelessDatabase = cellDbHelper.getReadableDatabase();
        
        GsmCellLogDbHelper gsmCellLogDbHelper = new GsmCellLogDbHelper(
        		WirelessActivity.this, "logcell");
        logDatabase = gsmCellLogDbHelper.getWritableDatabase();
        // The fixation database is copied from assets only when the file does not exist, in 1 KB
        // chunks. On an IOException the error is printed and ChinaCityDbHelper still opens the
        // path.
        File fixationDataBase = getDatabasePath("fixation");
		if (!fixationDataBase.exists()) {
			AssetManager asset = this.getAssets();
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				is = asset.open("fixation");
				fos = new FileOutputStream(fixationDataBase);
				byte[] buffer = new byte[1024];
				int count = 0;
				// read returns -1 at end of stream, which ends the loop, and a read of 0 bytes
				// also stops it.
				while ((count = is.read(buffer)) > 0)
					fos.write(buffer, 0, count);
				fos.flush();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} finally {
				// Each stream is closed in its own try, so a failure while closing the output
				// still lets the input close.
				try {
					if (fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if (is != null)
						is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}
		fixationDatabase = new ChinaCityDbHelper(
				WirelessActivity.this, "fixation")
				.getWritableDatabase();

        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen and CPU on. It is acquired in onResume and released in
        // onPause, so calls must stay paired.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "leopard");

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // The telephony service is taken from the application context rather than from this
        // activity.
        telephonyManager = (TelephonyManager) MyApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);

        /**
         * 加载音效播放器
         */
        notifySoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound2);
        alertSoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound0);
        try {
			notifySoundPlayer.prepare();
			alertSoundPlayer.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

        // initViews must run before the preference block below, which sets the checkboxes it looks
        // up.
        initViews();
        
        // Each of the three flags defaults to true when absent and is written back, so the first
        // run stores true for all three. The map toggle and its checkbox are both set from the
        // same key.
        SharedPreferences sharedPreferences = this.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if(sharedPreferences.getBoolean("auto_refresh_cell_map", true))
        {
        	autoRefreshMapToggle.setChecked(true);
        	refreshCellMapCheck.setChecked(true);
        	editor.putBoolean("auto_refresh_cell_map", true) ;
        }
        else
        {
        	autoRefreshMapToggle.setChecked(false);
        	refreshCellMapCheck.setChecked(false);
        	editor.putBoolean("auto_refresh_cell_map", false) ;
        }
        if(sharedPreferences.getBoolean("cell_notifysound", true))
        {
        	notifySoundCheck.setChecked(true);
        	editor.putBoolean("cell_notifysound", true) ;
        }
        else
        {
        	notifySoundCheck.setChecked(false);
        	editor.putBoolean("cell_notifysound", false) ;
        }
        if(sharedPreferences.getBoolean("auto_cell_address", true))
        {
        	autoAddressCheck.setChecked(true);
        	editor.putBoolean("auto_cell_address", true) ;
        }
        else
        {
        	autoAddressCheck.setChecked(false);
        	editor.putBoolean("auto_cell_address", false) ;
        }
        editor.commit();
        editor.apply();
        
        // Listeners are attached after the initial setChecked calls, so restoring the saved state
        // does not fire the change handlers.
        autoRefreshMapToggle.setOnClickListener(new FollowModeToastListener(this));

        notifySoundCheck.setOnCheckedChangeListener(new NotifySoundListener(this));
        refreshCellMapCheck.setOnCheckedChangeListener(new AutoRefreshListener(this));
        autoAddressCheck.setOnCheckedChangeListener(new AutoCellAddressListener(this));

        gpsToggle.setOnClickListener(gpsClickListener);

        titleLayout.setOnClickListener(titleClickListener);

        addMonitorButton.setOnClickListener(addMonitorClickListener);
        monitorListView.setOnItemClickListener(monitorItemClickListener);

        cellLogListView.setOnItemLongClickListener(logLongClickListener);
        cellLogListView.setOnItemClickListener(new CellItemMapClickListener(this));
        neighborListView.setOnItemClickListener(new NeighborCellItemClickListener(this));
        neighborListView.setOnItemLongClickListener(neighborLongClickListener);
        manualRefreshMapButton.setOnClickListener(new CellScanClickListener(this));

        // 初始化定时刷新计时器
        refreshTimer = new Timer();
        // The refresh task first runs after 100 ms and then every 1500 ms until onDestroy cancels
        // it.
        refreshTimer.schedule(new MessageTimerTask(this), 100, 1500);
        
        // BIND_AUTO_CREATE starts the service if needed. The binding is released by unbindService
        // in onDestroy.
        bindService(new Intent(this, WirelessService.class), serviceConnection, BIND_AUTO_CREATE);

        // 请求广告，并展示
        adView = new DiandeAdView(WirelessActivity.this, adKey, AdType.INSERTSCREEN);
        adView.setRequestCallBack(new AdResultCallback(this));
        adView.load();
        AdBannerHelper.showBanner(this) ;
        // Unless "agree" is stored as 1, the intro screen opens with request code 3, and its
        // result is handled in onActivityResult.
        int agree = this.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("agree", 0) ;
        if(agree != 1)
        {
        	Intent intentProgressInfo = new Intent(
                    WirelessActivity.this, ProgressInfoActivity.class);
            startActivityForResult(intentProgressInfo, 3);
        }
        // Shows update info saved by handleNetworkInfo on an earlier run, if it is newer than the
        // installed version.
        NetworkInfo2 networkInfo = loadUpdateInfo() ; 
        showUpdateDialog(networkInfo);
        adView.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy()
    {
    	// Cancels both timers, closes the three databases and unbinds the service before
    	// super.onDestroy.
    	if (cellScanTimer != null) {
            cellScanTimer.cancel();
        }

        if (logDatabase != null) {
            logDatabase.close();
        }

        if (fixationDatabase != null) {
            fixationDatabase.close();
        }

        if (wirelessDatabase != null) {
            wirelessDatabase.close();
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        
		unbindService(serviceConnection) ;
        super.onDestroy();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back sends the task to the background instead of finishing, so the timers, the service
		// binding and the databases stay active.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 隐藏程序
			this.moveTaskToBack(false);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		switch (item.getItemId()) {
		// GSM小区查询
		case R.id.action_gsm_query:
			startActivity(new Intent(this, GsmCellMapActivity.class));
			break;
		// CDMA小区查询
		case R.id.action_cdma_query:
			startActivity(new Intent(this, CdmaCellMapActivity.class));
			break;
		// 程序说明
		case R.id.action_Introduction:
			startActivity(new Intent(this, ProgressInfoActivity.class));
			break;
		// 基站历史
		case R.id.action_cell_history:
			startActivity(new Intent(this, HistoryActivity.class));
			break;
		// BSSID 查询
		case R.id.action_bssid_query:
			startActivity(new Intent(this, BSSIDMapActivity.class));
			break;
		// 关于作者
		case R.id.action_author:
			startActivity(new Intent(this, AuthorActivity.class));
			break;
		// 退出
		case R.id.action_exit:
			// Exit sends message 4 to the service and finishes, the same steps as the intro
			// screen's result code 12.
			try {
				if (remoteMessenger != null) {
					remoteMessenger.send(Message.obtain(null, 4));
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			this.finish();
			break;

		default:
		}

		// Handled items still fall through to the superclass, whose result is returned for every
		// item.
		return super.onMenuItemSelected(featureId, item);
	}

    @Override
    protected void onPause() {
        super.onPause();
        // The lock is held only while the activity is in the foreground.
        wakeLock.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the release in onPause; each resume takes the lock again.
        wakeLock.acquire();
    }

}
