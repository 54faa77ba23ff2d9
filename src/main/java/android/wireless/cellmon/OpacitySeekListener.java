/*
 * Mirrors the opacity seek bar into its label and into the map page's setOpacity function on every
 * change, whether the user or code moved it.
 */
package android.wireless.cellmon;

import android.widget.SeekBar;

final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final GsmCellMapActivity activity;

	OpacitySeekListener(GsmCellMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		this.activity.opacityText.setText(String.valueOf(progress));
		// The raw integer progress is sent unquoted, as a JavaScript number.
		this.activity.webView.loadUrl("javascript:setOpacity(" + progress + ");");
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
	}
}
