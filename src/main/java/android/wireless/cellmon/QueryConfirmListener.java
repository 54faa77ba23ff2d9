/*
 * Handles the query button of the cell query form. It reads the province, city and district picked
 * through the spinner listeners, stores the radio choices on the activity, checks and parses LAC
 * and CID, builds a CellQueryRequest and starts the matching task behind the shared progress
 * dialog. A positive LAC sends a single-cell request with signal point data to CellQueryTask2;
 * otherwise the request carries a first page of 100 rows and goes to CellQueryState. Each rejected
 * input shows a toast and returns early.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.District;
import android.wireless.cellmon.been.Province;
import android.wireless.cellmon.util.RandomUtil;

final class QueryConfirmListener implements DialogInterface.OnClickListener {
	final GsmCellMapActivity activity;
	private final EditText lacText;
	private final EditText cidText;
	private final RadioButton decimalRadio;
	private final RadioButton mobileRadio;
	private final RadioButton localRadio;
	private final RadioButton unicomRadio;
	private final RadioButton hexRadio;

	QueryConfirmListener(GsmCellMapActivity activity,
			RadioButton unicomRadio, RadioButton localRadio,
			RadioButton hexRadio, EditText lacText,
			EditText cidText, RadioButton decimalRadio,
			RadioButton mobileRadio) {
		this.activity = activity;
		this.unicomRadio = unicomRadio;
		this.localRadio = localRadio;
		this.hexRadio = hexRadio;
		this.lacText = lacText;
		this.cidText = cidText;
		this.decimalRadio = decimalRadio;
		this.mobileRadio = mobileRadio;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Each name stays null unless its spinner index is past the placeholder row; index n reads
		// list entry n-1.
		String districtName = null;
		String provinceName = null;
		String cityName = null;
		if (this.activity.selectedProvince > 0) {
			provinceName = ((Province) this.activity.regionList.get(this.activity.selectedProvince - 1)).province;
		}
		if (this.activity.selectedCity > 0) {
			cityName = ((City) this.activity.cityList.get(this.activity.selectedCity - 1)).city;
		}
		if (this.activity.selectedDistrict > 0) {
			districtName = ((District) this.activity.districtList
					.get(this.activity.selectedDistrict - 1)).district;
		}
		if (this.unicomRadio.isChecked())
			this.activity.unicomChecked = true;
		else
			this.activity.unicomChecked = false;
		// The local radio sets queryMode 1, which CellQueryTask2 answers from the database only.
		// Anything else sets mode 2, which goes to the server only. Mode 0 is never set here.
		if (this.localRadio.isChecked()) {
			this.activity.localChecked = true;
			this.activity.queryMode = 1;
		} else {
			this.activity.localChecked = false;
			this.activity.queryMode = 2;
		}
		if (this.hexRadio.isChecked())
			this.activity.hexMode = true;
		else
			this.activity.hexMode = false;
		// In network mode with no LAC typed, the region has to identify the area. A province and a
		// city are required, and a district too when the province name is found in the
		// municipality list. contains is a substring test, so a short name such as 北京 also matches
		// 北京市.
		if ((!this.activity.localChecked) && ("".equals(this.lacText.getText().toString()))) {
			if (provinceName == null) {
				Toast.makeText(this.activity, "请选择省份 !", Toast.LENGTH_LONG).show();
				GsmCellMapActivity.setDialogShowing(dialog, false);
				return;
			}

			if (cityName == null) {
				Toast.makeText(this.activity, "请选择城市 !", Toast.LENGTH_LONG).show();
				GsmCellMapActivity.setDialogShowing(dialog, false);
				return;
			}

			if ((districtName == null) && (provinceName != null)
					&& ("香港特别行政区,澳门特别行政区,北京市,上海市,天津市,重庆市".contains(provinceName))) {
				Toast.makeText(this.activity, "请输入县区 !", Toast.LENGTH_LONG).show();
				GsmCellMapActivity.setDialogShowing(dialog, false);
				return;
			}

		}
		// A CID is required in both modes.
		if ("".equals(this.cidText.getText().toString())) {
			Toast.makeText(this.activity, "请输入小区码(CID)  !", Toast.LENGTH_LONG).show();
			GsmCellMapActivity.setDialogShowing(dialog, false);
		} else {
			int lac;
			int cid;
			// An empty LAC becomes -1, which later routes the query to the paged CellQueryState
			// branch.
			if (!("".equals(this.lacText.getText().toString()))) {
				if (this.decimalRadio.isChecked()) {
					// Decimal input must be all digits. parseInt can still fail on overflow:
					// 9999999999 exceeds Integer.MAX_VALUE and lands in the catch.
					if (this.lacText.getText().toString().matches("[0-9]+")) {
						try {
							lac = Integer.parseInt(this.lacText.getText().toString());
						} catch (Exception e) {
							lac = -1;
							Toast.makeText(this.activity, "基站码(LAC)输入错误  !", Toast.LENGTH_LONG).show();
							GsmCellMapActivity.setDialogShowing(dialog, false);
							return;
						}
					} else {
						lac = -1;
						Toast.makeText(this.activity, "基站码(LAC)输入错误, 十进制不能包含字母", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					// Hex mode parses in base 16 with no digit check first. parseInt accepts a
					// leading sign, so 1a gives 26 and -1a gives -26.
					try {
						lac = Integer.parseInt(this.lacText.getText().toString(), 16);
					} catch (Exception e) {
						lac = -1;
						Toast.makeText(this.activity, "基站码(LAC)输入错误  !", Toast.LENGTH_LONG).show();
						GsmCellMapActivity.setDialogShowing(dialog, false);
						return;
					}
				}
			} else {
				lac = -1;
			}
			String cidInput = this.cidText.getText().toString();
			if (this.decimalRadio.isChecked()) {
				if (cidInput.matches("[0-9]+")) {
					try {
						cid = Integer.parseInt(this.cidText.getText().toString());
					} catch (Exception e) {
						cid = 0;
						Toast.makeText(this.activity, "小区码(CID)输入错误  !", Toast.LENGTH_LONG).show();
						GsmCellMapActivity.setDialogShowing(dialog, false);
						return;
					}
				} else {
					cid = 0;
					Toast.makeText(this.activity, "小区码(CID)输入错误, 十进制不能包含字母", Toast.LENGTH_LONG).show();
					return;
				}
			} else {
				try {
					cid = Integer.parseInt(this.cidText.getText().toString(), 16);
				} catch (Exception e) {
					cid = 0;
					Toast.makeText(this.activity, "小区码(CID)输入错误  !", Toast.LENGTH_LONG).show();
					GsmCellMapActivity.setDialogShowing(dialog, false);
					return;
				}
			}
			// Reached only when both values have parsed; they are stored on the activity before
			// the request is built.
			this.activity.lac = lac;
			this.activity.cid = cid;

			if (this.mobileRadio.isChecked());

			// Unicom sends mnc 1 and anything else sends 0; mcc is fixed at 460 below.
			int mnc = this.unicomRadio.isChecked() ? 1 : 0;
			int random = RandomUtil.nextRandomInt();
			CellQueryRequest request = CellReport.newBuilder();
			if (provinceName != null) {
				request.setProvince(provinceName);
				// These exact-match checks replace the city with the province name, whatever city
				// was picked. They use equals, unlike the substring test above.
				if (provinceName.equals("北京")) {
					cityName = "北京";
				}
				if (provinceName.equals("上海")) {
					cityName = "上海";
				}
				if (provinceName.equals("天津")) {
					cityName = "天津";
				}
				if (provinceName.equals("重庆")) {
					cityName = "重庆";
				}
				if (provinceName.equals("香港特别行政区")) {
					cityName = "香港特别行政区";
				}
				if (provinceName.equals("澳门特别行政区")) {
					cityName = "澳门特别行政区";
				}
			}
			if (cityName != null) {
				request.setCity(cityName);
			}
			if (districtName != null) {
				request.setDistrict(districtName);
			}
			// The IMEI is loaded on first use; if it is still null, "0" is sent.
			String imei = MyApplication.getInstance().imei;
			if (imei == null) {
				MyApplication.getInstance().loadImei();
				imei = MyApplication.getInstance().imei;
			}
			request.setImei(imei == null ? "0" : imei);

			request.setMcc(460);
			request.setMnc(mnc);
			request.setLac(lac);
			// The plain cid is never sent. setCid gets NativeUtils.encode(random, cid) and
			// setPasswd gets that value encoded again with the same random, which is fresh for
			// each query. CellQueryTask2 passes this pair through NativeUtils.decode for its local
			// lookup.
			int checksum = NativeUtils.encode(random, cid);
			request.setCid(checksum);
			request.setPasswd(NativeUtils.encode(checksum, random));
			if (this.activity.progressDialog == null)
				this.activity.progressDialog = this.activity.createProgressDialog();
			this.activity.progressDialog.setTitle("基站查询");
			this.activity.progressDialog.setMessage("正在查询中, 请稍后  ... ");
			// Only lac > 0 takes the single-cell branch, so both -1 and 0 take the paged branch.
			if (lac > 0) {
				request.setReqSignalPointData(true);
				// An older task of the same kind is cancelled first, so its onPostExecute never
				// runs and only the newest query updates the map.
				if (this.activity.cellQueryTask != null) {
					this.activity.cellQueryTask.cancel(true);
					this.activity.cellQueryTask = new CellQueryTask2(this.activity);
				} else {
					this.activity.cellQueryTask = new CellQueryTask2(this.activity);
				}
				this.activity.cellQueryTask.execute(new CellQueryRequest[] { request });
			} else {
				SettingsFactoryBuilder page = SettingsFactory
						.newBuilder();
				page.setOffset(0);
				page.setRowCount(100);
				request.setPage(page);
				if (this.activity.cellQueryState != null) {
					this.activity.cellQueryState.cancel(true);
					this.activity.cellQueryState = new CellQueryState(this.activity);
				} else {
					this.activity.cellQueryState = new CellQueryState(this.activity);
				}
				this.activity.cellQueryState.execute(new CellQueryRequest[] { request });
			}
			this.activity.progressDialog.show();
			// Sets the same flag that the error paths set to false, now with true, once a query
			// has started.
			GsmCellMapActivity.setDialogShowing(dialog, true);
		}
	}
}
