/*
 * Starts a signal heat query for the cell shown on the result map. It builds a SignalRequest from
 * the activity's mcc, mnc, lac and cid, which CellQueryTask3 stored, and adds the IMEI. It then
 * replaces any running map task with a new MapLoadTask and shows the shared progress dialog.
 */
package android.wireless.cellmon;

import android.view.View;
import android.wireless.cellmon.util.RandomUtil;

final class QueryClickListener implements View.OnClickListener {

	final GsmCellResultMapActivity activity;

	QueryClickListener(GsmCellResultMapActivity gsmCellResultMapActivity) {
		activity = gsmCellResultMapActivity;
	}

	@Override
	public final void onClick(View v) {
		SignalRequest request = StatusRequestFactory.newBuilder();
		int salt = RandomUtil.nextRandomInt();
		request.setMcc(activity.mcc);
		request.setMnc(activity.mnc);
		request.setLac(activity.lac);
		String imei = MyApplication.getInstance().imei;
		if (imei == null) {
			MyApplication.getInstance().loadImei();
			imei = MyApplication.getInstance().imei;
		}
		// The IMEI is loaded on first need, and "0" is sent when it is still unavailable.
		request.setImei(imei != null ? imei : "0");
		// the cell id is sent encoded with a random key; the key is sent encoded with the result
		int lacSalt = NativeUtils.encode(salt, activity.cid);
		request.setCid(lacSalt);
		request.setPasswd(NativeUtils.encode(lacSalt, salt));
		request.setMinLevel(-113);
		request.setStartTime(0L);
		// Created once and reused by later queries.
		if (activity.progressDialog == null) {
			activity.progressDialog = activity.createProgressDialog();
		}
		// The old task is cancelled before the field is replaced, so an earlier result cannot
		// redraw after the new one. CancelClickListener reads the same field.
		if (activity.mapTask != null) {
			activity.mapTask.cancel(true);
		}
		activity.progressDialog.setTitle("基站信号分布");
		activity.progressDialog.setMessage("正在获取数据中, 请稍后  ... ");
		activity.mapTask = new MapLoadTask(activity);
		activity.mapTask.execute(new SignalRequest[]{request});
		activity.progressDialog.show();
	}
}
