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
    private int systemId = 0;
    private int networkId = 0;
    private int lac = 0;
    private int cid = 0;
    private int flag = 0;
    final WirelessActivity activity;

    CdmaCellAddrTask(WirelessActivity activity2) {
        this.activity = activity2;
    }

    private CellInfo queryCellAddress(Integer... cellParams) {
        if (cellParams.length == 5) {
            this.systemId = cellParams[0];
            this.networkId = cellParams[1];
            this.lac = cellParams[2];
            this.cid = cellParams[3];
            this.flag = cellParams[4];
            String cacheKey = String.format("%d-%d-%d", Integer.valueOf(this.lac), Integer.valueOf(this.cid), Integer.valueOf(this.flag & 65535));
            if (this.activity.cdmaCellCache.containsKey(cacheKey)) {
                return this.activity.cdmaCellCache.get(cacheKey);
            }
            int key = RandomUtil.nextRandomInt();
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
            builder.setMcc(this.systemId);
            builder.setMnc(this.networkId);
            builder.setSid(this.lac);
            builder.setNid(this.cid);
            int signature = NativeUtils.computeChecksum(key, this.flag);
            builder.setBid(signature);
            builder.setPasswd(NativeUtils.computeChecksum(signature, key));
            HttpURLConnection conn = null;
            try {
                URL url = new URL("http://" + MyApplication.serverAddress("203.0.113.10:3310") + "/wireless/cdma_cell_addr");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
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
            } catch (ProtocolException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Integer... objArr) {
        return queryCellAddress(objArr);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        CellInfo cellInfo = (CellInfo) obj;
        if (cellInfo != null) {
            CdmaCellLog log = CdmaCellLogDao.query(cellInfo.mcc, cellInfo.mnc, cellInfo.sid, cellInfo.nid, cellInfo.bid, this.activity.startTime, this.activity.logDatabase);
            if (log != null) {
                log.address = cellInfo.address;
                log.cidName = cellInfo.cellName;
                log.lng = (long) (cellInfo.lng * 1.0E8d);
                log.lat = (long) (cellInfo.lat * 1.0E8d);
                CdmaCellLogDao.update(log, this.activity.logDatabase);
            }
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
