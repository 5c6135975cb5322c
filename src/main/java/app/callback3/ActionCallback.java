/*
 * Callback contract reporting an action's start, its completion, or an error message.
 */
package app.callback3;

public interface ActionCallback {
    void onStart();
    void onComplete();
    void onError(String message);
}
