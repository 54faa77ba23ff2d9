/*
 * Opens the system location source settings when clicked, started for a result with request code
 * 1.
 */
package android.wireless.cellmon;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class LocationSettingsClickListener implements
		android.view.View.OnClickListener {

	final WirelessActivity	activity;

	LocationSettingsClickListener(WirelessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		activity.startActivityForResult(intent, 1);
	}
}
