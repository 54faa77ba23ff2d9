/*
 * Opens a confirmation dialog when a monitored target is tapped. The cancel button only closes it,
 * and the confirm button deletes the target through DeleteTargetClickListener.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.wireless.cellmon.adapter.MonitorAdapter;

final class TargetItemClickListener implements AdapterView.OnItemClickListener {
    final WirelessActivity activity;

    TargetItemClickListener(WirelessActivity wirelessActivity) {
        this.activity = wirelessActivity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object itemObj = parent.getAdapter().getItem(position);
        if (itemObj != null) {
            // Adapter items are target keys. The marker prefix is stripped only for the message
            // text; the full key goes to the delete listener.
            String targetKey = (String) itemObj;
            AlertDialog.Builder alert = new AlertDialog.Builder(this.activity);
            alert.setTitle(" ");
            alert.setIcon(R.drawable.tab_target);
            alert.setMessage("删除目标:   " + targetKey.replace(MonitorAdapter.marker, "") + "  ?");
            alert.setPositiveButton("取    消", new DismissClickListener(this));
            alert.setNegativeButton("确    定", new DeleteTargetClickListener(this, targetKey));
            AlertDialog dialog = alert.create();
            // The back key cannot close this dialog, so one of its two buttons must be chosen.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
