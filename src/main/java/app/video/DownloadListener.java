/*
 * Callbacks a time-lapse video job reports through, each keyed by record id; onAllDownloaded has
 * an empty default, so implementers may leave it out.
 */
package app.video;

/**
 * 时光视频生成进度, 由 Mp4ConvertManager 按生成队列转发
 */
public interface DownloadListener {
    void onStart(String recordId);

    void onVideoStart(String recordId, float progress);

    void onImageDecrypted(String deviceSn, String recordId, String errCode);

    void onVideoCreated(String recordId);

    void onCancel(String recordId);

    void onFailure(String recordId);

    void onProgress(String recordId, float progress);

    default void onAllDownloaded() {
    }
}
