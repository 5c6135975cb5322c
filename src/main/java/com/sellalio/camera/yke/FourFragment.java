/*
 * Fourth tab page that, when the host activity was opened with comeType 2, offers a refresh button
 * which re-runs automatic sign-in from saved credentials. A tap reads the stored user, password
 * and refresh code, asks the server for the account's area domain, and on the reply either signs
 * in directly or first shows a dialog to choose between the last-used and the current area.
 * Sign-in prefers the stored refresh code and otherwise uses user and password. On success it
 * stores the tokens, fills AppConfig, starts the native login on a background thread and opens the
 * home screen. Every failure callback raises the shared MainYkeActivity.reLoginCountTip, and at 3
 * or more the relogin button appears here and on sibling tabs.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.LoginByPhoneActivity;
import com.sellalio.camera.activity.personal.AboutActivity;
import com.sellalio.camera.bean.AutoRefreshBean;
import com.sellalio.camera.bean.CountryCodeBean;
import com.sellalio.camera.bean.DomainAreaBean;
import com.sellalio.camera.bean.LoginBeanInfo;
import com.sellalio.camera.databinding.FragmentPreviewSelfBinding;
import com.sellalio.camera.dialog.CoutryTipDialog;

import listener.MainYeNetListener;

import app.callback3.AutoRefreshCallback;
import app.callback3.DomainAreaCallback;

import app.login2.LoginContract;
import app.login2.LoginPresenter;
import app.login2.LoginView;

import app.camera.support.CountryDomainManager;

import app.resources.CommandTemplates;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.ToastUtil;

import app.api3.AutoRefreshHelper;
import app.api3.DomainAreaHelper;

import app.popup.LoadingDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FourFragment extends Fragment implements DomainAreaCallback, AutoRefreshCallback, LoginView {

    // 数据绑定
    private FragmentPreviewSelfBinding mBinding;
    /**
     * Saved credentials loaded by goNextLogin; initPage and both success callbacks read them
     * later, so goNextLogin must run first.
     */
    private String user;
    private String pwd;
    private CoutryTipDialog coutryTipDialog;
    private DomainAreaHelper domainAreaHelper;
    private AutoRefreshHelper loginPhoneAutoRefreshHelper;
    /**
     * Created only when the password path in initPage runs; stays null otherwise, which onDestroy
     * checks.
     */
    private LoginContract loginPresenter;
    /**
     * Only mode 2 creates it. Every later use is null-checked, so other modes skip showing and
     * dismissing the loading dialog.
     */
    private LoadingDialog loadingDialog;


    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @androidx.annotation.Nullable @Nullable ViewGroup container, @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
        //通过inflate方法绑定布局
        mBinding = FragmentPreviewSelfBinding.inflate(inflater, container, false);
        // The root is inflated with attachToRoot false. If it still has a parent, it is detached
        // so that returning it does not fail because the view already has a parent.
        ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(mBinding.getRoot());
        }
        // Mode 2 turns the page into a network-refresh screen: the profile header and scroll
        // content are hidden, the poor-network layout is shown and the login button becomes a
        // refresh button.
        if (MainYkeActivity.comeType == 2) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setProgressColor(R.color.style_blue_2_color);
            mBinding.personImgTip.setVisibility(View.GONE);
            mBinding.infoname.setVisibility(View.GONE);
            mBinding.loginGo.setText(getText(R.string.dy_refresh));
            mBinding.rlPoor.setVisibility(View.VISIBLE);
            mBinding.sc.setVisibility(View.GONE);
            mBinding.personImgTip.setVisibility(View.GONE);
            mBinding.infoname.setVisibility(View.GONE);
        }

        initListener();
        return mBinding.getRoot();
    }

    private void openLoginByPhone(View view) {
        // Debounces quick repeated taps. In mode 2 a tap opens nothing, so the header is inert
        // while the refresh layout is shown.
        if (AppUtil.isFastClick()) return;
        if (MainYkeActivity.comeType != 2) {
            Intent intent = new Intent(getActivity(), LoginByPhoneActivity.class);
            intent.putExtra("isYk", true);
            startActivity(intent);
        }
    }

    private void openAbout(View view) {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    private void goHome() {
        // 添加统一淡入淡出效果
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.activity_from_alpha, R.anim.activity_from_alpha_exit);
        Intent intent = new Intent(getContext(), HomeActivity.class);
        // Opens HomeActivity on tab index 3. This activity is then finished so Back does not
        // return to it.
        intent.putExtra(AppConfig.homeTabKey, 3);
        ContextCompat.startActivity(requireContext(), intent, options.toBundle());
        requireActivity().finish();
    }

    /**
     * 跳转手机号登录页并关闭当前页
     */
    private void goLogin(boolean logouted) {
        Intent intent = new Intent(getActivity(), LoginByPhoneActivity.class);
        // Every call in this file passes false, so the login page always receives isYk false from
        // here.
        intent.putExtra("isYk", logouted);
        startActivity(intent);
        requireActivity().finish();
    }

    public MainYeNetListener mListener;

    //读取保存的账号后查询区域域名
    private void goNextLogin() {
        // The login page opens only when there is no refresh code and either user or password is
        // empty. For example, a saved refresh code with an empty user still goes on to query the
        // domain with an empty user.
        user = SpUtils.getString("Info_Login", "user0", "");
        pwd = SpUtils.getString("Info_Login", "pwd0", "");
        String d = SpUtils.getString("Info_Login", "refresh_code", "");
        if (TextUtils.isEmpty(d) && (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd))) {
            goLogin(false);
        } else {
            // A new helper is made on each tap. Its reply arrives in onSuccDomainAreaData or
            // onErrorDomainArea.
            domainAreaHelper = new DomainAreaHelper(this);
            domainAreaHelper.queryDomainArea(user);//获取区域域名
        }
    }

    private void initListener() {
        mBinding.meRl.setOnClickListener(this::openLoginByPhone);
        mBinding.infoAbout.setOnClickListener(this::openAbout);

        mBinding.loginGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isFastClick()) return;
                // After three or more failed attempts, the listener tells the other tabs to show
                // their relogin buttons and this page shows its own. The retry below still runs.
                if (MainYkeActivity.reLoginCountTip >= 3) {
                    if (mListener != null) {
                        mListener.onNetRefresh();
                    }
                    mBinding.loginRelogin.setVisibility(View.VISIBLE);
                }
                if (loadingDialog != null) {
                    loadingDialog.showLoading();
                }
                goNextLogin();
            }
        });

        mBinding.loginRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtil.isFastClick()) return;
                // Gives up on automatic sign-in and sends the user to the phone login page.
                goLogin(false);
            }
        });
    }


    private void initPage() {
        // A saved refresh code takes priority. User and password are used only without one, and
        // with neither the login page opens.
        String refreshCode = SpUtils.getString("Info_Login", "refresh_code", "");
        if (!TextUtils.isEmpty(refreshCode)) {
            Logger.log(CommandTemplates.authKeyTag, "AutoRefreshToLoginData==>" + System.currentTimeMillis());
            loginPhoneAutoRefreshHelper = new AutoRefreshHelper(this);
            // The reply arrives in onSuccAutoRefreshToLoginData or onErrorAutoRefreshToLoginData.
            loginPhoneAutoRefreshHelper.autoRefreshLogin(SpUtils.getString("Info_Login", "refresh_code", ""), SpUtils.getString("Info_Login", "refresh_id", ""));
        } else {
            if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
                Logger.i(CommandTemplates.authKeyTag, "Start 直接登录 登录请求===》" + System.currentTimeMillis());
                // The presenter reports back through onLoginSuccess or onLoginFail, since this
                // fragment is its LoginView.
                loginPresenter = new LoginPresenter(FourFragment.this);
                loginPresenter.login(user, pwd);
            } else {
                goLogin(false);
            }
        }
    }

    //选择区域 显示
    private void initPopDominDialog(final DomainAreaBean domainAreaBean) {
        // The dialog and its listener are built only once and reused on later calls.
        if (coutryTipDialog == null) {
            coutryTipDialog = new CoutryTipDialog(getContext(), 2, new CoutryTipDialog.CountryTipListener() {
                @Override
                public void onConfirm() {
                    //选择上次 登录地址  存入
                    Logger.i(CommandTemplates.authKeyTag, "选择上次登录记录进行登录操作");
                    // With no last-used area to apply, sign-in continues with the current area.
                    if (domainAreaBean == null || domainAreaBean.getArea() == null) {
                        initPage();
                    } else {
                        // Copies the last-used area into an AreasBean and applies it before
                        // initPage, so sign-in runs against that area's domain.
                        CountryCodeBean.AreasBean vAreaBean = new CountryCodeBean.AreasBean();
                        vAreaBean.setDomain(domainAreaBean.getArea().getDomain());
                        vAreaBean.setAc(domainAreaBean.getArea().getAc());
                        vAreaBean.setCn_name(domainAreaBean.getArea().getCn_name());
                        vAreaBean.setEn_name(domainAreaBean.getArea().getEn_name());
                        vAreaBean.setNc(domainAreaBean.getArea().getNc());
                        CountryDomainManager.getInstance().applyArea(vAreaBean);
                        initPage();
                    }
                }

                @Override
                public void onAreaSelected(CountryCodeBean.AreasBean bean) {
                }

                @Override
                public void onCancel() {
                    //选择当前区域登录
                    initPage();
                }
            });
        }

        coutryTipDialog.show();
        coutryTipDialog.initButtons();
        // Both outside taps and Back are disabled, so the user must press one of the two buttons.
        coutryTipDialog.setCanceledOnTouchOutside(false);
        coutryTipDialog.setCancelable(false);
        // The area names are filled only when the server returned a last-used area.
        if (domainAreaBean.getArea() != null) {
            String ccb = AppConfig.language;
            // A language of zh_CN selects Chinese names. The second name is the saved current
            // area, falling back to the china string when none is stored.
            if ("zh_CN".equals(ccb)) {
                coutryTipDialog.setAreaNames(domainAreaBean.getArea().getCn_name(), SpUtils.getString(AppConfig.areaSpName, "logincnname", getString(R.string.coun_china)));
            } else {
                coutryTipDialog.setAreaNames(domainAreaBean.getArea().getEn_name(), SpUtils.getString(AppConfig.areaSpName, "loginenname", getString(R.string.coun_china)));
            }
        }
    }

    @Override
    public void onSuccDomainAreaData(DomainAreaBean bean) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            // Code 2000 is handled as success; any other code sends the user to the login page.
            if (bean.getCode() == 2000) {
                Logger.log(CommandTemplates.authKeyTag, "Start 直接登录 域名响应===》" + System.currentTimeMillis());
                String last_domain_name = bean.getLast_domain_name();//上次用的域名
                // With no last-used domain recorded there is nothing to compare, so sign-in
                // proceeds at once.
                if (last_domain_name == null || "".equals(last_domain_name)) {
                    Logger.i(CommandTemplates.authKeyTag, "上次域名：null");
                    initPage();
                } else {
                    String domain = SpUtils.getString(AppConfig.areaSpName, "logincounty", "");
                    Logger.i(CommandTemplates.authKeyTag, "当前域名:" + domain + "上次域名：" + last_domain_name);
                    // The area dialog appears only when both domains are known and differ. For
                    // example, last "x" with a saved "" goes straight to initPage, and last "x"
                    // with a saved "y" shows the dialog.
                    if ("".equals(domain) || last_domain_name.equals(domain)) {
                        initPage();
                        return;
                    }
                    initPopDominDialog(bean);
                }
            } else {
                goLogin(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorDomainArea(String message) {
        try {
            // getString below needs an attached fragment, so a reply that arrives after detaching
            // is dropped.
            if (!isAdded()) return;
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.show(getString(R.string.auto_login_error_net));
            // Each failure raises the shared counter. Once it reaches 3, the next refresh tap
            // reveals the relogin button.
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccAutoRefreshToLoginData(AutoRefreshBean autoRefreshBean) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            if (autoRefreshBean != null) {
                if (autoRefreshBean.getCode() == 2000) {
                    String access_token = autoRefreshBean.getAccess_token();
                    String idm_token = autoRefreshBean.getIdm_token();
                    String refresh_code = autoRefreshBean.getRefresh_code();
                    String refresh_id = autoRefreshBean.getRefresh_id();
                    String user_id = autoRefreshBean.getUser_id();
                    // Saves the returned refresh code and id over the old ones, so the next
                    // automatic sign-in uses the values from this reply. commit writes
                    // synchronously before goHome finishes the activity.
                    SharedPreferences.Editor editor = SpUtils.getEditor("Info_Login");
                    editor.putString("idm_token", idm_token);
                    editor.putString("access_token", access_token);
                    editor.putString("user_id", user_id);
                    // The user id is stored under both user_id and USER_ID.
                    editor.putString("USER_ID", user_id);
                    editor.putString("refresh_id", refresh_id);
                    editor.putString("refresh_code", refresh_code);
                    editor.commit();
                    AppConfig.accessToken = access_token;
                    AppConfig.idmToken = idm_token;
                    AppConfig.userId = user_id;
                    AppConfig.uid = user_id;
                    // The user name comes from the field set in goNextLogin, not from the reply.
                    AppConfig.userName = user;
                    AppConfig.logoutTime = autoRefreshBean.getLogout_time();
                    // The native login runs on a new thread, off the main thread. The area domain
                    // and code are read from the area preferences, falling back to the AppConfig
                    // defaults.
                    new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.areaSpName, "logincounty", AppConfig.defaultDomain), SpUtils.getString(AppConfig.areaSpName, "logincode", AppConfig.defaultCode))).start();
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
    public void onErrorAutoRefreshToLoginData(String message) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.show(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginFail(String message) {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
            ToastUtil.show(getString(R.string.auto_login_error_net));
            MainYkeActivity.reLoginCountTip++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginSuccess(LoginBeanInfo loginBean) {
        if (loginBean != null) {
            try {
                Logger.log(CommandTemplates.authKeyTag, "Start 直接登录 登录响应===》" + System.currentTimeMillis());
                if (loginBean.getCode() != 2000) {
                    goLogin(false);
                } else {
                    String access_token = loginBean.getAccess_token();
                    String user_id = loginBean.getUser_id();
                    // Unlike the refresh path, only the tokens and user id are saved here; the
                    // refresh code and id stay as they were.
                    SharedPreferences.Editor sp = SpUtils.getEditor("Info_Login");
                    AppConfig.accessToken = access_token;
                    AppConfig.idmToken = loginBean.getIdm_token();
                    AppConfig.userId = user_id;
                    AppConfig.uid = user_id;
                    AppConfig.userName = user;
                    AppConfig.logoutTime = loginBean.getLogout_time();
                    new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.areaSpName, "logincounty", AppConfig.defaultDomain), SpUtils.getString(AppConfig.areaSpName, "logincode", AppConfig.defaultCode))).start();
                    sp.putString("idm_token", loginBean.getIdm_token());
                    sp.putString("access_token", access_token);
                    sp.putString("user_id", user_id);
                    sp.putString("USER_ID", user_id);
                    sp.commit();//重新存入
                    goHome();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setMainYeNetListener(MainYeNetListener listener) {
        this.mListener = listener;
    }

    /**
     * Called by sibling tabs through their listeners. It uses mBinding, so onCreateView must
     * already have run.
     */
    public void setRefreshBtnUI() {
        if (MainYkeActivity.reLoginCountTip >= 3) {
            mBinding.loginRelogin.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each field is null if its step never ran, so only the helpers and presenter actually
        // created are released.
        if (loadingDialog != null) loadingDialog.dismissLoading();
        if (domainAreaHelper != null) domainAreaHelper.clear2();
        if (loginPhoneAutoRefreshHelper != null) loginPhoneAutoRefreshHelper.clear2();
        if (loginPresenter != null) loginPresenter.detachView();
    }
}
