/*
 * Covers four screens: the work mode screen of a type 2 camera, the weekly plan screen it opens to
 * add a period, the timing packages reached from the cloud page, and the migration row of the
 * camera settings. Tests build the screens with SettingsScreens and drive them with AppDriver.
 * They check the outcome in the camera's WorkModel settings, in toasts and finishing screens, or
 * in the intent the app asked to start. workMode and newPeriod bring a test to the point of saving
 * a period, and timingPackages follows the cloud page's row to the package list.
 * MNCameras.setOnline takes the camera offline and back to show how saves fail and then succeed on
 * retry.
 */
package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.AppDriver;
import static com.sellalio.camera.AppDriver.lastToast;
import static com.sellalio.camera.AppDriver.waitFor;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.intent;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.nextStarted;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.start;
import static com.sellalio.camera.activity.devconfiguration.SettingsScreens.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.paypackage.DevTimingPackageActivity;
import com.sellalio.camera.activity.devconfiguration.powerworkplan.LowPowerWorkPlanModifyActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;

import java.util.Map;

import MNSDK.MNCameras;
import cloudstub.CloudState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A first-generation battery camera's work mode and its weekly work plan (LowPowerWorkMuHeActivity,
 * LowPowerWorkPlanModifyActivity), the timing packages of the cloud page, and the migration row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class PowerAndServicesTest {

    /** The work-mode screen as DevCameraSetActivity's "setting_work_model" row starts it for a first-generation camera. */
    private static LowPowerWorkMuHeActivity workMode(SettingsScreens app) {
        // The camera goes under the "device" extra, a different key from the "devicesBean" and
        // "newDevice" that the other screens read.
        return start(LowPowerWorkMuHeActivity.class, intent(LowPowerWorkMuHeActivity.class).putExtra("device", app.bean()));
    }

    @Test
    public void theCustomModeIsSetAndAPeriodAddedToItsWeeklyPlan() {
        // kept is read once, before any change; the later asserts see the screens' changes through
        // it, so the camera updates this object in place.
        SettingsScreens app = new SettingsScreens("13960000711", "SNPOWER711", "Shed", Map.of("type", 2));
        JsonObject kept = app.camera.settings("WorkModel", 0);
        LowPowerWorkMuHeActivity screen = workMode(app);
        // The normal mode check shows once the camera's mode has been read, and the work plan row
        // stays hidden outside the custom mode.
        assertTrue(waitFor(() -> screen.findViewById(R.id.iv_normal_check).getVisibility() == View.VISIBLE, 20));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_work_plan_lay).getVisibility());

        // Choosing custom mode stores iModelType 2 on the camera and brings up the work plan row.
        AppDriver.click(AppDriver.root(screen), R.id.rl_custom_mode_lay);
        assertTrue(waitFor(() -> screen.findViewById(R.id.iv_custom_mode_check).getVisibility() == View.VISIBLE, 20));
        assertEquals(2, kept.get("iModelType").getAsInt());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_work_plan_lay).getVisibility());

        AppDriver.click(AppDriver.root(screen), R.id.rl_work_plan_lay);
        Intent add = nextStarted();
        assertEquals(LowPowerWorkPlanModifyActivity.class.getName(), add.getComponent().getClassName());
        LowPowerWorkPlanModifyActivity period = start(LowPowerWorkPlanModifyActivity.class, add);
        // Saving with the start and end the plan screen sets by itself gives Monday one span from
        // 00:00:00 to 23:59:59, and the mode stays 2.
        AppDriver.tap(AppDriver.root(period), string(R.string.save));
        assertTrue(waitFor(period::isFinishing, 20));
        // The first WeekPlan entry is taken as Monday, and its SpanCount counts the spans listed
        // in DaysSchedule.
        JsonObject monday = kept.getAsJsonArray("WeekPlan").get(0).getAsJsonObject();
        assertEquals(1, monday.get("SpanCount").getAsInt());
        JsonObject span = monday.getAsJsonArray("DaysSchedule").get(0).getAsJsonObject();
        assertEquals("00:00:00", span.get("StartTime").getAsString());
        assertEquals("23:59:59", span.get("EndTime").getAsString());
        assertEquals(2, kept.get("iModelType").getAsInt());
    }

    @Test
    public void aPeriodEndingBeforeItStartsIsRefusedAndAnOfflineCameraKeepsItsMode() {
        SettingsScreens app = new SettingsScreens("13960000712", "SNPOWER712", "Barn", Map.of("type", 2));
        LowPowerWorkMuHeActivity screen = workMode(app);
        LowPowerWorkPlanModifyActivity period = newPeriod(screen);
        // the time dialog answers a start of 10:00 and an end of 09:00
        period.onRecordTime("10:00:00", 1);
        period.onRecordTime("09:00:00", 2);
        // An end of 09:00 before a start of 10:00 is refused on save: the toast is there at once,
        // with no wait, and SpanCount stays 0.
        AppDriver.tap(AppDriver.root(period), string(R.string.save));
        assertEquals(string(R.string.tv_invalid_recording_time_period), lastToast());
        assertEquals(0, app.camera.settings("WorkModel", 0).getAsJsonArray("WeekPlan").get(0).getAsJsonObject().get("SpanCount").getAsInt());

        // While the camera is offline, tapping power saving gives the net error toast, leaves the
        // custom check shown and keeps iModelType at 2; the camera is set back online at the end.
        MNCameras.setOnline("SNPOWER712", false);
        AppDriver.click(AppDriver.root(screen), R.id.rl_power_saving_lay);
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(lastToast()), 20));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_custom_mode_check).getVisibility());
        assertEquals(2, app.camera.settings("WorkModel", 0).get("iModelType").getAsInt());
        MNCameras.setOnline("SNPOWER712", true);
    }

    @Test
    public void aPeriodSavedAgainAfterTheCameraWasOfflineIsAddedOnce() {
        SettingsScreens app = new SettingsScreens("13960000713", "SNPOWER713", "Mill", Map.of("type", 2));
        LowPowerWorkMuHeActivity screen = workMode(app);
        LowPowerWorkPlanModifyActivity period = newPeriod(screen);
        MNCameras.setOnline("SNPOWER713", false);
        AppDriver.tap(AppDriver.root(period), string(R.string.save));
        assertTrue(waitFor(() -> string(R.string.net_err_and_try).equals(lastToast()), 20));
        MNCameras.setOnline("SNPOWER713", true);
        AppDriver.tap(AppDriver.root(period), string(R.string.save));
        assertTrue(waitFor(period::isFinishing, 20));
        assertEquals(1, app.camera.settings("WorkModel", 0).getAsJsonArray("WeekPlan").get(0).getAsJsonObject().get("SpanCount").getAsInt());
    }

    /**
     * The 4G camera's timing cloud page as DevServiceActivity's "rl_4g_timing_cloud_lay" starts it,
     * once the cloud's answer shows (a paid camera's package card, an unpaid one's offer), and the
     * packages page that tapping row opens.
     */
    /** The custom mode's work plan, as its row opens it to add a period. */
    private static LowPowerWorkPlanModifyActivity newPeriod(LowPowerWorkMuHeActivity screen) {
        // Waits for the mode to be read before clicking custom mode, because the work plan row
        // only appears after that click; the plan screen is then built from the intent the row
        // recorded.
        assertTrue(waitFor(() -> screen.findViewById(R.id.iv_normal_check).getVisibility() == View.VISIBLE, 20));
        AppDriver.click(AppDriver.root(screen), R.id.rl_custom_mode_lay);
        assertTrue(waitFor(() -> screen.findViewById(R.id.rl_work_plan_lay).getVisibility() == View.VISIBLE, 20));
        AppDriver.click(AppDriver.root(screen), R.id.rl_work_plan_lay);
        LowPowerWorkPlanModifyActivity period = start(LowPowerWorkPlanModifyActivity.class, nextStarted());
        return period;
    }

    /**
     * Starts the cloud screen with pageType 8 and isTiming true and waits for the given row. It
     * clicks that row and returns the recyclerView of the DevTimingPackageActivity it starts. The
     * row differs by case: c_pay_menu_timing for a paid camera, cloud_title_tip for an unpaid one.
     */
    private static RecyclerView timingPackages(SettingsScreens app, int row) {
        DevSetCloudActivity cloud = start(DevSetCloudActivity.class, intent(DevSetCloudActivity.class)
                .putExtra("pageType", 8).putExtra("deviceData", app.bean()).putExtra("isTiming", true));
        // the camera's services are read: the loading dialog goes and the row the answer shows is seen
        assertTrue(waitFor(() -> AppDriver.shownDialog() == null && AppDriver.seen(cloud.findViewById(row)), 20));
        // The click only comes after the loading dialog has gone, so it lands on the layout the
        // cloud's answer shows.
        AppDriver.click(AppDriver.root(cloud), row);
        Intent packages = nextStarted();
        assertEquals(DevTimingPackageActivity.class.getName(), packages.getComponent().getClassName());
        return start(DevTimingPackageActivity.class, packages).findViewById(R.id.recyclerView);
    }

    @Test
    public void theTimingPackagesListThePaidDurationAndNothingWhenUnpaid() {
        // The constructor takes the cloud's existing device for a serial when there is one and
        // adds it only otherwise, so reusing SNPOWER713 still gives one device.
        SettingsScreens paid = new SettingsScreens("13960000713", "SNPOWER713", "Van", Map.of());
        // The duration package is paid until one day from now, 86,400,000 ms, so it is still valid
        // while the test runs.
        paid.cloud.state.setPaid("SNPOWER713", CloudState.Package.DURATION, System.currentTimeMillis() + 86_400_000L);
        RecyclerView list = timingPackages(paid, R.id.c_pay_menu_timing);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 20));

        SettingsScreens unpaid = new SettingsScreens("13960000714", "SNPOWER714", "Boat", Map.of());
        RecyclerView none = timingPackages(unpaid, R.id.cloud_title_tip); // the offer to get the free duration
        // waitFor on a count of 0 would pass at once on a list that has not filled yet, so the
        // test idles first and then checks that the count stays 0.
        AppDriver.idle(50);
        assertEquals(0, none.getAdapter().getItemCount());
    }

    /** The migration row opens the shop's H5 migration page for the camera (MainDevInfoMigrationActivity is started by nothing). */
    @Test
    public void theMigrationRowOpensTheMigrationPageOfTheCamera() {
        // The migration row's intent carries the page address under "url". Its path must end with
        // /h5/device-migration, and its query must carry the serial as sn and the list entry's id
        // as device_id.
        SettingsScreens app = new SettingsScreens("13960000715", "SNPOWER715", "Loft", Map.of());
        DevCameraSetActivity settings = start(DevCameraSetActivity.class, intent(DevCameraSetActivity.class).putExtra("devicesBean", app.bean()));
        AppDriver.click(AppDriver.root(settings), R.id.siv_device_info_migration);
        Intent page = nextStarted();
        assertEquals(ShopH5Activity.class.getName(), page.getComponent().getClassName());
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertTrue(url.getPath().endsWith("/h5/device-migration"));
        assertEquals("SNPOWER715", url.getQueryParameter("sn"));
        assertEquals(app.bean().getId(), url.getQueryParameter("device_id"));
    }
}
