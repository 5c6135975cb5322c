/*
 * Callback pair signalling success with no payload or failure with an error string.
 */
package app.callback3;

public interface DoorWakeCallback {
    void onDooorWakeSuc();
    void onDoorWakeFailed(String err);
}
