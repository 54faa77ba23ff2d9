/*
 * Shows the bundled about.html page in a WebView with JavaScript on and caching off, and opens a
 * progress dialog as soon as the load starts. Nothing in this class closes the dialog; the chrome
 * client and web view client both receive this activity.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AuthorActivity extends Activity {
	WebView webView;
	ProgressDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_author);
		webView = (WebView) this.findViewById(R.id.webView);
		
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在读取作者信息 ... ");
		// Touching outside does not dismiss the dialog, so it stays until code closes it or the
		// user presses back.
		progressDialog.setCanceledOnTouchOutside(false);
		
		
		// 启用了JavaScript
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 缓存模式
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 滚动条风格
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		
		webView.setWebChromeClient(new AuthorChromeClient(this));
		// 设置WebViewClient处理页面
		webView.setWebViewClient(new AuthorWebViewClient(this));
		webView.loadUrl("file:///android_asset/about.html");
		progressDialog.show();
		
	}

	

}
