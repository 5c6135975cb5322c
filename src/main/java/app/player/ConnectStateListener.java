package app.player;

/**
 * Told when a player's task could not connect to its camera.
 */
public interface ConnectStateListener {
    void onConnectFailed();
}
