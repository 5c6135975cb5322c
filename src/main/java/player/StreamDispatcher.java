/*
 * Routes native stream events to per-handle player callbacks. The single instance registers itself
 * with the video processor and transfer listener hubs when it is created. For each transfer event,
 * processed frame or progress report, it looks up the callback stored for that handle and forwards
 * the data. Events for handles with no callback, and frame-info and raw-frame events, are dropped.
 * A handle receives events only between registerCallback and unregisterCallback.
 */
package player;

import app.listener.TransferCallback;
import app.listener.VideoProcessorCallback;
import app.event.TransferListeners;
import app.event.VideoProcessorListeners;
import app.player2.PlayerCallback;

import java.util.HashMap;

public class StreamDispatcher implements VideoProcessorCallback, TransferCallback {
    private String TAG = this.getClass().getSimpleName();
    /**
     * A plain HashMap, so every access locks on the map itself.
     */
    private HashMap<Long, PlayerCallback> callbacks = new HashMap<>();

    public static class InstanceHolder
    {
        /**
         * Created when InstanceHolder is first used; that first use is also when the constructor
         * registers the listeners.
         */
        private static StreamDispatcher INSTANCE = new StreamDispatcher();

        private InstanceHolder()
        {

        }
        public static StreamDispatcher getInstance()
        {
            return INSTANCE;
        }
    }

    public static StreamDispatcher getInstance()
    {
        return InstanceHolder.getInstance();
    }

    // 注册 VideoProcessor 与 Transfer 事件监听
    private StreamDispatcher()
    {
        // The constructor is private and runs only for the holder's instance, so each hub gets
        // this listener once.
        VideoProcessorListeners.getInstance().addListener(this);
        TransferListeners.getInstance().addListener(this);
    }

    @Override
    public void onTransfer(long handle, String deviceId, int msgType, long timestamp, String buffer, int bufferLen) {
        PlayerCallback callback;
        // Only the lookup holds the lock. The callback runs outside it, so a slow consumer does
        // not block registration or lookups for other handles.
        synchronized (callbacks) {
            callback = callbacks.get(handle);
        }
        if(callback != null) {
            // Runs on whichever thread delivered the transfer event.
            callback.onEvent(handle, deviceId, msgType, timestamp, buffer, bufferLen);
        }
    }

    /**
     * Frame info is not forwarded to any callback.
     */
    @Override
    public void onFrameInfo(long handler, int error, int sid, String msg, int msgType) {

    }

    @Override
    public void onProcessedFrame(long handler, int channel, long timestamp, int flags, byte[] y, int stepY, byte[] u, byte[] v, byte[] a, int stepU, int stepV, int width, int height, int colorSpace, int colorBits, int channelsLayout, int cx0, int cy0, int cx1, int cy1, int sarw, int sarh, long duration, long displays) {
        PlayerCallback callback;
        synchronized (callbacks) {
            callback = callbacks.get(handler);
        }
        if(callback != null) {
            callback.onVideoData(handler, channel, timestamp, flags, y, stepY, u, v, a, stepU, stepV, width, height, colorSpace, colorBits, channelsLayout, cx0, cy0, cx1, cy1, sarw, sarh, duration, displays);
        }
    }

    @Override
    public void onFrameData(long handler, int channel, long timestamp, byte[] frame, int skip, int frameLen) {

    }

    @Override
    public void onFrameStats(long handler, long currentTime, int totalTime, float progress) {
        PlayerCallback callback;
        synchronized (callbacks) {
            callback = callbacks.get(handler);
        }
        if(callback != null) {
            callback.onProgress(handler, currentTime, totalTime, progress);
        }
    }

    public synchronized void registerCallback(Long key, PlayerCallback callback)
    {
        synchronized (callbacks)
        {
            // The first callback registered for a handle wins. A later one for the same key is
            // ignored until unregisterCallback removes the entry.
            if (!callbacks.containsKey(key))
            {
                callbacks.put(key, callback);
            }
        }
    }

    /**
     * 反注册对象
     *
     * @param key
     *            注册对象索引
     */
    public void unregisterCallback(Long key)
    {
        synchronized (callbacks)
        {
            // Unknown keys are ignored.
            if (callbacks.containsKey(key))
            {
                callbacks.remove(key);
            }
        }
    }
}
