/*
 * Chrome client for the cell map WebView: JavaScript confirm boxes get the default handling, and
 * load progress updates are dropped.
 */
package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class CellMapChromeClient extends WebChromeClient {

    final CdmaCellMapActivity owner;

    CellMapChromeClient(CdmaCellMapActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * The empty body means page load progress is shown nowhere.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

}
