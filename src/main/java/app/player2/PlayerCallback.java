package app.player2;

/**
 * Receives the reports of one task, handed on by StreamDispatcher: the password check, the
 * decoded frames and the task status with its progress.
 */
public interface PlayerCallback {
    void onEvent(long taskId, String devId, int channel, long taskType, String password, int status);

    void onVideoData(long taskId, int encodeType, long userData, int frameType, byte[] buffer, int bufferLen,
                     byte[] y, byte[] u, byte[] v, int lenY, int lenU, int lenV, int width, int height,
                     int frameRate, int keyFrameInterval, int videoIndex, int frameId, int dateTime,
                     int chroType, int zoomFactor, int direction, long leftTime, long rightTime);

    void onProgress(long taskId, long time, int status, float progress);
}
