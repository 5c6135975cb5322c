/*
 * Stores a string and an int code under the same int id in two separate maps, each with its own
 * lock. Each one is taken out once by its own method.
 */
package app.camera.support;

import java.util.HashMap;
import java.util.Map;

public class PairCache {

    private static int tagValue;

    public static int nextValue() {
        // Pre-increment, so the first id returned is 1.
        return ++tagValue;
    }

    public static PairCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static PairCache instance = new PairCache();

        private SingletonHolder() {

        }

        public static PairCache getInstance() {
            return instance;
        }
    }

    private PairCache() {
        stringMap = new HashMap<>();
        intMap = new HashMap<>();
    }

    private Map<Integer, String> stringMap;
    private Map<Integer, Integer> intMap;

    /**
     * The two maps are updated under separate locks one after the other, so a reader between the
     * two blocks can see the string without the code.
     */
    public void put(int id, int cmd, String value) {
        synchronized (stringMap) {
            stringMap.put(id, value);
        }
        synchronized (intMap) {
            intMap.put(id, cmd);
        }
    }

    public void clear() {
        synchronized (stringMap) {
            stringMap.clear();
        }
        synchronized (intMap) {
            intMap.clear();
        }
    }

    /**
     * Removes only from the string map. The code for the same id stays until takeCode is called.
     */
    public String takeValue(int id) {
        String value = null;
        synchronized (stringMap) {
            if (stringMap.containsKey(id)) {
                value = stringMap.get(id);
                stringMap.remove(id);
            }
            return value;
        }
    }

    /**
     * Returns 0 when the id is absent, which is the same result as a stored code of 0.
     */
    public int takeCode(int id) {
        int value = 0;
        synchronized (intMap) {
            if (intMap.containsKey(id)) {
                value = intMap.get(id);
                intMap.remove(id);
            }
            return value;
        }
    }

}
