/*
 * Builds display codes by putting MonitorAdapter.marker before the numbers joined with hyphens,
 * e.g. lac 4113 and cid 22 give marker then "4113-22".
 */
package android.wireless.cellmon.util;

import android.wireless.cellmon.adapter.MonitorAdapter;

public final class CodeFormat {

    public static String formatPair(int lac, int cid) {
        return String.format("%s%d-%d", MonitorAdapter.marker, lac, cid);
    }

    public static String formatTriple(int mcc, int mnc, int cid) {
        return String.format("%s%d-%d-%d", MonitorAdapter.marker, mcc, mnc, cid);
    }
}
