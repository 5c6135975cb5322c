package app.listener;

/**
 * Receives an alarm picture fetched from a camera, through PicDownloadListeners.
 */
public interface ImageSourceListener {
    void OnPicDownloadData(String devId, int channel, byte[] data, int length, String id);
}
