/*
 * Shows a tab placeholder page and, when MainYkeActivity.comeType is 2, turns its main button into
 * an automatic re-login. A click reads saved credentials from the "Info_Login" preferences and
 * asks DomainAreaHelper for the user's last domain. It may show a CoutryTipDialog when that domain
 * differs from the locally selected one, then logs in with the stored refresh code
 * (AutoRefreshHelper) or with user and password (LoginPresenter). Success callbacks store tokens
 * in AppConfig and preferences, start the native MNJni login and open HomeActivity. Error
 * callbacks dismiss the loading dialog, show a toast and increment the shared
 * MainYkeActivity.reLoginCountTip, which reveals a separate re-login button once it reaches 3.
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

import app.callback3.DomainAreaCallback;
import app.callback3.AutoRefreshCallback;

import app.login2.LoginContract;
import app.login2.LoginPresenter;
import app.login2.LoginView;

import app.camera.support.CountryDomainManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.CommandTemplates;

import app.util.SpUtils;
import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.AppUtil;

import app.api3.DomainAreaHelper;
import app.api3.AutoRefreshHelper;

import app.popup.LoadingDialog;

/**
 * Implements the three callback interfaces so the helpers and presenter created below can report
 * their results back to this instance.
 */
public class TwoFragment extends Fragment implements DomainAreaCallback, AutoRefreshCallback, LoginView {
    /**
     * Root view inflated once and kept across onCreateView calls, so the layout and its listeners
     * are only set up on the first call.
     */
    private View view;
    private RelativeLayout rlTitleLay;

    private DomainAreaHelper domainAreaHelper;
    private AutoRefreshHelper loginPhoneAutoRefreshHelper;
    private LoginContract loginPresenter;

    /**
     * Filled by goNextLogin; initPage reads them to choose password login, and both success
     * callbacks copy user into AppConfig.userName.
     */
    private String user;
    private String pwd;

    private CoutryTipDialog coutryTipDialog;
    /**
     * Created only when comeType is 2 at first inflation; the callbacks null-check it, while the
     * go-button click calls show() only inside the same comeType branch.
     */
    private LoadingDialog loadingDialog;

    /**
     * Fallback button that leaves for the phone login screen; it is made visible once
     * reLoginCountTip reaches 3.
     */
    private Button loginRelogin ;
    @androidx.annotation.Nullable
    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @androidx.annotation.Nullable @Nullable ViewGroup container,
                             @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
        // Layout building runs only when view is null; later calls reuse the cached view.
        if (view == null) {
            // 设置布局
            view = inflater.inflate(R.layout.fragment_yk_nomal, container, false);
            TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
            tv_title.setText(getString(R.string.tab_2_context));
            rlTitleLay = (RelativeLayout) view.findViewById(R.id.rl_title_lay);
            Button btn_go = (Button)view.findViewById(R.id.login_go);
            loginRelogin = (Button)view.findViewById(R.id.login_relogin);

            // With comeType 2 the page becomes the refresh variant: other button text, another
            // image, a visible title and a loading dialog.
            if (MainYkeActivity.comeType == 2) {
                btn_go.setText(getText(R.string.dy_refresh));
                ImageView mImg = view.findViewById(R.id.image);
                mImg.setImageResource(R.mipmap.blank_img_overtime);
                TextView mTitle = view.findViewById(R.id.title);
                mTitle.setVisibility(View.VISIBLE);

                loadingDialog = new LoadingDialog(getContext());
                loadingDialog.setColor(R.color.style_blue_2_color);
            }

            btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Drops rapid repeated taps, as judged by AppUtil.isFastClick.
                    if (AppUtil.isFastClick()){
                        return;
                    }
                    if (MainYkeActivity.comeType == 2) {
                        // Each error callback increments the counter, so from the third failure on
                        // a click also calls the listener's onNetRefresh and reveals the re-login
                        // button, then still retries.
                        if (MainYkeActivity.reLoginCountTip >= 3){
                            if (mListener != null){
                                mListener.onNetRefresh();
                            }
                            loginRelogin.setVisibility(View.VISIBLE);
                        }
                        loadingDialog.show();
                        goNextLogin();
                    }else {
                        // Any other comeType just opens phone login with isYk true and keeps the
                        // host activity alive, unlike goLogin, which finishes it.
                        Intent intent = new Intent(getActivity(), LoginByPhoneActivity.class);
                        intent.putExtra("isYk",true);
                        startActivity(intent);
                    }

                }
            });

            loginRelogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtil.isFastClick()){
                        return;
                    }
                    // Passes false and finishes the host activity.
                    goLogin(false);
                }
            });

        }


        // 缓存的view需要判断是否已经被加入parent，如果有就直接移除
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view can have only one parent, so the cached view must leave its previous container
        // before it is returned for the new one.
        if (parent != null) {
            parent.removeView(view);
        }

        // Runs on every call, so the title bar gets the status bar adjustment even when the view
        // is reused.
        StatusBarUtils.apply(getActivity(),rlTitleLay);
        return view;
    }

    /**
     * Opens HomeActivity on tab index 1 with a fade animation, then finishes the host activity so
     * back does not return here.
     */
    private void goHome() {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(requireContext(),
                R.anim.activity_from_alpha, R.anim.activity_from_alpha_exit);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra(AppConfig.EXTRA_TAB_INDEX, 1);
        ContextCompat.startActivity(requireContext(), intent, options.toBundle());
        requireActivity().finish();

    }
    /**
     * Starts the re-login chain. Either a refresh code alone or both user and password are enough.
     * For example, an empty refresh code with user "a" and an empty pwd goes straight to goLogin.
     * Otherwise the domain query starts, even with an empty user, and its result arrives in
     * onSuccDomainAreaData or onErrorDomainArea.
     */
    private void goNextLogin() {
        user =  SpUtils.getString("Info_Login", "user0", "");
        pwd = SpUtils.getString("Info_Login", "pwd0", "");
        String refresh_code = SpUtils.getString("Info_Login", "refresh_code", "");
        if (TextUtils.isEmpty(refresh_code) && (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd))) {
            goLogin(false);
        } else {
            // A new helper is created on each attempt; the field keeps the latest so onDestroy can
            // clear it.
            domainAreaHelper = new DomainAreaHelper(this);
            domainAreaHelper.queryDomainArea(user);
        }
    }

    /**
     * Sends the user to manual phone login with isYkHome as the isYk extra and finishes the host
     * activity.
     */
    private void goLogin(boolean isYkHome) {
        Intent intent = new Intent(getActivity(), LoginByPhoneActivity.class);
        intent.putExtra("isYk", isYkHome);
        startActivity(intent);
        requireActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever an attempt created; each field stays null if its step never ran.
        if (domainAreaHelper != null)
            domainAreaHelper.clear2();
        if (loginPhoneAutoRefreshHelper != null)
            loginPhoneAutoRefreshHelper.clear2();
        if (loginPresenter != null)
            loginPresenter.onFinish();
    }

    @Override
    public void onErrorAutoRefreshToLoginData(String errorMsg) {
        // Failure handling shared with onLoginFail: stop loading, show a toast, and count the
        // attempt so the go button and setRefreshBtnUI react at 3. The try also covers getString,
        // which throws when the fragment is not attached.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccDomainAreaData(DomainAreaBean bean) {
        try {
            // Only code 2000 continues; any other code abandons auto-login for the manual screen.
            if (bean.getCode() == 2000) {
                Logger.debug(CommandTemplates.authKeyTag, "Start 直接登录 域名响应===》" + System.currentTimeMillis());
                String server_domain = bean.getLast_domain_name();
                // With no last domain from the server there is nothing to compare, so login
                // proceeds.
                if (null == server_domain || "".equals(server_domain)) {
                    Logger.info(CommandTemplates.authKeyTag,"上次域名：null");
                    initPage();
                } else {
                    String selectDomain = SpUtils.getString(AppConfig.LOGIN_PREF, "logincounty", "");
                    Logger.info(CommandTemplates.authKeyTag, "当前域名:" + selectDomain + "上次域名："+server_domain);
                    // Asks only when a local selection exists and differs. For example, selected
                    // "x" and last "y" shows the dialog, while an empty selection or "y" with "y"
                    // goes straight to initPage.
                    if (!"".equals(selectDomain) && !server_domain.equals(selectDomain)) {
                        initPopDominDialog(bean);
                    } else {
                        initPage();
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
     * Picks the login method: refresh code first, else the user and password read in goNextLogin,
     * else manual login.
     */
    private void initPage() {
        String refresh_code = SpUtils.getString("Info_Login", "refresh_code", "");
        if (!TextUtils.isEmpty(refresh_code)) {
            Logger.debug(CommandTemplates.authKeyTag,
                    "AutoRefreshToLoginData" + "==>" + System.currentTimeMillis());
            loginPhoneAutoRefreshHelper = new AutoRefreshHelper(this);
            // The result arrives in onSuccAutoRefreshToLoginData or onErrorAutoRefreshToLoginData.
            loginPhoneAutoRefreshHelper.autoRefreshLogin(SpUtils.getString("Info_Login", "refresh_code", ""),
                    SpUtils.getString("Info_Login", "refresh_id", ""));
        } else if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
            Logger.info(CommandTemplates.authKeyTag, "Start 直接登录 登录请求===》" + System.currentTimeMillis());
            // The result arrives in onLoginSuccess or onLoginFail.
            loginPresenter = new LoginPresenter(this);
            loginPresenter.login(user, pwd);
        } else {
            goLogin(false);
        }
    }

    /**
     * The dialog and its listener are built only on the first call, so onConfirm uses the bean
     * captured from that call.
     */
    private void initPopDominDialog(DomainAreaBean bean) {
        if (coutryTipDialog == null) {
            coutryTipDialog = new CoutryTipDialog(getContext(), 2, new CoutryTipDialog.CountryTipListener() {
                @Override
                public void onConfirm() {
                    Logger.info(CommandTemplates.authKeyTag, "选择上次登录记录进行登录操作");
                    // Confirm adopts the server's last area by copying its fields into an
                    // AreasBean for CountryDomainManager.applyArea before logging in; without area
                    // data it logs in unchanged.
                    if (null == bean || null == bean.getArea()) {
                        initPage();
                    } else {
                        CountryCodeBean.AreasBean areasBean = new CountryCodeBean.AreasBean();
                        areasBean.setDomain(bean.getArea().getDomain());
                        areasBean.setAc(bean.getArea().getAc());
                        areasBean.setCn_name(bean.getArea().getCn_name());
                        areasBean.setEn_name(bean.getArea().getEn_name());
                        areasBean.setNc(bean.getArea().getNc());
                        CountryDomainManager.getInstance().applyArea(areasBean);
                        initPage();
                    }

                }

                @Override
                public void onCancel() {
                    // Cancel keeps the locally selected domain and logs in.
                    initPage();
                }

                @Override
                public void onAreaSelected(CountryCodeBean.AreasBean areasBean) {

                }
            });

        }
        coutryTipDialog.show();
        // Buttons are set up after show(). Touch-outside and back cancelling are disabled, so only
        // a button choice continues the login chain.
        coutryTipDialog.initButtons();
        coutryTipDialog.setCanceledOnTouchOutside(false);
        coutryTipDialog.setCancelable(false);
        if (bean.getArea() != null) {
            // Shows the server's area name next to the locally saved one: Chinese names when
            // AppConfig.LANGUAGE is zh_CN, otherwise English. The saved name falls back to the
            // coun_china string.
            if ("zh_CN".equals(AppConfig.LANGUAGE)) {
                coutryTipDialog.setAreaNames(bean.getArea().getCn_name(),
                        SpUtils.getString(AppConfig.LOGIN_PREF, "logincnname",getString(R.string.coun_china)));

            } else {
                coutryTipDialog.setAreaNames(bean.getArea().getEn_name(),
                        SpUtils.getString(AppConfig.LOGIN_PREF, "loginenname",getString(R.string.coun_china)));
            }


        }


    }

    @Override
    public void onLoginSuccess(LoginBeanInfo bean) {
        // A null bean does nothing: no navigation, and the loading dialog stays open.
        if (bean != null) {
            try {
                Logger.debug(CommandTemplates.authKeyTag, "Start 直接登录 登录响应===》" + System.currentTimeMillis());
                int code = bean.getCode();
                if (code == 2000) {
                    //登陆成功
                    String idmToken = bean.getAccess_token();
                    String userId = bean.getUser_id();
                    // Tokens go into the static AppConfig fields; userName comes from the user
                    // field read in goNextLogin.
                    AppConfig.accessToken = idmToken;
                    AppConfig.idmToken = bean.getIdm_token();
                    AppConfig.userId = userId;
                    AppConfig.userIdAlt = userId;
                    AppConfig.userName = user;
                    AppConfig.logoutTime = bean.getLogout_time();
                    SharedPreferences.Editor edit = SpUtils.edit("Info_Login");
                    // Native login starts on its own thread with the user id, the idm token and
                    // the saved country and code, falling back to the AppConfig defaults; goHome
                    // does not wait for it.
                    new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.LOGIN_PREF, "logincounty",
                            AppConfig.DEFAULT_COUNTY), SpUtils.getString(AppConfig.LOGIN_PREF, "logincode",
                            AppConfig.DEFAULT_CODE))).start();
                    edit.putString("idm_token", bean.getIdm_token());
                    edit.putString("access_token", AppConfig.accessToken);
                    edit.putString("user_id", userId);
                    edit.putString("USER_ID", userId);
                    // commit writes synchronously, so the tokens are stored before goHome finishes
                    // the activity.
                    edit.commit();
                    goHome();
                } else {
                    goLogin(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onLoginFail(String errorMsg) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccAutoRefreshToLoginData(AutoRefreshBean bean) {
        try {
            if (bean != null) {
                // Unlike the password path, the new refresh_code and refresh_id replace the stored
                // pair, so the next automatic attempt uses them.
                if (bean.getCode() == 2000) {
                    String idmToken = bean.getAccess_token();
                    String refresh_idm_token = bean.getIdm_token();
                    String refresh_code = bean.getRefresh_code();
                    String refresh_id = bean.getRefresh_id();
                    String userId = bean.getUser_id();
                    SharedPreferences.Editor edit = SpUtils.edit("Info_Login");
                    edit.putString("idm_token", refresh_idm_token);
                    edit.putString("access_token", idmToken);
                    edit.putString("user_id", userId);
                    edit.putString("USER_ID", userId);
                    edit.putString("refresh_id", refresh_id);
                    edit.putString("refresh_code", refresh_code);
                    edit.commit();
                    AppConfig.accessToken = idmToken;
                    AppConfig.idmToken = refresh_idm_token;
                    AppConfig.userId = userId;
                    AppConfig.userIdAlt = userId;
                    AppConfig.userName = user;
                    AppConfig.logoutTime = bean.getLogout_time();
                    new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.LOGIN_PREF, "logincounty",
                            AppConfig.DEFAULT_COUNTY), SpUtils.getString(AppConfig.LOGIN_PREF, "logincode",
                            AppConfig.DEFAULT_CODE))).start();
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

    @Override
    public void onErrorDomainArea(String errorMsg) {
        try {
            // Checks isAdded first, so a detached fragment skips the dismiss, the toast and the
            // counter update.
            if (isAdded()){
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showToastPosted(getString(R.string.auto_login_error_net));
                MainYkeActivity.reLoginCountTip++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by the host through setMainYeNetListener and may stay null, which the go-button click
     * checks.
     */
    public MainYeNetListener mListener;

    public void setMainYeNetListener(MainYeNetListener listener) {
        mListener = listener;
    }

    /**
     * Lets the host re-apply the button visibility from the shared counter; loginRelogin is
     * assigned in onCreateView, so this needs the view to exist first.
     */
    public void setRefreshBtnUI(){
        if (MainYkeActivity.reLoginCountTip >= 3){
            loginRelogin.setVisibility(View.VISIBLE);
        }
    }
}
