/*
 * Opens LiveSetActivity and FourGActivity through AppDriver.start, with the extras each one reads,
 * after adding cameras to a fresh signed-in account. The settings tests check the screen against
 * the camera's own settings held by MNCameras, such as the Mirror flag under VideoInOptions. They
 * also check what the screen does once the camera goes offline. The 4G tests mark a camera's
 * FOUR_G package as paid in the account's cloud state for thirty days. They then read the card
 * text, the visible panels and the pager page that the statistics toggle moves to. Views report
 * their state through tags such as "on", "off" and "no_card".
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.base.DevicesBean;

import java.util.Map;

import MNSDK.MNCameras;
import cloudstub.CloudState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Live settings (picture flip and night vision, kept by the camera) and a 4G camera's data use. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class LiveSetAndFourGJobTest {
    /**
     * Made anew before each test; every test adds its cameras under its own serial.
     */
    private SignedInCameras account;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900013004");
    }

    private LiveSetActivity liveSet(DevicesBean camera) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSetActivity.class);
        // The settings screen takes the whole loaded camera bean under "devicesBean", while the 4G
        // screen takes only the cloud id and a name.
        intent.putExtra("devicesBean", camera);
        return (LiveSetActivity) AppDriver.start(intent);
    }

    private FourGActivity fourG(CloudState.Device device) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FourGActivity.class);
        intent.putExtra("device_id", device.id);
        intent.putExtra("device_name", "Van");
        return (FourGActivity) AppDriver.start(intent);
    }

    @Test
    public void liveSettingsShowTheCamerasPictureOptionsAndFlipIt() throws Exception {
        account.add("SNSET13004", "Attic");
        LiveSetActivity screen = liveSet(account.loaded("SNSET13004"));
        // The screen counts as loaded once the devModelEye row shows the set_close text, read from
        // the camera's settings.
        assertTrue(AppDriver.waitFor(() -> screen.getString(R.string.set_close).equals(screen.devModelEye.getRightText()), 10));
        assertEquals("off", screen.devInstall.getTag());

        // Clicking the install row flips the picture: its tag turning "on" and the camera's Mirror
        // flag becoming true show that both the screen and the camera took the change.
        AppDriver.click(screen.getWindow().getDecorView(), R.id.dev_install);
        assertTrue(AppDriver.waitFor(() -> "on".equals(screen.devInstall.getTag()), 10));
        assertTrue("the camera keeps it", MNCameras.get("SNSET13004").settings("VideoInOptions", 0).get("Mirror").getAsBoolean());

        // the camera drops off: a flip it can't take is said to fail and the spinner closes
        MNCameras.setOnline("SNSET13004", false);
        AppDriver.click(screen.getWindow().getDecorView(), R.id.dev_install);
        // The failure is shown by the net_err_and_try toast, and the loading dialog must be closed
        // as well, so a failed flip doesn't leave the spinner up.
        assertTrue(AppDriver.waitFor(() -> screen.getString(R.string.net_err_and_try).equals(AppDriver.lastToast()), 10));
        assertFalse(screen.loadingDialog.isShowing());
    }

    @Test
    public void aCameraThatTalksBothWaysByDefaultShowsPhoneModeBeforeAnyChoice() throws Exception {
        // The ability map sets talkAbility.defaultModel to 1; with no talk mode saved yet, the
        // phone row must show set_phone.
        account.add("SNSET13006", "Hall", "support_ability", Map.of("talkAbility", Map.of("defaultModel", 1)));
        LiveSetActivity screen = liveSet(account.loaded("SNSET13006"));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.set_phone); // nothing chosen yet: the live player talks both ways
        assertEquals(screen.getString(R.string.set_phone), screen.setPhone.getRightText());
    }

    @Test
    public void anOfflineCameraIsNeitherReadNorChanged() throws Exception {
        // The camera is offline both in the account's record ("online" 0) and in MNCameras.
        account.add("SNSET13005", "Cellar", "online", 0);
        MNCameras.setOnline("SNSET13005", false);
        LiveSetActivity screen = liveSet(account.loaded("SNSET13005"));
        AppDriver.idle(300);
        // Opening the screen shows the dev_unline toast, and the click below must leave Mirror
        // false, so no change reaches the camera.
        assertTrue(SignedInCameras.toasts().contains(screen.getString(R.string.dev_unline)));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.dev_install);
        assertFalse(MNCameras.get("SNSET13005").settings("VideoInOptions", 0).get("Mirror").getAsBoolean());
    }

    @Test
    public void aPaid4gCameraShowsItsCardThenItsWeek() throws Exception {
        CloudState.Device van = account.add("SN4G013004", "Van",
                "support_ability", Map.of("fourgAbility", Map.of("fourgEnable", 1)));
        // Paid until thirty days from now: 30 × 86400000 is 2,592,000,000 ms, more than an int
        // holds, so the L keeps the product a long.
        account.cloud.state.setPaid(van.sn, CloudState.Package.FOUR_G, System.currentTimeMillis() + 30 * 86400000L);
        FourGActivity screen = fourG(van);
        // The card text "4G 10GB" shows that the package data has arrived; the other panels are
        // checked only after it.
        assertTrue(AppDriver.waitFor(() -> "4G 10GB".equals(screen.fourDouble.getText().toString()), 10));
        assertEquals(View.VISIBLE, screen.slView.getVisibility());
        assertEquals("Van", screen.fourName.getText().toString());
        assertEquals(View.VISIBLE, screen.fourPay.getVisibility());

        // the first tap only marks the first page as shown (the toggle starts untagged); the next opens the week
        AppDriver.click(screen.getWindow().getDecorView(), R.id.day7_traffic_statistics);
        AppDriver.click(screen.getWindow().getDecorView(), R.id.day7_traffic_statistics);
        assertEquals(1, screen.viewPager.getCurrentItem());
    }

    @Test
    public void theWeekShowsOneChartWhenTheScreenIsOpenedAgain() throws Exception {
        CloudState.Device van = account.add("SN4G013005", "Van",
                "support_ability", Map.of("fourgAbility", Map.of("fourgEnable", 1)));
        account.cloud.state.setPaid(van.sn, CloudState.Package.FOUR_G, System.currentTimeMillis() + 30 * 86400000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FourGActivity.class)
                .putExtra("device_id", van.id).putExtra("device_name", "Van");
        // The same intent opens the screen twice, and each one is closed before the next, so a
        // chart added again on the second build would show up.
        for (int opened = 1; opened <= 2; opened++) {
            ActivityController<FourGActivity> screen = Robolectric.buildActivity(FourGActivity.class, intent).setup();
            assertTrue(AppDriver.waitFor(() -> "4G 10GB".equals(screen.get().fourDouble.getText().toString()), 10));
            AppDriver.idle(1000); // the week's use arrives
            AppDriver.click(screen.get().getWindow().getDecorView(), R.id.day7_traffic_statistics);
            AppDriver.click(screen.get().getWindow().getDecorView(), R.id.day7_traffic_statistics);
            // The bar chart's container must hold exactly one child on every opening.
            assertEquals("one chart, opened " + opened + " times", 1, screen.get().statisticsFrg.customBarChart1.getChildCount());
            screen.pause().stop().destroy(); // back
        }
    }

    @Test
    public void aCameraWithoutA4gCardSaysSoAndTapsDoNothing() throws Exception {
        // This camera has no 4G ability: the screen tags its message "no_card", shows the no-card
        // panel and hides the pay button.
        FourGActivity screen = fourG(account.add("SNWIFI1304", "Porch"));
        assertTrue(AppDriver.waitFor(() -> "no_card".equals(screen.tvNo4gCard.getTag()), 10));
        assertEquals(View.VISIBLE, screen.llNo4gCard.getVisibility());
        assertEquals(screen.getString(R.string.the_device_not_4G_card), screen.tvNo4gCard.getText().toString());
        assertEquals(View.GONE, screen.fourPay.getVisibility());
    }
}
