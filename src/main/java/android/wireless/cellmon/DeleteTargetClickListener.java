/*
 * Confirms the deletion of one monitored target picked from the target list. If the key is still
 * in "target_monitor", it is removed from the preferences, monitorNames and monitorMap, and the
 * list is refreshed. If the deleted key equals the current serving cell, by full or 16-bit id,
 * targetMatched is cleared and cellScanTimer is cancelled. The dialog is dismissed whether or not
 * anything was deleted.
 */
package android.wireless.cellmon;

import android.content.DialogInterface;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.wireless.cellmon.util.CodeFormat;

final class DeleteTargetClickListener implements DialogInterface.OnClickListener {
    final TargetItemClickListener owner;
    private final String targetKey;

    DeleteTargetClickListener(TargetItemClickListener owner, String targetKey) {
        this.owner = owner;
        this.targetKey = targetKey;
    }

    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences setting = this.owner.activity.getSharedPreferences("target_monitor", Context.MODE_PRIVATE);
        // A key missing from the preferences leaves monitorNames and monitorMap untouched, even if
        // they still hold it.
        if (setting.getString(this.targetKey, null) != null) {
            SharedPreferences.Editor e = setting.edit();
            e.remove(this.targetKey);
            // commit writes synchronously, before the in-memory copies change.
            e.commit();
            this.owner.activity.monitorNames.remove(this.targetKey);
            this.owner.activity.monitorMap.remove(this.targetKey);
            this.owner.activity.monitorAdapter.notifyDataSetChanged();
            // Without a known serving cell there is nothing more to reset. The checks below mirror
            // the matching in CellUpdateHandler, so the blinking driven by targetMatched stops
            // when the deleted target is the serving cell.
            if (this.owner.activity.lastCellLocation != null) {
                CellLocation cellLocation = this.owner.activity.lastCellLocation;
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gsmCell = (GsmCellLocation) cellLocation;
                    int lac = gsmCell.getLac();
                    int cid = gsmCell.getCid();
                    if (this.targetKey.equals(CodeFormat.formatPair(lac, cid))) {
                        this.owner.activity.targetMatched = false;
                        if (this.owner.activity.cellScanTimer != null) {
                            this.owner.activity.cellScanTimer.cancel();
                            this.owner.activity.targetMatched = false;
                        }
                    }
                    // cid is masked in place (70000 becomes 4464), so a target saved with the
                    // short id is also recognized.
                    if (cid > 65535) {
                        cid &= 65535;
                        if (this.targetKey.equals(CodeFormat.formatPair(lac, cid))) {
                            this.owner.activity.targetMatched = false;
                            if (this.owner.activity.cellScanTimer != null) {
                                this.owner.activity.cellScanTimer.cancel();
                                this.owner.activity.targetMatched = false;
                            }
                        }
                    }
                } else if (cellLocation instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaCell = (CdmaCellLocation) cellLocation;
                    int sid = cdmaCell.getSystemId();
                    int nid = cdmaCell.getNetworkId();
                    int bid = cdmaCell.getBaseStationId();
                    // CDMA keys come from formatTriple(sid, nid, bid), and a base station id above
                    // 65535 is checked again by its low 16 bits, as in the GSM branch.
                    if (this.targetKey.equals(CodeFormat.formatTriple(sid, nid, bid))) {
                        if (this.owner.activity.cellScanTimer != null) {
                            this.owner.activity.cellScanTimer.cancel();
                        }
                        this.owner.activity.targetMatched = false;
                    }
                    if (bid > 65535) {
                        int shortBid = bid & 65535;
                        if (this.targetKey.equals(CodeFormat.formatTriple(sid, nid, shortBid))) {
                            if (this.owner.activity.cellScanTimer != null) {
                                this.owner.activity.cellScanTimer.cancel();
                            }
                            this.owner.activity.targetMatched = false;
                        }
                    }
                }
            }
        }
        dialog.dismiss();
    }
}
