/*
 * Keeps the result map's WebView on its own page. Any load error replaces the view with the
 * bundled error page, and returning true from shouldOverrideUrlLoading stops every navigation the
 * page starts.
 */
package android.wireless.cellmon;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MapWebViewClient3 extends WebViewClient {

	final GsmCellResultMapActivity activity;

	MapWebViewClient3(GsmCellResultMapActivity gsmCellResultMapActivity) {
		this.activity = gsmCellResultMapActivity;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		this.activity.webView.loadUrl("file:///android_asset/error.html");
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		return true;
	}
}
