/*
 * Robolectric tests of a camera's week plans, driven through the screens a user taps against a
 * simulated camera whose configs are read back with app.camera.settings. The motion alarm plan
 * keeps its week in AlarmPlanConfig and is reached from the alarm page's advanced settings. The
 * alert plan keeps its week in AlertModeConfig and is reached from camera settings and alert mode,
 * or opened directly. resetDay() enters edit mode, ticks one day and resets it, and allDay()
 * checks a day of the stored week. The tests that cut the camera off with MNCameras.setOnline add
 * or delete a period. They then check that a failed step leaves the camera's plan as it was and
 * that a retry or a later reset sends only what succeeded.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.fromHub;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.open;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.tap;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.alarmplan.DevSetAlarmPlanActivity;
import com.sellalio.camera.activity.devconfiguration.alarmplan.DevSetAlarmPlanEditActivity;
import com.sellalio.camera.activity.devconfiguration.alarmplan.DevSetAlarmPlanModifyActivity;
import com.sellalio.camera.activity.devconfiguration.alertplan.DevSetAlertPlanActivity;
import com.sellalio.camera.activity.devconfiguration.alertplan.DevSetAlertPlanEditActivity;
import com.sellalio.camera.activity.devconfiguration.alertplan.DevSetAlertPlanModifyActivity;

import java.util.List;
import java.util.Map;

import MNSDK.MNCameras;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The week plans of a camera, reached from its settings hub as a user taps: the motion alarm's
 * plan (alarm settings, advanced settings, motion plan) and the alert plan (camera settings,
 * alert mode, plan); a day chosen in edit mode and reset to all day is what the camera keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlarmPlansTest {

    /** In edit mode, ticks the day's row and resets it to all day. */
    private static void resetDay(Activity plan, int day) {
        // RecyclerView binds only rows near the visible part, so the day's view holder is only
        // found after scrolling, retried until it is bound.
        RecyclerView days = plan.findViewById(R.id.recycler);
        // tv_menu switches the plan to edit mode, in which tapping a day's row ticks it.
        AppDriver.click(AppDriver.root(plan), R.id.tv_menu);
        assertTrue(waitFor(() -> {
            days.scrollToPosition(day); // the user scrolls to the day
            return days.findViewHolderForAdapterPosition(day) != null;
        }, 20));
        AppDriver.click(days.findViewHolderForAdapterPosition(day).itemView, R.id.ll_item_lay);
        // The reset button sets the ticked day to all day; with none ticked it only asks for a
        // day.
        AppDriver.click(AppDriver.root(plan), R.id.tv_reset_recording);
    }

    private static boolean allDay(JsonArray week, int day) {
        // True only when the week has this day and the day holds a single period from 00:00:00 to
        // 23:59:59; it returns false while the array is too short, so waitFor keeps polling
        // instead of failing on an index.
        return week.size() > day && week.get(day).getAsJsonArray().size() == 1
                && "00:00:00".equals(week.get(day).getAsJsonArray().get(0).getAsJsonObject().get("StartTime").getAsString())
                && "23:59:59".equals(week.get(day).getAsJsonArray().get(0).getAsJsonObject().get("EndTime").getAsString());
    }

    @Test
    public void aDayOfTheMotionAlarmPlanResetToAllDayIsKeptByTheCamera() {
        // Abilities with alarm type 8, sub-type 0 and alarmTimePlan 1, so the advanced settings
        // show the motion plan row.
        SettingsScreens app = new SettingsScreens("13971000021", "SNDEVPLN01", "Kitchen",
                Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 8, "subAlarmType", List.of(0))),
                        "alarmExAbility", Map.of("alarmTimePlan", 1))));
        JsonArray week = new JsonArray(); // the camera's plan: every day from 8 to 18
        for (int i = 0; i < 7; i++) week.add(JsonParser.parseString("[{'Enable':true,'StartTime':'08:00:00','EndTime':'18:00:00','RecordType':0}]"));
        // A deep copy is stored, so the camera's array is not the same object as week.
        app.camera.settings("AlarmPlanConfig", 0).add("TimeSchedule", week.deepCopy());
        ActivityController<DevSetAlarmActivity> alarms = open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic));
        ActivityController<AdvancedPushSettingsActivity> advanced =
                open(AdvancedPushSettingsActivity.class, tap(alarms, R.id.set_advanced_settings));
        Intent motionPlan = tap(advanced, R.id.siv_motion_view);
        // The motion plan row starts the plan screen with MnKitAlarmType 2.
        assertEquals(2, motionPlan.getIntExtra("MnKitAlarmType", 0));

        DevSetAlarmPlanActivity plan = open(DevSetAlarmPlanActivity.class, motionPlan).get();
        resetDay(plan, 2);
        assertTrue(waitFor(() -> allDay(app.camera.settings("AlarmPlanConfig", 0).getAsJsonArray("TimeSchedule"), 2), 20));
        // The camera's plan still carries AlarmType 8, although the screen was started with 2.
        assertEquals(8, app.camera.settings("AlarmPlanConfig", 0).get("AlarmType").getAsInt());
        // Day 3, not ticked, keeps its 08:00:00 start: only the ticked day changed.
        assertEquals("08:00:00", app.camera.settings("AlarmPlanConfig", 0).getAsJsonArray("TimeSchedule").get(3)
                .getAsJsonArray().get(0).getAsJsonObject().get("StartTime").getAsString());
    }

    @Test
    public void aDayOfTheAlertPlanResetToAllDayIsKeptByTheCamera() {
        // This camera's modelAbility is 2 and 4; its alert mode row is tapped on the camera
        // settings page.
        SettingsScreens app = new SettingsScreens("13971000022", "SNDEVPLN02", "Garage", Map.of("support_ability", Map.of("modelAbility", List.of(2, 4))));
        ActivityController<DevCameraSetActivity> settings = open(DevCameraSetActivity.class, fromHub(app, R.id.set_camera));
        ActivityController<AlertModelBaseActivity> alert = open(AlertModelBaseActivity.class, tap(settings, R.id.siv_alert_mode));
        Intent alertPlan = tap(alert, R.id.dev_model_eye);
        // The alert mode page's dev_model_eye row is the one that starts the alert plan.
        assertEquals(DevSetAlertPlanActivity.class.getName(), alertPlan.getComponent().getClassName());

        DevSetAlertPlanActivity plan = open(DevSetAlertPlanActivity.class, alertPlan).get();
        resetDay(plan, 5);
        assertTrue(waitFor(() -> allDay(app.camera.settings("AlertModeConfig", 0).getAsJsonArray("TimeSchedule"), 5), 20));
        // the camera keeps the day before its answer reaches the screen
        assertTrue(waitFor(() -> string(R.string.tv_edit).equals(((android.widget.TextView) plan.findViewById(R.id.tv_menu)).getText().toString()), 20));
    }

    @Test
    public void resettingWithNoDayTickedAsksForADayAndSendsNothing() {
        // No abilities; the plan screen is opened directly with the device extra.
        SettingsScreens app = new SettingsScreens("13971000023", "SNDEVPLN03", "Attic", Map.of());
        // as AlertModelBaseActivity.setAlertPlanSetting starts it
        DevSetAlertPlanActivity plan = open(DevSetAlertPlanActivity.class,
                SettingsScreens.intent(DevSetAlertPlanActivity.class).putExtra("device", app.bean())).get();
        AppDriver.click(AppDriver.root(plan), R.id.tv_menu);
        // Reset in edit mode with no day ticked.
        AppDriver.click(AppDriver.root(plan), R.id.tv_reset_recording);
        assertTrue(waitFor(() -> string(R.string.tv_select_day).equals(AppDriver.lastToast()), 20));
        // The camera's alert schedule is still the empty array it starts with.
        assertEquals(0, app.camera.settings("AlertModeConfig", 0).getAsJsonArray("TimeSchedule").size());
    }

    @Test
    public void aPeriodAddedToADayOfTheAlertPlanIsKeptByTheCamera() {
        SettingsScreens app = new SettingsScreens("13971000024", "SNDEVPLN04", "Porch", Map.of());
        DevSetAlertPlanActivity plan = open(DevSetAlertPlanActivity.class,
                SettingsScreens.intent(DevSetAlertPlanActivity.class).putExtra("device", app.bean())).get();
        RecyclerView days = plan.findViewById(R.id.recycler);
        // Waits until day 1's row is bound before clicking it.
        assertTrue(waitFor(() -> days.findViewHolderForAdapterPosition(1) != null, 20));
        AppDriver.click(days.findViewHolderForAdapterPosition(1).itemView, R.id.ll_item_lay);
        // The row opens the day's periods with startActivityForResult, so the intent is taken from
        // Robolectric's record of activities started for a result.
        Intent day = shadowOf(plan).getNextStartedActivityForResult().intent;
        assertEquals(DevSetAlertPlanEditActivity.class.getName(), day.getComponent().getClassName());

        DevSetAlertPlanEditActivity periods = open(DevSetAlertPlanEditActivity.class, day).get();
        AppDriver.click(AppDriver.root(periods), R.id.btn_add_plan);
        Intent add = shadowOf(periods).getNextStartedActivityForResult().intent;
        assertEquals(DevSetAlertPlanModifyActivity.class.getName(), add.getComponent().getClassName());
        DevSetAlertPlanModifyActivity period = open(DevSetAlertPlanModifyActivity.class, add).get();
        // A new period opens under the add title, from 00:00 to 23:59.
        assertTrue(AppDriver.shows(period, string(R.string.tv_add_time_period), "00:00", "23:59"));
        AppDriver.tap(AppDriver.root(period), string(R.string.save));
        assertTrue(waitFor(period::isFinishing, 20));
        // Saved unchanged, 00:00 to 23:59 reaches the camera as day 1's single period 00:00:00 to
        // 23:59:59.
        assertTrue(allDay(app.camera.settings("AlertModeConfig", 0).getAsJsonArray("TimeSchedule"), 1));
    }

    @Test
    public void aPeriodTheCameraDidNotTakeIsNotSentWithTheNextDayReset() throws Exception {
        SettingsScreens app = new SettingsScreens("13971000026", "SNDEVPLN06", "Shed", Map.of());
        // ScreenStack opens each screen the previous one started, so the week, the day and the
        // period screens are chained as a user taps them.
        ScreenStack screens = new ScreenStack();
        DevSetAlertPlanActivity plan = screens.open(SettingsScreens.intent(DevSetAlertPlanActivity.class).putExtra("device", app.bean()));
        RecyclerView days = plan.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> days.findViewHolderForAdapterPosition(1) != null, 20));
        AppDriver.click(days.findViewHolderForAdapterPosition(1).itemView, R.id.ll_item_lay);
        Activity periods = screens.next();
        AppDriver.click(AppDriver.root(periods), R.id.btn_add_plan);
        Activity period = screens.next();
        MNCameras.setOnline("SNDEVPLN06", false); // the new period does not reach the camera
        AppDriver.tap(AppDriver.root(period), string(R.string.save));
        // Saving while the camera is offline fails with the network error toast.
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(AppDriver.lastToast()), 20));
        MNCameras.setOnline("SNDEVPLN06", true);
        AppDriver.tap(AppDriver.root(period), "\u2039"); // back, and back again to the week
        screens.back();
        AppDriver.tap(AppDriver.root(periods), "\u2039");
        screens.back();

        // Resetting day 5 is the next send to the camera; day 1 must come out of it with no
        // period, so the period that failed to save was not kept.
        resetDay(plan, 5);
        assertTrue(waitFor(() -> allDay(app.camera.settings("AlertModeConfig", 0).getAsJsonArray("TimeSchedule"), 5), 20));
        assertEquals(0, app.camera.settings("AlertModeConfig", 0).getAsJsonArray("TimeSchedule").get(1).getAsJsonArray().size());
    }

    @Test
    public void aPeriodDeletedAgainAfterAFailedDeleteIsTheOnlyOneTheCameraLoses() {
        SettingsScreens app = new SettingsScreens("13971000025", "SNDEVPLN05", "Cellar",
                Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 8, "subAlarmType", List.of(0))),
                        "alarmExAbility", Map.of("alarmTimePlan", 1))));
        JsonArray week = new JsonArray(); // the camera's plan: every day from 8 to 12 and from 14 to 18
        for (int i = 0; i < 7; i++) week.add(JsonParser.parseString("[{'Enable':true,'StartTime':'08:00:00','EndTime':'12:00:00','RecordType':0},"
                + "{'Enable':true,'StartTime':'14:00:00','EndTime':'18:00:00','RecordType':0}]"));
        // The week is stored as it is, two periods on each day.
        app.camera.settings("AlarmPlanConfig", 0).add("TimeSchedule", week);
        // as the advanced settings' motion plan row starts it
        DevSetAlarmPlanActivity plan = open(DevSetAlarmPlanActivity.class, SettingsScreens.intent(DevSetAlarmPlanActivity.class)
                .putExtra("deviceBean", app.bean()).putExtra("MnKitAlarmType", 2)).get();
        // Day 1's row is clicked once bound, opening its periods screen for a result.
        RecyclerView days = plan.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> days.findViewHolderForAdapterPosition(1) != null, 20));
        AppDriver.click(days.findViewHolderForAdapterPosition(1).itemView, R.id.ll_item_lay);
        DevSetAlarmPlanEditActivity periods = open(DevSetAlarmPlanEditActivity.class, shadowOf(plan).getNextStartedActivityForResult().intent).get();
        RecyclerView rows = periods.findViewById(R.id.recycler);
        assertTrue(waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 20));
        // Row 0 is day 1's 08:00 to 12:00 period.
        AppDriver.click(rows.findViewHolderForAdapterPosition(0).itemView, R.id.rl_plan_item);
        DevSetAlarmPlanModifyActivity period = open(DevSetAlarmPlanModifyActivity.class, shadowOf(periods).getNextStartedActivityForResult().intent).get();

        MNCameras.setOnline("SNDEVPLN05", false); // the first delete does not reach the camera
        // The first delete, made offline, fails with the network error toast.
        AppDriver.click(AppDriver.root(period), R.id.rl_delet_lay);
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(AppDriver.lastToast()), 20));
        MNCameras.setOnline("SNDEVPLN05", true);
        // Deleted again online, after which the screen finishes.
        AppDriver.click(AppDriver.root(period), R.id.rl_delet_lay);
        assertTrue(waitFor(period::isFinishing, 20));
        // Day 1 keeps one period, the 14:00 one: the failed delete removed nothing and the retry
        // removed only the period that was opened.
        JsonArray second = app.camera.settings("AlarmPlanConfig", 0).getAsJsonArray("TimeSchedule").get(1).getAsJsonArray();
        assertEquals(1, second.size());
        assertEquals("14:00:00", second.get(0).getAsJsonObject().get("StartTime").getAsString());
    }
}
