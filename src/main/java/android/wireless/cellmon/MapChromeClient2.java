/*
 * Chrome client for the result map's WebView. It keeps the default confirm-dialog handling and
 * ignores page load progress.
 */
package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class MapChromeClient2 extends WebChromeClient {

	final GsmCellResultMapActivity activity;

	MapChromeClient2(GsmCellResultMapActivity gsmCellResultMapActivity) {
		activity = gsmCellResultMapActivity;
	}

	@Override
	public final boolean onJsConfirm(WebView webView, String webUrl, String message, JsResult jsResult) {
		return super.onJsConfirm(webView, webUrl, message, jsResult);
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
	}
}
