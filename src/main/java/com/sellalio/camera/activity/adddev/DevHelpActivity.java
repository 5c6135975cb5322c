/*
 * Hosts a help and feedback page in a WebView and exchanges data with it in both directions.
 * Outgoing JavaScript call strings are built from the login token, the device serial and chosen
 * images. Incoming custom-scheme URL navigations let the page ask for a QR scan, a photo, or
 * closing. processExtraData reads the launch intent, rebuilds the WebView, picks the page URL by
 * system language and stores one call in argument according to devTip; that call runs when the
 * page finishes at its "#/" route. Scan and photo results come back through onActivityResult and
 * takePhotoSuccess and are sent to the page as further calls.
 */
package com.sellalio.camera.activity.adddev;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.HelpScanQRcodeActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.PushInfoBean;
import com.wang.takephoto.SelectPictureEnum;
import com.wang.takephoto.app.TakePhotoActivity;
import com.wang.takephoto.model.TResult;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.common.AppStatusManager;
import app.common.ContentResizeHelper;

import app.ui.dialog.PhotoPickerDialog;

import app.push.PushManager2;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Base64Utils;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * Extends the photo-taking base so camera and album results arrive in takePhotoSuccess, and
 * listens to the picker dialog and the title bar's right icon.
 */
public class DevHelpActivity extends TakePhotoActivity implements
        PhotoPickerDialog.OnSelectedListener, BaseActivity.OnRightIvClickListener {
    @BindView(R.id.web_pro)
    public ProgressBar webPro;
    @BindView(R.id.lay_add)
    public LinearLayout layAdd;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_rights)
    public TextView tvRights;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    /**
     * Built in code with the application context and added to layAdd rather than taken from the
     * layout; replaced on every processExtraData and nulled in onDestroy.
     */
    private WebView webView;
    /**
     * Set true in onPageStarted and false when the page triggers a URL override; onPageFinished
     * hides the progress bar only while it is true.
     */
    private boolean isPro;
    private PhotoPickerDialog mSelectPicturePopupWindow;
    private String UrlTip = ApiUrls.mallBaseUrl + "/appv2";
    /**
     * tipUrl is UrlTip plus an index.html query chosen from language; Token is the stored access
     * token, or "" if none is saved.
     */
    public String language, tipUrl, Token, deviceId;
    /**
     * Call chosen by devTip in processExtraData and run only when a page finishes at tipUrl +
     * "#/".
     */
    public String argument;
    /**
     * argument1 to argument4 hold the calls sent after a QR scan or a picked image, built by
     * getQrArgument, getImageArgument, getTogther and getMultiArgument.
     */
    public String argument1;
    public String argument2;
    public String argument3;
    public String argument4;
    public String mDeviceSn;
    /**
     * 1 runs getSnArgument, 2 getUnBindArgument, 3 getPushFeedback, 4 getSnArgumentHelp; any other
     * value, including the default 0, runs getArgument.
     */
    public int devTip;
    /**
     * Records which page request opened the picker (1 idCardImage, 2 deviceImage, 3 description),
     * so takePhotoSuccess knows how to wrap the image.
     */
    public int tip;
    /**
     * Below 18, calls are sent with loadUrl instead of evaluateJavascript.
     */
    public int sdkInt;
    /**
     * Set in processExtraData, cleared in onDestroy, and returned by getInstance.
     */
    private static DevHelpActivity instance;


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStatusManager.getInstance().setLifecycleState(2);

        setContentView(R.layout.activity_addunbind);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkStatusIcon(this, true);
        StatusBarUtils.setTitlePadding(this, rlTitleLay);
        // Matched by removeListener in onDestroy.
        BaseApplication.getInstance().dataComponent.addListener(this);

        // Kept out of onCreate so that onNewIntent can run the same setup with a new intent.
        processExtraData();
    }


    private void processExtraData() {
        instance = this;

        // A notification tap is parsed by the push manager, which gets finishFromPush as a
        // callback; a null result returns before any WebView is built.
        if (PushManager2.getInstance().isClickNotification(this)) {
            PushInfoBean pushInfoBean = PushManager2.getInstance().parseIntent(this, DevHelpActivity.class, () -> {
                finishFromPush();
            });

            if (pushInfoBean == null) {
                return;
            }

            // Push launches always use the feedback call, and deviceId is cleared so a value from
            // an earlier intent does not remain.
            devTip = 3;
            mDeviceSn = pushInfoBean.getDeviceSn();
            deviceId = null;
        } else {
            PushInfoBean pushInfoBean = (PushInfoBean) getIntent().getSerializableExtra("push_info");
            if (pushInfoBean != null) {
                mDeviceSn = pushInfoBean.getDeviceSn();
                devTip = 3;
            } else {
                // Plain launches read deviceSn and devTip, and deviceId is read only for devTip 4.
                // A missing devTip gives 0, the general help path.
                mDeviceSn = getIntent().getStringExtra("deviceSn");
                devTip = getIntent().getIntExtra("devTip", 0);
                if (devTip == 4) {
                    deviceId = getIntent().getStringExtra("deviceId");
                }
            }
        }

        ContentResizeHelper.attach(this);
        LinearLayout.LayoutParams layoutParams = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // On a repeat call from onNewIntent, the old WebView is detached and destroyed first, so
        // layAdd holds one WebView at a time.
        if (webView != null) {
            layAdd.removeView(webView);
            webView.destroy();
        }
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(layoutParams);
        layAdd.addView(webView);

        BaseApplication.getInstance().dataComponent.addListener(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setDatabaseEnabled(true);

        settings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 bytes, that is 8 MiB of app cache.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAllowFileAccess(true);

        // With no connected Wi-Fi or mobile network, cached pages are used even if stale, and the
        // network is tried only when nothing is cached.
        if (isNetworkAvailable()) {
            // 有网
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 无网
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        sdkInt = Build.VERSION.SDK_INT;

        Locale l = Locale.getDefault();
        language = l.getLanguage();
        // Must follow WebView creation, since it installs the client on webView.
        initListener();
        Token = SpUtils.get("Info_Login", "access_token", "");

        // Examples: language "zh" gives ".../appv2/index.html?language=cn", "de" gives
        // "...?language=de", and "fr" falls to "...?language=us".
        if (language.equals("zh")) {
            tipUrl = UrlTip + "/index.html?language=cn";
        } else if (language.equals("de")) {
            tipUrl = UrlTip + "/index.html?language=de";
        } else {
            tipUrl = UrlTip + "/index.html?language=us";
        }

        // Each get* method stores its call in argument as a side effect; the return values are not
        // used here.
        if (devTip == 1) {
            setTvTitle(getString(R.string.dev_quest));
            getSnArgument(mDeviceSn);
        } else if (devTip == 2) {
            setTvTitle(getString(R.string.name_smart_8));
            getUnBindArgument(mDeviceSn);
        } else if (devTip == 3) {
            setTvTitle(getString(R.string.dev_quest));
            getPushFeedback();
        } else if (devTip == 4) {
            setTvTitle(getString(R.string.dev_quest));
            getSnArgumentHelp();
        } else {
            setTvTitle(getString(R.string.me_help));
            getArgument();
        }
        webView.loadUrl(tipUrl);
        webView.setWebChromeClient(new ProgressChromeClient());
        // shouldOverrideUrlLoading shows this dialog, so the dialog must exist before the page can
        // request an image.
        mSelectPicturePopupWindow = new PhotoPickerDialog(this);
        mSelectPicturePopupWindow.setOnSelectedListener(this);
    }


    private void finishFromPush() {
        closeWebView();
    }

    /**
     * Opens HomeActivity first when none exists, so leaving this screen does not leave the app
     * without a home screen.
     */
    private void closeWebView() {
        if (HomeActivity.getInstance() == null) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }


    private static String escapeJs(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\u003C"); break;
                case '>': sb.append("\\u003E"); break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format(Locale.ROOT, "\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Five arguments with the fourth empty. For example, serial AB1 ends the call with
     * ...,'<token>','','AB1').
     */
    private String getSnArgument(String sn) {
        argument = "$_feedback(" + "'" + "your_app_key" + "'," + "'" + "your_app_secret" + "'," + "'" + escapeJs(Token) + "'," + "''," + "'" + escapeJs(sn) + "')";
        return argument;
    }

    /**
     * Eight arguments: the route name, key, secret, token, a fixed string, device model, OS
     * release and deviceId.
     */
    private String getSnArgumentHelp() {
        argument = "$_mnDispatch(" + "'" + "feedback.goToOfflineSolution" + "'," + "'" + "your_app_key" + "'," + "'" + "your_app_secret" + "'," + "'" + escapeJs(Token) + "'," + "'" + "5.7.3" + "'," + "'" + escapeJs(Build.MODEL) + "'," + "'" + escapeJs(Build.VERSION.RELEASE) + "'," + "'" + escapeJs(deviceId) + "')";
        Logger.i("argument", "feedback.goToOfflineSolution");
        return argument;
    }

    /**
     * Six arguments, the first two empty, then key, secret, token and serial.
     */
    private String getUnBindArgument(String sn) {
        argument = "$_feedback_untie(" + "''," + "''," + "'" + "your_app_key" + "'," + "'" + "your_app_secret" + "'," + "'" + escapeJs(Token) + "'," + "'" + escapeJs(sn) + "')";
        return argument;
    }

    /**
     * Nine arguments: key, secret, token, two empty strings, a fixed string, model and OS release.
     */
    private String getArgument() {
        argument = "$_feedback(" + "'" + "your_app_key" + "'," + "'" + "your_app_secret" + "'," + "'" + escapeJs(Token) + "'," + "'" + "'," + "'" + "'," + "'" + "5.7.3" + "'," + "'" + escapeJs(Build.MODEL) + "'," + "'" + escapeJs(Build.VERSION.RELEASE) + "')";
        Logger.i("DevHelpActivity", "一进去的参数交互刷新webView的最新界面");

        return argument;
    }

    /**
     * Passes one string of comma-joined name:value pairs rather than separate arguments or a
     * JavaScript object.
     */
    private String getPushFeedback() {
        argument = "$_feedback_own(" + "'" + "accessToken:" + escapeJs(Token) + "," + "appSecret:" + "your_app_secret" + "," + "appKey:" + "your_app_key" + "'" + ")";
        return argument;
    }

    /**
     * The scanned serial goes fourth, after three empty arguments.
     */
    private String getQrArgument(String sn) {
        argument1 = "$_feedback(" + "''," + "''," + "''," + "'" + escapeJs(sn) + "')";
        return argument1;
    }

    /**
     * Used for tip 1: the image is the first argument. getTogther below, used for tip 2, puts it
     * second after an empty one.
     */
    private String getImageArgument(String base64) {
        argument2 = "$_feedback_untie(" + "'" + escapeJs(base64) + "')";
        return argument2;
    }

    private String getTogther(String base64) {
        argument3 = "$_feedback_untie(" + "''," + "'" + escapeJs(base64) + "')";
        return argument3;
    }

    /**
     * Wraps the single image in a one-element array.
     */
    private String getMultiArgument(String base64) {
        argument4 = "$_feedback_desc([" + "'" + escapeJs(base64) + "'])";
        return argument4;
    }

    /**
     * The scanner's result is handled in onActivityResult, which needs both request code 100 and
     * result code 100.
     */
    private void goRQ() {
        Intent intent = new Intent(this, HelpScanQRcodeActivity.class);
        intent.putExtra("gotype", 1);
        startActivityForResult(intent, 100);
    }


    @Override
    public void OnSelected(View v, int position) {
        // Position 0 takes a new photo and 1 picks from the album; other positions do nothing.
        if (position == 0) {
            //拍照
            takePhoto(true);

        } else if (position == 1) {
            //从相册选择
            selectPhotoFormAlbum(SelectPictureEnum.SELECT_FORM_CUSTOM, true);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Acts only when the scanner returns result code 100; data is then read without a null
        // check.
        if (requestCode == 100) {
            if (resultCode == 100) {
                String snValue = data.getStringExtra("snResult");
                String qrargument = getQrArgument(snValue);

                if (sdkInt < 18) {
                    if (webView == null) {
                        return;
                    }
                    webView.loadUrl(qrargument);
                } else {
                    if (webView == null) {
                        return;
                    }
                    webView.evaluateJavascript(qrargument, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Logger.i("onReceiveValue", value);
                        }
                    });
                }

            }
        }
    }


    private void initListener() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                isPro = false;
                Logger.i("DevHelpActivity", "shouldOverrideUrlLoading::" + url);
                if (url.contains("prilalix:///activateCamera///QRCode")) {
                    goRQ();
                } else if (url.contains("prilalix:///activateCamera///idCardImage")) {
                    tip = 1;
                    mSelectPicturePopupWindow.show();
                } else if (url.contains("prilalix:///activateCamera///deviceImage")) {
                    tip = 2;
                    mSelectPicturePopupWindow.show();
                } else if (url.contains("prilalix:///closeWebView")) {
                    //关闭当前页，打开主页
                    closeWebView();
                } else if (url.contains("prilalix:///activateCamera///description")) {
                    tip = 3;
                    mSelectPicturePopupWindow.show();
                    // Only the description request hides the progress bar at once.
                    webPro.setVisibility(View.GONE);
                }
                return true;
            }


            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.i("DevHelpActivity", "onPageFinished：：：" + url);
                // Runs the stored call only on the page's "#/" route; for example, with tipUrl
                // ".../index.html?language=us", only ".../index.html?language=us#/" triggers it.
                if (url.equals(tipUrl + "#/")) {
                    if (sdkInt < 18) {
                        webView.loadUrl(argument);
                    } else {
                        if (webView == null) {
                            return;
                        }
                        webView.evaluateJavascript(argument, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
                super.onPageFinished(view, url);
                if (isPro) {
                    webPro.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.i("DevHelpActivity", "onPageStarted：：：" + url);
                super.onPageStarted(view, url, favicon);
                isPro = true;
            }
        });
    }

    private void setTvTitle(String name) {
        tvTitle.setText(name);
    }

    @Override
    public void onRightIvItemClock() {
        closeWebView();
    }

    /**
     * Returns true only for a connected Wi-Fi or mobile network; other network types, a missing
     * service or any exception give false.
     */
    private boolean isNetworkAvailable() {

        try {
            ConnectivityManager mgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (mgr == null) {
                return false;
            }
            NetworkInfo info = mgr.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }


    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.i("WebView onProgressChanged", newProgress + "%");
            // At 100 the bar hides; otherwise it is shown and only moves forward. For example,
            // with the bar at 60, a report of 40 leaves it at 60.
            if (newProgress == 100) {
                webPro.setVisibility(View.GONE);
            } else {
                if (webPro.getVisibility() == View.GONE)
                    webPro.setVisibility(View.VISIBLE);
                if (newProgress >= webPro.getProgress()) {
                    webPro.setProgress(newProgress);
                }
            }
        }

    }

    @Override
    public void takePhotoCancel() {

    }

    @Override
    public void takePhotoFail(String msg) {
        ToastUtil.showToastPosted(getString(R.string.sv_not_find_select_file));
    }

    @Override
    public void takePhotoSuccess(TResult result) {
        // The file is checked before reading, and a missing file shows the same toast as a failed
        // pick.
        String path = result.getImage().getOriginalPath();
        Logger.i("DemoActivity", "== takeSuccess ==" + result.getImage() + ",,," + path);

        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showToastPosted(getString(R.string.sv_not_find_select_file));
            return;
        }
        // Every image is labelled image/png in the data URI, whatever its format. If tip is not 1
        // to 3, the empty imgarg is still sent.
        String string = Base64Utils.fileToBase64(path);
        String imgarg = "";
        if (tip == 1) {
            imgarg = getImageArgument("data:image/png;base64," + string);
        } else if (tip == 2) {
            imgarg = getTogther("data:image/png;base64," + string);
        } else if (tip == 3) {
            imgarg = getMultiArgument("data:image/png;base64," + string);
        }
        Logger.i("DemoActivity", "== takeSuccessddddd ==" + imgarg);
        if (sdkInt < 18) {
            webView.loadUrl(imgarg);
        } else {
            webView.evaluateJavascript(imgarg, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logger.i("onReceiveValue", value);
                }
            });
        }

    }


    /**
     * 键盘相应事件
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back steps through the WebView history first and closes the screen only when there is
        // none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeWebView();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, since processExtraData reads getIntent().
        setIntent(intent);
        processExtraData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the app-wide AppConfig.clickEnabled flag back to true whenever this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {

        // Tears down in order: blank the page, clear history and cookies, detach the clients,
        // disable JavaScript, clear the cache, then detach from the parent before destroy.
        if (null != webView) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();

            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);

            ((ViewGroup) webView.getParent()).removeView(webView);

            webView.destroy();
            webView = null;
        }

        instance = null;

        BaseApplication.getInstance().dataComponent.removeListener(this);

        super.onDestroy();
    }

    public static DevHelpActivity getInstance() {
        return instance;
    }

    /**
     * Same behaviour as the hardware back key in onKeyDown.
     */
    public void onBackClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closeWebView();
        }
    }

    @OnClick({R.id.iv_back,R.id.tv_rights, R.id.web_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackClick();
                break;
            case R.id.web_close:
                closeWebView();
                break;
        }
    }

    /**
     * Public entry that re-runs the push feedback call on the current WebView. Unlike
     * processExtraData, only "zh" maps to cn and every other language, including "de", uses us.
     */
    public void reloadfeedback() {
        if (null == webView) {
            return;
        }

        getPushFeedback();
        if (language.equals("zh")) {
            tipUrl = UrlTip + "/index.html?language=cn";
        } else {
            tipUrl = UrlTip + "/index.html?language=us";
        }
        webView.loadUrl(tipUrl);
    }

}
