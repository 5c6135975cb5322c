/*
 * Receives Xiaomi push callbacks. Arriving notifications are routed to PushNavigator from the
 * message extras, and taps lead either to the ring screen or to onNotificationClicked with a
 * PushInfoBean. A successful registration stores the registration id as push token type 3 and
 * registers it through LoginHelper, while the remaining callbacks only log.
 */
package com.sellalio.camera.push;

import android.content.Context;
import android.text.TextUtils;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.bean.PushInfoBean;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.push.PushNavigator;

import app.util.SpUtils;
import app.util.Logger;
import app.util.NumberUtils;

import app.api3.LoginHelper;

public class MiMessageReceiver extends PushMessageReceiver {
    private static final String TAG = MiMessageReceiver.class.getSimpleName();

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logger.i("MiMessageReceiver", "onNotificationMessageArrived ==" + message.toString());
        String mDeviceType = message.getExtra().get("deviceType");
        String mdeviceSn = message.getExtra().get("deviceSn");
        String alarmTime = message.getExtra().get("alarmTime");
        String alarmId = message.getExtra().get("alarmId");
        String alarmType = message.getExtra().get("alarmType");
        String subAlarmType = message.getExtra().get("subAlarmType");
        // Uses the same routing order as FirebasePushReceiver.dispatchAlarm, but the alarm time
        // stays a string: for device type 2, any non-empty value other than "0" starts the ring
        // screen, with no numeric check. Missing extras are null here, so a push without alarmType
        // or deviceType falls through to showMsgPoint.
        if ("2".equals(alarmType) && ("10".equals(subAlarmType) || "11".equals(subAlarmType))) {
            PushNavigator.onTfPushArrived(mdeviceSn, mDeviceType);
        } else if ("2".equals(mDeviceType) && alarmTime != null && !"".equals(alarmTime) && !"0".equals(alarmTime)) {
            PushNavigator.startRingActivity(context, message.getTitle(), message.getContent(), mdeviceSn, alarmId, alarmTime);
        } else {
            PushNavigator.showMsgPoint(context, mdeviceSn, mDeviceType);
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Logger.i(TAG, "onNotificationMessageClicked message.toString() ==" + message.toString());
        if (HomeActivity.getInstance() == null) {
            BaseApplication.isInitialized = true;
        }
        try {
            String mdeviceSn = message.getExtra().get("deviceSn");
            String mdeviceId = message.getExtra().get("deviceId");
            String mDeviceType = message.getExtra().get("deviceType");
            String alarmTime = message.getExtra().get("alarmTime");
            String alarmId = message.getExtra().get("alarmId");
            String alarmType = message.getExtra().get("alarmType");
            String subAlarmType = message.getExtra().get("subAlarmType");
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
            // A missing or non-numeric time leaves the bean's alarm time unset, as in the Firebase
            // path.
            if (alarmTime != null && !"".equals(alarmTime) && NumberUtils.isNumber(alarmTime)) {
                pushInfoBean.setAlarmTime(Long.valueOf(alarmTime));
            }
            pushInfoBean.setAlarmId(alarmId);
            pushInfoBean.setAlarmType(alarmType);
            pushInfoBean.setSubAlarmType(subAlarmType);

            // A tap opens the ring screen only for device type 2 with a numeric time while
            // HomeActivity has no instance. Unlike on arrival, a time of 0 qualifies and the alarm
            // type is not checked. Every other tap, including every tap while the home screen
            // exists, goes to onNotificationClicked with the bean.
            if ("2".equals(mDeviceType) && !TextUtils.isEmpty(alarmTime)
                    && NumberUtils.isNumber(alarmTime) && HomeActivity.getInstance() == null) {
                PushNavigator.startRingActivity(context, message.getTitle(), message.getContent(), mdeviceSn, alarmId, alarmTime);
            } else {
                PushNavigator.onNotificationClicked(context, pushInfoBean);
            }

            // Clears the app's Mi push notifications once the tap is handled; an exception above
            // skips this.
            MiPushClient.clearNotification(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        Logger.i(TAG, "onReceiveMessage ==" + message.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Logger.i(TAG, "onReceivePassThroughMessage ==" + message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage cmd) {
        Logger.i(TAG, "onCommandResult" + cmd.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Results without any command argument are ignored; the first argument is taken as the
        // registration id.
        if (message == null || message.getCommandArguments() == null || message.getCommandArguments().size() == 0) {
            return;
        }
        Logger.i(TAG, "onReceiveRegisterResult" + message.toString());
        String regId = message.getCommandArguments().get(0);
        // A non-empty id overwrites any stored FCM token under the same file and key and switches
        // the type to 3 before LoginHelper registers it. The log below runs even for an empty id.
        if (!TextUtils.isEmpty(regId)) {
            SpUtils.putString("push_token_file", "token", regId);
            SpUtils.putInt("push_token_file", "token_type", 3);
            LoginHelper.registerPushToken();
        }
        Logger.i("小米推送", "小米 Push_Token ：" + regId);
    }
}
