/*
 * Chrome client for the map WebView: confirm dialogs get the default handling, and load progress
 * is ignored.
 */
package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class MapChromeClient extends WebChromeClient {
	final GsmCellMapActivity activity;

	MapChromeClient(GsmCellMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		return super.onJsConfirm(view, url, message, result);
	}

	/**
	 * Left empty, so loading progress never updates the UI.
	 */
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
	}
}
