/*
 * Looks up a CDMA cell's name, address and coordinates off the UI thread and shows the result in
 * the activity. doInBackground takes mcc, mnc, sid, nid and bid and answers from the activity's
 * cdmaCellCache when it can. Otherwise it POSTs a protobuf request and caches a successful reply.
 * onPostExecute then copies the name, address and scaled coordinates into the matching CdmaCellLog
 * row and sets the address text.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;
import android.wireless.cellmon.been.CdmaCellLog;
import android.wireless.cellmon.been.CellInfo;
import android.wireless.cellmon.database.CdmaCellLogDao;
import android.wireless.cellmon.util.RandomUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

final class CdmaCellAddrTask extends AsyncTask<Integer, Object, Object> {
    private int mcc = 0;
    private int mnc = 0;
    private int sid = 0;
    private int nid = 0;
    private int bid = 0;
    final WirelessActivity activity;

    CdmaCellAddrTask(WirelessActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null unless exactly five parameters arrive, and also on a non-200 HTTP status, an
     * I/O error, or a reply whose own code isn't 200. Only non-null results are cached.
     */
    private CellInfo queryCellAddress(Integer... cellParams) {
        if (cellParams.length == 5) {
            this.mcc = cellParams[0];
            this.mnc = cellParams[1];
            this.sid = cellParams[2];
            this.nid = cellParams[3];
            this.bid = cellParams[4];
            // The cache key keeps only the low 16 bits of bid. For example, sid 13824, nid 1, bid
            // 70000 gives "13824-1-4464", and bid 4464 shares that same entry.
            String cacheKey = String.format("%d-%d-%d", this.sid, this.nid, this.bid & 65535);
            if (this.activity.cdmaCellCache.containsKey(cacheKey)) {
                return this.activity.cdmaCellCache.get(cacheKey);
            }
            int key = RandomUtil.nextRandomInt();
            // When the IMEI is still unknown, one reload is tried, and "0" is sent if that also
            // fails.
            String imei = MyApplication.getInstance().imei;
            if (imei == null) {
                MyApplication.getInstance().loadImei();
                imei = MyApplication.getInstance().imei;
            }
            if (imei == null) {
                imei = "0";
            }
            RequestBuilder builder = RequestBuilders.newBuilder();
            builder.setImei(imei);
            builder.setMcc(this.mcc);
            builder.setMnc(this.mnc);
            builder.setSid(this.sid);
            builder.setNid(this.nid);
            // The raw bid is never sent: the request carries NativeUtils.encode of it with a fresh
            // random key, and the password field is encoded from that result and the same key.
            int signature = NativeUtils.encode(key, this.bid);
            builder.setBid(signature);
            builder.setPasswd(NativeUtils.encode(signature, key));
            HttpURLConnection conn = null;
            try {
                URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/cdma_cell_addr");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                // Both the connect and the read step time out after 30 seconds.
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                builder.build().writeTo(conn.getOutputStream());
                if (conn.getResponseCode() == 200) {
                    CdmaCellAddressRespData resp = CdmaCellAddressRespData.parseFrom(conn.getInputStream());
                    int respCode = resp.getRespCode();
                    CellInfo cellInfo = null;
                    if (respCode == 200) {
                        cellInfo = new CellInfo();
                        if (resp.hasAddress()) {
                            cellInfo.address = resp.getAddress();
                        }
                        if (resp.hasCellName()) {
                            cellInfo.cellName = resp.getCellName();
                        }
                        cellInfo.mcc = resp.getMcc();
                        cellInfo.mnc = resp.getMnc();
                        cellInfo.sid = resp.getSid();
                        cellInfo.nid = resp.getNid();
                        cellInfo.bid = resp.getBid();
                        cellInfo.radius = resp.getRadius();
                        cellInfo.lng = resp.getLng();
                        cellInfo.lat = resp.getLat();
                    }
                    if (cellInfo != null) {
                        this.activity.cdmaCellCache.put(cacheKey, cellInfo);
                    }
                    return cellInfo;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The connection is closed on every path, including the early return of a parsed
                // result.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Integer... params) {
        return queryCellAddress(params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        CellInfo cellInfo = (CellInfo) result;
        if (cellInfo != null) {
            // The log row is found by the identifiers the server echoed back, not the ones sent,
            // together with activity.startTime.
            CdmaCellLog log = CdmaCellLogDao.query(cellInfo.mcc, cellInfo.mnc, cellInfo.sid, cellInfo.nid, cellInfo.bid, this.activity.startTime, this.activity.logDatabase);
            if (log != null) {
                log.address = cellInfo.address;
                log.cidName = cellInfo.cellName;
                // Coordinates are stored as longs scaled by 10^8; for example, a longitude of
                // 116.5 becomes 11650000000.
                log.lng = (long) (cellInfo.lng * 1.0E8d);
                log.lat = (long) (cellInfo.lat * 1.0E8d);
                CdmaCellLogDao.update(log, this.activity.logDatabase);
            }
            // The display prefers the cell name, falls back to the address, and is cleared when
            // neither exists or the lookup failed.
            if (cellInfo.cellName != null) {
                this.activity.addressText.setText(cellInfo.cellName);
            } else if (cellInfo.address != null) {
                this.activity.addressText.setText(cellInfo.address);
            } else {
                this.activity.addressText.setText("");
            }
        } else {
            this.activity.addressText.setText("");
        }
    }
}
