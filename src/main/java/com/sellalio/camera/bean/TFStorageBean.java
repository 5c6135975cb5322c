/*
 * Wraps a private HashMap from string keys to string values. addStorage replaces any earlier value
 * stored under the same key. getStorage returns null for a key that was never added.
 */
package com.sellalio.camera.bean;

import java.util.HashMap;
import java.util.Map;

public class TFStorageBean {

    private Map<String, String> storageMap = new HashMap<>();

    public void addStorage(String key, String value) {
        storageMap.put(key, value);
    }

    public String getStorage(String key) {
        return storageMap.get(key);
    }
}
