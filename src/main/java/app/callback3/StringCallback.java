/*
 * Declares only an error callback taking a message string; there is no success method.
 */
package app.callback3;

public interface StringCallback {
    void onError(String msg);

}
