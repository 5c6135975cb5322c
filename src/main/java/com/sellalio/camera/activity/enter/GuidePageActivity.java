/*
 * Guide screen that pages through three intro fragments and, when the start button is tapped,
 * tries to sign the user in without the login form. It tries a stored refresh code first through
 * AutoRefreshHelper, then a stored user name and password through LoginHelper. With neither, the
 * user is sent to the login page. Both helpers report back through the callbacks implemented here.
 * A response with code 2000 saves the tokens, sets the AppConfig globals, starts the native login
 * on a worker thread and opens HomeActivity, while any other outcome falls back to the login page.
 */
package com.sellalio.camera.activity.enter;

import MNSDK.MNJni;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.FragmentPageAdapter;
import com.sellalio.camera.bean.AutoRefreshBean;
import com.sellalio.camera.bean.LoginBeanInfo;
import com.sellalio.camera.fragment.guide.GuideOneFragment;
import com.sellalio.camera.fragment.guide.GuideThreeeFragment;
import com.sellalio.camera.fragment.guide.GuideTwoFragment;

import app.callback3.AutoRefreshCallback;
import app.callback3.LoginCallback;

import app.api3.AutoRefreshHelper;
import app.api3.LoginHelper;

import app.push.PushManager2;

import login2.LoginPageManager;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtil;

public class GuidePageActivity extends FragmentActivity implements LoginCallback, AutoRefreshCallback {
    /**
     * Name of the preferences file that holds the first-launch flag; isNewFirst is the key inside
     * it.
     */
    private static final String SHARE_PATH = "isFirst";
    private static final String isNewFirst = "isNewFirst";
    @BindView(R.id.activity_guide_lay)
    public FrameLayout activityGuideLay;
    public FragmentPageAdapter fragmentPageAdapter;
    private GuideOneFragment guideOneFragment;
    private GuideThreeeFragment guideThreeeFragment;
    private GuideTwoFragment guideTwoFragment;
    /**
     * Read in onCreate, with a default of true when the flag was never stored.
     */
    public boolean isFirst;
    private LoginHelper loginHelper;
    private AutoRefreshHelper loginPhoneAutoRefreshHelper;
    @BindView(R.id.guide_viewPager)
    public ViewPager pager;
    private List<Fragment> mFrameList = new ArrayList<>();
    /**
     * Blocks repeat taps while a sign-in attempt is running; it is set back to true when a login
     * result arrives or the login page is opened.
     */
    private boolean isClick = true;

    private void initDatas() {
        this.guideOneFragment = new GuideOneFragment();
        this.guideTwoFragment = new GuideTwoFragment();
        this.guideThreeeFragment = new GuideThreeeFragment();
        this.mFrameList.add(this.guideOneFragment);
        this.mFrameList.add(this.guideTwoFragment);
        this.mFrameList.add(this.guideThreeeFragment);
        // The order of fragments in mFrameList is the page order in the pager: one, two, three.
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), this.mFrameList);
        this.fragmentPageAdapter = fragmentPageAdapter;
        this.pager.setAdapter(fragmentPageAdapter);
    }

    /**
     * The generated binding also attaches this handler to the guide start button with a debounced
     * listener.
     */
    @OnClick({2131362791})
    public void onClick() {
        if (this.isClick) {
            this.isClick = false;
            // The refresh path returns right away, and its outcome arrives in
            // onSuccAutoRefreshToLoginData or onErrorAutoRefreshToLoginData.
            if (!TextUtils.isEmpty(SpUtils.getString("Info_Login", "refresh_code", ""))) {
                this.loginPhoneAutoRefreshHelper.autoRefreshLogin(SpUtils.getString("Info_Login", "refresh_code", ""), SpUtils.getString("Info_Login", "refresh_id", ""));
                return;
            }
            String user = SpUtils.getString("Info_Login", "user0", "");
            String pwd = SpUtils.getString("Info_Login", "pwd0", "");
            // Both values must be non-empty, so a stored user without a password goes straight to
            // the login page.
            if (!"".equals(user) && !"".equals(pwd)) {
                // A new helper is made for each attempt and kept in the field so onDestroy can
                // clear it.
                LoginHelper loginHelper = new LoginHelper(this);
                this.loginHelper = loginHelper;
                loginHelper.login(user, pwd);
            } else {
                initGoLogin();
            }
        }
    }

    private void initGoLogin() {
        this.isClick = true;
        // The saved login country code selects the login page, falling back to
        // AppConfig.defaultCountryCode when none is stored.
        Intent intent = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.countryPrefs, "logincode", AppConfig.defaultCountryCode), this, 0);
        intent.putExtra("netispoor", "null");
        startActivity(intent);
        // Finishing removes the guide from the back stack, so pressing back on the login page does
        // not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.isFirst = SpUtils.getBoolean(SHARE_PATH, isNewFirst, true);
        setContentView(R.layout.activity_guide);
        // Must follow setContentView so the bound views exist, and must precede the status bar
        // padding and initDatas, which use activityGuideLay and pager.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBar(this);
        StatusBarUtil.setPaddingForStatusBar(this, this.activityGuideLay);
        initDatas();
        // Created after the views are ready; onClick relies on it being non-null.
        this.loginPhoneAutoRefreshHelper = new AutoRefreshHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either helper may be in use, and loginHelper exists only after a password login was
        // attempted, hence the null checks.
        AutoRefreshHelper autoRefreshHelper = this.loginPhoneAutoRefreshHelper;
        if (autoRefreshHelper != null) {
            autoRefreshHelper.clear2();
        }
        LoginHelper loginHelper = this.loginHelper;
        if (loginHelper != null) {
            loginHelper.clear2();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, dataComponent is notified first when it exists. The default handling
        // still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && BaseApplication.getInstance().dataComponent != null) {
            BaseApplication.getInstance().dataComponent.exitAppNow();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSucc(LoginBeanInfo loginBeanInfo) {
        // Reset before the checks, so a null result leaves the start button usable again.
        this.isClick = true;
        if (loginBeanInfo != null) {
            // Code 2000 marks a successful login; any other code sends the user to the login form.
            if (loginBeanInfo.getCode() != 2000) {
                initGoLogin();
                return;
            }
            String access_token = loginBeanInfo.getAccess_token();
            // A missing access token is stored as an empty string, so the preferences never hold
            // null for this key.
            if (access_token == null) {
                access_token = "";
            }
            String user_id = loginBeanInfo.getUser_id();
            // The globals are set before the thread starts because the thread reads
            // AppConfig.userId and AppConfig.idmToken.
            AppConfig.accessToken = access_token;
            AppConfig.idmToken = loginBeanInfo.getIdm_token();
            AppConfig.userId = user_id;
            AppConfig.loginUserId = user_id;
            // MNJni.Login runs on a separate thread so the native call does not block the UI
            // thread; HomeActivity opens without waiting for it.
            new Thread(() -> {
                MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.countryPrefs, "logincounty", AppConfig.defaultCountry), SpUtils.getString(AppConfig.countryPrefs, "logincode", AppConfig.defaultCountryCode));
                Logger.i("Info_Login", SpUtils.getString(AppConfig.countryPrefs, "logincounty", AppConfig.defaultCountry) + ";;" + SpUtils.getString(AppConfig.countryPrefs, "logincode", AppConfig.defaultCountryCode));
            }).start();
            SharedPreferences.Editor editor = SpUtils.edit("Info_Login");
            editor.putString("idm_token", AppConfig.idmToken);
            editor.putString("access_token", access_token);
            editor.putString("user_id", user_id);
            // The user id is written under both the "user_id" and the "USER_ID" key.
            editor.putString("USER_ID", user_id);
            // commit writes synchronously, so the tokens are on disk before HomeActivity starts.
            editor.commit();
            // Type 3 is recorded for a password login here, while the refresh path records type 2.
            LoginPageManager.setLoginRememberType(3);
            AppConfig.userName = SpUtils.getString("Info_Login", "user0", "");
            PushManager2.getInstance().clearTarget();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onErrorLogin(String str) {
        initGoLogin();
    }

    @Override
    public void onSuccAutoRefreshToLoginData(AutoRefreshBean autoRefreshBean) {
        if (autoRefreshBean != null) {
            if (autoRefreshBean.getCode() != 2000) {
                initGoLogin();
                return;
            }
            String access_token = autoRefreshBean.getAccess_token();
            String idm_token = autoRefreshBean.getIdm_token();
            String refresh_code = autoRefreshBean.getRefresh_code();
            String refresh_id = autoRefreshBean.getRefresh_id();
            String user_id = autoRefreshBean.getUser_id();
            SharedPreferences.Editor edit = SpUtils.edit("Info_Login");
            edit.putString("idm_token", idm_token);
            edit.putString("access_token", access_token);
            edit.putString("user_id", user_id);
            edit.putString("USER_ID", user_id);
            // The new refresh id and code replace the ones just used, so the next automatic login
            // uses these.
            edit.putString("refresh_id", refresh_id);
            edit.putString("refresh_code", refresh_code);
            edit.commit();
            AppConfig.accessToken = access_token;
            AppConfig.idmToken = idm_token;
            AppConfig.userId = user_id;
            AppConfig.loginUserId = user_id;
            new Thread(() -> {
                String log = AppConfig.userId + " | " + SpUtils.getString(AppConfig.countryPrefs, "logincounty", AppConfig.defaultCountry) + " | " + SpUtils.getString(AppConfig.countryPrefs, "logincode", AppConfig.defaultCountryCode);
                Logger.log("GuidePageActivity", "", "........ 自动登陆成功  MNJni.Login:" + log);
                MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.countryPrefs, "logincounty", AppConfig.defaultCountry), SpUtils.getString(AppConfig.countryPrefs, "logincode", AppConfig.defaultCountryCode));
            }).start();
            AppConfig.userName = SpUtils.getString("Info_Login", "user0", "");
            LoginPageManager.setLoginRememberType(2);
            PushManager2.getInstance().clearTarget();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    @Override
    public void onErrorAutoRefreshToLoginData(String str) {
        initGoLogin();
    }
}
