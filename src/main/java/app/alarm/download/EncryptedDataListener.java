/*
 * Called by EncryptedPicCache on the main thread with a key's path and status.
 */
package app.alarm.download;

public interface EncryptedDataListener {
    void onEncryptedDataNotify(String key, String path, int encryptedStatus);
}
