/*
 * Tests of the settings screens of a camera on old firmware. Each test builds a SettingsScreens
 * fixture for one account and camera, starts an old-style screen with the camera's bean as an
 * extra, presses its controls, and waits for the tags, toasts or texts the screen sets once the
 * camera answers. The hub test follows the Intent the hub starts into the camera screen, while the
 * others start the camera, memory card or upgrade screen directly. The fixture's cloud and camera
 * are read at the end to check what reached them.
 */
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

import java.io.File;
import java.util.Map;

import app.util.SpUtils;
import cloudstub.FirmwareArea;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings of a camera on old firmware (no "newProtocol" ability), which talk to it through
 * the message tunnel: the old hub (started as it reads the camera, "newDevice") opens the old
 * camera screen, whose network light is set on the camera and read back from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class OldFirmwareSettingsTest {

    private static Old_DevCameraSetActivity cameraScreen(DevicesBean camera) {
        // The camera screen takes the bean under devicesBean, while the hub takes it under
        // newDevice and the card screen under device.
        return start(Old_DevCameraSetActivity.class, intent(Old_DevCameraSetActivity.class).putExtra("devicesBean", camera));
    }

    @Test
    public void theOldHubOpensTheOldCameraScreenWhoseLightIsSetOnTheCamera() {
        SettingsScreens app = new SettingsScreens("13960000081", "SNDEVOLD01", "Old porch", Map.of());
        Old_DevSetMainActivity hub = start(Old_DevSetMainActivity.class, intent(Old_DevSetMainActivity.class).putExtra("newDevice", app.bean()));
        AppDriver.press(hub.setCamera);
        // The Intent the press started is checked for its target class before that screen is
        // started from it.
        Intent camera = nextStarted();
        assertEquals(Old_DevCameraSetActivity.class.getName(), camera.getComponent().getClassName());

        Old_DevCameraSetActivity screen = start(Old_DevCameraSetActivity.class, camera);
        AppDriver.press(screen.breathingLamp);
        // The tag turns "on" only once the camera has confirmed the change.
        assertTrue(waitFor(() -> "on".equals(screen.breathingLamp.getTag()), 20));
        // A second screen on the same bean starts with no state of its own, so its "on" tag can
        // only come from reading the camera.
        Old_DevCameraSetActivity again = cameraScreen(app.bean());
        assertTrue("the light's state is read back from the camera", waitFor(() -> "on".equals(again.breathingLamp.getTag()), 20));
    }

    @Test
    public void deletingAnOldCameraDeletesThePictureKeptOfIt() throws Exception {
        SettingsScreens app = new SettingsScreens("13960000085", "SNDEVOLD05", "Old barn", Map.of());
        // A real temporary file, so its deletion can be seen through exists().
        File cover = File.createTempFile("cover", ".jpg"); // the picture the live screen keeps of the camera
        SpUtils.putString("cutoPic", "SNDEVOLD05", cover.getPath());
        Old_DevSetMainActivity hub = start(Old_DevSetMainActivity.class, intent(Old_DevSetMainActivity.class).putExtra("newDevice", app.bean()));
        AppDriver.press(hub.setUnbind);
        // Pressing unbind asks in a dialog, and btn_pos confirms it.
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue(waitFor(hub::isFinishing, 20));
        assertTrue("the camera's kept picture is deleted", waitFor(() -> !cover.exists(), 5));
    }

    @Test
    public void anOldCamerasUpgradeRunsToTheNewVersion() {
        SettingsScreens app = new SettingsScreens("13960000083", "SNDEVOLD03", "Old gate", Map.of());
        String url = "https://firmware.cloudstub.test/v130.bin";
        // One release at the stub, V1.3.0 with its URL, md5, size and description, matching the
        // extras the screen is started with below.
        FirmwareArea.addRelease(app.cloud.state, Map.of("version", "V1.3.0", "url", url, "md5", "abc130", "size", 2048, "desc", "Fixes"));
        // the bundle ActivitysModule makes of the cloud's newest firmware for a camera on old firmware
        Old_DevUpFirmActivity screen = start(Old_DevUpFirmActivity.class, intent(Old_DevUpFirmActivity.class)
                .putExtra("Click_upgrade_position", "配置").putExtra("ver", "V1.0.0").putExtra("upver", "V1.3.0")
                .putExtra("file_desc", "Fixes").putExtra("md", "abc130").putExtra("pPkgUrl", url).putExtra("size", 2048)
                .putExtra("dev_name", "Old gate").putExtra("uuid", "SNDEVOLD03"));
        // Each version is shown after its label with two spaces between them.
        assertTrue(AppDriver.shows(screen, string(R.string.current_ver) + "  V1.0.0", string(R.string.last_ver) + "  V1.3.0", "Fixes"));
        assertTrue("the button and the progress show", AppDriver.seen(screen.devGoup) && AppDriver.seen(screen.devUpPro));
        AppDriver.press(screen.devGoup);
        // The tip text first turns to ver_load while the camera downloads, then to ver_succ_wait
        // once it runs the new version.
        assertTrue("the camera reports its download", waitFor(() -> string(R.string.ver_load).equals(screen.devLoadingTip.getText().toString()), 10));
        assertTrue("then its new version", waitFor(() -> string(R.string.ver_succ_wait).equals(screen.devLoadingTip.getText().toString()), 20));
        // The stub camera itself ends on the new version, not only the screen's text.
        assertEquals("V1.3.0", app.camera.firmware);
    }

    @Test
    public void anOfflineOldCameraIsNotAsked() {
        // online 0 makes the fixture's camera offline.
        SettingsScreens app = new SettingsScreens("13960000082", "SNDEVOLD02", "Old shed", Map.of("online", 0));
        Old_DevCameraSetActivity screen = cameraScreen(app.bean());
        AppDriver.press(screen.breathingLamp);
        // The offline toast shows and the tag stays null, so nothing was asked of the camera.
        assertEquals(string(R.string.dev_unline), AppDriver.lastToast());
        assertNull(screen.breathingLamp.getTag());
    }

    @Test
    public void anOldCamerasMemoryCardShowsItsSpaceAndRecordsOnEventsWhenChosen() {
        SettingsScreens app = new SettingsScreens("13960000084", "SNDEVOLD04", "Old hall", Map.of());
        // The card screen takes the camera's bean under the device extra.
        Old_DevSetTFActivity card = start(Old_DevSetTFActivity.class, intent(Old_DevSetTFActivity.class).putExtra("device", app.bean()));
        // the camera's card, half free, is read to its free space
        assertTrue(AppDriver.shows(card, string(R.string.used_total_capacity), "50.00%", string(R.string.full_day_recording), string(R.string.event_recording)));
        // The event recording row is tapped by its label text.
        AppDriver.tap(AppDriver.root(card), string(R.string.event_recording));
        assertTrue(waitFor(() -> string(R.string.tf_set_succ).equals(AppDriver.lastToast()), 20));
        // The row's tick shows only after the camera has accepted the choice.
        assertTrue("the event row shows its tick", AppDriver.seen(card.ivEventAlarm));
    }
}
