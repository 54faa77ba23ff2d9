/*
 * Makes TelephonyManager.getNeighboringCellInfo() return whatever list a test last passed to
 * setNeighboringCellInfo(), the same list object for every instance, until the resetter clears it.
 */
package android.wireless.cellmon;

import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.List;

/**
 * Test shadow (host side): ShadowTelephonyManager has no setter for the neighbour cells, so this one
 * answers getNeighboringCellInfo() with the list a test gives. Use it with
 * {@code @Config(shadows = ShadowNeighboringTelephonyManager.class)}.
 */
@Implements(TelephonyManager.class)
public class ShadowNeighboringTelephonyManager extends ShadowTelephonyManager {

    /**
     * Static and shared by all instances; null before a test sets it and again after reset(), and
     * that null is returned as is.
     */
    private static List<NeighboringCellInfo> neighboringCellInfo;

    public static void setNeighboringCellInfo(List<NeighboringCellInfo> cells) {
        neighboringCellInfo = cells;
    }

    @Implementation
    protected List<NeighboringCellInfo> getNeighboringCellInfo() {
        return neighboringCellInfo;
    }

    @Resetter
    public static void reset() {
        neighboringCellInfo = null;
        // Static methods are hidden, not overridden, so the parent shadow's reset has to be called
        // here explicitly.
        ShadowTelephonyManager.reset();
    }
}
