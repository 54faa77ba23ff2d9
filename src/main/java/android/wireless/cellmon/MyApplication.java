/*
 * Application object that loads the native library "wtlib" when the class is loaded, and keeps the
 * device IMEI, cached in the "PREFRENCE" preferences. onCreate loads the IMEI and then publishes
 * the instance for getInstance. serverAddress reads the "server" setting and falls back to the
 * caller's address until the instance exists.
 */
package android.wireless.cellmon;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

public class MyApplication extends Application{
	public String imei = null;
	public final void loadImei() {
		SharedPreferences share = getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE);
		imei= share.getString("imei", null);
		// Only a missing cached value triggers a read from TelephonyManager. An all-digit ID equal
		// to 0, such as "000000000000000", is discarded and not stored, so the next call tries
		// again. A non-numeric ID is stored as is.
		if (imei==null) {
			SharedPreferences.Editor editor = share.edit();
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			imei = telephonyManager.getDeviceId();
			if (imei!=null) {
				if (imei.matches("[0-9]+")) {// digital string
					long imeiL = Long.parseLong(imei);
					if (imeiL!=0) {
						editor.putString("imei", imei);
						editor.commit();
					}else{
						imei = null;
					}
				}else{
					editor.putString("imei", imei);
					editor.commit();
				}
			}
		}

	}
	static{
		System.loadLibrary("wtlib");
	}

	public static MyApplication getInstance(){
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		loadImei();
		// The instance is published after loadImei, so getInstance returns null until onCreate has
		// finished.
		instance = this;
	}
	
	private static MyApplication instance = null;

	/**
	 * The server address setting: "server" in the "preferences" file, else the address the caller names.
	 */
	public static String serverAddress(String address) {
		return instance == null ? address : instance.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("server", address);
	}
}
