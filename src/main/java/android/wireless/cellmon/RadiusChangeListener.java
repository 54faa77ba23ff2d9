/*
 * Mirrors the radius slider into its label and into the page's setRadius on every change, from the
 * user or from code. The heat layer therefore follows the slider while it is being dragged.
 */
package android.wireless.cellmon;

import android.widget.SeekBar;

final class RadiusChangeListener implements SeekBar.OnSeekBarChangeListener {

	final GsmCellResultMapActivity activity;

	RadiusChangeListener(GsmCellResultMapActivity gsmCellResultMapActivity) {
		activity = gsmCellResultMapActivity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.radiusText.setText(String.valueOf(progress));
		activity.webView.loadUrl("javascript:setRadius(" + progress + ");");
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
