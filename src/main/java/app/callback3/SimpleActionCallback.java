/*
 * Reports a start signal or an error message; no completion method is declared.
 */
package app.callback3;

public interface SimpleActionCallback {
    void onStart();
    void onError(String message);
}
