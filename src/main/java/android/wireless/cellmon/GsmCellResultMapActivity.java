/*
 * Shows a GSM cell and its signal data on a WebView map. onCreate opens the "wireless" database
 * and makes sure the "fixation" database exists and holds provinces, copying it from assets when
 * it is missing or empty. When the intent carries coordinates, the cell is serialized as JSON into
 * a generated HTML page, which is loaded while a signal check task starts. Otherwise the bundled
 * map page is loaded, and if a cid is given a CellQueryTask3 is started behind a progress dialog.
 * Both databases stay open until onDestroy.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.wireless.cellmon.db.ChinaCityDbHelper;
import android.wireless.cellmon.db.CellDbHelper;
import android.wireless.cellmon.database.ChinaRegionDao;
import android.wireless.cellmon.util.AdBannerHelper;
import android.wireless.cellmon.util.RandomUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsmCellResultMapActivity extends Activity {

    /**
     * Static, so one value is shared by every instance of this activity for the life of the
     * process.
     */
    static int queryCount = 0;

    /**
     * Filled by findViewById in onCreate, after setContentView. Package-visible, so helper classes
     * in this package that are handed this activity can reach them.
     */
    WebView webView;
    SeekBar opacitySeekBar;
    SeekBar radiusSeekBar;
    TextView opacityText;
    TextView radiusText;
    Button queryButton;
    LinearLayout settingLayout;

    /**
     * Replaced for each query because an AsyncTask runs only once; progressDialog is created
     * lazily and then reused.
     */
    CellQueryTask3 queryTask;
    MapLoadTask mapTask;
    ProgressDialog progressDialog;
    /**
     * Copied from the "localQuery" extra, which defaults to 0 when absent.
     */
    int localQuery = 0;

    /**
     * Read from intent extras, each 0 when absent. cid is overwritten with its encoded form when a
     * remote query is started.
     */
    int mcc;
    int mnc;
    int lac;
    int cid;

    /**
     * Public and opened in onCreate; both are closed in onDestroy, so they must not be used after
     * the activity is destroyed.
     */
    public SQLiteDatabase wirelessDatabase;
    public SQLiteDatabase fixationDatabase;

    /**
     * Built once per instance and bound to this activity; attached to the seek bars in onCreate.
     */
    private SeekBar.OnSeekBarChangeListener opacityListener = new OpacityChangeListener(this);

    private SeekBar.OnSeekBarChangeListener radiusListener = new RadiusChangeListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findViewById call, or every view lookup returns null.
        setContentView(R.layout.activity_cell_query_map);

        // 初始化数据库
        wirelessDatabase = new CellDbHelper(this, "wireless").getReadableDatabase();

        // Path of the app database named "fixation", the same name later passed to
        // ChinaCityDbHelper, so a copied file there is what the helper opens.
        File chinaCityFile = getDatabasePath("fixation");
        // First run: copy the bundled database into place before the helper opens it.
        if (!chinaCityFile.exists()) {
            copyFixationAsset(chinaCityFile);
            fixationDatabase = new ChinaCityDbHelper(this, "fixation").getWritableDatabase();
        } else {
            fixationDatabase = new ChinaCityDbHelper(this, "fixation").getWritableDatabase();
            // An existing file counts as usable only if it yields at least one province. A null or
            // empty list closes the handle before the file is overwritten, then reopens it on the
            // fresh copy.
            List provices = ChinaRegionDao.getProvinces(fixationDatabase);
            if (provices == null || provices.size() <= 0) {
                fixationDatabase.close();
                copyFixationAsset(chinaCityFile);
                fixationDatabase = new ChinaCityDbHelper(this, "fixation").getWritableDatabase();
            }
        }


        webView = (WebView) findViewById(R.id.webView1);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekbar_opacity);
        radiusSeekBar = (SeekBar) findViewById(R.id.seekbar_radius);
        opacityText = (TextView) findViewById(R.id.tv_opacity);
        radiusText = (TextView) findViewById(R.id.tv_radius);
        settingLayout = (LinearLayout) findViewById(R.id.signalMapSettingLayout);
        queryButton = (Button) findViewById(R.id.cellSignalQuery);

        // The map pages run scripts and use storage, so JavaScript, DOM storage, the database and
        // the app cache are all enabled.
        WebSettings webSeting = webView.getSettings();
        webSeting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSeting.setDomStorageEnabled(true);
        webSeting.setDatabaseEnabled(true);
        // The same path is used for both the WebView database and the app cache.
        String cacheDir = getFilesDir().getAbsolutePath() + "zqcacahe";
        webSeting.setDatabasePath(cacheDir);//设置数据库缓存路径
        webSeting.setAppCachePath(cacheDir);
        webSeting.setAppCacheEnabled(true);
        webSeting.setJavaScriptEnabled(true);
        webSeting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Replaces the LOAD_DEFAULT mode set above, so the WebView uses cached content when
        // present and the network otherwise.
        webSeting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //滚动条样式
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webSeting.setDefaultTextEncodingName("utf-8");
        //重写webview 回调事件
        webView.setWebChromeClient(new MapChromeClient2(this));
        webView.setWebViewClient(new MapWebViewClient3(this));

        opacitySeekBar.setOnSeekBarChangeListener(opacityListener);
        radiusSeekBar.setOnSeekBarChangeListener(radiusListener);

        queryButton.setOnClickListener(new QueryClickListener(this));

        // Numeric extras default to 0 and the string extras may be null, which the JSON branch
        // handles.
        Intent intent = getIntent();
        this.mcc = intent.getIntExtra("mcc", 0);
        this.mnc = intent.getIntExtra("mnc", 0);
        this.lac = intent.getIntExtra("lac", 0);
        this.cid = intent.getIntExtra("cid", 0);

        double lng = intent.getDoubleExtra("lng", 0);
        double lat = intent.getDoubleExtra("lat", 0);
        int radius = intent.getIntExtra("radius", 0);
        String address = intent.getStringExtra("address");
        String cidName = intent.getStringExtra("cidName");
        localQuery = intent.getIntExtra("localQuery", 0);

        // 没有传入经纬度时查询基站, 否则直接显示传入的位置
        if (lng == 0 && lat == 0) {
            // Without a cid there is nothing to query, so only the search map page is shown.
            if (this.cid == 0) {
                // 没有CID的情况下，加载检索地图.
                webView.loadUrl("file:///android_asset/gsmcellsignal.html");
            } else {
                // 先加载地图, 然后查询基站.
                webView.loadUrl("file:///android_asset/gsmcellsignal.html");
                // A fresh random sequence per query is the key for encoding both the cid and the
                // password.
                int sequence = RandomUtil.nextRandomInt();

                CellQueryRequest cellQueryRequest = CellReport.newBuilder();
                String imei = MyApplication.getInstance().imei;
                // The IMEI is loaded on demand; if it is still null after loading, "0" is sent
                // instead.
                if (imei == null) {
                    MyApplication.getInstance().loadImei();
                    imei = MyApplication.getInstance().imei;
                }
                cellQueryRequest.setImei(imei == null ? "0" : imei);
                cellQueryRequest.setMcc(this.mcc);
                cellQueryRequest.setMnc(this.mnc);
                cellQueryRequest.setLac(this.lac);
                // Order matters: the password is derived from the already-encoded cid, so swapping
                // these steps changes the password. After this, this.cid holds the encoded value,
                // not the extra.
                this.cid = NativeUtils.encode(sequence, this.cid);
                cellQueryRequest.setCid(this.cid);
                cellQueryRequest.setPasswd(NativeUtils.encode(this.cid, sequence));

                // 基站检索任务
                if (queryTask != null) {
                    queryTask.cancel(true);
                    queryTask = new CellQueryTask3(this);
                } else {
                    queryTask = new CellQueryTask3(this);
                }

                // Created on first use and reused, so title and message are reset before each
                // show.
                if (progressDialog == null) {
                    progressDialog = createProgressDialog();
                }
                progressDialog.setTitle("基站查询");
                progressDialog.setMessage("正在查询中, 请稍后  ... ");

                // Asks the query to return signal point data as well as the cell position.
                cellQueryRequest.setReqSignalPointData(true);
                // The dialog is not cancelable by back or outside touch, so it stays until the
                // task or its cancel button dismisses it.
                queryTask.execute(cellQueryRequest);

                progressDialog.show();
            }
        } else {
            // Builds the structure the page reads from mData: a cells array of objects with
            // cellInfos, radius, lng, lat, address, cellType and cellSrc, plus center, mcc, mnc,
            // lac and cid at the top level. For example, lng 113.2, lat 23.1 and radius 500 give
            // one cell, with the center equal to that cell.
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray cells = new JSONArray();
                JSONObject cell = new JSONObject();
                JSONArray cellInfos = new JSONArray();
                JSONObject cellInfo = new JSONObject();
                // lac and cid are the raw extras here, because encoding happens only in the query
                // branch.
                cellInfo.put("lac", lac);
                cellInfo.put("cid", cid);
                // An empty name makes the page show the address line in the info window instead.
                if (cidName != null)
                    cellInfo.put("name", cidName);
                else
                    cellInfo.put("name", "");
                cellInfos.put(cellInfo);
                cell.put("cellInfos", cellInfos);
                cell.put("radius", radius);
                cell.put("lng", lng);
                cell.put("lat", lat);
                if (address != null) {
                    cell.put("address", address);
                } else {
                    cell.put("address", "");
                }
                // cellType 1 makes the page recenter on this point, draw a red circle and open the
                // info window; other types get numbered icons only.
                cell.put("cellType", 1);
                cell.put("cellSrc", 2);
                cells.put(cell);
                jsonObject.put("cells", cells);
                jsonObject.put("centerLng", lng);
                jsonObject.put("centerLat", lat);
                jsonObject.put("mcc", mcc);
                jsonObject.put("mnc", mnc);
                jsonObject.put("lac", lac);
                jsonObject.put("cid", cid);
                // The generated page is written to app files and loaded by its absolute path
                // through a file URL.
                File loadFile = writeMapPage(jsonObject, "gsmcell.html");
                webView.loadUrl("file://" + loadFile.getPath());

                // 开启基站信号强度查询
                new GsmSignalCheckTask(this).execute(this.mcc, this.mnc, this.lac, this.cid);
            } catch (JSONException e) {
                // A JSON failure leaves the WebView without a page, but the banner is still shown
                // below.
                e.printStackTrace();
            }
        }
        // Reached on every path through onCreate.
        AdBannerHelper.showBanner(this);
    }

    /**
     * Writes a complete HTML map page into app files and returns its File. The page embeds
     * jsonObject as the initial mData and defines the JavaScript entry points (setGsmCellData,
     * setSignalPointData, setRadius, setOpacity, showDeviceLocation) that draw cells, a blinking
     * device marker and a heatmap. If writing fails the same File is still returned, and the file
     * may not exist.
     */
    private File writeMapPage(JSONObject jsonObject, String fileName) {

        File loadFile = getFileStreamPath(fileName);
        // The old page is deleted first, so a failed write leaves no page rather than a stale one.
        if (loadFile.exists()) {
            loadFile.delete();
        }
        PrintWriter pw = null;
        try {
            // GBK matches the charset declared in the page's meta tag, so the Chinese text decodes
            // correctly in the WebView.
            pw = new PrintWriter(loadFile, "gbk");
            StringBuilder content = new StringBuilder();
            content.append("\t\t<!DOCTYPE > \n");
            content.append("\t\t<html> \n");
            content.append("\t\t<head> \n");
            content.append("\t\t    <meta http-equiv='Content-Type' content='text/html; charset=gbk' /> \n");
            content.append("\t\t    <meta name='viewport' content='initial-scale=1.0, user-scalable=no' /> \n");
            content.append("\t\t    <script type='text/javascript' src='https://api.map.baidu.com/api?v=2.0&ak=YOUR_BAIDU_MAP_AK&s=1'></script> \n");
            content.append("\t\t\t<script type='text/javascript' src='https://api.map.baidu.com/library/Heatmap/2.0/src/Heatmap_min.js'></script>\t \n");
            content.append("\t\t    <title>基站位置图</title> \n");
            content.append("\t\t    <style type='text/css'> \n");
            content.append("\t\t    ul,li{list-style: none;margin:0;padding: 0} \n");
            content.append("\t\t    html{height:100%} \n");
            content.append("\t\t    body{height:100%;margin:0px;padding:0px;background-color: #4F4F4F} \n");
            content.append("\t\t    #container{height:100%;width:100%;float:hidden;border-right:2px solid #bcbcbc;margin-left: 3px;margin-top: 2px} \n");
            content.append("\t\t    fieldset{border: 1px solid;border-radius: 2px;border-color: #F0F0F0} \n");
            content.append("         fieldset label{font-size: 12px; line-height: 30px;color:#FCFCFC } \n");
            content.append("\t\t    </style>\t \n");
            content.append("\t\t    <script type='text/javascript'> \n");
            // Page globals shared by all scripts below. showData and setGsmCellData both refresh
            // center, mcc, mnc, lac and cid from mData, and createCellInfo compares against lac
            // and cid.
            content.append("\t\t    \tfunction MarkerInfo(){} \n");
            content.append("\t\t    \tvar markers =[]; \n");
            content.append("\t\t\t\tvar centerLng = 0; \n");
            content.append("\t\t\t\tvar centerLat = 0; \n");
            content.append("\t\t\t\tvar mcc = 0; \n");
            content.append("\t\t\t\tvar mnc = 0; \n");
            content.append("\t\t\t\tvar lac = 0; \n");
            content.append("\t\t\t\tvar cid = 0; \n");
            content.append("\t\t    \tvar mData  ; \n");
            // With a null jsonObject, mData stays undefined, and showData's check "mData != null"
            // is false for undefined, so nothing is drawn.
            if (jsonObject != null) {
                content.append("\t\t\tmData= ").append(jsonObject.toString().replace("<", "\\u003c")).append(";  \n");
            }
            content.append("\t\t    </script> \n");
            content.append("\t\t</head> \n");
            content.append("\t\t<body> \n");
            content.append("\t\t<div id='container' ></div> \n");
            content.append("\t\t<script type='text/javascript'> \n");
            // centerLng is still 0 here because showData has not run yet, so the map always starts
            // at this fixed default center. Cells of type 1 recenter it later.
            content.append("\t\t\tif(centerLng <=0){ ");
            content.append("\t\t\t\tcenterLng = 112.480888; \n");
            content.append("\t\t\t\tcenterLat = 23.082728; \n");
            content.append("\t\t\t} ");
            content.append("\t\t\tvar map = new BMap.Map('container');          // 创建地图实例 \n");
            content.append("\t\t\tvar centerPoint = new BMap.Point( centerLng ,centerLat ); \n");
            content.append("\t\t\tmap.centerAndZoom(centerPoint, 15);             // 初始化地图，设置中心点坐标和地图级别 \n");
            content.append("\t\t\tmap.enableScrollWheelZoom(); // 允许滚轮缩放 \n");
            content.append("\t\t\tmap.addControl(new BMap.MapTypeControl({mapTypes: [BMAP_NORMAL_MAP,BMAP_HYBRID_MAP]}));     //2D图，卫星图 \n");
            content.append("\t\t\tmap.addControl(new BMap.MapTypeControl({anchor: BMAP_ANCHOR_TOP_RIGHT}));    //左上角，默认地图控件 \n");
            content.append("\t\t\tmap.addControl(new BMap.NavigationControl());  //添加默认缩放平移控件 \n");
            content.append("\t\t\tmap.addControl(new BMap.NavigationControl({anchor: BMAP_ANCHOR_BOTTOM_RIGHT, type: BMAP_NAVIGATION_CONTROL_ZOOM}));  //右下角，仅包含缩放按钮 \n");
            // showData is declared further down but can be called here because function
            // declarations are hoisted. It must come after the map is created because it clears
            // overlays on map.
            content.append("         showData()  ;  \n");
            content.append("\t\t\tfunction showData(){ \n");
            content.append("\t\t\t\tclearOverlays(); \n");
            content.append("\t\t    \tif (mData != null){ \n");
            content.append("\t\t        \tcenterLng = mData['centerLng']; \n");
            content.append("\t\t        \tcenterLat = mData['centerLat']; \n");
            content.append("\t\t        \tmcc = mData['mcc']; \n");
            content.append("\t\t        \tmnc = mData['mnc']; \n");
            content.append("\t\t        \tlac = mData['lac']; \n");
            content.append("\t\t        \tcid = mData['cid'];  \n");
            content.append("\t\t        \tif (mData['cells'] != undefined){ \n");
            content.append("\t\t        \t\tcreateGsmCellMark() ; \n");
            content.append("\t\t        \t} else { \n");
            content.append("\t\t        \t\tclearOverlays(); \n");
            content.append("\t\t        \t} \n");
            content.append("\t\t    \t} \n");
            content.append("\t\t\t} \n");
            // Same steps as showData, but first replaces mData by evaluating a JSON string passed
            // in from outside the page.
            content.append("\t\t\tfunction setGsmCellData(data){ \n");
            content.append("\t\t\t\tclearOverlays(); \n");
            content.append("\t\t\t\tmData = eval('( ' + data + ' )'); \n");
            content.append("\t\t    \tif (mData != null){ \n");
            content.append("\t\t        \tcenterLng = mData['centerLng']; \n");
            content.append("\t\t        \tcenterLat = mData['centerLat']; \n");
            content.append("\t\t        \tmcc = mData['mcc']; \n");
            content.append("\t\t        \tmnc = mData['mnc']; \n");
            content.append("\t\t        \tlac = mData['lac']; \n");
            content.append("\t\t        \tcid = mData['cid'];  \n");
            content.append("\t\t        \tif (mData['cells'] != undefined){ \n");
            content.append("\t\t        \t\tcreateGsmCellMark() ; \n");
            content.append("\t\t        \t} else { \n");
            content.append("\t\t        \t\tclearOverlays(); \n");
            content.append("\t\t        \t} \n");
            content.append("\t\t    \t} \n");
            content.append("\t\t\t} \n");
            content.append("\t\t\t//清除所有覆盖物 \n ");
            content.append("\t\t\tfunction clearOverlays(){ \n");
            content.append("\t\t\t\tmap.clearOverlays(); \n");
            content.append("\t\t\t} \n");
            content.append("\t\t\t//创建标注 \n");
            // Adds one marker per cell, with its info window, and adds a radius circle for type 1
            // cells.
            content.append("\t\t\tfunction createGsmCellMark(){ \n");
            content.append("\t\t\t\tvar cells= mData['cells'] ; \n");
            content.append("\t\t\t\tmarkers = []; \n");
            content.append("\t\t\t\tvar iconIndex  = 0; \n");
            content.append("\t\t\t\tfor (var i = 0; i < cells.length; i++) { \n");
            content.append("\t\t\t\t\t\tvar cell = cells[i]; \n");
            content.append("\t\t\t\t\t\tvar cellInfos = cell['cellInfos']; \n");
            content.append("\t\t\t\t\t\tvar mLng = cell['lng'] ; \n");
            content.append("\t\t\t\t\t\tvar mLat = cell['lat'] ; \n");
            content.append("\t\t\t\t\t\tvar radius = cell['radius']; \n");
            content.append("\t\t\t\t\t\tvar cellType = cell['cellType']; \n");
            content.append("\t\t\t\t\t\tvar cellSrc = cell['cellSrc'] ; \n\n");
            content.append("\t\t\t\t\t\tvar htmlTextInfo = '<div><b>基站信息</b><hr>'; \n");
            content.append("\t\t\t\t\t\t\thtmlTextInfo += createCellInfo(cellInfos );  //窗口文本信息 \n");
            content.append("\t\t\t\t\t\tvar lng = cell['lng'] ; \n");
            content.append("\t\t\t\t\t\tvar lat = cell['lat'] ; \n");
            // Formats to 8 significant digits, e.g. 113.2644512 becomes "113.26445" and 23.082728
            // stays "23.082728".
            content.append("\t\t\t\t\t\t\tlng = lng.toPrecision(8); \n");
            content.append("\t\t\t\t\t\t\tlat = lat.toPrecision(8); \n");
            content.append("\t\t\t\t\t\t\thtmlTextInfo += '<hr>' \n");
            content.append("\t\t\t\t\t\t\thtmlTextInfo += '经度:&nbsp;' + lng + '<br>'; \n");
            content.append("\t\t\t\t\t\t\thtmlTextInfo += '纬度:&nbsp;' + lat + '<br>'; \n");
            content.append("\t\t\t\t\t\t\thtmlTextInfo += '半径:&nbsp;' + radius + ' 米<br>'; \n");
            // The address is shown only when the first cellInfo has no name.
            content.append("\t\t\t\t\t\t\tif (cellInfos[0]['name'] == null || cellInfos[0]['name'] == '' ){ \n");
            content.append("\t\t\t\t\t\t\t\thtmlTextInfo += '地址:&nbsp;' + escapeHtml(cell['address']) + '<br>'; \n");
            content.append("\t\t\t\t\t\t\t} \n");
            content.append("\t\t\t\t\t\t\thtmlTextInfo += '</div>'; \n");
            content.append("\t\t\t\t\t\tvar point = new BMap.Point(mLng, mLat); \n");
            content.append("\t\t\t\t\t\tvar marker = new BMap.Marker(point); \n");
            content.append("\t\t\t\t\t\tvar infoWindow = new BMap.InfoWindow(htmlTextInfo); \n");
            // The radius is shown in meters in the info window. The circle is created for every
            // cell, but only the cellType 1 branch adds it to the map.
            content.append("\t\t\t\t\tvar circle = new BMap.Circle(point, radius); \n");
            content.append("\t\t\t\t\t\tvar icon; \n");
            content.append("\t\t\t\t\t\tif (cellType == 1){ \n");
            content.append("\t\t\t\t\t\t\tmap.centerAndZoom(point,  map.getZoom());  \n");
            content.append("\t\t\t\t\t\t\ticon = new BMap.Icon('file:///android_asset/images/marker/0.png', new BMap.Size(35, 42) ); \n");
            content.append("\t\t\t\t\t\t\tmarker.setIcon(icon) ; \n");
            content.append("\t\t\t\t\t\t\tmap.addOverlay(marker); \n");
            content.append("\t\t\t\t\t\t\tcircle.setFillColor('#FF9797'); //红色 \n");
            content.append("\t\t\t\t\t\t\tcircle.setStrokeColor('#820041'); //紫色 \n");
            content.append("\t\t\t\t\t\t\tcircle.setStrokeWeight(2); \n");
            content.append("\t\t\t\t\t\t\tcircle.setFillOpacity(0.1); \n");
            content.append("\t\t\t\t\t\t\tcircle.enableMassClear() ; \n");
            content.append("\t\t\t\t\t\t\tmap.addOverlay(circle); \n");
            content.append("\t\t\t\t\t\t\tcircle.show();\t \n");
            content.append("\t\t\t\t\t\t\tmap.openInfoWindow(infoWindow, point); //开启信息窗口 \n");
            content.append("\t\t\t\t\t\t} else { \n");
            // iconIndex counts up to 25 and then stays there: the first 25 non-type-1 cells get
            // icons 1 to 25, later ones reuse icon 25, and type 1 always uses icon 0.
            content.append("\t\t\t\t\t\t\tif (iconIndex < 25 ) { \n");
            content.append("\t\t\t\t\t\t\t\ticonIndex +=1; \n");
            content.append("\t\t\t\t\t\t\t} \n");
            content.append("\t\t\t\t\t\t\ticon = new BMap.Icon('file:///android_asset/images/marker/'+ iconIndex + '.png', new BMap.Size(35, 42) ); \n");
            content.append("\t\t\t\t\t\t\tmarker.setIcon(icon) ; \n");
            content.append("\t\t\t\t\t\t\tmap.addOverlay(marker); \n");
            content.append("\t\t\t\t\t\t}\t \n");
            content.append("\t\t\t\t\t\taddMarkerListener(marker, circle, infoWindow, point) ;\t \n");
            content.append("\t\t\t\t} \n");
            content.append("\t\t\t}\t \n");
            content.append("\t\t\t//添加单击事件 \n");
            // A marker click opens its info window and toggles the circle's visibility; a circle
            // click hides the circle and closes that window.
            content.append("\t\t\tfunction addMarkerListener(marker, circle, infoWindow , point){ \n");
            content.append("\t\t\t\tmarker.addEventListener('click', function() { \n");
            content.append("\t\t\t\t\tthis.openInfoWindow(infoWindow); \n");
            content.append("\t\t\t\t\tif(circle.isVisible()){ \n");
            content.append("\t\t\t\t\t\tcircle.hide(); \n");
            content.append("\t\t\t\t\t} else { \n");
            content.append("\t\t\t\t\t\tcircle.show(); \n");
            content.append("\t\t\t\t\t} \n");
            content.append("\t\t\t\t});\t \n");
            content.append("\t\t\t\tcircle.addEventListener('click', function(type, target, point, pixel) { \n");
            content.append("\t\t\t\t\tthis.hide(); \n");
            content.append("\t\t\t\t\tmap.closeInfoWindow(infoWindow, point); //关闭信息窗口 \n");
            content.append("\t\t\t\t}); \n");
            content.append("\t\t\t} \n");
            // Escapes &, <, >, double quote and single quote, because names and addresses are
            // concatenated into info-window HTML.
            content.append("\t\t\tfunction escapeHtml(text){ \n");
            content.append("\t\t\t\treturn String(text).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;'); \n");
            content.append("\t\t\t} \n");
            content.append("\t\t\t//构建弹出窗口信息 \n");
            // Lists every lac,cid pair. The pair equal to the page's lac and cid is shown in bold
            // blue, and the name is appended in parentheses when present.
            content.append("\t\t\tfunction createCellInfo(cellInfos ) { \n");
            content.append("\t\t\t\tvar infos = ''; \n");
            content.append("\t\t\t\tfor (var i = 0; i < cellInfos.length; i++) { \n");
            content.append("\t\t\t\t\tvar info = cellInfos[i]; \n");
            content.append("\t\t\t\t\tvar mLac = info['lac'] ; \n");
            content.append("\t\t\t\t\tvar mCid = info['cid']; \n");
            content.append("\t\t\t\t\tvar tmp = '' ; \n");
            content.append("\t\t\t\t\t\tif ( info['name'] != null && info['name'] != '') { \n");
            content.append("\t\t\t\t\t\t\tif (mLac == lac && mCid == cid){ \n");
            content.append("\t\t\t\t\t\t\t\ttmp = \"基站:&nbsp;<font color='blue'><b>\" + mLac + ',' + mCid + ' </b></font>(' + escapeHtml(info['name']) + ')' + ' <br>'; \n");
            content.append("\t\t\t\t\t\t\t} else { \n");
            content.append("\t\t\t\t\t\t\t\ttmp = '基站:&nbsp;' + mLac + ',' + mCid + ' (' + escapeHtml(info['name']) + ')' + ' <br>'; \n");
            content.append("\t\t\t\t\t\t\t} \n");
            content.append("\t\t\t\t\t\t} else { \n");
            content.append("\t\t\t\t\t\t\tif (mLac == lac && mCid == cid){ \n");
            content.append("\t\t\t\t\t\t\t\ttmp = \"基站:&nbsp;<font color='blue'><b>\" + mLac + ',' + mCid +   ' <b></font> <br>'; \n");
            content.append("\t\t\t\t\t\t\t} else { \n");
            content.append("\t\t\t\t\t\t\t\ttmp = '基站:&nbsp;' + mLac + ',' + mCid +   '<br>'; \n");
            content.append("\t\t\t\t\t\t\t} \n");
            content.append("\t\t\t\t\t\t} \n");
            content.append("\t\t\t\t\t\tinfos += tmp; \n");
            content.append("\t\t\t\t} \n");
            content.append("\t\t\t\treturn infos; \n");
            content.append("\t\t\t} \n");
            content.append(" ");
            content.append("\t\t\tvar deviceMarker ; \n");
            content.append("\t\t\tvar showDeviceFlag = 0; \n");
            // Each one-second tick flips the device marker between shown and hidden, so one full
            // blink takes two seconds.
            content.append("\t\t\tsetInterval(deviceMarkerAnimation , 1000) ; \n");
            content.append("\t\t\t//设备位置动画 \n");
            content.append("\t\t\tfunction deviceMarkerAnimation(){ \n");
            content.append("\t\t\t\tif (deviceMarker != null){ \n");
            content.append("\t\t\t\t\tif(showDeviceFlag == 0){ \n");
            content.append("\t\t\t\t\t\tshowDeviceFlag = 1; \n");
            content.append("\t\t\t\t\t\tdeviceMarker.show(); \n");
            content.append("\t\t\t\t\t} else { \n");
            content.append("\t\t\t\t\t\tshowDeviceFlag = 0; \n");
            content.append("\t\t\t\t\t\tdeviceMarker.hide(); \n");
            content.append("\t\t\t\t\t} \n");
            content.append("\t\t\t\t} \n");
            content.append("\t\t\t} \n");
            // Removes any earlier device marker before adding the new one, so at most one is on
            // the map.
            content.append("\t\t\tfunction showDeviceLocation(lng, lat){ \n");
            content.append("\t\t\t\tif (deviceMarker != null ){ \n");
            content.append("\t\t\t\t\tmap.removeOverlay(deviceMarker) ; \n");
            content.append("\t\t\t\t\tdeviceMarker = null; \n");
            content.append("\t\t\t\t}  \n");
            content.append("\t\t\t\tvar point = new BMap.Point(lng, lat); \n");
            content.append("\t\t\t\tvar icon = new BMap.Icon('file:///android_asset/images/marker/myloation.png', new BMap.Size(42, 42) ); \n");
            content.append("\t\t\t\tdeviceMarker = new BMap.Marker(point); \n");
            content.append("\t\t\t\tdeviceMarker.setIcon(icon) ; \n");
            content.append("\t\t\t\tmap.addOverlay(deviceMarker); \n");
            content.append("\t\t\t\tdeviceMarker.setAnimation(BMAP_ANIMATION_BOUNCE); //跳动的动画 \n ");
            content.append("\t\t\t}\t \n");
            content.append("\t\t\tvar signalPoints; \n");
            content.append("\t\t\tvar heatmapOverlay ; \n");
            content.append("\t\t    var hostPointFlat = 0; \n");
            // Parses the point list and rebuilds the heatmap with the given radius and opacity.
            content.append("\t\t    function setSignalPointData(data, radius, opacity){ \n");
            content.append(" \t\t    \tsignalPoints = eval('( ' + data + ' )'); \n");
            content.append("\t\t    \tcreateHostPoint(radius, opacity); \n");
            content.append("\t\t    } \n");
            content.append("\t\t   \tfunction createHostPoint(radius, opacity){  \n");
            // Only one heatmap overlay is kept; the previous one is removed before a new one is
            // added.
            content.append("\t\t   \t\tif (heatmapOverlay != null){ \n");
            content.append("\t\t   \t\t\tmap.removeOverlay(heatmapOverlay) ; \n");
            content.append("\t\t   \t\t\theatmapOverlay = null; \n");
            content.append("\t\t   \t\t} \n");
            content.append("\t\t\t\theatmapOverlay = new BMapLib.HeatmapOverlay({'radius':radius ,'opacity':opacity}); \n");
            content.append("\t\t\t    map.addOverlay(heatmapOverlay); \n");
            // A max of 100 sets the value that maps to the top of the heatmap's color scale.
            content.append("\t\t\t\theatmapOverlay.setDataSet({data:signalPoints,max:100}); \n");
            content.append("\t\t   \t} \n");
            // setRadius, setOpacity, toggle and setGradient all need setSignalPointData to have
            // created heatmapOverlay first.
            content.append("\t\t    function setRadius(radius){ \n");
            content.append("\t\t        heatmapOverlay.setOptions({'radius':radius}) ");
            content.append("\t\t    } \n");
            content.append("\t\t    function setOpacity(opacity){ \n");
            content.append("\t\t        heatmapOverlay.setOptions({'opacity':opacity}) \n");
            content.append("\t\t    } \n");
            content.append("\t\t    function toggle(){ \n");
            content.append("\t\t        heatmapOverlay.toggle() \n");
            content.append("\t\t    } \n");
            // Builds the gradient from every color input's data-key and value; if the page has no
            // such inputs, the gradient is empty.
            content.append("\t\t     function setGradient(){ \n");
            content.append("\t\t     \tvar gradient = {}; \n");
            content.append("\t\t     \tvar colors = document.querySelectorAll(\"input[type='color']\"); \n");
            content.append("\t\t     \tcolors = [].slice.call(colors,0); \n");
            content.append("\t\t     \tcolors.forEach(function(ele){ \n");
            content.append("\t\t\t\t\tgradient[ele.getAttribute('data-key')] = ele.value;  \n");
            content.append("\t\t     \t}); \n");
            content.append("\t\t        heatmapOverlay.setOptions({'gradient':gradient}); \n");
            content.append("\t\t    } \n");
            // True only if a canvas element can return a 2D context.
            content.append("\t\t    function isSupportCanvas(){ \n");
            content.append("\t\t        var elem = document.createElement('canvas'); \n");
            content.append("\t\t        return !!(elem.getContext && elem.getContext('2d')); \n");
            content.append("\t\t    } \n");
            content.append("\t\t</script> \n");
            content.append("\t\t</body> \n");
            content.append("\t\t</html>\t \n");
            // println writes the page followed by a line separator; flush pushes it to the file
            // before close in finally.
            pw.println(content);
            pw.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            if (pw != null) {
                pw.close();
            }
        }
        // Returned whether or not the write succeeded.
        return loadFile;
    }

    /**
     * 复制地理数据库fixation
     */
    private void copyFixationAsset(File file) {
        // Streams the bundled "fixation" asset into the given file in 1024-byte chunks until read
        // returns no more bytes.
        AssetManager assetManager = getAssets();
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = assetManager.open("fixation");
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int size = 0;
            while ((size = is.read(buffer)) > 0) {
                fos.write(buffer, 0, size);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is deleted, so the existence check in onCreate triggers another copy
            // on the next launch.
            file.delete();
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Cancel by back key or outside touch is disabled, so the only way out is the cancel button,
     * whose listener receives this activity and the dialog.
     */
    final ProgressDialog createProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setButton("取  消", new CancelClickListener(this, dialog));
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Closes the databases opened in onCreate before the superclass tears down the activity.
        if (fixationDatabase != null) {
            fixationDatabase.close();
        }
        if (wirelessDatabase != null) {
            wirelessDatabase.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cell_query2, menu);
        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // action_back finishes the activity; every item, handled or not, is still passed on to the
        // superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.action_back: {
                this.finish();
                break;
            }
        }
        return super.onMenuItemSelected(featureId, item);
    }

}
