/*
 * Screen-side receiver told only whether the socket-mode request completed or failed.
 */
package app.socketmode;

public interface SocketModeView {

    void onSuccess();

    void onError();
}
