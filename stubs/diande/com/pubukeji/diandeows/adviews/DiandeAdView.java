/*
 * Stand-in for the Diande ad SDK (com.pubukeji.diandeows), which is not available here.
 * It only lets the app compile and run: load() and show() do nothing, so no ad is shown,
 * no network call is made and the callback is never called.
 */
package com.pubukeji.diandeows.adviews;

import android.content.Context;

import com.pubukeji.diandeows.AdType;

public class DiandeAdView {
    private DiandeResultCallback callback;

    public DiandeAdView(Context context, String appId, AdType type) {
    }

    public void setRequestCallBack(DiandeResultCallback callback) {
        this.callback = callback;
    }

    public void load() {
    }

    public void show() {
    }
}
