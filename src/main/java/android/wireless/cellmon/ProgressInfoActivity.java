/*
 * Shows the bundled progressInfo.html page in a WebView, with agree and refuse radio buttons
 * handled by listeners built with this activity. The verification row is shown unless the "agree"
 * preference is 1, in which case it is hidden and agreed is set.
 */
package android.wireless.cellmon;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class ProgressInfoActivity extends Activity {
	private RadioButton agreeButton;
	private RadioButton refuseButton;
	private LinearLayout verificationLayout;
	WebView webView;
	
	private boolean agreed = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);

		agreeButton = (RadioButton) findViewById(R.id.radioAgree);
		refuseButton = (RadioButton) findViewById(R.id.radioRefuse);
		webView = (WebView) findViewById(R.id.webView);
		verificationLayout = (LinearLayout) findViewById(R.id.verificationLayout);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setDefaultTextEncodingName("utf-8");// support chinese
		webView.setWebChromeClient(new ProgressWebChromeClient(this));
		webView.setWebViewClient(new ProgressWebViewClient(this));
		webView.loadUrl("file:///android_asset/progressInfo.html");

		agreeButton.setOnClickListener(new AgreeClickListener(this));
		refuseButton.setOnClickListener(new DeclineClickListener(this));
		SharedPreferences share = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// Any value other than 1, including the default 0 for a first run, keeps the verification
		// row visible.
		int agree=share.getInt("agree", 0);
		if(agree!=1){
			verificationLayout.setVisibility(View.VISIBLE);
		}else{
			verificationLayout.setVisibility(View.GONE);
			agreed = true;
		}
	}
	
}
