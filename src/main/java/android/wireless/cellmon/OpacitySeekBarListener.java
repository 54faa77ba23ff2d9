/*
 * Copies the seek bar's value into the owner's opacity label and pushes it into the map page by
 * calling the page's setOpacity script.
 */
package android.wireless.cellmon;

import android.widget.SeekBar;

final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final CdmaCellMapActivity owner;

    OpacitySeekBarListener(CdmaCellMapActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.opacityText.setText(progress + "");
        // A javascript: URL runs the call in the loaded page, so progress 40 becomes
        // setOpacity(40).
        owner.webView.loadUrl("javascript:setOpacity(" + progress + ");");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
    
}
