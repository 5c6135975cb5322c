/*
 * Starts live-view and voice-talk tasks through TaskManager on two simulated cameras, one online
 * and one offline. The live test registers a PlayerCallback with StreamDispatcher for its task id;
 * the callback puts each frame's width, height, Y length and last Y byte into a queue that the
 * test polls. tearDown unregisters and destroys the live task and resets the camera stub, so no
 * task outlives its test.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import MNSDK.MNCameras;
import MNSDK.MNJni;
import app.player2.PlayerCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.StreamDispatcher;

/** The live view's tasks: TaskManager starts them through the camera SDK and StreamDispatcher hands each task's frames to its player. */
@RunWith(RobolectricTestRunner.class)
public class LiveTaskTest {
    private static final String ONLINE = "DEMOCAM00001", OFFLINE = "DEMOCAM00002";
    /**
     * A bounded queue; offer drops frames once 64 are waiting instead of blocking the thread that
     * delivers them.
     */
    private final BlockingQueue<int[]> frames = new ArrayBlockingQueue<>(64);
    private long live;

    @Before
    public void setUp() {
        MNCameras.reset();
    }

    @After
    public void tearDown() {
        StreamDispatcher.getInstance().unregisterCallback(live);
        MNJni.DestroyTask(live);
        MNCameras.reset();
    }

    @Test
    public void liveViewHandsTheCamerasFramesToItsPlayer() throws Exception {
        // A zero task id would mean no task was started.
        live = TaskManager.startLiveTask(ONLINE, 0, 1, 0, false, 0);
        assertNotEquals(0, live);
        StreamDispatcher.getInstance().registerCallback(live, new PlayerCallback() {
            @Override
            public void onEvent(long taskId, String devId, int channel, long taskType, String password, int status) {
            }

            @Override
            public void onVideoData(long taskId, int encodeType, long userData, int frameType, byte[] buffer, int bufferLen,
                                    byte[] y, byte[] u, byte[] v, int lenY, int lenU, int lenV, int width, int height,
                                    int frameRate, int keyFrameInterval, int videoIndex, int frameId, int dateTime,
                                    int chroType, int zoomFactor, int direction, long leftTime, long rightTime) {
                // Only four numbers are kept per frame; y[lenY - 1] is the last Y byte,
                // sign-extended to an int.
                frames.offer(new int[]{width, height, lenY, y[lenY - 1]});
            }

            @Override
            public void onProgress(long taskId, long time, int status, float progress) {
            }
        });
        // stream 1, the sub stream: the camera stand-in sends it at half its main stream's 64 x 36
        int[] frame = frames.poll(5, TimeUnit.SECONDS);
        // poll returns null after five seconds without a frame, and indexing it then throws, so a
        // missing stream fails the test.
        assertEquals(32, frame[0]);
        assertEquals(18, frame[1]);
        // The Y plane has one byte per pixel, so 32 × 18 = 576 bytes.
        assertEquals(32 * 18, frame[2]);
        assertEquals(96, frame[3]);
    }

    @Test
    public void talkRunsOnlyWithACameraThatIsOnLine() {
        long talk = TaskManager.startVoiceTalkTask(ONLINE, 0, 0);
        // StartVoiceTalk answers 0 for the online camera.
        assertEquals(0, MNJni.StartVoiceTalk(talk));
        // a live view is not started over a talk task: its context comes back as it was
        assertEquals(talk, TaskManager.startLiveTask(ONLINE, 0, 1, 0, false, talk));
        MNJni.DestroyTask(talk);

        long offline = TaskManager.startVoiceTalkTask(OFFLINE, 0, 0);
        // For the offline camera the talk task can be created, but starting it answers -1.
        assertEquals(-1, MNJni.StartVoiceTalk(offline));
        MNJni.DestroyTask(offline);
    }
}
