/*
 * Runs in the background for the main screen. onCreate opens the writable database, registers one
 * telephony listener for cell location and signal strength and one GPS listener, and wraps a
 * ServiceHandler in the Messenger whose binder onBind returns. The listener and handler classes
 * receive this instance, and the static helpers read its fields through their service argument.
 * reportCellChange writes the serving cell with the current GPS fix. runPeriodicCollect, driven by
 * heartbeatTimer, calls checkVersion, then reportCellChange, then a neighbour upload task.
 * onDestroy removes the registrations and stops the timer before it closes the database.
 */
package android.wireless.cellmon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.wireless.cellmon.been.CdmaCellRecord;
import android.wireless.cellmon.been.GsmCellRecord;
import android.wireless.cellmon.been.NetworkInfo2;
import android.wireless.cellmon.database.CdmaDao;
import android.wireless.cellmon.database.GsmCellDao;
import android.wireless.cellmon.db.CellDbHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

/**
 * 后台服务：监听基站、信号和GPS，把变化发给主界面，并把基站和相邻基站连同GPS位置存入数据库。
 * The activity binds it in the same process and talks to it through Messengers: it sends 0
 * (replyTo = its handler), 3 (start) and 4 (exit); the service answers with 5-15 and 17 (update info).
 */
public class WirelessService extends Service {

    /**
     * Stays null until the screen hands over its replyTo. While it is null, checkVersion sends no
     * message 17.
     */
    Messenger clientMessenger; // 主界面的Messenger
    /**
     * Any nonzero value makes runPeriodicCollect return at once, so neither the version check nor
     * collection runs after the screen has exited.
     */
    int exitMode = 0;

    TelephonyManager telephonyManager;
    LocationManager locationManager;

    // The last signal in dBm, sent as arg2 of message 5.
    int lastSignalStrength = 0;

    Timer heartbeatTimer;
    /**
     * While false, reportCellChange and runPeriodicCollect store nothing.
     */
    boolean gpsEnabled = false;
    // NeighborUploadTask is running.
    boolean neighborUploadRunning = false;

    /**
     * Opened in onCreate and passed to every DAO call. Closed in onDestroy.
     */
    SQLiteDatabase database;

    private Messenger messenger;
    private CellStateListener cellStateListener;
    private GpsLocationListener gpsLocationListener;
    private GpsStatusListener gpsStatusListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // The database is opened before any listener is registered, so a callback never finds it
        // null.
        database = new CellDbHelper(this, "wireless").getWritableDatabase();

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // All clients reach this same handler, because onBind hands out this one Messenger's
        // binder.
        messenger = new Messenger(new ServiceHandler(this));

        cellStateListener = new CellStateListener(this);
        // The two flags are ORed, so one listener receives both cell location changes and signal
        // strength changes.
        telephonyManager.listen(cellStateListener,
                PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        gpsLocationListener = new GpsLocationListener(this);
        gpsStatusListener = new GpsStatusListener(this);
        // Asks for GPS fixes about once a second with no minimum distance. The catch lets the
        // service run on without GPS, with neither GPS listener registered.
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gpsLocationListener);
            locationManager.addGpsStatusListener(gpsStatusListener);
        } catch (Exception e) {
            // no GPS provider on this device
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        // LISTEN_NONE stops the callbacks, so none of them can write after the database is closed
        // below.
        telephonyManager.listen(cellStateListener, PhoneStateListener.LISTEN_NONE);
        locationManager.removeUpdates(gpsLocationListener);
        locationManager.removeGpsStatusListener(gpsStatusListener);
        // Null until the timer has been started.
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        // Closed last, after the listeners and the timer can no longer reach it.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    /**
     * Stores the serving cell with the current GPS fix: GSM in table gsm, CDMA in table cdma, one
     * row per cell and position. Nothing is stored without a fix.
     */
    static void reportCellChange(WirelessService service, CellLocation cellLocation, int signal) {
        // A null location happens, for example, when there is no service.
        if (cellLocation == null || !service.gpsEnabled) {
            return;
        }
        // Takes the last known GPS location, not the fix that came with a callback. It is null
        // when no fix exists yet.
        Location location = service.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            return;
        }
        int mcc = 0;
        int mnc = 0;
        String operator = service.telephonyManager.getNetworkOperator();
        // The operator string must be exactly five digits. For "46003": the number is 46003, mcc =
        // 460, and mnc = 46003 % 46000 = 3. A six-digit operator fails this test and falls through
        // to the subscriber id.
        if (operator != null && operator.matches("[0-9]+") && operator.length() == 5) {
            mnc = Integer.parseInt(operator);
            mcc = mnc / 100;
            mnc = mnc % (mcc * 100);
        }
        // The fallback applies the same arithmetic to the first five digits of the subscriber id.
        // If both sources fail, mcc stays 0 and no row is written.
        if (mcc == 0) {
            String subscriberId = service.telephonyManager.getSubscriberId();
            if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                int mccMnc = Integer.parseInt(subscriberId.substring(0, 5));
                mcc = mccMnc / 100;
                mnc = mccMnc % (mcc * 100);
            }
        }
        // Degrees are scaled by 1e8 and truncated, e.g. 116.39748 becomes 11639748000. Accuracy is
        // stored in tenths of a metre, e.g. 12.5 m becomes 125.
        long lng = (long) (location.getLongitude() * 100000000.0);
        long lat = (long) (location.getLatitude() * 100000000.0);
        int accuracy = (int) (location.getAccuracy() * 10);
        // The time of storing, not the time of the fix.
        long updateTime = System.currentTimeMillis();

        if (cellLocation instanceof GsmCellLocation) {
            GsmCellLocation gsmLocation = (GsmCellLocation) cellLocation;
            int lac = gsmLocation.getLac();
            int cid = gsmLocation.getCid();
            // cid <= 0 rejects an unknown cell id, since GsmCellLocation reports -1 for one.
            // exists drops a row for the same cell at the same scaled position, so a repeated
            // change adds nothing.
            if (mcc == 0 || cid <= 0 || GsmCellDao.exists(mcc, mnc, lac, cid, lng, lat, service.database)) {
                return;
            }
            GsmCellRecord cell = new GsmCellRecord();
            cell.networkType = "gsm";
            cell.mcc = mcc;
            cell.mnc = mnc;
            cell.lac = lac;
            cell.cid = cid;
            cell.level = signal;
            cell.lng = lng;
            cell.lat = lat;
            cell.accuracy = accuracy;
            cell.coorType = "wgs84";
            cell.locationType = "gps";
            cell.updateTime = updateTime;
            GsmCellDao.insert(cell, service.database);
        } else if (cellLocation instanceof CdmaCellLocation) {
            CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
            int sid = cdmaLocation.getSystemId();
            int nid = cdmaLocation.getNetworkId();
            int bid = cdmaLocation.getBaseStationId();
            // Only a negative bid is rejected, so bid 0 is stored, unlike cid 0 in the GSM branch.
            // A location of any other class stores nothing.
            if (mcc == 0 || bid < 0 || CdmaDao.exists(mcc, mnc, sid, nid, bid, lng, lat, service.database)) {
                return;
            }
            CdmaCellRecord cell = new CdmaCellRecord();
            cell.networkType = "cdma";
            cell.mcc = mcc;
            cell.mnc = mnc;
            cell.sid = sid;
            cell.nid = nid;
            cell.bid = bid;
            cell.level = signal;
            cell.lng = lng;
            cell.lat = lat;
            cell.accuracy = accuracy;
            cell.coorType = "wgs84";
            cell.locationType = "gps";
            cell.updateTime = updateTime;
            CdmaDao.insert(cell, service.database);
        }
    }

    /**
     * Every 30 minutes (heartbeatTimer, started by message 3): while the screen has not exited, asks
     * for the newest version and, with a GPS fix on, collects the serving cell and the neighbour cells
     * as a change does.
     */
    static void runPeriodicCollect(WirelessService service) {
        if (service.exitMode != 0) {
            return;
        }
        // The version check runs before the GPS test, so the update prompt works without a fix.
        // This method runs on the timer's thread, so the network call does not block the main
        // thread.
        checkVersion(service);
        if (!service.gpsEnabled) {
            return;
        }
        // Same path as a cell change, using the signal last seen. exists keeps a repeat at an
        // unchanged position from being stored again.
        reportCellChange(service, service.telephonyManager.getCellLocation(), service.lastSignalStrength);
        // The flag keeps a second neighbour upload from starting while one is still running.
        if (!service.neighborUploadRunning) {
            new NeighborUploadTask(service, service.telephonyManager.getNeighboringCellInfo()).execute();
        }
    }

    /**
     * 检查更新：把安装的版本号发给服务器(versionreq)，有更新的版本时以消息17发给主界面。
     */
    static void checkVersion(WirelessService service) {
        // Declared outside the try so the finally block can disconnect it whatever fails.
        HttpURLConnection conn = null;
        try {
            int versionCode = service.getPackageManager().getPackageInfo(service.getPackageName(), 0).versionCode;
            // loadImei is tried once when no IMEI is cached. The string "0" is sent when the IMEI
            // is still unknown.
            String imei = MyApplication.getInstance().imei;
            if (imei == null) {
                MyApplication.getInstance().loadImei();
                imei = MyApplication.getInstance().imei;
            }
            if (imei == null) {
                imei = "0";
            }
            VersionReqBuilder builder = VersionReq.newBuilder();
            builder.setVersionCode(versionCode);
            builder.setImei(imei);

            // The request body is the serialized VersionReq. Connecting and reading each time out
            // after 30 seconds.
            URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/versionreq");
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setReadTimeout(30000);
            conn.setConnectTimeout(30000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            builder.build().writeTo(conn.getOutputStream());
            // Any answer other than 200 is ignored. The body is parsed as a WifiInfo message.
            if (conn.getResponseCode() == 200) {
                WifiInfo resp = (WifiInfo) WifiInfo.PARSER.parseFrom(conn.getInputStream());
                // Only a strictly higher versionCode is reported, and only while a screen is
                // connected. The NetworkInfo2 travels as the message's obj.
                if (resp.getVersionCode() > versionCode && service.clientMessenger != null) {
                    NetworkInfo2 info = new NetworkInfo2();
                    info.versionCode = resp.getVersionCode();
                    info.versionName = resp.getVersionName();
                    info.downloadUrl = resp.getDownloadUrl();
                    info.note = resp.getNote();
                    service.clientMessenger.send(Message.obtain(null, 17, info));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
