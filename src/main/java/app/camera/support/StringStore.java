/*
 * Keeps a process-wide string-to-string map whose put, get, remove and clear lock on the map
 * itself. getMap also exposes the map directly.
 */
package app.camera.support;

import java.util.HashMap;
import java.util.Map;

public class StringStore {

    private static  String content;

    public static String setContent(String content) {
        StringStore.content = content;
        return content;
    }

    public static StringStore getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static StringStore instance = new StringStore();

        private SingletonHolder() {

        }

        public static StringStore getInstance() {
            return instance;
        }
    }

    private StringStore() {
        dataMap = new HashMap<>();
    }

    private Map<String, String> dataMap;

    public void put(String key, String value) {
        synchronized (dataMap) {
            dataMap.put(key, value);
        }
    }

    public void clear() {
        synchronized (dataMap) {
            dataMap.clear();
        }
    }

    /**
     * Returns the backing map itself, not a copy, so changes made through it show up in the store.
     */
    public Map<String, String> getMap() {
        return dataMap;
    }


    public String get(String sn) {
        String value = null;
        synchronized (dataMap) {
            if (dataMap.containsKey(sn)) {
                value = dataMap.get(sn);
            }
            return value;
        }
    }

    /**
     * Deletes the entry for sn if one exists, and does nothing otherwise.
     */
    public String remove(String sn) {
        String value = null;
        synchronized (dataMap) {
            if (dataMap.containsKey(sn)) {
                dataMap.remove(sn);
            }
            return value;
        }
    }


}
