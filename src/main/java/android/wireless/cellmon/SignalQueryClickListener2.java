/*
 * Runs on a click: it fills a request from the activity's cached cell ids and the device imei,
 * then starts a new SignalQueryTask with it while a progress dialog shows. The activity's
 * progressDialog and signalQueryTask fields are shared state that this listener creates, reuses
 * and replaces.
 */
package android.wireless.cellmon;

import android.view.View;
import android.wireless.cellmon.util.RandomUtil;

final class SignalQueryClickListener2 implements View.OnClickListener {
	final GsmCellMapActivity activity;

	SignalQueryClickListener2(GsmCellMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The builder itself is passed to the task below and is never built here, so missing
		// required fields are not checked at this point.
		SignalRequest request = StatusRequestFactory.newBuilder();
		int random = RandomUtil.nextRandomInt();
		request.setLac(this.activity.cachedLac);
		request.setMnc(this.activity.cachedMnc);
		request.setMcc(this.activity.cachedMcc);
		String imei = MyApplication.getInstance().imei;
		// The imei is loaded lazily on first use. If loading still yields null, "0" is sent,
		// because setImei throws on null.
		if (imei == null) {
			MyApplication.getInstance().loadImei();
			imei = MyApplication.getInstance().imei;
		}
		request.setImei(imei == null ? "0" : imei);
		// The cached cid is not sent as is. It goes through NativeUtils.encode with a fresh random
		// number, and passwd is encode of that result with the same random, so both fields depend
		// on one random value per click.
		int checksum = NativeUtils.encode(random, this.activity.cachedCid);
		request.setCid(checksum);
		request.setPasswd(NativeUtils.encode(checksum, random));
		request.setMinLevel(-113);
		request.setStartTime(0L);
		if (this.activity.progressDialog == null)
			this.activity.progressDialog = this.activity.createProgressDialog();
		// Cancelling before replacing leaves the activity holding at most one query task.
		if (this.activity.signalQueryTask != null) {
			this.activity.signalQueryTask.cancel(true);
		}
		this.activity.progressDialog.setTitle("基站信号分布");
		this.activity.progressDialog.setMessage("正在获取数据中, 请稍后  ... ");
		this.activity.signalQueryTask = new SignalQueryTask(this.activity);
		this.activity.signalQueryTask.execute(new SignalRequest[] { request });
		this.activity.progressDialog.show();
	}
}
