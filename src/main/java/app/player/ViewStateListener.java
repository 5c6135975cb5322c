package app.player;

/**
 * With three methods, this cannot be supplied as a lambda.
 */
public interface ViewStateListener {
    void onShow();
    void onHide();
    void onReset();
}
