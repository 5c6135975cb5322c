/*
 * Drives the home screen from a stored session against the cloud stub. home() seeds the stub with
 * an account and its bound cameras, writes that account's session tokens where the app reads them,
 * and runs the launcher. It then builds the HomeActivity the launcher asked for and records its
 * controller in OPEN. After each test, closeHome() destroys every screen in OPEN and withdraws the
 * privacy consent. lists(), offers() and open() let the tests wait on the list rows, the upgrade
 * dialog and the next screen the app starts.
 */
package com.sellalio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sellalio.camera.AppDriver.inRowOf;
import static com.sellalio.camera.AppDriver.root;
import static com.sellalio.camera.AppDriver.shows;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import MNSDK.MNCameras;
import app.push.AppProcessHelper;
import app.util.AppConfig;
import app.util.SpUtils;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import cloudstub.GeneralArea;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen from a stored session: its tabs, the camera list, labels, search and sort, the
 * notices it shows, and its low-power and battery cameras (woken when tapped; their charge).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class HomeScreenTest {

    /**
     * Static, so closeHome() can reach every home screen that home() built, including two built in
     * one test.
     */
    private static final List<ActivityController<HomeActivity>> OPEN = new ArrayList<>();
    private CloudStub cloud;

    @Before
    public void pointTheAppAtTheCloud() {
        cloud = AppDriver.pointAtCloud();
    }

    @After
    public void leaveHome() {
        closeHome();
    }

    /**
     * Signs phone in as a stored session with cameras (serial, name, then online state or more list
     * fields) and goes home from the launcher.
     */
    @SuppressWarnings("unchecked")
    static HomeActivity home(CloudStub cloud, String phone, Object... cameras) throws Exception {
        // The cameras arrive as triples. For example ("SNHOME001", "Porch", 1) becomes a device
        // with dev_name Porch and online 1, bound to this account.
        CloudState.Account owner = cloud.state.addAccount(phone, "secret");
        for (int i = 0; i < cameras.length; i += 3) {
            // The HashMap copy is needed because Map.of is immutable and the third element still
            // has to be merged in.
            Map<String, Object> fields = new HashMap<>(Map.of("dev_name", cameras[i + 1]));
            // A Map as the third element adds all its entries instead of a bare online value, so
            // it can also replace dev_name.
            if (cameras[i + 2] instanceof Map) fields.putAll((Map<String, Object>) cameras[i + 2]);
            else fields.put("online", cameras[i + 2]);
            cloud.state.bind(cloud.state.addDevice((String) cameras[i], fields), owner);
        }
        CloudState.Session session = cloud.state.signIn(owner);
        // Setting the consent, the isNewFirst flag and the tokens before the launcher runs lets
        // the launcher go straight to the home screen instead of to consent, guide or sign-in.
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(true);
        SpUtils.putBoolean("isFirst", "isNewFirst", false);
        SpUtils.edit(AppConfig.LOGIN_FILE).putString("access_token", session.accessToken)
                .putString("idm_token", session.idmToken).putString("user_id", session.userId)
                .putString("user0", phone).commit();
        AppDriver.start(AppDriver.launchIntent());
        // The launcher must ask for HomeActivity within 5 seconds, otherwise the assertion fails.
        Intent home = AppDriver.nextStarted(5);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SignedInHome.close();
        // The home screen is built from the launcher's own intent and run through setup. It is
        // recorded in OPEN so that the @After step destroys it.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, home).setup();
        OPEN.add(screen);
        AppDriver.idle(200);
        return screen.get();
    }

    /**
     * Closes the home screens a test opened, as leaving the app does: their tabs are single fragment
     * instances that a new home screen takes only once the old one is destroyed. The next test
     * starts from a fresh install (the consent is kept where the app keeps it, past one test).
     */
    static void closeHome() {
        // Each screen goes through pause, stop and destroy in that order, as leaving the app
        // would. The list is then emptied so no controller is destroyed twice.
        for (ActivityController<HomeActivity> screen : OPEN) screen.pause().stop().destroy();
        OPEN.clear();
        AppProcessHelper.getInstance(RuntimeEnvironment.getApplication()).setPrivacyAgreed(false);
    }

    /** Waits until the camera list shows the rows of these cameras, in this order (a long list runs past the screen). */
    public static boolean lists(HomeActivity home, String... cameras) {
        // The rows must equal the names exactly and in order. An extra row, a missing one or a
        // swapped pair keeps the wait going until it times out.
        boolean listed = AppDriver.waitFor(() -> listed(home).equals(List.of(cameras)), 20);
        if (!listed) System.out.println("the camera list shows " + listed(home));
        return listed;
    }

    private static List<String> listed(HomeActivity home) {
        List<String> names = new ArrayList<>();
        RecyclerView list = root(home).findViewById(R.id.dev_recycler);
        // A missing RecyclerView gives an empty list. Only the rows currently attached as children
        // are read.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.device_txt);
            if (name != null && AppDriver.seen(name)) names.add(name.getText().toString());
        }
        return names;
    }

    /** Opens the camera list's "more" menu and taps a row of it. */
    private static void fromMoreMenu(HomeActivity home, int row) {
        AppDriver.click(root(home), R.id.iv_more_action);
        // The most recent popup the application showed is taken to be the menu that the tap just
        // opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the more menu opens", menu);
        AppDriver.click(menu.getContentView(), row);
    }

    @Test
    public void theCameraListShowsEachCamerasStateAndTheTabsSwitch() throws Exception {
        // Porch is online (1) and Shed is offline (0).
        HomeActivity home = home(cloud, "13900120001", "SNHOME001", "Porch", 1, "SNHOME002", "Shed", 0);
        assertTrue(lists(home, "Porch", "Shed"));
        // inRowOf looks only inside Porch's row, so Shed's offline mark cannot satisfy this check.
        assertFalse("an online camera is not marked offline", inRowOf(root(home), "Porch", R.id.rl_dev_offline).isShown());

        // Tapping the second tab's label must move the pager to page 1. setSelect(0) on the
        // navigation controller must bring it back to page 0.
        AppDriver.tap(root(home), home.getString(R.string.tab_2_context));
        AppDriver.idle(200);
        assertEquals(1, home.viewPager.getCurrentItem());
        assertTrue(shows(home, home.getString(R.string.tv_alarm_message), home.getString(R.string.tv_push_notice)));
        home.navigationController.setSelect(0);
        AppDriver.idle(200);
        assertEquals(0, home.viewPager.getCurrentItem());
    }

    @Test
    public void aPhoneScreenShowsTheRowsOfAnAccountsThreeCameras() throws Exception {
        HomeActivity home = home(cloud, "13900120007", "SNHOME010", "Porch", 1, "SNHOME011", "Shed", 0, "SNHOME012", "Attic", 1);
        assertTrue(lists(home, "Porch", "Shed", "Attic"));
        assertTrue(shows(home, "Porch", "Shed", "Attic"));
    }

    private static Map<String, Object> point(String id, String name, String unit, String value) {
        // Builds one sensor point in the shape the device list carries in iot_points. The value is
        // a string and both type and multiple are 0.
        return Map.of("point_id", id, "name", name, "unit", unit, "type", 0, "multiple", 0, "value", value);
    }

    @Test
    public void aSensorsRowShowsEachOfItsFourPoints() throws Exception {
        HomeActivity home = home(cloud, "13900120010", "SNHOME013", "Nursery air", Map.of("online", 1, "type", 11, "iot_points",
                List.of(point("1", "CO2", "ppm", "412"), point("2", "Noise", "dB", "38"), point("3", "Light", "lx", "120"), point("4", "VOC", "ppb", "15"))));
        // Each label is expected as name(unit), and each value as its string shown with one
        // decimal place, for example "412" shown as "412.0".
        assertTrue(shows(home, "Nursery air", "CO2(ppm)", "412.0", "Noise(dB)", "38.0", "Light(lx)", "120.0", "VOC(ppb)", "15.0"));
    }

    @Test
    public void pullToRefreshShowsACameraBoundMeanwhile() throws Exception {
        HomeActivity home = home(cloud, "13900120002", "SNHOME003", "Attic", 1);
        assertTrue(lists(home, "Attic"));
        // Cellar is bound only after Attic is listed, so only a refresh can bring it onto the
        // screen.
        cloud.state.bind(cloud.state.addDevice("SNHOME004", Map.of("dev_name", "Cellar")), cloud.state.findAccount("13900120002"));
        // What the list's SwipeRefreshLayout calls when pulled.
        home.allFragment.onRefresh();
        assertTrue(lists(home, "Attic", "Cellar"));
    }

    @Test
    public void anAccountWithoutCamerasIsShownTheInstallGuide() throws Exception {
        HomeActivity home = home(cloud, "13900120003");
        // Both show until the device list answers: its empty answer hides the camera list.
        assertTrue(AppDriver.waitFor(() -> !root(home).findViewById(R.id.ll_dev_lay).isShown(), 20));
        assertTrue(root(home).findViewById(R.id.rl_install_video_view).isShown());
    }

    @Test
    public void theInstallGuidesVideoPlaysFromTheCloudOnceItsPlayButtonIsTapped() throws Exception {
        HomeActivity home = home(cloud, "13900120030");
        // The test waits until the install guide's play button can be seen before tapping it.
        assertTrue(AppDriver.waitFor(() -> AppDriver.seen(root(home).findViewById(R.id.ll_play_btn_lay)), 20));
        AppDriver.click(root(home), R.id.ll_play_btn_lay);
        SimpleExoPlayer player = home.allFragment.rlInstallVideoView.player;
        // Robolectric's SurfaceView has no surface to draw on: the decoder runs and playback goes on without a drawn frame.
        assertTrue(AppDriver.waitFor(() -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying(), 20));
        // Exactly one decoder initialisation shows that the video track got a decoder and that
        // playback did not reinitialise it.
        assertEquals(1, player.getVideoDecoderCounters().decoderInitCount);
    }

    @Test
    public void aServerOutageNoticeRunsAboveTheCameraList() throws Exception {
        // The notice is posted before home() opens the screen, so the first fetch already carries
        // it.
        GeneralArea.postOutageNotice(cloud.state, "Service pauses tonight 02:00-03:00");
        try {
            HomeActivity home = home(cloud, "13900120006", "SNHOME009", "Hall", 1);
            assertTrue(lists(home, "Hall"));
            assertTrue(AppDriver.waitFor(() -> "Service pauses tonight 02:00-03:00".equals(home.allFragment.adSubtitleView.binding.scrollTextView.getText().toString())
                    && home.allFragment.adSubtitleView.binding.rlScrollTextViewLay.isShown(), 20));
        } finally {
            // Posting null clears the notice even when an assertion fails, so it does not outlive
            // this test.
            GeneralArea.postOutageNotice(cloud.state, null);
        }
    }

    /** Whether home shows the app's upgrade offer with this release note. */
    private static boolean offers(String note) {
        // offers() is true only while a dialog is showing and its texts include the note. Without
        // a dialog it returns false.
        return AppDriver.shownDialog() != null && AppDriver.texts(AppDriver.shownDialog().getWindow().getDecorView()).contains(note);
    }

    @Test
    public void homeOffersANewerAppReleaseAndNothingWithoutOne() throws Exception {
        home(cloud, "13900120007");
        AppDriver.idle(4000); // home checks for a release 2 s after it opens
        assertFalse(offers("Faster live view"));
        // The first home screen must be destroyed before the second home() call. The second call
        // also uses a different phone number, so a new account is created.
        closeHome();

        // The release is published as 5-8-0 with upgrade_prompt 1 and force_upgrade 0.
        GeneralArea.releaseApp(cloud.state, Map.of("force_version", "5-8-0", "upgrade_prompt", 1, "force_upgrade", 0,
                "url", cloud.restUrl() + "/app/5-8-0.apk", "desc", "Faster live view"));
        try {
            home(cloud, "13900120008");
            assertTrue(AppDriver.waitFor(() -> offers("Faster live view"), 20));
        } finally {
            GeneralArea.releaseApp(cloud.state, null);
        }
    }

    @Test
    public void homeOffersOnceAReleaseWhoseMinorVersionHasTwoDigits() throws Exception {
        // The version 5-10-0 has a two-digit minor part, and upgrade_prompt is 2.
        GeneralArea.releaseApp(cloud.state, Map.of("force_version", "5-10-0", "upgrade_prompt", 2, "force_upgrade", 0,
                "url", cloud.restUrl() + "/app/5-10-0.apk", "desc", "Calmer alarms"));
        try {
            home(cloud, "13900120009");
            assertTrue(AppDriver.waitFor(() -> offers("Calmer alarms"), 20));
        } finally {
            GeneralArea.releaseApp(cloud.state, null);
        }
    }

    /** Starts the screen the app asked for, and gives it back with its controller to close it by. */
    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> type, int seconds) {
        // nextStarted waits up to seconds for the app to start a screen. The screen must be of the
        // given class. The caller owns the controller that is returned and must destroy it.
        Intent next = AppDriver.nextStarted(seconds);
        assertNotNull("a screen opens", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        AppDriver.idle(200);
        return screen;
    }

    @Test
    public void anAsleepLowPowerCameraTappedWakesAndItsLiveViewPlays() throws Exception {
        // On the SDK side, the camera starts offline. The cloud lists it with online 2 and the
        // lowPower ability.
        MNCameras.add("SNHOME020", "Doorbell").online = false;
        HomeActivity home = home(cloud, "13900120020", "SNHOME020", "Doorbell",
                Map.of("online", 2, "support_ability", Map.of("otherAbility", Map.of("lowPower", 1))));
        assertTrue(lists(home, "Doorbell"));
        // The tap lands on the Doorbell row's clickable area, which is found inside that row.
        AppDriver.click(inRowOf(root(home), "Doorbell", R.id.item_click_lay), R.id.item_click_lay);
        ActivityController<LivePlayActivity> live = open(LivePlayActivity.class, 5);
        try {
            // Waking the camera and rendering the first frame are given up to 30, more than the 20
            // used elsewhere.
            assertTrue("the camera wakes and its live view plays", AppDriver.waitFor(() -> live.get().mnPlayControl.firstFrameRendered, 30));
            // After the wake, the cloud's record of the camera must read online 1.
            assertEquals(1, ((Number) cloud.state.device("SNHOME020").fields.get("online")).intValue());
        } finally {
            // The live view is destroyed even when an assertion fails, so it does not run on into
            // the next test.
            live.pause().stop().destroy();
        }
    }

    @Test
    public void aBatteryCamerasCardShowsItsChargeAndItsBatteryPageTheCloudsLatest() throws Exception {
        // The SDK's camera reports 18% and not charging, while the cloud lists it offline with the
        // battery ability.
        MNCameras.Camera shed = MNCameras.add("SNHOME021", "Shed");
        shed.online = false;
        shed.battery = 18;
        shed.charging = false;
        HomeActivity home = home(cloud, "13900120021", "SNHOME021", "Shed",
                Map.of("online", 0, "support_ability", Map.of("batteryAbility", 1)));
        assertTrue(lists(home, "Shed"));
        // The card is expected to show exactly "18%", taken from the charge the camera reported.
        assertTrue("the card shows the charge the camera last reported", AppDriver.waitFor(() ->
                "18%".equals(((TextView) inRowOf(root(home), "Shed", R.id.dev_power_tip)).getText().toString()), 20));

        // the camera, out of reach, has reported since: on the charger at 19%
        shed.battery = 19;
        shed.charging = true;
        // The charge changes to 19% and charging before the battery view is tapped. The page must
        // therefore read the camera's latest report, not what the card showed.
        AppDriver.click(inRowOf(root(home), "Shed", R.id.home_battery_view), R.id.home_battery_view);
        ActivityController<BatteryPowerActivity> page = open(BatteryPowerActivity.class, 5);
        try {
            BatteryPowerActivity battery = page.get();
            assertTrue(AppDriver.shows(battery, "19%", battery.getString(R.string.tv_low_battery_charging)));
            // The low-battery warning must be visible at 19%.
            assertTrue("19% is low", AppDriver.seen(battery.tvLowBatteryWarning));
        } finally {
            page.pause().stop().destroy();
        }
    }
}
