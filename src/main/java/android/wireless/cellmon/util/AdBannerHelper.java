package android.wireless.cellmon.util;

import android.app.Activity;

/**
 * Banner ads of the screens (the main screen and the map screens call it from onCreate).
 * Written from its callers: the ad SDK the app ships with (com.pubukeji.diandeows) is here a
 * stand-in that shows no ads, so there is no banner to place and this does nothing.
 */
public final class AdBannerHelper {

    public static void showBanner(Activity activity) {
    }
}
