/*
 * Chrome client for the map WebView of BSSIDMapActivity. It ignores progress updates and gives
 * JavaScript confirm dialogs the default WebChromeClient handling, and it stores the activity
 * reference without reading it.
 */
package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BssidMapChromeClient extends WebChromeClient {
    final BSSIDMapActivity activity;
    
    BssidMapChromeClient(final BSSIDMapActivity activity) {
        super();
        this.activity = activity;
    }
    
    public final void onProgressChanged(final WebView webView, final int newProgress) {
    }
    
    public final boolean onJsConfirm(final WebView webView, final String url, final String message, final JsResult jsResult) {
        return super.onJsConfirm(webView, url, message, jsResult);
    }
}
