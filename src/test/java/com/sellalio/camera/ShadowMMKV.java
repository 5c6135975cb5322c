/*
 * Replaces MMKV's native calls with one static map, so the app's stored settings live for a single
 * test and are cleared between tests. The handle argument of every call is ignored, so all MMKV
 * objects read and write the same values. Encoders store boxed values, and decoders return them
 * only when the stored type matches. The nested Reset class gives Robolectric a hook that calls
 * reset after each test.
 */
package com.sellalio.camera;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

/**
 * MMKV's store is a native library built for Android, which the JVM can't load: its native calls
 * keep the values in a map instead, for the start and the tests.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * Keyed by the MMKV key alone, so two MMKV objects that write the same key overwrite each
     * other.
     */
    private static final Map<String, Object> values = new HashMap<>();
    /**
     * The object that defaultMMKV returns. It is built once and kept until reset, so every caller
     * gets the same one.
     */
    private static MMKV instance;

    @Resetter
    public static void reset() {
        values.clear();
        instance = null;
    }

    /** Robolectric calls a shadow's resetter after each test through a ShadowProvider (META-INF/services): a fresh install's store. */
    public static final class Reset implements ShadowProvider {
        @Override
        public void reset(ClassTracker classTracker) {
            ShadowMMKV.reset();
        }

        @Override
        public String[] getProvidedPackageNames() {
            // It provides no packages and no shadows; the class exists only for its reset hook.
            return new String[0];
        }

        @Override
        public Collection<Map.Entry<String, String>> getShadows() {
            return Collections.emptyList();
        }
    }

    @Implementation
    protected static String initialize(String rootDir) {
        // Returns rootDir unchanged and creates nothing on disk.
        return rootDir;
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        if (instance == null) {
            // MMKV's constructor is reached by reflection with a handle of 1; no method here reads
            // the handle.
            instance = ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }
        return instance;
    }

    private static <T> T get(String key, Class<T> type, T def) {
        Object value = values.get(key);
        // A value of another type counts as missing. For example, an int stored with encodeInt and
        // read with decodeLong gives def, because an Integer is not a Long.
        return type.isInstance(value) ? type.cast(value) : def;
    }

    private static boolean put(String key, Object value) {
        values.put(key, value);
        // Always reports success, since a map write cannot fail.
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean def) {
        return get(key, Boolean.class, def);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int def) {
        return get(key, Integer.class, def);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long def) {
        return get(key, Long.class, def);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float def) {
        return get(key, Float.class, def);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null string removes the key, so containsKey is false afterwards instead of the map
        // holding a null.
        if (value == null) {
            values.remove(key);
            return true;
        }
        return put(key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String def) {
        return get(key, String.class, def);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // Stored as a LinkedHashSet, so duplicates collapse and first order is kept: {"a","b","a"}
        // reads back as {"a","b"}.
        return put(key, new LinkedHashSet<>(Arrays.asList(value)));
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        Object value = values.get(key);
        // A missing key, or a value stored by any other encoder, gives null rather than an empty
        // array.
        return value instanceof LinkedHashSet ? ((LinkedHashSet<?>) value).toArray(new String[0]) : null;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return values.containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        values.remove(key);
    }

    @Implementation
    protected void clearAll() {
        values.clear();
    }
}
