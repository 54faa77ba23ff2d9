/*
 * Mirrors the opacity slider into its label and into the page's setOpacity on every change, from
 * the user or from code. The heat layer therefore follows the slider while it is being dragged.
 */
package android.wireless.cellmon;

import android.widget.SeekBar;

final class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {

	final GsmCellResultMapActivity activity;

	OpacityChangeListener(GsmCellResultMapActivity gsmCellResultMapActivity) {
		activity = gsmCellResultMapActivity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.opacityText.setText(String.valueOf(progress));
		activity.webView.loadUrl("javascript:setOpacity(" + progress + ");");
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
