package app.http.callback;

import java.io.File;

/**
 * Reports a download's saved file, completion by URL, and progress.
 */
public interface DownloadListener {
    void onFile(File file);

    void onSuccess(String url);

    void onProgress(int totalProgress);
}
