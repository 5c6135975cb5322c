/*
 * Callback pair delivering a data string on success or an error message string.
 */
package app.callback3;

public interface StringResultCallback {
    void onSucc(String data);
    void onError(String msg);
}
