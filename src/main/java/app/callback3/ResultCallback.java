/*
 * Reports a start signal or an error message; no success method is declared.
 */
package app.callback3;

public interface ResultCallback {

    void onError(String message);

    void onStart();
}
