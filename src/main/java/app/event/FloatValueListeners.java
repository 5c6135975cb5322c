/*
 * Relays a float reading for a device id to every FloatValueCallback in one shared list, in the
 * order the callbacks were added. The holder class creates the single instance. All three methods
 * lock the list, so a slow callback delays the callbacks after it and also any thread trying to
 * add or remove one.
 */
package app.event;

import java.util.ArrayList;

import app.listener.FloatValueCallback;

public class FloatValueListeners {
    private ArrayList<FloatValueCallback> listeners = new ArrayList<>();

    private FloatValueListeners() {
    }

    public static FloatValueListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static FloatValueListeners instance = new FloatValueListeners();

        private InstanceHolder() {
        }

        public static FloatValueListeners get() {
            return instance;
        }
    }

    public void notifyFloatValue(String devId, float nSpeed) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onFloatValue(devId, nSpeed);
            }
        }
    }

    public void addListener(FloatValueCallback mListener) {
        synchronized (listeners) {
            // Adding the same listener twice keeps a single entry, so it receives each value once.
            if (!listeners.contains(mListener)) {
                listeners.add(mListener);
            }
        }
    }

    public void removeListener(FloatValueCallback mListener) {
        synchronized (listeners) {
            if (listeners.contains(mListener)) {
                listeners.remove(mListener);
            }
        }
    }
}
