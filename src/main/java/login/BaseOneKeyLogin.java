package login;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.umeng.umverify.UMVerifyHelper;

/**
 * The one-click sign-in page's controller for a screen: the page follows the screen's orientation
 * while it is configured, and the SDK's page is closed on release.
 */
public class BaseOneKeyLogin implements OneKeyLoginController {

    private Activity activity;
    private UMVerifyHelper helper;

    protected BaseOneKeyLogin(Activity activity, UMVerifyHelper helper) {
        this.activity = activity;
        this.helper = helper;
    }

    public static OneKeyLoginController create2(Activity activity, UMVerifyHelper helper) {
        return new BaseOneKeyLogin(activity, helper);
    }

    @Override
    public void configure() {
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        configure();
    }

    @Override
    public void release() {
        if (helper != null) {
            helper.quitLoginPage();
        }
        helper = null;
        activity = null;
    }
}
