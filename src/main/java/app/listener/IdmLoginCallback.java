package app.listener;

/**
 * Told, through IdmLoginListeners, whether the SDK signed in to its relay servers (1) or not (0).
 */
public interface IdmLoginCallback {
    void OnIDMServerLoginStatus(int status);
}
