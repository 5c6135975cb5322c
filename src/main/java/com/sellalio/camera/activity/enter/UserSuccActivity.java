/*
 * Shows the closing screen of the register flow and of the flow named by the other text pair; a
 * tap logs in with the credentials saved under Info_Login. onCreate picks the screen texts from
 * the isRegister extra and creates the loading dialog and the LoginPresenter. The presenter
 * answers through onLoginSuccess or onLoginFail. A failed login or a result code other than 2000
 * sends the user to LoginByPhoneActivity. A 2000 code stores the tokens in AppConfig and
 * preferences, starts the native MNJni login on a new thread, opens HomeActivity and finishes the
 * login screens.
 */
package com.sellalio.camera.activity.enter;

import MNSDK.MNJni;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.LoginByOverSeaActivity;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.enter.login.LoginByPwdActivity;
import com.sellalio.camera.activity.enter.login.LoginUMPhoneActivity;
import com.sellalio.camera.bean.LoginBeanInfo;

import app.login2.LoginContract;
import app.login2.LoginPresenter;
import login.LoginView;
import login2.LoginPageManager;
import app.popup.LoadingDialog;
import app.push.PushManager2;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;

/**
 * 结束页
 * 当注册登录时，点去登录，然后进行登录
 */
public class UserSuccActivity extends AppCompatActivity implements LoginView {
    /**
     * Set only when the button is tapped. onLoginSuccess copies it into AppConfig.userName.
     */
    private String mUser;
    /**
     * Read from preferences along with mUser on each tap and passed straight to the presenter.
     */
    private String mPwd;
    private static final String TAG = "UserSuccActivity";
    private LoadingDialog mLoadingDialog;
    private LoginContract loginPresenter;

    @OnClick(R.id.succ_go)
    public void onClick() {
        // When AppUtil.isFastClick returns true the tap is dropped before any dialog or request.
        if (AppUtil.isFastClick()){
            return;
        }
        if (mLoadingDialog!=null)
            mLoadingDialog.show();
        // Missing keys yield empty strings, so with nothing saved the presenter is still called
        // with "" for both user and password.
        mUser= SpUtils.getString("Info_Login",
                "user0", "");
        mPwd= SpUtils.getString("Info_Login",
                "pwd0", "");
        loginPresenter.login(mUser,mPwd);
    }

    @BindView(R.id.succ_tip)
    public TextView succTip;
    @BindView(R.id.succ_go)
    public Button succGo;
    public boolean isRegister=false;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersucc);
        ButterKnife.bind(this);
        // Defaults to false when the extra is absent, which shows the else branch's texts.
        isRegister=getIntent().getBooleanExtra("isRegister",false);
        if(isRegister){
            succTip.setText(getString(R.string.enter_r_succ));
            succGo.setText(getString(R.string.enter_go_succ));
        }else {
            succTip.setText(getString(R.string.enter_rego_succ));
            succGo.setText(getString(R.string.enter_repwd_succ));
        }
        mLoadingDialog = new LoadingDialog(this);
        // Set in onCreate, before any tap can reach onClick, which calls it without a null check.
        loginPresenter =new LoginPresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the shared AppConfig.clickEnabled flag each time this screen stops.
        AppConfig.clickEnabled = true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the destroyed
        // activity window.
        if(mLoadingDialog!=null){
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onLoginFail(String err) {
        // Any exception while switching screens is caught and printed, so a failure part way can
        // leave this activity open.
        try {
            if (mLoadingDialog != null)
                mLoadingDialog.dismiss();
            Intent rawHomeIntent = new Intent(UserSuccActivity.this, LoginByPhoneActivity.class);
            // Finishes LoginByPwdActivity through the application's dataComponent so it is not
            // left in the back stack behind LoginByPhoneActivity.
            BaseApplication.getInstance().dataComponent.finishActivity(LoginByPwdActivity.class.getName());
            startActivity(rawHomeIntent);
            finish();
            overridePendingTransition(R.anim.activity_stay, R.anim.activity_close);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginSuccess(LoginBeanInfo bean) {
        // A null bean takes neither branch, so no screen change happens.
        if (bean != null) {
            if (null != mLoadingDialog) {
                mLoadingDialog.dismiss();
            }
            // Any code other than 2000 is handled like onLoginFail: back to LoginByPhoneActivity
            // with LoginByPwdActivity finished.
            if (bean.getCode() != 2000) {
                Intent rawHomeIntent = new Intent(UserSuccActivity.this, LoginByPhoneActivity.class);
                BaseApplication.getInstance().dataComponent.finishActivity(LoginByPwdActivity.class.getName());
                startActivity(rawHomeIntent);
                finish();
                overridePendingTransition(R.anim.activity_stay, R.anim.activity_close);
            } else {
                Logger.log(TAG, "", "........ UserSuccActivity onResponse:" + bean.getCode());
                String accessToken = bean.getAccess_token();
                // A null token becomes "" so AppConfig and the saved preference hold an empty
                // string, not null.
                if (accessToken == null) {
                    accessToken = "";
                }
                String userId = bean.getUser_id();
                AppConfig.accessToken = accessToken;
                AppConfig.idmToken = bean.getIdm_token();
                AppConfig.userId = userId;
                // The same user id is written to both userId and uid.
                AppConfig.uid = userId;
                AppConfig.userName = mUser;
                //开启登录线程
                new Thread(() -> {
                    // Runs on a new thread and reads AppConfig.userId and idmToken set just above;
                    // country and code fall back to AppConfig's defaults when not saved.
                    String testInfo = AppConfig.userId + " | "
                            + SpUtils.getString(AppConfig.loginSpName, "logincounty", AppConfig.defaultLoginCountry) + " | "
                            + SpUtils.getString(AppConfig.loginSpName, "logincode", AppConfig.defaultLoginCode);
                    Logger.log(TAG, "", "........ UserSuccActivity  MNJni.Login:" + testInfo);
                    MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.loginSpName, "logincounty", AppConfig.defaultLoginCountry),
                            SpUtils.getString(AppConfig.loginSpName, "logincode", AppConfig.defaultLoginCode));
                }).start();

                SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
                editor.putString("idm_token", bean.getIdm_token());
                editor.putString("access_token", accessToken);
                editor.putString("user_id", userId);
                // The user id is saved under both user_id and USER_ID, and commit writes
                // synchronously before HomeActivity is started.
                editor.putString("USER_ID", userId);
                editor.commit();
                LoginPageManager.setLoginRememberType(3);
                PushManager2.getInstance().clearTarget();

                // HomeActivity is started first; then LoginByPwd, LoginByPhone, LoginByOverSea,
                // LoginUMPhone and this activity are finished so Back cannot return to them.
                startActivity(new Intent(UserSuccActivity.this, HomeActivity.class));
                BaseApplication.getInstance().dataComponent.finishActivity(LoginByPwdActivity.class.getName());
                BaseApplication.getInstance().dataComponent.finishActivity(LoginByPhoneActivity.class.getName());
                BaseApplication.getInstance().dataComponent.finishActivity(LoginByOverSeaActivity.class.getName());
                BaseApplication.getInstance().dataComponent.finishActivity(LoginUMPhoneActivity.class.getName());
                finish();
            }
        }
    }
}
