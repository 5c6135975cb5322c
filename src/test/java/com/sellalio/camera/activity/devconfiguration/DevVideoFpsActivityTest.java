package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowMMKV;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
@Config(shadows = ShadowMMKV.class)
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int cameraFps() {
        return MNCameras.get(SN).settings("VideoInOptions", 0).get("Fps").getAsInt();
    }

    @Test
    public void aCustomRateIsShownAndTheDefaultIsSetOnTheCamera() throws InterruptedException {
        MNCameras.get(SN).settings("VideoInOptions", 0).addProperty("Fps", 25);
        DevicesBean device = new DevicesBean();
        device.setSn(SN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevVideoFpsActivity.class)
                .putExtra("device_info", device);
        DevVideoFpsActivity activity = Robolectric.buildActivity(DevVideoFpsActivity.class, intent).setup().get();
        await(() -> !activity.isDefaultSetted && activity.llCustomizeFpsLay.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.llCustomizeFpsLay.getVisibility());

        activity.sivDefaultFpsview.performClick();
        await(() -> cameraFps() == 15 && activity.llCustomizeFpsLay.getVisibility() == View.GONE);
        assertEquals(15, cameraFps());
        assertEquals(View.GONE, activity.llCustomizeFpsLay.getVisibility());
    }
}
