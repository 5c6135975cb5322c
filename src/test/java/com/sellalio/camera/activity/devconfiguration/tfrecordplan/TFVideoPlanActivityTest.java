/*
 * Tests the memory card's weekly recording plan screen against a simulated camera whose
 * TFRecordPlanConfig starts with seven empty days. The screen is started with the camera bean
 * under "deviceBean". The test opens the menu and first resets with no day picked, which is
 * refused. It then picks the first row, resets, and reads the camera's stored schedule back. The
 * 360 by 640 dp qualifier gives the list room to lay out its rows.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import static com.sellalio.camera.AppDriver.lastToast;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.SettingsScreens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The memory card's weekly recording plan, read from the camera and reset to all day for the days
 * picked (no screen of the tree starts it; it is started as it reads the camera, "deviceBean").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class TFVideoPlanActivityTest {

    /**
     * Day 0 of the camera's TimeSchedule, read from the stored config so it shows what the screen
     * wrote back. The test relies on the list's first row being this day.
     */
    private static JsonArray monday(SettingsScreens app) {
        return app.camera.settings("TFRecordPlanConfig", 0).getAsJsonArray("TimeSchedule").get(0).getAsJsonArray();
    }

    @Test
    public void aPickedDayIsResetToAllDayOnTheCameraAndNoPickedDayIsRefused() {
        SettingsScreens app = new SettingsScreens("13960000091", "SNDEVTFP01", "Garage", Map.of());
        // Seven empty period lists, one per day, so any period found afterwards was written by the
        // reset.
        app.camera.settings("TFRecordPlanConfig", 0).add("TimeSchedule", JsonParser.parseString("[[],[],[],[],[],[],[]]"));
        TFVideoPlanActivity screen = start(TFVideoPlanActivity.class, intent(TFVideoPlanActivity.class).putExtra("deviceBean", app.bean()));
        // Row 0 must exist as a child view before it can be clicked.
        assertTrue(waitFor(() -> screen.recycler.getChildCount() > 0, 20));

        // The menu shows the bottom bar that holds the reset action.
        AppDriver.press(screen.tvMenu);
        assertEquals(View.VISIBLE, screen.rlBottomLay.getVisibility());
        AppDriver.press(screen.tvResetRecording);
        // With no day picked the reset only shows the select-a-day toast.
        assertEquals(string(R.string.tv_select_day), lastToast());

        // Clicking ll_item_lay inside the first row picks that day.
        AppDriver.click(screen.recycler.getChildAt(0), R.id.ll_item_lay);
        AppDriver.press(screen.tvResetRecording);
        // The bottom bar hides once the reset has gone through.
        assertTrue(waitFor(() -> screen.rlBottomLay.getVisibility() == View.GONE, 20));
        // An all-day reset leaves exactly one period, ending at 23:59:59.
        assertEquals(1, monday(app).size());
        assertEquals("23:59:59", monday(app).get(0).getAsJsonObject().get("EndTime").getAsString());
    }
}
