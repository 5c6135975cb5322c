package app.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PushInfoBean;

import app.common.AppStatusManager;
import app.util.AppConfig;
import app.util.Logger;

/**
 * Pages that a tapped notification opens directly (the push's fields are the intent's extras:
 * deviceSn, deviceId, deviceType, alarmId, alarmType, subAlarmType, alarmTime).
 * When the tap started the app (no other screen alive, or no session yet), the page is kept as the
 * target, the app starts from its launcher and the page exits; once the home screen is up after
 * sign-in, {@link #navigateToTarget(Activity)} opens it again with the same extras. A sign-in
 * that the user makes himself drops the target ({@link #clearTarget()}).
 */
public class PushManager2 {

    private static final String TAG = "PushManager2";
    private static final PushManager2 instance = new PushManager2();

    /** Lets the page that parseIntent sends away close itself. */
    public interface Callback {
        void exitPage();
    }

    private Class<? extends Activity> targetPage;
    private Bundle targetExtras;

    public static PushManager2 getInstance() {
        return instance;
    }

    /** The page was opened by tapping a notification: its intent carries the push's alarm type. */
    public boolean isClickNotification(Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra("alarmType"));
    }

    /**
     * Reads the push of the page's intent as the caller's type: the intent itself, the device it
     * names, or the push (PushInfoBean). Returns null, after keeping the page as the target and
     * asking it to exit, when the tap started the app.
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final <T> T parseIntent(Activity activity, Class<? extends Activity> page, Callback callback, T... type) {
        Intent intent = activity.getIntent();
        if (AppStatusManager.activityCount <= 1 || TextUtils.isEmpty(AppConfig.accessToken)) {
            targetPage = page;
            targetExtras = intent.getExtras();
            AppConfig.isPushClickComing = true;
            Logger.i(TAG, "push opens the app first, then " + page.getSimpleName());
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (launch != null) {
                launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                activity.startActivity(launch);
            }
            if (callback != null) {
                callback.exitPage();
            }
            return null;
        }
        Class<?> wanted = type.getClass().getComponentType();
        if (wanted.isAssignableFrom(Intent.class)) {
            return (T) intent;
        }
        PushInfoBean push = new PushInfoBean();
        push.setDeviceSn(intent.getStringExtra("deviceSn"));
        push.setDeviceId(intent.getStringExtra("deviceId"));
        push.setDeviceType(intent.getStringExtra("deviceType"));
        push.setAlarmId(intent.getStringExtra("alarmId"));
        push.setAlarmType(intent.getStringExtra("alarmType"));
        push.setSubAlarmType(intent.getStringExtra("subAlarmType"));
        String time = intent.getStringExtra("alarmTime");
        if (time != null && time.matches("\\d{1,18}")) {
            push.setAlarmTime(Long.parseLong(time));
        }
        if (wanted == DevicesBean.class) {
            DevicesBean device = new DevicesBean();
            device.setSn(push.getDeviceSn());
            device.setId(push.getDeviceId());
            device.setDev_name("");
            return (T) device;
        }
        return (T) push;
    }

    /** The home screen is up with a session. */
    public void onLoginSuccess(String from) {
        Logger.i(TAG, "signed in, from " + from + ", target " + targetPage);
    }

    /** Opens the page that a tap kept as the target, once. */
    public void navigateToTarget(Activity activity) {
        if (targetPage == null) {
            return;
        }
        Intent intent = new Intent(activity, targetPage);
        if (targetExtras != null) {
            intent.putExtras(targetExtras);
        }
        targetPage = null;
        targetExtras = null;
        activity.startActivity(intent);
    }

    /** Forgets the target: the user signed in himself. */
    public void clearTarget() {
        targetPage = null;
        targetExtras = null;
        AppConfig.isPushClickComing = false;
    }
}
