/*
 * Controls page loading in a web view: on a load error it shows a bundled error page in the
 * activity's map web view.
 */
package android.wireless.cellmon;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CellWebViewClient extends WebViewClient
{
  final WirelessActivity owner;

  CellWebViewClient(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // Always loads into the owner's mapWebView rather than the view that reported the error.
    this.owner.mapWebView.loadUrl("file:///android_asset/error.html");
  }

  // Blocks all navigation away from the current page.
  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    return true;
  }
}
