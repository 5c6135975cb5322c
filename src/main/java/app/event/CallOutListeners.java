/*
 * Keeps one shared, duplicate-free list of CallOutCallback listeners and hands each call-out
 * target number to all of them in the order they registered. The single instance comes from a
 * holder class. Add, remove and notify all lock the list, so a thread registering a listener waits
 * until a notification pass finishes.
 */
package app.event;

import java.util.ArrayList;

import app.listener.CallOutCallback;

/**
 * 外拨回调
 */
public class CallOutListeners {
    private ArrayList<CallOutCallback> listeners = new ArrayList<>();

    private CallOutListeners() {
    }

    public static CallOutListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static final CallOutListeners instance = new CallOutListeners();

        private InstanceHolder() {
        }

        public static CallOutListeners get() {
            return instance;
        }
    }

    public void notifyCallOut(String targetNumber) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // Each callback runs on the notifying thread while the lock is held. The loop
                // re-reads size() on every pass, so a listener added during notification on this
                // thread is also called in the same pass.
                listeners.get(i).OnCallOut(targetNumber);
            }
        }
    }

    public void addListener(CallOutCallback mCallback) {
        synchronized (listeners) {
            if (!listeners.contains(mCallback)) {
                listeners.add(mCallback);
            }
        }
    }

    public void removeListener(CallOutCallback mCallback) {
        // Unlike the other methods, removal checks the list for null first and prints the stack
        // trace of any exception instead of throwing it.
        try {
            if (listeners != null) {
                synchronized (listeners) {
                    if (listeners.contains(mCallback))
                        listeners.remove(mCallback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
