package app.listener;

/**
 * Receives a camera's answer to a JSON message sent through the SDK's tunnel, through
 * EtsTunnelListeners.
 */
public interface EtsTunnelListener {
    void OnEtsTunnel(String sn, String data, int userData);
}
