package app.video.frame;

import com.prilalix.player.video.VideoBean;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues the YUV420 frames a task hands over and passes them, in order, to its FrameCallback on
 * a worker thread of its own. While stopped, frames are dropped. It also counts the bytes the
 * stream carried: per second and in total, as the player shows them.
 */
public class FrameQueue {
    private static final int MAX_QUEUED = 8;

    private final FrameCallback callback;
    private final LinkedBlockingQueue<VideoBean> frames = new LinkedBlockingQueue<>();
    private volatile boolean running;
    private Thread worker;
    private long totalBytes;
    private long secondStart;
    private long bytesThisSecond;
    private long flowPerSecond;

    public FrameQueue(FrameCallback callback) {
        this.callback = callback;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        worker = new Thread(this::deliver, "FrameQueue");
        worker.setDaemon(true);
        worker.start();
    }

    /** Starts delivery again after stop, keeping the byte counts. */
    public void resume() {
        start();
    }

    public synchronized void stop() {
        running = false;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        frames.clear();
    }

    public boolean isRunning() {
        return running;
    }

    public void clearFrames() {
        frames.clear();
    }

    /**
     * Takes one frame: y, u and v are its planes, width and height its size, dateTime its time in
     * seconds since 1970 and bufferLen the bytes it took on the wire. The other values are kept by
     * the SDK and not used here.
     */
    public void enqueue(long task, int encodeType, long userData, int frameType, byte[] buffer, int bufferLen,
                        ByteBuffer y, ByteBuffer u, ByteBuffer v, int lenY, int lenU, int lenV, int width, int height,
                        int frameRate, int keyFrameInterval, int videoIndex, int frameId, int dateTime, int chroType,
                        int zoomFactor, int direction, long leftTime, long rightTime) {
        if (!running) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            totalBytes += bufferLen;
            if (now - secondStart >= 1000) {
                flowPerSecond = bytesThisSecond;
                bytesThisSecond = 0;
                secondStart = now;
            }
            bytesThisSecond += bufferLen;
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(dateTime * 1000L);
        int[] fields = {time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND)};
        // The oldest frames are dropped when drawing falls behind.
        while (frames.size() >= MAX_QUEUED) {
            frames.poll();
        }
        frames.offer(new VideoBean(y, u, v, width, height, frameRate, fields, flowPerSecond, totalBytes));
    }

    private void deliver() {
        while (running) {
            try {
                VideoBean frame = frames.take();
                if (running) {
                    callback.onFrame(frame);
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
