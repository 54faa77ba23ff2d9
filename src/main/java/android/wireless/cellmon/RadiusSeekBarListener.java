/*
 * Copies the seek bar's value into the owner's radius label and pushes it into the map page by
 * calling the page's setRadius script.
 */
package android.wireless.cellmon;

import android.widget.SeekBar;

final class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final CdmaCellMapActivity owner;

    RadiusSeekBarListener(CdmaCellMapActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.radiusText.setText(progress + "");
        // A javascript: URL runs the call in the loaded page, so progress 25 becomes
        // setRadius(25).
        owner.webView.loadUrl("javascript:setRadius(" + progress + ");");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

}
