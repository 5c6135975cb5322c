package app.audio;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queues a task's audio packets and hands them, in order, to its AudioDataListener on a worker
 * thread of its own, so the SDK's thread never waits on the audio track. Packets are dropped
 * while it is stopped.
 */
public class AudioQueueWorker {
    private static final int MAX_QUEUED = 50;

    private final AudioDataListener listener;
    private final LinkedBlockingQueue<Object[]> packets = new LinkedBlockingQueue<>();
    private volatile boolean running;
    private Thread worker;

    public AudioQueueWorker(AudioDataListener listener) {
        this.listener = listener;
    }

    public synchronized void onStarted() {
        if (running) {
            return;
        }
        running = true;
        worker = new Thread(this::deliver, "AudioQueueWorker");
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void onStopped() {
        running = false;
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        packets.clear();
    }

    public boolean isRunning() {
        return running;
    }

    public void enqueue(long taskId, int channel, long timeStamp, byte[] data, int length, int streamId) {
        if (!running || data == null) {
            return;
        }
        while (packets.size() >= MAX_QUEUED) {
            packets.poll();
        }
        packets.offer(new Object[]{taskId, channel, timeStamp, data, length, streamId});
    }

    private void deliver() {
        while (running) {
            try {
                Object[] p = packets.take();
                if (running) {
                    listener.onAudioData((Long) p[0], (Integer) p[1], (Long) p[2], (byte[]) p[3], (Integer) p[4], (Integer) p[5]);
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
