// Stand-in for the ad SDK's web page activity: shows the page at the URL it is given (IntentKeys.KEY_URL) in a WebView.
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.IntentKeys;

public class CommonWebViewActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(IntentKeys.KEY_URL));
    }
}
