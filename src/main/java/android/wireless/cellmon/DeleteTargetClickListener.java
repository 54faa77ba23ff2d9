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

    DeleteTargetClickListener(TargetItemClickListener targetItemClickListener, String str) {
        this.owner = targetItemClickListener;
        this.targetKey = str;
    }

    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences setting = this.owner.activity.getSharedPreferences("target_monitor", Context.MODE_PRIVATE);
        if (setting.getString(this.targetKey, null) != null) {
            SharedPreferences.Editor e = setting.edit();
            e.remove(this.targetKey);
            e.commit();
            this.owner.activity.monitorNames.remove(this.targetKey);
            this.owner.activity.monitorMap.remove(this.targetKey);
            this.owner.activity.monitorAdapter.notifyDataSetChanged();
            if (this.owner.activity.lastCellLocation != null) {
                CellLocation linfo = this.owner.activity.lastCellLocation;
                if (linfo instanceof GsmCellLocation) {
                    GsmCellLocation gsmCell = (GsmCellLocation) linfo;
                    int lac = gsmCell.getLac();
                    int cid = gsmCell.getCid();
                    if (this.targetKey.equals(CodeFormat.formatPair(lac, cid))) {
                        this.owner.activity.targetMatched = false;
                        if (this.owner.activity.cellScanTimer != null) {
                            this.owner.activity.cellScanTimer.cancel();
                            this.owner.activity.targetMatched = false;
                        }
                    }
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
                } else if (linfo instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaCell = (CdmaCellLocation) linfo;
                    int sid = cdmaCell.getSystemId();
                    int nid = cdmaCell.getNetworkId();
                    int bid = cdmaCell.getBaseStationId();
                    if (this.targetKey.equals(CodeFormat.formatTriple(sid, nid, bid))) {
                        if (this.owner.activity.cellScanTimer != null) {
                            this.owner.activity.cellScanTimer.cancel();
                        }
                        this.owner.activity.targetMatched = false;
                    }
                    if (bid > 65535) {
                        int bid2 = bid & 65535;
                        if (this.targetKey.equals(CodeFormat.formatTriple(sid, nid, bid2))) {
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
