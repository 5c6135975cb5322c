package app.listener;

/**
 * Receives the answers of session requests made by serial number, through StreamEventListeners.
 */
public interface StreamEventCallback {
    void onStreamEvent(long handle, int event, int type, String data, int userData);
}
