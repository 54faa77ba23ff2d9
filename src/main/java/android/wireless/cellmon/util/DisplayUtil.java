/*
 * Converts dp to pixels, e.g. 7 dp at density 1.5 gives 10.5, and adding 0.5 before truncating
 * yields 11.
 */
package android.wireless.cellmon.util;

import android.content.Context;

public final class DisplayUtil {

    /**
     * dp to pixels at the screen density, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
