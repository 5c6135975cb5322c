/*
 * Drives an NVR's settings screens end to end under Robolectric. Each test signs in an account
 * that owns a recorder listed with two channels and opens a screen, either from the settings hub
 * or directly with an intent. It taps through the screen with AppDriver, then reads what the
 * camera object kept in its settings. The nvr helper builds that starting state, page finds one
 * channel's fragment in the pager, onScreen waits for a page to slide into view, and channel gives
 * the tab title to tap. Checks that depend on the camera's answer poll with waitFor first, because
 * those answers arrive after the taps rather than during them.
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
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.adddev.AddNvrIpcActivity;
import com.dev.config.bean.NVRIPCChannelBean;
import com.dev.config.bean.NVRIPCInfoBean;
import com.dev.config.bean.NVRIPCResultBean;
import com.sellalio.camera.fragment.NvrCameraSetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.devconfig.DeviceCallbacks;
import app.devconfig.NvrIpcManager;

import MNSDK.MNCameras;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An NVR's settings from its hub (DevSetMainActivity, "newDevice"): the NVR's page and one page per
 * channel (DevNvrCameraSetAcctivity, NvrCameraSetFragment), and its channel slots (AddNvrIpcActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class NvrSettingsTest {

    /**
     * Builds an account whose device list entry has type 4 and channels 2. It also sets channels
     * on the camera object to 2, so the camera side agrees with the list entry the screens read.
     */
    private static SettingsScreens nvr(String phone, String sn) {
        SettingsScreens app = new SettingsScreens(phone, sn, "Recorder", Map.of("type", 4, "channels", 2));
        app.camera.channels = 2;
        return app;
    }

    /**
     * Scans the fragments the pager has attached and returns the NvrCameraSetFragment whose
     * channelId argument equals channel. Channel ids start at 0, so the tab titled channel 1 holds
     * the page of channel 0. When no such page exists it throws an AssertionError that names the
     * channel.
     */
    private static NvrCameraSetFragment page(DevNvrCameraSetAcctivity screen, int channel) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The instanceof test runs first, so fragments of other types are skipped before their
            // arguments are read.
            if (f instanceof NvrCameraSetFragment && f.getArguments().getInt("channelId") == channel) return (NvrCameraSetFragment) f;
        }
        throw new AssertionError("no page of channel " + channel);
    }

    /** Waits while the pager slides the tapped tab's page in (a drawn frame moves it on), until the view is on the screen. */
    private static boolean onScreen(android.app.Activity screen, View view) {
        // AppDriver.texts is called on each poll only for its effect and its result is dropped;
        // the boolean waitFor waits on comes from AppDriver.seen.
        return waitFor(() -> {
            AppDriver.texts(AppDriver.root(screen));
            return AppDriver.seen(view);
        }, 20);
    }

    /** The title of a channel's tab, as the NVR's screens count their channels from 1. */
    private static String channel(int number) {
        // A fixed locale keeps the number formatted the same whatever the run's default locale is;
        // channel(2) puts 2 into the set_channel_no_name pattern.
        return String.format(java.util.Locale.CHINA, string(R.string.set_channel_no_name), number);
    }

    @Test
    public void theNvrShowsItsPagesAndAChannelsPictureIsTurnedOnTheNvr() {
        // The hub's set_camera row must start DevNvrCameraSetAcctivity, and the intent it recorded
        // builds that screen, so the screen gets exactly the extras the hub put in.
        SettingsScreens app = nvr("13960000731", "SNNVR00731");
        AppDriver.click(AppDriver.root(app.hub()), R.id.set_camera);
        Intent opened = nextStarted();
        assertEquals(DevNvrCameraSetAcctivity.class.getName(), opened.getComponent().getClassName());
        DevNvrCameraSetAcctivity screen = start(DevNvrCameraSetAcctivity.class, opened);
        // A two-channel recorder gives three pager pages: 2 channel pages plus 1 for the recorder
        // itself.
        assertEquals(3, screen.nvrMsgPager.getAdapter().getCount());
        assertTrue(AppDriver.shows(screen, "SNNVR00731"));

        NvrCameraSetFragment first = page(screen, 0);
        // Tapping the tab titled channel 1 brings channel 0's page in; the test waits until its
        // setting_look row is seen before clicking it.
        AppDriver.tap(AppDriver.root(screen), channel(1));
        assertTrue(onScreen(screen, first.getView().findViewById(R.id.setting_look)));
        AppDriver.click(first.getView(), R.id.setting_look);
        // The click opens a dialog, so dialog_down is looked up in the dialog's own window rather
        // than in the screen's view tree.
        AppDriver.click(AppDriver.shownDialog().getWindow().getDecorView(), R.id.dialog_down);
        // Choosing down turns on both Flip and Mirror of VideoInOptions for channel 0 only;
        // channel 1's Flip stays false, which shows the page writes to its own channel.
        assertTrue(waitFor(() -> app.camera.settings("VideoInOptions", 0).get("Flip").getAsBoolean(), 20));
        assertTrue(app.camera.settings("VideoInOptions", 0).get("Mirror").getAsBoolean());
        assertEquals(false, app.camera.settings("VideoInOptions", 1).get("Flip").getAsBoolean());
        // The row's right-hand text changes to the chosen option's label.
        assertEquals(string(R.string.set_down), first.settingLook.getRightText());
        // the camera's answer reaches the page (it closes the loading dialog) before the test ends
        assertTrue(waitFor(() -> string(R.string.settings_suc).equals(lastToast()), 20));
    }

    @Test
    public void theChannelSlotsAreListedAndAnOfflineNvrOffersARetry() {
        // set_nvr_add_channel opens AddNvrIpcActivity. rl_rader_lay going GONE marks the end of
        // the search, after which the list holds one row per channel slot, 2 here, and no network
        // error shows.
        SettingsScreens app = nvr("13960000732", "SNNVR00732");
        AppDriver.click(AppDriver.root(app.hub()), R.id.set_nvr_add_channel);
        Intent opened = nextStarted();
        assertEquals(AddNvrIpcActivity.class.getName(), opened.getComponent().getClassName());
        AddNvrIpcActivity slots = start(AddNvrIpcActivity.class, opened);
        assertTrue(waitFor(() -> slots.findViewById(R.id.rl_rader_lay).getVisibility() == View.GONE, 20));
        assertEquals(2, ((RecyclerView) slots.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, slots.findViewById(R.id.rl_net_err_lay).getVisibility());

        // With the recorder marked offline, a second screen built from the same intent shows
        // rl_net_err_lay. Putting it back online before btn_try_query lets the retry succeed, so
        // both the error layout and the search layout end GONE.
        MNCameras.setOnline("SNNVR00732", false);
        AddNvrIpcActivity offline = start(AddNvrIpcActivity.class, opened);
        assertTrue(waitFor(() -> offline.findViewById(R.id.rl_net_err_lay).getVisibility() == View.VISIBLE, 20));
        MNCameras.setOnline("SNNVR00732", true);
        AppDriver.click(AppDriver.root(offline), R.id.btn_try_query);
        assertTrue(waitFor(() -> offline.findViewById(R.id.rl_net_err_lay).getVisibility() == View.GONE
                && offline.findViewById(R.id.rl_rader_lay).getVisibility() == View.GONE, 20));
    }

    @Test
    public void anOfflineNvrsChannelPageOnlySaysSo() {
        // Here the list entry itself carries online 0 and the hub is skipped. The page refuses on
        // the entry's value: the dev_unline toast shows and channel 0's Flip stays false.
        SettingsScreens app = new SettingsScreens("13960000733", "SNNVR00733", "Recorder", Map.of("type", 4, "channels", 2, "online", 0));
        DevNvrCameraSetAcctivity screen = start(DevNvrCameraSetAcctivity.class,
                intent(DevNvrCameraSetAcctivity.class).putExtra("devicesBean", app.bean()));
        AppDriver.tap(AppDriver.root(screen), channel(1));
        assertTrue(onScreen(screen, page(screen, 0).getView().findViewById(R.id.setting_look)));
        AppDriver.click(page(screen, 0).getView(), R.id.setting_look);
        // The toast is checked straight after the click with no wait, so the refusal happens
        // inside the click itself.
        assertEquals(string(R.string.dev_unline), lastToast());
        assertEquals(false, app.camera.settings("VideoInOptions", 0).get("Flip").getAsBoolean());
    }

    @Test
    public void anNvrChannelsMotionAlarmIsTurnedOffOnTheNvrFromItsNotificationsPage() {
        // set_dynamic opens the notifications screen, which shows both channel tabs along with the
        // motion detection and push time rows.
        SettingsScreens app = nvr("13960000734", "SNNVR00734");
        AppDriver.click(AppDriver.root(app.hub()), R.id.set_dynamic);
        Intent opened = nextStarted();
        assertEquals(DevNvrNotificationsSetAcctivity.class.getName(), opened.getComponent().getClassName());
        DevNvrNotificationsSetAcctivity screen = start(DevNvrNotificationsSetAcctivity.class, opened);
        assertTrue(AppDriver.shows(screen, channel(1), channel(2), "Motion detection", "Push time"));

        AppDriver.tap(AppDriver.root(screen), channel(2));
        // Fragments are matched here by their channelId argument alone, so the one with id 1,
        // under the tab titled channel 2, is taken; if none matches, second stays null and getView
        // throws.
        Fragment second = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("channelId") == 1) second = f;
        }
        View page = second.getView();
        assertTrue(onScreen(screen, page.findViewById(R.id.rl_check_move_lay)));
        // The switch's tag holds "on" or "off"; waiting for "on" makes sure the page has loaded
        // the camera's current setting before the tap flips it.
        assertTrue(waitFor(() -> "on".equals(page.findViewById(R.id.iv_check_move_switch).getTag()), 20));
        AppDriver.click(page, R.id.rl_check_move_lay);
        // After the tap, channel 1's MotionDetect turns false while channel 0's stays true, and
        // the switch tag follows to "off".
        assertTrue(waitFor(() -> !app.camera.settings("MotionDetect", 1).get("MotionDetect").getAsBoolean(), 20));
        assertTrue(app.camera.settings("MotionDetect", 0).get("MotionDetect").getAsBoolean());
        assertEquals("off", page.findViewById(R.id.iv_check_move_switch).getTag());
    }

    @Test
    public void aChannelsNewNameIsKeptByTheNvr() {
        // Calls NvrIpcManager directly, with no screen, to rename channel 1 to Door with
        // setIsSynToFront(true).
        SettingsScreens app = nvr("13960000735", "SNNVR00735");
        NVRIPCChannelBean door = new NVRIPCChannelBean();
        door.setChannel(1);
        door.setName("Door");
        door.setIsSynToFront(true);
        // The one-slot array lets the anonymous callback hand its answer back. It holds "set "
        // plus the result flag or "error", and null means no answer has come yet.
        String[] answer = new String[1];
        // Only the two set callbacks record anything, since setChannelNames is the only call made
        // on the manager.
        new NvrIpcManager(new DeviceCallbacks.NvrIpcInfoCallback() {
            public void onNVRIPCInfoCallBack(NVRIPCInfoBean bean) {}
            public void onNVRIPCInfoCallBackErr() {}
            public void onSetNVRIPCInfoCallBack(NVRIPCResultBean result) { answer[0] = "set " + result.isResult(); }
            public void onSetNVRIPCInfoCallBackErr() { answer[0] = "error"; }
        }).setChannelNames("SNNVR00735", new ArrayList<>(List.of(door)));
        assertTrue(waitFor(() -> answer[0] != null, 20));
        assertEquals("set true", answer[0]);
        // The new name is kept under channel 1 of NVRIPCInfo, the channel set on the bean.
        assertEquals("Door", app.camera.settings("NVRIPCInfo", 1).get("Name").getAsString());
    }
}
