package app.event;

import java.util.ArrayList;

import app.listener.StreamEventCallback;

/**
 * Delivers stream events to every StreamEventCallback in one shared list; each event is a handle,
 * an event code, a type, a device id and a user value. The single instance is built in a holder
 * class. Duplicates are refused on add, and all methods lock the list, so callbacks run one at a
 * time on the notifying thread in registration order.
 */
public class StreamEventListeners {
    private ArrayList<StreamEventCallback> listeners = new ArrayList<>();

    private StreamEventListeners() {
    }

    public static StreamEventListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static StreamEventListeners instance = new StreamEventListeners();

        private InstanceHolder() {
        }

        public static StreamEventListeners get() {
            return instance;
        }
    }

    public void notifyStreamEvent(long handle, int event, int type, String DeviceID, int nUserData) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // The loop holds the lock for its whole length, so a blocked callback holds up any
                // thread adding or removing a listener.
                listeners.get(i).onStreamEvent(handle, event, type, DeviceID, nUserData);
            }
        }
    }

    public void addListener(StreamEventCallback mListener) {
        synchronized (listeners) {
            if (!listeners.contains(mListener)) {
                listeners.add(mListener);
            }
        }
    }

    public void removeListener(StreamEventCallback mListener) {
        synchronized (listeners) {
            if (listeners.contains(mListener)) {
                listeners.remove(mListener);
            }
        }
    }
}
