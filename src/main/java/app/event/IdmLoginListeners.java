/*
 * Passes the IDM server login status code to every IdmLoginCallback in one shared list. A single
 * instance is built in a holder class. Add and remove keep the list free of duplicates, and every
 * method synchronizes on the list, so listeners hear each status one at a time, in registration
 * order, on the thread that reports it.
 */
package app.event;

import java.util.ArrayList;

import app.listener.IdmLoginCallback;

public class IdmLoginListeners {
    private ArrayList<IdmLoginCallback> listeners = new ArrayList<>();

    private IdmLoginListeners() {
    }

    public static IdmLoginListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private final static IdmLoginListeners instance = new IdmLoginListeners();

        private InstanceHolder() {
        }

        public static IdmLoginListeners get() {
            return instance;
        }
    }

    /**
     * IDM server登录状态信息
     *
     * @param loginStatus 登录状态
     */
    public void notifyLoginStatus(int loginStatus) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // The status code is passed on unchanged; this class does not interpret it.
                listeners.get(i).OnIDMServerLoginStatus(loginStatus);
            }
        }
    }

    public void addListener(IdmLoginCallback mCallback) {
        synchronized (listeners) {
            if (!listeners.contains(mCallback)) {
                listeners.add(mCallback);
            }
        }
    }

    public void removeListener(IdmLoginCallback mCallback) {
        synchronized (listeners) {
            if (listeners.contains(mCallback)) {
                listeners.remove(mCallback);
            }
        }
    }
}
