/*
 * Sets up the Umeng SDK and wires its push callbacks into the app. initPush pre-initialises the
 * SDK and may call initUmeng, which runs the full init and, when its guard passes,
 * configurePushAgent. That method installs three pieces on the PushAgent. A message handler draws
 * a custom layout for builder id 1. A click handler turns the message extras into a PushInfoBean
 * and hands it to PushNavigator. A registration callback sets registered, broadcasts
 * UPDATE_STATUS_ACTION and saves the device token.
 */
package app.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.PushInfoBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import app.util.SpUtils;
import app.util.Logger;
import app.util.AutoStartHelper;
import app.util.NumberUtils;

public class UmengPushManager {
    private static final String TAG = "f";

    public static String getTag() {
        return TAG;
    }

    /**
     * Broadcast after every registration attempt, success or failure, so the broadcast itself
     * carries no outcome; registered tells the two apart.
     */
    public static final String UPDATE_STATUS_ACTION = "com.sellalio.camera.action.UPDATE_STATUS";
    /**
     * 是否注册
     */
    public static boolean registered = false;


    /**
     * Runs the full UMConfigure.init with the app key and channel, then configures the PushAgent
     * only if the whole guard below holds. The page collection mode is set either way.
     */
    public static void initUmeng(Context context) {
        UMConfigure.init(
                context,//context参数
                "YOUR_UMENG_APPKEY",//在友盟官网申请的app key
                "Umeng",//App用户获取安装渠道
                UMConfigure.DEVICE_TYPE_PHONE,//设备类型
                "");//消息加密密钥
        // Every clause must hold: the AutoStartHelper level must be neither 3 nor 4, each of its
        // vendor checks must return false, and each string tested must be non-empty.
        if (AutoStartHelper.getAutoStartLevel(context) != 3 &&
				AutoStartHelper.getAutoStartLevel(context) != 4 &&
				!AutoStartHelper.isOppo() &&!TextUtils.isEmpty("")&&
                !AutoStartHelper.isMeizu() &&!TextUtils.isEmpty("")&&
				!AutoStartHelper.isVivo() &&!TextUtils.isEmpty("")&&
                !TextUtils.isEmpty("YOUR_UMENG_APPKEY")&&
                !TextUtils.isEmpty("")) {
            PushAgent pushAgent = PushAgent.getInstance(context);
            configurePushAgent(context, pushAgent);
        }
        //采集用户使用时长的模式:自动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Delegates to UMUtils.isMainProgress. This is separate from PushNavigator.isMainProcess,
     * which depends on AppProcessHelper and returns false whenever that helper is disabled, so the
     * two can disagree.
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * 初始化友盟推送
     *
     * @param context 上下文
     */
    public static void initPush(Context context) {
        // preInit must come before init; it runs unconditionally in every process that calls this
        // method.
        UMConfigure.preInit(
                context,
                "YOUR_UMENG_APPKEY",
                "Umeng");
        if (!isMainProcess(context)) {
            initUmeng(context);
        }
    }

    /**
     * 这里初始化推送
     *
     * @param context 上下文
     * @param agent   PushAgent
     */
    private static void configurePushAgent(final Context context, final PushAgent agent) {

        agent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Logger.print(getTag(), "dealWithCustomMessage:" + msg.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Logger.print(getTag(), "dealWithNotificationMessage:" + msg.getRaw().toString() + ",,,builder_id:" + msg.builder_id);
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Logger.i(getTag(), "getNotification:" + msg.builder_id);
                // builder_id comes from the message: 1 selects the custom RemoteViews layout, and
                // every other value falls back to the SDK's default notification.
                switch (msg.builder_id) {
                    //默认
                    default:
                        return super.getNotification(context, msg);
                    //展示自定义通知栏样式的（id=1的时候）
                    case 1:
                        // The small icon is set both inside the layout and on the builder, because
                        // Android requires a small icon on the notification itself. setAutoCancel
                        // removes the notification once it is tapped.
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);
                        Logger.print(getTag(), "getNotification:11111111");
                        return builder.getNotification();
                }
            }
        });
        agent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Parses the alarm fields from msg.extra. Any exception, including one from a null
                // extra map, is caught and logged, so a malformed push is dropped without escaping
                // the SDK callback.
                Logger.print(getTag(), "dealWithCustomAction::::custom::" + msg.custom + ",uMessage.extra：" + msg.extra);
                try {
                    Map<String, String> extra = msg.extra;
                    String deviceType = extra.get("deviceType");
                    String alarmType = extra.get("alarmType");
                    String subAlarmType = extra.get("subAlarmType");
                    String alarmId = extra.get("alarmId");
                    String deviceSn = extra.get("deviceSn");
                    String deviceId = extra.get("deviceId");
                    String alarmTime = extra.get("alarmTime");
                    PushInfoBean pinfo = new PushInfoBean();
                    pinfo.setDeviceSn(deviceSn);
                    pinfo.setDeviceId(deviceId);

                    pinfo.setDeviceType(deviceType);
                    // alarmTime is copied only when it is numeric. For example, an extra alarmTime
                    // of abc leaves the bean's alarm time unset, while the push is still routed
                    // with its other fields.
                    if (alarmTime != null && !"".equals(alarmTime) && NumberUtils.isNumber(alarmTime)) {
                        pinfo.setAlarmTime(Long.valueOf(alarmTime));
                    }
                    pinfo.setAlarmId(alarmId);
                    pinfo.setAlarmType(alarmType);
                    pinfo.setSubAlarmType(subAlarmType);
                    // A doorbell push (device type 2) other than battery-low (2/12) opens the ring
                    // screen only while HomeActivity is gone; otherwise it goes through normal routing.
                    // The numeric check must precede this call because startRingActivity parses
                    // alarmTime with Long.valueOf.
                    if ("2".equals(deviceType) && alarmTime != null && !"".equals(alarmTime)
                            && NumberUtils.isNumber(alarmTime)
                            && (HomeActivity.getInstance() == null)
                            && !("2".equals(alarmType) && "12".equals(subAlarmType))) {
                        PushNavigator.startRingActivity(context, msg.title, msg.text, deviceSn, alarmId, alarmTime);
                    } else {
                        PushNavigator.onNotificationClicked(context, pinfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.print(getTag(), "dealWithCustomAction::::" + e.getMessage());
                }
            }

            // The three remaining click actions keep the SDK's default behaviour and only add a
            // log line.
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Logger.print(getTag(), "launchApp");
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
                Logger.print(getTag(), "openUrl");
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Logger.print(getTag(), "openActivity");
            }
        });

        agent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {

                // The flag and broadcast happen before the token check, so an empty token still
                // counts as registered but is not saved.
                registered = true;
                Logger.i(getTag(), "BaseApplication 友盟推送注册成功：deviceToken---->" + deviceToken);
                context.sendBroadcast(new Intent(UmengPushManager.UPDATE_STATUS_ACTION));
                if (!TextUtils.isEmpty(deviceToken)) {
                    // The token and its type TYPE_5 are stored together in push_token_file.
                    SpUtils.putString("push_token_file", "token", deviceToken);
                    SpUtils.putInt("push_token_file", "token_type", PushType.TYPE_5);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorDesc) {

                Logger.i(getTag(), "BaseApplication 友盟推送注册失败：-------->  s:" + errorCode + ",s1:" + errorDesc);
                context.sendBroadcast(new Intent(UmengPushManager.UPDATE_STATUS_ACTION));
            }
        });
        // 设置最多显示通知条数
        agent.setDisplayNotificationNumber(10);
    }

    private static void doNothing(Context context) {
    }

}
