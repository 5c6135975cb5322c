package com.sellalio.camera.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.modules.ring.RingActivity;
import com.sellalio.camera.pushtool.PushActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import app.push.AppProcessHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * Pushes as each vendor's receiver gets them, with the app not running a home screen: a doorbell
 * call rings, an alarm is posted and its tap opens the app on it; the rules on what is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PushJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void privacyAgreed() {
        AppProcessHelper.getInstance(app).setPrivacyAgreed(true);
        RingActivity.isRinging = false;
        // the app is not running when the push arrives: no home screen left from an earlier test
        org.robolectric.util.ReflectionHelpers.setStaticField(com.sellalio.camera.HomeActivity.class, "Instance", null);
    }

    private static RemoteMessage fcm(String title, String... data) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1"); // FCM's mark of a message that carries a notification
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", title + " body");
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void anFcmDoorbellCallRingsAndAnAlarmIsPostedThenOpensTheAppOnIt() throws Exception {
        FirebasePushReceiver fcm = Robolectric.buildService(FirebasePushReceiver.class).create().get();
        fcm.onMessageReceived(fcm("Front door", "deviceSn", "SNPUSH2001", "deviceType", "2", "alarmTime", "1700000000000", "alarmId", "A1"));
        Intent ring = AppDriver.nextStarted(5);
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        assertTrue(ring.getStringExtra("customContentString").contains("SNPUSH2001"));
        assertEquals("1700000000000", ring.getStringExtra("alarmTime"));

        fcm.onMessageReceived(fcm("Motion", "deviceSn", "SNPUSH2002", "deviceType", "1", "alarmType", "8", "subAlarmType", "1", "alarmTime", "1700000001000"));
        assertNull("an alarm only marks the messages", AppDriver.nextStarted(1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(shadowOf(notifications).getAllNotifications().size() - 1);
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        new NotificationBroadcastReceiver().onReceive(app, tapped);
        Intent open = AppDriver.nextStarted(5);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("SNPUSH2002", ((PushInfoBean) open.getSerializableExtra("push_info")).getDeviceSn());
        assertEquals("alarm_push", open.getStringExtra("push_state"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void xiaomiAndOppoTapsOpenTheAppOnTheirAlarm() throws Exception {
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("deviceSn", "SNPUSH2003");
        message.getExtra().put("deviceType", "1");
        message.getExtra().put("alarmType", "1000");
        message.getExtra().put("subAlarmType", "3");
        message.getExtra().put("alarmTime", "1700000002000");
        new MiMessageReceiver().onNotificationMessageClicked(app, message);
        Intent open = AppDriver.nextStarted(5);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1000", ((PushInfoBean) open.getSerializableExtra("push_info")).getAlarmType());

        ShadowBuild.setBrand("OPPO");
        Intent oppo = new Intent(app, PushActivity.class).putExtra("deviceSn", "SNPUSH2004").putExtra("deviceType", "2")
                .putExtra("alarmTime", "1700000003000").putExtra("alarmId", "A4").putExtra("alarmType", "2");
        Activity push = Robolectric.buildActivity(PushActivity.class, oppo).setup().get();
        Intent ring = AppDriver.nextStarted(5);
        assertEquals("a doorbell call with no home screen rings", RingActivity.class.getName(), ring.getComponent().getClassName());
        assertTrue(push.isFinishing());
    }

    @Test
    public void aPushWithoutAnAlarmTypeIsDroppedAndASecondCallWhileRingingToo() throws Exception {
        ShadowBuild.setBrand("vivo");
        Activity push = Robolectric.buildActivity(PushActivity.class, new Intent(app, PushActivity.class).putExtra("deviceSn", "SNPUSH2005")).setup().get();
        assertTrue(push.isFinishing());
        assertNull(AppDriver.nextStarted(1));

        PushInfoBean call = new PushInfoBean();
        call.setDeviceSn("SNPUSH2006");
        call.setDeviceType("2");
        call.setAlarmTime(1700000004000L);
        new NotificationBroadcastReceiver().onReceive(app, new Intent().putExtra("push_info", call));
        assertEquals(RingActivity.class.getName(), AppDriver.nextStarted(5).getComponent().getClassName());
        new NotificationBroadcastReceiver().onReceive(app, new Intent().putExtra("push_info", call));
        assertNull("one ring at a time", AppDriver.nextStarted(1));
    }
}
