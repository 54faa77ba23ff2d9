package android.wireless.cellmon;

import android.view.View;

import android.wireless.cellmon.util.RandomUtil;

/**
 * Builds a CellSignalRequest from the mcc, mnc, sid, nid and bid of the owner's last answered cell
 * (cachedMcc, cachedMnc, cachedSid, cachedNid, cachedBid) and runs it in a CellHeatTask.
 */
final class SignalQueryClickListener implements View.OnClickListener {

    final CdmaCellMapActivity owner;

    SignalQueryClickListener(CdmaCellMapActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final CellSignalRequestBuilder builder = CellSignalRequest.newBuilder();
        // Uses the same checksum scheme as the SID query, but the random number is combined with
        // owner.cachedBid.
        final int random = RandomUtil.nextRandomInt();
        builder.setMcc(owner.cachedMcc);
        builder.setMnc(owner.cachedMnc);
        builder.setSid(owner.cachedSid);
        builder.setNid(owner.cachedNid);
        String currentImei;
        if ((currentImei = MyApplication.getInstance().imei) == null) {
            MyApplication.getInstance().loadImei();
            currentImei = MyApplication.getInstance().imei;
        }
        if (currentImei == null) {
            currentImei = "0";
        }
        builder.setImei(currentImei);
        final int key = NativeUtils.encode(random, owner.cachedBid);
        builder.setBid(key);
        builder.setPasswd(NativeUtils.encode(key, random));
        // The signal level and timestamp are constants here; they are not read from the owner.
        builder.setMinLevel(-113);
        builder.setStartTime(0L);
        if (owner.progressDialog == null) {
            owner.progressDialog = owner.createProgressDialog();
        }
        // Only the heat task is replaced; queryTask and signalQueryTask are left running.
        if (owner.cellSignalTask != null) {
            owner.cellSignalTask.cancel(true);
        }
        owner.progressDialog.setTitle("基站信号分布");
        owner.progressDialog.setMessage("正在获取数据中, 请稍后  ... ");
        owner.cellSignalTask = new CellHeatTask(owner);
        owner.cellSignalTask.execute(new CellSignalRequestBuilder[]{builder});
        owner.progressDialog.show();
    }

}
