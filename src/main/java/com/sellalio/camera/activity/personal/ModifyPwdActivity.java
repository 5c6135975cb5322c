/*
 * Lets a signed-in user change their password, then signs the session out and logs back in with
 * the new password. A tap on the confirm button or the title-bar action runs checkPwd. Only if
 * every check passes are the old and new password sent through PasswordChangeHelper, whose result
 * returns in OnSucc or OnError. On success the new password is saved under "pwd0", the push
 * registration is removed and SdkLogoutManager signs out; onSdklogoutSuc then logs in with the
 * stored user and "pwd0", so the save must come first. A successful login stores the new tokens,
 * logs the native SDK in, refreshes HomeActivity and closes this screen, while any failed login
 * sends the user to the login page.
 */
package com.sellalio.camera.activity.personal;

import MNSDK.MNJni;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.ForgotActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.AutoRefreshBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.LoginBeanInfo;

import app.callback3.AutoRefreshCallback;
import app.callback3.LoginCallback;
import app.callback3.OperationCallback;

import app.api3.LoginHelper;
import app.api3.PasswordChangeHelper;
import app.api3.SignoutHelper;

import app.popup.LoadingDialog;

import app.resources.ApiUrls;
import app.resources.SdkLogoutManager;

import login2.LoginPageManager;

import okhttp3.Call;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.SpUtils;
import app.util.Logger;
import util.PasswordUtils;
import app.util.ToastUtil;

/**
 * Implements five callback interfaces (password-change result, SDK logout, title-bar click, token
 * auto-refresh and login result), so every step of the change-and-relogin chain reports back to
 * this activity.
 */
public class ModifyPwdActivity extends BaseActivity implements OperationCallback,
        SdkLogoutManager.LogoutListener, BaseActivity.OnRightTitleClickListener,
        AutoRefreshCallback, LoginCallback {

    /**
     * 原密码
     */
    @BindView(R.id.et_old_pwd)
    public EditText etOldPwd;
    /**
     * 新密码
     */
    @BindView(R.id.et_new_pwd)
    public EditText etNewPwd;
    /**
     * 重复新密码
     */
    @BindView(R.id.et_new_pwd_repeat)
    public EditText etNewPwdRepeat;


    /**
     * Eye icons beside the three password fields; onViewClicked swaps each icon together with its
     * field's masking.
     */
    @BindView(R.id.show_pwd_hint_old)
    public ImageView showPwdHintOld;
    @BindView(R.id.show_pwd_hint_pwd)
    public ImageView showPwdHintPwd;
    @BindView(R.id.show_pwd_hint_repeat)
    public ImageView showPwdHintRepeat;
    /**
     * Sends the change request, with this activity as the result callback; released in onDestroy.
     */
    private PasswordChangeHelper modifyPwdHelper;

    /**
     * Shown only by onClick before the request. Dismissed by OnError, by non-2000 results and when
     * the relogin answers in onSucc. Nulled in onDestroy, which is why every callback checks it
     * first.
     */
    private LoadingDialog loadingDialog;

    /**
     * userID
     */
    public String userId;
    private SignoutHelper signoutHelper;

    /**
     * Logs back in after the SDK logout, with this activity receiving the result in onSucc or
     * onErrorLogin.
     */
    private LoginHelper loginHelper;

    /**
     * True while the matching field shows plain text; each eye click flips it.
     */
    public boolean isEye1;
    public boolean isEye2;
    public boolean isEye3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_modify_pwd);

        setTvTitle(getString(R.string.modify_pwd));
        // Reads "sid" from the "Info_Login" preferences, giving an empty string when it is absent.
        userId = getSharedPreferences("Info_Login", Context.MODE_PRIVATE).getString("sid", "");
        loadingDialog = new LoadingDialog(this);

        modifyPwdHelper = new PasswordChangeHelper(this);

        signoutHelper = new SignoutHelper();

        if (loginHelper == null) loginHelper = new LoginHelper(this);


        // Focuses the old-password field and opens the soft keyboard on it 200 ms later through
        // postDelayed. Any exception is only printed, so screen setup still finishes.
        try{
            etOldPwd.setFocusable(true);
            etOldPwd.setFocusableInTouchMode(true);
            etOldPwd.requestFocus();

            etOldPwd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etOldPwd, 0);
                }
            },200);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @param error 接口调用失败回调
     */
    @Override
    public void OnError(String error) {

        // Call failure: hides the spinner if it still exists and shows the generic network
        // message.
        if (loadingDialog != null) loadingDialog.dismiss();

        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }


    /**
     * @param baseBean 接口调用成功回调
     */
    @Override
    public void OnSucc(BaseBean baseBean) {

        // Codes 4000, 5000 and 3001 get their own message; any other non-2000 code gets a generic
        // one. Only the non-2000 branches dismiss the dialog; after 2000 it stays up until the
        // re-login result arrives in onSucc.
        int code1 = baseBean.getCode();

        switch (code1) {
            case 2000:

                ToastUtil.showToastPosted(getString(R.string.pwd_mofiSucc));

                //保存密码
                SpUtils.putString("Info_Login", "pwd0", etNewPwd.getText().toString().trim());
                // Removes this device's push registration while AppConfig still holds the old
                // access token, then starts the SDK logout whose success callback performs the
                // relogin. By then "pwd0" must already hold the new trimmed password.
                unregister();
                new SdkLogoutManager().SdkLogout(this);

                break;
            case 4000:

                if (loadingDialog != null) loadingDialog.dismiss();

                ToastUtil.showToastPosted(getString(R.string.pwd_so_long));

                break;

            case 5000:

                if (loadingDialog != null) loadingDialog.dismiss();

                ToastUtil.showToastPosted(getString(R.string.old_pwd_err));

                break;
            case 3001:

                if (loadingDialog != null) loadingDialog.dismiss();

                ToastUtil.showToastPosted(getString(R.string.Invalid_app_key_and_app_secret));

                break;
            default:

                if (loadingDialog != null) loadingDialog.dismiss();

                ToastUtil.showToastPosted(getString(R.string.net_noperfect));

                break;
        }

    }


    @Override
    public void onRightTitleItemClock() {

        // Title-bar path: runs the same validation and request as onClick, without showing the
        // loading dialog or setting AppConfig.isPwdChanging.
        if (checkPwd()) {
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();

            modifyPwdHelper.changePassword(oldPwd, newPwd);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases both helpers and drops the dialog reference.
        if (modifyPwdHelper != null) modifyPwdHelper.release();

        if (loginHelper != null) loginHelper.release();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // Sets the shared click guard back to true after the forgot-password link cleared it, so
        // the link works again when the user returns.
        AppConfig.clickEnabled = true;
    }

    /**
     * Checks in a fixed order and stops at the first failure with one toast. The old password must
     * be non-empty and at least 6 characters; the new one non-empty and accepted by
     * PasswordUtils.isValid; the repeat equal to the new one; the new one different from the old;
     * then the repeat non-empty and valid. Example: old "abc12345" with new and repeat both
     * "abc12345" passes the first checks and fails on "identical".
     */
    public boolean checkPwd() {

        String oldPwd = etOldPwd.getText().toString().trim();

        if (oldPwd.isEmpty()) {
            ToastUtil.showToastPosted(getResources().getString(R.string.pwd_oldEmpty));
            return false;
        }
        //密码最小长度6 检测
        if (oldPwd.length() < 6) {
            ToastUtil.showToastPosted(getResources().getString(R.string.set_request));
            return false;
        }

        //新密码
        String newPwd = etNewPwd.getText().toString().trim();
        //新密码 非空验证
        if (newPwd.isEmpty()) {
            ToastUtil.showToastPosted(getResources().getString(R.string.pwd_newEmpty));
            return false;
        }
        if (!PasswordUtils.isValid(newPwd)) {
            ToastUtil.showToastPosted(getResources().getString(R.string.set_request));
            return false;
        }

        //重复新密码
        String newPwdRepeat = etNewPwdRepeat.getText().toString().trim();

        if (!newPwd.equals(newPwdRepeat)) {
            ToastUtil.showToastPosted(getResources().getString(R.string.pwd_confrimNoMatch));
            return false;
        }

        // Compared after trimming, so old " abc123" and new "abc123" count as the same password.
        if (oldPwd.equals(newPwd)) {
            ToastUtil.showToastPosted(getResources().getString(R.string.pwd_newidentical));
            return false;
        }

        //重复新密码 非空验证
        if (newPwdRepeat.isEmpty()) {
            ToastUtil.showToastPosted(getResources().getString(R.string.pwd_confrimEmpty));
            return false;
        }
        if (!PasswordUtils.isValid(newPwdRepeat)) {
            ToastUtil.showToastPosted(getResources().getString(R.string.set_request));
            return false;
        }
        return true;
    }

    @OnClick(R.id.et_new_pwd_ok)
    public void onClick() {

        if (checkPwd()) {

            // The spinner goes up before the request; after a 2000 result it stays up until the
            // relogin answers.
            loadingDialog.show();

            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();

            // Raises the shared AppConfig.isPwdChanging flag before sending; nothing in this class
            // sets it back.
            AppConfig.isPwdChanging = true;
            modifyPwdHelper.changePassword(oldPwd, newPwd);
        }

    }



    @Override
    public void onSdklogoutSuc() {

        // Logs in with the account from "user0" and the new password that OnSucc saved to "pwd0";
        // the result arrives in onSucc or onErrorLogin.
        if (loginHelper != null) {
            loginHelper.login(SpUtils.getString("Info_Login", "user0", ""),
                    SpUtils.getString("Info_Login", "pwd0", ""));
        }


        // Clears the stored refresh code once the login has started; a successful onSucc clears it
        // again together with refresh_id.
        SpUtils.putString("Info_Login", "refresh_code", "");



    }

    @Override
    public void onSucc(LoginBeanInfo loginBean) {
        if (loginBean != null) {

            if (loadingDialog != null) loadingDialog.dismiss();
            int code1 = loginBean.getCode();
            // Code 2000 means the automatic relogin worked. Any other code goes to goLoginNext so
            // the user signs in by hand.
            if (code1 == 2000) {
                String access_token = loginBean.getAccess_token();
                String idm_token = loginBean.getIdm_token();
                String user_id = loginBean.getUser_id();
                // Persists the new tokens with empty refresh fields, storing the user id under
                // both "user_id" and "USER_ID". commit writes synchronously, so the values are
                // saved before finish().
                SharedPreferences.Editor editor = SpUtils.edit("Info_Login");
                editor.putString("idm_token", idm_token);
                editor.putString("access_token", access_token);
                editor.putString("user_id", user_id);
                editor.putString("USER_ID", user_id);
                editor.putString("refresh_id", "");
                editor.putString("refresh_code", "");
                editor.commit();

                // In-memory copies of the tokens; the thread below reads userId and idmToken from
                // AppConfig, so they must be assigned before it starts.
                AppConfig.accessToken = access_token;
                AppConfig.idmToken = idm_token;
                AppConfig.userId = user_id;
                AppConfig.uniqueUserId = user_id;
                AppConfig.loginType = 0;
                //MNJni登录
                new Thread(() -> {

                    // Runs MNJni.Login off the UI thread with the region and code taken from
                    // AppConfig.PREF_NAME preferences, falling back to DEFAULT_COUNTY and
                    // DEFAULT_CODE.
                    String s = AppConfig.userId + " | " + SpUtils.getString(AppConfig.PREF_NAME, "logincounty", AppConfig.DEFAULT_COUNTY)
                            + " | " + SpUtils.getString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_CODE);
                    Logger.logInfo("TAG", "", "........ 更改密码后自动登录成功  MNJni.Login:" + s);

                    MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.PREF_NAME, "logincounty", AppConfig.DEFAULT_COUNTY)
                            , SpUtils.getString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_CODE));

                }).start();

                //刷新HomeActivity数据
                if (HomeActivity.getInstance() != null) {
                    // Refreshes HomeActivity tabs 0 to 3 when an instance exists, then closes this
                    // screen.
                    HomeActivity.getInstance().refresh(0);
                    HomeActivity.getInstance().refresh(1);
                    HomeActivity.getInstance().refresh(2);
                    HomeActivity.getInstance().refresh(3);
                }
                finish();
            } else {
                goLoginNext();
            }
        }
    }

    /**
     * Follows onSucc (save, native login, home refresh, finish) but stores the returned refresh_id
     * and refresh_code instead of blanking them, and leaves the loading dialog alone. A null bean
     * does nothing; a non-2000 code goes to the login page.
     */
    @Override
    public void onSuccAutoRefreshToLoginData(AutoRefreshBean autoRefreshBean) {
        if (autoRefreshBean != null) {
            int code1 = autoRefreshBean.getCode();
            if (code1 == 2000) {
                String access_token = autoRefreshBean.getAccess_token();
                String idm_token = autoRefreshBean.getIdm_token();
                String user_id = autoRefreshBean.getUser_id();
                String refresh_code = autoRefreshBean.getRefresh_code();
                String refresh_id = autoRefreshBean.getRefresh_id();

                SharedPreferences.Editor editor = SpUtils.edit("Info_Login");

                editor.putString("idm_token", idm_token);
                editor.putString("access_token", access_token);
                editor.putString("user_id", user_id);
                editor.putString("USER_ID", user_id);
                editor.putString("refresh_id", refresh_id);
                editor.putString("refresh_code", refresh_code);
                editor.commit();

                AppConfig.accessToken = access_token;
                AppConfig.idmToken = idm_token;
                AppConfig.userId = user_id;
                AppConfig.uniqueUserId = user_id;
                AppConfig.loginType = 0;
                //MNJni登录
                new Thread(() -> {

                    String s = AppConfig.userId + " | " + SpUtils.getString(AppConfig.PREF_NAME, "logincounty", AppConfig.DEFAULT_COUNTY)
                            + " | " + SpUtils.getString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_CODE);
                    Logger.logInfo("TAG", "", "........ 自动登陆成功  MNJni.Login:" + s);

                    MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.getString(AppConfig.PREF_NAME, "logincounty", AppConfig.DEFAULT_COUNTY)
                            , SpUtils.getString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_CODE));
                }).start();

                //刷新HomeActivity数据
                if (HomeActivity.getInstance() != null) {
                    HomeActivity.getInstance().refresh(0);
                    HomeActivity.getInstance().refresh(1);
                    HomeActivity.getInstance().refresh(2);
                    HomeActivity.getInstance().refresh(3);
                }
                finish();
            } else {
                goLoginNext();
            }
        }
    }

    @Override
    public void onErrorAutoRefreshToLoginData(String error) {
        // A failed token refresh or login always ends on the login page.
        goLoginNext();
    }

    @Override
    public void onErrorLogin(String error) {
        goLoginNext();
    }



    /**
     * Each eye toggles its field between masked (PasswordTransformationMethod) and plain text
     * (HideReturnsTransformationMethod) and sets the icon to match. The forgot-password link opens
     * ForgotActivity.
     */
    @OnClick({R.id.show_pwd_hint_old, R.id.show_pwd_hint_pwd,
            R.id.show_pwd_hint_repeat, R.id.et_forgot_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_pwd_hint_old:
                if (isEye1) {
                    isEye1 = false;
                    showPwdHintOld.setBackgroundResource(R.mipmap.login_icon_close);
                    etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isEye1 = true;
                    showPwdHintOld.setBackgroundResource(R.mipmap.login_icon_open);
                    etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor to the end of the text after the switch. The cast holds because
                // an EditText's text is an Editable, which is Spannable.
                CharSequence info = etOldPwd.getText();
                if (info != null) {
                    Spannable spanText = (Spannable) info;
                    Selection.setSelection(spanText, spanText.length());
                }
                break;
            case R.id.show_pwd_hint_pwd:
                if (isEye2) {
                    isEye2 = false;
                    showPwdHintPwd.setBackgroundResource(R.mipmap.login_icon_close);
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isEye2 = true;
                    showPwdHintPwd.setBackgroundResource(R.mipmap.login_icon_open);
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                CharSequence pwdt = etNewPwd.getText();
                if (pwdt != null) {
                    Spannable spanText = (Spannable) pwdt;
                    Selection.setSelection(spanText, spanText.length());
                }
                break;
            case R.id.show_pwd_hint_repeat:
                if (isEye3) {
                    isEye3 = false;
                    showPwdHintRepeat.setBackgroundResource(R.mipmap.login_icon_close);
                    etNewPwdRepeat.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isEye3 = true;
                    showPwdHintRepeat.setBackgroundResource(R.mipmap.login_icon_open);
                    etNewPwdRepeat.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                CharSequence repeatPwdt = etNewPwdRepeat.getText();
                if (repeatPwdt != null) {
                    Spannable spanText = (Spannable) repeatPwdt;
                    Selection.setSelection(spanText, spanText.length());
                }
                break;
            case R.id.et_forgot_tip:
                // clickEnabled stops a second tap from opening ForgotActivity twice; onStop sets
                // it true again. The intent carries "isMeTo" = true.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(ModifyPwdActivity.this, ForgotActivity.class);
                    intent.putExtra("isMeTo", true);
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * Used whenever the automatic relogin cannot complete. It clears the tracked activity stack
     * and opens the login page that LoginPageManager picks for the stored login code, with mode 1
     * and "netispoor" = "relogin". It then sets BaseApplication.isDebugMode and finishes
     * HomeActivity if one is alive.
     */
    private void goLoginNext() {
        BaseApplication.getInstance().dataComponent.clearActivities();

        Intent goLogin = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.PREF_NAME, "logincode",
                AppConfig.DEFAULT_CODE), this, 1);
        goLogin.putExtra("netispoor", "relogin");
        startActivity(goLogin);
        BaseApplication.isDebugMode = true;

        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().finish();
        }
    }

    /**
     * POSTs the app credentials, current access token, stored push token (empty if none) and
     * device id to the push unregister endpoint without waiting. Failures are only logged and the
     * response is ignored, so the password flow continues either way.
     */
    public void unregister() {
        String pushToken = SpUtils.getString("push_token_file", "token", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("app_key", "YOUR_APP_KEY");
        jsonObject.put("app_secret", "YOUR_APP_SECRET");
        jsonObject.put("access_token", AppConfig.accessToken);
        jsonObject.put("push_token", pushToken);
        jsonObject.put("unique_id", AppUtil.getUniqueDeviceId());
        app.http.HttpRequestBuilder.postString().mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.restBaseUrl + "/api/v1/push/unregister")
                .content(jsonObject.toJSONString()).build()
                .execute(new app.http.callback.JsonCallback<BaseBean>(new app.http.GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.logError("unregister", "error");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {

                    }
                });
    }

}
