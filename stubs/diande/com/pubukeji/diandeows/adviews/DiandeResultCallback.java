/*
 * Stand-in for the Diande ad SDK (com.pubukeji.diandeows), which is not available here.
 * It only lets the app compile and run: it shows no ads and makes no network calls.
 */
package com.pubukeji.diandeows.adviews;

public interface DiandeResultCallback {
    void onAdShowSuccess(int id, String data);

    void onSuccess(boolean show, String data);

    void onFailed(String error);
}
