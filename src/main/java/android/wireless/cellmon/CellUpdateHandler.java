/*
 * Applies messages, told apart by msg.what, to WirelessActivity's state and views. Message 2 is
 * the periodic refresh: it blinks the serving-cell panel while a target is matched, adds the
 * latest signal strength to the signal graph, and appends one reading per monitored target in
 * monitorMap. Messages 5, 6, 8 and 17 forward cell, signal, location and network data; 7 rebuilds
 * the neighbor list; 9, 10 and 13 to 16 toggle the GPS views. Message 6 only stores a value, which
 * the next message 2 turns into readings.
 */
package android.wireless.cellmon;

import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.telephony.NeighboringCellInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;
import android.wireless.cellmon.adapter.MonitorAdapter;
import android.wireless.cellmon.adapter.NeighborCellAdapter;
import android.wireless.cellmon.been.CellDetail;
import android.wireless.cellmon.been.NetworkInfo2;
import android.wireless.cellmon.cell.CellSite;
import android.wireless.cellmon.util.CodeFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class CellUpdateHandler extends Handler {
    final WirelessActivity activity;

    CellUpdateHandler(WirelessActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // Each refresh flips cidBackgroundColor between dark green and 0, so a matched
                // target makes the panel blink at the refresh rate; without a match the panel is
                // cleared.
                if (this.activity.targetMatched) {
                    if (this.activity.cidBackgroundColor == 0) {
                        this.activity.cidBackgroundColor = Color.parseColor("#006030");
                    } else {
                        this.activity.cidBackgroundColor = 0;
                    }
                    this.activity.cidLayout.setBackgroundColor(this.activity.cidBackgroundColor);
                } else {
                    this.activity.cidLayout.setBackgroundColor(Color.TRANSPARENT);
                }
                this.activity.signalMapView.signals.add(this.activity.lastSignalStrength);
                this.activity.signalMapView.invalidate();
                // GSM targets are keys built by CodeFormat.formatPair(lac, cid). The serving cell
                // is tried first, then the neighbors.
                if (this.activity.lastCellLocation != null && (this.activity.lastCellLocation instanceof GsmCellLocation)) {
                    GsmCellLocation gsmCell = (GsmCellLocation) this.activity.lastCellLocation;
                    int currLac = gsmCell.getLac();
                    int currCid = gsmCell.getCid();
                    String cellKey = CodeFormat.formatPair(currLac, currCid);
                    Set<String> targets = this.activity.monitorMap.keySet();
                    List<NeighboringCellInfo> neighborCells = this.activity.telephonyManager.getNeighboringCellInfo();
                    for (String name : targets) {
                        boolean matched = false;
                        if (name.equals(cellKey)) {
                            this.activity.monitorMap.get(name).add(this.activity.lastSignalStrength);
                            matched = true;
                        }
                        // A cid above 65535 is also compared by its low 16 bits (70000 becomes
                        // 4464), so a target entered with the short id still matches.
                        if (currCid > 65535) {
                            if (name.equals(CodeFormat.formatPair(currLac, currCid & 65535))) {
                                this.activity.monitorMap.get(name).add(this.activity.lastSignalStrength);
                                matched = true;
                            }
                        }
                        // Neighbors are checked only when the serving cell did not match, and the
                        // loop stops at the first neighbor that does, so each target gets at most
                        // one reading here.
                        if (!matched && neighborCells != null) {
                            Iterator<NeighboringCellInfo> it = neighborCells.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    NeighboringCellInfo cell = it.next();
                                    int nbrLac = cell.getLac();
                                    int nbrCid = cell.getCid();
                                    String nbrKey = CodeFormat.formatPair(nbrLac, nbrCid);
                                    int asu = cell.getRssi();
                                    // A positive neighbor RSSI is in ASU and becomes dBm as
                                    // 2*ASU-113; for example, 10 gives -93. Zero or negative
                                    // values are stored unchanged.
                                    if (asu > 0) {
                                        asu = (asu * 2) - 113;
                                    }
                                    if (name.equals(nbrKey)) {
                                        matched = true;
                                        this.activity.monitorMap.get(name).add(asu);
                                        break;
                                    } else if (nbrCid > 65535) {
                                        int shortNbrCid = nbrCid & 65535;
                                        if (name.equals(CodeFormat.formatPair(nbrLac, shortNbrCid))) {
                                            matched = true;
                                            this.activity.monitorMap.get(name).add(asu);
                                            break;
                                        }
                                    } else {
                                        // A neighbor with a short cid that does not match moves
                                        // the loop on to the next neighbor.
                                        continue;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Only targets whose key contains MonitorAdapter.marker get a 0 when
                        // unmatched, which keeps their lists growing by one entry per refresh;
                        // unmarked targets skip this refresh.
                        if (!matched && name.indexOf(MonitorAdapter.marker) >= 0) {
                            this.activity.monitorMap.get(name).add(0);
                        }
                    }
                } else if (this.activity.lastCellLocation == null || !(this.activity.lastCellLocation instanceof CdmaCellLocation)) {
                    for (String name : this.activity.monitorMap.keySet()) {
                        if (name.indexOf(MonitorAdapter.marker) >= 0) {
                            this.activity.monitorMap.get(name).add(0);
                        }
                    }
                } else {
                    CdmaCellLocation cdmaCell = (CdmaCellLocation) this.activity.lastCellLocation;
                    int system = cdmaCell.getSystemId();
                    int network = cdmaCell.getNetworkId();
                    int basestation = cdmaCell.getBaseStationId();
                    // CDMA targets are keys built by CodeFormat.formatTriple(sid, nid, bid). They
                    // are matched against the serving cell only, with no neighbor check, and a
                    // base station id above 65535 is also compared by its low 16 bits.
                    String cellKey = CodeFormat.formatTriple(system, network, basestation);
                    for (String target : this.activity.monitorMap.keySet()) {
                        boolean matched = false;
                        if (target.equals(cellKey)) {
                            this.activity.monitorMap.get(target).add(this.activity.lastSignalStrength);
                            matched = true;
                        }
                        if (basestation > 65535) {
                            int shortBasestation = basestation & 65535;
                            if (target.equals(CodeFormat.formatTriple(system, network, shortBasestation))) {
                                matched = true;
                                this.activity.monitorMap.get(target).add(this.activity.lastSignalStrength);
                            }
                        }
                        if (!matched && target.indexOf(MonitorAdapter.marker) >= 0) {
                            this.activity.monitorMap.get(target).add(0);
                        }
                    }
                }
                // The list is redrawn only after every target has its reading for this refresh.
                if (this.activity.monitorAdapter != null) {
                    this.activity.monitorAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                // The location object and both integer arguments are passed to
                // onCellLocationChanged without being read here.
                this.activity.onCellLocationChanged(msg.obj, msg.arg1, msg.arg2);
                return;
            case 6:
                // Only stores the value; it reaches the graph and the target lists at the next
                // message 2.
                this.activity.lastSignalStrength = msg.arg1;
                return;
            case 7:
                if (msg.obj != null) {
                    // msg.obj must be a list of NeighboringCellInfo; arg1 and arg2 are used as mcc
                    // and mnc for every site.
                    int mcc = msg.arg1;
                    int mnc = msg.arg2;
                    List<NeighboringCellInfo> cellList = (List<NeighboringCellInfo>) msg.obj;
                    List<CellSite> siteList = new ArrayList<>();
                    if (!cellList.isEmpty()) {
                        for (NeighboringCellInfo neighbor : cellList) {
                            int cellid = neighbor.getCid();
                            // Neighbors with a cid of 0 or less are dropped, and larger ids are
                            // cut to their low 16 bits before the lookup key is built (70000
                            // becomes 4464).
                            if (cellid > 0) {
                                if (cellid > 65535) {
                                    cellid &= 65535;
                                }
                                siteList.add(new CellSite(cellList.size() + 1, neighbor.getLac(), cellid, neighbor.getRssi(), mcc, mnc));
                            }
                        }
                    }
                    for (int i = 0; i < siteList.size(); i++) {
                        CellSite cellSite = siteList.get(i);
                        // The cache key is mcc-mnc-lac-cid, for example "460-0-4120-4464". A hit
                        // fills in address, radius, coordinates and name at once.
                        String key = String.format("%d-%d-%d-%d", cellSite.mcc, cellSite.mnc, cellSite.lac, cellSite.cid);
                        if (this.activity.gsmCellCache.containsKey(key)) {
                            CellDetail cachedCell = this.activity.gsmCellCache.get(key);
                            cellSite.address = cachedCell.address;
                            cellSite.radius = cachedCell.accuracy;
                            cellSite.lat = cachedCell.latitude;
                            cellSite.lng = cachedCell.longitude;
                            cellSite.cidName = cachedCell.name;
                        } else if (this.activity.autoAddressCheck.isChecked()) {
                            // On a miss with automatic lookup checked, one CellInfoTask starts per
                            // uncached site on every message 7, with 1 as its last argument.
                            // Without the check, the site is shown with no address.
                            new CellInfoTask(this.activity).execute(mcc, mnc, cellSite.lac, cellSite.cid, 1);
                        }
                    }
                    // The adapter is created on the first message 7 and reused afterwards by
                    // swapping its items, so the ListView keeps a single adapter.
                    if (this.activity.cellListAdapter == null) {
                        this.activity.cellListAdapter = new NeighborCellAdapter(this.activity, siteList);
                        this.activity.neighborListView.setAdapter(this.activity.cellListAdapter);
                        return;
                    }
                    this.activity.cellListAdapter.items = siteList;
                    this.activity.cellListAdapter.notifyDataSetChanged();
                    return;
                } else if (this.activity.cellListAdapter == null) {
                    this.activity.cellListAdapter = new NeighborCellAdapter(this.activity, null);
                    this.activity.neighborListView.setAdapter(this.activity.cellListAdapter);
                    return;
                } else {
                    this.activity.cellListAdapter.items = null;
                    this.activity.cellListAdapter.notifyDataSetChanged();
                    return;
                }
            case 8:
                if (msg.obj != null) {
                    Location location = (Location) msg.obj;
                    // A null location is ignored here; message 9 is the path that calls
                    // updateLocation(null).
                    this.activity.updateLocation(location);
                    return;
                }
                return;
            case 9:
                // Messages 9 and 15 both uncheck the GPS toggle and hide the GPS views, but only 9
                // also clears the location.
                this.activity.gpsToggle.setChecked(false);
                this.activity.gpsInfoLayout.setVisibility(View.GONE);
                this.activity.satelliteCountText.setVisibility(View.GONE);
                this.activity.updateLocation(null);
                return;
            case 10:
                // Messages 10 and 14 run the same steps.
                this.activity.gpsToggle.setChecked(true);
                this.activity.gpsInfoLayout.setVisibility(View.VISIBLE);
                this.activity.satelliteCountText.setVisibility(View.VISIBLE);
                return;
            case 13:
                this.activity.gpsToggle.setChecked(true);
                // msg.obj must be a String here; it replaces the satellite count text.
                this.activity.satelliteCountText.setText((String) msg.obj);
                this.activity.satelliteCountText.setVisibility(View.VISIBLE);
                return;
            case 14:
                this.activity.gpsToggle.setChecked(true);
                this.activity.gpsInfoLayout.setVisibility(View.VISIBLE);
                this.activity.satelliteCountText.setVisibility(View.VISIBLE);
                return;
            case 15:
                this.activity.gpsToggle.setChecked(false);
                this.activity.gpsInfoLayout.setVisibility(View.GONE);
                this.activity.satelliteCountText.setVisibility(View.GONE);
                return;
            case 16:
                this.activity.satelliteCountText.setVisibility(View.VISIBLE);
                return;
            case 17:
                if (msg.obj != null) {
                    // A null network info object is ignored.
                    this.activity.handleNetworkInfo((NetworkInfo2) msg.obj);
                    return;
                }
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }
}
