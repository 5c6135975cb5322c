package com.sellalio.camera.activity.devconfiguration.ai;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.SettingsScreens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * AI control of a camera, started as the settings bridge's gotoAIControlActivity starts it (the
 * camera under "device"): the algorithms the camera supports, named from the cloud's catalog, the
 * one in use apart, with its newer version offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AIControlActivityTest {

    @Test
    public void theAlgorithmInUseIsShownWithItsUpdateAndTheOthersListed() {
        SettingsScreens app = new SettingsScreens("13960000071", "SNDEVAI001", "Driveway", Map.of());
        app.camera.settings("DeviceGetCapsConfig", 0).add("ServiceType",
                JsonParser.parseString("[{'ID':'devset-person','Version':'1.0'},{'ID':'devset-car','Version':'1.0'}]"));
        app.camera.settings("DeviceGetCapsConfig", 0).add("UseType", JsonParser.parseString("{'ID':'devset-person','Version':'1.0'}"));
        app.cloud.state.putCatalog("ai_package", "devset-person", Map.of("algorithm_package_name", "Person watch",
                "algorithm_desc", "People only", "version", "1.1", "url", "https://ai.test/person-1.1.bin", "icon", ""));
        app.cloud.state.putCatalog("ai_package", "devset-car", Map.of("algorithm_package_name", "Car watch",
                "algorithm_desc", "Cars only", "version", "1.0", "url", "https://ai.test/car-1.0.bin", "icon", ""));

        AIControlActivity screen = start(AIControlActivity.class, intent(AIControlActivity.class).putExtra("device", app.bean()));
        assertTrue(waitFor(() -> "Person watch".equals(((TextView) screen.findViewById(R.id.using_name)).getText().toString()), 20));
        assertTrue(waitFor(() -> screen.findViewById(R.id.using_update).getVisibility() == View.VISIBLE, 20));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ai_use).getVisibility());
    }
}
