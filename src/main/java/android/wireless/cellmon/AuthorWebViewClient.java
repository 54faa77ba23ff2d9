/*
 * Keeps the author page's WebView on its current content and swaps in a bundled error page when a
 * load fails.
 */
package android.wireless.cellmon;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AuthorWebViewClient extends WebViewClient {

    final AuthorActivity owner;

    AuthorWebViewClient(AuthorActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true with no other action means link navigation inside the view never loads
        // anything.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        owner.webView.loadUrl("file:///android_asset/error.html");
    }

}
