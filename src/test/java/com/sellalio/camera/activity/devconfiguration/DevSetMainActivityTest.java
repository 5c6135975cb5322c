/*
 * Tests the camera settings hub under Robolectric. Each test builds a SettingsScreens app for one
 * serial, opens the hub through open and presses rows. It then reads the intent each press started
 * through nextStarted, or null when nothing started. Between presses, comeBack moves the hub
 * through the lifecycle of a covered screen that the user returns to, so the next press acts on a
 * resumed hub. The deletion test checks the cloud state afterwards, not only the screen: the owner
 * binding, the friend's share and the kept cover picture.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.base.DevicesBean;

import java.io.File;
import java.util.Map;

import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings hub of a camera: what it shows, the screens it opens with the camera, and deleting
 * the camera. No Java class starts the hub (LivePlayActivity and CamerasHomeView hand the camera as
 * JSON to the React settings screen); it is started here as it reads the camera, "newDevice".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DevSetMainActivityTest {
    /**
     * Ability data with storage enabled. The first test pairs it with a card that needs formatting
     * to get the format text and the format point on the card row.
     */
    private static final Map<String, Object> WITH_CARD =
            Map.of("support_ability", Map.of("storageAbility", Map.of("storageEnable", 1)));

    /**
     * Replaced by every call to open and used by comeBack. Once a test opens a second hub,
     * comeBack drives only that second one.
     */
    private ActivityController<DevSetMainActivity> hub;

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards lets posted
     * work run before the caller reads any view.
     */
    private DevSetMainActivity open(DevicesBean camera) {
        hub = Robolectric.buildActivity(DevSetMainActivity.class,
                SettingsScreens.intent(DevSetMainActivity.class).putExtra("newDevice", camera)).setup();
        AppDriver.idle(50);
        return hub.get();
    }

    /** The user comes back from the screen the hub opened (which covered and stopped it). */
    private void comeBack() {
        // A stopped activity returns through restart, start and resume, and stop must follow
        // pause. This chain therefore matches a real return and leaves the hub resumed for the
        // next press.
        hub.pause().stop().restart().start().resume();
    }

    private static String screenOf(Intent intent) {
        // Screens are identified by the started component's class name, so tests compare it with
        // Class.getName of the expected activity.
        return intent.getComponent().getClassName();
    }

    @Test
    public void theHubShowsNameAndCardStateAndOpensEachScreenWithTheCamera() {
        SettingsScreens app = new SettingsScreens("13960000001", "SNDEVSET01", "Porch", WITH_CARD);
        app.camera.cardNeedsFormat = true;
        DevSetMainActivity screen = open(app.bean());
        assertEquals("Porch", screen.tvRight.getText().toString());
        // The card state arrives after the hub opens, so the text is polled rather than read once.
        assertTrue(waitFor(() -> string(R.string.tv_tf_backplay_tf_format).equals(screen.tvTfState.getText().toString()), 20));
        assertEquals(View.VISIBLE, screen.viewTfFormatPoint.getVisibility());

        AppDriver.press(screen.tvRight);
        Intent name = nextStarted();
        assertEquals(DevSetNameActivity.class.getName(), screenOf(name));
        assertEquals("SNDEVSET01", ((DevicesBean) name.getSerializableExtra("device_info")).getSn());
        comeBack();
        // Delivers request code 20 with a "name" extra, as if the name screen had finished. The
        // hub must then show the new name without reopening.
        shadowOf(screen).receiveResult(name, 20, new Intent().putExtra("name", "Back porch"));
        assertEquals("Back porch", screen.tvRight.getText().toString());

        AppDriver.press(screen.rlTfCardState);
        Intent card = nextStarted();
        assertEquals(DevSetTFActivity.class.getName(), screenOf(card));
        // With the card flagged as needing a format, the card screen gets tfCardState 0. The -1
        // default would show that the extra was missing.
        assertEquals(0, card.getIntExtra("tfCardState", -1));
        comeBack();

        AppDriver.press(screen.setCamera);
        Intent camera = nextStarted();
        assertEquals(DevCameraSetActivity.class.getName(), screenOf(camera));
        assertEquals("SNDEVSET01", ((DevicesBean) camera.getSerializableExtra("devicesBean")).getSn());
        comeBack();

        AppDriver.press(screen.setDevnet);
        assertEquals(DevWifiInfoActivity.class.getName(), screenOf(nextStarted()));
        comeBack();
        AppDriver.press(screen.setDynamic);
        assertEquals(DevSetAlarmActivity.class.getName(), screenOf(nextStarted()));
    }

    @Test
    public void anNvrOpensItsOwnScreensAndAnOfflineCameraOnlySaysSo() {
        // Type 4 with online 0 makes this an offline NVR. The camera row is relabelled and opens
        // the NVR screen, while the alarm row starts nothing.
        SettingsScreens app = new SettingsScreens("13960000002", "SNDEVSET02", "Recorder", Map.of("type", 4, "online", 0));
        DevSetMainActivity screen = open(app.bean());
        assertEquals(string(R.string.tv_nvr_settings), screen.setCamera.getLeftText());
        AppDriver.press(screen.setCamera);
        assertEquals(DevNvrCameraSetAcctivity.class.getName(), screenOf(nextStarted()));
        comeBack();

        AppDriver.press(screen.setDynamic);
        // Null means the press started no screen, and the toast is the only response.
        assertNull(nextStarted());
        assertEquals(string(R.string.dev_unline), AppDriver.lastToast());
    }

    @Test
    public void deletingAnOwnCameraUnbindsItAndASharedOneOnlyEndsTheShare() throws Exception {
        SettingsScreens app = new SettingsScreens("13960000003", "SNDEVSET03", "Shed", Map.of());
        // The temp file's path is saved under "cutoPic" keyed by the serial. Deleting the camera
        // must remove the file itself.
        File cover = File.createTempFile("cover", ".jpg"); // the picture the live screen keeps of the camera
        SpUtils.putString("cutoPic", "SNDEVSET03", cover.getPath());
        DevSetMainActivity own = open(app.bean());
        AppDriver.press(own.setUnbind);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.click(confirm.getWindow().getDecorView(), R.id.btn_pos);
        // Deletion completes after a cloud round trip, and finishing the hub marks its end.
        assertTrue(waitFor(own::isFinishing, 20));
        // For the owner, deleting clears the device's owner on the cloud, which is an unbind.
        assertNull(app.device.ownerId);
        assertEquals(string(R.string.cloud_deldevsucc), AppDriver.lastToast());
        assertTrue("the camera's kept picture is deleted", waitFor(() -> !cover.exists(), 5));

        // the same camera, bound again and shared with a friend who deletes it from their list
        app.cloud.state.bind(app.device, app.owner);
        CloudState.Account friend = app.cloud.state.addAccount("13960000004", "secret-friend");
        // The share is marked received so that it is an accepted share the friend lists.
        app.cloud.state.share(app.device, friend, 1, 0).received = true;
        // Switching the app's global token and user id makes the second hub's calls act as the
        // friend.
        AppConfig.accessToken = app.cloud.state.signIn(friend).accessToken;
        AppConfig.userId = friend.userId;
        Gson gson = new Gson();
        // A round trip through JSON turns the cloud's list entry for the friend into the
        // DevicesBean the app reads from a list.
        DevicesBean shared = gson.fromJson(gson.toJson(app.cloud.state.listEntry(app.device, friend)), DevicesBean.class);
        DevSetMainActivity theirs = open(shared);
        AppDriver.press(theirs.setUnbind);
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_pos);
        assertTrue(waitFor(theirs::isFinishing, 20));
        // For the friend, only the share is removed and the owner's binding stays.
        assertNull(app.cloud.state.shareOf(app.device, friend.userId));
        assertEquals(app.owner.userId, app.device.ownerId);
    }
}
