/*
 * Handles the confirm button of the BSSID query dialog. It records queryMode 1 or 2 from the local
 * radio button, checks the typed BSSID, and on success builds a request with the IMEI, the
 * device's own MAC when known, and the queried BSSID. It then starts a BssidQueryTask on that
 * request while the owner's progress dialog is shown. Each failed check shows a toast, calls
 * setDialogFlag with false and returns before any task is created; only the success path passes
 * true.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;
import android.wireless.cellmon.util.MacAddressFinder;
import android.wireless.cellmon.util.MacCodec;

final class BssidInputDialogListener implements DialogInterface.OnClickListener {

	final BssidQueryDialog	owner;
	private final RadioButton	localRadio;
	private final EditText	bssidInput;

	BssidInputDialogListener(BssidQueryDialog owner, RadioButton localRadio,
			EditText bssidInput)
	{
		this.owner = owner;
		this.localRadio = localRadio;
		this.bssidInput = bssidInput;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (localRadio.isChecked()) {
			owner.queryMode = 1;
		}
		else {
			owner.queryMode = 2;
		}

		/**
		 * 输入检查 
		 *     XX:XX:XX:XX:XX:XX
		 */
		String bssidVal = bssidInput.getText().toString();

		if ("".equals(bssidVal)) {
			Toast.makeText(owner.context, "请输入BSSID 格式:   xx:xx:xx:xx:xx:xx",
					Toast.LENGTH_LONG).show();
			BssidQueryDialog.setDialogFlag(dialog, false);
			return;
		}

		// Spaces are stripped before the length checks, so the required 17 characters count
		// without them: six two-digit hex pairs joined by five colons.
		bssidVal = bssidVal.replaceAll(" ", "");
		owner.bssid = bssidVal;

		if (owner.bssid.length() > 17) {
			Toast.makeText(owner.context, "BSSID 字符过长, 请检查输入是否正确 !",
					Toast.LENGTH_LONG).show();
			BssidQueryDialog.setDialogFlag(dialog, false);
			return;
		}

		if (owner.bssid.length() < 17) {
			Toast.makeText(owner.context, "BSSID 字符过短, 请检查输入是否正确 !",
					Toast.LENGTH_LONG).show();
			BssidQueryDialog.setDialogFlag(dialog, false);
			return;
		}

		// matches tests the whole string, so together with the length check only the exact colon
		// form passes, in either letter case.
		if (!owner.bssid.matches("^([0-9a-fA-F]{2})(:[0-9a-fA-F]{2}){5}")) {
			Toast.makeText(owner.context, "BSSID 格式错误, 请重新输入  ! ",
					Toast.LENGTH_LONG).show();
			BssidQueryDialog.setDialogFlag(dialog, false);
			return;
		}

		// create task

		if (owner.progressDialog == null)
			owner.progressDialog = owner.createProgressDialog();

		// A task left from an earlier confirm is cancelled before a new one replaces it in
		// owner.queryTask.
		if (owner.queryTask != null) {
			owner.queryTask.cancel(true);
		}

		CellInfoBuilder3 builder = CellInfo2.newBuilder();
		String imei = MyApplication.getInstance().imei;
		if (imei == null) {
			MyApplication.getInstance().loadImei();
			imei = MyApplication.getInstance().imei;
		}

		// A fixed "0" is sent when the IMEI is still unknown after a reload attempt.
		if (imei == null) {
			imei = "0";
		}
		// 设置本机mac
		// set mac if any
		String localMac = MacAddressFinder.getLocalMacAddress();
		long localMacValue = 0;
		if (null != localMac && localMac.length() == 17) {
			localMacValue = MacCodec.parseMac(localMac);
		}
		// A MAC that is absent, not 17 characters long, or parses to 0 is not set on the builder.
		if (localMacValue != 0) {
			builder.setMac(localMacValue);
		}

		builder.setImei(imei);
		builder.setBssid(MacCodec.parseMac(owner.bssid));

		owner.queryTask = new BssidQueryTask(owner);
		owner.progressDialog.setTitle("BSSID 查询");
		owner.progressDialog.setMessage("正在查询中, 请稍后  ... ");
		owner.queryTask.execute(builder);
		owner.progressDialog.show();
		BssidQueryDialog.setDialogFlag(dialog, true);
	}

}
