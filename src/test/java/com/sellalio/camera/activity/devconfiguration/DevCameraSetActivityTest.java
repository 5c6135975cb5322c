/*
 * Opens the camera settings screen with the camera bean under "devicesBean", taps a row and
 * follows the Intent it starts, or starts a child screen directly with its own Intent. Each check
 * compares what the child screen shows with what app.camera holds: the picture mode stored as
 * "Color", the work mode stored as 1, and a battery level of 18 shown as "18%". The offline case
 * shows that a row tapped on an offline camera starts no screen and only shows a toast.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The camera's own settings (started as the hub's "set_camera" row starts it, "devicesBean"):
 * the night picture mode and the work mode of a battery camera set on the camera, its battery
 * read from it, and an offline camera's rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevCameraSetActivityTest {
    /**
     * Used only by the battery test; these fields go into the bean that both the battery screen
     * and the settings screen receive.
     */
    private static final Map<String, Object> BATTERY_CAMERA =
            Map.of("type", 2, "support_ability", Map.of("powerAbility", Map.of("powerModel", java.util.List.of(2))));
    /** A camera with the infrared picture mode (models 1 and 4), whose row the settings show. */
    private static final Map<String, Object> INFRARED = Map.of("support_ability", Map.of("modelAbility", List.of(1, 4)));

    /**
     * Starts the settings screen the way the hub does, with the camera's bean as its only extra.
     */
    private static DevCameraSetActivity open(SettingsScreens app) {
        return start(DevCameraSetActivity.class, intent(DevCameraSetActivity.class).putExtra("devicesBean", app.bean()));
    }

    @Test
    public void theNightPictureModeIsReadAndSetToColour() {
        SettingsScreens app = new SettingsScreens("13960000051", "SNDEVCAM01", "Lounge", INFRARED);
        AppDriver.click(AppDriver.root(open(app)), R.id.siv_infrared_image_model);
        // nextStarted gives the Intent the click started, or null when none was started, which the
        // offline test relies on.
        Intent infrared = nextStarted();
        assertEquals(InfraredVideoModelActivity.class.getName(), infrared.getComponent().getClassName());

        InfraredVideoModelActivity screen = start(InfraredVideoModelActivity.class, infrared);
        // The screen first marks the camera's current mode with the first mark; the second choice
        // is tapped only after that read.
        assertTrue(waitFor(() -> screen.ivSelect1.getVisibility() == View.VISIBLE && screen.ivSelect2.getVisibility() == View.INVISIBLE, 20));
        AppDriver.tap(AppDriver.root(screen), string(R.string.set_sw_1));
        assertTrue(waitFor(() -> screen.ivSelect1.getVisibility() == View.INVISIBLE, 20));
        assertEquals(View.VISIBLE, screen.ivSelect2.getVisibility());
        // The mode is checked as the camera stores it: the string "Color" in the Type field of
        // GraphicsModeConfig.
        assertEquals("Color", app.camera.settings("GraphicsModeConfig", 0).get("Type").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBatteryCamerasPowerAndWorkModeComeFromTheCamera() {
        SettingsScreens app = new SettingsScreens("13960000052", "SNDEVCAM02", "Porch light", BATTERY_CAMERA);
        // Set before the battery screen starts, so its first read gets 18, a level at which the
        // screen shows the low-battery warning.
        app.camera.battery = 18;
        BatteryPowerActivity battery = start(BatteryPowerActivity.class, intent(BatteryPowerActivity.class).putExtra("devicesBean", app.bean()));
        assertTrue(waitFor(() -> "18%".equals(battery.tvBattery.getText().toString()), 20));
        assertEquals(View.VISIBLE, battery.tvLowBatteryWarning.getVisibility());
        assertEquals(string(R.string.tv_low_battery_using), battery.tvBatteryStatus.getText().toString());

        // A separate settings screen is opened for the same camera to reach the work-mode row.
        AppDriver.click(AppDriver.root(open(app)), R.id.setting_work_model);
        Intent work = nextStarted();
        assertEquals(LowPowerWork4GActivity.class.getName(), work.getComponent().getClassName());
        LowPowerWork4GActivity screen = start(LowPowerWork4GActivity.class, work);
        AppDriver.tap(AppDriver.root(screen), string(R.string.tv_normal_mode));
        assertTrue(waitFor(() -> AppDriver.seen(screen.findViewById(R.id.iv_normal_check)), 20));
        // Choosing the normal mode must store WorkMode 1 on the camera.
        assertEquals(1, app.camera.settings("LowPowerWorkMode", 0).get("WorkMode").getAsInt());
    }

    @Test
    public void anOfflineCameraOpensNoSettingScreen() {
        // Same abilities as INFRARED, so the row exists, but the bean carries online 0.
        SettingsScreens app = new SettingsScreens("13960000053", "SNDEVCAM03", "Barn", Map.of("online", 0, "support_ability", INFRARED.get("support_ability")));
        AppDriver.click(AppDriver.root(open(app)), R.id.siv_infrared_image_model);
        assertNull(nextStarted());
        assertEquals(string(R.string.dev_unline), AppDriver.lastToast());
    }
}
