/*
 * Collects the frames the camera SDK hands the app: the constructor registers the object on the
 * VideoProcessorListeners singleton and close() removes it, so a test opens one in
 * try-with-resources around the frames it wants. For each processed frame, the dateTime and width
 * are appended to two lists. The raw-data, info and stats callbacks are heard but kept empty.
 */
package com.sellalio.camera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.event.VideoProcessorListeners;
import app.listener.VideoProcessorCallback;

/**
 * The frames the camera SDK hands the app, heard on the app's own hub (VideoProcessorListeners)
 * from creation to close: each one's time (seconds since 1970) and width.
 */
public final class FramesSeen implements VideoProcessorCallback, AutoCloseable {
    /**
     * CopyOnWriteArrayList lets a test read these lists while frames are still being added from
     * another thread. Each processed frame adds its time here and then its width.
     */
    public final List<Integer> times = new CopyOnWriteArrayList<>();
    public final List<Integer> widths = new CopyOnWriteArrayList<>();

    public FramesSeen() {
        // Frames start being recorded from construction on and stop at close().
        VideoProcessorListeners.getInstance().addListener(this);
    }

    @Override
    public void close() {
        VideoProcessorListeners.getInstance().removeListener(this);
    }

    @Override
    public void onProcessedFrame(long taskId, int encodeType, long userData, int frameType, byte[] buffer, int bufferLen,
                                 byte[] y, byte[] u, byte[] v, int lenY, int lenU, int lenV, int width, int height,
                                 int frameRate, int keyFrameInterval, int videoIndex, int frameId, int dateTime,
                                 int chroType, int zoomFactor, int direction, long leftTime, long rightTime) {
        times.add(dateTime);
        widths.add(width);
    }

    @Override
    public void onFrameData(long taskId, int channel, long timeStamp, byte[] data, int length, int streamId) {
    }

    @Override
    public void onFrameInfo(long taskId, int channel, int type, String data, int error) {
    }

    @Override
    public void onFrameStats(long taskId, long time, int status, float progress) {
    }
}
