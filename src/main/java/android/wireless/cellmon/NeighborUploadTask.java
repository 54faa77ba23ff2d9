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

        service.started = true;

        List neighborCellList = neighborCells;

        if (neighborCellList != null && !neighborCellList.isEmpty()) { // 有可能为空

            int nominalNetworkOperator = 0;
            int officialId = 0;

            String operator = service.telephonyManager.getNetworkOperator();
            if (operator != null && operator.matches("[0-9]+")) {
                nominalNetworkOperator = Integer.parseInt(operator.substring(0, 3));
                officialId = Integer.parseInt(operator.substring(3));
            }

            if (nominalNetworkOperator == 0) {
                String subscriberId = service.telephonyManager.getSubscriberId();
                if (subscriberId != null && subscriberId.length() > 5 && subscriberId.matches("[0-9]+")) {
                    int mcc5_mnc2 = Integer.parseInt(subscriberId.substring(0, 5));
                    nominalNetworkOperator = mcc5_mnc2 / 100;
                    officialId = mcc5_mnc2 % (nominalNetworkOperator * 100);
                }
            }

            if (nominalNetworkOperator != 0) {

                GsmCellRecord cellRecord = null;

                long firstFix = System.currentTimeMillis();
                for (Object next : neighborCellList) {

                    if (((NeighboringCellInfo) next).getCid() > 0) {

                        cellRecord = new GsmCellRecord();

                        cellRecord.networkType = "gsm";
                        cellRecord.mcc = nominalNetworkOperator;
                        cellRecord.mnc = officialId;
                        cellRecord.lac = ((NeighboringCellInfo) next).getLac();
                        cellRecord.cid = ((NeighboringCellInfo) next).getCid();

                        // 获得邻区信号强度
                        int ss = ((NeighboringCellInfo) next).getRssi();
                        cellRecord.level = ss >= 0 ? ((NeighboringCellInfo) next).getRssi() * 2 - 113 : ss;

                        cellRecord.updateTime = firstFix;
                        Location location = service.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (service.gpsEnabled && location != null) {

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
        service.started = false;
        return null;
    }

    @Override
    protected final void onCancelled() {
        service.started = false;
    }

    @Override
    protected final void onPostExecute(Object param) {
        service.started = false;
    }

}
