/*
 * Drives LivePlayActivity under Robolectric the way the home list starts it, then checks what the
 * screen plays and what its buttons change. Each test signs in an account with two cameras, the
 * second one offline, and builds the activity from an Intent carrying the loaded camera. It then
 * waits for the player's firstFrameRendered and isMuted flags before going on. Buttons report
 * their state through their tags ("on", "off"), which the assertions read after each press.
 * FramesSeen records the widths and times of frames while it is open. The controller is kept in a
 * field so the @After method can close whatever open() last built.
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.FramesSeen;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;

import java.io.File;

import MNSDK.MNCameras;
import app.util.StorageDirs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/** Watching a camera live: opened as the home list opens it, it plays the camera's frames; quality, sound, snapshot, recording, talk; full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class LivePlayJobTest {
    /**
     * Made anew before each test; it holds the added cameras and gives back their loaded form for
     * the Intent.
     */
    private SignedInCameras account;
    private ActivityController<LivePlayActivity> screen;

    @Before
    public void signedInWithTwoCameras() {
        account = new SignedInCameras("13900013001");
        account.add("SNLIVE0001", "Porch");
        account.add("SNLIVE0002", "Shed");
        // Only the Shed camera is offline; the offline test opens it and expects nothing to play.
        MNCameras.setOnline("SNLIVE0002", false);
        // Storage and microphone permissions are granted before any screen opens, because the
        // snapshot, recording and talk steps use them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        // The phone's microphone hands over sound as it is spoken, 8000 samples a second, not all at once.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audio, int offset, int size, boolean blocking) {
                try {
                    // size / 8 milliseconds matches 8000 samples a second: for example, a
                    // 1600-sample read sleeps 200 ms before returning.
                    Thread.sleep(size / 8);
                } catch (InterruptedException stopped) {
                    // Puts the interrupt flag back so the thread reading the microphone can still
                    // see that it was asked to stop.
                    Thread.currentThread().interrupt();
                }
                // Reports the whole request as filled and leaves the samples as they were passed
                // in.
                return size;
            }
        });
    }

    @After
    public void leaveTheLiveScreen() {
        if (screen != null) {
            // Closes the activity in lifecycle order, then idles so any work it posts while
            // closing finishes before the next test starts.
            screen.pause().stop().destroy();
            AppDriver.idle(200);
        }
    }

    /** The live screen as CamerasHomeView's onItemClick opens it for a tapped camera. */
    private LivePlayActivity open(String sn) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", account.loaded(sn));
        intent.putExtra("imgStr", "");
        // setup() takes the activity through create, start and resume; keeping the controller lets
        // later steps rotate or destroy this same instance.
        screen = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
        AppDriver.idle(200);
        return screen.get();
    }

    private static int count(String dir) {
        // A name counts only if it ends in neither .h264 nor .aac, so stream files in the same
        // folder don't change the tally; a folder that can't be listed gives null, which counts as
        // zero.
        String[] names = new File(dir).list((d, name) -> !name.endsWith(".h264") && !name.endsWith(".aac"));
        return names == null ? 0 : names.length;
    }

    private static void tap(View view) throws InterruptedException {
        Thread.sleep(200); // the screen ignores taps within 150 ms of the previous one
        AppDriver.press(view);
        AppDriver.idle(100);
    }

    @Test
    public void liveViewPlaysThenSwitchesQualitySoundSnapshotRecordingAndTalk() throws Exception {
        LivePlayActivity live = open("SNLIVE0001");
        View root = live.getWindow().getDecorView();
        // Playback counts as started only when both player flags hold at once.
        assertTrue("the camera's frames play", AppDriver.waitFor(() -> live.mnPlayControl.firstFrameRendered
                && live.mnPlayControl.isMuted(), 20));
        assertTrue(AppDriver.texts(root).contains("Porch"));

        // the camera stand-in's main stream is 64 pixels wide, its sub (fluent) stream 32
        try (FramesSeen frames = new FramesSeen()) {
            assertTrue("the main stream", AppDriver.waitFor(() -> frames.widths.contains(64), 5));
            tap(live.ivSwitchStream);
            PopupWindow quality = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(quality.isShowing());
            // Choosing the fluent item sets the quality button's tag to "1", which the next line
            // reads.
            AppDriver.click(quality.getContentView(), R.id.stream_fluents);
            assertEquals("1", live.ivSwitchStream.getTag());
            // isMuted is checked again together with the 32-pixel width, so the wait ends only
            // after frames of the new stream arrive.
            assertTrue("plays on at the new quality", AppDriver.waitFor(() -> live.mnPlayControl.isMuted()
                    && frames.widths.contains(32), 10));
        }

        // Two presses must turn the sound tag on and then back off, which shows that the button
        // toggles rather than only sets.
        tap(live.btnVoice);
        assertEquals("sound on", "on", live.btnVoice.getTag());
        tap(live.btnVoice);
        assertEquals("muted", "off", live.btnVoice.getTag());

        // The picture count is taken before the snapshot, so the check below expects exactly one
        // more file; the button gets raw down and up events 50 ms apart at its origin.
        int pictures = count(StorageDirs.getImagesDir());
        long now = SystemClock.uptimeMillis();
        live.btnCot.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        live.btnCot.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.idle(500);
        assertEquals("the snapshot is in the album", pictures + 1, count(StorageDirs.getImagesDir()));

        // The clip count is taken first as well; recording runs for 1500 ms of idle between the
        // two presses, and the saved clip is waited for because it can appear only after recording
        // stops.
        int clips = count(StorageDirs.getRecordDir());
        tap(live.btnVideoTape);
        assertEquals("on", live.btnVideoTape.getTag());
        AppDriver.idle(1500);
        tap(live.btnVideoTape);
        assertTrue("the clip is saved", AppDriver.waitFor(() -> count(StorageDirs.getRecordDir()) > clips
                && "off".equals(live.btnVideoTape.getTag()), 10));

        // Switches the screen to two-way talk; the call button's tag then follows the call state
        // through both presses.
        live.setDoubletalk(true);
        AppDriver.idle(100); // the window lays out the call button that takes the hold-to-talk one's place
        tap(live.btnPhone);
        assertTrue("talking", AppDriver.waitFor(() -> "on".equals(live.btnPhone.getTag()), 5));
        tap(live.btnPhone);
        assertTrue("hung up", AppDriver.waitFor(() -> "off".equals(live.btnPhone.getTag()), 5));
    }

    @Test
    public void fullScreenTurnsTheSameLiveViewToLandscapeAndBackReturnsToPortrait() throws Exception {
        LivePlayActivity live = open("SNLIVE0001");
        View root = live.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20));
        // The video task context identifies the playing stream; it is compared after rotation to
        // show that the same stream went on playing.
        long stream = live.mnPlayControl.getVideoTaskContext();
        Thread.sleep(600); // the player takes one full-screen tap each 500 ms
        View fullScreen = root.findViewById(R.id.iv_realplayer_fullscreen);
        assertTrue("the player hides its button a moment after it opens", AppDriver.waitFor(() -> !AppDriver.seen(fullScreen), 10));
        touch(live.mnPlayControl); // a tap on the picture shows it again
        AppDriver.click(root, R.id.iv_realplayer_fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());

        // Robolectric does not rotate the screen on its own, so the land qualifier is set and
        // configurationChange() is delivered; assertSame then shows the activity handled the
        // change instead of being built again.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange();
        assertSame("turned, not started again", live, screen.get());
        assertFalse("full screen: no title bar", AppDriver.seen(root.findViewById(R.id.live_title_rl)));
        try (FramesSeen frames = new FramesSeen()) {
            assertTrue("its stream plays on", AppDriver.waitFor(() -> !frames.widths.isEmpty(), 5));
        }
        assertEquals(stream, live.mnPlayControl.getVideoTaskContext());

        Thread.sleep(600);
        touch(live.mnPlayControl); // in landscape a tap on the picture shows the player's tools
        AppDriver.click(root, R.id.iv_realplayer_backscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
    }

    /** A finger put down on the view's centre and lifted, then the time the player waits for a second tap. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Touches the centre in window coordinates, found as location plus half the size: a
        // 360×200 view at (0, 100) is touched at (180, 200).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go through the root so they reach whichever view lies under that point by the
        // normal route.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle(300);
    }

    @Test
    public void anOfflineCameraPlaysNothingAndItsButtonsAskToWaitForTheLiveView() throws Exception {
        LivePlayActivity live = open("SNLIVE0002");
        // Three seconds of idle let a connection attempt run its course before the test checks
        // that nothing played.
        AppDriver.idle(3000);
        assertTrue(!live.mnPlayControl.isMuted() && !live.mnPlayControl.firstFrameRendered);
        tap(live.btnVideoTape);
        // A press on record while nothing plays shows the task_prelive toast and leaves the record
        // tag "off".
        assertTrue(SignedInCameras.toasts().contains(live.getString(R.string.task_prelive)));
        assertEquals("off", live.btnVideoTape.getTag());
    }

    @Test
    public void anEncryptedCameraAsksForItsVideoPasswordInsteadOfPlaying() throws Exception {
        // A video password set on the camera before opening makes the screen show a dialog with a
        // password field instead of frames.
        MNCameras.get("SNLIVE0001").videoPassword = "4321";
        LivePlayActivity live = open("SNLIVE0001");
        assertTrue("the password is asked", AppDriver.waitFor(() -> AppDriver.shownDialog() != null
                && AppDriver.shownDialog().findViewById(R.id.ed_password) != null, 20));
        assertTrue(!live.mnPlayControl.firstFrameRendered);
    }
}
