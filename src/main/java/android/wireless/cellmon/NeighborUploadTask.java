/*
 * Saves the current neighbor cells into the service's local database off the main thread, tagged
 * with the latest GPS fix when GPS is on. The service's neighborUploadRunning flag is raised while
 * doInBackground runs, and it is cleared at its end and in both onCancelled and onPostExecute. The
 * listeners check this flag before starting another batch.
 */
package android.wireless.cellmon;

import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.telephony.NeighboringCellInfo;
import android.wireless.cellmon.been.GsmCellRecord;
import android.wireless.cellmon.database.NeighborCellDao;

import java.util.List;

final class NeighborUploadTask extends AsyncTask {

    List neighborCells;
    final WirelessService service;


    public NeighborUploadTask(WirelessService service, List neighborCells) {
        this.service = service;
        this.neighborCells = neighborCells;
    }

    @Override
    protected final Object doInBackground(Object... params) {

        service.neighborUploadRunning = true;

        if (neighborCells != null && !neighborCells.isEmpty()) { // 有可能为空

            int mcc = 0;
            int mnc = 0;

            String operator = service.telephonyManager.getNetworkOperator();
            // The first three digits are the mcc and the rest the mnc, so "46001" gives 460 and 1
            // and "310260" gives 310 and 260. The subscriber id is the fallback, and if mcc stays
            // 0 nothing is saved.
            if (operator != null && operator.matches("[0-9]+")) {
                mcc = Integer.parseInt(operator.substring(0, 3));
                mnc = Integer.parseInt(operator.substring(3));
            }

            if (mcc == 0) {
                String subscriberId = service.telephonyManager.getSubscriberId();
                if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                    int mccMnc = Integer.parseInt(subscriberId.substring(0, 5));
                    mcc = mccMnc / 100;
                    mnc = mccMnc % (mcc * 100);
                }
            }

            if (mcc != 0) {

                GsmCellRecord cellRecord = null;

                // One timestamp covers the whole batch, so all neighbors seen together share the
                // same updateTime.
                long updateTime = System.currentTimeMillis();
                for (Object next : neighborCells) {

                    // Neighbors with a cid of 0 or below are skipped.
                    if (((NeighboringCellInfo) next).getCid() > 0) {

                        cellRecord = new GsmCellRecord();

                        cellRecord.networkType = "gsm";
                        cellRecord.mcc = mcc;
                        cellRecord.mnc = mnc;
                        cellRecord.lac = ((NeighboringCellInfo) next).getLac();
                        cellRecord.cid = ((NeighboringCellInfo) next).getCid();

                        // 获得邻区信号强度
                        int rssi = ((NeighboringCellInfo) next).getRssi();
                        // ASU is converted to dBm as elsewhere, so 15 gives 15 * 2 - 113 = -83;
                        // negative values are kept.
                        cellRecord.level = rssi >= 0 ? ((NeighboringCellInfo) next).getRssi() * 2 - 113 : rssi;

                        cellRecord.updateTime = updateTime;
                        // The last GPS location is read for each cell and attached only while
                        // gpsEnabled is set. Otherwise the record is saved without position
                        // fields.
                        Location location = service.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (service.gpsEnabled && location != null) {

                            // Fixed-point storage: coordinates are scaled by 1e8 into longs and
                            // accuracy is kept in tenths of a metre, so 12.5 m becomes 125.
                            cellRecord.lng = (long) (location.getLongitude() * 100000000.0);
                            cellRecord.lat = (long) (location.getLatitude() * 100000000.0);
                            cellRecord.accuracy = (int) (location.getAccuracy() * 10);
                            cellRecord.coorType = "wgs84"; // earth
                            cellRecord.locationType = "gps"; // source
                        }
                        NeighborCellDao.saveNeighborCell(cellRecord, service.database);
                    }
                }
            }
        }
        // Cleared here as well as in onPostExecute, so the flag drops as soon as the work ends.
        service.neighborUploadRunning = false;
        return null;
    }

    @Override
    protected final void onCancelled() {
        service.neighborUploadRunning = false;
    }

    @Override
    protected final void onPostExecute(Object param) {
        service.neighborUploadRunning = false;
    }

}
