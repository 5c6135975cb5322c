/*
 * Checks two screens. The privacy mask screen is opened from a camera's settings, and the test
 * reads what the camera keeps in DetectRegionConfig. The cover screen is opened from the hub's
 * rl_SecretLayout row, and the test reads the logo_type the cloud keeps for the device. The mask
 * test adds an area and saves, then clears and saves again, idling between taps. The cover test
 * picks a picture source and reads the screen's result code, then shows that a type 2 camera's hub
 * starts nothing from the same row.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowArguments;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.areas.DevSetPrivacyMaskAreaActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The privacy mask drawn over the picture (DevSetPrivacyMaskAreaActivity, from the camera's
 * settings) and the camera's cover picture (DevSetCoverActivity, from the hub's cover).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowArguments.class, ShadowMMKV.class}, qualifiers = "w360dp-h640dp")
public class PrivacyAndCoverTest {

    @Test
    public void aMaskAreaIsAddedAndKeptByTheCameraAndClearingItTurnsTheMaskOff() {
        // The list entry carries privacyOccArea 1 inside otherAbility of support_ability, the
        // ability the mask row is tested under.
        SettingsScreens app = new SettingsScreens("13960000721", "SNMASK0721", "Study",
                Map.of("support_ability", Map.of("otherAbility", Map.of("privacyOccArea", 1))));
        DevCameraSetActivity settings = start(DevCameraSetActivity.class, intent(DevCameraSetActivity.class).putExtra("devicesBean", app.bean()));
        AppDriver.click(AppDriver.root(settings), R.id.siv_privacy_mask_area_settings);
        Intent opened = nextStarted();
        assertEquals(DevSetPrivacyMaskAreaActivity.class.getName(), opened.getComponent().getClassName());
        DevSetPrivacyMaskAreaActivity mask = start(DevSetPrivacyMaskAreaActivity.class, opened);
        // kept is the camera's DetectRegionConfig object, read before the first save; the wait
        // checks has("Region") before reading the array.
        JsonObject kept = app.camera.settings("DetectRegionConfig", 0);

        AppDriver.tap(AppDriver.root(mask), "Add area");
        AppDriver.idle(50); // ButterKnife takes one click a frame
        AppDriver.tap(AppDriver.root(mask), string(R.string.save));
        // One added area saves as a single region of four entries, with Enable true and RegionType
        // 1.
        assertTrue(waitFor(() -> kept.has("Region") && kept.getAsJsonArray("Region").size() == 1, 20));
        assertTrue(kept.get("Enable").getAsBoolean());
        assertEquals(1, kept.get("RegionType").getAsInt());
        assertEquals(4, ((JsonArray) kept.getAsJsonArray("Region").get(0)).size());

        AppDriver.idle(50);
        // Clearing and saving again empties Region and turns Enable to false.
        AppDriver.tap(AppDriver.root(mask), "Clear");
        AppDriver.idle(50);
        AppDriver.tap(AppDriver.root(mask), string(R.string.save));
        assertTrue(waitFor(() -> kept.getAsJsonArray("Region").size() == 0, 20));
        assertEquals(false, kept.get("Enable").getAsBoolean());
    }

    @Test
    public void theCoverIsSetToTheCamerasOwnPictureOnTheCloudAndABatteryCameraHasNoChoice() {
        SettingsScreens app = new SettingsScreens("13960000722", "SNMASK0722", "Porch", Map.of());
        DevSetMainActivity main = app.hub();
        // The hub's cover row opens DevSetCoverActivity with the camera's own picture selected
        // first.
        AppDriver.click(AppDriver.root(main), R.id.rl_SecretLayout);
        Intent opened = nextStarted();
        assertEquals(DevSetCoverActivity.class.getName(), opened.getComponent().getClassName());
        DevSetCoverActivity cover = start(DevSetCoverActivity.class, opened);
        assertTrue(cover.selfCaptureFrame.isSelected());

        // Pressing the auto capture frame finishes the screen with result code 21 and sets the
        // device's logo_type on the cloud to 1. The stored value may read back as 1.0, so ".0" is
        // stripped before comparing.
        AppDriver.press(cover.autoCaptureFrame);
        assertTrue(waitFor(cover::isFinishing, 20));
        assertEquals(21, shadowOf(cover).getResultCode());
        assertEquals("1", String.valueOf(app.device.fields.get("logo_type")).replace(".0", ""));

        SettingsScreens battery = new SettingsScreens("13960000723", "SNMASK0723", "Gate", Map.of("type", 2));
        // A second account with a type 2 camera opens its own hub; its cover row starts no screen,
        // so nextStarted returns null.
        AppDriver.openTaps();
        AppDriver.click(AppDriver.root(battery.hub()), R.id.rl_SecretLayout);
        assertNull(nextStarted());
    }
}
