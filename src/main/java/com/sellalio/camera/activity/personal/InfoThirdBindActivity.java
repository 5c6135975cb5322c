/*
 * Lets the user bind or unbind QQ, WeChat, Facebook and TikTok accounts on their app account.
 * onCreate reads the current bound flags from the launching intent, picks which rows to show from
 * the stored login server, and sets up SDKs only for the visible rows. A click either opens an
 * unbind confirm dialog or starts that platform's login. Facebook and QQ logins reach
 * BindThirdPartyPresenter through FacebookLoginCallback and QqLoginCallback, and the presenter
 * reports back through onBindSucc or onunBindDSucc; WeChat and TikTok outcomes arrive as EventBus
 * strings mapped straight onto onBindSucc. The shared field typeTip, set at click time, tells
 * those callbacks which row to update, and leaving the screen returns all four flags with result
 * code 101.
 */
package com.sellalio.camera.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.facebook.CallbackManager;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.prilalix.views.SettingItemViewPic;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.dialog.ThreePlatFormLogoutDilog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Arrays;

import contract.BindCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.login.BindThirdPartyPresenter;

import app.camera.support.SocialAppDetector;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ToastUtil;

/**
 * Serves as the presenter's BindCallback and as the base class's back-click listener; both the
 * toolbar back and the hardware back key return the four bound flags.
 */
public class InfoThirdBindActivity extends BaseActivity implements BindCallback, BaseActivity.OnBackClickListener {
    private String TAG = InfoThirdBindActivity.class.getSimpleName();
    @BindView(R.id.wechat)
    public SettingItemViewPic wechat;
    @BindView(R.id.qq)
    public SettingItemViewPic qq;
    @BindView(R.id.facebook)
    public SettingItemViewPic facebook;
    @BindView(R.id.tiktok)
    public SettingItemViewPic tiktok;
    /**
     * Bound state per platform, seeded from intent extras and flipped by onBindSucc and
     * onunBindDSucc, which update the matching row label and colour at the same time.
     */
    public boolean isQQ, isWechat, isFacebook, isTiktok;
    /**
     * 0 while the activity is resumed and 1 after onPause; each login-starting click returns early
     * while it is 1, so no new login is launched while another screen is in front.
     */
    public int wechatTip = 0;
    /**
     * Confirm dialog for QQ unbinding only; the other three platforms use
     * threePlatFormLogoutDilog1.
     */
    private ThreePlatFormLogoutDilog threePlatFormLogoutDilog;
    private ThreePlatFormLogoutDilog threePlatFormLogoutDilog1;
    private IWXAPI wxapi;
    private TikTokOpenApi tiktokOpenApi;

    /**
     * Created in onCreate only on the branch that shows the QQ row; the QQ click and
     * initOpenidAndToken use it, so they rely on that branch having run.
     */
    public static Tencent mTencent;
    /**
     * The field initializer runs before onCreate, so the listener already exists for both
     * mTencent.login and onActivityResult.
     */
    public IUiListener loginListener = new QqLoginCallback(this);
    /**
     * Package-private so FacebookLoginCallback can reach it; it is created last in onCreate and
     * every caller null-checks it.
     */
    BindThirdPartyPresenter meDoPlatformPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTvTitle(getString(R.string.me_third_bind));
        setView(R.layout.activity_info_thirdbind);
        // Registered here and unregistered in onDestroy; the WeChat and TikTok String events are
        // only received in between.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // A missing extra defaults to false, so that platform is shown as not bound.
        isQQ = intent.getBooleanExtra("QQ", false);
        isWechat = intent.getBooleanExtra("wechat", false);
        isFacebook = intent.getBooleanExtra("facebook", false);
        isTiktok = intent.getBooleanExtra("tikTok", false);
        // 服务器为as时：隐藏QQ、微信，按配置显示Facebook、TikTok；否则显示QQ、微信，隐藏Facebook、TikTok
        if (!SpUtils.getString(AppConfig.serverSpName, "logincounty", AppConfig.defaultServer)
                .equals("cn.camcloud.example") &&
                !SpUtils.getString(AppConfig.serverSpName, "logincounty", AppConfig.defaultServer)
                        .equals("ts.camcloud.example") &&
                !SpUtils.getString(AppConfig.serverSpName, "logincounty", AppConfig.defaultServer)
                        .equals("ds.camcloud.example") &&
                SpUtils.getString(AppConfig.serverSpName, "logincounty", AppConfig.defaultServer)
                        .equals("as.camcloud.example")) {
            qq.setVisibility(View.GONE);
            wechat.setVisibility(View.GONE);
            // The row is hidden only when the app id string is empty and Facebook is not
            // installed; either one alone keeps it visible, e.g. an empty id with Facebook
            // installed still shows the row and sets up the SDK.
            if (TextUtils.isEmpty(getString(R.string.facebook_app_id)) && !SocialAppDetector.isFacebookInstalled()) {
                facebook.setVisibility(View.GONE);
            } else {
                facebook.setVisibility(View.VISIBLE);
                initFacebookSdk();
            }
            // Same rule as Facebook: hidden only when the id is empty and TikTok is absent;
            // otherwise the open API is created for the click handler.
            if (TextUtils.isEmpty(getString(R.string.tiktok_app_id)) && !SocialAppDetector.isTikTokInstalled()) {
                tiktok.setVisibility(View.GONE);
            } else {
                tiktok.setVisibility(View.VISIBLE);
                initTiktok();
            }
        } else {
            if (TextUtils.isEmpty("YOUR_QQ_APP_ID")) {
                qq.setVisibility(View.GONE);
            } else {
                Tencent.setIsPermissionGranted(true);
                qq.setVisibility(View.VISIBLE);
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", InfoThirdBindActivity.this);
            }
            if (TextUtils.isEmpty("YOUR_WECHAT_APP_ID")) {
                wechat.setVisibility(View.GONE);
            } else {
                wechat.setVisibility(View.VISIBLE);
                // The WeChat API object created and registered here is what the WeChat click uses
                // to check installation and send the auth request.
                wxapi = WXAPIFactory.createWXAPI(InfoThirdBindActivity.this, "YOUR_WECHAT_APP_ID", false);
                wxapi.registerApp("YOUR_WECHAT_APP_ID");
            }
            facebook.setVisibility(View.GONE);
            tiktok.setVisibility(View.GONE);
        }


        // Bound rows show the unbind label in dark text; unbound rows show the not-bound label in
        // gray.
        if (isQQ) {
            qq.setRightText(getString(R.string.me_third_unbind));
            qq.setRightTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        } else {
            qq.setRightText(getString(R.string.me_third_nohavebind));
            qq.setRightTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        }
        if (isWechat) {
            wechat.setRightText(getString(R.string.me_third_unbind));
            wechat.setRightTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        } else {
            wechat.setRightText(getString(R.string.me_third_nohavebind));
            wechat.setRightTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        }

        if (isFacebook) {
            facebook.setRightText(getString(R.string.me_third_unbind));
            facebook.setRightTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        } else {
            facebook.setRightText(getString(R.string.me_third_nohavebind));
            facebook.setRightTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        }

        if (isTiktok) {
            tiktok.setRightText(getString(R.string.me_third_unbind));
            tiktok.setRightTextColor(ContextCompat.getColor(this, R.color.style_dark_text_color));
        } else {
            tiktok.setRightText(getString(R.string.me_third_nohavebind));
            tiktok.setRightTextColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        }

        meDoPlatformPresenter = new BindThirdPartyPresenter(this);
        setBackClickListener(this);
    }

    private void initTiktok() {
        tiktokOpenApi = TikTokOpenApiFactory.create(this);
    }

    /**
     * Creates the CallbackManager once and registers a FacebookLoginCallback on the LoginManager
     * singleton; the callback only fires if onActivityResult forwards results to this manager.
     */
    private void initFacebookSdk() {
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }

        // 注册 Facebook 登录回调
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookLoginCallback(this));
    }

    /**
     * Each unbind method sends the presenter its platform name ("QQ", "WeChat", "FaceBook",
     * "Tiktok"); the outcome returns through onunBindDSucc, which picks the row from the typeTip
     * set by the click.
     */
    private void unbindQq() {
        if (meDoPlatformPresenter != null) {
            meDoPlatformPresenter.unbindThirdParty("QQ");
        }
    }

    private void unbindWeChat() {
        if (meDoPlatformPresenter != null) {
            meDoPlatformPresenter.unbindThirdParty("WeChat");
        }
    }

    private void unbindFacebook() {
        if (meDoPlatformPresenter != null) {
            meDoPlatformPresenter.unbindThirdParty("FaceBook");
        }
    }

    private void unbindTiktok() {
        if (meDoPlatformPresenter != null) {
            meDoPlatformPresenter.unbindThirdParty("Tiktok");
        }
    }

    /**
     * Maps String events onto bind results: "wechatbindSucc" and "tiktokbindSucc" become code
     * 2000, the two "...bindhased" strings become 3003, and typeTip is set to 2 for WeChat or 4
     * for TikTok before onBindSucc runs. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBUsToBindWeChat(String wechatbindid) {
        Logger.i(TAG, "@Subscribe(threadMode = ThreadMode.MAIN) ---threadMode = ThreadMode.MAIN==>" + wechatbindid);
        if ("wechatbindSucc".equals(wechatbindid)) {
            Logger.i(TAG, "----wechatbindSucc----");
            // The baseBean field is created on the first event and then reused; only its code is
            // overwritten.
            if (baseBean == null) {
                baseBean = new BaseBean();
            }
            baseBean.setCode(2000);
            typeTip = 2;
            onBindSucc(baseBean);
        } else if ("wechatbindhased".equals(wechatbindid)) {
            Logger.i(TAG, "----wechatbindhased----");
            if (baseBean == null) {
                baseBean = new BaseBean();
            }
            baseBean.setCode(3003);
            typeTip = 2;
            onBindSucc(baseBean);
        } else if ("tiktokbindSucc".equals(wechatbindid)) {
            Logger.i(TAG, "----tiktokbindSucc----");
            if (baseBean == null) {
                baseBean = new BaseBean();
            }
            baseBean.setCode(2000);
            typeTip = 4;
            onBindSucc(baseBean);
        } else if ("tiktokbindhased".equals(wechatbindid)) {
            Logger.i(TAG, "----tiktokbindhased----");
            if (baseBean == null) {
                baseBean = new BaseBean();
            }
            baseBean.setCode(3003);
            typeTip = 4;
            onBindSucc(baseBean);
        }
    }

    /**
     * Set only by initFacebookSdk, so it stays null when the Facebook row is hidden and
     * onActivityResult then skips it.
     */
    private CallbackManager mCallbackManager;

    @SuppressLint("CheckResult")
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            Logger.i("BaseUiListener", "initOpenidAndToken==>");
            // getString throws if a key is missing, and the empty catch then ends the method with
            // no bind and no message.
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            Logger.i("InfoThirdBindActivity", "doComplete initOpenidAndToken==>" +
                    "expires--》" + expires + ",,,,openId===>" + openId);
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            SpUtils.putString("Info_Login", "qq_open_id", openId);
            AppConfig.thirdPartyToken = token;
            Logger.i("BaseUiListener", "----与云服务器交互,进行第三方直接绑定");
            if (meDoPlatformPresenter != null) {
                meDoPlatformPresenter.bindThirdPartyWithLifecycle(InfoThirdBindActivity.this, token, "QQ");
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 将结果传递给 Facebook SDK 的回调管理器
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 11101) {
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
            } else if (requestCode == 10102) {
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
            }
        }
    }


    /**
     * Non-static inner class, so it can call the activity's getString and must be built on an
     * activity instance. onComplete casts the response to JSONObject and passes it to the
     * onJsonComplete hook, which does nothing here and is overridden by QqLoginCallback.
     */
    public class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Logger.i("BaseUiListener", "onComplete==>");
            onJsonComplete((JSONObject) o);
        }

        public void onJsonComplete(JSONObject jsonObject) {
        }

        @Override
        public void onError(UiError uiError) {
            // A QQ error is only toasted and logged with its code; no bind is attempted.
            ToastUtil.showToastPosted("onCancel" + uiError.errorMessage);
            Logger.i("BaseUiListener", "onError==>" + uiError.errorMessage + ",,,," + uiError.errorCode);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastPosted(getString(R.string.third_code_cancel));
            Logger.i("BaseUiListener", "onCancel==>");
        }

        @Override
        public void onWarning(int i) {

        }
    }

    @OnClick({R.id.facebook, R.id.tiktok, R.id.wechat, R.id.qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //facebook
            case R.id.facebook:
                if (isFacebook) {
                    typeTip = 3;
                    if (threePlatFormLogoutDilog1 == null) {
                        threePlatFormLogoutDilog1 = new ThreePlatFormLogoutDilog(InfoThirdBindActivity.this, R.style.ActionSheet, () -> {
                            unbindFacebook();
                        });
                    }
                    threePlatFormLogoutDilog1.show();
                } else {
                    // Ignored while paused; the fast-click check then keeps repeated taps from
                    // launching a second login.
                    if (wechatTip == 1) return;
                    typeTip = 3;
                    if (!AppUtil.isFastClick()) { // 防止快速点击
                        if (wechatTip == 1) return;
                        // Tries the native Facebook app first and falls back otherwise; the result
                        // reaches FacebookLoginCallback through onActivityResult.
                        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK).logInWithReadPermissions(this, Arrays.asList("email", "public_profile", "user_friends"));
                    }
                }

                break;
            //tiktok
            case R.id.tiktok:
                if (isTiktok) {
                    typeTip = 4;
                    if (threePlatFormLogoutDilog1 == null) {
                        threePlatFormLogoutDilog1 = new ThreePlatFormLogoutDilog(InfoThirdBindActivity.this, R.style.ActionSheet, () -> {
                            unbindTiktok();
                        });
                    }
                    threePlatFormLogoutDilog1.show();
                } else {
                    if (wechatTip == 1) return;
                    typeTip = 4;
                    if (!AppUtil.isFastClick()) { // 防止快速点击
                        // tiktokOpenApi is set only by initTiktok, which runs exactly when the
                        // TikTok row is made visible.
                        Authorization.Request request = new Authorization.Request();
                        request.scope = "user.info.basic"; // 根据实际需求设置所需的权限
                        request.state = "nn";
                        tiktokOpenApi.authorize(request); // 发起登录请求
                    }
                }
                break;
            //微信
            case R.id.wechat:
                if (isWechat) {
                    typeTip = 2;
                    if (threePlatFormLogoutDilog1 == null) {
                        threePlatFormLogoutDilog1 = new ThreePlatFormLogoutDilog(InfoThirdBindActivity.this, R.style.ActionSheet, () -> {
                            unbindWeChat();
                        });
                    }
                    threePlatFormLogoutDilog1.show();
                } else {
                    if (wechatTip == 1) return;
                    typeTip = 2;
                    // Without the WeChat app installed, only a toast is shown and no request is
                    // sent.
                    if (wxapi.isWXAppInstalled()) {
                        AppConfig.wechatAuthType = 1;
                        ToastUtil.showToastPosted(getString(R.string.third_code_startwechat));
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "camapp_wechat_sdk_callback";

                        wxapi.sendReq(req);
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.third_code_nowechat));
                    }
                }

                break;
            //QQ
            case R.id.qq:
                if (isQQ) {
                    typeTip = 1;
                    // Created on first use and reused afterwards; confirming it runs unbindQq.
                    if (threePlatFormLogoutDilog == null) {
                        threePlatFormLogoutDilog = new ThreePlatFormLogoutDilog(InfoThirdBindActivity.this, R.style.ActionSheet, () -> {
                            unbindQq();
                        });
                    }
                    threePlatFormLogoutDilog.show();
                } else {
                    if (wechatTip == 1) return;
                    typeTip = 1;
                    if (mTencent.isQQInstalled(InfoThirdBindActivity.this)) {
                        ToastUtil.showToastPosted(getString(R.string.third_code_startqq));
                        mTencent.login(InfoThirdBindActivity.this, "all", loginListener);
                        Logger.i(TAG, " mTencent.login(this, all, loginListener);");
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.third_code_noqq));
                    }
                }

                break;
        }
    }


    /**
     * Holder that eventBUsToBindWeChat fills with a code and passes to onBindSucc.
     */
    public BaseBean baseBean = null;
    /**
     * Platform of the bind or unbind in progress, set by onViewClicked or the event handler; it is
     * 0 until then, and with 0 neither result callback changes any row.
     */
    private int typeTip;

    @Override
    public void onBindSucc(BaseBean baseBean) {
        try {
            if (baseBean.getCode() == 2000) {
                if (typeTip == 1) {
                    isQQ = true;
                    ToastUtil.showToastPosted(getString(R.string.me_third_qq_succ));
                    qq.setRightText(getString(R.string.me_third_unbind));
                    qq.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_dark_text_color));
                    Intent intent = new Intent();
                    intent.putExtra("isQQ", isQQ);
                    setResult(101, intent);
                } else if (typeTip == 2) {
                    isWechat = true;
                    ToastUtil.showToastPosted(getString(R.string.me_third_wechat_succ));
                    wechat.setRightText(getString(R.string.me_third_unbind));
                    wechat.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_dark_text_color));
                    Intent intent = new Intent();
                    intent.putExtra("isWechat", isWechat);
                    setResult(101, intent);
                } else if (typeTip == 3) {
                    isFacebook = true;
                    ToastUtil.showToastPosted(getString(R.string.add_dev_suc_title));
                    facebook.setRightText(getString(R.string.me_third_unbind));
                    facebook.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_dark_text_color));
                    Intent intent = new Intent();
                    intent.putExtra("isFacebook", isFacebook);
                    setResult(101, intent);
                } else if (typeTip == 4) {
                    isTiktok = true;
                    ToastUtil.showToastPosted(getString(R.string.add_dev_suc_title));
                    tiktok.setRightText(getString(R.string.me_third_unbind));
                    tiktok.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_dark_text_color));
                    Intent intent = new Intent();
                    intent.putExtra("isTiktok", isTiktok);
                    setResult(101, intent);
                }
            } else if (baseBean.getCode() == 3003) {
                Logger.i("MeDoPlatformPresenter", "InfoThirdBindActivity baseBean.getCode() == 3003");
                // 延时800毫秒提示已绑定其他账号
                new Handler().postDelayed(() -> {
                    showBindConflictTip();
                }, 800);
            } else {
                ToastUtil.showToastPosted("" + baseBean.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onunBindDSucc(BaseBean baseBean) {
        try {
            if (typeTip == 1) {
                isQQ = false;
                ToastUtil.showToastPosted(getString(R.string.me_third_qq_unbind_succ));
                qq.setRightText(getString(R.string.me_third_nohavebind));
                qq.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_gray_1_text_color));
            } else if (typeTip == 2) {
                isWechat = false;
                ToastUtil.showToastPosted(getString(R.string.me_third_qq_unbind_succ));
                wechat.setRightText(getString(R.string.me_third_nohavebind));
                wechat.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_gray_1_text_color));
            } else if (typeTip == 3) {
                isFacebook = false;
                ToastUtil.showToastPosted(getString(R.string.me_third_qq_unbind_succ));
                facebook.setRightText(getString(R.string.me_third_nohavebind));
                facebook.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_gray_1_text_color));
            } else if (typeTip == 4) {
                isTiktok = false;
                ToastUtil.showToastPosted(getString(R.string.me_third_qq_unbind_succ));
                tiktok.setRightText(getString(R.string.me_third_nohavebind));
                tiktok.setRightTextColor(ContextCompat.getColor(InfoThirdBindActivity.this, R.color.style_gray_1_text_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBindConflictTip() {
        ToastUtil.showToastPosted(getString(R.string.me_third_has_other_coount));
    }

    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("isQQ", isQQ);
        intent.putExtra("isWechat", isWechat);
        intent.putExtra("isFacebook", isFacebook);
        intent.putExtra("isTiktok", isTiktok);
        setResult(101, intent);
        InfoThirdBindActivity.this.finish();
    }

    @Override
    public void onError(String des) {

    }

    @Override
    public void onDestroy() {
        // Releases the presenter and unregisters from EventBus, matching the registration in
        // onCreate.
        super.onDestroy();
        if (meDoPlatformPresenter != null) {
            meDoPlatformPresenter.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only sets the result here; the super call keeps the default back-key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("isQQ", isQQ);
            intent.putExtra("isWechat", isWechat);
            intent.putExtra("isFacebook", isFacebook);
            intent.putExtra("isTiktok", isTiktok);
            setResult(101, intent);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        wechatTip = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set on pause so login clicks are ignored until onResume clears it, e.g. while the QQ or
        // WeChat app is in front.
        wechatTip = 1;
    }

    @Override
    public void onStop() {
        AppConfig.clickEnabled = true;
        super.onStop();
    }
}
