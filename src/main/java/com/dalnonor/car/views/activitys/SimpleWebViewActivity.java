/*
 * Displays a web page in an in-app WebView, set up in onCreate in a fixed order: layout first,
 * then view binding, then title, settings and page load, because the views must exist before they
 * are used.
 */
package com.dalnonor.car.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalnonor.car.R;

import butterknife.ButterKnife;

/**
 * Shows the page of extra "url" under the title of extra "title"; links open in the same view.
 */
public class SimpleWebViewActivity extends BaseActivity {
    TextView headBar_tv_title;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_webview);
        ButterKnife.bind(this);
        headBar_tv_title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the page stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    void onClick(View v) {
        finish();
    }
}
