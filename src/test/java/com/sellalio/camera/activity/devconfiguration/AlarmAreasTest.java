/*
 * Robolectric tests that draw a camera's alarm area and person crossing line through the screens a
 * user taps, against a simulated camera held by SettingsScreens. They open the alarm page from the
 * hub, tap a row and open the screen that row started, using helpers from AlarmDetectionTest. Each
 * test seeds the camera's config by editing the object app.camera.settings returns, opens the
 * drawing screen and then empties the stored points. After complete(), the camera holds points
 * again only if the screen sent them. One test draws a line by dispatching touches, and one
 * completes with nothing drawn.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.fromHub;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.open;
import static com.sellalio.camera.activity.devconfiguration.AlarmDetectionTest.tap;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.areas.DevSetAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingAlarmAreaActivity;
import com.sellalio.camera.activity.devconfiguration.areas.PersonCrossingLineActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The alarm area and the person crossing line of a camera, opened from its alarm settings (hub,
 * "set_dynamic") as a user taps: the camera's own area or line is drawn over its picture, and
 * completing sends it back, which the camera keeps (a line with the direction chosen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class AlarmAreasTest {
    /**
     * Abilities with otherAbility.alarmAreaSet at 1, given to the camera of the area test, whose
     * alarm page is then tapped at its area row.
     */
    private static final Map<String, Object> AREA_CAMERA = Map.of("support_ability", Map.of("otherAbility", Map.of("alarmAreaSet", 1)));
    /** A camera with person detection and its crossing line (alarm type 11, sub-types 1 and 2). */
    private static final Map<String, Object> LINE_CAMERA =
            Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 11, "subAlarmType", List.of(1, 2)))));

    /** The alarm page with person detection turned on there, which shows the crossing line's row. */
    private static ActivityController<DevSetAlarmActivity> withPersonDetection(SettingsScreens app) {
        // Opened through the hub's set_dynamic row, so the page gets its intent the way a user
        // reaches it.
        ActivityController<DevSetAlarmActivity> alarms = open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic));
        AppDriver.idle(1000); // the camera's and the cloud's answers arrive
        // Tapping the person detection switch is what makes the crossing line row appear; the wait
        // fails the test if the row never shows within waitFor's limit.
        AppDriver.click(AppDriver.root(alarms.get()), R.id.csv_humanoid_detection_switch);
        assertTrue(waitFor(() -> alarms.get().findViewById(R.id.siv_person_crossing_line_detection).isShown(), 20));
        return alarms;
    }

    /**
     * Taps the done button of a drawing screen and requires that the screen finishes and that the
     * last toast is the success text; a screen that refuses to complete fails here rather than in
     * the caller's config checks.
     */
    private static void complete(Activity screen) {
        AppDriver.idle(50); // laid out: the stored points are drawn
        AppDriver.click(AppDriver.root(screen), R.id.rl_complete);
        assertTrue(waitFor(screen::isFinishing, 20));
        assertEquals(string(R.string.settings_suc), AppDriver.lastToast());
    }

    @Test
    public void theCamerasAlarmAreaIsDrawnAndCompletedOnIt() {
        SettingsScreens app = new SettingsScreens("13971000041", "SNDEVARE01", "Porch", AREA_CAMERA);
        JsonElement area = JsonParser.parseString("[[{'x':192,'y':108},{'x':960,'y':108},{'x':960,'y':540},{'x':192,'y':540}]]");
        // The returned object is the camera's own stored config, edited in place, so adding Enable
        // and Region here sets what the screen reads when it opens.
        JsonObject region = app.camera.settings("DetectRegionConfig", 0);
        region.addProperty("Enable", true);
        region.add("Region", area);
        ActivityController<DevSetAlarmActivity> alarms = open(DevSetAlarmActivity.class, fromHub(app, R.id.set_dynamic));
        // The area screen is the one the alarm page's area row starts, opened with that row's
        // intent.
        DevSetAlarmAreaActivity screen = open(DevSetAlarmAreaActivity.class, tap(alarms, R.id.rl_set_alarmArea_lay)).get();
        region.add("Region", JsonParser.parseString("[]")); // kept again only if the screen sends it
        complete(screen);
        // The camera holds exactly the seeded corners again, so the screen sent back the points it
        // read in the same coordinates, unscaled.
        assertEquals(area, app.camera.settings("DetectRegionConfig", 0).get("Region"));
        assertTrue(app.camera.settings("DetectRegionConfig", 0).get("Enable").getAsBoolean());
    }

    @Test
    public void theCamerasCrossingLineIsSentBackWithTheDirectionChosen() {
        SettingsScreens app = new SettingsScreens("13971000042", "SNDEVARE02", "Drive", LINE_CAMERA);
        // These are the points the two-tap test below gets, an eighth and seven eighths across and
        // halfway down.
        JsonElement line = JsonParser.parseString("[[{'x':1024,'y':4096},{'x':7168,'y':4096}]]");
        JsonObject kept = app.camera.settings("AlarmLineConfig", 0);
        kept.addProperty("Enable", true);
        kept.add("AlarmLine", line);
        ActivityController<DevSetAlarmActivity> alarms = withPersonDetection(app);
        PersonCrossingLineActivity screen = open(PersonCrossingLineActivity.class, tap(alarms, R.id.siv_person_crossing_line_detection)).get();
        // Emptying the stored line after the screen loaded it means the AlarmLine check below can
        // only pass through what complete() makes the screen send.
        kept.add("AlarmLine", JsonParser.parseString("[]"));
        // Choosing Direction B is what makes the screen send LineDirect 1, checked below.
        AppDriver.tap(AppDriver.root(screen), "Direction B");
        complete(screen);
        assertEquals(line, app.camera.settings("AlarmLineConfig", 0).get("AlarmLine"));
        assertEquals(1, app.camera.settings("AlarmLineConfig", 0).get("LineDirect").getAsInt());
    }

    @Test
    public void theStoredCrossingDirectionsAreShownAndSentBackUnchanged() {
        SettingsScreens app = new SettingsScreens("13971000045", "SNDEVARE05", "Yard",
                Map.of("support_ability", Map.of("alarmAbility", List.of(Map.of("alarmType", 11, "subAlarmType", List.of(1, 2, 3))))));
        JsonObject line = app.camera.settings("AlarmLineConfig", 0);
        line.addProperty("Enable", true);
        line.addProperty("LineDirect", 1);
        line.add("AlarmLine", JsonParser.parseString("[[{'x':1024,'y':4096},{'x':7168,'y':4096}]]"));
        JsonObject area = app.camera.settings("AlarmRegionConfig", 0);
        area.addProperty("Enable", true);
        area.addProperty("RegionDirect", 1);
        area.add("AlarmRegion", JsonParser.parseString("[[{'x':2944,'y':6144},{'x':5247,'y':6144},{'x':4096,'y':2048}]]"));
        ActivityController<DevSetAlarmActivity> alarms = withPersonDetection(app);
        // Completed without touching anything, so the direction the camera ends with is the stored
        // one the screen showed and sent.
        complete(open(PersonCrossingLineActivity.class, tap(alarms, R.id.siv_person_crossing_line_detection)).get());
        assertEquals(1, app.camera.settings("AlarmLineConfig", 0).get("LineDirect").getAsInt());
        // tap() paused and stopped the alarm page, so it is restarted and resumed before its area
        // row can be tapped.
        alarms.restart().resume();
        // The person area screen is checked the same way, with its stored RegionDirect 1 sent back
        // unchanged.
        complete(open(PersonCrossingAlarmAreaActivity.class, tap(alarms, R.id.siv_person_area_alarm_detection)).get());
        assertEquals(1, app.camera.settings("AlarmRegionConfig", 0).get("RegionDirect").getAsInt());
    }

    /** A finger on the screen at (x, y) of view: down and up, as the window hands them on. */
    private static void touch(Activity screen, View view, float x, float y) {
        // getLocationInWindow gives the view's top-left in window pixels; adding x and y turns a
        // point in the view into the window point the decor view dispatches from, so the touch
        // travels down the hierarchy as a real one would.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same time and place, so the pair reads as a tap with no movement.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
        }
    }

    @Test
    public void aLineDrawnByTwoTapsAcrossThePictureIsKeptAsThosePoints() {
        SettingsScreens app = new SettingsScreens("13971000044", "SNDEVARE04", "Path", LINE_CAMERA);
        ActivityController<DevSetAlarmActivity> alarms = withPersonDetection(app);
        PersonCrossingLineActivity screen = open(PersonCrossingLineActivity.class, tap(alarms, R.id.siv_person_crossing_line_detection)).get();
        // Lets layout run so the picture has its width; before it, getWidth() is 0 and both taps
        // would land on its corner.
        AppDriver.idle(50);
        View picture = screen.findViewById(R.id.rl_set_area_lay);
        // The height is taken as width × 9 / 16, so halfway down is width × 9 / 32; with a
        // 320-pixel-wide picture the taps land at (40, 90) and (280, 90).
        float width = picture.getWidth();
        // from an eighth of the picture's width to seven eighths, halfway down its 16:9 height
        touch(screen, picture, width / 8, width * 9 / 32);
        touch(screen, picture, width * 7 / 8, width * 9 / 32);
        complete(screen);
        // An eighth and seven eighths across, halfway down, come out as x 1024 and 7168 and y
        // 4096, so the screen stores points on a scale of 8192 both ways: 8192 / 8 = 1024, 8192 ×
        // 7 / 8 = 7168, 8192 / 2 = 4096.
        assertEquals(JsonParser.parseString("[[{'x':1024,'y':4096},{'x':7168,'y':4096}]]"), app.camera.settings("AlarmLineConfig", 0).get("AlarmLine"));
    }

    @Test
    public void completingWithoutALineAsksForOneAndSendsNothing() {
        // This camera has no abilities, and the line screen is opened directly with the deviceBean
        // extra.
        SettingsScreens app = new SettingsScreens("13971000043", "SNDEVARE03", "Lawn", Map.of());
        // as DevSetAlarmActivity's "siv_person_crossing_line_detection" row starts it
        PersonCrossingLineActivity screen = open(PersonCrossingLineActivity.class,
                SettingsScreens.intent(PersonCrossingLineActivity.class).putExtra("deviceBean", app.bean())).get();
        // Lets the screen settle before the done button is tapped.
        AppDriver.idle(50);
        AppDriver.click(AppDriver.root(screen), R.id.rl_complete);
        // With no line drawn, the done button answers with the toast asking for an area.
        assertEquals(string(R.string.tv_not_set_alarm_area), AppDriver.lastToast());
        // The screen stays open and the camera's line config keeps Enable false, so nothing was
        // sent.
        assertFalse(screen.isFinishing());
        assertFalse(app.camera.settings("AlarmLineConfig", 0).get("Enable").getAsBoolean());
    }
}
