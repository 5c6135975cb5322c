package app.http.callback;

import java.io.File;

/**
 * Reports a download: failure (with the URL), progress in percent, and the saved file.
 */
public interface OnDownloadListener {
    void onDownloadFailed(String url);

    void onDownloading(int progress);

    void onDownloadSuccess(File file);
}
