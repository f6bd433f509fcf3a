/*
 * Shows the URL and title carried in WebIntentHelper's extras in a full-screen WebView.
 */
package com.sollalix.zhuishushenqi.ui.user;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollalix.zhuishushenqi.ui.BaseActivity;

public class WebPageActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        // With its own client set, the WebView loads followed links itself instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setupTitle(getIntent().getStringExtra(EXTRA_TITLE));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
