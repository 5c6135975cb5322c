package app.event;

import java.util.ArrayList;

import app.listener.TransferCallback;

/**
 * Reports file transfer progress or results to every TransferCallback in a shared list. Each
 * report carries a handle, a device id, a type, an error code, a file name and a size. One
 * instance lives in a holder class. Add keeps the list free of duplicates, and every method locks
 * it, so all listeners see each report in registration order on the reporting thread.
 */
public class TransferListeners {
    private ArrayList<TransferCallback> listeners = new ArrayList<>();

    private TransferListeners() {
    }

    public static TransferListeners getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        private static TransferListeners instance = new TransferListeners();

        private InstanceHolder() {
        }

        public static TransferListeners get() {
            return instance;
        }
    }

    /**
     * The error code is a long and the size an int; both are passed on as given, with no check or
     * conversion here.
     */
    public void notifyTransfer(long handle, String devId, int type, long nErrCode, String fileName, int nSize) {
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onTransfer(handle, devId, type, nErrCode, fileName, nSize);
            }
        }
    }

    public void addListener(TransferCallback mTransferCallback) {
        synchronized (listeners) {
            if (!listeners.contains(mTransferCallback)) {
                listeners.add(mTransferCallback);
            }
        }
    }

    public void removeListener(TransferCallback mTransferCallback) {
        synchronized (listeners) {
            if (listeners.contains(mTransferCallback)) {
                listeners.remove(mTransferCallback);
            }
        }
    }
}
