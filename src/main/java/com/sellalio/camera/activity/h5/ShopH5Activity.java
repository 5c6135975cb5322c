/*
 * Each static goto method names a path under the mall host's /h5/ and, when the page is about a
 * device, passes the device id or serial number. open turns these into an address carrying the
 * access token and language from AppConfig, and openUrl starts this activity with that address.
 * onCreate shows the address in a web view with JavaScript and DOM storage on, titled from the
 * extra or, failing that, from the page itself. Adverts skip open and load their own link as
 * given. Back walks the web history before leaving the page.
 */
package com.sellalio.camera.activity.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalio.camera.databinding.ActivityShopH5Binding;

import app.resources.ApiUrls;
import app.util.AppConfig;

/**
 * The cloud's web pages (the mall: packages, orders, coupons; the terms, help and feedback pages),
 * each opened at its path on the mall host of the chosen region with the session and the device it
 * is about, in a web view.
 */
public class ShopH5Activity extends AppCompatActivity {

    /**
     * Extra keys shared by openUrl, which writes them, and onCreate, which reads them.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";

    private ActivityShopH5Binding binding;
    private WebView webView;

    /** Opens page (a path on the mall host) with the session, the language and the given query pairs. */
    private static void open(Context context, String page, String... query) {
        // appendQueryParameter encodes each value, so a value containing spaces or & arrives
        // intact.
        Uri.Builder url = Uri.parse(ApiUrls.mallBaseUrl + "/h5/" + page).buildUpon()
                .appendQueryParameter("access_token", AppConfig.accessToken)
                .appendQueryParameter("locale", AppConfig.language);
        // Reads query as key, value pairs. A trailing key without a value is dropped, and a pair
        // whose value is null is left out: e.g. a null deviceName omits device_name while the
        // other pairs stay.
        for (int i = 0; i + 1 < query.length; i += 2) {
            if (query[i + 1] != null) {
                url.appendQueryParameter(query[i], query[i + 1]);
            }
        }
        // No title is passed, so onCreate shows the title the web page itself reports.
        openUrl(context, null, url.build().toString());
    }

    private static void openUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, ShopH5Activity.class).putExtra(URL, url).putExtra(TITLE, title);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, and throws without it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void gotoTermsOfService(Context context) {
        open(context, "terms");
    }

    public static void gotoPrivacyPolicy(Context context) {
        open(context, "privacy");
    }

    public static void gotoBuy4GFlow(Context context, String deviceId) {
        open(context, "buy-4g-flow", "device_id", deviceId);
    }

    public static void goto4GServiceTrafficQuery(Context context, String deviceId, String deviceName, int type, int communicateType) {
        // The numbers go into the address as decimal text, e.g. type 1 becomes type=1.
        open(context, "4g-traffic", "device_id", deviceId, "device_name", deviceName,
                "type", String.valueOf(type), "communicate_type", String.valueOf(communicateType));
    }

    public static void gotoBuyCloudStorage(Context context, String deviceId) {
        open(context, "buy-cloud-storage", "device_id", deviceId);
    }

    public static void gotoReceiveFreeCloudStorage(Context context, String deviceId, boolean free) {
        // The flag is sent as the text true or false.
        open(context, "receive-cloud-storage", "device_id", deviceId, "free", String.valueOf(free));
    }

    public static void gotoTorraRex(Context context, String deviceId) {
        open(context, "buy-time-lapse", "device_id", deviceId);
    }

    public static void gotoReceiveTorraRex(Context context, String deviceId) {
        open(context, "receive-time-lapse", "device_id", deviceId);
    }

    public static void gotoBuyTVRPackage(Context context, String deviceId) {
        open(context, "buy-tvr", "device_id", deviceId);
    }

    public static void gotoBuyPicturePackage(Context context, String deviceId) {
        open(context, "buy-picture", "device_id", deviceId);
    }

    public static void gotoBuyDevShareAmount(Context context, String deviceId) {
        open(context, "buy-share-amount", "device_id", deviceId);
    }

    public static void gotoBuyFaceAmount(Context context) {
        open(context, "buy-face-amount");
    }

    public static void gotoPackageTransfer(Context context, String deviceId) {
        open(context, "package-transfer", "device_id", deviceId);
    }

    public static void gotoAutoRenewal(Context context, String deviceId) {
        open(context, "auto-renewal", "device_id", deviceId);
    }

    public static void gotoRelieveAreaLimit(Context context, String deviceId) {
        open(context, "area-limit", "device_id", deviceId);
    }

    public static void gotoDevInfoMigration(Context context, String deviceId, String sn) {
        open(context, "device-migration", "device_id", deviceId, "sn", sn);
    }

    public static void gotoDeviceHelp(Context context, String sn) {
        open(context, "device-help", "sn", sn);
    }

    public static void gotoDeviceOfflineHelp(Context context, String deviceId) {
        open(context, "device-offline-help", "device_id", deviceId);
    }

    public static void gotoTicketPage(Context context, int category) {
        open(context, "tickets", "category", String.valueOf(category));
    }

    public static void gotoMyOrders(Context context) {
        open(context, "orders");
    }

    public static void gotoContactUs(Context context) {
        open(context, "contact-us");
    }

    public static void gotoFeedback(Context context) {
        open(context, "feedback");
    }

    public static void gotoFeedbackHistory(Context context) {
        open(context, "feedback-history");
    }

    /** An advert's own page, at the address it links to. */
    public static void gotoAdvertisement(Context context, String title, String href) {
        // A null or empty link opens nothing.
        if (!TextUtils.isEmpty(href)) {
            openUrl(context, title, href);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title extra is null for pages opened through open; in that case the page's own title
        // replaces it below.
        binding.tvTitle.setText(getIntent().getStringExtra(TITLE));
        webView = new WebView(this);
        // Both settings are switched on before loadUrl below, so the first page already has them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Reads the extra again on each title report, so a title given by the caller is
                // never overwritten.
                if (TextUtils.isEmpty(getIntent().getStringExtra(TITLE))) {
                    binding.tvTitle.setText(title);
                }
            }
        });
        binding.mainWebLay.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The back arrow goes through onBackPressed and so steps back in the web history, while
        // the close button leaves at once.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.webClose.setOnClickListener(v -> finish());
        webView.loadUrl(getIntent().getStringExtra(URL));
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
    protected void onDestroy() {
        // The web view is detached from the layout before it is destroyed.
        binding.mainWebLay.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
