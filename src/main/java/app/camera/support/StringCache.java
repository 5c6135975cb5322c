/*
 * Keeps a process-wide string-to-string map guarded by a lock on the map, plus a static field that
 * remembers the last string passed to rememberValue. Reads leave entries in place.
 */
package app.camera.support;

import java.util.HashMap;
import java.util.Map;

public class StringCache {

    private static  String content;

    /**
     * Overwrites the static field and returns its argument unchanged, so it can wrap an expression
     * inline.
     */
    public static String rememberValue(String content) {
        StringCache.content = content;
        return content;
    }

    public static StringCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static StringCache instance = new StringCache();

        private SingletonHolder() {

        }

        public static StringCache getInstance() {
            return instance;
        }
    }

    private StringCache() {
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
     * Does not remove the entry. Both a missing key and a stored null give null.
     */
    public String get(String sn) {
        String value = null;
        synchronized (dataMap) {
            if (dataMap.containsKey(sn)) {
                value = dataMap.get(sn);
            }
            return value;
        }
    }
}
