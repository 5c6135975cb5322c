/*
 * Tests the push-time screen, opened as the NVR notification screen opens it. The camera goes
 * under "deviceBean" with channel 0. Which push window is chosen is read from the two tick icons:
 * ivSelect1 for all day, ivSelect2 for daytime only. The choice is shown to persist by opening a
 * fresh screen, which must read it back from the cloud. The second test takes the device to
 * another account so that the read fails with a network-error toast.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.base.DevicesBean;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * When a camera's alarms are pushed, kept on the cloud: started as the NVR notification screen
 * starts it (the camera under "deviceBean" and its "channelId", the settings read first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevSetPushtimeActivityTest {

    private static DevSetPushtimeActivity open(DevicesBean camera) {
        // Channel 0 is passed in the same way for every screen these tests open.
        return start(DevSetPushtimeActivity.class, intent(DevSetPushtimeActivity.class).putExtra("deviceBean", camera).putExtra("channelId", 0));
    }

    @Test
    public void pushesAllDayUntilDaytimeOnlyIsChosenWhichTheCloudKeeps() {
        SettingsScreens app = new SettingsScreens("13960000061", "SNDEVPSH01", "Office", Map.of());
        DevSetPushtimeActivity screen = open(app.bean());
        // An untouched device reads as all day: the first tick is visible and the second hidden.
        assertTrue(waitFor(() -> screen.ivSelect1.getVisibility() == View.VISIBLE && screen.ivSelect2.getVisibility() == View.INVISIBLE, 20));

        AppDriver.tap(AppDriver.root(screen), string(R.string.daytime_detection_only));
        assertTrue(waitFor(() -> screen.ivSelect2.getVisibility() == View.VISIBLE && screen.ivSelect1.getVisibility() == View.INVISIBLE, 20));
        // The screen reports result code 200 once a choice is saved.
        assertEquals(200, shadowOf(screen).getResultCode());
        // A new screen has only the cloud to read from, so its tick shows that the choice was
        // stored.
        DevSetPushtimeActivity again = open(app.bean());
        assertTrue(waitFor(() -> again.ivSelect2.getVisibility() == View.VISIBLE && again.ivSelect1.getVisibility() == View.INVISIBLE, 20));
    }

    @Test
    public void aCameraOfAnotherAccountIsNotRead() {
        SettingsScreens app = new SettingsScreens("13960000062", "SNDEVPSH02", "Cabin", Map.of());
        // The app's device is bound to a new account, so the signed-in account's read of its
        // settings is refused.
        app.cloud.state.bind(app.device, app.cloud.state.addAccount("13960000063", "secret-other"));
        open(app.bean());
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(AppDriver.lastToast()), 20));
    }
}
