package com.sellalio.camera.activity.adddev;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

/**
 * Shows a product's add-device tip (its Wi-Fi needs, voice prompt or warning tone) handed in the
 * "wifi_demand" extra: a page address is loaded, any other text is shown as a page of its own.
 */
public class HelpTipWebActivity extends BaseActivity {
    @BindView(R.id.lay_add)
    public LinearLayout layAdd;
    @BindView(R.id.web_pro)
    public ProgressBar webPro;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_helptipweb);
        ButterKnife.bind(this);
        setTvTitle(getString(R.string.me_help));
        // Built with the application context so that the view does not hold this activity.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        layAdd.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                webPro.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                webPro.setProgress(newProgress);
            }
        });
        String tip = getIntent().getStringExtra("wifi_demand");
        if (tip != null && (tip.startsWith("http://") || tip.startsWith("https://"))) {
            webView.loadUrl(tip);
        } else {
            webView.loadDataWithBaseURL(null, tip == null ? "" : tip, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onDestroy() {
        layAdd.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
