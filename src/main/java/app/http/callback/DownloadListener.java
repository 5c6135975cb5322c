package app.http.callback;

import java.io.File;

/**
 * Reports a download's saved file, completion by URL, and progress.
 * A failure reaches onFailed with its reason.
 */
public interface DownloadListener {
    void onFile(File file);

    default void onSuccess(String url) {}

    default void onFailed(String error) {}

    void onProgress(int totalProgress);
}
