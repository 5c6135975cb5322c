/*
 * Lets a user who signed in through a third-party provider enter a phone number or email, request
 * a verification code, bind that account and then log in. Taps go through onClick, which checks
 * the agreement toggle and passes the trimmed input to the registration helper for a code request
 * or to the bind presenter. Their replies come back through the two onSucc overloads and the error
 * callbacks. A bind reply of 2000 starts loginByThirdParty, and its result in onSuccLoginData
 * stores tokens in AppConfig and the "Info_Login" preferences, runs the native login on a
 * background thread and opens HomeActivity. A 7006 reply to a code request calls
 * loginViewModel.getCaptchaAppId(), responses on its observed captcha LiveData open a captcha
 * dialog, and onDialogSucc repeats the request with the ticket.
 */
package com.sellalio.camera.activity.enter;

import MNSDK.MNJni;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.login.ThreeBindAccountPresenter;
import app.login.ThreeLoginByCodePresenter;
import app.login.ThreeMNUserIsRegistHelper;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.LoginByOverSeaActivity;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.enter.login.LoginCaptchaDialogFragment;
import com.sellalio.camera.activity.enter.login.LoginUMPhoneActivity;
import com.sellalio.camera.activity.enter.login.response.CaptchaResponse;
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.CountryCodeBean;
import com.sellalio.camera.dialog.CoutryOneKeyDiffDialog;
import com.sellalio.camera.presenter.threelogin.bean.ThirdLoginBean;
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserIsRistedBean;

import callback.ThreeBindCallback;
import callback.LoginDataCallback;
import callback.DialogCallback;


import me.devilsen.czxing.compat.ContextCompat;

import app.camera.support.CountryDomainManager;

import org.jetbrains.annotations.Nullable;

import app.util.SpUtils;
import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.CountdownTimer;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.AppUtil;

import app.popup.LoadingDialog;

import login2.LoginPageManager;

import app.push.PushManager2;

import app.spannable.ClickableLinkSpan;
import app.spannable.ClickSpanListener;
import app.spannable.SpanTextBuilder;

public class ThreeInputCodeActivity extends AppCompatActivity implements ThreeBindCallback, LoginDataCallback, DialogCallback, LoginCaptchaDialogFragment.NoticeDialogListener {


    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.et_vn)
    public EditText etPwd;
    @BindView(R.id.et_phone)
    public EditText inputNumber;
    @BindView(R.id.login_area_country)
    public TextView loginAreaCountry;
    @BindView(R.id.login_code)
    public TextView loginCode;
    @BindView(R.id.terms_privacy)
    public TextView termsPrivacy;
    @BindView(R.id.register_check)
    public ImageView registerCheck;
    @BindView(R.id.register_getcode)
    public TextView registerGetcode;
    @BindView(R.id.register_loginbind)
    public Button registerLoginbind;
    /**
     * Created in onCreate with this activity passed in. Its bind reply is handled by
     * onSucc(BaseBean).
     */
    public ThreeBindAccountPresenter threeBindMnUserHelper;
    /**
     * Used only after a bind reply of 2000, and released with clear2 in onDestroy.
     */
    public ThreeLoginByCodePresenter threeLoginbyCodeHelper;
    /**
     * Read from the "third_party_type" intent extra and passed unchanged to both the bind and the
     * login calls. It also selects which toast is shown for error code 3003.
     */
    public String third_party_type;
    @BindView(R.id.title)
    public TextView title;
    /**
     * Stored as digits without a "+": the picker branch strips the first character, and
     * onCodesChanged stores the raw code.
     */
    public String mCountryCode = "86";  //国家域名号码，默认中国，+86
    /**
     * Refreshed from the phone/email field at the start of every onClick, before the fast-click
     * check. Later callbacks therefore see the value from the last tap.
     */
    public String user = "";
    /**
     * Follows the agreement checkbox tag. It starts false, so the code and bind buttons are
     * refused until the box is ticked.
     */
    private boolean isCheck = false;
    private int user_type;
    /**
     * Nulled in onDestroy and after a 2000 or 5005 login result, so every use is null-checked.
     * Once it is nulled, later taps run without a loading indicator.
     */
    private LoadingDialog loadingDialog;
    /**
     * Added to CountryDomainManager in onCreate and removed in onDestroy. The same instance must
     * be passed to both calls.
     */
    private CountryCodeListener mBaseDomainlistener = new CountryCodeListener();
    private ThreeMNUserIsRegistHelper threeMNuserIsRegistHelper;
    private LoginViewModel loginViewModel;

    /**
     * 显示验证码弹框
     *
     * @param captchaResponse
     */
    private void showCaptchaDialog(CaptchaResponse captchaResponse) {
        try {
            // Dismissed before either outcome, so the loading indicator from the code request does
            // not stay over the dialog or the toast.
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            // Only code 2000 opens the captcha dialog, using the app key from the response's oauth
            // part. Any other code shows the message with the code appended, for example msg
            // "fail" with code 5000 gives "fail5000".
            if (captchaResponse.getCode() == 2000) {
                LoginCaptchaDialogFragment loginCaptchaDialogFragment = LoginCaptchaDialogFragment.Companion.newInstance();
                loginCaptchaDialogFragment.showDialog(getSupportFragmentManager(), captchaResponse.getOauth().getApp_key());
            } else {
                ToastUtil.showToast(captchaResponse.getMsg() + captchaResponse.getCode());
            }
        } catch (Exception e) {
            // Any failure, such as a missing oauth part, is only printed, and the screen stays as
            // it is.
            e.printStackTrace();

        }
    }

    /**
     * AppConfig is filled before DataThread starts because its run method reads AppConfig.userId
     * and idmToken.
     */
    private void goLoginSuccHomeSucc(ThirdLoginBean loginBean) {
        ThirdLoginBean.DataBean data = loginBean.getData();
        String access_token = data.getAccess_token();
        String idm_token = data.getIdm_token();
        String refresh_code = data.getRefresh_code();
        String user_id = data.getUser_id();
        AppConfig.accessToken = access_token;
        AppConfig.idmToken = idm_token;
        AppConfig.userId = user_id;
        AppConfig.loginUserId = user_id;
        AppConfig.userName = this.user;
        // The native login runs on its own thread and is not joined, so navigation to HomeActivity
        // continues without waiting for it.
        DataThread therd = new DataThread();
        therd.start();
        // commit writes synchronously, so the tokens are saved before HomeActivity starts.
        // refresh_id and pwd0 are written as empty strings, which overwrites any values from an
        // earlier login.
        SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
        editor.putString("idm_token", idm_token);
        editor.putString("access_token", access_token);
        editor.putString("user_id", user_id);
        editor.putString("USER_ID", user_id);
        editor.putString("refresh_id", "");
        editor.putString("refresh_code", refresh_code);
        editor.putString("user0", user);
        editor.putString("pwd0", "");
        editor.commit();
        //保存记住登录类型
        LoginPageManager.setLoginRememberType(4);

        PushManager2.getInstance().clearTarget();
        Intent intent = new Intent(ThreeInputCodeActivity.this, HomeActivity.class);
        startActivity(intent);

        // Closes the other login screens through dataComponent by class name, so going back from
        // HomeActivity does not return to them. finish then closes this screen as well.
        BaseApplication.getInstance().dataComponent.finishActivity(LoginUMPhoneActivity.class.getName());
        BaseApplication.getInstance().dataComponent.finishActivity(LoginByPhoneActivity.class.getName());
        BaseApplication.getInstance().dataComponent.finishActivity(LoginByOverSeaActivity.class.getName());
        finish();
    }


    /**
     * Calls MNJni.Login once with the user id and idm token. It also passes the saved login
     * country name and code, or the AppConfig defaults when none are saved.
     */
    class DataThread extends Thread {

        @Override
        public void run() {
            // Builds the same values into a log line before the call.
            String test = AppConfig.userId + " | " + SpUtils.getString(AppConfig.countryInfoFile, "logincounty", AppConfig.defaultCountry) + " | " + SpUtils.getString(AppConfig.countryInfoFile, "logincode", AppConfig.defaultCountryCode);
            Logger.print("ThreeInputCodeActivity", "", "........ 自动登陆成功  MNJni.Login:" + test);
            MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.countryInfoFile, "logincounty", AppConfig.defaultCountry), SpUtils.getString(AppConfig.countryInfoFile, "logincode", AppConfig.defaultCountryCode));
        }
    }

    /**
     * Builds the agreement sentence with the user-agreement and privacy-policy strings as links in
     * the blue style color. A click on the agreement text opens the terms page, and a click on any
     * other link opens the privacy policy.
     */
    public SpannableString getUsePrivacyPolicy() {
        String a = this.getString(R.string.tv_login_agree_policy);
        final String userAgreement = this.getString(R.string.tv_user_agreement);
        String privacyPolicy = this.getString(R.string.tv_privacy_policy);
        SpannableString ss = new SpanTextBuilder()
                .setClickSpan(
                        new ClickableLinkSpan(ContextCompat.getColor(this, R.color.style_blue_2_color), false, new ClickSpanListener() {
                            @Override
                            public void onSpanClick(View widget, String content) {
                                if (userAgreement == content) {
                                    ShopH5Activity.gotoTermsOfService(ThreeInputCodeActivity.this);
                                } else {
                                    ShopH5Activity.gotoPrivacyPolicy(ThreeInputCodeActivity.this);
                                }
                            }
                        }),
                        a, userAgreement, privacyPolicy)
                .build();

        return ss;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from the country-name picker and only changes the displayed name: the
        // Chinese name when the language is "zh_CN", otherwise the English name. mCountryCode is
        // left unchanged here.
        if (requestCode == 1 && data != null) {
            // 国家国码
            String titleName = data.getStringExtra("cns_name");
            String ens_name = data.getStringExtra("ens_name");
            String ac = data.getStringExtra("ac");
            if ("zh_CN".equals(AppConfig.language)) {
                loginAreaCountry.setText(titleName);
            } else {
                loginAreaCountry.setText(ens_name);
            }
        }else if (requestCode == 9 && data != null) {
            String ac = data.getStringExtra("ac");
            loginCode.setText(ac);
            String ss = loginCode.getText().toString();
            // Drops the first character of the shown code, so an "ac" extra of "+44" leaves
            // mCountryCode as "44".
            mCountryCode = ss.substring(1, ss.length());
        }
    }

    @OnClick({R.id.back, R.id.login_area_country, R.id.register_getcode, R.id.register_loginbind, R.id.register_check, R.id.login_code})
    public void onClick(View view) {
        user = inputNumber.getText().toString().trim();
        // Too-fast repeat taps are ignored for every button, but only after user has already been
        // refreshed.
        if (AppUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.login_area_country:
                // The intype extra equals the request code, 1 for the country name and 9 for the
                // dialing code, so onActivityResult can tell the two results apart.
                Intent intent = new Intent(this, CountryCodeActivity.class);
                intent.putExtra("intype", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.login_code:
                Intent intent2 = new Intent(this, CountryCodeActivity.class);
                intent2.putExtra("intype", 9);
                startActivityForResult(intent2, 9);
                break;
            case R.id.register_check://登录协议
                // 判断是否有选定人同意协议
                String trim = (String) registerCheck.getTag();
                // The tag is "on" or "off". Before the first tap it is unset, which falls to the
                // else branch and turns the agreement on.
                if ("on".equals(trim)) {
                    isCheck = false;
                    registerCheck.setTag("off");
                    registerCheck.setImageResource(R.mipmap.login_btn_check);
                } else {
                    isCheck = true;
                    registerCheck.setTag("on");
                    registerCheck.setImageResource(R.mipmap.login_btn_check_pre);
                }

                break;
            case R.id.register_getcode:

                // Without agreement the request is refused before the loading dialog is shown.
                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree));
                    return;
                }
                // 获取验证码,如果是手机获取手机验证码，邮箱号获取邮箱验证码
                if (loadingDialog != null) {
                    loadingDialog.showLoading(); //弹出等待界面
                }

                // Input containing "@" is sent as the email argument and anything else as the
                // phone argument, with no other format check. The last two nulls sit where
                // onDialogSucc passes the captcha ticket and random string.
                if (!user.contains("@")) {
                    //用户名是手机号，用手机号获得验证码
                    if (threeMNuserIsRegistHelper != null)
                        threeMNuserIsRegistHelper.getVerifyCode(mCountryCode, null, user, null,  null);
                } else {
                    //用户名是邮箱，用邮箱获得验证码
                    if (threeMNuserIsRegistHelper != null)
                        threeMNuserIsRegistHelper.getVerifyCode(mCountryCode, user, null, null, null);
                }


                break;
            case R.id.back:
                finish();
                break;
            case R.id.register_loginbind:
                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree));
                    return;
                }

                // 绑定账号
                if (loadingDialog != null) {
                    loadingDialog.showLoading();
                }
                // Uses the same "@" rule as the code request: an email goes in the fourth argument
                // and a phone number in the fifth. The entered code is trimmed, and the button is
                // only enabled once the code has at least two characters.
                if (user.contains("@")) {
                    if (threeBindMnUserHelper != null)
                        threeBindMnUserHelper.bindNewAccount(this.third_party_type, etPwd.getText().toString().trim(), mCountryCode, user, null, null, null);
                } else {
                    if (threeBindMnUserHelper != null)
                        threeBindMnUserHelper.bindNewAccount(this.third_party_type, etPwd.getText().toString().trim(), mCountryCode, null, user, null, null);
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with dataComponent, which finishes tracked activities by class
        // name.
        BaseApplication.getInstance().dataComponent.addActivity(this);

        setContentView(R.layout.activity_three_input_code);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);

        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setPaddingTop(this, loginAreaCountry);
        StatusBarUtils.setPaddingTop(this, back);
        StatusBarUtils.setPaddingTop(this, title);

        // Shows the last saved login country name, or China when none is saved. mCountryCode stays
        // "86" until a picker result or a listener event changes it.
        if (AppConfig.language.equals("zh_CN")) {
            String loginCountyName = SpUtils.getString(AppConfig.countryInfoFile, "logincnname",
                    "中国");
            loginAreaCountry.setText(loginCountyName);
        } else {
            String loginCountyName2 = SpUtils.getString(AppConfig.countryInfoFile, "loginenname",
                    "China");
            loginAreaCountry.setText(loginCountyName2);
        }

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bind button is enabled only when the trimmed code is longer than one
                // character. For example "7" keeps it disabled and "72" enables it.
                if (etPwd.getText().toString().trim().length() > 1) {
                    registerLoginbind.setEnabled(true);
                    registerLoginbind.setBackgroundResource(R.mipmap.btn_normal);
                } else {
                    registerLoginbind.setEnabled(false);
                    registerLoginbind.setBackgroundResource(R.mipmap.btn_cannot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        user_type = getIntent().getIntExtra("user_type", 0);
        this.third_party_type = getIntent().getStringExtra("third_party_type");
        CountryDomainManager.getInstance().addListener(mBaseDomainlistener);
        threeBindMnUserHelper = new ThreeBindAccountPresenter(this);
        threeLoginbyCodeHelper = new ThreeLoginByCodePresenter(this);
        loadingDialog = new LoadingDialog(this);
        threeMNuserIsRegistHelper = new ThreeMNUserIsRegistHelper(this);
        setPrivacyText();

        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // With this activity as lifecycle owner, captcha responses are delivered only while the
        // screen is at least started, and observation ends when it is destroyed.
        loginViewModel.getLoginCaptchaAppIdLiveData().observe(this, captchaResponse -> {
            showCaptchaDialog(captchaResponse);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so no window outlives the activity. The code-login presenter and
        // the registration helper are released, and the listener, which holds this activity as an
        // inner class, is removed from CountryDomainManager.
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
            loadingDialog = null;
        }
        if (this.threeLoginbyCodeHelper != null) {
            this.threeLoginbyCodeHelper.clear2();
        }
        if (threeMNuserIsRegistHelper != null)
            threeMNuserIsRegistHelper.release();
        CountryDomainManager.getInstance().removeListener(mBaseDomainlistener);
    }

    @Override
    public void onDialogSucc(@androidx.annotation.Nullable String ticket, @androidx.annotation.Nullable String randStr) {
        // Moves to the UI thread before touching the loading dialog, whichever thread reports the
        // captcha result.
        ThreeInputCodeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.showLoading(); //弹出等待界面
                }
                // Repeats onClick's code request with the captcha ticket and random string, using
                // the input captured at the last tap.
                if (!user.contains("@")) {
                    //用户名是手机号，用手机号获得验证码
                    if (threeMNuserIsRegistHelper != null)
                        threeMNuserIsRegistHelper.getVerifyCode(mCountryCode, null, user, ticket, randStr);
                } else {
                    //用户名是邮箱，用邮箱获得验证码
                    if (threeMNuserIsRegistHelper != null)
                        threeMNuserIsRegistHelper.getVerifyCode(mCountryCode, user, null, ticket, randStr);
                }
            }
        });
    }

    @Override
    public void onError(String msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
                // The get-code button is re-enabled only while the loading dialog still exists.
                // This callback and onErrorLoginData show the same network-error toast and ignore
                // msg.
                registerGetcode.setEnabled(true);
            }
            ToastUtil.showToastPosted(this.getString(R.string.net_err));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorLoginData(String msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.showToastPosted(this.getString(R.string.net_err));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets a flag shared through AppConfig; nothing in this class resets it.
        AppConfig.isStopped = true;
    }

    @Override
    public void onSucc(BaseBean bean) {
        // On a bind reply of 2000 the loading dialog stays up while the third-party login runs,
        // and its outcome arrives in onSuccLoginData. Any other code dismisses the dialog first.
        if (bean != null) {
            int errorCode = bean.getCode();
            if (errorCode == 2000) {
                if (this.threeLoginbyCodeHelper != null) {
                    this.threeLoginbyCodeHelper.loginByThirdParty(this.third_party_type);
                }
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                if (errorCode == 5000) {
                    ToastUtil.showToastPosted(this.getString(R.string.securitycode_Error));
                } else if (errorCode == 3003) { //3003  第三方账号已经绑定
                    // For 3003 the toast depends on third_party_type. A type not listed here shows
                    // no toast, but the code is still logged.
                    if ("WeChat".equals(third_party_type)) {
                        ToastUtil.showToastPosted(getString(R.string.third_code_isbinded));
                    } else if ("QQ".equals(third_party_type)) {
                        ToastUtil.showToastPosted(getString(R.string.third_code_isbinded_qq));
                    } else if ("FaceBook".equals(third_party_type)) {
                        ToastUtil.showToastPosted(getString(R.string.third_code_isbinded_facebook));
                    } else if ("Tiktok".equals(third_party_type)) {
                        ToastUtil.showToastPosted(getString(R.string.third_code_isbinded_Tiktok));
                    }
                } else if (errorCode == 5005) {
                    // Opens ClientCheckActivity with the entered account as "user0" and closes
                    // this screen.
                    Intent intent = new Intent(ThreeInputCodeActivity.this, ClientCheckActivity.class);
                    intent.putExtra("user0", this.user);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToastPosted("error:" + errorCode);
                }
                Logger.i("ThreeInputCodeActivity", "error code" + errorCode);
            }
        }
    }

    @Override
    public void onSuccLoginData(ThirdLoginBean loginBean) {
        if (loginBean != null) {
            int errCode = loginBean.getCode();
            switch (errCode) {
                // Also stores the entered account in AppConfig.userName before passing it on to
                // ClientCheckActivity.
                case 5005:
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                        loadingDialog = null;
                    }
                    Intent intent = new Intent(ThreeInputCodeActivity.this, ClientCheckActivity.class);
                    AppConfig.userName = this.user;
                    intent.putExtra("user0", AppConfig.userName);
                    startActivity(intent);
                    finish();
                    break;
                case 2000: // 登录成功
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                        loadingDialog = null;
                    }
                    // Compares the input with the account saved by the previous login. When
                    // appType is 2 and a different non-empty account is saved, the user must
                    // confirm: confirming continues the login, and cancelling closes the screen
                    // without saving anything. For example, saved account A with typed account B
                    // shows the dialog, while an empty saved value goes straight on.
                    final String localAcc = SpUtils.getString(
                            "Info_Login", "user0", "");
                    // 输入的账号和本地保存的账号不同时先弹框确认
                    if (AppConfig.appType == 2 && !TextUtils.isEmpty(localAcc) && !localAcc.equals(this.user)) {
                        CoutryOneKeyDiffDialog countyOneKeyDiffDialog = new CoutryOneKeyDiffDialog(this, new CoutryOneKeyDiffDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                goLoginSuccHomeSucc(loginBean);
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                        countyOneKeyDiffDialog.show();
                        // With both flags off, neither an outside tap nor back closes the dialog,
                        // so one of its two buttons must be chosen.
                        countyOneKeyDiffDialog.setCanceledOnTouchOutside(false);
                        countyOneKeyDiffDialog.setCancelable(false);
                        countyOneKeyDiffDialog.setAccounts(localAcc, this.user);
                    } else {
                        goLoginSuccHomeSucc(loginBean);
                    }

                    break;
                default:
                    // The error toast sits inside the null check, so it is not shown once an
                    // earlier 2000 or 5005 result has released the loading dialog.
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                        ToastUtil.showToastPosted("error" + errCode);

                    }
                    Logger.i("ThreeInputCodeActivity", "onSuccLoginData default code==>" + errCode);
                    break;
            }

        }
    }

    public void setPrivacyText() {
        termsPrivacy.setText(getUsePrivacyPolicy());
        // LinkMovementMethod makes the clickable spans in the agreement text react to taps.
        termsPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Keeps this screen's country name and dialing code in step with changes announced by
     * CountryDomainManager. Its private constructor means only the enclosing activity creates it.
     */
    public class CountryCodeListener implements CountryDomainManager.DomainListener {
        private CountryCodeListener() {
        }

        @Override
        public void onAreaChanged(CountryCodeBean.AreasBean area) {

            // The Chinese name is shown only when the language is exactly "zh_CN"; otherwise the
            // English name is shown.
            if ("zh_CN".equals(AppConfig.language)) {
                loginAreaCountry.setText(area.getCn_name());

            } else {
                loginAreaCountry.setText(area.getEn_name());

            }

        }

        /**
         * 国域设置的国码
         *
         * @param code   国码
         * @param domain 国域名
         */
        @Override
        public void onCodesChanged(String code, String domain) {
            // A null or empty code is ignored and the previous mCountryCode is kept. A code of
            // "44" is stored as is and shown as "+44".
            if (!TextUtils.isEmpty(code)) {
                mCountryCode = code;
                loginCode.setText("+" + code);
            }
        }

    }

    @Override
    public void onSucc(ThirdUserIsRistedBean thirdUserIsRistedBean) {
        if (thirdUserIsRistedBean != null) {
            try {
                int errorCode = thirdUserIsRistedBean.getCode();
                // On 2000 the loading dialog is dismissed and the 60-second countdown on the
                // get-code button starts.
                if (errorCode == 2000) {
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }

                } else if (errorCode == 7006) {//需要获取验证码
                    // The loading dialog stays up here, and showCaptchaDialog dismisses it when
                    // the captcha response arrives.
                    loginViewModel.getCaptchaAppId();
                } else { // 提示错误信息

                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                    // Re-enables the button so the user can retry, and shows the message followed
                    // by the code.
                    registerGetcode.setEnabled(true);
                    ToastUtil.showToast(thirdUserIsRistedBean.getMsg() + thirdUserIsRistedBean.getCode());
                    Logger.i("ThreeInputCodeActivity", "errorCode:" + errorCode);
                }

            } catch (Exception e) {
                // Exceptions while handling the reply are only printed.
                e.printStackTrace();

            }

        }
    }


    /**
     * Counts 60000 ms down in 1000 ms steps, and each label shows whole seconds by integer
     * division, for example 59500 ms left shows "59s". It is created together with the activity,
     * so it already exists when any code-request reply arrives.
     */
    private final CountdownTimer countDownTimer = new CountdownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                registerGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
            // Stops ticking once the activity is finishing, so the view is no longer updated.
            if (isFinishing()) {
                cancel();
            }
        }

        @Override
        public void onFinish() {

            // Restores the original label and re-enables the button for a new request.
            registerGetcode.setEnabled(true);
            registerGetcode.setText(getResources().getString(R.string.rister_getcall));
        }

    };
}
