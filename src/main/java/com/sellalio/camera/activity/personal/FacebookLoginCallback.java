/*
 * Receives the result of a Facebook login started from InfoThirdBindActivity. On success it stores
 * the access token in AppConfig and asks the activity's presenter to bind it under the "FaceBook"
 * platform name; on error it shows a failure toast. The activity registers it with LoginManager
 * and feeds it results through its CallbackManager in onActivityResult.
 */
package com.sellalio.camera.activity.personal;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.sellalio.camera.R;

import org.jetbrains.annotations.NotNull;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    private final InfoThirdBindActivity activity;

    /**
     * Instantiates a new Facebook login callback.
     *
     * @param activity the activity
     */
    public FacebookLoginCallback(InfoThirdBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        Logger.i(InfoThirdBindActivity.class.getSimpleName(), "registerCallback::onSuccess()");
        AppConfig.thirdPartyToken = result.getAccessToken().getToken();
        Logger.i(InfoThirdBindActivity.class.getSimpleName(), "----需要去绑定facebook平台");
        // The presenter is created at the end of the activity's onCreate, so a null check skips
        // the bind instead of failing if it is not set yet.
        if (activity.meDoPlatformPresenter != null) {
            activity.meDoPlatformPresenter.bindThirdPartyWithLifecycle(activity, AppConfig.thirdPartyToken, "FaceBook");
        }
    }

    @Override
    public void onCancel() {
        // 用户取消登录
    }

    @Override
    public void onError(@NotNull FacebookException error) {
        Logger.i(InfoThirdBindActivity.class.getSimpleName(), "registerCallback::onError ==> " + error.getMessage());
        ToastUtil.showToast(this.activity.getString(R.string.facebook_login_authorization_failed));
    }
}
