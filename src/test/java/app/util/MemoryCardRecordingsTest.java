/*
 * Checks that a day's search for memory-card recordings through LocalRecordManager gives its first
 * answer filtered to that day, sorted by start time and with overlaps clipped, and that an offline
 * camera answers empty with the notRecord flag set. searchDay puts a listener on the shared
 * manager, starts an asynchronous search for the whole day, and blocks on a queue until the
 * first-answer callback hands over its slots, day and flag. Each test adds a camera and its
 * recordings through MNCameras before it searches.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hdl.ruler.bean.TimeSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import MNSDK.MNCameras;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A day of memory-card recordings for the time ruler, asked of the camera through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class MemoryCardRecordingsTest {
    /**
     * Each first answer arrives here as {slots, ymd, notRecord}; with a capacity of 4, add throws
     * IllegalStateException once four answers sit unread.
     */
    private final BlockingQueue<Object[]> answers = new ArrayBlockingQueue<>(4);

    private Object[] searchDay(String sn, String day) throws InterruptedException {
        LocalRecordManager manager = LocalRecordManager.getInstance();
        // The listener is set before searchAsync, so the first answer has somewhere to go; only
        // OnFristLocalRecordBack feeds the queue.
        manager.setListener(new LocalRecordManager.LocalRecordListener() {
            @Override
            public void OnFristLocalRecordBack(ArrayList<TimeSlot> slots, int channel, String ymd, boolean notRecord) {
                answers.add(new Object[]{slots, ymd, notRecord});
            }

            @Override
            public void OnOtherLocalRecordBack(ArrayList<TimeSlot> slots, int channel, String ymd) {
            }

            @Override
            public void OnShowSearchRecordLoading() {
            }
        });
        // Searches channel 0 from the day's first second to its last, e.g. "2026-03-02 00:00:00"
        // to "2026-03-02 23:59:59".
        manager.searchAsync(sn, 0, day + " 00:00:00", day + " 23:59:59", false);
        // Waits up to 10 seconds; poll returns null on timeout, so a missing answer fails at the
        // caller's array access.
        return answers.poll(10, TimeUnit.SECONDS);
    }

    /**
     * One string holds both ends of a slot, e.g. "2026-03-02 09:00:00/09:10:00", so one assertion
     * checks start and end.
     */
    private static String span(TimeSlot slot) {
        return DateUtils.format(slot.getStartTime(), DateUtils.DEFAULT_PATTERN) + "/"
                + DateUtils.format(slot.getEndTime(), DateUtils.PATTERN_TIME);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDaysRecordingsComeInTimeOrderWithOverlapsClipped() throws Exception {
        MNCameras.Camera camera = MNCameras.add("SNPLAY0001", "Hall");
        // Recordings go in out of order: 10:20–10:40 before 10:00–10:30, and a 1 March recording
        // that the 2 March search must leave out.
        camera.record("2026-03-02 10:20:00", "2026-03-02 10:40:00", 0);
        camera.record("2026-03-02 09:00:00", "2026-03-02 09:10:00", 1);
        camera.record("2026-03-02 10:00:00", "2026-03-02 10:30:00", 0);
        camera.record("2026-03-01 22:00:00", "2026-03-01 22:30:00", 0);

        Object[] answer = searchDay("SNPLAY0001", "2026-03-02");
        List<TimeSlot> slots = (List<TimeSlot>) answer[0];
        assertEquals("2026-03-02", answer[1]);
        assertFalse((Boolean) answer[2]);
        // Four recordings, less the 1 March one, leave three.
        assertEquals(3, slots.size());
        assertEquals("2026-03-02 09:00:00/09:10:00", span(slots.get(0)));
        // The type passed to record (1 here) comes back as the slot's type.
        assertEquals(1, slots.get(0).getType());
        assertEquals("2026-03-02 10:00:00/10:30:00", span(slots.get(1)));
        // The later recording starts where the earlier one ends on the ruler.
        assertEquals("2026-03-02 10:30:00/10:40:00", span(slots.get(2)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOfflineCameraGivesNoRecordingsAndIsAskedAgainLater() throws Exception {
        MNCameras.Camera camera = MNCameras.add("SNPLAY0002", "Shed");
        camera.record("2026-03-02 08:00:00", "2026-03-02 08:05:00", 1);
        camera.online = false;

        Object[] answer = searchDay("SNPLAY0002", "2026-03-02");
        assertTrue(((List<TimeSlot>) answer[0]).isEmpty());
        // Offline, the answer is empty and notRecord is true.
        assertTrue((Boolean) answer[2]);

        // Back online, the same day's search reaches the camera again and returns its one
        // 08:00–08:05 recording.
        camera.online = true;
        answer = searchDay("SNPLAY0002", "2026-03-02");
        assertEquals(1, ((List<TimeSlot>) answer[0]).size());
        assertFalse((Boolean) answer[2]);
    }
}
