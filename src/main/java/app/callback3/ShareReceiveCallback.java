/*
 * Callback pair signalling success or failure, neither carrying any payload.
 */
package app.callback3;

public interface ShareReceiveCallback {
    void onShareReceiveSuc();
    void onShareReceiveFailed();
}
