/*
 * Handles the confirm button of the add-target dialog. It reads the identifier and remark, checks
 * the BSSID format when that option is selected, and prepends MonitorAdapter.marker when the
 * prefix option is selected. It rejects keys that are already stored, then saves the target in the
 * "target_monitor" preferences and in the activity's in-memory list and map.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;
import android.wireless.cellmon.adapter.MonitorAdapter;

import java.util.ArrayList;

final class AddTargetClickListener implements DialogInterface.OnClickListener {
    final AddMonitorTargetClickListener owner;
    private final EditText remarkEdit;
    private final RadioButton bssidRadio;
    private final EditText cidLacEdit;
    private final RadioButton prefixRadio;

    AddTargetClickListener(AddMonitorTargetClickListener owner, EditText cidLacEdit, EditText remarkEdit, RadioButton bssidRadio, RadioButton prefixRadio) {
        this.owner = owner;
        this.cidLacEdit = cidLacEdit;
        this.remarkEdit = remarkEdit;
        this.bssidRadio = bssidRadio;
        this.prefixRadio = prefixRadio;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String cidVal = this.cidLacEdit.getText().toString().trim();
        String remark = this.remarkEdit.getText().toString().trim();
        // An empty identifier skips all checks and saving; the dialog is still released and
        // dismissed at the end.
        if (!"".equals(cidVal)) {
            if (this.bssidRadio.isChecked()) {
                // Lowercasing first makes stored keys and the duplicate check case-insensitive:
                // for example "AA:BB:CC:DD:EE:0F" becomes "aa:bb:cc:dd:ee:0f". The pattern
                // requires six hex pairs separated by colons.
                cidVal = cidVal.toLowerCase();
                if (!cidVal.matches("([0-9A-Fa-f]{2}:){5}([0-9A-Fa-f]{2})")) {
                    Toast.makeText(this.owner.activity, "BSSID 输入有误,请重新输入 !", Toast.LENGTH_LONG).show();
                    // The failure paths return without calling dismiss and pass false to
                    // setDialogShowing; the success path passes true.
                    AddMonitorTargetClickListener.setDialogShowing(dialog, false);
                    return;
                }
            }
            if (this.prefixRadio.isChecked()) {
                cidVal = String.format("%s%s", MonitorAdapter.marker, cidVal);
            }
            SharedPreferences setting = this.owner.activity.getSharedPreferences("target_monitor", Context.MODE_PRIVATE);
            // The stored value is the trimmed remark, which is never null, so an existing key is
            // found here even when its remark was left empty.
            if (setting.getString(cidVal, null) != null) {
                Toast.makeText(this.owner.activity, "目标  (" + cidVal.replace(MonitorAdapter.marker, "") + ") 已经存在, 请重新输入 !", Toast.LENGTH_LONG).show();
                AddMonitorTargetClickListener.setDialogShowing(dialog, false);
                return;
            }
            SharedPreferences.Editor e = setting.edit();
            e.putString(cidVal, remark);
            e.commit();
            this.owner.activity.monitorNames.add(cidVal);
            // Each new target starts with an empty reading list, which CellUpdateHandler appends
            // to on every refresh message.
            this.owner.activity.monitorMap.put(cidVal, new ArrayList());
            this.owner.activity.monitorAdapter.notifyDataSetChanged();
        }
        AddMonitorTargetClickListener.setDialogShowing(dialog, true);
        dialog.dismiss();
    }
}
