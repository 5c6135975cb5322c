/*
 * Reaches RulerAcrdActivity the way a user does: it opens the live screen for a camera, waits for
 * it to play, clicks the playback tab and starts the intent that click launched. Before the screen
 * opens, recordings are put on the camera's card with MNCameras.record. Cloud recordings are put
 * in through AlarmsArea and PlaybackArea, together with a paid CLOUD_STORAGE package. The tests
 * then drive the card's ruler with synthetic touch events and check which recording plays through
 * firstFrameRendered and the frame times in FramesSeen. They also check what a download saves, and
 * which slots the cloud ruler holds, read from its private slots field.
 */
package com.sellalio.camera.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.hdl.ruler.RulerView;
import com.hdl.ruler.bean.TimeSlot;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.FramesSeen;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInCameras;

import MNSDK.MNCameras;
import app.util.DateUtils;
import app.util.StorageDirs;
import cloudstub.AlarmsArea;
import cloudstub.CloudState;
import cloudstub.PlaybackArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Playback on the time rulers (the memory card's and the cloud's), opened from the live screen's playback tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class MemoryCardPlaybackJobTest {
    /**
     * Spans in milliseconds: MINUTE is 60,000 and HOUR is 3,600,000.
     */
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE;
    /**
     * The ability map that turns on the cloud's event storage; both cloud tests share it.
     */
    private static final Object CLOUD_ABILITY = Map.of("cloudStorageAbility", Map.of("eventStorage", 1));
    private SignedInCameras account;

    @Before
    public void signedIn() {
        account = new SignedInCameras("13900014003");
    }

    private RulerAcrdActivity playback(String sn) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class);
        intent.putExtra("device_info", account.loaded(sn));
        LivePlayActivity live = (LivePlayActivity) AppDriver.start(intent);
        // The result of this wait is not asserted, so the playback tab is clicked whether or not
        // the camera played.
        AppDriver.waitFor(() -> live.mnPlayControl.isMuted(), 20);
        AppDriver.click(live.getWindow().getDecorView(), R.id.tv_tab_live_callback);
        // The click only records the started intent; nextStarted returns it, its class is checked,
        // and it is then started here, because Robolectric does not launch started activities by
        // itself.
        Intent ruler = AppDriver.nextStarted(5);
        assertEquals(RulerAcrdActivity.class.getName(), ruler.getComponent().getClassName());
        return (RulerAcrdActivity) AppDriver.start(ruler);
    }

    @Test
    public void todaysRecordingsPlayFromTheRuler() throws Exception {
        account.add("SNCARD1403", "Stairs");
        // Today's date in yyyy-MM-dd form, which record() takes with a time of day appended.
        String day = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        MNCameras.get("SNCARD1403").record(day + " 00:10:00", day + " 00:20:00", 0);
        RulerAcrdActivity screen = playback("SNCARD1403");
        assertTrue("the card's recording plays", AppDriver.waitFor(() -> screen.mnPlayControl.firstFrameRendered, 20));
        assertEquals(View.GONE, screen.rlNoTfcardView.getVisibility());
    }

    @Test
    public void theRulerPutOnTheDaysSecondRecordingPlaysItFromThere() throws Exception {
        account.add("SNCARD1407", "Hall");
        String day = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
        MNCameras.get("SNCARD1407").record(day + " 00:10:00", day + " 00:20:00", 0);
        MNCameras.get("SNCARD1407").record(day + " 00:40:00", day + " 00:50:00", 0);
        try (FramesSeen frames = new FramesSeen()) {
            RulerAcrdActivity screen = playback("SNCARD1407");
            // Frame times are in seconds, so the first recording's start is its epoch millis
            // divided by 1000.
            int first = (int) (DateUtils.parseMillis(day + " 00:10:00", DateUtils.DEFAULT_PATTERN) / 1000);
            assertTrue("the first recording plays from its start", AppDriver.waitFor(() -> frames.times.contains(first), 20));
            // A drag of 35 minutes from the first recording's 00:10 start lands at 00:45, inside
            // the second recording, whose frames are expected at first + 2100 s.
            drag(screen.rulerView, 35 * 60_000L);
            assertTrue("then the second, from the time put", AppDriver.waitFor(() -> frames.times.contains(first + 35 * 60), 20));
        }
    }

    /** The recordings a time ruler shows. */
    private static List<TimeSlot> onRuler(RulerView ruler) {
        // Read by reflection from the ruler's private slots list.
        return ReflectionHelpers.getField(ruler, "slots");
    }

    /** Drags a time ruler on by a span of time (it shows two hours across its width) and lets go. */
    static void drag(RulerView ruler, long millis) {
        // Converts the span to pixels at two hours per width: 35 minutes on a 360-px ruler is
        // 2,100,000 × 360 / 7,200,000 = 105 px; a ruler that is not laid out yet is taken as 1000
        // px wide.
        float pixels = millis * (ruler.getWidth() > 0 ? ruler.getWidth() : 1000) / (2 * 3600_000f);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at that offset and lifts at x 0, so it moves left by exactly the
        // span.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pixels, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 10, 0));
    }

    @Test
    public void aCameraWithoutACardShowsThatThereIsNone() throws Exception {
        account.add("SNCARD1404", "Loft");
        // The card is taken out of the camera before the screen opens.
        MNCameras.get("SNCARD1404").tfCard = false;
        RulerAcrdActivity screen = playback("SNCARD1404");
        assertTrue(AppDriver.waitFor(() -> screen.rlNoTfcardView.getVisibility() == View.VISIBLE, 10));
        assertTrue(!screen.mnPlayControl.firstFrameRendered);
    }

    /** Drags the card's ruler back (the finger to the right) until it shows a time before the one given, and lets go. */
    private static void dragBackTo(RulerAcrdActivity screen, long before) {
        // Moves the finger 20 px right per step while the time shown is still at or after the
        // target; the cap of 5000 steps ends the loop if the ruler never gets there.
        float x = 10;
        screen.rulerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 0; i < 5000 && DateUtils.parse(screen.resultText.getText().toString(), DateUtils.DEFAULT_PATTERN) >= before; i++) {
            x += 20;
            screen.rulerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        screen.rulerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void yesterdaysRecordingPlaysBackPastTodaysStartAndDownloadsToTheAlbum() throws Exception {
        account.add("SNCARD1405", "Porch");
        // Midnight today; one hour before it falls in yesterday, whose date string is formed from
        // that time.
        long today = DateUtils.parse(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        String yesterday = DateUtils.format(today - HOUR, "yyyy-MM-dd");
        MNCameras.get("SNCARD1405").record(yesterday + " 22:00:00", yesterday + " 23:30:00", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RulerAcrdActivity screen = playback("SNCARD1405");
        AppDriver.idle(1000);
        assertFalse("today has nothing to play", screen.mnPlayControl.firstFrameRendered);

        // The target is 23:00 yesterday, so the drag stops inside the 22:00–23:30 recording.
        dragBackTo(screen, today - HOUR);
        assertTrue("yesterday's recording plays", AppDriver.waitFor(() -> screen.mnPlayControl.firstFrameRendered, 20));
        assertTrue(screen.resultText.getText().toString(), screen.resultText.getText().toString().startsWith(yesterday + " 2"));

        assertTrue(AppDriver.waitFor(() -> screen.mnPlayControl.isMuted(), 10));
        AppDriver.click(AppDriver.root(screen), R.id.btnDownload);
        // The expected name is the serial, an underscore, the date without dashes and the
        // recording's start 220000, then .mp4.
        File saved = new File(StorageDirs.getRecordDir(), "SNCARD1405_" + yesterday.replace("-", "") + "220000.mp4");
        assertTrue("the recording is saved in the album", AppDriver.waitFor(() -> saved.length() > 0, 20));
        String said = screen.getString(R.string.download_task_suc);
        assertTrue(AppDriver.waitFor(() -> SignedInCameras.toasts().contains(said), 5));
        String[] name = {saved.getName()};
        // The download must also appear in MediaStore under its file name with IS_PENDING 0, which
        // marks the entry as finished.
        assertTrue("and it is published in the phone's gallery", AppDriver.waitFor(() -> {
            try (Cursor videos = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.MediaColumns.DISPLAY_NAME + "=? AND " + MediaStore.MediaColumns.IS_PENDING + "=0", name, null)) {
                return videos != null && videos.getCount() == 1;
            }
        }, 10));
    }

    @Test
    public void theCloudTabOfAPaidCameraListsItsRecordingsOfTheDay() throws Exception {
        account.add("SNCLOUD1406", "Drive", "support_ability", CLOUD_ABILITY);
        account.cloud.state.setPaid("SNCLOUD1406", CloudState.Package.CLOUD_STORAGE, System.currentTimeMillis() + 30 * 24 * HOUR);
        long today = DateUtils.parse(DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        // an alarm's clip and a 24-hour recording of today, and an alarm of yesterday
        AlarmsArea.Alarm alarm = AlarmsArea.addAlarm(account.cloud.state, "SNCLOUD1406", 2, "", today + 10 * MINUTE);
        alarm.recordUrl = "https://rest" + account.cloud.domain() + "/alarm/" + alarm.id + ".mp4";
        AlarmsArea.addAlarm(account.cloud.state, "SNCLOUD1406", 2, "", today - HOUR).recordUrl = alarm.recordUrl;
        // planned() returns a plan id, which recorded() then fills with the 00:20 to 00:30 span.
        String plan = PlaybackArea.planned(account.cloud.state, "SNCLOUD1406", today + 20 * MINUTE, 3600);
        PlaybackArea.recorded(account.cloud.state, plan, today + 20 * MINUTE, today + 30 * MINUTE);

        RulerAcrdActivity screen = playback("SNCLOUD1406");
        AppDriver.click(AppDriver.root(screen), R.id.tv_cloud_playback);
        assertTrue(AppDriver.waitFor(() -> onRuler(screen.rulerViewCloud).size() == 2, 10));
        // latest first, as the cloud's timeline sorts them
        assertEquals(today + 20 * MINUTE, onRuler(screen.rulerViewCloud).get(0).getStartTime());
        assertEquals(today + 10 * MINUTE, onRuler(screen.rulerViewCloud).get(1).getStartTime());
        assertEquals(View.GONE, screen.rlStateLayout.getVisibility());
    }

    @Test
    public void theCloudTabOfAnUnpaidCameraSaysItHasNoCloudStorage() throws Exception {
        account.add("SNCLOUD1407", "Yard", "support_ability", CLOUD_ABILITY);
        // There is no setPaid call, so even with a clip waiting the cloud ruler stays empty and
        // the tip shows tv_no_purchased_cloud_storage.
        AlarmsArea.addAlarm(account.cloud.state, "SNCLOUD1407", 2, "", System.currentTimeMillis() - MINUTE).recordUrl = "https://rest/clip.mp4";
        RulerAcrdActivity screen = playback("SNCLOUD1407");
        AppDriver.click(AppDriver.root(screen), R.id.tv_cloud_playback);
        assertTrue(AppDriver.waitFor(() -> screen.rlStateLayout.getVisibility() == View.VISIBLE, 10));
        assertEquals(screen.getString(R.string.tv_no_purchased_cloud_storage), screen.tvAlarmTip.getText().toString());
        assertTrue(onRuler(screen.rulerViewCloud).isEmpty());
        // Switching back to the card tab must hide the state layout the cloud tab showed.
        AppDriver.click(AppDriver.root(screen), R.id.tv_card_playback);
        assertEquals("the tip is the cloud tab's", View.GONE, screen.rlStateLayout.getVisibility());
    }
}
