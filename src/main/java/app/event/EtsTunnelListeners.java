/*
 * Broadcasts tunnel messages to a shared, duplicate-free list of EtsTunnelListener objects; each
 * message carries a serial string, a data string and an integer user value. One instance lives in
 * a holder class. Registration, removal and notification all lock the same list, so listeners are
 * called one after another in the order they were added.
 */
package app.event;

import java.util.ArrayList;

import app.listener.EtsTunnelListener;

public class EtsTunnelListeners {
    private ArrayList<EtsTunnelListener> listeners = new ArrayList<>();

    private EtsTunnelListeners() {
    }

    public static EtsTunnelListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static EtsTunnelListeners instance = new EtsTunnelListeners();

        private InstanceHolder() {
        }

        public static EtsTunnelListeners get() {
            return instance;
        }
    }

    public void notifyEtsTunnel(String SN, String data, int nUserData) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).OnEtsTunnel(SN, data, nUserData);
            }
        }
    }

    public void addListener(EtsTunnelListener mTransferCallback) {
        synchronized (listeners) {
            if (!listeners.contains(mTransferCallback)) {
                listeners.add(mTransferCallback);
            }
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(EtsTunnelListener mTransferCallback) {
        synchronized (listeners) {
            if (listeners.contains(mTransferCallback)) {
                listeners.remove(mTransferCallback);
            }
        }
    }
}
