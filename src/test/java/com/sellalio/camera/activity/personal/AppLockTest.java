/*
 * Robolectric tests of the gesture app lock. draw lays a gesture pad out at 300 px and sends one
 * touch stroke through the dots given. next waits for the next started intent and starts its
 * activity. The first test goes from settings through lock modes to the gesture screen, is refused
 * a three-dot gesture, draws a five-dot gesture twice and passes the result to the gesture screen
 * by hand. It then changes the lock, after the old gesture is first refused when drawn wrong. The
 * second test puts a gesture into MMKV storage and relaunches the app, which asks for the gesture
 * before opening home.
 */
package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;

import app.util.MmkvUtil;
import cloudstub.CloudStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gesture app lock, from the personal page's settings: set it, then change it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AppLockTest {

    /** Draws through the dots (0-8, row by row) of a 3x3 gesture pad laid out 300 px square. */
    static void draw(View pad, int... dots) {
        // An exact 300x300 layout fixes where each dot lies without a window to lay the pad out.
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Dot d lies at column d % 3 and row d / 3, with its centre at col*100+50, row*100+50;
            // dot 5 is at (250, 150). Event times step by 1 ms.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, dots[i] % 3 * 100 + 50, dots[i] / 3 * 100 + 50, 0));
        }
        // Lifting the finger ends the stroke; the idle lets the pad's response show.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length, MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.idle(400);
    }

    private static Activity next(int seconds) throws Exception {
        // Waits up to the given seconds for the intent and starts its activity.
        Intent intent = AppDriver.nextStarted(seconds);
        return AppDriver.start(intent);
    }

    @Test
    public void aGestureIsSetTwiceToLockTheAppThenChangedWithTheOldOne() throws Exception {
        CloudStub cloud = AppDriver.pointAtCloud();
        HomeActivity home = SignedInHome.open(cloud, SignedInHome.account(cloud, "13900001811"), 2);
        AppDriver.click(home.getWindow().getDecorView(), R.id.me_set);
        Activity settings = next(5);
        AppDriver.click(settings.getWindow().getDecorView(), R.id.set_new_safe);
        Activity lockModes = next(5);
        AppDriver.idle(600);
        AppDriver.click(lockModes.getWindow().getDecorView(), R.id.my_touch_pwd);
        Activity gesture = next(5);
        AppDriver.idle(600);
        AppDriver.click(gesture.getWindow().getDecorView(), R.id.gestureRl);
        Intent setIntent = AppDriver.nextStarted(5);
        Activity setting = AppDriver.start(setIntent);
        View pad = setting.findViewById(R.id.gesture_view);
        TextView hint = setting.findViewById(R.id.setting_hint);

        draw(pad, 0, 1, 2);
        // A three-dot gesture is refused with a hint naming 4.
        assertTrue("too few dots: " + hint.getText(), hint.getText().toString().contains("4"));
        draw(pad, 0, 3, 6, 7, 8);
        // The first valid gesture asks for the same gesture again.
        assertEquals(setting.getString(R.string.me_set_lock_mode_pwd_again), hint.getText().toString());
        draw(pad, 0, 3, 6, 7, 8);
        // Drawing it a second time finishes the setting screen with result 100.
        assertEquals(100, shadowOf(setting).getResultCode());
        // The test hands that result to the gesture screen itself, which then stores the lock flag
        // and shows the change option.
        shadowOf(gesture).receiveResult(setIntent, 100, null);
        assertTrue(MmkvUtil.getBooleanValue("isgesturelock_key", false));
        assertEquals(View.VISIBLE, gesture.findViewById(R.id.gesture_change).getVisibility());

        AppDriver.idle(600);
        AppDriver.click(gesture.getWindow().getDecorView(), R.id.gesture_change);
        Activity change = next(5);
        View lock = change.findViewById(R.id.gestureLock);
        // A different gesture on the change screen shows the error hint.
        draw(lock, 2, 5, 8, 7);
        assertEquals(change.getString(R.string.me_set_lock_mode_pwd_error), ((TextView) change.findViewById(R.id.hintTV)).getText().toString());
        draw(lock, 0, 3, 6, 7, 8);
        // The old gesture opens MyGestureLockActivity, where a new gesture is set.
        assertEquals(MyGestureLockActivity.class.getName(), AppDriver.nextStarted(5).getComponent().getClassName());
    }

    /** The gesture as MyGestureLockActivity and MyGestureActivity keep it: a new start asks it before home. */
    @Test
    public void aNewStartAsksTheGestureThenOpensHome() throws Exception {
        CloudStub cloud = AppDriver.pointAtCloud();
        SignedInHome.open(cloud, SignedInHome.account(cloud, "13900001812"), 0);
        // Home is closed so the launch below is a new start.
        SignedInHome.close();
        // The gesture is stored as the text of its dot list, the same dots drawn below.
        MmkvUtil.putString2("gesturelock_key", "[0, 3, 6, 7, 8]");
        MmkvUtil.putBooleanValue("isgesturelock_key", true);
        AppDriver.start(AppDriver.launchIntent());
        Activity lock = next(10);
        assertTrue(lock instanceof MyGestureLockChangeActivity);
        View pad = lock.findViewById(R.id.gestureLock);
        draw(pad, 2, 5, 8, 7);
        assertEquals(lock.getString(R.string.me_set_lock_mode_pwd_error), ((TextView) lock.findViewById(R.id.hintTV)).getText().toString());
        // A wrong gesture starts nothing within 1.
        assertNull("a wrong gesture stays on the lock screen", AppDriver.nextStarted(1));
        draw(pad, 0, 3, 6, 7, 8);
        // The right gesture opens home.
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted(5).getComponent().getClassName());
    }
}
