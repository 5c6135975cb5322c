/*
 * Drives a camera's alarm screens in Robolectric the way a user taps through them, opening each
 * next screen from the Intent the previous tap started, and checks what app.camera ends up
 * storing. The first test goes from the alarm page to the directions and back, then into the
 * advanced push settings, then to the directions again from the advanced page's icon. The second
 * test stores person detection on the camera before any screen opens, so the advanced page reads
 * it as on. Each test builds its own SettingsScreens, so no camera state carries from one to the
 * other.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.fromHub;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.open;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.tap;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.msgtip.NotifyDirectionsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Push settings of a camera reached from its settings hub's alarm settings as a user taps: the
 * notification directions, and motion detection turned off in the advanced push settings, which
 * the camera keeps; their own directions come from the title's icon there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlarmPushTest {
    /**
     * Support abilities in the shape the camera list carries them: a single alarmAbility entry,
     * whose type and sub-types decide which rows the alarm and advanced pages show. Map.of makes
     * the map unchangeable and rejects nulls.
     */
    private static final Map<String, Object> MOTION_CAMERA =
            Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 8, "subAlarmType", List.of(0)))));

    @Test
    public void directionsShowAndMotionTurnedOffInTheAdvancedSettingsIsKeptByTheCamera() {
        SettingsScreens app = new SettingsScreens("13971000031", "SNDEVPUS01", "Study", MOTION_CAMERA);
        ActivityController<DevSetAlarmActivity> alarms = open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic));
        // Opened straight from the alarm page, the directions screen is the plain one; the same
        // activity reached from the advanced page below shows the advanced text instead.
        NotifyDirectionsActivity directions = open(NotifyDirectionsActivity.class, tap(alarms, R.id.ll_notify_dir_lay)).get();
        assertFalse(directions.isAdvancedSettings());
        // Restart, start and resume bring the alarm page back to the front, so the next tap reads
        // its views as a returning user would.
        alarms.restart().start().resume(); // back from the directions

        AdvancedPushSettingsActivity advanced = open(AdvancedPushSettingsActivity.class, tap(alarms, R.id.set_advanced_settings)).get();
        // Waiting for the switch to show on first means the press below turns an on switch off,
        // rather than racing the camera's answer.
        assertTrue(waitFor(() -> advanced.csvMotionView.getSwitchState(), 20));
        AppDriver.press(advanced.csvMotionView);
        assertTrue(waitFor(() -> !advanced.csvMotionView.getSwitchState(), 20));
        // The switch showing off is not enough: the camera's own MotionDetect value must have been
        // written as false too.
        assertFalse(app.camera.settings("MotionDetect", 0).get("MotionDetect").getAsBoolean());

        ArrayList<View> icons = new ArrayList<>();
        // Collects the views whose content description matches "More"; get(0) takes the first one
        // and throws if the title has none.
        advanced.getWindow().getDecorView().findViewsWithText(icons, "More", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppDriver.press(icons.get(0));
        // nextStarted picks up the Intent that the icon press started, and the features text
        // proves the screen was opened in its advanced mode.
        NotifyDirectionsActivity explained = open(NotifyDirectionsActivity.class, nextStarted()).get();
        assertEquals(string(R.string.tv_advanced_features_dir), explained.getBinding().tvFeatures.getText().toString());
    }

    @Test
    public void theLineCrossingAlarmOfAPersonDetectingCameraIsShownAndTurnedOnInTheAdvancedSettings() {
        // a camera detecting persons (11/1), turned on, with a line-crossing alarm (11/2)
        SettingsScreens app = new SettingsScreens("13971000032", "SNDEVPUS02", "Yard",
                Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 11, "subAlarmType", List.of(1, 2))))));
        // Stored before the alarm page opens, so the advanced page's first read finds person
        // detection on and can show the line-crossing switch.
        app.camera.settings("HumenShapeDetect", 0).addProperty("HumenShapeDetect", true);
        ActivityController<DevSetAlarmActivity> alarms = open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic));
        AdvancedPushSettingsActivity advanced = open(AdvancedPushSettingsActivity.class, tap(alarms, R.id.set_advanced_settings)).get();
        assertTrue(waitFor(() -> advanced.csvHumanoidView.getSwitchState(), 20));
        assertTrue(AppDriver.seen(advanced.personLineSwitch_btn));
        AppDriver.press(advanced.personLineSwitch_btn);
        // The press must reach the camera, so the test waits until the camera's AlarmLineConfig
        // holds Enable true.
        assertTrue(waitFor(() -> app.camera.settings("AlarmLineConfig", 0).get("Enable").getAsBoolean(), 20));
    }
}
