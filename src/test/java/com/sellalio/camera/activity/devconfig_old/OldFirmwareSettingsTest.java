package com.sellalio.camera.activity.devconfig_old;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.SettingsScreens;
import com.sellalio.camera.base.DevicesBean;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The settings of a camera on old firmware (no "newProtocol" ability), which talk to it through
 * the message tunnel: the old hub (started as it reads the camera, "newDevice") opens the old
 * camera screen, whose network light is set on the camera and read back from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class OldFirmwareSettingsTest {

    private static Old_DevCameraSetActivity cameraScreen(DevicesBean camera) {
        return start(Old_DevCameraSetActivity.class, intent(Old_DevCameraSetActivity.class).putExtra("devicesBean", camera));
    }

    @Test
    public void theOldHubOpensTheOldCameraScreenWhoseLightIsSetOnTheCamera() {
        SettingsScreens app = new SettingsScreens("13960000081", "SNDEVOLD01", "Old porch", Map.of());
        Old_DevSetMainActivity hub = start(Old_DevSetMainActivity.class, intent(Old_DevSetMainActivity.class).putExtra("newDevice", app.bean()));
        hub.setCamera.performClick();
        Intent camera = nextStarted();
        assertEquals(Old_DevCameraSetActivity.class.getName(), camera.getComponent().getClassName());

        Old_DevCameraSetActivity screen = start(Old_DevCameraSetActivity.class, camera);
        screen.breathingLamp.performClick();
        assertTrue(waitFor(() -> "on".equals(screen.breathingLamp.getTag()), 20));
        Old_DevCameraSetActivity again = cameraScreen(app.bean());
        assertTrue("the light's state is read back from the camera", waitFor(() -> "on".equals(again.breathingLamp.getTag()), 20));
    }

    @Test
    public void anOfflineOldCameraIsNotAsked() {
        SettingsScreens app = new SettingsScreens("13960000082", "SNDEVOLD02", "Old shed", Map.of("online", 0));
        Old_DevCameraSetActivity screen = cameraScreen(app.bean());
        screen.breathingLamp.performClick();
        assertEquals(string(R.string.dev_unline), AppDriver.lastToast());
        assertNull(screen.breathingLamp.getTag());
    }
}
