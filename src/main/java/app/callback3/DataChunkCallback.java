/*
 * Receives data chunks as byte arrays, each tagged with a long offset, or an error message.
 */
package app.callback3;

/**
 * 分块数据回调
 */
public interface DataChunkCallback {
    void onData(long offset, byte[] data);
    void onError(String msg);
}
