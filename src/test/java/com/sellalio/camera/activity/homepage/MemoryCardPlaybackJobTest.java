package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;

import MNSDK.MNCameras;
import app.util.DateUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Playback of the memory card's recordings on the time ruler, opened from the live screen's playback tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MemoryCardPlaybackJobTest {
    private SignedInCameras account;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900014003");
    }

    private RulerAcrdActivity playback(String sn) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", account.loaded(sn));
        LivePlayActivity live = (LivePlayActivity) AppDriver.start(intent);
        AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20);
        AppDriver.click(live.getWindow().getDecorView(), R.id.tv_tab_live_callback);
        Intent ruler = AppDriver.nextStarted(5);
        assertEquals(RulerAcrdActivity.class.getName(), ruler.getComponent().getClassName());
        return (RulerAcrdActivity) AppDriver.start(ruler);
    }

    @Test
    public void todaysRecordingsPlayFromTheRuler() throws Exception {
        account.add("SNCARD1403", "Stairs");
        String day = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        MNCameras.get("SNCARD1403").record(day + " 00:10:00", day + " 00:20:00", 0);
        RulerAcrdActivity screen = playback("SNCARD1403");
        assertTrue("the card's recording plays", AppDriver.waitFor(() -> screen.mnPlayControl.firstFrameRendered, 20));
        assertEquals(View.GONE, screen.rlNoTfcardView.getVisibility());
    }

    @Test
    public void aCameraWithoutACardShowsThatThereIsNone() throws Exception {
        account.add("SNCARD1404", "Loft");
        MNCameras.get("SNCARD1404").tfCard = false;
        RulerAcrdActivity screen = playback("SNCARD1404");
        assertTrue(AppDriver.waitFor(() -> screen.rlNoTfcardView.getVisibility() == View.VISIBLE, 10));
        assertTrue(!screen.mnPlayControl.firstFrameRendered);
    }
}
