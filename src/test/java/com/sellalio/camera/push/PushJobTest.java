/*
 * Robolectric tests that feed pushes in through each vendor's entry point: an FCM broadcast, the
 * stub receivers' deliver methods for Xiaomi, Meizu and vivo, and an OPPO tap intent resolved
 * through the manifest. Each test then checks what started. The helpers cover the common steps:
 * payload builds the key/value extras, fcm broadcasts a message, runStartedService runs a service
 * Robolectric only recorded, tapOf finds a posted notification's tap intent by camera serial, and
 * assertOpensTheAppOn checks the MainActivity intent. Before each test, privacy is agreed, the
 * ringing flag is cleared and the home screen's static Instance is nulled, so every push meets an
 * app with no home screen.
 */
package com.sellalio.camera.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.modules.ring.RingActivity;
import com.sellalio.camera.pushtool.PushActivity;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.HashMap;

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
 * Pushes as each vendor's push service delivers them, by its action to the class the app's manifest
 * registers for it, with the app not running a home screen: a doorbell call rings, an alarm is posted
 * or tapped and opens the app on it; the rules on what is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PushJobTest {
    /** The action of an OPPO or vivo notification's tap: the push console names it, the manifest's filter opens PushActivity. */
    private static final String PUSH_SCREEN = "com.sellalio.camera.action.PUSH";
    /**
     * The application every push is delivered to and every notification is posted from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void privacyAgreed() {
        // Set before each push so the app's start path is not stopped on the privacy step.
        AppProcessHelper.getInstance(app).setPrivacyAgreed(true);
        // A ring left by an earlier test would otherwise block this test's doorbell call from
        // ringing.
        RingActivity.isRinging = false;
        // the app is not running when the push arrives: no home screen left from an earlier test
        org.robolectric.util.ReflectionHelpers.setStaticField(com.sellalio.camera.HomeActivity.class, "Instance", null);
    }

    /**
     * Takes arguments as alternating key and value, so ("a", "1", "b", "2") gives {a=1, b=2}. A
     * repeated key keeps its last value. An odd count makes the last key's pairs[i + 1] run past
     * the array.
     */
    private static HashMap<String, String> payload(String... pairs) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Google Play services' message to the app: a high-priority FCM message with a notification and data. */
    private void fcm(String title, String... data) {
        // The broadcast is limited to this app's package and flagged foreground. The extras
        // "gcm.n.title" and "gcm.n.body" become the notification's title and body.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("gcm.n.e", "1") // FCM's mark of a message that carries a notification
                .putExtra("gcm.n.title", title).putExtra("gcm.n.body", title + " body");
        // Each data pair goes in as a String extra, as the FCM message carries its data.
        payload(data).forEach(message::putExtra);
        app.sendBroadcast(message);
    }

    /** Android runs the service the app started (Robolectric only records the start); returns its intent. */
    @SuppressWarnings("unchecked")
    private Intent runStartedService() throws Exception {
        // peekNextStartedService only looks at the queue. getNextStartedService then takes the
        // entry off it, so a later call sees the next start.
        assertTrue(AppDriver.waitFor(() -> shadowOf(app).peekNextStartedService() != null, 5));
        Intent started = shadowOf(app).getNextStartedService();
        // The service class is loaded by the name in the recorded intent. It then gets onCreate
        // and one onStartCommand with flags 0 and start id 1, as Android would deliver it.
        Robolectric.buildService((Class<? extends Service>) Class.forName(started.getComponent().getClassName()), started)
                .create().startCommand(0, 1);
        return started;
    }

    /** The intent a tap on the app's notification for the camera sn sends, or null while there is none. */
    private static Intent tapOf(NotificationManager notifications, String sn) {
        // Scans every notification posted so far and returns the first whose tap intent names the
        // camera sn. Every posted tap intent is expected to carry a PushInfoBean under
        // "push_info".
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            if (sn.equals(((PushInfoBean) tap.getSerializableExtra("push_info")).getDeviceSn())) {
                return tap;
            }
        }
        return null;
    }

    /**
     * Checks the intent opens MainActivity, carries a PushInfoBean with the given camera and alarm
     * type, and marks itself with "push_state" "alarm_push".
     */
    private static void assertOpensTheAppOn(Intent open, String sn, String alarmType) {
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(sn, ((PushInfoBean) open.getSerializableExtra("push_info")).getDeviceSn());
        assertEquals(alarmType, ((PushInfoBean) open.getSerializableExtra("push_info")).getAlarmType());
        assertEquals("alarm_push", open.getStringExtra("push_state"));
    }

    @Test
    public void anFcmDoorbellCallRingsAndAnAlarmIsPostedThenOpensTheAppOnIt() throws Exception {
        // only Google Play services, holding the permission the SDK's receiver asks for, reaches it
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        // A doorbell call payload (deviceType 2) with an alarm id and time. It is expected both to
        // start the ring screen and to post a notification.
        fcm("Front door", "deviceSn", "SNPUSH2001", "deviceType", "2", "alarmTime", "1700000000000", "alarmId", "A1");
        assertEquals(FirebasePushReceiver.class.getName(), runStartedService().getComponent().getClassName());
        Intent ring = AppDriver.nextStarted(5);
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        assertTrue(ring.getStringExtra("customContentString").contains("SNPUSH2001"));
        // The alarm time reaches the ring screen as the same string the payload carried.
        assertEquals("1700000000000", ring.getStringExtra("alarmTime"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("the call is posted too", AppDriver.waitFor(() -> tapOf(notifications, "SNPUSH2001") != null, 5));

        // A motion alarm (deviceType 1, alarmType 8) has no alarm id. It is expected only to be
        // posted.
        fcm("Motion", "deviceSn", "SNPUSH2002", "deviceType", "1", "alarmType", "8", "subAlarmType", "1", "alarmTime", "1700000001000");
        runStartedService();
        assertTrue(AppDriver.waitFor(() -> tapOf(notifications, "SNPUSH2002") != null, 5));
        // Waits 1 for any start and gets none: a plain alarm opens nothing on its own.
        assertNull("an alarm only marks the messages", AppDriver.nextStarted(1));
        // The tap is handed to the notification receiver directly. It must open the app on that
        // alarm and clear every posted notification.
        new NotificationBroadcastReceiver().onReceive(app, tapOf(notifications, "SNPUSH2002"));
        assertOpensTheAppOn(AppDriver.nextStarted(5), "SNPUSH2002", "8");
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void xiaomiRingsOneDoorbellCallAtATimeAndItsTapOpensTheAppOnTheAlarm() throws Exception {
        MiPushMessage call = new MiPushMessage();
        call.getExtra().putAll(payload("deviceSn", "SNPUSH2003", "deviceType", "2", "alarmTime", "1700000002000", "alarmId", "A3"));
        // The same call is delivered twice while the first still rings. The second delivery starts
        // nothing.
        PushMessageReceiver.deliver(app, PushMessageReceiver.ARRIVED, call);
        assertEquals(RingActivity.class.getName(), AppDriver.nextStarted(5).getComponent().getClassName());
        PushMessageReceiver.deliver(app, PushMessageReceiver.ARRIVED, call);
        assertNull("one ring at a time", AppDriver.nextStarted(1));

        MiPushMessage alarm = new MiPushMessage();
        alarm.getExtra().putAll(payload("deviceSn", "SNPUSH2004", "deviceType", "1", "alarmType", "1000", "subAlarmType", "3"));
        // A CLICKED delivery of an alarm opens the app on it at once, with no ring.
        PushMessageReceiver.deliver(app, PushMessageReceiver.CLICKED, alarm);
        assertOpensTheAppOn(AppDriver.nextStarted(5), "SNPUSH2004", "1000");
    }

    @Test
    public void aMeizuTapOnADoorbellCallRings() throws Exception {
        // The Meizu payload is one JSON string whose alarmTime is a number. The ring screen still
        // receives it as the string "1700000003000".
        MzPushMessageReceiver.deliver(app, new MzPushMessage("Front door", "Someone is at the door",
                "{\"deviceSn\":\"SNPUSH2005\",\"deviceType\":\"2\",\"alarmTime\":1700000003000,\"alarmId\":\"A5\",\"alarmType\":\"2\"}"));
        Intent ring = AppDriver.nextStarted(5);
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals("1700000003000", ring.getStringExtra("alarmTime"));
    }

    @Test
    public void aVivoTapOpensPushActivityWhichOpensTheAppOnTheAlarmAndDropsOneWithoutAnAlarmType() throws Exception {
        // Marks the device as vivo for the code that branches on the phone's brand.
        ShadowBuild.setBrand("vivo");
        OpenClientPushMessageReceiver.deliver(app, new UPSNotificationMessage(PUSH_SCREEN,
                payload("deviceSn", "SNPUSH2006", "deviceType", "1", "alarmType", "8", "subAlarmType", "1", "alarmTime", "1700000004000")));
        // The tap names PUSH_SCREEN, so the started intent is PushActivity. Running it must start
        // MainActivity on the alarm and finish.
        Activity push = AppDriver.start(AppDriver.nextStarted(5));
        assertTrue(push instanceof PushActivity);
        assertOpensTheAppOn(AppDriver.nextStarted(5), "SNPUSH2006", "8");
        assertTrue(push.isFinishing());

        // Only a serial, with no alarmType: PushActivity still opens but finishes without starting
        // anything.
        OpenClientPushMessageReceiver.deliver(app, new UPSNotificationMessage(PUSH_SCREEN, payload("deviceSn", "SNPUSH2007")));
        push = AppDriver.start(AppDriver.nextStarted(5));
        assertTrue(push.isFinishing());
        assertNull(AppDriver.nextStarted(1));
    }

    @Test
    public void aVivoTapOnAFourGDataPushHandsTheAppTheDeviceItNames() throws Exception {
        ShadowBuild.setBrand("vivo");
        OpenClientPushMessageReceiver.deliver(app, new UPSNotificationMessage(PUSH_SCREEN,
                payload("deviceSn", "SNPUSH2009", "deviceId", "D2009", "deviceType", "1", "alarmType", "1000", "subAlarmType", "1001")));
        AppDriver.start(AppDriver.nextStarted(5));
        // The deviceId from the payload reaches the PushInfoBean handed to the app.
        assertEquals("D2009", ((PushInfoBean) AppDriver.nextStarted(5).getSerializableExtra("push_info")).getDeviceId());
    }

    @Test
    public void anOppoTapOnADoorbellCallOpensPushActivityThroughItsFilterAndRings() throws Exception {
        ShadowBuild.setBrand("OPPO");
        // the OPPO system opens what the notification's tap names, its payload as loose extras
        Intent tap = new Intent(PUSH_SCREEN).setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        payload("deviceSn", "SNPUSH2008", "deviceType", "2", "alarmTime", "1700000005000", "alarmId", "A8", "alarmType", "2").forEach(tap::putExtra);
        // The manifest's intent filter picks the activity. The intent is then made explicit with
        // that class so AppDriver can start it.
        android.content.pm.ResolveInfo screen = app.getPackageManager().resolveActivity(tap, 0);
        Activity push = AppDriver.start(tap.setClassName(app, screen.activityInfo.name));
        assertTrue(push instanceof PushActivity);
        Intent ring = AppDriver.nextStarted(5);
        // The home screen's Instance was cleared before the test, so the call rings instead of
        // opening the app.
        assertEquals("a doorbell call with no home screen rings", RingActivity.class.getName(), ring.getComponent().getClassName());
        assertTrue(push.isFinishing());

        // a data message goes to the service the manifest registers for this Android version's action
        DataMessageCallbackService.deliver(app, new DataMessage("{\"deviceSn\":\"SNPUSH2008\"}"));
        assertEquals(OppoAppPushMessageService.class.getName(), runStartedService().getComponent().getClassName());
    }
}
