package android.wireless.cellmon;

import android.view.View;

/**
 * Each click opens the activity's BSSID query dialog, whichever view was clicked.
 */
final class BssidMapClickListener implements View.OnClickListener {
    final BSSIDMapActivity activity;
    
    BssidMapClickListener(BSSIDMapActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View view) {
		this.activity.queryDialog.showQueryDialog();
    }
}
