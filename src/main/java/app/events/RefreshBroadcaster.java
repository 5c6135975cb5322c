/*
 * Process-wide singleton that calls onRefresh on each registered listener. The instance is created
 * when InstanceHolder first loads, on the first getInstance call. A listener is stored only once,
 * and every list access holds the list's lock. onRefresh therefore runs on the notifying thread
 * with that lock held, so a listener must not add or remove listeners inside onRefresh.
 */
package app.events;

import java.util.ArrayList;

public class RefreshBroadcaster {
    private ArrayList<Listener> listeners=new ArrayList<Listener>();

    public static RefreshBroadcaster getInstance() {
        return InstanceHolder.get();
    }

    private static class InstanceHolder {
        private static RefreshBroadcaster instance = new RefreshBroadcaster();

	    private InstanceHolder() {

	    }

        public static RefreshBroadcaster get() {
            return instance;
        }
    }

    public void notifyListeners() {
        synchronized (listeners) {
            for (Listener l : listeners) {
                l.onRefresh();
            }
        }
    }

    public void addListener(Listener l) {
        synchronized (listeners) {
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }

    public  void removeListener(Listener l) {
        synchronized (listeners) {
            if (listeners.contains(l)) {
                listeners.remove(l);
            }
        }
    }

    public  interface Listener {
        void onRefresh();
    }

    private RefreshBroadcaster() {
    }
}
