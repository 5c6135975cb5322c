/*
 * Opens LivePlayActivity for one camera whose support_ability map decides which tabs the screen
 * builds, and waits until it plays. It then checks each tab's rows and what a tap on a row changes
 * on the camera. Each test takes a new serial from a static counter, and the controller is kept so
 * @After can close the screen. A row counts as shown only if, once scrolled to, it is at least 48
 * dp tall.
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;

import java.util.List;
import java.util.Map;

import MNSDK.MNCameras;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The live screen's tabs on a phone, each opened for a camera with its ability: the AI and light tabs' rows; more than five tabs in a list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class LiveTabsJobTest {
    /**
     * Static, so it keeps counting across the tests in this class: the serials run SNTABS4401,
     * SNTABS4402 and so on.
     */
    private static int cameras;
    private SignedInCameras account;
    private ActivityController<LivePlayActivity> screen;
    private String sn;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900044001");
        sn = "SNTABS440" + (++cameras); // the app keeps a camera it loaded once: a new one per test
    }

    @After
    public void leaveTheLiveScreen() {
        if (screen != null) {
            screen.pause().stop().destroy();
            AppDriver.idle(200);
        }
    }

    /** The live screen as the home list opens it for the camera with these abilities, once it plays. */
    private LivePlayActivity playing(Map<String, ?> abilities) throws Exception {
        // The camera is added only here, once its abilities are known, under the serial chosen
        // before the test.
        account.add(sn, "Hall", "support_ability", abilities);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", account.loaded(sn));
        intent.putExtra("imgStr", "");
        screen = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
        LivePlayActivity live = screen.get();
        // The player's muted flag marks that the camera plays, as in the other live-screen tests.
        assertTrue(AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        return live;
    }

    /** Whether the row is seen, a finger's height tall, once the user scrolls the tab to it. */
    private static boolean seenOnceScrolledTo(View root, int id) {
        View row = root.findViewById(id);
        // 48 dp converted to pixels: at density 2.0 a row must be at least 96 px tall.
        return AppDriver.seenOnceScrolledTo(row) && row.getHeight() >= 48 * row.getResources().getDisplayMetrics().density;
    }

    @Test
    public void theAiTabShowsItsRowsAndItsTrackingBoxRowTurnsTheBoxOn() throws Exception {
        LivePlayActivity live = playing(Map.of("AIAbility", Map.of("AISwitch", 1)));
        View root = live.getWindow().getDecorView();
        AppDriver.click(root, R.id.tv_tab_ai);
        View boxSwitch = root.findViewById(R.id.iv_track_switch);
        // Tapping the human-shape row's text must turn on both the switch's tag and the camera's
        // HumenShapeBox setting.
        AppDriver.tap(root, live.getString(R.string.tv_maitu_human));
        assertTrue("the box switch is on", AppDriver.waitFor(() -> "on".equals(boxSwitch.getTag()), 10));
        assertTrue("the camera draws the box", MNCameras.get(sn).settings("HumenShapeBox", 0).get("HumenShapeBox").getAsBoolean());
        // The resource entry name of each AI row is the failure message, so a row that is missing
        // names itself.
        for (int row : new int[]{R.id.rcr_track_box_lay, R.id.rcr_msg_dynamic_lay, R.id.rl_line_switch_lay,
                R.id.rcr_cross_line_setting_lay, R.id.rl_area_switch_lay, R.id.rcr_area_setting_lay}) {
            assertTrue(root.getResources().getResourceEntryName(row), seenOnceScrolledTo(root, row));
        }
    }

    @Test
    public void theLightTabShowsItsAlarmAndModeRowsAndTheAlarmRowSoundsTheCamerasAlarm() throws Exception {
        // lightingAbility [3] gives the light tab; SirenEnable is set on the camera after the
        // screen opens and before the alarm row is tapped.
        LivePlayActivity live = playing(Map.of("lightingAbility", List.of(3)));
        MNCameras.get(sn).settings("AlertModeConfig", 0).addProperty("SirenEnable", true); // its alarm sounds the siren
        View root = live.getWindow().getDecorView();
        AppDriver.click(root, R.id.tv_tab_light);
        for (int row : new int[]{R.id.ll, R.id.ll_mode, R.id.ll_one}) {
            assertTrue(root.getResources().getResourceEntryName(row), seenOnceScrolledTo(root, row));
        }
        // Tapping the alarm row must set ManualAlert on the camera and show the ripple view.
        AppDriver.tap(root, live.getString(R.string.dev_alart_choose));
        assertTrue("the camera's alarm goes off", AppDriver.waitFor(() -> MNCameras.get(sn)
                .settings("AlarmAsossiatedConfig", 0).get("ManualAlert").getAsBoolean(), 10));
        assertTrue("the alarm's ripple shows", AppDriver.waitFor(() -> AppDriver.seen(root.findViewById(R.id.pippleView)), 5));
    }

    @Test
    public void moreThanFiveTabsSitSideBySideInTheirListAndATapOpensOne() throws Exception {
        // Lighting, timed capture and cloud time storage together give more than five tabs; five
        // labels must be visible at once.
        LivePlayActivity live = playing(Map.of("lightingAbility", List.of(3), "timingCaptureAbility", 1,
                "cloudStorageAbility", Map.of("timeStorage", 1)));
        View root = live.getWindow().getDecorView();
        assertTrue("five tabs at once", AppDriver.texts(root).containsAll(List.of("Live", "Light", "Storage", "Time video", "Alarms")));
        // A tap on the Light label must switch to the light tab's view.
        AppDriver.tap(root, "Light");
        assertTrue("the light tab", AppDriver.seen(root.findViewById(R.id.tab_LightControlView)));
        assertTrue(AppDriver.texts(root).contains(live.getString(R.string.dev_alart_choose)));
    }
}
