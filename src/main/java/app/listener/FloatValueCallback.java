package app.listener;

/**
 * Receives a value the SDK reports for a device, such as a transfer speed, through
 * FloatValueListeners.
 */
public interface FloatValueCallback {
    void onFloatValue(String devId, float value);
}
