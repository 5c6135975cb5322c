/*
 * View manager that builds a WebView for each JS element and loads the page each time its "url"
 * prop is set.
 */
package com.torvera.pelnorex.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/** A web view for the React Native screens; JS gives the page address as "url". */
public class ReactWebViewManager extends SimpleViewManager<WebView> {

    @NonNull
    @Override
    public String getName() {
        // The component name the JS side registers.
        return "ReactWebView";
    }

    @NonNull
    @Override
    protected WebView createViewInstance(@NonNull ThemedReactContext context) {
        WebView webView = new WebView(context);
        // With a WebViewClient set, links load inside this view rather than in an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @ReactProp(name = "url")
    public void setUrl(WebView view, String url) {
        // Each new prop value starts a fresh load.
        view.loadUrl(url);
    }
}
