package android.wireless.cellmon;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class CellWebChromeClient extends WebChromeClient
{
  final WirelessActivity owner;

  CellWebChromeClient(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final boolean onJsConfirm(WebView paramWebView, String paramString1, String paramString2, JsResult paramJsResult)
  {
    // Keeps the default WebView handling of JavaScript confirm dialogs.
    return super.onJsConfirm(paramWebView, paramString1, paramString2, paramJsResult);
  }

  /**
   * Load progress is ignored.
   */
  @Override
  public final void onProgressChanged(WebView paramWebView, int paramInt)
  {
  }
}
