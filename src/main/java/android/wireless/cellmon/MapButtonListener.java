/*
 * View click handler that asks its GsmCellMapActivity to show the query dialog on every click.
 */
package android.wireless.cellmon;

import android.view.View;

final class MapButtonListener implements View.OnClickListener {
    final GsmCellMapActivity activity;

    MapButtonListener(GsmCellMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.showQueryDialog();
    }
}
