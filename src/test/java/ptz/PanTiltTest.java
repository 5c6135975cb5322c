/*
 * Tests pan and tilt against the MNSDK classes MNCameras and MNJni. Setup resets the cameras, adds
 * PTZCAM0001, starts a live task on it and registers this test as a VideoProcessorCallback.
 * Commands go out through PtzController and PtzCommand. onFrameInfo keeps only MNSCT_YT messages
 * for that task, parses them into PtzBaseBean and queues them. answer() takes them in order.
 * Teardown removes the listener, destroys the task and resets the cameras, so no camera or
 * listener carries into the next test.
 */
package ptz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sellalio.camera.bean.PtzBaseBean;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import MNSDK.MNCameras;
import MNSDK.MNJni;
import app.event.VideoProcessorListeners;
import app.listener.VideoProcessorCallback;
import app.player.TaskManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pan and tilt of a live view: the commands go to the camera's head and its answers come back on the task's session messages. */
@RunWith(RobolectricTestRunner.class)
public class PanTiltTest implements VideoProcessorCallback {
    /**
     * Bounded to 16. offer drops an answer when the queue is full rather than blocking the thread
     * that calls onFrameInfo.
     */
    private final BlockingQueue<PtzBaseBean> answers = new ArrayBlockingQueue<>(16);
    private long live;

    @Before
    public void setUp() {
        MNCameras.reset();
        MNCameras.add("PTZCAM0001", "Yard");
        live = TaskManager.startLiveTask("PTZCAM0001", 0, 1, 0, false, 0);
        VideoProcessorListeners.getInstance().addListener(this);
    }

    @After
    public void tearDown() {
        VideoProcessorListeners.getInstance().removeListener(this);
        MNJni.DestroyTask(live);
        MNCameras.reset();
    }

    /**
     * Fails the test when no answer comes within 5 seconds.
     */
    private PtzBaseBean answer() throws InterruptedException {
        PtzBaseBean bean = answers.poll(5, TimeUnit.SECONDS);
        assertTrue(bean != null);
        return bean;
    }

    @Test
    public void goToAPositionThenTiltPastTheEdge() throws Exception {
        // Moving to (2, 5) must answer value 43 with that position echoed back.
        PtzController.move(live, 2, 5);
        PtzBaseBean there = answer();
        assertEquals(43, there.getValue());
        assertEquals(2f, there.getPosition().getX(), 0f);
        assertEquals(5f, there.getPosition().getY(), 0f);

        // Tilting up from there must fail with value 0 and leave Y at 5.
        PtzCommand.moveUp(live, 0);
        PtzBaseBean edge = answer();
        assertEquals(0, edge.getValue());
        assertFalse(edge.isResult());
        assertEquals(5f, edge.getPosition().getY(), 0f);
    }

    @Test
    public void goingToAPresetThatWasNeverSetFails() throws Exception {
        // Preset "3" was never set, so this must fail with value 37.
        PtzCommand.send(live, 0, "3", 0, 0, 0);
        PtzBaseBean answer = answer();
        assertEquals(37, answer.getValue());
        assertFalse(answer.isResult());
    }

    @Override
    public void onFrameInfo(long taskId, int channel, int type, String data, int error) {
        // Compares the message type with the ordinal of MNSCT_YT and drops answers from any other
        // task.
        if (taskId == live && type == MNJni.MNSessionCtrlType.Type.MNSCT_YT.ordinal()) {
            answers.offer(new Gson().fromJson(data, PtzBaseBean.class));
        }
    }

    /**
     * The test needs only the session messages, so the frame callbacks do nothing.
     */
    @Override
    public void onFrameData(long taskId, int channel, long timeStamp, byte[] data, int length, int streamId) {
    }

    @Override
    public void onFrameStats(long taskId, long time, int status, float progress) {
    }

    @Override
    public void onProcessedFrame(long taskId, int encodeType, long userData, int frameType, byte[] buffer, int bufferLen,
                                 byte[] y, byte[] u, byte[] v, int lenY, int lenU, int lenV, int width, int height,
                                 int frameRate, int keyFrameInterval, int videoIndex, int frameId, int dateTime,
                                 int chroType, int zoomFactor, int direction, long leftTime, long rightTime) {
    }
}
