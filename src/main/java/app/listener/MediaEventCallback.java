package app.listener;

/**
 * Receives media events of a task, through MediaEventListeners.
 */
public interface MediaEventCallback {
    void onMediaEvent(long handle, int event, int type, String deviceId, int userData);
}
