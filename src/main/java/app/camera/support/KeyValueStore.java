package app.camera.support;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton, created once when SingletonHolder is first initialised.
 */
public class KeyValueStore {
    /**
     * Static and written without taking the entries lock.
     */
    private static String lastValue;
    private Map<String, String> entries = new HashMap<String, String>();


    public static String setLastValue(String lastValue) {
        KeyValueStore.lastValue = lastValue;
        return lastValue;
    }

    private KeyValueStore() { }

    public static KeyValueStore getInstance() {
        return KeyValueStore.SingletonHolder.getInstance();
    }


    public static class SingletonHolder {
        private static KeyValueStore instance = new KeyValueStore();

        private SingletonHolder() {}

        public static KeyValueStore getInstance() {
            return instance;
        }
    }

    /**
     * Put the key value pair into entries
     * @param  key    the key String
     * @param  value  the value String
     */
    public void put(String key, String value) {
        // Every access to entries synchronises on the map itself.
        synchronized (entries) {
            entries.put(key, value);
        }
    }

    /**
     * Clear entries map.
     */
    public void clear() {
        synchronized (entries) {
            entries.clear();
        }
    }

    /**
     * Get a value for the key mapping if possible.
     * If not return null.
     * @param key the key String
     * @return value or null
     */

    public String get(String key) {
        synchronized (entries) {
            // Returns null both for a missing key and for a key stored with a null value.
            if (entries.containsKey(key)) {
                return entries.get(key);
            }
            else {
                return null;
            }
        }
    }

}
