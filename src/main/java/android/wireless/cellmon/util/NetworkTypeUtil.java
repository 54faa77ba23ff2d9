/*
 * Maps TelephonyManager's network type constant to a short display name.
 */
package android.wireless.cellmon.util;

import android.telephony.TelephonyManager;

public final class NetworkTypeUtil {

    /**
     * The name of the phone's current network type, "" when unknown.
     */
    public static String getNetworkType(TelephonyManager telephonyManager) {
        // The type is read at call time. Any constant not listed, such as NETWORK_TYPE_UNKNOWN or
        // NETWORK_TYPE_NR, falls to the default and shows as an empty string.
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "UMTS";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return "EVDO_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return "EVDO_A";
            case TelephonyManager.NETWORK_TYPE_1xRTT: return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA: return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN: return "iDEN";
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return "EVDO_B";
            case TelephonyManager.NETWORK_TYPE_LTE: return "LTE";
            case TelephonyManager.NETWORK_TYPE_EHRPD: return "eHRPD";
            // NETWORK_TYPE_HSPAP is shown as "HSPA+".
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "HSPA+";
            default: return "";
        }
    }
}
