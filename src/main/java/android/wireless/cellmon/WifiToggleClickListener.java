/*
 * Flips Wi-Fi on click: it turns Wi-Fi off if WifiManager reports it enabled at that moment, and
 * on otherwise.
 */
package android.wireless.cellmon;

import android.view.View;

final class WifiToggleClickListener implements
		android.view.View.OnClickListener {

	final WirelessActivity	activity;

	WifiToggleClickListener(WirelessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (activity.wifiManager.isWifiEnabled()) {
			activity.wifiManager.setWifiEnabled(false);

		}
		else {
			activity.wifiManager.setWifiEnabled(true);
		}
	}
}
