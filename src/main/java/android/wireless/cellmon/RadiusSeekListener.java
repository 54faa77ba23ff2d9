/*
 * Mirrors the radius seek bar into its label and into the map page's setRadius function on every
 * change, including changes made from code.
 */
package android.wireless.cellmon;

import android.widget.SeekBar;

final class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
	final GsmCellMapActivity activity;

	RadiusSeekListener(GsmCellMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		this.activity.radiusText.setText(String.valueOf(progress));
		// Progress is sent unquoted as a JavaScript number, with one page call per step while the
		// user drags.
		this.activity.webView.loadUrl("javascript:setRadius(" + progress + ");");
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
