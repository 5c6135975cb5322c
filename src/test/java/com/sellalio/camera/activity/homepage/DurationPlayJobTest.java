/*
 * Checks a camera's duration-recording plan from the plan list through playback and download.
 * Setup signs in, adds one camera, marks it paid for the DURATION package until 30 days from now,
 * loads it and grants external storage write permission. Each test seeds a plan and its recorded
 * spans through PlaybackArea. It then taps the plan through tapThePlan, starts the play screen
 * that opens, presses download and counts the .mp4 files in the record folder. The second test
 * moves the ruler into a later span and expects a second, different file.
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.AppDriver;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;
import com.sellalio.camera.activity.devconfiguration.TorraRexStrageSettingActivity;
import com.sellalio.camera.base.DevicesBean;

import app.util.DateUtils;
import app.util.StorageDirs;
import cloudstub.CloudState;
import cloudstub.PlaybackArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 24-hour (duration) recordings: a plan's videos play from the plan list and download to the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class DurationPlayJobTest {
    /**
     * One hour in milliseconds. It is a long, so 30 * 24 * HOUR = 2,592,000,000 is computed in
     * long arithmetic even though it exceeds the int range.
     */
    private static final long HOUR = 3600_000L;
    private SignedInCameras account;
    private DevicesBean camera;

    @Before
    public void signedInWithRecordingTime() {
        account = new SignedInCameras("13900014002");
        account.add("SNDUR14002", "Garage");
        account.cloud.state.setPaid("SNDUR14002", CloudState.Package.DURATION, System.currentTimeMillis() + 30 * 24 * HOUR);
        camera = account.loaded("SNDUR14002");
        // Granting write permission is what lets the download save into the record folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The plan list as the live screen opens it, with its one plan tapped. */
    private Intent tapThePlan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TorraRexStrageSettingActivity.class);
        // The camera bean travels as the "device" extra, as the live screen passes it.
        intent.putExtra("device", camera);
        Activity plans = AppDriver.start(intent);
        RecyclerView list = plans.findViewById(R.id.recycler);
        // The last row is the one tapped, so the wait is until that row exists and contains its
        // clickable item.
        assertTrue("the plan is listed", AppDriver.waitFor(() -> list.getChildCount() > 0
                && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_click_item_lay) != null, 10));
        AppDriver.click(list.getChildAt(list.getChildCount() - 1), R.id.ll_click_item_lay);
        // Returns the started intent unstarted, so callers can check its target before starting
        // it.
        return AppDriver.nextStarted(3);
    }

    @Test
    public void aRecordingPlansVideosPlayAndDownloadToThePhone() throws Exception {
        // The plan begins an hour ago, and its one recording covers its first ten minutes.
        long start = System.currentTimeMillis() - HOUR;
        String plan = PlaybackArea.planned(account.cloud.state, "SNDUR14002", start, 2 * 3600);
        PlaybackArea.recorded(account.cloud.state, plan, start, start + 10 * 60_000L);
        Intent play = tapThePlan();
        assertEquals(DurationPlayActivity.class.getName(), play.getComponent().getClassName());
        DurationPlayActivity screen = (DurationPlayActivity) AppDriver.start(play);
        // firstFrameRendered turning true is the sign that the plan's video has reached the
        // screen.
        assertTrue("the plan's video plays", AppDriver.waitFor(() -> screen.mnPlayControl.firstFrameRendered, 20));

        // the download, once the player runs: the recording lands in the phone's record folder
        assertTrue(AppDriver.waitFor(() -> screen.mnPlayControl.isMuted(), 10));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.btnDownload);
        File records = new File(StorageDirs.getRecordDir());
        // Exactly one .mp4, and not an empty one, must land in the record folder.
        assertTrue("the recording is saved", AppDriver.waitFor(() -> mp4s(records).length == 1 && mp4s(records)[0].length() > 0, 20));
        String saved = screen.getString(R.string.download_task_suc);
        assertTrue(AppDriver.waitFor(() -> SignedInCameras.toasts().contains(saved), 5));
    }

    @Test
    public void theRulerPutOnTheSecondVideoPlaysItAndItsDownloadIsItsOwn() throws Exception {
        // Two spans are recorded, from 0 to 10 and from 20 to 30 minutes after start, with a gap
        // between them.
        long start = System.currentTimeMillis() - HOUR, minute = 60_000L;
        String plan = PlaybackArea.planned(account.cloud.state, "SNDUR14002", start, 2 * 3600);
        PlaybackArea.recorded(account.cloud.state, plan, start, start + 10 * minute);
        PlaybackArea.recorded(account.cloud.state, plan, start + 20 * minute, start + 30 * minute);
        DurationPlayActivity screen = (DurationPlayActivity) AppDriver.start(tapThePlan());
        File records = new File(StorageDirs.getRecordDir());
        assertTrue(AppDriver.waitFor(() -> screen.mnPlayControl.isMuted(), 20));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.btnDownload);
        assertTrue("the first video is saved", AppDriver.waitFor(() -> mp4s(records).length == 1 && mp4s(records)[0].length() > 0, 20));

        // put is 25 minutes after start, inside the second span. The drag amount is put minus the
        // time the screen shows now, so the ruler lands on put whatever it showed before.
        long put = start + 25 * minute;
        MemoryCardPlaybackJobTest.drag(screen.rulerViewCloud, put - shown(screen));
        // The second span is taken to be playing once the shown time is at least 2 s past put and
        // still before the span ends at start + 30 minutes.
        assertTrue("the second video plays on from the time put", AppDriver.waitFor(() -> shown(screen) >= put + 2000
                && shown(screen) < start + 30 * minute, 20));
        assertTrue(AppDriver.waitFor(() -> screen.mnPlayControl.isMuted(), 10));
        AppDriver.click(screen.getWindow().getDecorView(), R.id.btnDownload);
        assertTrue("the second video is saved", AppDriver.waitFor(() -> mp4s(records).length == 2
                && Arrays.stream(mp4s(records)).allMatch(file -> file.length() > 0), 20));
        // listFiles gives no order, but comparing the two files either way round gives the same
        // answer.
        assertFalse("each file holds its own video", Arrays.equals(Files.readAllBytes(mp4s(records)[0].toPath()),
                Files.readAllBytes(mp4s(records)[1].toPath())));
    }

    /** The time the screen shows under its ruler (the playing frame's, or where the ruler was put). */
    private static long shown(DurationPlayActivity screen) {
        // Reads the time text under the ruler and parses it with PATTERN_DATE_TIME into epoch
        // milliseconds.
        return DateUtils.parseMillis(screen.resultTextCloud.getText().toString(), DateUtils.PATTERN_DATE_TIME);
    }

    private static File[] mp4s(File folder) {
        // listFiles returns null when the folder does not exist or cannot be read; an empty array
        // then lets the waits read a length of 0 instead of throwing.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
        return files == null ? new File[0] : files;
    }
}
