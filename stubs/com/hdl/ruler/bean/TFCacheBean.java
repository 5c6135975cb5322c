// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler.bean;

import java.util.HashMap;
import java.util.Map;

/** The memory card recordings kept per storage key (stream and channel) and day. */
public class TFCacheBean {
    private final Map<String, TimeCardBean> storage = new HashMap<>();

    private static String key(String storageKey, String day) {
        return storageKey + "|" + day;
    }

    /** The recordings kept for the key and day, or null. */
    public TimeCardBean getStorage(String storageKey, String day) {
        return storage.get(key(storageKey, day));
    }

    /** Keeps an entry for the key and day (empty when new) and returns it. */
    public TimeCardBean addStorage(String storageKey, String day) {
        String k = key(storageKey, day);
        TimeCardBean bean = storage.get(k);
        if (bean == null) {
            bean = new TimeCardBean();
            storage.put(k, bean);
        }
        return bean;
    }
}
