package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.ForgotActivity;
import androidx.appcompat.app.AppCompatActivity;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.databinding.ActivityInfoBinding;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.resources.SdkLogoutManager;
import app.util.AppConfig;
import app.util.SpUtils;
import app.util.ToastUtil;
import login2.LoginPageManager;
import logout.LogoutPresenter;
import logout.LogoutView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The account screen, opened from the "me" row of the personal page (PersonalFragment, request 100):
 * the account's name, phone and email; changing the password; deleting the account (a code is sent,
 * then the deletion is asked with it: LogoutPresenter's requestLogoutCode asks for the code and
 * requestLogout sends it); and signing out, which logs the camera SDK
 * out, clears the stored session and returns to the sign-in page. Its static instance lets
 * ActivityStack close it when the app goes back to sign-in.
 */
public class InfoActivity extends AppCompatActivity implements LogoutView {

    public static InfoActivity instance;

    private ActivityInfoBinding binding;
    private LogoutPresenter logoutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logoutPresenter = new LogoutPresenter(this);
        String nickname = getIntent().getStringExtra("nickname");
        String email = getIntent().getStringExtra("email");
        binding.meName.setText(TextUtils.isEmpty(nickname) ? AppConfig.userName : nickname);
        binding.meNumber.setText(SpUtils.getString(AppConfig.LOGIN_FILE, "user0", ""));
        binding.meEmail.setText(email);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.editPwd.setOnClickListener(v -> startActivity(new Intent(this, ForgotActivity.class)));
        binding.editCancel.setOnClickListener(v -> confirm(R.string.cancel_account_tip, this::requestDeletionCode));
        binding.infoQuit.setOnClickListener(v -> confirm(R.string.account_quit_tip, this::signOut));
    }

    private void confirm(int message, Runnable then) {
        new AlertDialog.Builder(this).setTitle(R.string.tip_tips).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> then.run()).show();
    }

    private RequestBody body(Map<String, String> fields) {
        return RequestBody.create(new Gson().toJson(fields), MediaType.parse("application/json; charset=utf-8"));
    }

    /** Account deletion, first step: the cloud sends a code to the account's phone or email. */
    private void requestDeletionCode() {
        Map<String, String> fields = new HashMap<>();
        fields.put("username", SpUtils.getString(AppConfig.LOGIN_FILE, "user0", ""));
        logoutPresenter.requestLogoutCode(body(fields));
    }

    /** Account deletion, second step: the code the user typed. */
    private void askCode() {
        android.widget.EditText code = new android.widget.EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.cancel_account_code).setView(code)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Map<String, String> fields = new HashMap<>();
                    fields.put("code", code.getText().toString().trim());
                    logoutPresenter.requestLogout(body(fields));
                }).show();
    }

    /** Signs out: the camera SDK logs out, the stored session is cleared, sign-in opens. */
    public void signOut() {
        new SdkLogoutManager().SdkLogout(() -> runOnUiThread(() -> {
            SpUtils.getEditor(AppConfig.LOGIN_FILE).putString("access_token", "").putString("idm_token", "")
                    .putString("pwd0", "").putString("refresh_code", "").putString("refresh_id", "").commit();
            AppConfig.accessToken = "";
            Intent intent = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.LOGIN_FILE, "logincode",
                    AppConfig.defaultLoginCode), this, 3);
            startActivity(intent);
            BaseApplication.getInstance().dataComponent.finishAllActivities();
            finish();
        }));
    }

    @Override
    public void onSuccessLogout(BaseBean bean) {
        if (bean != null && bean.getCode() == 2000) {
            ToastUtil.showToast(getString(R.string.cancel_account_done));
            signOut();
        } else {
            ToastUtil.showToast(bean == null ? "" : bean.getMsg());
        }
    }

    @Override
    public void onErrorLogout(String code) {
        ToastUtil.showToast(code);
    }

    @Override
    public void onSuccessLogoutGetCode(BaseBean bean) {
        if (bean != null && bean.getCode() == 2000) {
            askCode();
        } else {
            ToastUtil.showToast(bean == null ? "" : bean.getMsg());
        }
    }

    @Override
    public void onErrorLogoutGetCode(String code) {
        ToastUtil.showToast(code);
    }

    @Override
    protected void onDestroy() {
        logoutPresenter.onFinish();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
