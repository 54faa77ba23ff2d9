/*
 * Resolves one cell (mcc, mnc, lac, cid) to an address and coordinates, then shows the result and
 * backs it up to the cell log. queryCell checks the activity's gsmCellCache, then the official
 * cell table, then the server, and caches any hit under an "mcc-mnc-lac-cid" key. The fifth
 * argument selects what onPostExecute refreshes on the UI thread: the address text for mode 0, or
 * every listed CellSite that has a cached entry for mode 1. The cache is shared with the activity,
 * so entries added here also serve later tasks and list refreshes.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.wireless.cellmon.been.CellDetail;
import android.wireless.cellmon.been.GsmCellLog;
import android.wireless.cellmon.been.CellResponse;
import android.wireless.cellmon.been.LatLng;
import android.wireless.cellmon.database.CellLogDao;
import android.wireless.cellmon.database.OfficialCellDao;
import android.wireless.cellmon.cell.CellSite;
import android.wireless.cellmon.util.GeoConverter;
import android.wireless.cellmon.util.RandomUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

final class CellInfoTask extends AsyncTask<Integer, Object, Object> {

    final WirelessActivity activity;

    /**
     * Copied from the fifth argument in the background and read in onPostExecute; AsyncTask makes
     * that write visible on the UI thread. It stays 0 when the argument count is not five.
     */
    private int mode = 0;

    CellInfoTask(WirelessActivity activity) {
        this.activity = activity;
    }

    // 通过移动基站信息查询对应的地址详情

    private CellDetail queryCell(Integer... values) {
        // Exactly five values are expected: mcc, mnc, lac, cid and mode. Any other count returns
        // null, and onPostExecute then clears the address text.
        if (values.length == 5) {
            int mcc = values[0];
            int mnc = values[1];
            int lac = values[2];
            int cid = values[3];
            mode = values[4];

            // For example, mcc 460, mnc 0, lac 4096 and cid 12345 give "460-0-4096-12345".
            // onPostExecute builds list-item keys with the same format, so the two must stay
            // identical.
            String key = String.format("%d-%d-%d-%d", mcc, mnc, lac, cid);
            if (activity.gsmCellCache.containsKey(key)) {
                return activity.gsmCellCache.get(key);
            } else {
                // The table is queried with only the low 16 bits of cid, so 70000 becomes 70000 &
                // 0xffff = 4464. The cache key and the stored detail keep the full cid.
                CellResponse response = OfficialCellDao.find(mcc, mnc, lac, (cid & 0xffff), activity.wirelessDatabase);
                CellDetail detail;
                if (response != null) {
                    detail = new CellDetail();
                    detail.mcc = mcc;
                    detail.mnc = mnc;
                    detail.lac = lac;
                    detail.cid = cid;
                    detail.address = response.address;
                    detail.name = response.cidName;
                    // A zero in either coordinate counts as no position, and latitude and
                    // longitude are then left unset. Otherwise both go through
                    // GeoConverter.toBaiduPoint, which takes longitude first.
                    if (response.lat != 0 && response.lng != 0) {
                        LatLng latLng = GeoConverter.toBaiduPoint(response.lng, response.lat);
                        detail.latitude = latLng.latitude;
                        detail.longitude = latLng.longitude;
                    }
                    detail.accuracy = response.radius;
                    activity.gsmCellCache.put(key, detail);

                    return detail;
                } else {

                    // On a database miss the server is asked. The request carries the device IMEI,
                    // which is reloaded once if not yet known and replaced by "0" if it is still
                    // null.
                    int nonce = RandomUtil.nextRandomInt();
                    String imei = MyApplication.getInstance().imei;
                    if (imei == null) {
                        MyApplication.getInstance().loadImei();
                        imei = MyApplication.getInstance().imei;
                    }
                    String deviceId = null;

                    if (imei == null)
                        deviceId = "0";
                    else
                        deviceId = imei;

                    // send query request
                    CellQueryRequest requestBuilder = CellReport.newBuilder();
                    requestBuilder.setImei(deviceId);
                    requestBuilder.setMcc(mcc);
                    requestBuilder.setMnc(mnc);
                    requestBuilder.setLac(lac);

                    // The cid is not sent as is: it and a random nonce go through
                    // NativeUtils.encode. The passwd field is a second encode of that result with
                    // the same nonce, so both fields depend on one nonce.
                    int cidHash = NativeUtils.encode(nonce, cid);
                    requestBuilder.setCid(cidHash);
                    int posHash = NativeUtils.encode(cidHash, nonce);
                    requestBuilder.setPasswd(posHash);


                    HttpURLConnection conn = null;
                    try {
                        URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/gsm_cell_addr");

                        conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setReadTimeout(30000);
                        conn.setConnectTimeout(30000);
                        conn.setDoOutput(true);
                        conn.setDoInput(true);

                        OutputStream outputStream = conn.getOutputStream();
                        requestBuilder.build().writeTo(outputStream);

                        int rc = conn.getResponseCode();
                        if (rc == 200) {
                            InputStream inputStream = conn.getInputStream();
                            CellInfo cellInfo = CellInfo.parseFrom(inputStream);
                            // Any code other than 200 in the response body returns null without
                            // caching, so the next query for this cell asks the server again.
                            if (cellInfo.getRespCode() != 200)
                                return null;
                            detail = new CellDetail();
                            if (cellInfo.hasCidName())
                                detail.name = cellInfo.getCidName();
                            if (cellInfo.hasAddress())
                                detail.address = cellInfo.getAddress();

                            // The identifiers are taken from the response, not the request. The
                            // coordinates are stored as returned, without the GeoConverter step
                            // used on the database path.
                            detail.mcc = cellInfo.getMcc();
                            detail.mnc = cellInfo.getMnc();
                            detail.lac = cellInfo.getLac();
                            detail.cid = cellInfo.getCid();

                            detail.accuracy = cellInfo.getRadius();
                            detail.latitude = cellInfo.getLat();
                            detail.longitude = cellInfo.getLng();

                            if (detail != null) {
                                activity.gsmCellCache.put(key, detail);
                            }
                            return detail;
                        }

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }
            }
        }
        // Also reached on a non-200 HTTP status or any caught exception; nothing is cached in
        // those cases.
        return null;
    }

    @Override
    protected final Object doInBackground(Integer... params) {
        return queryCell(params);
    }

    @Override
    protected final void onPostExecute(Object param) {

        CellDetail detail = (CellDetail) param;

        if (detail != null) {
            // backup to local db

            GsmCellLog target = CellLogDao.find(detail.mcc, detail.mnc, detail.lac, detail.cid, activity.startTime, activity.logDatabase);
            // The log row is found by the four identifiers plus the activity's startTime, so only
            // an entry from the current session is updated. Without a match, nothing is written.
            if (target != null) {
                target.cidName = detail.name;
                target.address = detail.address;
                // Coordinates are stored as fixed-point longs scaled by 1e8, so latitude 39.9
                // becomes 3990000000.
                target.lat = (long) (detail.latitude * 100000000.0);
                target.lng = (long) (detail.longitude * 100000000.0);
                target.radius = detail.accuracy;

                CellLogDao.update(target, activity.logDatabase);

            }
        }

        // Mode 0 shows the address, falling back to the name and then to an empty string. Mode 1
        // ignores detail itself and refreshes the whole list from the cache.
        switch (mode) {
            case 0:
                if (detail != null) {
                    if (detail.address != null)
                        activity.addressText.setText(detail.address);
                    else if (detail.name != null)
                        activity.addressText.setText(detail.name);
                    else
                        activity.addressText.setText("");
                } else {
                    activity.addressText.setText("");
                }
                break;
            case 1:
                // Every item with a cached entry is refreshed, not just the cell this task
                // resolved, so results from earlier tasks also reach the list.
                if (activity.cellListAdapter.items != null) {
                    List<CellSite> items = activity.cellListAdapter.items;
                    for (int i = 0; items != null && i < items.size(); i++) {
                        CellSite site = items.get(i);
                        String key = String.format("%d-%d-%d-%d", site.mcc, site.mnc, site.lac, site.cid);

                        if (activity.gsmCellCache.containsKey(key)) {
                            CellDetail cachedCell = activity.gsmCellCache.get(key);
                            site.lat = cachedCell.latitude;
                            site.lng = cachedCell.longitude;
                            site.cidName = cachedCell.name;
                            site.address = cachedCell.address;
                            site.radius = cachedCell.accuracy;
                        }
                    }
                    activity.cellListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
