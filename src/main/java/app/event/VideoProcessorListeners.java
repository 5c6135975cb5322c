package app.event;

import java.util.ArrayList;

import app.listener.VideoProcessorCallback;

/**
 * Distributes four kinds of video pipeline callback to a shared, duplicate-free list of
 * VideoProcessorCallback objects: raw frame data, frame info, frame statistics, and decoded frames
 * split into planes. One instance is created in a holder class. Every notify method and add and
 * remove lock the same list, so the four kinds of callback never run at the same time. Each one
 * runs all listeners in registration order on the thread that reports the frame.
 */
public class VideoProcessorListeners {

    private String tag = "MNVideoProcessor";
    private ArrayList<VideoProcessorCallback> listeners = new ArrayList<>();

    private VideoProcessorListeners() {
    }

    public static VideoProcessorListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static VideoProcessorListeners instance = new VideoProcessorListeners();

        private InstanceHolder() {
        }

        public static VideoProcessorListeners get() {
            return instance;
        }
    }

    public void notifyFrameData(long handle, int connectionType, long lHeader, byte[] buf, int dataLen, int ntype) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // Each listener receives the same buffer; dataLen is passed with it, so a listener
                // should not assume the whole array is frame data.
                listeners.get(i).onFrameData(handle, connectionType, lHeader, buf, dataLen, ntype);
            }
        }
    }

    public void notifyFrameInfo(long handle, int connectionType, int width, String sdp, int nUserData) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // The value passed on as width goes to each listener in the width slot of
                // onFrameInfo, along with the sdp string and user value.
                listeners.get(i).onFrameInfo(handle, connectionType, width, sdp, nUserData);
            }
        }
    }

    public void notifyFrameStats(long handle, long lBytes, int estimateBitrate, float averageRtt) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // Statistics are forwarded as given: a byte count, an estimated bitrate and an
                // average round-trip time.
                listeners.get(i).onFrameStats(handle, lBytes, estimateBitrate, averageRtt);
            }
        }
    }

    public void notifyProcessedFrame(long handle, int connectionType, long lBytes, int nUserData,
                                     byte[] YFrame, int Y_Len, byte[] UFrame,
                                     byte[] VFrame, byte[] UVFrame, int UV_Len,
                                     int Y_PlaneStride, int U_PlaneStride, int V_PlaneStride,
                                     int nRotation, int cropLeft, int cropRight, int cropTop, int cropBottom
            , int rotationDegree, int colorspace, int Y_UV_Property, int nReserved, long timeUs, long lReserved) {
        // A slow listener here holds the lock and delays every other notification and any
        // registration change until it returns.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // The plane arrays, lengths, strides, crop edges, rotation, color space and
                // timestamps are handed on in exactly the order they arrive. When a parameter is
                // added to the callback, it has to be inserted at the same position in both
                // signatures. The same arrays go to every listener, so a listener that edits a
                // plane changes it for those called after it.
                listeners.get(i).onProcessedFrame(handle, connectionType, lBytes, nUserData,
                        YFrame, Y_Len, UFrame, VFrame, UVFrame, UV_Len,
                        Y_PlaneStride, U_PlaneStride, V_PlaneStride,
                        nRotation, cropLeft, cropRight, cropTop, cropBottom, rotationDegree, colorspace, Y_UV_Property, nReserved, timeUs, lReserved);
            }
        }
    }

    public void addListener(VideoProcessorCallback mListener) {
        synchronized (listeners) {
            // A listener added while a frame is being delivered from another thread waits for the
            // lock, so it first receives the next notification.
            if (!listeners.contains(mListener)) {
                listeners.add(mListener);
            }
        }
    }

    public void removeListener(VideoProcessorCallback mListener) {
        synchronized (listeners) {
            if (listeners.contains(mListener)) {
                listeners.remove(mListener);
            }
        }
    }
}
