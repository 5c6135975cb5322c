/*
 * Starts the network, time zone and firmware screens directly from Intents that carry the extras
 * each needs: the camera bean, just the serial under "devSn", or the full upgrade bundle. Each
 * screen is then checked against app.camera. The zone tests read rows through the list's adapter
 * but tap rows through the laid-out children, and they cover a camera that answers and one that is
 * offline. The upgrade test checks that pressing the button marks the camera as upgrading.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A camera's network information, time zone and firmware upgrade, each screen started with the
 * Intent the settings bridge (com.torvera.pelnorex.modules.ActivitysModule) builds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevInfoScreensTest {

    @Test
    public void theNetworkScreenShowsTheCamerasWifiAndAddress() {
        SettingsScreens app = new SettingsScreens("13960000011", "SNDEVINF01", "Attic", Map.of());
        DevWifiInfoActivity screen = start(DevWifiInfoActivity.class,
                intent(DevWifiInfoActivity.class).putExtra("devicesBean", app.bean()));
        assertTrue(waitFor(() -> screen.tvNetworkTypeView.getText().toString().equals("Attic WiFi"), 20));
        assertEquals("127.0.0.1", screen.tvNetworkDelayView.getText().toString());
    }

    /**
     * Builds the row at position from the adapter with no view to reuse, so the result reflects
     * the adapter's state even for a row that is not laid out.
     */
    private static View zoneRow(DevSetZoneActivity screen, int position) {
        ListView zones = screen.findViewById(R.id.lv_zones);
        return zones.getAdapter().getView(position, null, zones);
    }

    @Test
    public void theCamerasZoneIsTickedAndAnotherOneIsSetOnIt() {
        SettingsScreens app = new SettingsScreens("13960000012", "SNDEVINF02", "Cellar", Map.of());
        // Stored before the screen starts, so the tick the screen reads lands on row 8.
        app.camera.settings("NTPConfig", 0).addProperty("TimeZone", 8);
        DevSetZoneActivity screen = start(DevSetZoneActivity.class, intent(DevSetZoneActivity.class).putExtra("devSn", "SNDEVINF02"));
        assertTrue(waitFor(() -> zoneRow(screen, 8).findViewById(R.id.iv_zoneImg).getVisibility() == View.VISIBLE, 20));

        ListView zones = screen.findViewById(R.id.lv_zones);
        // getChildAt counts only laid-out rows, so adapter position 3 becomes child 3 minus the
        // first visible position; when the list starts at 0, that is child 3.
        AppDriver.click(zones.getChildAt(3 - zones.getFirstVisiblePosition()), R.id.zone); // the row as the list lays it out
        assertTrue(waitFor(screen::isFinishing, 20));
        assertEquals(3, app.camera.settings("NTPConfig", 0).get("TimeZone").getAsInt());
        // A saved zone finishes the screen with result code 200 and the chosen index 3 under
        // zoneIndex; the -1 default makes a missing extra fail.
        assertEquals(200, shadowOf(screen).getResultCode());
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("zoneIndex", -1));
    }

    @Test
    public void aCameraThatDoesNotAnswerLeavesNoZoneTicked() {
        SettingsScreens app = new SettingsScreens("13960000013", "SNDEVINF03", "Loft", Map.of());
        // Offline before the screen starts, so the screen's very first read fails.
        app.camera.online = false;
        DevSetZoneActivity screen = start(DevSetZoneActivity.class, intent(DevSetZoneActivity.class).putExtra("devSn", "SNDEVINF03"));
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(AppDriver.lastToast()), 20));
        // With no answer from the camera no row is ticked, so row 0's mark stays GONE.
        assertEquals(View.GONE, zoneRow(screen, 0).findViewById(R.id.iv_zoneImg).getVisibility());
    }

    @Test
    public void theUpgradeShowsBothVersionsAndStartsOnTheCamera() {
        SettingsScreens app = new SettingsScreens("13960000014", "SNDEVINF04", "Gate", Map.of());
        // the bundle ActivitysModule.gotoFirmwareUpgradeActivity makes of the cloud's newest firmware
        DevUpFirmActivity screen = start(DevUpFirmActivity.class, intent(DevUpFirmActivity.class)
                .putExtra("Click_upgrade_position", "配置").putExtra("ver", "V1.0.0").putExtra("upver", "V1.1.0")
                .putExtra("file_desc", "Fixes").putExtra("md", "abc123").putExtra("pPkgUrl", "https://firmware.test/v110.bin")
                .putExtra("size", 1024).putExtra("dev_name", "Gate").putExtra("uuid", "SNDEVINF04"));
        // Each version line is its label string, then two spaces, then the version from the
        // extras.
        assertEquals(string(R.string.current_ver) + "  V1.0.0", screen.devFirmOld.getText().toString());
        assertEquals(string(R.string.last_ver) + "  V1.1.0", screen.devFirmFuture.getText().toString());

        AppDriver.press(screen.devGoup);
        // The press must reach the camera, whose upgrading flag turns true, and it leaves the
        // loading view visible meanwhile.
        assertTrue(waitFor(() -> app.camera.upgrading, 20));
        assertEquals(View.VISIBLE, screen.devLoading.getVisibility());
    }
}
