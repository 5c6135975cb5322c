package download;

import java.io.File;
import java.util.ArrayList;

/**
 * Progress and end of DownloadUtils.downloads (which reads it as DownloadListener): the share of
 * entries done after each one, then the files that are there, found or downloaded.
 */
public interface DownloadCallback {
    void onProgress(float progress);

    void onComplete(ArrayList<File> files);
}
