package app.listener;

/**
 * Told, through DeviceListeners, when a camera comes online or goes offline (1 or 0) and when it
 * rings.
 */
public interface DeviceCallback {
    void OnDevOnline(String devId, int online);

    void OnRingCall(String devId, int status);
}
