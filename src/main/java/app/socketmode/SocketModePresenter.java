/*
 * Presenter contract for setting the socket mode. One call starts the request, ExitCallback
 * supplies teardown, and the nested callback carries only a success or error signal with no data.
 */
package app.socketmode;

import app.common.ExitCallback;

public interface SocketModePresenter extends ExitCallback {
    /**
     * 设置socketMode
     */
    void requestSocketMode();

    public interface SocketModeCallback {
        /**
         * 请求完成回调
         */
        void onSuccess();
        void onError();
    }
}
