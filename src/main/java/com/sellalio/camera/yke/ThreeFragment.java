/*
 * Drives a sign-in tab: in the mode where MainYkeActivity.comeType is 2 it retries an automatic
 * login from stored data, and otherwise it only opens the phone login screen. A retry runs
 * goNextLogin, then a domain-area query, then initPage, which either exchanges a stored refresh
 * code or logs in with a stored user and password. Success stores the tokens in the "Info_Login"
 * preferences and in AppConfig, starts the native MNJni login on a worker thread and opens
 * HomeActivity. Each failure bumps the shared MainYkeActivity.reLoginCountTip counter, and at
 * three or more the relogin button appears.
 */
package com.sellalio.camera.yke;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.bean.AutoRefreshBean;
import com.sellalio.camera.bean.CountryCodeBean;
import com.sellalio.camera.bean.DomainAreaBean;
import com.sellalio.camera.bean.LoginBeanInfo;
import com.sellalio.camera.dialog.CoutryTipDialog;

import listener.MainYeNetListener;

import app.callback3.AutoRefreshCallback;
import app.callback3.DomainAreaCallback;

import app.login2.LoginContract;
import app.login2.LoginPresenter;
import app.login2.LoginView;

import app.camera.support.CountryDomainManager;

import org.jetbrains.annotations.NotNull;

import app.resources.CommandTemplates;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import app.api3.AutoRefreshHelper;
import app.api3.DomainAreaHelper;

import app.popup.LoadingDialog;

/**
 * Acts as the callback target for the three async steps it starts, so each step's result comes
 * back into the methods below on this same instance.
 */
public class ThreeFragment extends Fragment implements DomainAreaCallback, AutoRefreshCallback, LoginView {

    /**
     * Cached across onCreateView calls so the inflated layout and its listeners are built only
     * once per fragment instance.
     */
    private View view;
    private RelativeLayout rlTitleLay;
    private LoadingDialog loadingDialog;
    private Button loginRelogin;
    private DomainAreaHelper domainAreaHelper;
    private AutoRefreshHelper loginPhoneAutoRefreshHelper;
    private LoginContract loginPresenter;
    private CoutryTipDialog coutryTipDialog;

    /**
     * Filled by goNextLogin from the "Info_Login" preferences and read later by initPage and the
     * success callbacks, so a retry must run goNextLogin before those paths.
     */
    public String user, pwd;


    @Nullable
    @Override
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_yk_nomal, container, false);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(getString(R.string.tab_3_context));
            rlTitleLay = view.findViewById(R.id.rl_title_lay);
            Button go = view.findViewById(R.id.login_go);

            loginRelogin = view.findViewById(R.id.login_relogin);
            // Mode 2 turns the page into a retry screen; loadingDialog is only created here, which
            // is why every later dismiss checks it for null.
            if (MainYkeActivity.comeType == 2) {
                go.setText(getText(R.string.dy_refresh));
                ImageView ivCenter = view.findViewById(R.id.image);
                ivCenter.setImageResource(R.mipmap.blank_img_overtime);
                TextView message_tv = view.findViewById(R.id.title);
                message_tv.setVisibility(View.VISIBLE);
                loadingDialog = new LoadingDialog(getContext());
                loadingDialog.setProgressColor(R.color.style_blue_2_color);
                // Keeps the relogin button visible when the view is rebuilt after three or more
                // failed attempts.
                if (MainYkeActivity.reLoginCountTip >= 3) {
                    loginRelogin.setVisibility(View.VISIBLE);
                }
            }
            go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps that come too fast so a double tap cannot start two login
                    // chains at once.
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    if (MainYkeActivity.comeType == 2) {
                        // Once three attempts have failed, the host listener is told to refresh
                        // the network as well as retrying, and the relogin escape is shown.
                        if (MainYkeActivity.reLoginCountTip >= 3) {
                            if (mListener != null) {
                                mListener.onNetRefresh();
                            }
                            loginRelogin.setVisibility(View.VISIBLE);
                        }
                        // The loading indicator stays up until a failure callback dismisses it or
                        // a success path leaves for another screen.
                        loadingDialog.showLoading();
                        goNextLogin();
                    } else {
                        //去登录界面
                        Intent intent = new Intent(getActivity(), LoginByPhoneActivity.class);
                        // Unlike goLogin, this path passes true and leaves the current activity
                        // running underneath the login screen.
                        intent.putExtra("isYk", true);
                        startActivity(intent);
                    }
                }
            });
            // Gives the user a way out of the retry loop by going straight to the login screen and
            // closing this activity.
            loginRelogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    //去登录界面
                    goLogin(false);
                }
            });
        }
        // A cached view may still be attached to the container from an earlier creation; it must
        // be detached before it is returned again, or adding it would fail because it already has
        // a parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Runs on every creation, not only the first, so the title bar gets its padding each time
        // the view is returned.
        StatusBarUtils.setTitleBarPadding(getActivity(), rlTitleLay);
        return view;
    }

    private void goNextLogin() {
        user = SpUtils.getString("Info_Login", "user0", "");
        pwd = SpUtils.getString("Info_Login", "pwd0", "");

        String sp_refresh_code = SpUtils.getString("Info_Login", "refresh_code", "");
        // Gives up only when both ways to log in are missing; for example, refresh_code "abc" with
        // an empty user still goes on to the domain query, using the empty user.
        if (TextUtils.isEmpty(sp_refresh_code) && (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd))) {
            goLogin(false);
        } else {
            // A new helper is made for each attempt, so onDestroy only clears the latest one.
            domainAreaHelper = new DomainAreaHelper(this);
            domainAreaHelper.queryDomainArea(user);
        }
    }

    /**
     * 跳转注册、登陆界面
     */
    private void goLogin(boolean gohome) {
        // Always called with false here; the activity is finished so that Back from the login
        // screen does not return to this page.
        Intent intent = new Intent(getActivity(), LoginByPhoneActivity.class);
        intent.putExtra("isYk", gohome);
        startActivity(intent);
        requireActivity().finish();
    }


    /**
     * Each helper and the presenter exists only if its step was reached, hence the null checks
     * before releasing them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (domainAreaHelper != null) {
            domainAreaHelper.clear2();
        }
        if (loginPhoneAutoRefreshHelper != null) {
            loginPhoneAutoRefreshHelper.clear2();
        }

        if (loginPresenter != null) {
            loginPresenter.onFinish();
        }

    }

    @Override
    public void onSuccDomainAreaData(DomainAreaBean domainAreaBean) {
        try {
            // Any code other than 2000 sends the user to manual login instead of retrying.
            if (domainAreaBean.getCode() == 2000) {
                Logger.debug(CommandTemplates.LOG_TAG, "Start 直接登录 域名响应===》" + System.currentTimeMillis());
                String last_domain_name = domainAreaBean.getLast_domain_name();
                // An empty last-used domain means there is nothing to compare, so login proceeds
                // on the current setting.
                if (last_domain_name == null || "".equals(last_domain_name)) {
                    Logger.i(CommandTemplates.LOG_TAG, "上次域名：null");
                    initPage();
                } else {
                    String currentDomain = SpUtils.getString(AppConfig.PRODUCT_CONFIG, "logincounty", "");
                    Logger.i(CommandTemplates.LOG_TAG, "当前域名:" + currentDomain + "上次域名：" + last_domain_name);
                    // The dialog appears only when both domains are known and differ; for example,
                    // current "" or current equal to last goes straight to initPage, while last
                    // "a" with current "b" asks the user.
                    if ("".equals(currentDomain) || last_domain_name.equals(currentDomain)) {
                        initPage();
                    } else {
                        //弹出弹窗
                        initPopDominDialog(domainAreaBean);
                    }
                }
            } else {
                goLogin(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both buttons end in initPage, so either answer continues the login; confirm first switches
     * the app to the area from the last login.
     */
    private void initPopDominDialog(DomainAreaBean domainAreaBean) {
        // The dialog is built once and reused on later calls; only show and the area names are
        // refreshed each time.
        if (coutryTipDialog == null) {
            coutryTipDialog = new CoutryTipDialog(getContext(), 2, new CoutryTipDialog.CountryTipListener() {
                @Override
                public void onConfirm() {
                    Logger.i(CommandTemplates.LOG_TAG, "选择上次登录记录进行登录操作");
                    // 按照上次记录更新域名   进行登录操作
                    if (domainAreaBean == null || domainAreaBean.getArea() == null) {
                        initPage();
                        return;
                    }
                    // Copies the returned area into the country-list bean type that
                    // CountryDomainManager.applyArea accepts.
                    CountryCodeBean.AreasBean dBean = new CountryCodeBean.AreasBean();
                    dBean.setDomain(domainAreaBean.getArea().getDomain());
                    dBean.setAc(domainAreaBean.getArea().getAc());
                    dBean.setCn_name(domainAreaBean.getArea().getCn_name());
                    dBean.setEn_name(domainAreaBean.getArea().getEn_name());
                    dBean.setNc(domainAreaBean.getArea().getNc());
                    // The area must be applied before initPage, because the login it starts is
                    // expected to use the newly selected domain.
                    CountryDomainManager.getInstance().applyArea(dBean);
                    initPage();
                }

                @Override
                public void onAreaSelected(CountryCodeBean.AreasBean areaData) {
                }

                @Override
                public void onCancel() {
                    initPage();
                }
            });
        }
        coutryTipDialog.show();
        coutryTipDialog.initButtons();
        // The dialog can only be closed with its buttons, so one of the listener paths always
        // resumes the login.
        coutryTipDialog.setCanceledOnTouchOutside(false);
        coutryTipDialog.setCancelable(false);
        // The first name is the area from the last login, and the second is the stored current
        // area, which falls back to the coun_china string when nothing is stored.
        if (domainAreaBean.getArea() != null) {
            String lan = AppConfig.systemLanguage;
            //如果是中文 显示中文名 如果是英文  显示英文名
            if ("zh_CN".equals(lan)) {
                coutryTipDialog.setAreaNames(domainAreaBean.getArea().getCn_name(), SpUtils.getString(AppConfig.PRODUCT_CONFIG, "logincnname", getString(R.string.coun_china)));
            } else {
                coutryTipDialog.setAreaNames(domainAreaBean.getArea().getEn_name(), SpUtils.getString(AppConfig.PRODUCT_CONFIG, "loginenname", getString(R.string.coun_china)));
            }
        }
    }

    /**
     * Prefers the refresh code over the password: with both stored, only the refresh exchange
     * runs.
     */
    private void initPage() {
        String sp_refresh_code = SpUtils.getString("Info_Login", "refresh_code", "");
        // Reads the refresh code again, because it may have changed since goNextLogin checked it.
        if (!TextUtils.isEmpty(sp_refresh_code)) {
            Logger.debug(CommandTemplates.LOG_TAG, "AutoRefreshToLoginData==>" + System.currentTimeMillis());
            loginPhoneAutoRefreshHelper = new AutoRefreshHelper(this);
            loginPhoneAutoRefreshHelper.autoRefreshLogin(SpUtils.getString("Info_Login", "refresh_code", ""), SpUtils.getString("Info_Login", "refresh_id", ""));
        } else if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
            goLogin(false);
        } else {
            Logger.i(CommandTemplates.LOG_TAG, "Start 直接登录 登录请求===》" + System.currentTimeMillis());
            // A new presenter is made for each attempt; onDestroy finishes only the last one.
            loginPresenter = new LoginPresenter(this);
            loginPresenter.login(user, pwd);
        }
    }


    /**
     * All three failure callbacks share the same pattern: dismiss the loading indicator, show a
     * network toast and add one to reLoginCountTip, so the third failure from any step arms the
     * relogin button.
     */
    @Override
    public void onErrorDomainArea(String msg) {
        try {
            // Returns early when the fragment is detached, because getString needs an attached
            // fragment.
            if (!this.isAdded()) {
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorAutoRefreshToLoginData(String msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A response that is null or has a code other than 2000 goes to manual login; on code 2000 the
     * new tokens are saved and the user is sent home.
     */
    @Override
    public void onSuccAutoRefreshToLoginData(AutoRefreshBean data) {
        try {
            if (data != null) {
                if (data.getCode() == 2000) {
                    String access_token = data.getAccess_token();
                    String idm_token = data.getIdm_token();
                    String refresh_code = data.getRefresh_code();
                    String refresh_id = data.getRefresh_id();
                    String user_id = data.getUser_id();

                    // Saves the new refresh_code and refresh_id returned by the server, so the
                    // next automatic login uses these values rather than the ones just spent.
                    SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
                    editor.putString("idm_token", idm_token);
                    editor.putString("access_token", access_token);
                    editor.putString("user_id", user_id);
                    editor.putString("USER_ID", user_id);
                    editor.putString("refresh_id", refresh_id);
                    editor.putString("refresh_code", refresh_code);
                    // commit writes synchronously, so the preferences are on disk before goHome
                    // finishes this activity.
                    editor.commit();

                    AppConfig.ACCESS_TOKEN_CLOUD = access_token;
                    AppConfig.idm_token_cloud = idm_token;
                    AppConfig.USER_ID_CLOUD = user_id;
                    AppConfig.USER_ID_NO_XXX_CLOUD = user_id;
                    // The user name comes from goNextLogin and is empty when only a refresh code
                    // was stored.
                    AppConfig.USER_NAME_NO_XXX_CLOUD = user;
                    AppConfig.LOGOUT_TIME = data.getLogout_time();

                    // The native login runs off the main thread and reads the AppConfig values
                    // just set; it falls back to MN_DOMAIN and MN_AREA_CODE when no login country
                    // or code is stored.
                    new Thread(() -> {
                        MNJni.Login(AppConfig.USER_ID_CLOUD, AppConfig.idm_token_cloud, SpUtils.getString(AppConfig.PRODUCT_CONFIG, "logincounty", AppConfig.MN_DOMAIN), SpUtils.getString(AppConfig.PRODUCT_CONFIG, "logincode", AppConfig.MN_AREA_CODE));
                    }).start();
                    // Navigation does not wait for the native login thread to finish.
                    goHome();


                } else {
                    goLogin(false);
                }
            } else {
                goLogin(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the refresh-success path, but only tokens and user ids are saved; the stored refresh
     * code and id are left as they were.
     */
    @Override
    public void onLoginSuccess(LoginBeanInfo data) {
        if (data != null) {
            try {
                Logger.debug(CommandTemplates.LOG_TAG, "Start 直接登录 登录响应===》" + System.currentTimeMillis());
                if (data.getCode() == 2000) {
                    //跳转至主页
                    String access_token = data.getAccess_token();
                    String user_id = data.getUser_id();

                    AppConfig.ACCESS_TOKEN_CLOUD = access_token;
                    AppConfig.idm_token_cloud = data.getIdm_token();
                    AppConfig.USER_ID_CLOUD = user_id;
                    AppConfig.USER_ID_NO_XXX_CLOUD = user_id;
                    AppConfig.USER_NAME_NO_XXX_CLOUD = user;
                    AppConfig.LOGOUT_TIME = data.getLogout_time();

                    SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
                    // The thread starts before the editor commits, so it relies on the AppConfig
                    // fields set above rather than on the saved preferences.
                    new Thread(() -> {
                        MNJni.Login(AppConfig.USER_ID_CLOUD, AppConfig.idm_token_cloud, SpUtils.getString(AppConfig.PRODUCT_CONFIG, "logincounty", AppConfig.MN_DOMAIN), SpUtils.getString(AppConfig.PRODUCT_CONFIG, "logincode", AppConfig.MN_AREA_CODE));
                    }).start();
                    editor.putString("idm_token", data.getIdm_token());
                    editor.putString("access_token", AppConfig.ACCESS_TOKEN_CLOUD);
                    editor.putString("user_id", user_id);
                    editor.putString("USER_ID", user_id);
                    editor.commit();
                    goHome();
                } else {
                    goLogin(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void goHome() {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(requireContext(),
                R.anim.activity_from_alpha, R.anim.activity_from_alpha_exit);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        // Passes mode 2 to HomeActivity under AppConfig.HOME_INTENT_KEY, marking that the user
        // arrived through this automatic login.
        intent.putExtra(AppConfig.HOME_INTENT_KEY, 2);
        ContextCompat.startActivity(requireContext(), intent, options.toBundle());
        // Finishing the host activity removes the retry page from the back stack.
        requireActivity().finish();
    }

    @Override
    public void onLoginFail(String msg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.showToastPosted(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by the host and called only from the retry button after three or more failures; a null
     * listener is skipped.
     */
    public MainYeNetListener mListener;

    public void setMainYeNetListener(MainYeNetListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Lets the host show the relogin button after a failure without rebuilding the view; it needs
     * onCreateView to have run first, since loginRelogin is set there.
     */
    public void setRefreshBtnUI() {
        if (MainYkeActivity.reLoginCountTip >= 3) {
            loginRelogin.setVisibility(View.VISIBLE);
        }
    }
}
