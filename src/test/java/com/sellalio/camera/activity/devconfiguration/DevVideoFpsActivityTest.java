/*
 * Tests the frame-rate screen against the MNCameras test cameras, reset before and after each
 * test. cameraFps reads the "Fps" value from channel 0 of the camera's "VideoInOptions" settings,
 * so it sees whatever the screen wrote. One test starts from a custom rate and presses the default
 * row. The other opens the custom slider and drags it to its start with synthetic touch events.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowMMKV;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sellalio.camera.base.DevicesBean;

import java.util.function.BooleanSupplier;

import MNSDK.MNCameras;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The frame-rate screen reads the camera's rate and puts it back to the default of 15. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevVideoFpsActivityTest {
    private static final String SN = "DEMOCAM00001";

    @Before
    public void setUp() {
        MNCameras.reset();
        AppDriver.openTaps();
    }

    @After
    public void tearDown() {
        MNCameras.reset();
    }

    private static int cameraFps() {
        return MNCameras.get(SN).settings("VideoInOptions", 0).get("Fps").getAsInt();
    }

    @Test
    public void aCustomRateIsShownAndTheDefaultIsSetOnTheCamera() throws InterruptedException {
        // Written before the screen opens: 25 is not the default of 15, so the screen must show
        // the custom layout.
        MNCameras.get(SN).settings("VideoInOptions", 0).addProperty("Fps", 25);
        DevicesBean device = new DevicesBean();
        device.setSn(SN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevVideoFpsActivity.class)
                .putExtra("device_info", device);
        DevVideoFpsActivity activity = Robolectric.buildActivity(DevVideoFpsActivity.class, intent).setup().get();
        // isDefaultSetted false together with the custom layout marks a rate read as non-default.
        AppDriver.waitFor(() -> !activity.isDefaultSetted && activity.llCustomizeFpsLay.getVisibility() == View.VISIBLE, 3);
        assertEquals(View.VISIBLE, activity.llCustomizeFpsLay.getVisibility());

        AppDriver.press(activity.sivDefaultFpsview);
        AppDriver.waitFor(() -> cameraFps() == 15 && activity.llCustomizeFpsLay.getVisibility() == View.GONE, 3);
        assertEquals(15, cameraFps());
        assertEquals(View.GONE, activity.llCustomizeFpsLay.getVisibility());
    }

    @Test
    public void theCustomSliderDraggedToItsStartSetsTheLowestRate() {
        DevicesBean device = new DevicesBean();
        device.setSn(SN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevVideoFpsActivity.class)
                .putExtra("device_info", device);
        DevVideoFpsActivity activity = Robolectric.buildActivity(DevVideoFpsActivity.class, intent).setup().get();
        // With the camera's settings left as they are, the screen reads its rate as the default.
        AppDriver.waitFor(() -> activity.isDefaultSetted, 3);
        AppDriver.press(activity.sivCustomizeFpsview);
        // The slider needs a layout pass before its window position and height are valid.
        AppDriver.idle(100); // the slider is laid out
        int[] at = new int[2];
        // Window coordinates are used because the events are dispatched to the window's decor
        // view.
        activity.progressbar.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up share one timestamp and one point, one pixel inside the slider's
            // left edge at half its height. Routing through the decor view reaches the slider as a
            // real drag would.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 1, at[1] + activity.progressbar.getHeight() / 2f, 0));
        }
        // Waits until the write replaces the rate of 15, and the slider's start then gives 1.
        AppDriver.waitFor(() -> cameraFps() != 15, 3);
        assertEquals(1, cameraFps());
    }
}
