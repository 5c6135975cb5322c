/*
 * Both outcomes carry a single string, one for success and one for error.
 */
package app.callback3;

public interface StringPairCallback {
    void onSucc(String encode);
    void onError(String msg);
}
