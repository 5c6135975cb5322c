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
import com.sellalio.camera.fragment.NvrCameraSetFragment;

import java.util.Map;

import MNSDK.MNCameras;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An NVR's settings from its hub (DevSetMainActivity, "newDevice"): the NVR's page and one page per
 * channel (DevNvrCameraSetAcctivity, NvrCameraSetFragment), and its channel slots (AddNvrIpcActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NvrSettingsTest {

    private static SettingsScreens nvr(String phone, String sn) {
        SettingsScreens app = new SettingsScreens(phone, sn, "Recorder", Map.of("type", 4, "channels", 2));
        app.camera.channels = 2;
        return app;
    }

    private static NvrCameraSetFragment page(DevNvrCameraSetAcctivity screen, int channel) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NvrCameraSetFragment && f.getArguments().getInt("channelId") == channel) return (NvrCameraSetFragment) f;
        }
        throw new AssertionError("no page of channel " + channel);
    }

    @Test
    public void theNvrShowsItsPagesAndAChannelsPictureIsTurnedOnTheNvr() {
        SettingsScreens app = nvr("13960000731", "SNNVR00731");
        app.hub().setCamera.performClick();
        Intent opened = nextStarted();
        assertEquals(DevNvrCameraSetAcctivity.class.getName(), opened.getComponent().getClassName());
        DevNvrCameraSetAcctivity screen = start(DevNvrCameraSetAcctivity.class, opened);
        assertEquals(3, screen.nvrMsgPager.getAdapter().getCount());
        assertEquals("SNNVR00731", page(screen, -1).tvSnContent.getText().toString());

        NvrCameraSetFragment first = page(screen, 0);
        assertTrue(waitFor(() -> first.llHadDevLay.getVisibility() == View.VISIBLE, 20));
        first.settingLook.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_down).performClick();
        assertTrue(waitFor(() -> app.camera.settings("VideoInOptions", 0).get("Flip").getAsBoolean(), 20));
        assertTrue(app.camera.settings("VideoInOptions", 0).get("Mirror").getAsBoolean());
        assertEquals(false, app.camera.settings("VideoInOptions", 1).get("Flip").getAsBoolean());
        assertEquals(string(R.string.set_down), first.settingLook.getRightText());
        // the camera's answer reaches the page (it closes the loading dialog) before the test ends
        assertTrue(waitFor(() -> string(R.string.settings_suc).equals(lastToast()), 20));
    }

    @Test
    public void theChannelSlotsAreListedAndAnOfflineNvrOffersARetry() {
        SettingsScreens app = nvr("13960000732", "SNNVR00732");
        app.hub().findViewById(R.id.set_nvr_add_channel).performClick();
        Intent opened = nextStarted();
        assertEquals(AddNvrIpcActivity.class.getName(), opened.getComponent().getClassName());
        AddNvrIpcActivity slots = start(AddNvrIpcActivity.class, opened);
        assertTrue(waitFor(() -> slots.findViewById(R.id.rl_rader_lay).getVisibility() == View.GONE, 20));
        assertEquals(2, ((RecyclerView) slots.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, slots.findViewById(R.id.rl_net_err_lay).getVisibility());

        MNCameras.setOnline("SNNVR00732", false);
        AddNvrIpcActivity offline = start(AddNvrIpcActivity.class, opened);
        assertTrue(waitFor(() -> offline.findViewById(R.id.rl_net_err_lay).getVisibility() == View.VISIBLE, 20));
        MNCameras.setOnline("SNNVR00732", true);
        offline.findViewById(R.id.btn_try_query).performClick();
        assertTrue(waitFor(() -> offline.findViewById(R.id.rl_net_err_lay).getVisibility() == View.GONE
                && offline.findViewById(R.id.rl_rader_lay).getVisibility() == View.GONE, 20));
    }

    @Test
    public void anOfflineNvrsChannelPageOnlySaysSo() {
        SettingsScreens app = new SettingsScreens("13960000733", "SNNVR00733", "Recorder", Map.of("type", 4, "channels", 2, "online", 0));
        DevNvrCameraSetAcctivity screen = start(DevNvrCameraSetAcctivity.class,
                intent(DevNvrCameraSetAcctivity.class).putExtra("devicesBean", app.bean()));
        page(screen, 0).settingLook.performClick();
        assertEquals(string(R.string.dev_unline), lastToast());
        assertEquals(false, app.camera.settings("VideoInOptions", 0).get("Flip").getAsBoolean());
    }
}
