/*
 * Robolectric tests that open the sensor screen, SensorActivity, for a type-11 device and check
 * what it shows. Each test first calls sensor(), which signs in a new account whose cloud lists
 * one sensor with four readings. It then opens the screen through a ScreenStack, with the device
 * passed as an intent extra. The first test records two readings in the cloud state before
 * opening, so today's temperature chart has data. It also visits the question screen and the
 * settings launch. The second test opens an offline sensor and expects no chart data.
 */
package com.sellalio.camera.activity.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ScreenStack;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.homepage.SensorActivity;
import com.sellalio.camera.base.DevicesBean;
import com.torvera.pelnorex.ReactMainSettingsActivity;

import java.util.List;
import java.util.Map;

import app.util.DateFormatter;
import cloudstub.CloudState;
import cloudstub.SensorsArea;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A sensor (device type 11) opened from the camera list: its pages, today's history chart from
 * the readings the cloud kept, the question screen of the page shown, its settings; an offline one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class SensorsJobTest {
    /**
     * Counts the accounts made so far, so each call to sensor() signs in under a new number. It is
     * static because JUnit builds a new test instance for every test method, and an instance field
     * would restart at zero each time.
     */
    private static int accounts;
    /**
     * Set by sensor(), so sensor() must run before any test reads the account's cloud state.
     */
    private SignedInCameras account;
    private final ScreenStack screens = new ScreenStack();

    /** A PM, temperature (tenths), humidity and formaldehyde sensor, as the cloud lists it. */
    private DevicesBean sensor(String sn, int online) {
        // The first call signs in as "13900019200", and the counter then moves to 1.
        account = new SignedInCameras("1390001920" + accounts++);
        List<Map<String, Object>> points = List.of(
                Map.of("point_id", "1", "name", "PM2.5", "type", 1, "multiple", 0, "value", "35"),
                Map.of("point_id", "2", "name", "Temperature", "type", 2, "multiple", 1, "value", "253"),
                Map.of("point_id", "3", "name", "Humidity", "type", 3, "multiple", 0, "value", "40"),
                Map.of("point_id", "4", "name", "HCHO", "type", 4, "multiple", 2, "value", "5"));
        // The online value comes from the caller: 1 for an online sensor, 0 for an offline one.
        account.add(sn, "Nursery air", "type", 11, "online", online, "iot_points", points);
        return account.loaded(sn);
    }

    /** As CamerasHomeView opens a type-11 device. */
    private SensorActivity open(DevicesBean device) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorActivity.class);
        intent.putExtra("device", device);
        // ScreenStack opens the activity from the intent and hands it back, so the test can reach
        // its fields directly.
        return screens.open(intent);
    }

    @Test
    public void theTemperaturePageChartsTodaysReadingsAndAsksItsOwnQuestions() throws Exception {
        DevicesBean device = sensor("SNSENSOR01", 1);
        CloudState.Device kept = account.cloud.state.device("SNSENSOR01");
        long today = DateFormatter.getStartOfDay();
        SensorsArea.record(account.cloud.state, kept, "2", today + 60_000, 250);
        SensorsArea.record(account.cloud.state, kept, "2", today + 120_000, 256);
        SensorActivity screen = open(device);

        // Page 1 is the temperature page. The idle gives the page time to show its chart before it
        // is checked.
        screen.mViewPager.setCurrentItem(1);
        AppDriver.idle(200);
        assertEquals(View.VISIBLE, screen.chartwdDay.getVisibility());
        assertTrue(AppDriver.waitFor(() -> screen.chartwdDay.getData() != null, 10));
        assertEquals("the hour's mean, in degrees", 25.3f, screen.chartwdDay.getData().getDataSetByIndex(0).getValues().get(0).getY(), 0.01f);

        // The question button is expected to open SensorQuestActivity with the text for the page
        // shown, here tip 2.
        AppDriver.click(screen.getWindow().getDecorView(), R.id.sensor_quest);
        SensorQuestActivity questions = screens.next();
        assertTrue(AppDriver.texts(questions.getWindow().getDecorView()).contains(questions.getString(R.string.sensor_quest_tip_2)));
        // The question screen is finished and popped off the stack, so the sensor screen is on top
        // again before its title button is pressed.
        questions.finish();
        screens.back();

        screen.onRightTitleItemClock();
        // Reads the settings intent the title item started. It must carry the sensor's serial
        // inside its device_Info extra.
        Intent settings = AppDriver.nextStarted(5);
        assertEquals(ReactMainSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getStringExtra("device_Info").contains("SNSENSOR01"));
    }

    @Test
    public void anOfflineSensorSaysSoAndADayWithoutReadingsChartsNothing() throws Exception {
        SensorActivity screen = open(sensor("SNSENSOR02", 0));
        assertTrue(AppDriver.texts(screen.getWindow().getDecorView()).contains("Device offline"));
        // Gives the offline screen time to load the day's PM data. The chart may then have no data
        // at all, or a first data set with no values, and the value list must exist but be empty.
        AppDriver.idle(2000);
        assertTrue(screen.chartpmDay.getData() == null || screen.chartpmDay.getData().getDataSetByIndex(0).getValues().isEmpty());
        assertNotNull(screen.valuesPmDay);
        assertTrue(screen.valuesPmDay.isEmpty());
    }
}
