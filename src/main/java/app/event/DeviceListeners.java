/*
 * Holds one process-wide, duplicate-free list of DeviceCallback listeners and forwards two kinds
 * of device event to it: online-state changes and ring-call status, each tagged with a device id.
 * The instance is created once in a holder class. Add, remove and both notify methods synchronize
 * on the list, so a listener registered from another thread during a notification is only called
 * from the next one.
 */
package app.event;

import java.util.ArrayList;

import app.listener.DeviceCallback;

public class DeviceListeners {
    private ArrayList<DeviceCallback> listeners = new ArrayList<>();

    private DeviceListeners() {
    }

    public static DeviceListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static DeviceListeners instance = new DeviceListeners();

        private InstanceHolder() {
        }

        public static DeviceListeners get() {
            return instance;
        }
    }

    public void notifyDevOnline(String devId, int nOnline) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).OnDevOnline(devId, nOnline);
            }
        }
    }

    public void notifyRingCall(String devID, int status) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).OnRingCall(devID, status);
            }
        }
    }

    public void addListener(DeviceCallback mListener) {
        synchronized (listeners) {
            // contains compares with equals, so a listener equal to one already present is not
            // added a second time and gets each event once.
            if (!listeners.contains(mListener)) {
                listeners.add(mListener);
            }
        }
    }

    public void removeListener(DeviceCallback mListener) {
        synchronized (listeners) {
            if (listeners.contains(mListener)) {
                listeners.remove(mListener);
            }
        }
    }
}
