package app.player;

/**
 * With four methods, this cannot be supplied as a lambda.
 */
public interface ViewStateListener {
    void onShow();
    void onHide();
    void onReset();

    /** The task status (MNJni.MNTaskStatusCode ordinal), told once the video runs. */
    void onStatusChanged(int status);
}
