package app.listener;

/**
 * Receives what the camera SDK reports of its tasks, through VideoProcessorListeners: audio
 * packets, session messages (such as pan and tilt replies), the task status with its progress,
 * and the decoded YUV420 frames.
 */
public interface VideoProcessorCallback {
    void onFrameData(long taskId, int channel, long timeStamp, byte[] data, int length, int streamId);

    void onFrameInfo(long taskId, int channel, int type, String data, int error);

    void onFrameStats(long taskId, long time, int status, float progress);

    void onProcessedFrame(long taskId, int encodeType, long userData, int frameType, byte[] buffer, int bufferLen,
                          byte[] y, byte[] u, byte[] v, int lenY, int lenU, int lenV, int width, int height,
                          int frameRate, int keyFrameInterval, int videoIndex, int frameId, int dateTime,
                          int chroType, int zoomFactor, int direction, long leftTime, long rightTime);
}
