/*
 * WebView chrome callbacks for the activity: JavaScript confirm dialogs get the default
 * WebChromeClient handling, and load-progress updates are ignored.
 */
package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class CellWebChromeClient extends WebChromeClient
{
  final WirelessActivity owner;

  CellWebChromeClient(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final boolean onJsConfirm(WebView view, String url, String message, JsResult result)
  {
    return super.onJsConfirm(view, url, message, result);
  }

  /**
   * Empty body, so no progress indicator is updated while pages load.
   */
  @Override
  public final void onProgressChanged(WebView view, int newProgress)
  {
  }
}
