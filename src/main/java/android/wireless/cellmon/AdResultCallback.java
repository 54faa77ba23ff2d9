/*
 * Receives ad display, success and failure callbacks for a WirelessActivity but ignores all three,
 * so ad results never change app state.
 */
package android.wireless.cellmon;

import com.pubukeji.diandeows.adviews.DiandeResultCallback;

final class AdResultCallback implements DiandeResultCallback {
    final WirelessActivity activity;

    AdResultCallback(WirelessActivity activity) {
        this.activity = activity;
    }

    public final void onAdShowSuccess(int id, String data) {
    }

    public final void onSuccess(boolean show, String data) {
    }

    public final void onFailed(String error) {
    }
}
