/*
 * Starts a base-station lookup from the activity's last known cell location. For GSM it reads lac
 * and the low 16 bits of cid and works out mcc and mnc. It then builds a request holding every
 * neighbouring cell except the serving one, followed by the serving cell, and adds the IMEI and
 * local MAC before running NeighborCellTask on it. Each cell's cid and passwd come from
 * NativeUtils.encode and a fresh random value. For CDMA it passes mcc, mnc, sid, nid and bid to
 * CdmaCellRequestTask. With no location, or a location of another type, nothing happens.
 */
package android.wireless.cellmon;

import android.telephony.NeighboringCellInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;
import android.widget.Toast;
import android.wireless.cellmon.util.MacAddressFinder;
import android.wireless.cellmon.util.MacCodec;
import android.wireless.cellmon.util.RandomUtil;

import java.util.List;

final class CellScanClickListener implements
		android.view.View.OnClickListener {

	final WirelessActivity	activity;

	CellScanClickListener(WirelessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{

		if (activity.lastCellLocation != null
				&& activity.lastCellLocation instanceof GsmCellLocation) {

			GsmCellLocation gsmLocation = (GsmCellLocation) activity.lastCellLocation;
			int lac = gsmLocation.getLac();
			int cid = gsmLocation.getCid() & 0xFFFF; // 同邻区, 取低16 位

			// Both codes stay 0 when neither source yields them, and mcc 0 is the signal to try
			// the IMSI.
			int mcc = 0;
			int mnc = 0;
			try {
				// MCC: the first three digits; MNC: the two or three after them
				String operator = activity.telephonyManager.getNetworkOperator();
				// For example, operator "46001" gives mcc 460 and mnc 1. A null, short or
				// non-numeric string throws into the catch and leaves both at 0.
				int mcc1 = Integer.parseInt(operator.substring(0, 3));
				int mnc1 = Integer.parseInt(operator.substring(3));
				mcc = mcc1;
				mnc = mnc1;
			} catch (Exception e) {
				// no usable operator code, fall back to the IMSI below
			}

			if (mcc == 0) {
				String imsi = activity.telephonyManager.getSubscriberId();
				// The IMSI is used only if it is longer than five characters and all digits, so
				// parseInt cannot fail here.
				if (imsi != null && imsi.length() > 5 && imsi.matches("[0-9]+")) {
					int imsiPrefix = Integer.parseInt(imsi.substring(0, 5));
					int mcc1 = imsiPrefix / 100;
					// The first five IMSI digits are read as mcc followed by a two-digit mnc. For
					// example, 46001 / 100 gives mcc 460, and 46001 % 46000 leaves mnc 1.
					int mnc1 = imsiPrefix % (mcc1 * 100);
					mcc = mcc1;
					mnc = mnc1;
				}
			}

			String imei = MyApplication.getInstance().imei;
			if (imei == null) {
				MyApplication.getInstance().loadImei();
				imei = MyApplication.getInstance().imei;
			}

			if (imei == null) {
				imei = "0";
			}

			CellRequest request = ScanRequestFactory.createRequest();

			List<NeighboringCellInfo> cellInfos = activity.telephonyManager
					.getNeighboringCellInfo();
			if (null != cellInfos && cellInfos.size() > 0) {
				for (NeighboringCellInfo cell : cellInfos) {
					CellInfoBuilder2 builder = CellRecordFactory
							.createBuilder();

					int neighborLac = cell.getLac();
					int neighborCid = cell.getCid() & 0xFFFF; // cid 是 32 位 , 去低16 位

					// 去除自身基站
					if (lac == neighborLac && cid == neighborCid) {
						continue;
					}

					int random = RandomUtil.nextRandomInt();
					builder.setMcc(mcc);
					builder.setMnc(mnc);
					builder.setLac(neighborLac);
					// The encoded cid feeds the second encode, so passwd depends on both the
					// random value and the cid. The same random value is used in both calls.
					int code1 = NativeUtils.encode(random, neighborCid);
					builder.setCid(code1);
					int code2 = NativeUtils.encode(code1, random);
					builder.setPasswd(code2);
					builder.setCellType(CellType3.neighborCell);
					// Every neighbour, except the one equal to the serving cell, is added before
					// the serving cell.
					request.addCell(builder);
				}
			}

			// 添加当前基站
			CellInfoBuilder2 builder = CellRecordFactory.createBuilder();
			int random = RandomUtil.nextRandomInt();
			builder.setMcc(mcc);
			builder.setMnc(mnc);
			builder.setLac(lac);
			int code1 = NativeUtils.encode(random, cid);
			builder.setCid(code1);
			int code2 = NativeUtils.encode(code1, random);
			builder.setPasswd(code2);
			builder.setCellType(CellType3.mainCell);
			request.addCell(builder);

			request.setImei(imei);

			// set mac if any
			String macAddress = MacAddressFinder.getLocalMacAddress();
			long macValue = 0;
			if (null != macAddress && macAddress.length() == 17)
				macValue = MacCodec.parseMac(macAddress);
			// A MAC that is absent, not 17 characters long, or parses to 0 is not set on the
			// request.
			if (macValue != 0)
				request.setMac(macValue);

			Toast.makeText(activity, "正在获取基站信息 ... ", Toast.LENGTH_SHORT)
					.show();
			new NeighborCellTask(activity).execute(request);
		}
		else if (activity.lastCellLocation != null
				&& activity.lastCellLocation instanceof CdmaCellLocation) {

			CdmaCellLocation cdmaLocation = (CdmaCellLocation) activity.lastCellLocation;
			int sid = cdmaLocation.getSystemId();
			int nid = cdmaLocation.getNetworkId();
			int bid = cdmaLocation.getBaseStationId();
			int mcc = 0;
			int mnc = 0;
			try {
				// MCC: the first three digits; MNC: the two or three after them
				String operator = activity.telephonyManager.getNetworkOperator();
				int mcc1 = Integer.parseInt(operator.substring(0, 3));
				int mnc1 = Integer.parseInt(operator.substring(3));
				mcc = mcc1;
				mnc = mnc1;
			} catch (Exception e) {
				// no usable operator code, fall back to the IMSI below
			}
			// Same mcc/mnc fallback as the GSM branch. The CDMA path sends no IMEI or MAC, only
			// the five codes.
			if (mcc == 0) {
				String imsi = activity.telephonyManager.getSubscriberId();
				if (imsi != null && imsi.length() > 5 && imsi.matches("[0-9]+")) {
					int imsiPrefix = Integer.parseInt(imsi.substring(0, 5));
					int mcc1 = imsiPrefix / 100;
					int mnc1 = imsiPrefix % (mcc1 * 100);
					mcc = mcc1;
					mnc = mnc1;
				}
			}

			Toast.makeText(activity, "正在获取基站信息 ... ", Toast.LENGTH_SHORT)
					.show();
			new CdmaCellRequestTask(activity).execute(mcc, mnc, sid, nid, bid);
			return;

		}
	}
}
