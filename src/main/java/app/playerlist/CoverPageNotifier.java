/*
 * Process-wide registry that passes a cover-page change on to its listeners, which are held in a
 * plain ArrayList with no duplicates and are called in registration order.
 */
package app.playerlist;

import java.util.ArrayList;
import java.util.List;

public class CoverPageNotifier {

    private List<CoverPageListener> listeners = new ArrayList<>();

    public static CoverPageNotifier getInstance() {
        return SingletonHolder.get();
    }

    public void notifyCoverPageChanged() {
        // Iterates the live list, so a listener must not add or remove listeners from inside its
        // callback.
        for (CoverPageListener listener : listeners) {
            listener.onLocalCoverPageChanged();
        }
    }

    public void addListener(CoverPageListener listener) {
        // The check uses equals, so adding the same listener twice keeps a single entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CoverPageListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private CoverPageNotifier() {
    }

    public static class SingletonHolder {
        private static CoverPageNotifier instance = new CoverPageNotifier();

        private SingletonHolder() {
        }

        public static CoverPageNotifier get() {
            return instance;
        }
    }

}
