package com.sellalio.camera;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.push.AppProcessHelper;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;

/**
 * The add-device and personal tests' way in: an account of the cloud stand-in with a stored
 * session, started from the launcher as StartPathTest does, so that the app itself loads the
 * session and opens the home screen on the tab asked for (AppConfig.Home_Index).
 */
public final class SignedInHome {

    private SignedInHome() {
    }

    public static HomeActivity open(CloudStub cloud, CloudState.Account account, int tab) throws Exception {
        CloudState.Session session = cloud.state.signIn(account);
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        SpUtils.putBoolean("isFirst", "isNewFirst", false);
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", session.accessToken)
                .putString("idm_token", session.idmToken).putString("user_id", session.userId)
                .putString("user0", account.username).commit();
        AppConfig.clickEnabled = true;
        AppConfig.addDevClickEnabled = true;
        AppDriver.start(AppDriver.launchIntent());
        Intent home = AppDriver.nextStarted(10);
        if (home == null || !HomeActivity.class.getName().equals(home.getComponent().getClassName())) {
            throw new AssertionError("the stored session did not open the home screen: " + home);
        }
        home.putExtra(AppConfig.Home_Index, tab);
        Activity activity = AppDriver.start(home);
        return (HomeActivity) activity;
    }
}
