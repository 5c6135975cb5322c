/*
 * Forwards media events to every MediaEventCallback in one shared list; each event is a handle, an
 * event code, a type, a device id and a user value. The single instance lives in a holder class.
 * Add and remove keep the list free of duplicates, and all methods lock it, so a notification runs
 * each listener in turn on the calling thread.
 */
package app.event;

import java.util.ArrayList;

import app.listener.MediaEventCallback;

public class MediaEventListeners {
    private ArrayList<MediaEventCallback> listeners = new ArrayList<>();

    private MediaEventListeners() {
    }

    public static MediaEventListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static MediaEventListeners instance = new MediaEventListeners();

        private InstanceHolder() {
        }

        public static MediaEventListeners get() {
            return instance;
        }
    }

    public void notifyMediaEvent(long handle, int event, int type, String DeviceID, int nUserData) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // All five values reach each listener unchanged and in the same order.
                listeners.get(i).onMediaEvent(handle, event, type, DeviceID, nUserData);
            }
        }
    }

    public void addListener(MediaEventCallback mListener) {
        synchronized (listeners) {
            if (!listeners.contains(mListener)) {
                listeners.add(mListener);
            }
        }
    }

    public void removeListener(MediaEventCallback mListener) {
        synchronized (listeners) {
            if (listeners.contains(mListener)) {
                listeners.remove(mListener);
            }
        }
    }
}
