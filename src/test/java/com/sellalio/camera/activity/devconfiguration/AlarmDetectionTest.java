/*
 * Robolectric tests of the alarm page, its sensitivity and push time screens, and night vision,
 * each reached by tapping through from the settings hub of a simulated camera and cloud. The class
 * also holds the static helpers that the area and plan tests import. open() builds and sets up an
 * activity from an intent and then idles. tap() clicks a row, takes the intent it started from
 * SettingsScreens.nextStarted() and pauses and stops the screen it covers. fromHub() chains the
 * two from DevSetMainActivity. A child screen's result is handed to its parent with receiveResult,
 * and pages reopened from the same intent show what the camera and cloud kept.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.pickerview.cumspickview.LoopView;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Alarm detection of a camera reached from its settings hub as a user taps: the PIR (infrared body)
 * alarm turned on, kept by the camera (PIRAlarm) and the cloud (push bit 0x400), and the push
 * sensitivity chosen on its own screen and kept by the cloud, and the push time chosen on its own
 * screen shown on the alarm page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlarmDetectionTest {
    /**
     * Alarm type 14 with sub-type 1, the camera of the PIR and sensitivity tests; cameras built
     * with Map.of() have no such ability.
     */
    static final Map<String, Object> PIR_CAMERA =
            Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 14, "subAlarmType", List.of(1)))));

    /** Opens screen with intent; the screen the user then leaves is paused and stopped by leave(). */
    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible; the
        // short idle lets work it posted run before the caller looks at it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        AppDriver.idle(50);
        return controller;
    }

    /** Taps row as seen on the shown screen and returns what it started, the screen covered as Android would. */
    static Intent tap(ActivityController<? extends Activity> shown, int row) {
        // The click goes through the root view so the row's own listener runs.
        AppDriver.click(AppDriver.root(shown.get()), row);
        // Read right after the click, so it is the intent this row started.
        Intent next = nextStarted();
        // The shown screen is paused and stopped, as Android does to the activity a new one
        // covers; a caller that comes back to it must restart and resume it.
        shown.pause().stop();
        return next;
    }

    /** The hub of the camera, as its settings open it, then the row tapped there. */
    static Intent fromHub(SettingsScreens app, int row) {
        // The hub takes the device from the newDevice extra; the screens below it get theirs from
        // the hub's intents.
        return tap(open(DevSetMainActivity.class, intent(DevSetMainActivity.class).putExtra("newDevice", app.bean())), row);
    }

    @Test
    public void pirTurnedOnAndALowSensitivityAreKeptByCameraAndCloud() {
        SettingsScreens app = new SettingsScreens("13971000001", "SNDEVPIR01", "Gate", PIR_CAMERA);
        // Kept so the alarm page can be opened again later from the same intent.
        Intent alarms = fromHub(app, R.id.set_dynamic);
        ActivityController<DevSetAlarmActivity> controller = open(DevSetAlarmActivity.class, alarms);
        DevSetAlarmActivity screen = controller.get();
        AppDriver.idle(1000); // the camera's and the cloud's answers arrive
        // The camera's PIR switch starts off.
        assertTrue(!screen.csvHumanPirSwitch.getSwitchState());

        AppDriver.click(AppDriver.root(screen), R.id.csv_human_pir_switch);
        // Waits for the camera's stored PIRAlarmConfig to turn true, the switch's change having
        // reached it.
        assertTrue(waitFor(() -> app.camera.settings("PIRAlarmConfig", 0).get("PIRAlarm").getAsBoolean(), 20));
        AppDriver.idle(1000);

        // The sensitivity row starts its own screen, checked to be SensitivityActivity before it
        // is opened.
        Intent pick = tap(controller, R.id.sis_sensitivity);
        assertEquals(SensitivityActivity.class.getName(), pick.getComponent().getClassName());
        SensitivityActivity sensitivity = open(SensitivityActivity.class, pick).get();
        AppDriver.press(sensitivity.sitLow);
        assertTrue(waitFor(() -> string(R.string.settings_suc).equals(AppDriver.lastToast()), 20));
        // Back on the sensitivity screen sets its result; built activities are not linked, so
        // receiveResult hands the code and intent to the alarm page, which then shows Low in its
        // row.
        sensitivity.onBackClick();
        shadowOf(screen).receiveResult(pick, shadowOf(sensitivity).getResultCode(), shadowOf(sensitivity).getResultIntent());
        assertEquals(string(R.string.sis_sensitivity_low), screen.sisSensitivity.getRightText());

        // A fresh alarm page from the same intent reads the camera and the cloud again, so the
        // switch on and the low level it shows are what they kept, not what the first page held.
        DevSetAlarmActivity again = open(DevSetAlarmActivity.class, alarms).get();
        assertTrue(waitFor(() -> again.csvHumanPirSwitch.getSwitchState(), 20));
        assertEquals(string(R.string.sis_sensitivity_low), again.sisSensitivity.getRightText());
    }

    /** The alarm page opened again after a push time was chosen on its screen (from the page's row). */
    private static DevSetAlarmActivity reopenedAfter(SettingsScreens app, Consumer<DevSetPushtimeActivity> choose) {
        Intent alarms = fromHub(app, R.id.set_dynamic);
        // The alarm page is opened from the hub's row and its push time row tapped; the push time
        // screen opens with the intent that row started.
        DevSetPushtimeActivity times = open(DevSetPushtimeActivity.class, tap(open(DevSetAlarmActivity.class, alarms), R.id.rl_setpushtimeLay)).get();
        assertTrue(waitFor(() -> AppDriver.shownDialog() == null, 20)); // the push settings are read
        choose.accept(times);
        // 200 is the result code the test expects once the choice is kept; a fresh alarm page is
        // then opened so it reads the time back.
        assertTrue(waitFor(() -> shadowOf(times).getResultCode() == 200, 20));
        return open(DevSetAlarmActivity.class, alarms).get();
    }

    @Test
    public void pushTimesChosenOnTheirScreenShowOnTheAlarmPage() {
        SettingsScreens app = new SettingsScreens("13971000005", "SNDEVPIR05", "Porch", Map.of());
        // Daytime only is chosen by tapping its text and must show as the page's push time.
        DevSetAlarmActivity daytime = reopenedAfter(app, times -> AppDriver.tap(AppDriver.root(times), string(R.string.daytime_detection_only)));
        assertTrue(waitFor(() -> string(R.string.daytime_detection_only).equals(daytime.tvPushtime.getText().toString()), 20));
        DevSetAlarmActivity picked = reopenedAfter(app, times -> {
            AppDriver.tap(AppDriver.root(times), string(R.string.tv_custom_mode));
            // The custom mode opens a picker dialog; each wheel's position is the hour or minute
            // it shows, so positions 9, 30, 17 and 45 give 09:30 to 17:45.
            AlertDialog picker = (AlertDialog) AppDriver.shownDialog();
            ((LoopView) picker.findViewById(R.id.picker_hour_start)).setCurrentPosition(9);
            ((LoopView) picker.findViewById(R.id.picker_minute_start)).setCurrentPosition(30);
            ((LoopView) picker.findViewById(R.id.picker_hour_end)).setCurrentPosition(17);
            ((LoopView) picker.findViewById(R.id.picker_minute_end)).setCurrentPosition(45);
            AppDriver.press(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        });
        // The shown text is the failure message, so a mismatch prints what the page displayed.
        assertTrue(picked.tvPushtime.getText().toString(), waitFor(() -> "09:30 - 17:45".equals(picked.tvPushtime.getText().toString()), 20));
    }

    @Test
    public void nightVisionTappedOnItsScreenIsSentToTheCameraAndShown() {
        SettingsScreens app = new SettingsScreens("13971000002", "SNDEVPIR02", "Alley", Map.of());
        // Night vision is under the hub's camera row, not the alarm row.
        ActivityController<DevCameraSetActivity> settings = open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera));
        Intent eye = tap(settings, R.id.dev_model_eye);
        DevPirActivity screen = open(DevPirActivity.class, eye).get();
        AppDriver.tap(AppDriver.root(screen), string(R.string.set_open)); // always on
        // The choice reaches the camera as VideoInOptions DayNightColor 3.
        assertTrue(waitFor(() -> app.camera.settings("VideoInOptions", 0).get("DayNightColor").getAsInt() == 3, 20));
        // The night vision screen's result is handed to the camera settings page by hand, as with
        // the sensitivity, so its row updates.
        shadowOf(settings.get()).receiveResult(eye, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(string(R.string.set_open), settings.get().devModelEye.getRightText());

        // A second page from the hub shows the value read back from the camera.
        DevCameraSetActivity again = open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera)).get();
        assertTrue(waitFor(() -> string(R.string.set_open).equals(again.devModelEye.getRightText()), 20));
    }

    @Test
    public void theSensitivityOfACameraThatIsNoLongerTheAccountsIsNotSet() {
        SettingsScreens app = new SettingsScreens("13971000003", "SNDEVPIR03", "Shed", PIR_CAMERA);
        Intent pick = tap(open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic)), R.id.sis_sensitivity);
        SensitivityActivity screen = open(SensitivityActivity.class, pick).get();
        AppDriver.idle(1000); // the push settings are read
        // The device is bound to a second account after the screen has read its settings, so the
        // current account no longer holds it when Medium is pressed.
        app.cloud.state.bind(app.device, app.cloud.state.addAccount("13971000004", "secret-other"));
        AppDriver.press(screen.sitMedium);
        // The level is not set, and the screen says so with the failure toast.
        assertTrue(waitFor(() -> string(R.string.settings_failed).equals(AppDriver.lastToast()), 20));
    }

    @Test
    public void theSensitivityScreenOpenedWithoutSleepTimesReadsThemAndSets() {
        SettingsScreens app = new SettingsScreens("13971000006", "SNDEVPIR06", "Yard", PIR_CAMERA);
        Intent pick = tap(open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic)), R.id.sis_sensitivity);
        // Without the sleepTimeRange extra that the alarm page passes, the screen has to read the
        // times itself before it can set a level.
        pick.removeExtra("sleepTimeRange");
        SensitivityActivity screen = open(SensitivityActivity.class, pick).get();
        AppDriver.idle(1000); // the push settings are read
        AppDriver.press(screen.sitMedium);
        assertTrue(waitFor(() -> string(R.string.settings_suc).equals(AppDriver.lastToast()), 20));
    }

    @Test
    public void theSensitivityScreenTicksTheLevelTheCloudKeeps() {
        SettingsScreens app = new SettingsScreens("13971000007", "SNDEVPIR07", "Gate", PIR_CAMERA);
        Intent pick = tap(open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic)), R.id.sis_sensitivity);
        SensitivityActivity first = open(SensitivityActivity.class, pick).get();
        AppDriver.idle(1000); // the push settings are read
        AppDriver.press(first.sitLow);
        assertTrue(waitFor(() -> string(R.string.settings_suc).equals(AppDriver.lastToast()), 20));
        SensitivityActivity again = open(SensitivityActivity.class, pick).get(); // its intent holds the level read before
        // iv_right is a row's tick: on a screen opened after Low was set, Low is ticked and High
        // is not.
        assertTrue(waitFor(() -> again.sitLow.findViewById(R.id.iv_right).getVisibility() == View.VISIBLE, 20));
        assertEquals(View.GONE, again.sisHeigh.findViewById(R.id.iv_right).getVisibility());
    }
}
