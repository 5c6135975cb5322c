/*
 * Handles Firebase Cloud Messaging pushes. Each incoming push that carries both a notification and
 * a data payload becomes a PushInfoBean, is routed to an in-app action through dispatchAlarm, and
 * is then posted as a system notification whose tap is sent to NotificationBroadcastReceiver.
 * notificationId is instance state shared by onMessageReceived and showNotification, so it must be
 * advanced before the notification is built. The token callbacks store the FCM token in the
 * push_token_file preferences as type 1 and ask LoginHelper to register it.
 */
package com.sellalio.camera.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.bean.PushInfoBean;

import java.util.Locale;
import java.util.Map;

import app.push.ChannelHelper;
import app.push.PushNavigator;

import androidx.annotation.NonNull;

import app.util.SpUtils;
import app.util.Logger;
import app.util.NumberUtils;

import app.api3.LoginHelper;

public class FirebasePushReceiver extends FirebaseMessagingService {
    private static final String TAG = FirebasePushReceiver.class.getSimpleName();
    /**
     * Created in onCreate, so it is null until the service has been created; showNotification
     * relies on it.
     */
    private ChannelHelper helper;
    /**
     * Cycles through 0 to 100: it is incremented per message and reset to 0 once it passes 100.
     * Within one instance, message 101 gets id 0 and message 102 reuses id 1, replacing that
     * notification.
     */
    public int notificationId = 0;

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        helper = new ChannelHelper(this);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Advanced before the payload check, so messages skipped below still use up an id.
        notificationId++;
        if (notificationId > 100)
            notificationId = 0;
        // Only pushes with both a notification part and at least one data entry are handled.
        // Data-only or notification-only messages are ignored here.
        if (remoteMessage != null && remoteMessage.getNotification() != null && remoteMessage.getData().size() > 0) {
            try {
                Map<String, String> map = remoteMessage.getData();

                // Each key missing from the data falls back to a default: empty serial, device id
                // and alarm id, device type 1, alarm time 0, alarm type 8 and sub type 0.
                String mdeviceSn = "";
                if (map.containsKey("deviceSn")) {
                    mdeviceSn = map.get("deviceSn");
                }
                String mdeviceId = "";
                if (map.containsKey("deviceId")) {
                    mdeviceId = map.get("deviceId");
                }
                String mDeviceType = "1";
                if (map.containsKey("deviceType")) {
                    mDeviceType = map.get("deviceType");
                }
                String alarmTime = "0";
                if (map.containsKey("alarmTime")) {
                    alarmTime = map.get("alarmTime");
                }

                String alarmId = "";
                if (map.containsKey("alarmId")) {
                    alarmId = map.get("alarmId");
                }
                String alarmType = "8";
                if (map.containsKey("alarmType")) {
                    alarmType = map.get("alarmType");
                }
                String subAlarmType = "0";
                if (map.containsKey("subAlarmType")) {
                    subAlarmType = map.get("subAlarmType");
                }
                Logger.i(TAG, "mAlarmId = " + alarmId);
                Logger.i(TAG, "mdeviceSn = " + mdeviceSn);
                Logger.i(TAG, "alarmTime = " + alarmTime);
                Logger.i(TAG, "mDeviceType = " + mDeviceType);
                Logger.i(TAG, "alarmType = " + alarmType);
                Logger.i(TAG, "subAlarmType = " + subAlarmType);
                PushInfoBean pushInfoBean = new PushInfoBean();
                pushInfoBean.setDeviceSn(mdeviceSn);
                pushInfoBean.setDeviceId(mdeviceId);
                pushInfoBean.setDeviceType(mDeviceType);
                // The time is parsed only when NumberUtils accepts it; otherwise the bean keeps
                // whatever alarm time PushInfoBean starts with. The default "0" parses to 0, which
                // dispatchAlarm treats as no ring.
                if (alarmTime != null && !"".equals(alarmTime) && NumberUtils.isNumber(alarmTime)) {
                    pushInfoBean.setAlarmTime(Long.valueOf(alarmTime));
                }
                pushInfoBean.setAlarmId(alarmId);
                pushInfoBean.setAlarmType(alarmType);
                pushInfoBean.setSubAlarmType(subAlarmType);

                // Dispatch runs before the notification is shown. An exception while parsing or
                // dispatching is caught below, and then no notification is posted.
                dispatchAlarm(BaseApplication.getAppContext(), remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody(), pushInfoBean);
                showNotification(remoteMessage.getNotification(), pushInfoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks one action per push, checked in order. An alarm of type 2 with sub type 10 or 11 goes
     * to onTfPushArrived whatever the device type. Otherwise, device type 2 with a non-zero alarm
     * time starts the ring screen, with the time passed on as a string. Anything else only shows
     * the message point. For example, device type 2 with alarm type 8 and time 5 rings with "5",
     * while the same push with alarm type 2 and sub type 10 does not ring.
     */
    public void dispatchAlarm(Context context, String title, String body, PushInfoBean pushInfoBean) {
        String deviceType = pushInfoBean.getDeviceType();
        String deviceSn = pushInfoBean.getDeviceSn();
        long alarmTime = pushInfoBean.getAlarmTime();
        String alarmId = pushInfoBean.getAlarmId();
        if ("2".equals(pushInfoBean.getAlarmType()) && ("10".equals(pushInfoBean.getSubAlarmType()) || "11".equals(pushInfoBean.getSubAlarmType()))) {
            PushNavigator.onTfPushArrived(deviceSn, deviceType);
        } else if ("2".equals(deviceType) && alarmTime != 0) {
            PushNavigator.startRingActivity(context, title, body, deviceSn, alarmId, alarmTime + "");
        } else {
            PushNavigator.showMsgPoint(context, deviceSn, deviceType);
        }
    }

    private void showNotification(RemoteMessage.Notification param, PushInfoBean pushInfoBean) {
        // One pending intent per notification id. The id restarts with each new instance of this service,
        // and Android hands back the pending intent it still holds for a request code: the update makes
        // it carry this push, as the notification it replaces does.
        int requestCode = notificationId;
        // A tap is sent to the broadcast receiver with this action, the notification id and the
        // bean. putExtra accepts the bean only because it is Serializable or Parcelable.
        Intent resultIntent = new Intent(this, NotificationBroadcastReceiver.class);
        resultIntent.setAction("notification_clicked");
        resultIntent.putExtra("notify_id", notificationId);
        resultIntent.putExtra("push_info", pushInfoBean);
        // FLAG_ONE_SHOT cancels the pending intent after it has been sent once.
        PendingIntent resPendingIntent = PendingIntent.getBroadcast(this, requestCode,
                resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = helper.buildNotification(param.getTitle(), param.getBody());
        builder.setContentIntent(resPendingIntent);
        // Posting under an id that is still shown replaces that notification.
        helper.showNotification(notificationId, builder);
    }

    @Override
    public void onMessageSent(String messageId) {
        super.onMessageSent(messageId);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            if (Locale.getDefault().getLanguage().startsWith("zh")) {
                return;
            }
            if (token != null && !"".equals(token)) {
                SpUtils.putString("push_token_file", "token", token);
                SpUtils.putInt("push_token_file", "token_type", 1);//1 FCM
                LoginHelper.registerPushToken();
            }
            Logger.i(TAG, "FCM onTokenRefresh Push_Token ：" + token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the current instance id asynchronously and returns at once. Later, the listener
     * stores and registers a non-empty token as onNewToken does, but without the language check. A
     * failed task is dropped with no retry or log.
     */
    public static void fetchToken() {
        try {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                return;
                            }

                            // Get new Instance ID token
                            String token = task.getResult().getToken();
                            Logger.i(TAG, "FCM Push_Token 1 ：" + token);
                            if (!TextUtils.isEmpty(token)) {
                                SpUtils.putString("push_token_file", "token", token);
                                SpUtils.putInt("push_token_file", "token_type", 1);//1 FCM
                                LoginHelper.registerPushToken();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
