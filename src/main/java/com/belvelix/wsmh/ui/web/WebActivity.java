/*
 * Shows a web page in a WebView that initData creates and adds to the webCl container. JavaScript
 * is on, a plain WebViewClient keeps navigation inside the view, and each page title received
 * becomes the activity title. onDestroy detaches and destroys the view before the base teardown.
 */
package com.belvelix.wsmh.ui.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityWebBinding;

/**
 * 网页：加载 extra "url"，标题取网页标题
 */
public class WebActivity extends TitleBarActivity<ActivityWebBinding, WebViewModel> {
    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public void initData() {
        // The base setup runs first so that binding is ready before the view is added to webCl.
        super.initData();
        webView = new WebView(this);
        binding.webCl.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        // The url comes from the intent extra named url; if that extra is missing, getStringExtra
        // returns null.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The null check covers teardown before initData has created the view.
        if (webView != null) {
            // Detached first and then destroyed, so the view no longer draws or keeps the page
            // loaded.
            binding.webCl.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
