/*
 * Runs the forgotten-password flow on one screen in three steps. Get-code sends a code to the
 * account, and verify checks that code. On success the verification part gives way to the reset
 * part, whose confirm posts the new password straight to the password-reset URL. The typed account
 * counts as an e-mail when it contains "@" and as a phone otherwise. The calling code comes from
 * the code label, filled from the saved sign-in settings or from CountryCodeActivity. Both helpers
 * are built with this activity, which implements the two callback interfaces they answer through,
 * and both are cleared in onDestroy.
 */
package com.sellalio.camera.activity.enter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.databinding.ActivityForgotBinding;

import app.api3.FindPwdHelper;
import app.api3.ForgotPasswordHelper;
import app.api3.SessionHelper;
import app.callback3.FindPwdCallback;
import app.callback3.NewUserCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.SpUtils;
import app.util.ToastUtil;
import okhttp3.Call;

/**
 * Forgotten password: a code is sent to the account's phone or e-mail (ForgotPasswordHelper), the
 * code is checked (FindPwdHelper), then the new password is set, typed twice.
 */
public class ForgotActivity extends AppCompatActivity implements View.OnClickListener, NewUserCallback, FindPwdCallback {

    /**
     * Request code for CountryCodeActivity; onActivityResult acts only on a result under this
     * code.
     */
    private static final int AREA = 1;

    private ActivityForgotBinding binding;
    private ForgotPasswordHelper codeSender;
    private FindPwdHelper codeChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginCode.setText("+" + SpUtils.getString(AppConfig.LOGIN_FILE, "loginac", AppConfig.countryCode));
        // The reset part stays hidden until onFindPwdSuc reports the code as checked, so the
        // password step can't be reached before the check.
        binding.resetPwd.setVisibility(View.GONE);
        codeSender = new ForgotPasswordHelper(this);
        codeChecker = new FindPwdHelper(this);
        for (View view : new View[]{binding.ivBack, binding.loginCode, binding.forgotClear, binding.forgotGetCode,
                binding.forgotVeriafyOk, binding.veriafyOk}) {
            view.setOnClickListener(this);
        }
    }

    private String account() {
        return binding.forgotPhone.getText().toString().trim();
    }

    private String email() {
        return account().contains("@") ? account() : null;
    }

    private String phone() {
        return account().contains("@") ? null : account();
    }

    /**
     * Strips the "+" that the label shows, so "+86" becomes "86".
     */
    private String countryCode() {
        return binding.loginCode.getText().toString().replace("+", "");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.loginCode) {
            startActivityForResult(new Intent(this, CountryCodeActivity.class), AREA);
        } else if (v == binding.forgotClear) {
            binding.forgotPhone.setText("");
        } else if (TextUtils.isEmpty(account())) {
            ToastUtil.showToastPosted(getString(R.string.Err_USER_NULL));
        } else if (v == binding.forgotGetCode) {
            codeSender.findPassword(email(), null, phone(), AppConfig.locale);
        } else if (v == binding.forgotVeriafyOk) {
            // Checks the typed code; on success onFindPwdSuc swaps the verification part for the
            // reset part.
            codeChecker.findPassword(email(), countryCode(), phone(), binding.forgotCode.getText().toString().trim());
        } else if (v == binding.veriafyOk) {
            resetPassword();
        }
    }

    private void resetPassword() {
        String password = binding.restPwds1.getText().toString().trim();
        // Both fields are compared after trimming, so "abc " matches " abc". An empty first field
        // is refused even when the second field is also empty.
        if (TextUtils.isEmpty(password) || !password.equals(binding.restPwds2.getText().toString().trim())) {
            ToastUtil.showToastPosted(getString(R.string.app_pwd_tipchange));
            return;
        }
        // The body repeats the e-mail/phone split and carries the code typed in the verification
        // step, along with the new password.
        JSONObject body = new JSONObject();
        body.put("app_key", "YOUR_APP_KEY");
        body.put("app_secret", "YOUR_APP_SECRET");
        body.put("email", email());
        body.put("phone", phone());
        body.put("country_code", countryCode());
        body.put("captcha", binding.forgotCode.getText().toString().trim());
        body.put("password", password);
        HttpRequestBuilder.postString().mediaType(SessionHelper.JSON_TYPE).url(ApiUrls.passwordResetUrl)
                .content(body.toJSONString()).build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToastPosted(getString(R.string.net_err));
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // 2000 is the cloud's success code; on success the saved value under
                        // "pwd0" is emptied before the screen closes.
                        if (response != null && response.getCode() == 2000) {
                            SpUtils.putString(AppConfig.LOGIN_FILE, "pwd0", "");
                            finish();
                        } else {
                            // A null answer shows the network error. Otherwise the message and
                            // code run together, e.g. msg "Code error" with code 5002 shows "Code
                            // error5002".
                            ToastUtil.showToastPosted(response == null ? getString(R.string.net_err) : response.getMsg() + response.getCode());
                        }
                    }
                });
    }

    @Override
    public void onSuccNew(BaseBean bean) {
        // Code 2000 means the code was sent. Any other answer shows the SMS error, with the code
        // appended only when there is an answer.
        ToastUtil.showToastPosted(bean != null && bean.getCode() == 2000 ? getString(R.string.code_send)
                : getString(R.string.login_error_sms) + (bean == null ? "" : bean.getCode()));
    }

    @Override
    public void onErrorNew(String msg) {
        ToastUtil.showToastPosted(getString(R.string.net_err));
    }

    @Override
    public void onFindPwdSuc(BaseBean status) {
        // The account field and the code field keep their text, and resetPassword reads both
        // again.
        binding.verification.setVisibility(View.GONE);
        binding.resetPwd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFindPwdFailed(String err) {
        // A null error falls back to the generic verification-failed text.
        ToastUtil.showToastPosted(err == null ? getString(R.string.verification_code_failed) : err);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pick that carries "ac" changes the label, so leaving the country list without a
        // pick keeps the current code.
        if (requestCode == AREA && data != null && data.getStringExtra("ac") != null) {
            binding.loginCode.setText(data.getStringExtra("ac"));
        }
    }

    @Override
    protected void onDestroy() {
        codeSender.clear2();
        codeChecker.clear2();
        super.onDestroy();
    }
}
