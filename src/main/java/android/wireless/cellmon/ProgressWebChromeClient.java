/*
 * Chrome client for ProgressInfoActivity's web content: progress updates are ignored, and
 * JavaScript confirm dialogs get WebChromeClient's default handling.
 */
package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressWebChromeClient
  extends WebChromeClient
{
  final ProgressInfoActivity activity;

  ProgressWebChromeClient(ProgressInfoActivity progressInfoActivity)
  {
    this.activity = progressInfoActivity;
  }

  public final void onProgressChanged(WebView view, int newProgress)
  {
  }

  public final boolean onJsConfirm(WebView view, String url, String message, JsResult result)
  {
    return super.onJsConfirm(view, url, message, result);
  }
}
