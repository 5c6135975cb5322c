/*
 * Contract for the socket-mode request, which reports completion to a callback, and for cancelling
 * pending requests.
 */
package app.socketmode;

public interface SocketModeModel {
    /**
     * 请求socketModel
     */
    void requestSocketMode(SocketModePresenter.SocketModeCallback callback);

    /**
     * 取消网络请求
     */
    void cancelRequests();
}
