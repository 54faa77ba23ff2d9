/*
 * Watches WebView load progress for an AuthorActivity and dismisses that activity's progress
 * dialog once progress reaches 100.
 */
package android.wireless.cellmon;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AuthorChromeClient extends WebChromeClient {

    /**
     * Read on every progress callback; a null or already hidden dialog is skipped.
     */
    final AuthorActivity owner;

    AuthorChromeClient(AuthorActivity owner) {
        this.owner = owner;
    }

    /**
     * Closes the "reading" progress dialog once the page has loaded.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && owner.progressDialog != null && owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }
}
