package app.listener;

/**
 * Receives the video password check of a task, through TransferListeners: the status is 0 for a
 * wrong password, 1 for a right one and 2 for a camera that does not encrypt its video.
 */
public interface TransferCallback {
    void onTransfer(long taskId, String devId, int channel, long taskType, String password, int status);
}
