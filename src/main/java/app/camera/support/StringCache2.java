/*
 * Keeps a process-wide string map behind one lazily created instance, with every access locking on
 * the map itself. Separately, rememberValue stores the last value passed to it in a static field.
 */
package app.camera.support;

import java.util.HashMap;
import java.util.Map;

public class StringCache2 {
    private Map<String, String> entries = new HashMap();

    /**
     * Returns its argument unchanged, so it can wrap an expression; each call overwrites
     * lastValue.
     */
    public static String rememberValue(String value) {
        lastValue = value;
        return value;
    }

    public static class Holder {
        private static StringCache2 INSTANCE = new StringCache2();


        public static StringCache2 get() {
            return INSTANCE;
        }
    }

    public static StringCache2 getInstance() {
        return Holder.get();
    }

    private StringCache2() {
    }

    public void remove(String key) {
        synchronized(entries) {
            if(entries.containsKey(key)) {
                entries.remove(key);
            }
        }
    }

    public void put(String key, String value) {
        synchronized (entries) {
            entries.put(key, value);
        }
    }

    public void clear() {
        synchronized(entries) {
            entries.clear();
        }
    }

    /**
     * A null result means either that the key is absent or that it maps to null, since HashMap
     * accepts null values.
     */
    public String get(String key) {
        synchronized(entries) {
            if(entries.containsKey(key)) {
                return entries.get(key);
            }
            return null;
        }
    }

    private static String lastValue;
}
