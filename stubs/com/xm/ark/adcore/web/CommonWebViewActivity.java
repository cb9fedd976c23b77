// Stand-in for the ad SDK's web page activity: shows the page at the URL it is given (IntentKeys.KEY_URL) in a WebView,
// with the app's JS bridge (CustomWebInterface) on it under DSBridge's name.
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.obraren.tools.sceneadsdk.CustomWebInterface;

import unnamed.IntentKeys;

public class CommonWebViewActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new CustomWebInterface(this), "_dsbridge");
        webView.loadUrl(getIntent().getStringExtra(IntentKeys.KEY_URL));
    }
}
