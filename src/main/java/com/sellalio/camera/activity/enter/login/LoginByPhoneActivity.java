/*
 * Wires the phone sign-in screen to LoginViewModel. Clicks send the code or the code sign-in, and
 * each LiveData answer dismisses the loading dialog, then shows a toast or completes the sign-in.
 * A failure without an answer takes a second round trip: the error LiveData starts the
 * server-failure query, whose notice (or a general text) is shown. If that query fails too, the
 * network-error toast shows instead. On success the session goes into AppConfig and the login
 * preferences, the native SDK signs in on its own thread, and the home screen replaces this one.
 */
package com.sellalio.camera.activity.enter.login;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.CountryCodeActivity;
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse;
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel;
import com.sellalio.camera.databinding.ActivityLoginByPhoneBinding;

import app.popup.LoadingDialog;
import app.push.PushManager2;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.SpUtils;
import app.util.ToastUtil;
import login2.LoginPageManager;

/**
 * The sign-in page that LoginPageManager opens for a phone region: the phone number with a code
 * sent to it (a phone that is new is registered on the way), or the password sign-in
 * (LoginByPwdActivity). The terms must be ticked first. Third-party sign-in is offered on
 * LoginByOverSeaActivity, so its buttons are hidden here.
 */
public class LoginByPhoneActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for CountryCodeActivity, checked in onActivityResult.
     */
    private static final int AREA = 1;

    private ActivityLoginByPhoneBinding binding;
    private LoginViewModel viewModel;
    private LoadingDialog loadingDialog;
    /**
     * Whether the terms box is ticked. It starts false, so both request buttons are refused until
     * the box is tapped once.
     */
    private boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Added to the app's activity list here and removed in onDestroy.
        BaseApplication.getInstance().dataComponent.addActivity(this);
        loadingDialog = new LoadingDialog(this);
        // Under a zh_CN language the label shows the saved Chinese name, otherwise the English
        // one; each name has a default for China.
        binding.loginAreaCountry.setText("zh_CN".equals(AppConfig.language)
                ? SpUtils.getString(AppConfig.LOGIN_FILE, "logincnname", "中国")
                : SpUtils.getString(AppConfig.LOGIN_FILE, "loginenname", "China"));
        binding.loginCode.setText("+" + SpUtils.getString(AppConfig.LOGIN_FILE, "loginac", AppConfig.countryCode));
        binding.tvUsePrivacyPolicy.setText(R.string.tv_login_agree_policy);
        for (View social : new View[]{binding.loginFb, binding.loginQq, binding.loginTiktok, binding.loginWechat}) {
            social.setVisibility(View.GONE);
        }
        for (View view : new View[]{binding.loginByCode, binding.loginGo, binding.loginPhonePwd,
                binding.loginAreaCountry, binding.loginCode, binding.registerCheck, binding.loginPhoneHint}) {
            view.setOnClickListener(this);
        }

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.getLoginSendMessageLiveData().observe(this, response -> {
            loadingDialog.dismiss();
            if (response != null && response.getCode() == 2000) {
                ToastUtil.showToastPosted(getString(R.string.code_send));
            } else {
                ToastUtil.showToastPosted(getString(R.string.login_error_sms) + (response == null ? "" : response.getCode()));
            }
        });
        viewModel.getLoginRegisterLiveData().observe(this, this::onSignedIn);
        // This observer doesn't dismiss the dialog itself. It starts the server-failure query
        // (type 1, saved system language, last account from "user0"), and that query's success or
        // failure observer dismisses it.
        viewModel.getLoginErrorLiveData().observe(this, error -> viewModel.getServerFailure(1,
                SpUtils.getString(AppConfig.LOGIN_FILE, "system_language", AppConfig.language),
                SpUtils.getString(AppConfig.LOGIN_FILE, "user0", ""), "441037771549708288"));
        viewModel.getLoginServerFailureLiveData().observe(this, failure -> {
            loadingDialog.dismiss();
            // The notice text is taken only when both the answer and its proclamation exist;
            // missing or empty text falls back to the generic notice.
            String notice = failure == null || failure.getProclamation() == null ? null : failure.getProclamation().getContent();
            ToastUtil.showToastPosted(TextUtils.isEmpty(notice) ? getString(R.string.net_noperfect) : notice);
        });
        viewModel.getLoginPhoneErrorLiveData().observe(this, error -> {
            loadingDialog.dismiss();
            ToastUtil.showToastPosted(getString(R.string.net_err));
        });
    }

    private String phone() {
        // Spaces are removed, so "555 123 4567" is sent as "5551234567".
        return binding.etPhone.getText().toString().replace(" ", "").trim();
    }

    private String areaCode() {
        return binding.loginCode.getText().toString().replace("+", "");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.loginPhonePwd) {
            startActivity(new Intent(this, LoginByPwdActivity.class));
        } else if (v == binding.loginAreaCountry || v == binding.loginCode) {
            startActivityForResult(new Intent(this, CountryCodeActivity.class), AREA);
        } else if (v == binding.loginPhoneHint) {
            binding.etPhone.setText("");
        } else if (v == binding.registerCheck) {
            isCheck = !isCheck;
            // The tag mirrors the ticked state as "on" or "off" alongside the image swap.
            binding.registerCheck.setTag(isCheck ? "on" : "off");
            binding.registerCheck.setImageResource(isCheck ? R.mipmap.login_btn_check_pre : R.mipmap.login_btn_check);
        } else if (!isCheck) {
            ToastUtil.showToastPosted(getString(R.string.enter_to_agree));
        } else if (TextUtils.isEmpty(phone())) {
            ToastUtil.showToastPosted(getString(R.string.registe_nona));
        } else if (v == binding.loginByCode) {
            loadingDialog.show();
            // Sends the code to the phone with null e-mail, ticket and random string, source type
            // 0 and business type 1; the answer arrives in the send-message observer.
            viewModel.sendMessage(phone(), null, areaCode(), null, null, 0, 1);
        } else if (v == binding.loginGo) {
            String code = binding.etVn.getText().toString().trim();
            // An empty code is refused before the dialog opens, so the dialog is never left up
            // without a request.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToastPosted(getString(R.string.Err_USER_NULL));
                return;
            }
            loadingDialog.show();
            // Sends the app type and version, OS release, brand and model, the saved login code
            // and the device id along with the phone and code; the answer goes to onSignedIn.
            viewModel.loginRegister(phone(), code, areaCode(), "Android", "5.7.3", Build.VERSION.RELEASE,
                    Build.BRAND + " " + Build.MODEL,
                    SpUtils.getString(AppConfig.LOGIN_FILE, "logincode", AppConfig.defaultLoginCode),
                    AppUtil.getUniqueDeviceId());
        }
    }

    private void onSignedIn(LoginRegisterResponse response) {
        loadingDialog.dismiss();
        // Code 5002 shows the wrong-code text. Any other failing code shows message and code run
        // together, and a null answer shows an empty toast.
        if (response == null || response.getCode() != 2000) {
            ToastUtil.showToastPosted(response != null && response.getCode() == 5002
                    ? getString(R.string.login_error_code) : (response == null ? "" : response.getMsg() + response.getCode()));
            return;
        }
        // The session goes into AppConfig first, since the thread below reads userId and idmToken
        // from there.
        AppConfig.accessToken = response.getAccess_token();
        AppConfig.idmToken = response.getIdm_token();
        AppConfig.userId = response.getUser_id();
        AppConfig.logoutTime = response.getLogout_time();
        // The user name is the phone read again from the field when the answer arrives.
        AppConfig.userName = phone();
        // The native login runs on a new thread, off the main thread, with the saved region domain
        // and login code.
        new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken,
                SpUtils.getString(AppConfig.LOGIN_FILE, "logincounty", AppConfig.defaultDomain),
                SpUtils.getString(AppConfig.LOGIN_FILE, "logincode", AppConfig.defaultLoginCode))).start();
        // Saved in one commit. The user id goes under both "user_id" and "USER_ID", and the phone
        // under "user0", which the server-failure query sends as the account.
        SpUtils.edit(AppConfig.LOGIN_FILE)
                .putString("idm_token", response.getIdm_token())
                .putString("access_token", response.getAccess_token())
                .putString("user_id", response.getUser_id())
                .putString("USER_ID", response.getUser_id())
                .putString("refresh_id", response.getRefresh_id())
                .putString("refresh_code", response.getRefresh_code())
                .putString("user0", AppConfig.userName)
                .commit();
        LoginPageManager.setLoginRememberType(2);
        PushManager2.getInstance().clearTarget();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data replaces both labels; the country name follows the same language rule
        // as in onCreate.
        if (requestCode == AREA && data != null) {
            binding.loginAreaCountry.setText(data.getStringExtra("zh_CN".equals(AppConfig.language) ? "cns_name" : "ens_name"));
            binding.loginCode.setText(data.getStringExtra("ac"));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is destroyed and the activity is taken off the app's list before
        // super.onDestroy.
        loadingDialog.destroy();
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        super.onDestroy();
    }
}
