/*
 * Shows the current account, taken from the launch intent, and lets the user register a new phone
 * number or email in its place. The intent is read once in onCreate: a non-empty "intentUser"
 * extra selects phone mode (userTip 0); otherwise the screen switches to email mode (userTip 1)
 * and shows the "intentUserEmail" extra. Clicks validate the input and hand it to the AutoNewUser
 * helper, which answers through the CodeToUserCallback methods below. Those methods close the
 * loading dialog and re-enable the buttons after a failure. On success they save the new name and
 * finish with a result code, and a 60-second countdown holds the get-code button after a code is
 * sent.
 */
package com.sellalio.camera.activity.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.CountryCodeActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;

import app.api3.AutoNewUser;
import app.callback3.CodeToUserCallback;
import app.popup.LoadingDialog;

import java.util.Locale;

import androidx.annotation.Nullable;

import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ToastUtil;

public class OldUserToNewUserActivity extends BaseActivity implements CodeToUserCallback {
    @BindView(R.id.phone_code)
    public TextView phoneCode;
    @BindView(R.id.register_by_mobile_username_lay)
    public LinearLayout registerByMobileUsernameLay;
    @BindView(R.id.reg_clear)
    public ImageView regClear;
    @BindView(R.id.account_current)
    public TextView account_current;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.code_ll)
    public RelativeLayout codeLl;
    @BindView(R.id.register_getcode)
    public TextView registerGetcode;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.register_login)
    public Button registerLogin;
    @BindView(R.id.account_title_tip)
    public TextView accountTitleTip;
    @BindView(R.id.account_hint_tip)
    public TextView accountHintTip;
    @BindView(R.id.country_code)
    public TextView countryCode;
    @BindView(R.id.line_code)
    public TextView lineCode;
    @BindView(R.id.rigster_countyname)
    public TextView rigsterCountyname;
    /**
     * Sent with every helper request without a leading plus. It starts as "86", takes the saved
     * prefix in phone mode, and changes only when the country picker returns a value.
     */
    public String country_code = "86";
    /**
     * After onCreate this holds whichever extra was read: the phone extra in phone mode, the email
     * extra in email mode. So the phone_code click guard and the "head_image" key saved on success
     * both depend on the mode.
     */
    private String intentUser = "";
    /**
     * Runs for 60000 ms, ticking every 1000 ms. Each tick shows whole seconds left, so 59400 ms
     * shows "59s". A tick that finds the activity finishing cancels the timer. Reaching the end
     * re-enables the button and restores its label.
     */
    private final CountdownTimer countDownTimer = new CountdownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (isFinishing() == false) {
                registerGetcode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            } else {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            registerGetcode.setEnabled(true);
            registerGetcode.setText(getResources().getString(R.string.rister_getcall));
        }
    };
    /**
     * Set only in onCreate. It decides which of phone or email the click handlers fill from
     * etPhone and which result code is used on success.
     */
    public int userTip;//输入账号提示，0号码 1邮箱
    public String email, phone;
    public String userName;//账号
    public String language;
    /**
     * Saved dialing code, used only in phone mode for the shown prefix and the initial
     * country_code.
     */
    private String lounac;

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_old_new);
        setTvTitle(getString(R.string.account_ja_rep));
        // Only an exact "zh" language gets the Chinese default country name. Every other locale
        // reads the English name key.
        language = Locale.getDefault().getLanguage();
        // Defaults to "86" when nothing was saved. In phone mode this fills the shown prefix and
        // country_code until a country is picked.
        lounac = SpUtils.getString(AppConfig.loginConfig, "loginac", "86");
        if (language.equals("zh")) {
            String logincnname = SpUtils.getString(AppConfig.loginConfig, "logincnname", "中国");
            rigsterCountyname.setText(logincnname);
        } else {
            String loginenname = SpUtils.getString(AppConfig.loginConfig, "loginenname", "China");
            rigsterCountyname.setText(loginenname);
        }
        autoNewUserHelper = new AutoNewUser(this);
        Intent intentget = getIntent();
        intentUser = intentget.getStringExtra("intentUser");
        // An empty or missing extra falls into email mode, which hides codeLl and lineCode and
        // swaps every hint and label to its email wording.
        if (!TextUtils.isEmpty(intentUser)) {
            userTip = 0;//输入账号提示，0号码 1邮箱
            etPhone.setHint(getString(R.string.account_new_user));
            account_current.setText(getString(R.string.account_current) + intentUser);
            phoneCode.setText("+" + lounac);
            country_code = lounac;
        } else {
            userTip = 1;//输入账号提示，0号码 1邮箱
            codeLl.setVisibility(View.GONE);
            lineCode.setVisibility(View.GONE);
            etPhone.setHint(getString(R.string.account_new_user_email));
            accountTitleTip.setText(getString(R.string.account_new_user_email_tip));
            accountHintTip.setText(getString(R.string.account_old_nextlogin_tip));
            intentUser = intentget.getStringExtra("intentUserEmail");
            account_current.setText(getString(R.string.account_current_email) + intentUser);
            phoneCode.setText(getString(R.string.login_acc));
        }
        // Created after the mode setup and before any click can happen, because both request paths
        // and closePro use it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColor(R.color.style_blue_2_color);

        //手机号输入后已经开始密码输入，这时再次修改手机号，密码按钮只有修改手机号按钮不为空，登录按钮才可用
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Login is enabled only while both fields are non-empty. For example, clearing
                // etPhone after typing in etPwd disables it again. This check and its twin on
                // etPwd are the only gate before the login request.
                if (etPhone.getText().toString().length() > 0 && etPwd.getText().toString().length() > 0) {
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
        //手机号输入后已经开始密码输入，这时再次修改密码，密码按钮只有修改密码按钮不为空，登录按钮才可用
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etPhone.getText().toString().length() > 0 && etPwd.getText().toString().length() > 0) {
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
        // Focus goes to the input at once, but the soft keyboard is requested 200 ms later. Any
        // exception here is only logged, so setup still completes.
        try {
            etPhone.setFocusable(true);
            etPhone.setFocusableInTouchMode(true);
            etPhone.requestFocus();
            etPhone.postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) OldUserToNewUserActivity.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etPhone, 0);
                }

            }, 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes back from the country picker. The "ac" value is shown as-is, and its
        // first character is dropped for country_code, so "+44" becomes "44". This assumes a
        // one-character prefix.
        if (resultCode == 1) {
            if (!TextUtils.isEmpty(data.getStringExtra("ac"))) {
                phoneCode.setText(data.getStringExtra("ac"));
                String _mCountryCode = phoneCode.getText().toString();
                country_code = _mCountryCode.substring(1, _mCountryCode.length());
                Logger.log("OldUserToNewUser", "onActivityResult  _mCountryCode:" + _mCountryCode);
            }
        }
    }

    /**
     * Stores the trimmed input in userName and passes only if it contains "@" and
     * NumberUtils.isEmail accepts it. Each failure shows a toast and returns false. For example,
     * "a@b" clears the "@" test and then depends only on isEmail.
     */
    private boolean codeValidEmail() {
        userName = etPhone.getText().toString().trim();
        if (userName == null || !userName.contains("@")) {
            ToastUtil.showToastPosted(getResources().getString(R.string.register_emptyemail));
            return false;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToastPosted(getResources().getString(R.string.register_emptyemail));
            return false;
        } else {

            String nameReg = userName.trim();
            boolean lIsMail = NumberUtils.isEmail(nameReg);
            if (lIsMail) {
                return true;
            } else {
                ToastUtil.showToastPosted(getResources().getString(R.string.register_email_invalid));
                return false;
            }
        }
    }

    /**
     * The reverse of the email check: any "@" is rejected first. Empty input then gets its own
     * toast, and the rest must pass NumberUtils.isMobile. Like codeValidEmail, it leaves the
     * trimmed text in userName.
     */
    private boolean codeValidPhone() {
        userName = etPhone.getText().toString().trim();
        if (userName != null && userName.contains("@")) {
            ToastUtil.showToastPosted(getResources().getString(R.string.registe_nona));
            return false;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToastPosted(getResources().getString(R.string.info_no_userphone));
            return false;
        } else {
            String nameReg = userName.trim();
            boolean lIsMobile = NumberUtils.isMobile(nameReg);
            if (lIsMobile) {
                return true;
            } else {
                ToastUtil.showToastPosted(getResources().getString(R.string.registe_nona));
                return false;
            }
        }
    }

    @OnClick({R.id.phone_code, R.id.register_getcode, R.id.register_login, 2131362279})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the picker only when intentUser is non-empty and the shared
            // AppConfig.clickEnabled flag is set. The flag is cleared here so repeated taps start
            // only one picker, and onStop sets it back.
            case R.id.phone_code:
                if (!TextUtils.isEmpty(intentUser)) {
                    if (AppConfig.clickEnabled) {
                        AppConfig.clickEnabled = false;
                        Intent intent = new Intent(OldUserToNewUserActivity.this, CountryCodeActivity.class);
                        intent.putExtra("intype", 9);
                        startActivityForResult(intent, 1);
                    }
                }
                break;
            // Phone mode fills phone and email mode fills email before validating. The other field
            // keeps whatever it last held, and both are passed to requestCode. The button stays
            // disabled until onSuccGetCode or onError re-enables it.
            case R.id.register_getcode:
                if (autoNewUserHelper != null) {
                    if (userTip == 0) {
                        phone = etPhone.getText().toString().trim();
                        if (codeValidPhone()) {
                            loadingDialog.showDialog();
                            registerGetcode.setEnabled(false);
                            autoNewUserHelper.requestCode(country_code, phone, email);
                        }
                    } else if (userTip == 1) {
                        email = etPhone.getText().toString().trim();
                        if (codeValidEmail()) {
                            loadingDialog.showDialog();
                            registerGetcode.setEnabled(false);
                            autoNewUserHelper.requestCode(country_code, phone, email);
                        }
                    }
                }
                break;
            // No format check here; the text watchers already require both fields to be non-empty.
            // The shared toNewUserStarted flag is raised before the request, and the login button
            // stays disabled until a callback answers.
            case R.id.register_login:
                if (autoNewUserHelper != null) {
                    if (userTip == 0) {
                        phone = etPhone.getText().toString().trim();
                    } else if (userTip == 1) {
                        email = etPhone.getText().toString().trim();
                    }
                    loadingDialog.showDialog();
                    registerLogin.setEnabled(false);
                    AppConfig.toNewUserStarted = true;
                    autoNewUserHelper.bindNewUser(country_code, phone, email, etPwd.getText().toString().trim());
                }
                break;
        }
    }

    private void closePro() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void onSuccToNewUser(BaseBean base) {
        try {
            closePro();
            if (base != null) {
                switch (base.getCode()) {
                    case 2000:
                        ToastUtil.showToastPosted(getString(R.string.account_ja_succ));
                        SpUtils.putString("Info_Login", "user0", etPhone.getText().toString().trim());
                        if (userTip == 0) {
                            SpUtils.putString("Info_Login", AppConfig.userName + "phone", etPhone.getText().toString().trim());
                            setResult(1001, getIntent().putExtra("newuser", etPhone.getText().toString().trim()));
                        } else if (userTip == 1) {
                            SpUtils.putString("Info_Login", AppConfig.userName + "email", etPhone.getText().toString().trim());
                            setResult(1002, getIntent().putExtra("newuser", etPhone.getText().toString().trim()));
                        }
                        SpUtils.putString("Info_Login", intentUser + "head_image", "");
                        finish();
                        break;
                    case 5001:
                        registerGetcode.setEnabled(true);
                        ToastUtil.showToastPosted(getString(R.string.login_error_code));
                        break;
                    case 5002:
                        registerLogin.setEnabled(true);
                        ToastUtil.showToastPosted(getString(R.string.third_code_inputac_error));
                        break;
                    default:
                        registerLogin.setEnabled(true);
                        ToastUtil.showToastPosted("error code:" + base.getCode());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccGetCode(BaseBean base) {
        try {
            closePro();
            if (base != null) {
                switch (base.getCode()) {
                    case 2000:
                        registerGetcode.setEnabled(false);
                        countDownTimer.start();
                        ToastUtil.showToastPosted(getString(R.string.code_send));
                        break;
                    case 5001:
                    case 5002:
                        registerGetcode.setEnabled(true);
                        ToastUtil.showToastPosted((getString(R.string.account_ja_reped)));
                        break;
                    case 4000:
                        registerGetcode.setEnabled(true);
                        ToastUtil.showToastPosted("error code:" + base.getCode());
                        break;
                    case 6003:
                        registerGetcode.setEnabled(true);
                        ToastUtil.showToastPosted("error code:" + base.getCode());
                        break;
                    case 6002:
                        registerGetcode.setEnabled(true);
                        ToastUtil.showToastPosted("error code:" + base.getCode());
                        break;
                    default:
                        registerGetcode.setEnabled(true);
                        ToastUtil.showToastPosted("error code:" + base.getCode());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        try {
            closePro();
            ToastUtil.showToastPosted(getString(R.string.net_err));
            registerGetcode.setEnabled(true);
            registerLogin.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created in onCreate and used by both click paths; onDestroy calls its clear2.
     */
    private AutoNewUser autoNewUserHelper;
    private LoadingDialog loadingDialog;

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (autoNewUserHelper != null) {
            autoNewUserHelper.clear2();
        }
    }

}
