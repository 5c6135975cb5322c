/*
 * Hands downloaded picture data to every ImageSourceListener in a shared list, along with a device
 * id, channel, result code and task id. The one instance is created in a holder class.
 * Registration keeps the list free of duplicates, and every method locks the list, so listeners
 * receive each download in registration order, one after another.
 */
package app.event;

import java.util.ArrayList;

import app.listener.ImageSourceListener;

public class PicDownloadListeners {
    private ArrayList<ImageSourceListener> listeners = new ArrayList<>();

    private PicDownloadListeners() {
    }

    // singleton pattern
    public static PicDownloadListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static PicDownloadListeners instance = new PicDownloadListeners();

        private InstanceHolder() {
        }

        public static PicDownloadListeners get() {
            return instance;
        }
    }

    public void notifyPicDownloadData(String devId, int channel, byte[] data, int nRet, String taskID) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // Every listener gets the same byte array, so a listener that changes its contents
                // alters what later listeners see.
                listeners.get(i).OnPicDownloadData(devId, channel, data, nRet, taskID);
            }
        }
    }

    public void addListener(ImageSourceListener mVideoCallback) {
        synchronized (listeners) {
            if (!listeners.contains(mVideoCallback)) {
                listeners.add(mVideoCallback);
            }
        }
    }

    public void removeListener(ImageSourceListener mVideoCallback) {
        synchronized (listeners) {
            if (listeners.contains(mVideoCallback)) {
                listeners.remove(mVideoCallback);
            }
        }
    }
}
