/*
 * Reads the LoadH5UrlBean extra, sets the page title from it and loads its address in a WebView
 * made in code and added to the bound layout. Back first steps through the web view's history
 * before leaving the page. LoadImageH5Activity reuses all of this unchanged.
 */
package com.sellalio.camera.activity.h5;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.sellalio.camera.activity.h5.bean.LoadH5UrlBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityLoadH5UrlBinding;

/**
 * A page of text from the web (an agreement, a help answer): the LoadH5UrlBean under
 * "LoadH5UrlBean" gives its title and address, shown in a web view.
 */
public class LoadTextH5Activity extends BaseActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoadH5UrlBinding binding = ActivityLoadH5UrlBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        LoadH5UrlBean urlBean = (LoadH5UrlBean) getIntent().getSerializableExtra("LoadH5UrlBean");
        webView = new WebView(this);
        // With a WebViewClient set, links open inside this web view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        binding.llWebLay.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no bean, the web view stays empty and the title stays unset.
        if (urlBean != null) {
            setTvTitle(urlBean.getTitle());
            webView.loadUrl(urlBean.getLoadUrl());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view this activity created is destroyed before super.onDestroy runs.
        webView.destroy();
        super.onDestroy();
    }
}
