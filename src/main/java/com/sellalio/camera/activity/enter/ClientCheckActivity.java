/*
 * Runs a verification-code login for a phone number or email address. The user must tick the
 * agreement box before requesting a code or logging in, and the login button only enables once
 * both fields hold input. Each request shows the shared loading dialog. The helper and presenter
 * callbacks implemented here dismiss it and act on the returned code. On a successful login,
 * tokens and ids are written to AppConfig statics and the "Info_Login" preferences, a native login
 * starts on a background thread, and HomeActivity opens while the earlier login screens are
 * closed. A successful code request locks the get-code button for a 60-second countdown.
 */
package com.sellalio.camera.activity.enter;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.LoginByOverSeaActivity;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.enter.login.LoginUMPhoneActivity;
import com.sellalio.camera.activity.enter.mvp.bean.ClientVerifyBean;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.presenter.viewinface.CodeToLoginBean;

import app.callback3.CodeToLoginCallback;
import app.callback3.PhoneCodeCallback;

import app.push.PushManager2;

import java.util.Objects;

import me.devilsen.czxing.compat.ContextCompat;

import app.verify.VerifyListener;

import okhttp3.RequestBody;

import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.SpUtils;
import app.util.ToastUtil;

import app.api3.CodeLogin;
import app.api3.LoginCodeManager;

import login2.LoginPageManager;

import app.popup.LoadingDialog;

import app.spannable.ClickSpanListener;
import app.spannable.ClickableLinkSpan;
import app.spannable.SpanTextBuilder;

import uuidlogin.UuidLoginPresenter;
import uuidlogin.UuidLoginPresenterImpl;
import uuidlogin.UuidLoginView;

/**
 * 客户验证
 */
public class ClientCheckActivity extends BaseActivity implements UuidLoginView, PhoneCodeCallback, CodeToLoginCallback, VerifyListener {

    @BindView(R.id.rigster_countyname)
    public TextView rigsterCountyname;
    @BindView(R.id.country_code)
    public TextView countryCode;
    @BindView(R.id.code_ll)
    public RelativeLayout codeLl;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.reg_clear)
    public ImageView regClear;
    @BindView(R.id.register_by_mobile_username_lay)
    public LinearLayout registerByMobileUsernameLay;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.register_getcode)
    public TextView registerGetcode;
    @BindView(R.id.register_login)
    public Button registerLogin;
    @BindView(R.id.activity_register)
    public LinearLayout activityRegister;
    @BindView(R.id.terms_privacy)
    public TextView termsPrivacy;
    /**
     * Its tag, "on" or "off", mirrors isCheck, and onViewClicked toggles both together.
     */
    @BindView(R.id.register_check)
    public ImageView registerCheck;

    private String country_code = "86";
    private LoginCodeManager loginGetCodeHelper;
    private CodeLogin loginPhoneCodeToLoginHelper;
    private RequestBody requestBody1;
    private RequestBody requestBody;
    /**
     * Shared by every request path, and set to null in onDestroy, which is why each callback
     * checks it for null before dismissing.
     */
    private LoadingDialog progressHUD;
    private UuidLoginPresenter uuidtoLoginPresenter;

    /**
     * Gate for both the get-code and the login actions; it starts false, so the user must tap the
     * check view once before either request is sent.
     */
    private boolean isCheck = false;

    /**
     * Builds the agreement sentence with the user-agreement and privacy-policy strings as
     * clickable spans in style_blue_2_color. One listener serves both spans and chooses the page
     * by comparing the clicked text.
     */
    public SpannableString getUsePrivacyPolicy(){
        String title = getString(R.string.tv_login_agree_policy);
        String userAgreement = getString(R.string.tv_user_agreement);
        String privacyPolicy = getString(R.string.tv_privacy_policy);
        return new SpanTextBuilder().
                addClickSpan(new ClickableLinkSpan(ContextCompat.getColor(this, R.color.style_blue_2_color), false, new ClickSpanListener() {
                    @Override
                    public void onSpanClick(View widget, String text) {
                        // Only text equal to the user-agreement string opens the terms page; any
                        // other clicked span, such as the privacy-policy text, opens the privacy
                        // policy.
                        if (Objects.equals(userAgreement, text)) {
                            ShopH5Activity.gotoTermsOfService(ClientCheckActivity.this);
                        } else {
                            ShopH5Activity.gotoPrivacyPolicy(ClientCheckActivity.this);
                        }
                    }
                }), title, userAgreement, privacyPolicy)
                .build();
    }

    /**
     * Only closes the loading dialog; no message is shown on this path.
     */
    @Override
    public void onClientVerifyFail(String msg) {
        if (progressHUD != null) {
            progressHUD.dismissLoading();
        }
    }

    /**
     * A 2000 code disables the get-code button and starts the 60-second countdown. Any other code
     * is shown as the bare number, for example "5002".
     */
    @Override
    public void onClientVerifySuccess(BaseBean basicBean) {
        if (progressHUD != null) {
            progressHUD.dismissLoading();
        }
        if (basicBean != null) {

            if (basicBean.getCode() == 2000) {
                registerGetcode.setEnabled(false);
                countDownTimer.start();
                ToastUtil.showToastPosted(getString(R.string.code_send));
            } else {
                ToastUtil.showToastPosted(basicBean.getCode() + "");
            }
        }

    }

    /**
     * Sets up the layout and title, creates the dialog and the three request helpers with this
     * activity as their listener, and installs the watchers that drive the login button's enabled
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_client_check);
        setTvTitle(getString(R.string.client_verify));
        progressHUD = new LoadingDialog(this);
        // Prefills the account from the "user0" extra; an absent extra leaves the field empty,
        // since TextView treats null text as empty.
        etPhone.setText(getIntent().getStringExtra("user0"));

        // These three objects are released again in onDestroy.
        uuidtoLoginPresenter = new uuidlogin.UuidLoginPresenterImpl(this);
        loginGetCodeHelper = new LoginCodeManager(this);
        loginPhoneCodeToLoginHelper = new CodeLogin(this);
        // The phone and code watchers run the same test, so the button state is correct whichever
        // field is edited last.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both trimmed values need at least two characters. For example, "12" in each
                // field enables the button, while a single "5" or "  5 " in either keeps it
                // disabled with the btn_cannot background.
                if (etPhone.getText().toString().trim().length() > 1 && etPwd.getText().toString().trim().length() > 1) {
                    registerLogin.setEnabled(true);
                    registerLogin.setBackgroundResource(R.mipmap.btn_normal);

                } else {
                    registerLogin.setEnabled(false);
                    registerLogin.setBackgroundResource(R.mipmap.btn_cannot);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the phone watcher, so typing the code re-evaluates the same two-field rule.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPhone.getText().toString().trim().length() > 1 && etPwd.getText().toString().trim().length() > 1) {
                    registerLogin.setEnabled(true);
                    registerLogin.setBackgroundResource(R.mipmap.btn_normal);

                } else {
                    registerLogin.setEnabled(false);
                    registerLogin.setBackgroundResource(R.mipmap.btn_cannot);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setPrivacyText();

    }

    /**
     * Puts the clickable agreement text into the terms view.
     */
    public void setPrivacyText() {
        termsPrivacy.setText(getUsePrivacyPolicy());
        // Without LinkMovementMethod the spans would render but taps on them would not reach the
        // ClickSpanListener.
        termsPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Dismisses and drops the dialog so late callbacks skip it, then releases both request helpers
     * and the presenter so they stop reporting to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressHUD != null) {
            progressHUD.dismissLoading();
            progressHUD = null;
        }
        if (loginGetCodeHelper != null) {
            loginGetCodeHelper.clear2();

        }
        if (loginPhoneCodeToLoginHelper != null) {
            loginPhoneCodeToLoginHelper.clear2();
        }
        if (uuidtoLoginPresenter != null) {
            uuidtoLoginPresenter.onFinish();
        }
    }


    /**
     * Closes the dialog and shows the network-error toast. Anything thrown inside is caught and
     * printed rather than crashing the callback.
     */
    @Override
    public void onErrorCodeToLoginData(String message) {
        try {
            if (progressHUD != null) {
                progressHUD.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The network-error toast sits inside the dialog null check, so once onDestroy has nulled the
     * dialog this callback shows nothing.
     */
    @Override
    public void onErrorGetPhoneCodeData(String message) {
        try {

            if (progressHUD != null) {
                progressHUD.dismissLoading();
                ToastUtil.showToastPosted(getString(R.string.net_err));
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * On code 2000 the login is saved and the user is moved to HomeActivity. 5000 and 5002 show
     * the wrong-code message, 5001 shows user-does-not-exist, and any other code shows "error"
     * plus the number, e.g. "error4003".
     */
    @Override
    public void onSuccCodeToLoginData(CodeToLoginBean codeToLoginBean) {
        try {
            if (progressHUD != null) {
                progressHUD.dismissLoading();
            }
            if (codeToLoginBean != null) {

                if (codeToLoginBean.getCode() == 2000) {
                    String access_token = codeToLoginBean.getAccess_token();
                    // A null token is stored as an empty string, so AppConfig and the preferences
                    // hold "" rather than null.
                    if (access_token == null) {
                        access_token = "";
                    }
                    String USER_ID = codeToLoginBean.getUser_id();
                    AppConfig.accessToken = access_token;
                    AppConfig.idmToken = codeToLoginBean.getIdm_token();
                    AppConfig.userId = USER_ID;
                    AppConfig.uid = USER_ID;
                    // The account name saved for later comes from the trimmed input field, not
                    // from the response.
                    AppConfig.userName = etPhone.getText().toString().trim();


                    // The native login runs off the main thread. It reads the saved country and
                    // code preferences, falling back to the AppConfig defaults when none are
                    // stored.
                    Thread thread = new Thread(() -> {
                        MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.spName, "logincounty", AppConfig.defaultCountry), SpUtils.getString(AppConfig.spName, "logincode", AppConfig.defaultCode));
                    });
                    thread.start();

                    android.content.SharedPreferences.Editor Info_Login = SpUtils.edit("Info_Login");
                    Info_Login.putString("idm_token", codeToLoginBean.getIdm_token());
                    Info_Login.putString("access_token", access_token);
                    Info_Login.putString("user_id", USER_ID);
                    Info_Login.putString("USER_ID", USER_ID);
                    // Exactly one reusable credential is kept. A non-empty "pwd0" extra is saved
                    // with refresh_code cleared; otherwise pwd0 is cleared and the response's
                    // refresh code is saved.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("pwd0"))) {
                        Info_Login.putString("pwd0", getIntent().getStringExtra("pwd0"));
                        Info_Login.putString("refresh_id", "");
                        Info_Login.putString("refresh_code", "");
                    } else {
                        Info_Login.putString("pwd0", "");
                        Info_Login.putString("refresh_id", "");
                        Info_Login.putString("refresh_code", codeToLoginBean.getRefresh_code());
                    }

                    Info_Login.putString("user0", AppConfig.userName);
                    // Also records the account under a key equal to the account text itself,
                    // mapping it to the same name.
                    Info_Login.putString(etPhone.getText().toString().trim(), AppConfig.userName);
                    // commit writes synchronously, so the login data is on disk before
                    // HomeActivity starts.
                    Info_Login.commit();
                    if (progressHUD != null) {
                        progressHUD.dismissLoading();
                    }

                    // Clears the push target, opens the home screen, closes the four login-flow
                    // activities by class name through the application's dataComponent, then
                    // finishes this one.
                    PushManager2.getInstance().clearTarget();
                    startActivity(new Intent(ClientCheckActivity.this, HomeActivity.class));
                    BaseApplication.getInstance().dataComponent.finishActivity(ThreeInputCodeActivity.class.getName());
                    BaseApplication.getInstance().dataComponent.finishActivity(LoginByPhoneActivity.class.getName());
                    BaseApplication.getInstance().dataComponent.finishActivity(LoginByOverSeaActivity.class.getName());
                    BaseApplication.getInstance().dataComponent.finishActivity(LoginUMPhoneActivity.class.getName());
                    finish();

                } else if (codeToLoginBean.getCode() == 5000) {

                    ToastUtil.showToastPosted(getString(R.string.verify_code_err));
                } else if (codeToLoginBean.getCode() == 5001) {

                    ToastUtil.showToastPosted(getString(R.string.tv_user_does_not_exist));
                } else if (codeToLoginBean.getCode() == 5002) {
                    ToastUtil.showToastPosted(getString(R.string.verify_code_err));

                } else {
                    ToastUtil.showToastPosted("error" + codeToLoginBean.getCode());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is dismissed only when a bean arrives; a null bean leaves it showing. 2000 starts
     * the countdown, 5002 shows the wrong-code message, and other codes show the bare number.
     */
    @Override
    public void onSuccGetPhoneCodeData(BaseBean basicBean) {
        if (basicBean != null) {
            if (progressHUD != null) {
                progressHUD.dismissLoading();
            }
            if (basicBean != null) {
                if (basicBean.getCode() == 2000) {
                    registerGetcode.setEnabled(false);
                    countDownTimer.start();
                    ToastUtil.showToastPosted(getString(R.string.code_send));
                } else if (basicBean.getCode() == 5002) {

                    ToastUtil.showToastPosted(getString(R.string.verify_code_err));
                } else {
                    ToastUtil.showToastPosted(basicBean.getCode() + "");
                }
            }
        }
    }

    /**
     * Handles clicks on the get-code button, the login button and the agreement check view, which
     * are told apart by view id.
     */
    @OnClick({R.id.register_getcode, R.id.register_login, R.id.register_check})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.register_getcode:

                // Without agreement, the request is refused with a toast before any network call.
                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree));
                    return;
                }
                if (!TextUtils.isEmpty(etPhone.getText())) {
                    progressHUD.showLoading();
                    if (etPhone.getText().toString().contains("@")) {
                        loginGetCodeHelper.getPhoneOrEmailCode(null, etPhone.getText().toString(), AppConfig.verifyCodeType);
                    } else {
                        loginGetCodeHelper.getPhoneOrEmailCode(etPhone.getText().toString(), null, AppConfig.verifyCodeType);
                    }
                } else {
                    ToastUtil.showToastPosted(getResources().getString(R.string.register_enpty));
                }

                break;
            case R.id.register_login:


                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree));
                    return;
                }
                // The emptiness check uses the raw text, so it only rejects fields with no
                // characters at all.
                if (TextUtils.isEmpty(etPhone.getText()) || TextUtils.isEmpty(etPwd.getText())) {
                    ToastUtil.showToastPosted(getString(R.string.no_empty));
                    return;
                }
                progressHUD.showLoading();


                // Uses the same "@" split as the code request, this time with trimmed values, and
                // sends the code field as the third argument.
                if (etPhone.getText().toString().trim().contains("@")) {

                    loginPhoneCodeToLoginHelper.loginByAccount(null, etPhone.getText().toString().trim(), etPwd.getText().toString().trim());

                } else {

                    loginPhoneCodeToLoginHelper.loginByAccount(etPhone.getText().toString().trim(), null, etPwd.getText().toString().trim());

                }


                break;

            case R.id.register_check:
                // Any tag other than "on", including a missing one, counts as off, so such a tap
                // switches the agreement on and shows the pressed image.
                if ("on".equals((String) registerCheck.getTag())) {
                    isCheck = false;
                    registerCheck.setTag("off");
                    registerCheck.setImageResource(R.mipmap.login_btn_check);

                } else {
                    isCheck = true;
                    registerCheck.setTag("on");
                    registerCheck.setImageResource(R.mipmap.login_btn_check_pre);

                }

                break;
            default:
                break;
        }
    }


    //定时器，用于验证码倒计时
    private final CountdownTimer countDownTimer = new CountdownTimer(60000, 1000) {

        // The countdown runs 60000 ms in 1000 ms steps; the button label shows the remaining whole
        // seconds.
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {

            if (!ClientCheckActivity.this.isFinishing()) {
                // Integer division truncates, so 59400 ms left displays as "59s".
                registerGetcode.setText(millisUntilFinished / 1000 + "s");
            }
            // Once the activity is finishing, the timer cancels itself so ticks stop touching its
            // views.
            if (ClientCheckActivity.this.isFinishing()) {
                this.cancel();
            }

        }

        // Re-enables the get-code button and restores its original label so the user can request a
        // fresh code.
        @Override
        public void onFinish() {

            registerGetcode.setEnabled(true);
            registerGetcode.setText(ClientCheckActivity.this.getResources().getString(R.string.rister_getcall));
        }
    };

    /**
     * On 2000 with data present, stores the tokens exactly as the code login does. It also records
     * a remember type of 3 when a "pwd0" extra exists and 2 otherwise, then opens HomeActivity and
     * closes the login screens.
     */
    @Override
    public void onUuidLoginSuccess(ClientVerifyBean uuidBean) {
        if (uuidBean != null) {
            if (uuidBean.getCode() == 2000) {
                ClientVerifyBean.DataBean basicBean = uuidBean.getData();
                if (basicBean != null) {
                    String access_token1 = basicBean.getAccess_token();
                    if (access_token1 == null) {
                        access_token1 = "";
                    }
                    String USER_ID1 = basicBean.getUser_id();
                    AppConfig.accessToken = access_token1;
                    AppConfig.idmToken = basicBean.getIdm_token();
                    AppConfig.userId = USER_ID1;
                    AppConfig.uid = USER_ID1;
                    AppConfig.userName = etPhone.getText().toString().trim();
                    Thread thread = new Thread(() ->
                            MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.spName, "logincounty", AppConfig.defaultCountry), SpUtils.getString(AppConfig.spName, "logincode", AppConfig.defaultCode))
                    );
                    thread.start();


                    android.content.SharedPreferences.Editor Info_Login = SpUtils.edit("Info_Login");
                    Info_Login.putString("idm_token", basicBean.getIdm_token());
                    Info_Login.putString("access_token", access_token1);
                    Info_Login.putString("user_id", USER_ID1);
                    Info_Login.putString("USER_ID", USER_ID1);
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("pwd0"))) {
                        Info_Login.putString("pwd0", getIntent().getStringExtra("pwd0"));
                        Info_Login.putString("refresh_id", "");
                        Info_Login.putString("refresh_code", "");
                        LoginPageManager.setLoginRememberType(3);
                    } else {
                        Info_Login.putString("pwd0", "");
                        Info_Login.putString("refresh_id", "");
                        Info_Login.putString("refresh_code", basicBean.getRefresh_code());
                        LoginPageManager.setLoginRememberType(2);
                    }
                    Info_Login.putString("user0", AppConfig.userName);
                    Info_Login.putString(etPhone.getText().toString().trim(), AppConfig.userName);
                    Info_Login.commit();

                    if (progressHUD != null) {
                        progressHUD.dismissLoading();
                    }
                    PushManager2.getInstance().clearTarget();
                    startActivity(new Intent(ClientCheckActivity.this, HomeActivity.class));
                    BaseApplication.getInstance().dataComponent.finishActivity(ThreeInputCodeActivity.class.getName());
                    BaseApplication.getInstance().dataComponent.finishActivity(LoginByPhoneActivity.class.getName());
                    BaseApplication.getInstance().dataComponent.finishActivity(LoginByOverSeaActivity.class.getName());
                    BaseApplication.getInstance().dataComponent.finishActivity(LoginUMPhoneActivity.class.getName());
                    finish();
                }

            } else if (uuidBean.getCode() == 5000 || uuidBean.getCode() == 5002) {

                ToastUtil.showToastPosted(getString(R.string.verify_code_err));
                if (progressHUD != null) {
                    progressHUD.dismissLoading();
                }

            } else if (uuidBean.getCode() == 5001) {

                if (progressHUD != null) {
                    progressHUD.dismissLoading();
                }

            } else {
                if (progressHUD != null) {
                    progressHUD.dismissLoading();
                }

                ToastUtil.showToastPosted("error" + uuidBean.getCode());

            }
        }
    }

    /**
     * Same handling as the other failure callbacks: the dialog closes and the network-error toast
     * shows, with exceptions caught and printed.
     */
    @Override
    public void onUuidLoginFail(String msg) {
        try {
            if (progressHUD != null) {
                progressHUD.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
