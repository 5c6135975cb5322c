/*
 * Both outcomes carry strings: content on success and a message on error.
 */
package app.callback3;

public interface SetNameCallback {
    void onReqSetNameSuccess(String content);
    void onReqSetNameError(String msg);
}
