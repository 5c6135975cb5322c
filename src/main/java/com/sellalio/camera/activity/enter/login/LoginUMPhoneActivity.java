/*
 * Runs the one-click phone-number login screen: onCreate sets up the auth SDK helper and its token
 * listener, builds the SDK page config, registers LiveData observers and then requests a token
 * with a 10000 ms timeout. A token goes to the view model's oneClickLogin, and the response
 * returns through loginLiveData to onGoHome, which may ask the user to pick between two accounts
 * before goHomeSucc stores the credentials and opens HomeActivity. Errors go through
 * onErrorResponse to a server-failure query, whose observer shows a server notice or falls back to
 * LoginByPhoneActivity. A domain listener registered in onCreate and removed in onDestroy keeps
 * the country label and server area current.
 */
package com.sellalio.camera.activity.enter.login;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse;
import com.sellalio.camera.activity.enter.login.response.Proclamation;
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse;
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel;
import com.sellalio.camera.bean.CountryCodeBean;
import com.sellalio.camera.databinding.ActivityLoginUmphoneBinding;
import com.sellalio.camera.dialog.CoutryOneKeyDiffDialog;
import com.sellalio.camera.dialog.SeverUpdatingDialog;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import app.resources.ApiUrls;
import app.common.AppStatusManager;
import app.camera.support.CountryDomainManager;
import login2.LoginPageManager;
import login.BaseOneKeyLogin;
import login.OneKeyLoginController;
import app.push.PushManager2;
import app.socketmode.SocketModePresenterImpl;
import app.popup.LoadingDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginUMPhoneActivity extends AppCompatActivity implements View.OnClickListener, LoadingDialog.TimeoutListener {

    @NotNull
    private final static String TAG = "LoginUMPhoneActivity";
    @NotNull
    public final static String intType = "intype";
    @NotNull
    public final static Companion Companion = new Companion(null);

    /**
     * Static, so the last country name shown on this screen outlives the activity instance;
     * initCountryTip and initLoginSeverDada overwrite it.
     */
    @Nullable
    private static String areaCountry = "中国";
    @Nullable
    private CoutryOneKeyDiffDialog accountDialog;
    private ActivityLoginUmphoneBinding binding;
    /**
     * How the screen was entered, read from the intent in initView; values 2 and 4 make onGoHome
     * compare the saved account with the returned phone.
     */
    private int intExtra;
    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    private UMVerifyHelper mPhoneNumberAuthHelper;
    @Nullable
    private UMTokenResultListener mTokenResultListener;
    @Nullable
    private OneKeyLoginController mUIConfig;
    private LoginViewModel mViewModel;
    private SocketModePresenterImpl phoneSpecialSocketPresenter;
    @Nullable
    private SeverUpdatingDialog severUpdatingDialog;

    private boolean sdkAvailable = true;

    /**
     * Area code passed to initLoginSeverDada when no country is saved yet; stays 86 unless
     * onCodesChanged has replaced it first.
     */
    @NotNull
    private String acName = "86";
    /**
     * Holds the key of the intent extra that initView reads, not a value.
     */
    @NotNull
    private String comeType = "comeType";
    // 获取域名的监听接口
    @NotNull
    private BaseDomainChangeListener mBaseDomainlistener = new BaseDomainChangeListener();

    /**
     * Its only non-private constructor takes a marker argument that it ignores and delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Fired by the loading dialog when its 10000 ms timeout from showLoadingDialog runs out; the
     * screen gives up on one-click login and hands over to the phone login page.
     */
    @Override
    public void OnReqTimerOut() {
        Logger.debug(TAG, "OnReqTimerOut");
        goNextActivity(LoginByPhoneActivity.class);
        finish();

    }

    /**
     * Receives area and code changes from CountryDomainManager; the same instance is added in
     * onCreate and removed in onDestroy, so replacing it through the setter in between would leave
     * the old one registered.
     */
    public class BaseDomainChangeListener implements CountryDomainManager.DomainListener {

        @Override
        public void onAreaChanged(@NotNull CountryCodeBean.AreasBean areasBean) {
            // The Chinese name is shown only for the exact system language zh_CN; every other
            // language gets the English name.
            if ("zh_CN".equals(AppConfig.systemLanguage)) {
                binding.loginAreaCountry.setText(areasBean.getCn_name());
            } else {
                binding.loginAreaCountry.setText(areasBean.getEn_name());
            }
            Logger.debug(TAG, "LoginUMPhoneActivity initServer  initServer ");
            initServer(areasBean);

        }

        /**
         * Only the area code is kept; the nc argument is not used here.
         */
        @Override
        public void onCodesChanged(@NotNull String ac, @NotNull String nc) {
            setAcName(ac);
        }
    }


    /**
     * Completes a successful login: copies the response into AppConfig globals, starts the native
     * login, persists the tokens and opens HomeActivity.
     */
    private final void goHomeSucc(LoginRegisterResponse loginRegisterResponse) {
        String idmToken = loginRegisterResponse.getIdm_token();
        String refresh_code = loginRegisterResponse.getRefresh_code();
        String refresh_id = loginRegisterResponse.getRefresh_id();
        String accessToken = loginRegisterResponse.getAccess_token();
        String userId = loginRegisterResponse.getUser_id();

        AppConfig.accessToken = accessToken;
        AppConfig.idmToken = idmToken;
        AppConfig.userId = userId;
        AppConfig.loginUserId = userId;
        AppConfig.logoutTime = loginRegisterResponse.getLogout_time();
        AppConfig.userName = loginRegisterResponse.getPhone();

        // The native login runs on its own thread so the UI thread does not block; it reads the
        // saved country and code, falling back to the AppConfig defaults when nothing is saved.
        new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.read(AppConfig.loginFile, "logincounty", AppConfig.defaultCountry),
                SpUtils.read(AppConfig.loginFile, "logincode", AppConfig.defaultNc))).start();

        // Tokens are written under the Info_Login file; user0 is the value onGoHome and
        // onErrorResponse later read as the saved account.
        SharedPreferences.Editor editor = SpUtils.edit("Info_Login");
        editor.putString("idm_token", idmToken);
        editor.putString("access_token", accessToken);
        editor.putString("user_id", userId);
        editor.putString("USER_ID", userId);
        editor.putString("refresh_id", refresh_id);
        editor.putString("refresh_code", refresh_code);
        editor.putString("user0", AppConfig.userName);
        // The phone itself is also used as a key, mapping to the same phone value stored in
        // AppConfig.userName.
        editor.putString(loginRegisterResponse.getPhone(), AppConfig.userName);
        // commit writes synchronously, so the values are on disk before HomeActivity starts.
        editor.commit();
        hideLoadingDialog();
        LoginPageManager.setLoginRememberType(1);
        PushManager2.getInstance().clearTarget();
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.hideLoginLoading();
        }
        // This activity is not finished here, so it stays on the back stack until something else
        // ends it.
        goNextActivity(HomeActivity.class);

    }

    private final void goNextActivity(Class<?> c) {
        startActivity(new Intent(LoginUMPhoneActivity.this, c));
    }

    /**
     * Shows the saved country name for the given key; with an empty-string default, a missing key
     * sets the label to an empty string and stores that in areaCountry.
     */
    private final void initCountryTip(String key) {
        String counrty = SpUtils.read(AppConfig.loginFile, key, "");
        Logger.debug(TAG, "initCountryTip==>" + counrty);
        if (counrty != null) {
            binding.loginAreaCountry.setText(counrty);
            areaCountry = counrty;
        }
    }

    /**
     * Builds an area from the given values, applies it to CountryDomainManager, shows its
     * localized name and then sets up the socket mode.
     */
    @SuppressLint("SetTextI18n")
    private final void initLoginSeverDada(String domain, String nc, String cnName, String enName, String ac) {
        CountryCodeBean.AreasBean areasBean = new CountryCodeBean.AreasBean();
        areasBean.setDomain(domain);
        areasBean.setAc(ac);
        areasBean.setCn_name(cnName);
        areasBean.setEn_name(enName);
        areasBean.setNc(nc);
        CountryDomainManager.getInstance().applyArea(areasBean);
        if ("zh_CN".equals(AppConfig.systemLanguage)) {
            binding.loginAreaCountry.setText(cnName);
            areaCountry = cnName;
        } else {
            binding.loginAreaCountry.setText(enName);
            areaCountry = enName;
        }
        Logger.info(TAG, "  第一次ServerApi.setHost():" + ApiUrls.restBaseUrl);
        // With the phoneSpecial flag saved, socket mode 1 is set directly for every model except
        // the three listed; without the flag a new presenter asks for the socket mode instead.
        if (SpUtils.readBoolean("Info_Login", "phoneSpecial")) {
            String model = android.os.Build.MODEL;
            if (!Intrinsics.areEqual("M2011K2C", model) && !Intrinsics.areEqual("M2011J18C", model) && !Intrinsics.areEqual("M2012K11C", model)) {
                MNJni.SetSocketMode(1);
            }
        } else {
            phoneSpecialSocketPresenter = new SocketModePresenterImpl();
            phoneSpecialSocketPresenter.requestSocketMode();
        }
    }

    /**
     * A non-empty saved logincounty means an area was chosen before, so only the saved localized
     * name is shown and the passed area is ignored; otherwise the passed area is applied as the
     * first setup.
     */
    private final void initServer(CountryCodeBean.AreasBean areasBean) {
        if (!Intrinsics.areEqual("", SpUtils.read(AppConfig.loginFile, "logincounty", ""))) {
            if ("zh_CN".equals(AppConfig.systemLanguage)) {
                initCountryTip("logincnname");
            } else {
                initCountryTip("loginenname");
            }
            Logger.debug(TAG, "取缓存:" + ApiUrls.restBaseUrl);
        } else {
            Logger.debug(TAG, "第一次");
            String domain = areasBean.getDomain();
            String nc = areasBean.getNc();
            String cn_name = areasBean.getCn_name();
            String en_name = areasBean.getEn_name();
            // acName comes from the field rather than the area bean, so it reflects the last
            // onCodesChanged call or the default 86.
            initLoginSeverDada(domain, nc, cn_name, en_name, acName);
        }
    }

    /**
     * Each third-party button is hidden when its app id string is empty and shown otherwise; then
     * the entry type is read and mirrored into AppConfig.
     */
    private final void initView() {
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID")) {
            binding.loginQq.setVisibility(View.GONE);
        } else {
            binding.loginQq.setVisibility(View.VISIBLE);

        }
        if (TextUtils.isEmpty("YOUR_WECHAT_APP_ID")) {
            binding.loginWechat.setVisibility(View.GONE);
        } else {
            binding.loginWechat.setVisibility(View.VISIBLE);
        }
        AppConfig.loginFlag = 1;
        // A missing extra yields 0, which never matches the 2 or 4 checked in onGoHome.
        int intExtra = getIntent().getIntExtra(comeType, 0);
        this.intExtra = intExtra;
        AppConfig.comeTypeValue = intExtra;
    }

    /**
     * Decides what follows a one-click login response: failure goes to the phone login page,
     * success goes home unless the returned phone differs from the saved account on an entry type
     * of 2 or 4.
     */
    private final void onGoHome(LoginRegisterResponse loginRegisterResponse) {
        if (loginRegisterResponse == null || loginRegisterResponse.getCode() != 2000) {
            if (mPhoneNumberAuthHelper != null) {
                mPhoneNumberAuthHelper.hideLoginLoading();
            }
            // The toast shows only the response code, or the text null when there is no response.
            ToastUtil.showToastPosted("" + (loginRegisterResponse == null ? null : Integer.valueOf(loginRegisterResponse.getCode())));
            goNextActivity(LoginByPhoneActivity.class);

        } else {
            // user0 is the account saved by the previous goHomeSucc call.
            String mUser = SpUtils.read("Info_Login", "user0", "");
            Logger.info(TAG, "LoginRepository mUser===>" + mUser + ",,phone==>" + loginRegisterResponse.getPhone());
            // Without a saved account or without a returned phone there is nothing to compare, so
            // login proceeds straight home.
            if (TextUtils.isEmpty(mUser) || TextUtils.isEmpty(loginRegisterResponse.getPhone())) {
                goHomeSucc(loginRegisterResponse);
                return;
            }
            // Example: with intExtra 2, user0 saved as a@b and phone 123 returned, the values
            // differ, so the account dialog opens; on exit the @ in a@b sends the user to the
            // overseas login page.
            if (intExtra == 2 || intExtra == 4) {
                if (!mUser.equals(loginRegisterResponse.getPhone())) {
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                    }
                    Logger.info(TAG, "LoginRepository mUser22222===>" + mUser + ",,phone==>" + loginRegisterResponse.getPhone());
                    // The SDK page is closed and its config released before the dialog opens, so
                    // the dialog is not left under the SDK page.
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                    if (mUIConfig != null) {
                        mUIConfig.release();
                    }
                    // The dialog is built once and reused; a later mismatch only updates the
                    // accounts shown, and its callbacks keep the response captured when it was
                    // created.
                    if (accountDialog == null) {
                        accountDialog = new CoutryOneKeyDiffDialog(this, new CoutryOneKeyDiffDialog.Listener() {
                            @Override
                            public void onContinue() {
                                goHomeSucc(loginRegisterResponse);
                            }

                            @Override
                            public void onExit() {
                                // an e-mail account logs in through the overseas page
                                if (StringsKt.contains(mUser, "@", false)) {
                                    goNextActivity(LoginByOverSeaActivity.class);
                                } else {
                                    goNextActivity(LoginByPhoneActivity.class);
                                }
                            }
                        });
                    }
                    if (accountDialog != null) {
                        accountDialog.show();
                    }
                    // The dialog can't be dismissed by touch or back, so the user must pick
                    // continue or exit.
                    if (accountDialog != null) {
                        accountDialog.setCanceledOnTouchOutside(false);
                    }
                    if (accountDialog != null) {
                        accountDialog.setCancelable(false);
                    }
                    if (accountDialog != null) {
                        accountDialog.setAccounts(mUser, loginRegisterResponse.getPhone());
                    }
                } else {
                    goHomeSucc(loginRegisterResponse);
                }
            } else {
                goHomeSucc(loginRegisterResponse);
            }

        }

    }

    /**
     * Creates the view model and wires its three LiveData streams; it must run before a token
     * arrives, because getResultWithToken calls mViewModel directly.
     */
    private final void registersObserve() {
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mViewModel.getLoginLiveData().observe(this, loginRegisterResponse -> {
            Logger.debug(TAG, "LoginRepository loginLiveData===>" + loginRegisterResponse);
            // A null login value is dropped here, so onGoHome only receives non-null responses
            // from this observer.
            if (loginRegisterResponse != null)
                onGoHome(loginRegisterResponse);
        });

        mViewModel.getLoginErrorLiveData().observe(this, s -> {
            Logger.debug(TAG, "LoginRepository loginErrorLiveData===>" + s);
            onErrorResponse(s);
        });
        // Every path in this observer hides both loading indicators; only a non-empty proclamation
        // keeps the user off the fallback phone login page.
        mViewModel.getLoginServerFailureLiveData().observe(this, serverFailureResponse -> {
            try {
                if (serverFailureResponse != null) {
                    hideLoadingDialog();
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                    }
                    // Code 2000 with non-empty proclamation content opens the server notice screen
                    // with that text; every other outcome releases the SDK config, shows the
                    // network toast and falls back to phone login.
                    if (serverFailureResponse.getCode() == 2000) {
                        Proclamation proclamation = serverFailureResponse.getProclamation();
                        if (proclamation != null) {
                            String content = proclamation.getContent();
                            if (!TextUtils.isEmpty(content)) {
                                Intent intent = new Intent(LoginUMPhoneActivity.this, LoginServerErrorEmptyActivity.class);
                                intent.putExtra("serverContent", content);
                                startActivity(intent);
                            } else {
                                if (mUIConfig != null) {
                                    mUIConfig.release();
                                }
                                ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                                goNextActivity(LoginByPhoneActivity.class);

                            }

                        } else {
                            if (mUIConfig != null) {
                                mUIConfig.release();
                            }
                            ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                            goNextActivity(LoginByPhoneActivity.class);

                        }

                    } else {
                        if (mUIConfig != null) {
                            mUIConfig.release();
                        }
                        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                        goNextActivity(LoginByPhoneActivity.class);

                    }

                } else {
                    hideLoadingDialog();
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                    }
                    if (mUIConfig != null) {
                        mUIConfig.release();
                    }
                    ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                    goNextActivity(LoginByPhoneActivity.class);
                }

            } catch (Exception e) {
                // Any exception thrown while handling the failure takes the same fallback as a
                // failed query, so the user is never left on this screen.
                e.printStackTrace();
                hideLoadingDialog();
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.hideLoginLoading();
                }
                if (mUIConfig != null) {
                    mUIConfig.release();
                }
                ToastUtil.showToastPosted(getString(R.string.net_noperfect));
                goNextActivity(LoginByPhoneActivity.class);

            }

        });

    }

    @NotNull
    public final String getAcName() {
        return this.acName;
    }

    @Nullable
    public final CoutryOneKeyDiffDialog getAccountDialog() {
        return this.accountDialog;
    }

    @NotNull
    public final String getComeType() {
        return this.comeType;
    }

    public final int getIntExtra() {
        return this.intExtra;
    }

    /**
     * The SDK config is applied before the token request; the loading dialog shown here is later
     * hidden by the token listener or times out into OnReqTimerOut.
     */
    public final void getLoginToken(int timeout) {
        if (mUIConfig != null) {
            mUIConfig.configure();
        }
        showLoadingDialog();
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getLoginToken(this, timeout);
        }
    }

    @NotNull
    public final BaseDomainChangeListener getMBaseDomainlistener() {
        return this.mBaseDomainlistener;
    }

    /**
     * A null token is ignored; otherwise the login request uses the saved logincode, falling back
     * to AppConfig.defaultNc.
     */
    public final void getResultWithToken(@Nullable String token) {
        if (token != null) {
            LoginViewModel loginViewModel = mViewModel;
            String nc = SpUtils.read(AppConfig.loginFile, "logincode", AppConfig.defaultNc);
            String uniqueDeviceID = AppUtil.getUniqueDeviceId();
            String androidVersion = android.os.Build.VERSION.RELEASE;
            // The last argument joins brand and model with a space, so brand Acme and model X1
            // give Acme X1.
            loginViewModel.oneClickLogin(token, "Android", nc, uniqueDeviceID, "5.7.3", androidVersion,
                    android.os.Build.BRAND + " " + android.os.Build.MODEL);
        }

    }

    @Nullable
    public final SeverUpdatingDialog getSeverUpdatingDialog() {
        return this.severUpdatingDialog;
    }

    /**
     * Safe before any loading dialog exists, since a null dialog is skipped.
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    public final void initListener() {
        binding.loginPhonePwd.setOnClickListener(this);
        binding.loginPhoneSms.setOnClickListener(this);
    }

    /**
     * Both alternative login buttons replace this screen, so back does not return to the one-click
     * page.
     */
    @Override
    public void onClick(@Nullable View view) {
        if (Intrinsics.areEqual(view, binding.loginPhonePwd)) {
            goNextActivity(LoginByPwdActivity.class);
            finish();
        } else if (Intrinsics.areEqual(view, binding.loginPhoneSms)) {
            goNextActivity(LoginByCodeActivity.class);
            finish();
        }

    }

    /**
     * Order matters: sdkInit must run before create2, which receives the helper it sets, and
     * registersObserve must run before getLoginToken so mViewModel exists when a token comes back.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginUmphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Logger.info("LoginPageManager", "LoginUMPhoneActivity");
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setDarkMode(this, true);

        StatusBarUtil.setBackgroundView(LoginUMPhoneActivity.this, binding.ivBackground);

        // Tells the shared status manager the app has reached lifecycle state 2.
        AppStatusManager.getInstance().setLifecycleState(2);

        BaseApplication.getInstance().dataComponent.inject(LoginUMPhoneActivity.this);

        // Registered before initView and sdkInit, so area changes reported from now on update the
        // country label.
        CountryDomainManager.getInstance().addListener(mBaseDomainlistener);

        initListener();
        initView();
        sdkInit();
        mUIConfig = BaseOneKeyLogin.create2(this, mPhoneNumberAuthHelper);
        registersObserve();
        // 10000 ms matches the loading dialog timeout set in showLoadingDialog.
        getLoginToken(10000);
    }

    /**
     * Releases the loading dialog, closes the SDK page and removes the area listener, so none
     * outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
        CountryDomainManager.getInstance().removeListener(mBaseDomainlistener);
    }

    /**
     * Turns a login error into a server-failure query for the saved language and account; the
     * answer arrives through the server-failure observer in registersObserve, and any exception is
     * only printed.
     */
    public final void onErrorResponse(@Nullable String error) {
        try {
            LoginViewModel loginViewModel = mViewModel;
            String systemLanguage = SpUtils.read("Info_Login", "system_language", AppConfig.systemLanguage);
            loginViewModel.getServerFailure(1, systemLanguage, SpUtils.read("Info_Login", "user0", ""), "YOUR_SERVER_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Forwards resume to the SDK page config so it can restore its state.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mUIConfig != null) {
            mUIConfig.onResume();
        }
    }

    /**
     * Creates the auth helper with this activity's token listener, sets the SDK key, turns off SDK
     * logging and logs the current carrier.
     */
    public final void sdkInit() {
        UMVerifyHelper instance = UMVerifyHelper.getInstance(this, mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenFailed(@NotNull String s) {
                String TAG = LoginUMPhoneActivity.TAG;
                Logger.print(TAG, "获取token失败：" + s);
                hideLoadingDialog();

                try {
                    UMTokenRet umTokenRet = UMTokenRet.fromJson(s);


                    // A failure code other than 700000, or a result that can't be parsed, falls
                    // back to phone login and closes the SDK page; code 700000 only finishes this
                    // activity.
                    if (!Intrinsics.areEqual("700000", umTokenRet == null ? null : umTokenRet.getCode())) {
                        Logger.print(LoginUMPhoneActivity.TAG, "授权一键登录失败切换到其他登录方式");
                        goNextActivity(LoginByPhoneActivity.class);
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                        if (mUIConfig != null) {
                            mUIConfig.release();
                        }

                    } else if (Intrinsics.areEqual("700000", umTokenRet == null ? null : umTokenRet.getCode())) {
                        finish();

                    }
                } catch (Exception e) {
                    // A parse exception takes the same fallback as an unknown failure code.
                    e.printStackTrace();
                    goNextActivity(LoginByPhoneActivity.class);
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                    if (mUIConfig != null) {
                        mUIConfig.release();
                    }

                }
            }

            @Override
            public void onTokenSuccess(@NotNull String s) {

                Logger.print(TAG, "onTokenSuccess");
                try {
                    UMTokenRet umTokenRet = UMTokenRet.fromJson(s);

                    // Code 600001 only hides the loading dialog; code 600000 passes the token on
                    // to getResultWithToken; other codes do nothing.
                    if (Intrinsics.areEqual("600001", umTokenRet.getCode())) {
                        hideLoadingDialog();
                        Logger.debug(TAG, "唤起授权页成功：" + s);
                    }
                    if (Intrinsics.areEqual("600000", umTokenRet.getCode())) {
                        Logger.debug(TAG, "获取token成功");
                        getResultWithToken(umTokenRet.getToken());
                    }

                } catch (Exception e) {
                    // A null parse result throws on getCode inside the try and ends here, falling
                    // back to the phone login page.
                    e.printStackTrace();
                    Logger.debug(TAG, "Exception Exception  Exception" + e.getMessage());

                    goNextActivity(LoginByPhoneActivity.class);
                    if (mUIConfig != null) {
                        mUIConfig.release();
                    }

                }
            }
        });
        mPhoneNumberAuthHelper = instance;
        if (instance != null) {
            // getInstance may return null, so each later helper call checks the field first.
            instance.setAuthSDKInfo("YOUR_UMVERIFY_SDK_KEY");
        }
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setLoggerEnable(false);
        }

        // Logs null when the helper was not created.
        Logger.debug(TAG, Intrinsics.stringPlus("currentCarrierName: $", mPhoneNumberAuthHelper == null ? null : mPhoneNumberAuthHelper.getCurrentCarrierName()));
    }

    /**
     * Called from onCodesChanged; the value is used by initServer only when no country has been
     * saved yet.
     */
    public final void setAcName(@NotNull String acName) {
        this.acName = acName;
    }

    public final void setAccountDialog(@Nullable CoutryOneKeyDiffDialog coutryOneKeyDiffDialog) {
        this.accountDialog = coutryOneKeyDiffDialog;
    }

    public final void setComeType(@NotNull String comeType) {
        this.comeType = comeType;
    }

    public final void setIntExtra(int intExtra) {
        this.intExtra = intExtra;
    }

    public final void setMBaseDomainlistener(@NotNull BaseDomainChangeListener baseDomainChangeListener) {
        this.mBaseDomainlistener = baseDomainChangeListener;
    }

    public final void setSeverUpdatingDialog(@Nullable SeverUpdatingDialog severUpdatingDialog) {
        this.severUpdatingDialog = severUpdatingDialog;
    }

    /**
     * Shows a non-dismissible loading dialog whose timeout calls back OnReqTimerOut on this
     * activity.
     */
    public final void showLoadingDialog() {
        // Each call builds a new dialog and replaces the field, so hideLoadingDialog and onDestroy
        // only reach the latest one.
        loadingDialog = new LoadingDialog(this);
        if (loadingDialog != null) {
            loadingDialog.setTimeout(10000);
        }
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        if (loadingDialog != null) {
            loadingDialog.setTimeoutListener(this);
        }
        if (loadingDialog != null) {
            loadingDialog.setDismissible(false);
        }
    }
}
