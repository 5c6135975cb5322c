/*
 * Keeps one process-wide concurrent map from string keys to boolean flags.
 */
package app.camera.support;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class FlagStore {
    public static ConcurrentMap<String, Boolean> stateMap = new ConcurrentHashMap<>();
}
