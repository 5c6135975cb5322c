package com.sellalio.camera;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /**
     * The home screen of the test before: destroyed before the next opens, as its tab fragments
     * are kept in statics (PersonalFragment.newInstance) that a second home screen would share.
     */
    private static ActivityController<HomeActivity> last;

    private SignedInHome() {
    }

    public static HomeActivity open(CloudStub cloud, CloudState.Account account, int tab) throws Exception {
        CloudState.Session session = cloud.state.signIn(account);
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        SpUtils.putBoolean("isFirst", "isNewFirst", false);
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", session.accessToken)
                .putString("idm_token", session.idmToken).putString("user_id", session.userId)
                .putString("user0", account.username).commit();
        AppDriver.openTaps();
        AppDriver.start(AppDriver.launchIntent());
        Intent home = AppDriver.nextStarted(10);
        if (home == null || !HomeActivity.class.getName().equals(home.getComponent().getClassName())) {
            throw new AssertionError("the stored session did not open the home screen: " + home);
        }
        home.putExtra(AppConfig.Home_Index, tab);
        close();
        last = Robolectric.buildActivity(HomeActivity.class, home).setup();
        AppDriver.idle(200);
        return last.get();
    }

    /** Leaves the home screen open last, as the next home screen of the app would find it gone. */
    public static void close() {
        if (last != null && !last.get().isDestroyed()) {
            last.pause().stop().destroy();
        }
    }

    /** The account of phone (password "secret-" + phone), made by the first test that asks: the cloud stand-in outlives a test. */
    public static CloudState.Account account(CloudStub cloud, String phone) {
        CloudState.Account known = cloud.state.findAccount(phone);
        return known != null ? known : cloud.state.addAccount(phone, "secret-" + phone);
    }
}
