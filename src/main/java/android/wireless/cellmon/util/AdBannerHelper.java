/*
 * Called from the screens. The body of showBanner is empty, so its activity argument is never
 * used.
 */
package android.wireless.cellmon.util;

import android.app.Activity;

/**
 * Banner ads of the screens (the main screen and the map screens call it from onCreate). It places
 * no banner, so it does nothing.
 */
public final class AdBannerHelper {

    public static void showBanner(Activity activity) {
    }
}
