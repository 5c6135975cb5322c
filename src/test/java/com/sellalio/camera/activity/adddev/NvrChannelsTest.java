/*
 * Opens an NVR's settings hub through SettingsScreens, taps the add-channel entry and checks the
 * channel list that opens. The cloud fields give four channels, and the count set on app.camera
 * gives how many are in use. The list should show each used channel with the delete label and each
 * free one with the add label.
 */
package com.sellalio.camera.activity.adddev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.activity.devconfiguration.DevSetMainActivity;
import com.sellalio.camera.activity.devconfiguration.SettingsScreens;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Adding cameras to an NVR: from its settings, the NVR's channels, taken by its cameras or free to add one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class NvrChannelsTest {

    @Test
    public void anNvrsSettingsListItsChannelsTakenByItsCamerasAndFree() throws Exception {
        SettingsScreens app = new SettingsScreens("13900001761", "SNNVR1761", "Recorder", Map.of("type", 4, "online", 1, "channels", 4));
        // The cloud's channels field counts every slot; this count is the used ones, so 4 - 2
        // leaves two free rows.
        app.camera.channels = 2; // the recorder has two cameras on its four channels
        DevSetMainActivity hub = app.hub();
        AppDriver.click(hub.getWindow().getDecorView(), R.id.set_nvr_add_channel);
        Intent channels = AppDriver.nextStarted(5);
        assertEquals(AddNvrIpcActivity.class.getName(), channels.getComponent().getClassName());
        Activity screen = AppDriver.start(channels);
        String taken = screen.getString(R.string.delete);
        String free = screen.getString(R.string.add_nodev);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler);
        // The list is filled after the screen starts, so the test waits for the first used row
        // before counting.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(list).contains(taken), 10));
        List<String> shown = AppDriver.texts(list);
        // The whole text list is the failure message, so a wrong count shows what was drawn.
        assertEquals(shown.toString(), 2, Collections.frequency(shown, taken));
        assertEquals(2, Collections.frequency(shown, free));
    }
}
