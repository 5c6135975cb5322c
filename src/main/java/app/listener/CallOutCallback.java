package app.listener;

/**
 * Told, through CallOutListeners, that a camera calls the app (a doorbell press).
 */
public interface CallOutCallback {
    void OnCallOut(String sn);
}
