/*
 * Opens the owner's query dialog whenever the attached view is clicked.
 */
package android.wireless.cellmon;

import android.view.View;

final class CellMapButtonListener implements View.OnClickListener {

    final CdmaCellMapActivity owner;

    CellMapButtonListener(CdmaCellMapActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showQueryDialog();
    }

}
