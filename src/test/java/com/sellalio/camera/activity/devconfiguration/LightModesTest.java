/*
 * Tests the camera's picture and light settings screen and the screens it leads to. Each
 * sub-screen is started with the exact intent its parent produced, read through nextStarted or the
 * shadow's next activity started for a result. Settings are written into the camera's JsonObject
 * before a screen opens, so the first read sees them. Afterwards the same objects are read to
 * check what the screens sent. Results going back to a parent are delivered by hand with
 * receiveResult.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.lastToast;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The camera's picture and light settings, reached from its settings (DevCameraSetActivity, as the
 * hub's "set_camera" row starts it): the video mode, the lens's light compensation, and under the alert mode the white
 * light's mode (AlertWhiteLightModeActivity) and the red/blue light's (RedAndBlueModeActivity).
 * The app has no LightModeActivity or DevWhiteActivity: these are the screens that set the lights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class LightModesTest {
    /** A floodlight camera (type 16) with the alert mode (model 2) and the red/blue light (lighting 5). */
    private static final Map<String, Object> FLOODLIGHT = Map.of("type", 16,
            "support_ability", Map.of("modelAbility", List.of(2, 4), "lightingAbility", List.of(5)));

    private static DevCameraSetActivity cameraSettings(SettingsScreens app) {
        // The camera goes under "devicesBean", as the hub's camera row passes it.
        return start(DevCameraSetActivity.class, intent(DevCameraSetActivity.class).putExtra("devicesBean", app.bean()));
    }

    private static AlertModelBaseActivity alertMode(SettingsScreens app) {
        // The settings screen built here is used only to produce the alert-mode intent.
        AppDriver.click(AppDriver.root(cameraSettings(app)), R.id.siv_alert_mode);
        Intent alert = nextStarted();
        // Fails here if the alert-mode row starts a different screen.
        assertEquals(AlertModelBaseActivity.class.getName(), alert.getComponent().getClassName());
        return start(AlertModelBaseActivity.class, alert);
    }

    @Test
    public void lightCompensationIsReadAndTurnedOnKeepingItsSensitivity() {
        SettingsScreens app = new SettingsScreens("13960000701", "SNVIDEO701", "Hall", Map.of());
        // The returned object is the camera's live settings, so what the screen writes shows up in
        // kept.
        JsonObject kept = app.camera.settings("LightCompensationConfig", 0);
        kept.addProperty("LightEnable", false);
        // Sensitivity 40 is checked again at the end: turning compensation on must keep it.
        kept.addProperty("LightSensitive", 40);
        DevCameraSetActivity screen = cameraSettings(app);
        assertTrue(waitFor(() -> screen.settingLightC.getVisibility() == View.VISIBLE, 20));
        assertEquals(string(R.string.backlight_close), screen.settingLightC.getRightText());

        AppDriver.click(AppDriver.root(screen), R.id.setting_lightC);
        // The dialog's top choice turns compensation on.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_top);
        assertTrue(waitFor(() -> string(R.string.backlight_open).equals(screen.settingLightC.getRightText()), 20));
        assertTrue(kept.get("LightEnable").getAsBoolean());
        assertEquals(40, kept.get("LightSensitive").getAsInt());
    }

    @Test
    public void theVideoModeIsSetOnTheCameraAndTheSettingsShowIt() {
        SettingsScreens app = new SettingsScreens("13960000704", "SNVIDEO704", "Yard",
                Map.of("support_ability", Map.of("otherAbility", Map.of("imageMode", 1))));
        DevCameraSetActivity settings = cameraSettings(app);
        // Waiting for this label means the settings screen has finished its first read.
        assertTrue(waitFor(() -> string(R.string.set_close).equals(settings.devModelEye.getRightText()), 20));
        AppDriver.click(AppDriver.root(settings), R.id.siv_video_model);
        Intent opened = nextStarted();
        assertEquals(DevVideoModelActivity.class.getName(), opened.getComponent().getClassName());
        DevVideoModelActivity screen = start(DevVideoModelActivity.class, opened);
        // Picks the second row: its label is item 1 of video_model_array, and the camera stores
        // VideoMode 2 for it.
        AppDriver.click(screen.recycler.getChildAt(1), R.id.rlItemLay);
        String vivid = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.video_model_array)[1];
        // The settings screen from cameraSettings shows the new mode without any result being
        // delivered to it.
        assertTrue(waitFor(() -> vivid.equals(settings.sivVideoModel.getRightText()), 20));
        assertEquals(2, app.camera.settings("VideoInOptions", 0).get("VideoMode").getAsInt());
    }

    @Test
    public void theWhiteLightIsSetToDayAndNightAndTheAlertScreenShowsIt() {
        SettingsScreens app = new SettingsScreens("13960000702", "SNVIDEO702", "Drive", FLOODLIGHT);
        JsonObject alert = app.camera.settings("AlertModeConfig", 0);
        alert.addProperty("WhiteLightEnable", true);
        // With the light enabled in "LightNormal" mode, the alert screen's row reads white_open.
        alert.addProperty("WhiteLightMode", "LightNormal");
        AlertModelBaseActivity base = alertMode(app);
        assertTrue(waitFor(() -> string(R.string.white_open).equals(base.mBinding.sisLightSwitch.getRightText()), 20));

        AppDriver.press(base.mBinding.sisLightSwitch);
        // The alert screen starts the white-light screen for a result, so the intent is read from
        // the for-result record.
        Intent pick = shadowOf(base).getNextStartedActivityForResult().intent;
        AlertWhiteLightModeActivity light = start(AlertWhiteLightModeActivity.class, pick);
        assertEquals(View.VISIBLE, light.findViewById(R.id.iv_select_1).getVisibility());
        AppDriver.tap(AppDriver.root(light), string(R.string.white_daynight_open));
        assertTrue(waitFor(() -> light.findViewById(R.id.iv_select_2).getVisibility() == View.VISIBLE, 20));
        // Day-and-night mode is stored as "LightAuto" and keeps the light enabled.
        assertEquals("LightAuto", alert.get("WhiteLightMode").getAsString());
        assertTrue(alert.get("WhiteLightEnable").getAsBoolean());

        // Back sets the light screen's result, which is then delivered to the alert screen under
        // request code 3.
        light.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(base).receiveResult(pick, 3, shadowOf(light).getResultIntent());
        assertEquals(string(R.string.white_daynight_open), base.mBinding.sisLightSwitch.getRightText());
    }

    @Test
    public void theRedBlueLightIsSetAndIsNotTurnedOffAsTheOnlyWarning() {
        SettingsScreens app = new SettingsScreens("13960000703", "SNVIDEO703", "Gate", FLOODLIGHT);
        JsonObject alert = app.camera.settings("AlertModeConfig", 0);
        AlertModelBaseActivity base = alertMode(app);
        // With no red/blue fields stored, the row reads white_noopen.
        assertTrue(waitFor(() -> string(R.string.white_noopen).equals(base.mBinding.sivRedblueMode.getRightText()), 20));

        AppDriver.press(base.mBinding.sivRedblueMode);
        RedAndBlueModeActivity mode = start(RedAndBlueModeActivity.class, shadowOf(base).getNextStartedActivityForResult().intent);
        AppDriver.tap(AppDriver.root(mode), string(R.string.tv_red_blue_lights_on));
        assertTrue(waitFor(() -> string(R.string.settings_suc).equals(lastToast()), 20));
        assertTrue(alert.get("RedBlueLightEnable").getAsBoolean());
        // The "on" row stores mode "LightNormal" along with the enable flag.
        assertEquals("LightNormal", alert.get("RedBlueLightMode").getAsString());
        assertTrue("the on row shows its tick", AppDriver.seen(mode.findViewById(R.id.iv_select_1)));

        // neither the white light nor the siren is on: the red/blue light is the only warning left
        AppDriver.click(AppDriver.root(mode), R.id.rl_close_lay);
        // Turning the red/blue light off is refused with this toast, and the light stays enabled.
        assertEquals(string(R.string.tv_least_one_warning), lastToast());
        assertTrue(alert.get("RedBlueLightEnable").getAsBoolean());
        // The siren is still off, which makes the red/blue light the only warning.
        assertFalse(alert.get("SirenEnable").getAsBoolean());
    }

    @Test
    public void theLightsTimedModeTappedIsSentToTheCameraAndHandedBack() {
        SettingsScreens app = new SettingsScreens("13960000705", "SNVIDEO705", "Porch", Map.of());
        // as the white light's screen (Old_DevWhiteActivity, "rl_time_go") starts it for a camera lit all day
        DevLightTimeModelActivity screen = start(DevLightTimeModelActivity.class, intent(DevLightTimeModelActivity.class)
                .putExtra("startTime1", "00:00:00").putExtra("endTime1", "23:59:59").putExtra("DevSn", app.bean().getSn()));
        // Times covering the whole day select the first row.
        assertTrue(AppDriver.seen(screen.ivSelect1));

        AppDriver.tap(AppDriver.root(screen), string(R.string.dev_time_daynight));
        // The toast confirms the camera accepted the new mode.
        assertTrue(waitFor(() -> string(R.string.set_camera_succ).equals(lastToast()), 20));
        assertTrue(AppDriver.seen(screen.ivSelect4));
        assertFalse(AppDriver.seen(screen.ivSelect1));
        // The back button is found by its text, a single left-pointing angle quotation mark.
        AppDriver.tap(AppDriver.root(screen), "\u2039"); // back
        // The result uses code 10 and carries the times for the chosen mode: the first window
        // starts at 20:00:00 and the second ends at 07:59:59.
        assertEquals(10, shadowOf(screen).getResultCode());
        Intent back = shadowOf(screen).getResultIntent();
        assertEquals("20:00:00", back.getStringExtra("startTime1"));
        assertEquals("07:59:59", back.getStringExtra("endTime2"));
    }
}
