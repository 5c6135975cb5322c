/*
 * Tells every BindRequestListener that a device asked to be bound, passing a code string and a
 * length value unchanged. One instance comes from a holder class. The list holds each listener
 * once, and add, remove and notify all synchronize on it, so a listener added or removed from
 * another thread takes effect only between notification passes.
 */
package app.event;

import java.util.ArrayList;

import app.listener.BindRequestListener;

/**
 * 请求绑定设备的监听
 */
public class RequestBindListeners {
    private ArrayList<BindRequestListener> listeners = new ArrayList<>();

    private RequestBindListeners() {
    }

    public static RequestBindListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static RequestBindListeners instance = new RequestBindListeners();

        private InstanceHolder() {
        }

        public static RequestBindListeners get() {
            return instance;
        }
    }

    public void notifyRequestToBindDevice(String pECodeSN, int len) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).OnRequestToBindDevice(pECodeSN, len);
            }
        }
    }

    public void addListener(BindRequestListener mListener) {
        synchronized (listeners) {
            if (!listeners.contains(mListener)) {
                listeners.add(mListener);
            }
        }
    }

    public void removeListener(BindRequestListener mListener) {
        synchronized (listeners) {
            if (listeners.contains(mListener)) {
                listeners.remove(mListener);
            }
        }
    }
}
