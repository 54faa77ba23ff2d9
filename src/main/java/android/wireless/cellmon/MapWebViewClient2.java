/*
 * Keeps the map WebView on its own content: any load error swaps in the bundled error page, and
 * navigations started by the page are swallowed.
 */
package android.wireless.cellmon;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MapWebViewClient2 extends WebViewClient {
	final GsmCellMapActivity activity;

	MapWebViewClient2(GsmCellMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		this.activity.webView.loadUrl("file:///android_asset/error.html");
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true marks the URL as handled, so the WebView never loads it.
		return true;
	}
}
