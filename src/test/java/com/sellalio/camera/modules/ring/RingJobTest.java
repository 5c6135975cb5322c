/*
 * Robolectric tests of a doorbell call started by the push path while no home screen is shown.
 * Before each test, a fresh account gets a camera added with "type" 2, an alarm is recorded for it
 * in the cloud state, and PushNavigator.startRingActivity is called. The helper ringing() then
 * takes the started intent, runs the ring screen and checks that its sound is playing. Each test
 * presses a button with real touch events and checks the intent that opens the app, the ring
 * screen finishing and the alarm's subType the cloud records.
 */
package com.sellalio.camera.modules.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.DevicesBean;

import app.push.AppProcessHelper;
import app.push.PushNavigator;
import cloudstub.AlarmsArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The doorbell's incoming call, as a push starts it (PushNavigator.startRingActivity) with the app
 * not on its home screen: answering opens the app into the door's live view, hanging up returns to
 * the app; the cloud learns how the call ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class RingJobTest {
    /**
     * Shared across test instances. It is incremented while the phone number is built, so the
     * camera serial takes the new value: with accounts at 0, the phone is "13900020500" and the
     * serial is "SNRING01".
     */
    private static int accounts;
    /**
     * The alarm behind the call. The tests read its subType to see what the cloud was told.
     */
    private AlarmsArea.Alarm call;

    @Before
    public void aDoorbellCalls() {
        SignedInCameras account = new SignedInCameras("1390002050" + accounts++);
        account.add("SNRING0" + accounts, "Front door", "type", 2);
        call = AlarmsArea.addAlarm(account.cloud.state, "SNRING0" + accounts, 10, "0", System.currentTimeMillis());
        // Clears a ringing flag an earlier test may have left set. ringing() then asserts the
        // start below set it again.
        RingActivity.isRinging = false;
        PushNavigator.startRingActivity(RuntimeEnvironment.getApplication(), "Front door", "Someone is at the door",
                call.sn, call.id, String.valueOf(call.time));
    }

    /**
     * Fails unless the first activity started after the push is the ring screen and the ringing
     * flag is already set. After 5000 ms of idling, the media player held in the field "mp" must
     * still be playing.
     */
    private RingActivity ringing() throws Exception {
        Intent intent = AppDriver.nextStarted(5);
        assertEquals(RingActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(RingActivity.isRinging);
        RingActivity ring = (RingActivity) AppDriver.start(intent);
        AppDriver.idle(5000);
        assertTrue("the bell rings on, its sound looping", ReflectionHelpers.<MediaPlayer>getField(ring, "mp").isPlaying());
        return ring;
    }

    /**
     * Sends a down event, then an up event 50 ms later, both at (1, 1) inside the view, as a
     * finger would. It then idles 200 ms so work the button posts can run before the caller checks
     * what started.
     */
    private static void press(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.idle(200);
    }

    /** Home is not running: the launcher takes the stored session home, which opens the door's live view. */
    @Test
    public void answeringOpensTheDoorsLiveView() throws Exception {
        // Privacy agreement is stored first. The launcher flow this test follows goes on past
        // MainActivity to home, which the decline test never needs.
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        RingActivity ring = ringing();
        press(ring.findViewById(R.id.btn_accept));
        Intent open = AppDriver.nextStarted(5);
        // Answering does not go straight to the live view. It opens MainActivity, which the test
        // then runs through home.
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue("the ring screen closes", ring.isFinishing());
        // The cloud is updated asynchronously. A subType of "2" on the call's alarm marks it
        // answered.
        assertTrue("answered", AppDriver.waitFor(() -> "2".equals(call.subType), 10));
        AppDriver.start(open);
        Intent home = AppDriver.nextStarted(10);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is built with a controller so it can be paused, stopped and destroyed once it has
        // started the live view. That way it is not left running into later tests.
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup();
        Intent live = AppDriver.nextStarted(15);
        homeScreen.pause().stop().destroy();
        assertEquals(LivePlayActivity.class.getName(), live.getComponent().getClassName());
        // The live view gets the door as a DevicesBean in the "device_info" extra, and its serial
        // must match the camera that rang.
        assertEquals(call.sn, ((DevicesBean) live.getSerializableExtra("device_info")).getSn());
    }

    @Test
    public void hangingUpReturnsToTheAppAndTheBackKeyDoesNot() throws Exception {
        RingActivity ring = ringing();
        // onKeyDown returning true means the back key was consumed. The ring screen stays, and the
        // call is only ended by the button pressed next.
        assertTrue("back does not end a call", ring.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null));
        press(ring.findViewById(R.id.btn_repulse));
        Intent open = AppDriver.nextStarted(5);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(ring.isFinishing());
        // A subType of "3" on the call's alarm marks it declined.
        assertTrue("declined", AppDriver.waitFor(() -> "3".equals(call.subType), 10));
    }
}
