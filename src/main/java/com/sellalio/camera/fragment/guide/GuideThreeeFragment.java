/*
 * Final guide page whose start button logs the user in from stored credentials and then opens
 * HomeActivity, or falls back to the login page. A click prefers the saved refresh_code with
 * AutoRefreshHelper, and otherwise uses the saved user0/pwd0 pair with LoginHelper. Each helper
 * reports back through the callbacks this class implements. On code 2000 the callbacks copy the
 * tokens and user id into AppConfig statics and the "Info_Login" preferences, start MNJni.Login on
 * a worker thread, clear the push target and finish the host activity. Any other result goes to
 * initGoLogin. The click gate is the static AppConfig.loginClickable, so it is process-wide rather
 * than per fragment.
 */
package com.sellalio.camera.fragment.guide;

import MNSDK.MNJni;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AutoRefreshBean;
import com.sellalio.camera.bean.LoginBeanInfo;

import app.api3.AutoRefreshHelper;
import app.api3.LoginHelper;
import app.callback3.AutoRefreshCallback;
import app.callback3.LoginCallback;
import app.push.PushManager2;
import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import login2.LoginPageManager;

public class GuideThreeeFragment extends Fragment implements View.OnClickListener, LoginCallback, AutoRefreshCallback {

    private View view;

    private ImageView ivTip;

    private Button btnGo;
    private ImageView ivPoint;


    private LoginHelper loginHelper;
    private AutoRefreshHelper loginPhoneAutoRefreshHelper;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.three_guide, null);
            ivTip = view.findViewById(R.id.guide_img);
            btnGo = view.findViewById(R.id.guide_btn_start);
            ivPoint = view.findViewById(R.id.guide_point);
            ivTip.setImageResource(R.mipmap.guide_3);
            ivPoint.setVisibility(View.GONE);
            btnGo.setVisibility(View.VISIBLE);
            btnGo.setOnClickListener(this);
            // Created once together with the view, whereas the password helper is created per
            // click below.
            loginPhoneAutoRefreshHelper = new AutoRefreshHelper(this);
        }

        return view;
    }

    @Override
    public void onClick(View v) {

        if (getActivity() == null) return;
        if (!AppConfig.loginClickable) {
            return;
        }
        // Closing the gate before the request starts drops repeat taps until a callback or onStop
        // reopens it.
        AppConfig.loginClickable = false;


        String token = SpUtils.getString("Info_Login", "refresh_code", "");

        // A non-empty refresh_code takes precedence, and the password pair is read only when it is
        // missing.
        if (!TextUtils.isEmpty(token)) //refresh_code登录
        {
            loginPhoneAutoRefreshHelper.autoRefreshLogin(SpUtils.getString("Info_Login", "refresh_code", ""), SpUtils.getString("Info_Login", "refresh_id", ""));
        } else  //user  pwd登录
        {
            String user = SpUtils.getString("Info_Login", "user0", "");
            String pwd = SpUtils.getString("Info_Login", "pwd0", "");
            // With either part missing, no request is sent and the login page opens at once. The
            // gate stays closed until onStop.
            if ("".equals(user) || "".equals(pwd)) {
                initGoLogin();
                return;
            }
            // A fresh helper per click replaces the earlier reference, so onDestroy clears only
            // the latest one.
            loginHelper = new LoginHelper(this);
            loginHelper.login(user, pwd);
        }

    }

    private void initGoLogin() {
        // The login page gets the saved logincode, or AppConfig.DEFAULT_LOGIN_CODE when none is
        // saved. The host is finished so going back does not return to the guide.
        Intent intent = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.COUNTY, "logincode", AppConfig.DEFAULT_LOGIN_CODE), getActivity(), 0);
        intent.putExtra("netispoor", "null");
        startActivity(intent);

        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loginHelper is null unless the password path ran, hence the check.
        if (loginHelper != null) {
            loginHelper.clear2();
        }
        if (loginPhoneAutoRefreshHelper != null) loginPhoneAutoRefreshHelper.clear2();
    }

    @Override
    public void onSucc(LoginBeanInfo loginBeanInfo) {
        // The gate reopens first, so even a null or failed response lets the button be pressed
        // again. A null response leaves the user on this page.
        AppConfig.loginClickable = true;
        if (loginBeanInfo == null) return; //空指针
        int code = loginBeanInfo.getCode();
        if (code != 2000) { //登录不成功
            initGoLogin();
            return;
        }
        String access_token_2 = loginBeanInfo.getAccess_token();
        // A missing access token is stored as an empty string in both AppConfig and preferences.
        if (access_token_2 == null) {
            access_token_2 = "";
        }
        String user_id = loginBeanInfo.getUser_id();
        AppConfig.accessToken = access_token_2;
        AppConfig.idmToken = loginBeanInfo.getIdm_token();

        AppConfig.userId = user_id;
        AppConfig.loginUserId = user_id;
        // userId and idmToken are assigned before start(), which makes those writes visible to the
        // worker thread that reads them.
        new Thread(() -> {
            MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.COUNTY, "logincounty", AppConfig.DEFAULT_LOGIN_COUNTY), SpUtils.getString(AppConfig.COUNTY, "logincode", AppConfig.DEFAULT_LOGIN_CODE));
            Logger.debug("Info_Login", SpUtils.getString(AppConfig.COUNTY, "logincounty", AppConfig.DEFAULT_LOGIN_COUNTY) + ";;" + SpUtils.getString(AppConfig.COUNTY, "logincode", AppConfig.DEFAULT_LOGIN_CODE));
        }).start();


        // Persisting happens before the attachment check below, so tokens are saved even if the
        // fragment has lost its activity. In that case only navigation is skipped.
        SpUtils.putString("Info_Login", "access_token", access_token_2);
        SpUtils.putString("Info_Login", "user_id", user_id);
        SpUtils.putString("Info_Login", "USER_ID", user_id);
        AppConfig.userName = SpUtils.getString("Info_Login", "user0", "");

        if (getActivity() == null) return;
        // Password login records remember type 3, while the refresh path records 2.
        LoginPageManager.setLoginRememberType(3);

        //清除上次的push
        PushManager2.getInstance().clearTarget();

        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    @Override
    public void onErrorLogin(String msg) {
        AppConfig.loginClickable = true;
        initGoLogin();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.loginClickable = true;
    }


    @Override
    public void onSuccAutoRefreshToLoginData(AutoRefreshBean autoRefreshBean) {
        // A null response returns without navigating and without changing the click gate.
        if (autoRefreshBean == null) return;
        int code = autoRefreshBean.getCode();
        if (code != 2000) { //登录不成功
            initGoLogin();
            return;
        }

        String access_token_2 = autoRefreshBean.getAccess_token();
        String idm_token = autoRefreshBean.getIdm_token();
        String refresh_code = autoRefreshBean.getRefresh_code();
        String refresh_id = autoRefreshBean.getRefresh_id();
        String user_id = autoRefreshBean.getUser_id();
        // All six keys, including the refresh_code and refresh_id from the response, go through
        // one editor. commit() writes them synchronously before the login continues.
        SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
        editor.putString("idm_token", idm_token);
        editor.putString("access_token", access_token_2);
        editor.putString("user_id", user_id);
        editor.putString("USER_ID", user_id);
        editor.putString("refresh_id", refresh_id);
        editor.putString("refresh_code", refresh_code);
        editor.commit();

        AppConfig.accessToken = access_token_2;
        AppConfig.idmToken = idm_token;
        AppConfig.userId = user_id;
        AppConfig.loginUserId = user_id;
        new Thread(() -> {
            // the token is masked so it does not end up in the log
            String introinfo = AppConfig.userId + " | " + "***" + " | " + SpUtils.getString(AppConfig.COUNTY, "logincounty", AppConfig.DEFAULT_LOGIN_COUNTY) + " | " + SpUtils.getString(AppConfig.COUNTY, "logincode", AppConfig.DEFAULT_LOGIN_CODE);
            Logger.log("GuidePageActivity", "", "........ 自动登陆成功  MNJni.Login:" + introinfo);
            MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.COUNTY, "logincounty", AppConfig.DEFAULT_LOGIN_COUNTY), SpUtils.getString(AppConfig.COUNTY, "logincode", AppConfig.DEFAULT_LOGIN_CODE));
        }).start();

        // userName still comes from the stored user0, which may be empty on a refresh-only login.
        AppConfig.userName = SpUtils.getString("Info_Login", "user0", "");


        if (getActivity() == null) return;
        LoginPageManager.setLoginRememberType(2);
        //清除上次的push
        PushManager2.getInstance().clearTarget();

        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    @Override
    public void onErrorAutoRefreshToLoginData(String msg) {
        initGoLogin();
    }
}
