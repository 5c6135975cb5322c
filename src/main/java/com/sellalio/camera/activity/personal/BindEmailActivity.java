/*
 * Lets the user bind either a phone number or an email address, chosen by the launching intent's
 * userType extra, in two requests. Tapping the code button validates the input, captures it in
 * emailAddress and asks EditUserInfoHelper to send a code; on success the button is disabled for a
 * 30 second countdown. Tapping the title's right item checks the code and the input, then passes
 * the captured address and code to ActiveUserHelper. On success the address is stored in
 * preferences and returned with result 200 or 201, and the activity finishes. Phone mode also
 * offers a country picker whose result supplies the dialling code sent with the number.
 */
package com.sellalio.camera.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sellalio.camera.bean.UserInfoBean;

import app.callback3.ActiveUserCallback;
import app.callback3.UserInfoLoadCallback;

import java.util.Locale;

import app.util.SpUtils;
import app.util.AppConfig;
import app.util.CountdownTimer;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.NumberUtils;

import app.api3.ActiveUserHelper;
import app.api3.EditUserInfoHelper;

import app.popup.LoadingDialog;

/**
 * 邮箱或手机号 绑定
 */
public class BindEmailActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, ActiveUserCallback, UserInfoLoadCallback {

    private final String TAG = BindEmailActivity.class.getSimpleName();
    @BindView(R.id.edit_email)
    public EditText editEmail;
    @BindView(R.id.clear_emailEdit)
    public ImageView clearEmailEdit;
    @BindView(R.id.auto_code)
    public EditText autoCode;
    @BindView(R.id.getPictureCode)
    public Button getPictureCode;
    @BindView(R.id.activity_forgot)
    public LinearLayout activityForgot;



    /**
     * Shown before each request and dismissed in every callback. onDestroy nulls it, which is why
     * the callbacks check for null.
     */
    private LoadingDialog progressHUD;
    private EditUserInfoHelper autoCodeHelper;
    /**
     * 1  邮箱绑定    0 手机号绑定
     */
    public int userType1;

    private ActiveUserHelper activeHelper;
    /**
     * Dialling code without its leading character. It starts as "86" and is replaced by
     * onActivityResult when a country is picked.
     */
    private String _mCountryCode = "86";
    /**
     * Set by codeValid: true when the input contains no '@'.
     */
    public boolean isMobileRegister;
    /**
     * Address as it was when the code was requested. The confirm step sends this value, not the
     * current field text.
     */
    private String emailAddress = "";

    public String language;
    @BindView(R.id.rigster_countyname)
    public TextView rigsterCountyname;
    @BindView(R.id.country_code)
    public TextView countryCode;
    @BindView(R.id.code_ll)
    public RelativeLayout codeLl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_bindemail);
        // Any userType other than exactly "phone", including a missing extra, selects email mode,
        // which also hides the country row.
        if ("phone".equals(getIntent().getStringExtra("userType"))) {
            setTvTitle(getString(R.string.info_bind_phone));
            userType1 = 0;
            editEmail.setHint(getString(R.string.input_phone_hint));
        } else {
            setTvTitle(getString(R.string.bind_email));
            userType1=1;
            codeLl.setVisibility(View.GONE);
        }
        //获取系统的选择语言
        language = Locale.getDefault().getLanguage();
        // Only the language code is compared, so any Chinese locale shows the stored Chinese
        // country name. Both branches fall back to a default name when nothing was saved.
        if (language.equals("zh")) {
            final String countryName = SpUtils.getString(AppConfig.loginSpName, "logincnname", "中国");
            rigsterCountyname.setText(countryName);
        } else {
            final String countryName = SpUtils.getString(AppConfig.loginSpName, "loginenname", "China");
            rigsterCountyname.setText(countryName);

        }
        // The right title item is the confirm action; its clicks arrive in onRightTitleItemClock.
        setRight(getString(R.string.modify_confirm));
        setRightClickListener(this);
        activeHelper = new ActiveUserHelper(this);
        autoCodeHelper = new EditUserInfoHelper(this);
        progressHUD = new LoadingDialog(this);
        progressHUD.setColor(R.color.style_blue_2_color);

        /**
         * 自动弹出键盘
         */
        try {
            editEmail.setFocusable(true);
            editEmail.setFocusableInTouchMode(true);
            editEmail.requestFocus();
            // The keyboard request is posted to run 200 ms later instead of directly during
            // onCreate. Any exception in this block is only printed.
            editEmail.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editEmail,
                            0);
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each helper is released with clear2, and the dialog is dismissed and dropped, so
        // callbacks that arrive later see a null progressHUD.
        if (autoCodeHelper != null) {
            autoCodeHelper.clear2();
        }
        if (activeHelper != null) {
            activeHelper.clear2();
        }
        if (progressHUD != null) {
            progressHUD.dismissLoading();
            progressHUD = null;
        }
    }

    @OnClick({R.id.clear_emailEdit, R.id.getPictureCode,
            R.id.code_ll})

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_emailEdit:
                editEmail.setText("");
                break;
            case R.id.getPictureCode:
                // Empty input gets a mode-specific message here, before codeValid would report it
                // in its own wording.
                if ("".equals(editEmail.getText().toString().trim())) {
                    if (userType1 == 1) {
                        ToastUtil.showToastPosted(getString(R.string.register_emptyemail));
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.info_no_userphone));
                    }
                    return;
                }
                if (codeValid()) {
                    // The trimmed text is captured only after it passes validation; the confirm
                    // step relies on this saved value.
                    emailAddress = editEmail.getText().toString().trim();
                    getAutoCode();
                }
                break;
            case R.id.code_ll:
                // The shared AppConfig flag is cleared before starting the picker, so further taps
                // do nothing until onStop sets it back to true.
                if (AppConfig.countryCodeEnabled) {
                    AppConfig.countryCodeEnabled = false;
                    Intent mIntent = new Intent(BindEmailActivity.this, CountryCodeActivity.class);
                    // Sends intype 9 with request code 1. onActivityResult checks only the result
                    // code, expecting 1.
                    mIntent.putExtra("intype", 9);
                    startActivityForResult(mIntent, 1);
                }
                break;


        }
    }

    /**
     * 获取验证码
     */
    private void getAutoCode() {
        progressHUD.showLoading();
        // Phone mode passes the address in the first slot together with the country code. Email
        // mode passes it in the second slot with nothing else.
        if (userType1 == 0) {
            autoCodeHelper.editUserInfo(emailAddress, null, null, _mCountryCode);
        } else {
            autoCodeHelper.editUserInfo(null, emailAddress, null, null);
        }
    }


    /**
     * 检验输入是否合法
     */
    private boolean codeValid() {
        String emailnum = editEmail.getText().toString().trim();
        if (emailnum != null && emailnum.contains("@")) {
            isMobileRegister = false;
        } else {
            isMobileRegister = true;
        }
        if (userType1 == 0 && isMobileRegister) {
            if (!TextUtils.isEmpty(emailnum)) {
                if (NumberUtils.isPhoneNumber(emailnum.trim())) {
                    return true;
                } else {
                    ToastUtil.showToastPosted(getResources().getString(R.string.registe_nona));
                    return false;
                }
            } else {
                ToastUtil.showToastPosted(getResources().getString(R.string.register_phoneempty));
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(emailnum)) {
                if (NumberUtils.isEmail(emailnum.trim())) {
                    return true;
                } else {
                    ToastUtil.showToastPosted(getResources().getString(R.string.register_email_invalid));
                    return false;
                }
            } else {
                ToastUtil.showToastPosted(getResources().getString(R.string.register_emptyemail));
                return false;
            }
        }
    }


    /**
     * 邮箱及手机号绑定业务
     */
    @Override
    public void onRightTitleItemClock() {
        // Email mode requires a code, a valid email, and a field that still equals the address the
        // code was sent to. Phone mode only checks that the code and the field are non-empty.
        String vCode = autoCode.getText().toString().trim();
        if (userType1 == 1) {
            if ("".equals(vCode)) {
                ToastUtil.showToastPosted(getString(R.string.register_vcode));
                return;
            } else if ("".equals(editEmail.getText().toString().trim())) {
                ToastUtil.showToastPosted(getString(R.string.register_emptyemail));
                return;
            } else if (!(NumberUtils.isEmail(editEmail.getText().toString().trim()))) {
                ToastUtil.showToastPosted(getResources().getString(R.string.register_email_invalid));
                return;
            } else if (!(emailAddress.equals(editEmail.getText().toString().trim()))) {
                ToastUtil.showToastPosted(getString(R.string.email_inconsistency));
                return;
            }
        } else {
            if ("".equals(vCode)) {
                ToastUtil.showToastPosted(getString(R.string.register_vcode));
                return;
            } else if ("".equals(editEmail.getText().toString().trim())) {
                ToastUtil.showToastPosted(getString(R.string.add_user));
                return;
            }
        }
        progressHUD.showLoading();
        // The slots are the reverse of getAutoCode: here phone mode puts the address second and
        // email mode puts it first.
        if (userType1 == 0) {
            activeHelper.activateUser(null, emailAddress, vCode);
        } else {
            activeHelper.activateUser(emailAddress, null, vCode);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, and nothing changes unless the ac extra is non-empty.
        if (resultCode == 1) {
            if (!TextUtils.isEmpty(data.getStringExtra("ac"))) {
                countryCode.setText(data.getStringExtra("ac"));
                //判断中英文
                if (language.equals("zh")) {
                    String CountryName = data.getStringExtra("cns_name");
                    rigsterCountyname.setText(CountryName);
                } else {
                    String CountryName = data.getStringExtra("ens_name");
                    rigsterCountyname.setText(CountryName);
                }
                //去掉‘+’号
                _mCountryCode = countryCode.getText().toString().substring(1, countryCode.getText().toString().length());
                Logger.i("OldUserToNewUser", "onActivityResult  _mCountryCode:" + countryCode.getText().toString());
            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enables the country picker once this activity is no longer visible, including when
        // the picker itself covers it.
        AppConfig.countryCodeEnabled = true;
    }

    @Override
    public void onSucc(UserInfoBean userInfoBean) {
        String codeMessage = "== onFindPwdSuc == " + userInfoBean.getCode();
        String msgMessage = "== onFindPwdSuc == " + userInfoBean.getMsg();
        if (progressHUD != null) {
            progressHUD.dismissLoading();
        }
        // The code button stays disabled until the countdown's onFinish, which blocks new code
        // requests for 30 seconds.
        getPictureCode.setEnabled(false);
        countDownTimer.start();
        ToastUtil.showToastPosted(getString(R.string.code_send));
    }

    @Override
    public void onError(String localizedMessage) {
        if (progressHUD != null) {
            progressHUD.dismissLoading();
        }
        // Re-enabled so another code request can be made after a failure.
        getPictureCode.setEnabled(true);
        String failedMessage = "== onFindPwdFailed ==" + localizedMessage;
        // Each of these two strings is compared exactly and picks its own message. Any other error
        // shows the generic network message.
        if ("5002".equals(localizedMessage)) {
            ToastUtil.showToastPosted(getString(R.string.info_ephone_used));
        } else if ("5001".equals(localizedMessage)) {
            ToastUtil.showToastPosted(getString(R.string.info_email_used));
        } else {
            ToastUtil.showToastPosted(getResources().getString(R.string.net_noperfect));
        }

    }


    /**
     * Runs 30 s in 1 s steps. Each tick shows whole seconds left: 29400 ms left shows "29s"
     * because the division truncates.
     */
    private final CountdownTimer countDownTimer = new CountdownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The label is updated only while the activity is not finishing, and a tick that finds
            // it finishing cancels the rest of the countdown.
            if (!isFinishing()) {
                getPictureCode.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
            if (isFinishing()) {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            // Restores the button's enabled state and original label after the countdown ends.
            getPictureCode.setEnabled(true);
            getPictureCode.setText(getResources().getString(R.string.rister_getcall));
        }
    };


    /**
     * 邮箱及手机号绑定业务成功
     */
    @Override
    public void onActiveUserSuc(BaseBean bean) {
        if (progressHUD != null) {
            progressHUD.dismissLoading();
        }
        Intent intent = new Intent();
        // Phone and email differ in the preference key suffix, the intent extra name and the
        // result code: 201 for phone, 200 for email.
        if (userType1 == 0) {
            SpUtils.putString("Info_Login", AppConfig.userName + "phone", emailAddress);
            intent.putExtra("phone", emailAddress);
            setResult(201, intent);
        } else {
            SpUtils.putString("Info_Login", AppConfig.userName + "email", emailAddress);
            intent.putExtra("email", emailAddress);
            setResult(200, intent);
        }

        finish();
    }

    @Override
    public void onActiveUserFailde(String errorMessage) {
        if (progressHUD != null) {
            progressHUD.dismissLoading();
        }
        // A null message falls back to the generic network text; otherwise the helper's message is
        // shown as is.
        if (errorMessage == null) {
            ToastUtil.showToastPosted(getResources().getString(R.string.net_noperfect));
        } else {
            ToastUtil.showToastPosted(errorMessage);
        }
    }


}
