/*
 * Handles a broadcast carrying a serialized PushInfoBean under "push_info". Device type "2" with a
 * non-zero alarm time opens the ring screen using the bean's own title and content, and anything
 * else goes to PushNavigator.onNotificationClicked.
 */
package com.sellalio.camera.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.sellalio.camera.bean.PushInfoBean;

import app.push.PushNavigator;

import app.util.Logger;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushInfoBean ringPushBean = (PushInfoBean) intent.getSerializableExtra("push_info");
        if (ringPushBean != null) {
            Logger.i("NotificationBroadcastReceiver", "== NotificationBroadcastReceiver == ringPushBean : "
                    + new Gson().toJson(ringPushBean));

            if ("2".equals(ringPushBean.getDeviceType()) && ringPushBean.getAlarmTime() != 0) {
                PushNavigator.startRingActivity(context, ringPushBean.getTitle(), ringPushBean.getContent(), ringPushBean.getDeviceSn(),
                        ringPushBean.getAlarmId(), "" + ringPushBean.getAlarmTime());
            } else {
                PushNavigator.onNotificationClicked(context, ringPushBean);
            }
        }
        // All of the app's shown notifications are cancelled on every broadcast, including one
        // that carries no bean, not only the tapped one.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
}
