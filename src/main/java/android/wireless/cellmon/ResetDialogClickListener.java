/*
 * Releases the add-target dialog without saving anything: like the success path of
 * AddTargetClickListener, it passes true to setDialogShowing before dismissing.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

final class ResetDialogClickListener implements DialogInterface.OnClickListener {
    final AddMonitorTargetClickListener owner;

    ResetDialogClickListener(AddMonitorTargetClickListener addMonitorTargetClickListener) {
        this.owner = addMonitorTargetClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        AddMonitorTargetClickListener.setDialogShowing(dialog, true);
        dialog.dismiss();
    }
}
