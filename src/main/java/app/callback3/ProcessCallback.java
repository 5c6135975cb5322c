/*
 * Signals a process beginning, or one of two string-carrying outcomes: error and failure.
 */
package app.callback3;

/**
 * 进度回调接口
 */
public interface ProcessCallback {
    void onBegin();
    void onError(String message);
    void onFailure(String message);
}
