/*
 * Cancel button of the delete-target dialog: it only closes the dialog, leaving the target stored
 * and monitored.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final TargetItemClickListener owner;

    DismissClickListener(TargetItemClickListener targetItemClickListener) {
        this.owner = targetItemClickListener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
