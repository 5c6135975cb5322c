/*
 * Holds one-shot string values keyed by int, guarded by a lock on the map, plus a static counter
 * for producing keys.
 */
package app.camera.support;

import java.util.HashMap;
import java.util.Map;

public class IntStringCache {

    private static int count;

    public static int nextValue() {
        // Pre-increment, so the first call returns 1, then 2, and so on.
        return ++count;
    }

    public static IntStringCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static IntStringCache instance = new IntStringCache();

        private SingletonHolder() {

        }

        public static IntStringCache getInstance() {
            return instance;
        }
    }

    private IntStringCache() {
        dataMap = new HashMap<>();
    }

    private Map<Integer, String> dataMap;

    public void put(int cmd, String value) {
        synchronized (dataMap) {
            dataMap.put(cmd, value);
        }
    }

    public void clear() {
        synchronized (dataMap) {
            dataMap.clear();
        }
    }

    /**
     * Removes the entry as it reads it, so a second take of the same id returns null. A missing id
     * and a stored null both give null.
     */
    public String take(int cmdId) {
        String value = null;
        synchronized (dataMap) {
            if (dataMap.containsKey(cmdId)) {
                value = dataMap.get(cmdId);
                dataMap.remove(cmdId);
            }
            return value;
        }
    }

}
