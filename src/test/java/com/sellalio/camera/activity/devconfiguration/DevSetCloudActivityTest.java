/*
 * Covers the cloud storage screen in two ways. The first two tests start it directly with the
 * camera bean and pageType 1. They check which part shows, the offer or the paid part with its end
 * time, depending on what CloudState holds for the serial. The other three tests sign an account
 * in, bind one camera to it, open home and tap a button on that camera's card, then open each
 * started Intent by its class name. Packages are paid on CloudState before the card is tapped, so
 * the page reads them when it opens.
 */
package com.sellalio.camera.activity.devconfiguration;

import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.SignedInHome;

import java.util.LinkedHashMap;
import java.util.Map;

import MNSDK.MNCameras;
import app.util.AppConfig;
import app.util.DateUtils;
import app.util.DurationTracker;
import cloudstub.CloudState;
import cloudstub.CloudStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The cloud storage page of a camera, started as the settings bridge's gotoCloudStorageActivity
 * starts it (pageType 1, the camera under "deviceData"): one is offered until one is paid for. From
 * home's camera cards: a camera's packages, its 24-hour recording time, an NVR's cloud capacity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DevSetCloudActivityTest {

    private static DevSetCloudActivity open(SettingsScreens app) {
        return start(DevSetCloudActivity.class, intent(DevSetCloudActivity.class).putExtra("deviceData", app.bean()).putExtra("pageType", 1));
    }

    @Test
    public void anUnpaidCameraIsOfferedOne() {
        // No setPaid call, so CloudState holds no package for this serial.
        SettingsScreens app = new SettingsScreens("13960000041", "SNDEVCLD01", "Kitchen", Map.of());
        DevSetCloudActivity screen = open(app);
        assertTrue(waitFor(() -> screen.cloudToget.getVisibility() == View.VISIBLE, 20));
        assertEquals(string(R.string.pay_free_cloud_to_receive), screen.cloudTitleTip.getText().toString());
        // The offer and the paid part are never shown together: the offer is visible while the
        // paid part is GONE.
        assertEquals(View.GONE, screen.cPayPar.getVisibility());
    }

    @Test
    public void aPaidPackageShowsUntilWhen() {
        SettingsScreens app = new SettingsScreens("13960000042", "SNDEVCLD02", "Hall", Map.of());
        // Thirty days ahead: 30 × 86,400,000 ms = 2,592,000,000 ms from now.
        app.cloud.state.setPaid("SNDEVCLD02", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86_400_000L);
        DevSetCloudActivity screen = open(app);
        assertTrue(waitFor(() -> screen.cPayPar.getVisibility() == View.VISIBLE, 20));
        assertEquals(View.GONE, screen.cloudToget.getVisibility());
        assertTrue(screen.cPayEndtime.getText().toString().startsWith(string(R.string.cloud_vali)));
    }

    /** Signs phone in with one camera of its own (list fields as the cloud gives them) and opens home, showing its card. */
    private static HomeActivity homeWith(CloudStub cloud, String phone, String sn, String name, Map<String, Object> fields) throws Exception {
        // Creates the account for the phone number, then a device entry made from the fields plus
        // the name, bound to that account before home opens.
        CloudState.Account me = SignedInHome.account(cloud, phone);
        // Copied into a LinkedHashMap because maps from Map.of cannot be changed; the put below
        // overwrites any dev_name that fields already has.
        Map<String, Object> entry = new LinkedHashMap<>(fields);
        entry.put("dev_name", name);
        cloud.state.bind(cloud.state.addDevice(sn, entry), me);
        MNCameras.add(sn, name);
        HomeActivity home = SignedInHome.open(cloud, me, 0);
        // Fails early if home shows no card with this name, before any button lookup.
        assertTrue(AppDriver.shows(home, name));
        return home;
    }

    /** Taps the button of the named camera's card and opens the screen it starts. */
    private static ActivityController<Activity> fromCard(HomeActivity home, String name, int button) throws Exception {
        // inRowOf finds the button inside the row that shows the name, so the button on the right
        // card is clicked even when home lists several cameras.
        AppDriver.click(AppDriver.inRowOf(AppDriver.root(home), name, button), button);
        Intent next = AppDriver.nextStarted(5);
        // A null Intent fails here with a message instead of as a null pointer inside open.
        assertTrue("the card's button opens a screen", next != null);
        return open(next);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> open(Intent intent) throws Exception {
        // The class comes from the Intent's component name, so any screen a card starts can be
        // built; the casts are unchecked, hence the suppression.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start, resume and visible, using the card's
        // Intent.
        ActivityController<Activity> screen = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
        AppConfig.clickEnabled = true; // what home's tabs do at onStop, once the screen covers home
        AppDriver.idle(200);
        return screen;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCamerasPackagesListItsPaidCloudStorageInForce() throws Exception {
        CloudStub cloud = AppDriver.pointAtCloud();
        // The same instant is stored as the expiry and formatted for the expected text, so the
        // page must show exactly this date.
        long until = System.currentTimeMillis() + 30 * 86_400_000L;
        cloud.state.setPaid("SNDEVCLD05", CloudState.Package.CLOUD_STORAGE, until);
        HomeActivity home = homeWith(cloud, "13960000045", "SNDEVCLD05", "Porch",
                Map.of("support_ability", Map.of("cloudStorageAbility", Map.of("eventStorage", 1))));
        Activity page = fromCard(home, "Porch", R.id.menu_cloud_storage).get();
        assertTrue(page instanceof DevSetCloudActivity);
        assertTrue(AppDriver.shows(page, "Cloud storage"));

        AppDriver.tap(AppDriver.root(page), "Cloud storage");
        Intent mine = AppDriver.nextStarted(5);
        assertEquals(MyPagesActivity.class.getName(), mine.getComponent().getClassName());
        Activity packages = open(mine).get();
        assertTrue(AppDriver.shows(packages, "Cloud storage", packages.getString(R.string.in_force_page),
                DateUtils.formatTime(until, DateUtils.FORMAT)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDurationButtonShowsTheRecordingTimeLeft() throws Exception {
        CloudStub cloud = AppDriver.pointAtCloud();
        // Paid until 2 days less 30 minutes from now: 172,800,000 − 1,800,000 = 171,000,000 ms,
        // that is 171,000 s.
        cloud.state.setPaid("SNDEVCLD06", CloudState.Package.DURATION, System.currentTimeMillis() + 2 * 86_400_000L - 1_800_000L);
        HomeActivity home = homeWith(cloud, "13960000046", "SNDEVCLD06", "Garage",
                Map.of("support_ability", Map.of("cloudStorageAbility", Map.of("timeStorage", 1))));
        Activity page = fromCard(home, "Garage", R.id.menu_time_cloud_lay).get();
        assertTrue(page instanceof DevSetCloudActivity);
        // a day, 23 hours and 30 minutes, less the seconds the test has taken
        String left = page.getString(R.string.durations_times) + DurationTracker.formatDuration(2 * 86_400L - 1_800L - 1L);
        assertTrue(AppDriver.shows(page, "Recording time", page.getString(R.string.cloud_nomal), left));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anNvrsCloudPageSaysItHasNoPackageThenShowsTheCapacityBought() throws Exception {
        CloudStub cloud = AppDriver.pointAtCloud();
        // The cloud entry gives the device 4 channels, and no package is paid yet.
        HomeActivity home = homeWith(cloud, "13960000047", "SNDEVCLD07", "Recorder", Map.of("type", 4, "channels", 4));
        // The camera registered with MNCameras gets the same 4 channels as the cloud entry.
        MNCameras.get("SNDEVCLD07").channels = 4;
        ActivityController<Activity> first = fromCard(home, "Recorder", R.id.menu_tvr_cloud_lay);
        assertTrue(first.get() instanceof DevSetCloudActivity);
        String none = first.get().getString(R.string.tv_no_packaged);
        // The toast list is polled because the no-package message comes after the page has opened.
        assertTrue(AppDriver.waitFor(() -> SignedInCameras.toasts().contains(none), 10));
        // Destroyed before the second visit, so only one cloud page is alive when the card is
        // tapped again.
        first.pause().stop().destroy();

        // Paid only now, so the second page opened from the same card reads the package.
        cloud.state.setPaid("SNDEVCLD07", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 86_400_000L);
        Activity page = fromCard(home, "Recorder", R.id.menu_tvr_cloud_lay).get();
        // Nothing has been used yet, giving "0 KB", and the capacity bought shows as "64.00 GB".
        assertTrue(AppDriver.shows(page, "Cloud storage", page.getString(R.string.tv_used_storage_capacity) + "0 KB",
                page.getString(R.string.tv_all_storage_capacity) + "64.00 GB"));
    }
}
