package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import MNSDK.MNCameras;
import app.cache.SharedDataHub;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An NVR's channels play on its live screen; several cameras play at once on the multi-screen view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NvrAndMultiScreenJobTest {
    private SignedInCameras account;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900013003");
    }

    private static List<PrilaLixPlayControl> players(View view, List<PrilaLixPlayControl> found) {
        if (view instanceof PrilaLixPlayControl && view.isShown()) {
            found.add((PrilaLixPlayControl) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                players(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void anNvrShowsItsFourChannelsPlaying() throws Exception {
        account.add("SNNVR13003", "Recorder", "type", 4, "channels", 4);
        MNCameras.get("SNNVR13003").channels = 4;
        DevicesBean nvr = account.loaded("SNNVR13003");
        // as CamerasHomeView starts it for a device of type 4
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNvrPlayActivity.class);
        intent.putExtra("device_info", nvr);
        intent.putExtra("imgStr", "");
        LiveNvrPlayActivity screen = (LiveNvrPlayActivity) AppDriver.start(intent);
        View root = screen.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).contains("Recorder"));
        assertTrue("every channel of the page plays", AppDriver.waitFor(() -> {
            List<PrilaLixPlayControl> shown = players(root, new ArrayList<>());
            return shown.size() == 4 && shown.stream().allMatch(p -> p.firstFrameRendered);
        }, 30));
    }

    @Test
    public void multiScreenPlaysTheListedCamerasAndHidesEmptyTiles() throws Exception {
        account.add("SNMULTI301", "Hall");
        account.add("SNMULTI302", "Yard");
        CopyOnWriteArrayList<DevicesBean> all = new CopyOnWriteArrayList<>();
        all.add(account.loaded("SNMULTI301"));
        all.add(account.loaded("SNMULTI302"));
        // as AllCamerasFragment's multi-screen button hands the device list over
        SharedDataHub.getInstance().putData("DevLists", all);
        MultiScreenVActivity screen = (MultiScreenVActivity) AppDriver.start(
                new Intent(RuntimeEnvironment.getApplication(), MultiScreenVActivity.class));
        assertEquals("Hall", screen.tvDevName1.getText().toString());
        assertEquals("Yard", screen.tvDevName2.getText().toString());
        assertEquals(View.INVISIBLE, screen.rlChannel3.getVisibility());
        assertEquals(View.GONE, screen.rlMoreDevLay.getVisibility());
        assertTrue("both tiles play", AppDriver.waitFor(() -> screen.mnPlayControl1.firstFrameRendered
                && screen.mnPlayControl2.firstFrameRendered, 30));
    }
}
