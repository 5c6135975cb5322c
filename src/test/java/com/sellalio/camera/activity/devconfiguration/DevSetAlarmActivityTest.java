/*
 * Starts the alarm settings screen with the camera bean under "device" and checks how it reads and
 * writes the camera's motion and face settings. The toast the user sees depends on when the camera
 * goes offline. Offline before start, the reads fail with the network error. Offline after the
 * answers have arrived, a face save fails with the settings-failed text. A motion tap on an
 * offline camera also gives the network error and leaves the stored value unchanged.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * Alarm settings of a camera (started as the hub's "set_dynamic" row starts it, the camera under
 * "device"): motion detection read from the camera and turned on there, and a camera that stopped
 * answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevSetAlarmActivityTest {
    /** A camera with motion detection (alarm type 8), whose row the alarm page shows. */
    private static final Map<String, Object> MOTION_CAMERA =
            Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 8, "subAlarmType", List.of(1)))));

    /** A camera with face detection (alarm type 3), whose switch the alarm page shows. */
    private static final Map<String, Object> FACE_CAMERA =
            Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 3, "subAlarmType", List.of(3)))));

    /**
     * Reads the value the camera holds rather than the switch, so a test can tell what was
     * actually saved.
     */
    private static boolean motionOn(SettingsScreens app) {
        return app.camera.settings("MotionDetect", 0).get("MotionDetect").getAsBoolean();
    }

    @Test
    public void motionDetectionOffOnTheCameraIsShownOffAndTurnedOn() {
        SettingsScreens app = new SettingsScreens("13960000021", "SNDEVALM01", "Drive", MOTION_CAMERA);
        // Stored as false before the screen starts, so its first read shows the switch off.
        app.camera.settings("MotionDetect", 0).addProperty("MotionDetect", false);
        DevSetAlarmActivity screen = start(DevSetAlarmActivity.class, intent(DevSetAlarmActivity.class).putExtra("device", app.bean()));
        AppDriver.idle(1000); // the camera's answers arrive
        assertFalse(screen.csvMotionDetectionSwitch.getSwitchState());

        // The row is tapped, not the switch itself; the camera must then hold true and the switch
        // must show it.
        AppDriver.click(AppDriver.root(screen), R.id.rl_check_move_lay);
        assertTrue(waitFor(() -> motionOn(app), 20));
        assertTrue(screen.csvMotionDetectionSwitch.getSwitchState());
    }

    @Test
    public void aCameraGoneOfflineIsNotChangedAndTheUserIsTold() {
        SettingsScreens app = new SettingsScreens("13960000022", "SNDEVALM02", "Yard", MOTION_CAMERA);
        app.camera.settings("MotionDetect", 0).addProperty("MotionDetect", false);
        DevSetAlarmActivity screen = start(DevSetAlarmActivity.class, intent(DevSetAlarmActivity.class).putExtra("device", app.bean()));
        // Offline only after the screen has started; the tap that follows must leave the stored
        // false unchanged.
        app.camera.online = false;
        AppDriver.click(AppDriver.root(screen), R.id.rl_check_move_lay);
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(AppDriver.lastToast()), 20));
        assertFalse(motionOn(app));
    }

    @Test
    public void aFaceDetectionReadThatFailsIsToldAsANetworkError() {
        SettingsScreens app = new SettingsScreens("13960000023", "SNDEVALM03", "Porch", FACE_CAMERA);
        // Offline before the screen starts, so the screen's own read of the face setting is what
        // fails.
        app.camera.online = false;
        start(DevSetAlarmActivity.class, intent(DevSetAlarmActivity.class).putExtra("device", app.bean()));
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(AppDriver.lastToast()), 20));
    }

    @Test
    public void aFaceDetectionSaveThatFailsIsToldAsAFailedSetting() {
        SettingsScreens app = new SettingsScreens("13960000024", "SNDEVALM04", "Gate", FACE_CAMERA);
        DevSetAlarmActivity screen = start(DevSetAlarmActivity.class, intent(DevSetAlarmActivity.class).putExtra("device", app.bean()));
        AppDriver.idle(1000); // the camera's answers arrive
        // Offline only after the answers have arrived, so the failure falls on the save; a failed
        // read would show the network-error toast instead.
        app.camera.online = false;
        AppDriver.click(AppDriver.root(screen), R.id.csv_face_recognition_switch);
        assertTrue(waitFor(() -> string(R.string.settings_failed).equals(AppDriver.lastToast()), 20));
    }
}
