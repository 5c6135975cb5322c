/*
 * Routes tapped push notifications to app screens and starts the doorbell ring screen.
 * onNotificationClicked is the entry point: it stops on an empty alarm type or outside the main
 * process. While HomeActivity has no live instance, it sends every push to MainActivity. Otherwise
 * it picks a branch by alarm type and subtype. Each branch either hands the PushInfoBean to a
 * screen that is already open, through its static getInstance and onPushClick, and then raises the
 * app, or it starts that screen as a new task. The TF-card paths also record the pending format
 * request in the tf_card_waiting_for_formatting preferences.
 */
package app.push;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.activity.adddev.DevHelpActivity;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.msgs.SystemNoticeActivity;
import com.sellalio.camera.activity.personal.TimeVideoActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.modules.ring.RingActivity;

import app.camera.support.ForegroundHelper;

import org.greenrobot.eventbus.EventBus;

import app.util.SpUtils;
import app.util.Logger;

/**
 * Desc：推送导航器（Push Navigator）
 */
public class PushNavigator {
    private static final String TAG = "d";

    /**
     * Finds this process's name by matching Process.myPid against ActivityManager's running
     * process list. It returns the empty string when AppProcessHelper is disabled or no entry
     * matches, so a later comparison with the package name yields false.
     */
    private static String getCurrentProcessName(Context context) {
        String processName = "";
        if (AppProcessHelper.getInstance(context).isEnabled()) {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                }
            }
        }
        return processName;

    }

    /**
     * True only when AppProcessHelper is enabled and the current process name equals the package
     * name, which on Android is the default name of an app's main process. onNotificationClicked,
     * facebookClick and tfFormatClicked check this before starting screens, so taps handled in
     * another process start nothing.
     */
    public static boolean isMainProcess(Context context) {
        if (AppProcessHelper.getInstance(context).isEnabled()) {
            return context.getApplicationContext().getPackageName().equals(getCurrentProcessName(context));
        }
        return false;
    }

    /**
     * Branches are tried in order, so a missing HomeActivity wins over any type. The specific 1000
     * subtypes 1, 2, 6 and 1001 must stay above the generic 1000 branch, and anything left
     * unmatched falls through to cloud playback. Example: type 2, subtype 12, with
     * BatteryPowerActivity on top calls its onPushClick; with it not on top, a new
     * BatteryPowerActivity is started carrying push_info.
     */
    public static void onNotificationClicked(Context context, PushInfoBean pinfo) {
        Logger.i(TAG, "-- onNotificationClicked --" + context);
        String deviceType = pinfo.getDeviceType();
        String devSn = pinfo.getDeviceSn();
        String devId = pinfo.getDeviceId();
        String t1 = pinfo.getAlarmTime() + "";
        String alarmId = pinfo.getAlarmId();
        String alarmType = pinfo.getAlarmType();
        String subAlarmType = pinfo.getSubAlarmType();
        // A push without an alarm type is ignored entirely, before the process check is even made.
        if (TextUtils.isEmpty(alarmType)) return;
        // 要检测是否在主进程中运行,否则不启动
        if (isMainProcess(context)) {
            // With no live HomeActivity, MainActivity is launched as the launcher entry with a
            // minimal DevicesBean (serial and id only, blank name) plus the full push tagged
            // alarm_push. The push is passed along as extras instead of being routed here.
            if (HomeActivity.getInstance() == null) {
                Logger.i(TAG, "-- onNotificationClicked HomeActivity.Instance == null -- ");
                DevicesBean bean;
                bean = new DevicesBean();
                bean.setSn(devSn);
                bean.setId(devId);
                bean.setDev_name("");

                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.putExtra("FromRingActivity", "no");
                intent.putExtra("device_info", bean);
                intent.putExtra("push_info", pinfo);
                intent.putExtra("push_state", "alarm_push");
                intent.setAction(Intent.ACTION_MAIN);
                // NEW_TASK is required because the activity is started from the application
                // context rather than an Activity. RESET_TASK_IF_NEEDED starts it as the front
                // door of an existing task, as a launcher tap would.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.getApplicationContext().startActivity(intent);
                Logger.i(TAG, "-- onNotificationClicked HomeActivity.Instance == null startActivity startActivity-- ");
            } else if ("2".equals(alarmType) && ("10".equals(subAlarmType) || "11".equals(subAlarmType))) {
                tfFormatClicked(context, devSn, deviceType);
            } else if ("2".equals(pinfo.getAlarmType()) && "12".equals(pinfo.getSubAlarmType())) {
                // The open screen is reused only if an instance exists and dataComponent.isOnTop
                // reports it on top of the stack. An instance buried under other screens is not
                // reused, and a fresh one is started instead.
                if ((BatteryPowerActivity.getInstance() != null) && (BaseApplication.getInstance().dataComponent.isOnTop(BatteryPowerActivity.class))) {
                    BatteryPowerActivity.getInstance().onPushClick(pinfo);
                    // 将app切到前台显示
                    if (!ForegroundHelper.isAppForeground(context)) {
                        ForegroundHelper.bringToForeground(context);
                    }
                } else {
                    Intent intent = new Intent(context.getApplicationContext(), BatteryPowerActivity.class);
                    intent.putExtra("push_info", pinfo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                }
            } else if ("1000".equals(alarmType) && "1".equals(subAlarmType)) {
                // Type 1000 subtype 1 goes to facebookClick, which repeats the main-process check
                // itself.
                facebookClick(context);
            } else if ("1000".equals(pinfo.getAlarmType()) && "2".equals(pinfo.getSubAlarmType())) {
                // Subtype 2 goes to onShareDevClick; HomeActivity is known to be alive here, so
                // that method takes its getShareWaitingDev path.
                onShareDevClick(context);
            } else if ("1000".equals(pinfo.getAlarmType()) && "6".equals(pinfo.getSubAlarmType())) {
                // Same reuse-or-start pattern as the battery branch, but the new TimeVideoActivity
                // gets no push_info extra, so only an already-open instance receives this push.
                if ((TimeVideoActivity.getInstance() != null) && (BaseApplication.getInstance().dataComponent.isOnTop(TimeVideoActivity.class))) {
                    TimeVideoActivity.getInstance().onPushClick(pinfo);
                    // 将app切到前台显示
                    if (!ForegroundHelper.isAppForeground(context)) {
                        ForegroundHelper.bringToForeground(context);
                    }
                } else {
                    Intent intent = new Intent(context.getApplicationContext(), TimeVideoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                }
            } else if ("1000".equals(pinfo.getAlarmType()) && "1001".equals(pinfo.getSubAlarmType())) {
                // HomeActivity was already found non-null at the top, so this branch starts
                // HomeActivity only if the instance disappears in between. Normally it opens
                // ShopH5Activity.gotoBuy4GFlow for the push's device id.
                if (HomeActivity.getInstance() == null) {
                    Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                    intent.putExtra("push_info", pinfo);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else {
                    ShopH5Activity.gotoBuy4GFlow(HomeActivity.getInstance(), pinfo.getDeviceId());
                }
            } else if ("1000".equals(pinfo.getAlarmType())) {
                if ((SystemNoticeActivity.Companion.getInstance() != null) && (BaseApplication.getInstance().dataComponent.isOnTop(SystemNoticeActivity.class))) {
                    SystemNoticeActivity.Companion.getInstance().onPushClick(pinfo);
                    // 将app切到前台显示
                    if (!ForegroundHelper.isAppForeground(context)) {
                        ForegroundHelper.bringToForeground(context);
                    }
                } else {
                    Intent intent = new Intent(context.getApplicationContext(), SystemNoticeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("push_info", pinfo);
                    context.getApplicationContext().startActivity(intent);
                }
            } else if (CloudPlayActivity.getInstance() != null
                    && (BaseApplication.getInstance().dataComponent.isOnTop(CloudPlayActivity.class))) {
                Logger.i(TAG, "云回放推送 在栈顶");
                CloudPlayActivity.getInstance().onPushClick(pinfo);
                // 将app切到前台显示
                if (!ForegroundHelper.isAppForeground(context)) {
                    Logger.i(TAG, "云回放推送 在栈顶,但是不在前台，启动到前台");
                    ForegroundHelper.bringToForeground(context);
                }
            } else {
                Logger.i(TAG, "云回放推送 不在栈顶 startActivity");
                Intent intent = new Intent(context.getApplicationContext(), CloudPlayActivity.class);
                intent.putExtra("push_info", pinfo);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            }
        }
    }


    /**
     * Only lights the message-tab dot on HomeActivity, and does nothing while HomeActivity has no
     * instance. context and summary are not used, and status is only logged.
     */
    public static void showMsgPoint(Context context, String summary, String status) {
        Logger.i(TAG, "说明是推送类型 ： " + status);

        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().setTabMsgPointShow(true);
        }
    }


    /**
     * Starts the doorbell ring screen for an incoming call. A call arriving while
     * RingActivity.isRinging is set is dropped, so only one ring screen is started at a time.
     * alarmTime must be a decimal number, or Long.valueOf throws NumberFormatException. The push
     * is rebuilt as a PushInfoBean with device type fixed to 2, serialised with Gson and passed as
     * customContentString next to the raw title, description and alarmTime strings.
     */
    public static void startRingActivity(Context context, String title, String description, String deviceSn, String alarmId, String alarmTime) {
        if (RingActivity.isRinging) {
            Logger.i(TAG, "这个门铃呼叫水掉了");
            return;
        }
        long currentTime = System.currentTimeMillis();
        long ringTime = Long.valueOf(alarmTime);
        Logger.i(TAG, "currentTime : " + currentTime + "" + title + "," + description + "," + description);
        Logger.i(TAG, "alarmTime : " + alarmTime);

        // 清空通知
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, not just the doorbell one.
        notificationManager.cancelAll();
        // 启动门铃
        RingActivity.isRinging = true;
        Logger.i(TAG, "onNotificationArrivedRingActivity");
        final PushInfoBean pinfo = new PushInfoBean();
        pinfo.setAlarmId(alarmId);
        pinfo.setAlarmTime(ringTime);
        pinfo.setDeviceSn(deviceSn);
        pinfo.setDeviceType("2");
        pinfo.setContent(description);
        pinfo.setContent(title);
        Gson gson = new Gson();
        final String jsonString = gson.toJson(pinfo);
        Intent intent = new Intent(context.getApplicationContext(), RingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("customContentString", jsonString);
        intent.putExtra("alarmTime", alarmTime);

        // EXCLUDE_FROM_RECENTS keeps the ring screen out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.getApplicationContext().startActivity(intent);
    }

    /**
     * 设备共享点击

     */
    public static void onShareDevClick(Context context) {
        // Without HomeActivity this only opens MainActivity as a launcher start carrying no push
        // data. Unlike facebookClick, this method makes no main-process check of its own.
        if (HomeActivity.getInstance() == null) {
            Logger.i(TAG, "-- shareDevClick  HomeActivity.Instance == null -- ");
            Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);

            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.getApplicationContext().startActivity(intent);
        } else {
            // With HomeActivity alive, it is asked to fetch pending shared devices, and then the
            // app is raised if it is in the background.
            HomeActivity.getInstance().getShareWaitingDev();
            // 将app切到前台显示
            if (!ForegroundHelper.isAppForeground(context)) {
                Logger.i(TAG, "APP活着, 但是不在前台，启动到前台");
                ForegroundHelper.bringToForeground(context);
            }
        }
    }

    /**
     * With no HomeActivity, MainActivity is launched with feedback=true. Otherwise DevHelpActivity
     * is started with devTip 3, or, if one already exists, its reloadfeedback is called and the
     * app is raised. Unlike the battery or playback screens, an existing DevHelpActivity is reused
     * even when it is not on top.
     */
    public static void facebookClick(Context context) {
        // 要检测是否在主进程中运行,否则不启动
        if (isMainProcess(context)) {
            if (HomeActivity.getInstance() == null) {
                Logger.i(TAG, "-- facebookClick  HomeActivity.Instance == null -- ");
                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.putExtra("feedback", true);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.getApplicationContext().startActivity(intent);
            } else {
                Logger.i(TAG, "-- facebookClick  DevHelpActivity.getInstance() == -- " + DevHelpActivity.getInstance());
                if (DevHelpActivity.getInstance() == null) {
                    Intent intent = new Intent(context.getApplicationContext(), DevHelpActivity.class);
                    intent.putExtra("devTip", 3);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else {
                    DevHelpActivity.getInstance().reloadfeedback();
                    if (!ForegroundHelper.isAppForeground(context)) {
                        Logger.i(TAG, "APP活着, 但是不在前台，启动到前台");
                        ForegroundHelper.bringToForeground(context);
                    }
                }
            }
        }
    }

    /**
     * Records a TF-card format request when the push arrives, without opening anything. It posts
     * the string event TF_PUSH_Arrived to EventBus subscribers only while HomeActivity exists.
     */
    public static void onTfPushArrived(String deviceSn, String deviceType) {
        // Keying by serial lets several devices stay flagged at once, while the two fixed keys
        // hold only the most recent serial and device type.
        SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "YES");
        SpUtils.putString("tf_card_waiting_for_formatting", "tf_card_format_sn", deviceSn);
        SpUtils.putString("tf_card_waiting_for_formatting", "tf_card_format_sn_devtype", deviceType);
        if (HomeActivity.getInstance() != null) {
            EventBus.getDefault().post("TF_PUSH_Arrived");
        }
    }

    // tf格式化通知
    public static void tfFormatClicked(Context context, String deviceSn, String deviceType) {
        // Writes the same three preference entries as onTfPushArrived, so a tap also marks the
        // device even if the arrival handler never ran.
        Logger.i(TAG, "=== tfFormatClicked ===");

        SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "YES");
        SpUtils.putString("tf_card_waiting_for_formatting", "tf_card_format_sn", deviceSn);
        SpUtils.putString("tf_card_waiting_for_formatting", "tf_card_format_sn_devtype", deviceType);
        DevicesBean bean = new DevicesBean();
        bean.setSn(deviceSn);
        bean.setDev_name("");
        // A non-numeric or null deviceType makes Integer.valueOf throw NumberFormatException. It
        // is caught, so the bean is left without a type set here and navigation still happens.
        try {
            bean.setType(Integer.valueOf(deviceType));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // 要检测是否在主进程中运行,否则不启动
        if (isMainProcess(context)) {
            // With no HomeActivity, MainActivity gets the bean and push_state tf_format_push, in
            // parallel with the alarm_push start in onNotificationClicked.
            if (HomeActivity.getInstance() == null) {
                Logger.i(TAG, "-- gotoLivePlay  FrameActivity.Instance == null -- ");
                Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.putExtra("FromRingActivity", "no");
                intent.putExtra("device_info", bean);
                intent.putExtra("push_state", "tf_format_push");
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.getApplicationContext().startActivity(intent);
            } else {
                Logger.i(TAG, "-- gotoLivePlay  DevSetTFActivity.getInstance() == -- " + DevSetTFActivity.getInstance());
                // An existing DevSetTFActivity is neither given the new bean nor asked to refresh;
                // the app is only raised if it is in the background.
                if (DevSetTFActivity.getInstance() == null) {
                    Intent intent = new Intent(context.getApplicationContext(), DevSetTFActivity.class);
                    intent.putExtra("device", bean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else {
                    // 将app切到前台显示
                    if (!ForegroundHelper.isAppForeground(context)) {
                        Logger.i(TAG, "APP活着, 但是不在前台，启动到前台");
                        ForegroundHelper.bringToForeground(context);
                    }
                }
            }
        }
    }

}
