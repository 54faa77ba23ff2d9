/*
 * Web client for ProgressInfoActivity that blocks link navigation and shows an error page bundled
 * with the app when a load fails.
 */
package android.wireless.cellmon;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProgressWebViewClient
  extends WebViewClient
{
  final ProgressInfoActivity activity;

	ProgressWebViewClient(ProgressInfoActivity progressInfoActivity)
  {
    this.activity = progressInfoActivity;
  }

  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Returning true tells the WebView the URL was handled, so tapped links are not loaded at all.
    return true;
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    activity.webView.loadUrl("file:///android_asset/error.html");
  }
}
