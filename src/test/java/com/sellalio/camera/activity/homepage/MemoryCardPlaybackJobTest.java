package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.hdl.ruler.RulerView;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.FramesSeen;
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
    public void theRulerPutOnTheDaysSecondRecordingPlaysItFromThere() throws Exception {
        account.add("SNCARD1405", "Hall");
        String day = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        MNCameras.get("SNCARD1405").record(day + " 00:10:00", day + " 00:20:00", 0);
        MNCameras.get("SNCARD1405").record(day + " 00:40:00", day + " 00:50:00", 0);
        try (FramesSeen frames = new FramesSeen()) {
            RulerAcrdActivity screen = playback("SNCARD1405");
            int first = (int) (DateUtils.parseMillis(day + " 00:10:00", DateUtils.DEFAULT_PATTERN) / 1000);
            assertTrue("the first recording plays from its start", AppDriver.waitFor(() -> frames.times.contains(first), 20));
            drag(screen.rulerView, 35 * 60_000L);
            assertTrue("then the second, from the time put", AppDriver.waitFor(() -> frames.times.contains(first + 35 * 60), 20));
        }
    }

    /** Drags a time ruler on by a span of time (it shows two hours across its width) and lets go. */
    static void drag(RulerView ruler, long millis) {
        float pixels = millis * (ruler.getWidth() > 0 ? ruler.getWidth() : 1000) / (2 * 3600_000f);
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pixels, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 10, 0));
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
