/*
 * Process-wide key/value store that pushes every write to registered listeners. Values and
 * listeners sit in concurrent maps, and listeners are keyed by the simple name of a registering
 * class.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 采用单例，线程安全和所有的map操作。
 */
public class SharedDataHub {

    public interface DataListener {
        void onDataChanged(String key,Object data);
    }

    private ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, DataListener> listeners = new ConcurrentHashMap<>();

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static SharedDataHub instance = null;

    public static SharedDataHub getInstance() {
        if (null == instance) {
            synchronized (SharedDataHub.class) {
                if (null == instance) {
                    instance = new SharedDataHub();
                }
            }
        }
        return instance;
    }

    /**
     * At most one listener per class simple name is kept; a second registration under the same
     * name is ignored, not replaced.
     */
    public void addListener(Class clazz, DataListener listener) {
        if (!this.listeners.containsKey(clazz.getSimpleName())) {
            this.listeners.put(clazz.getSimpleName(), listener);
        }
    }

    public Object getData(String key) {
        return this.data.get(key);
    }

    public void removeListener(Class clazz) {
        if (this.listeners.containsKey(clazz.getSimpleName())) {
            this.listeners.remove(clazz.getSimpleName());
        }
    }

    /**
     * Stores first, then calls each listener synchronously on the caller's thread, so a listener
     * reading getData already sees the new value.
     */
    public void putData(String key, Object dataObj) {
        this.data.put(key, dataObj);
        for (String lName : listeners.keySet()) {
            listeners.get(lName).onDataChanged(key, dataObj);
        }
    }
}
