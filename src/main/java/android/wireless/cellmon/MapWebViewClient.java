/*
 * Handles page events for the WebView in BSSIDMapActivity. A load error makes it show the bundled
 * error.html asset, and because shouldOverrideUrlLoading returns true, the WebView does not load
 * the links it is asked to follow.
 */
package android.wireless.cellmon;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MapWebViewClient extends WebViewClient
{
    final BSSIDMapActivity mBSSIDMapActivity;

    MapWebViewClient(BSSIDMapActivity bssidmapactivity)
    {
        super();
        mBSSIDMapActivity = bssidmapactivity;
    }

    public final void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        mBSSIDMapActivity.webView.loadUrl("file:///android_asset/error.html");
    }

    public final boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        return true;
    }
}
