/*
 * Wraps the default MMKV instance to read and write booleans, numbers, strings, string sets and
 * Gson-serialized objects. Every Prefixed method passes its key through keyWithPrefix before
 * touching storage, while the other getters and putters use the key unchanged. A value written by
 * one family can therefore be read back only by the same family. Apart from containsKey and
 * keyWithPrefix, every call catches any exception and prints it. On failure the getters return a
 * fixed fallback, which is not always the caller's default.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * MMKV操作工具类
 */
public class MmkvUtil {
    static private String TAG = "MMKVUtil";

    private MmkvUtil() {

    }

    public static void clearAll() {
        try {
            MMKV.defaultMMKV().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This checks the raw key only, so a value stored by a Prefixed putter is found only when the
     * caller passes keyWithPrefix(key). Unlike the other methods, it does not catch exceptions.
     */
    public static boolean containsKey(String key) {
        return MMKV.defaultMMKV().contains(key);
    }

    public static boolean getPrefixedBoolean(String key, boolean defaultValue) {
        try {
            return MMKV.defaultMMKV().getBoolean(keyWithPrefix(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns false, not defaultValue; getBooleanValue behaves the same
            // way.
            return false;
        }
    }

    public static Boolean getBooleanValue(String key, Boolean defaultValue) {
        try {
            return MMKV.defaultMMKV().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T getJsonObject(String key, Class<T> jsonObjectTypeClass) {
        try {
            // A missing key reads as an empty string and is passed to Gson unchecked.
            // getPrefixedJsonObject, by contrast, returns null for empty text before parsing.
            String jsonString = MMKV.defaultMMKV().getString(key, "");
            Logger.i(TAG, "DisplayDomainUtils getDisplayDomain() localArea jsonString==> " + jsonString);
            Gson gson = new Gson();
            // Primitives.wrap turns a primitive class such as int.class into its boxed class, so
            // the cast works when callers ask for a primitive type. Other classes are returned
            // unchanged.
            return Primitives.wrap(jsonObjectTypeClass)
                    .cast(gson.fromJson(jsonString, (Type) jsonObjectTypeClass));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Float getFloat2(String key, Float defaultValue) {
        try {
            return MMKV.defaultMMKV().getFloat(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            // The failure fallback is 1.0f, whatever defaultValue was passed.
            return 1.0f;
        }
    }

    public static String getString3(String key, String defaultValue) {
        try {
            return MMKV.defaultMMKV().getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getPrefixedInt(String key, int defaultValue) {
        try {
            return MMKV.defaultMMKV().getInt(keyWithPrefix(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            // getPrefixedInt and getPrefixedLong both fall back to 0 on failure, not to
            // defaultValue.
            return 0;
        }
    }

    public static long getPrefixedLong(String key, long defaultValue) {
        try {
            return MMKV.defaultMMKV().getLong(keyWithPrefix(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static <T> T getPrefixedJsonObject(String key, Class<T> jsonObjectTypeClass) {
        try {
            String jsonObject = MMKV.defaultMMKV().getString(keyWithPrefix(key), "");
            if (TextUtils.isEmpty(jsonObject)) {
                return null;
            }
            Gson gson = new Gson();
            return Primitives.wrap(jsonObjectTypeClass).cast(gson.fromJson(jsonObject, (Type) jsonObjectTypeClass));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPrefixedString(String key, String defaultValue) {
        try {
            return MMKV.defaultMMKV().getString(keyWithPrefix(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Set<String> getPrefixedStringSet(String key) {
        try {
            // The default passed here is null, so a missing key returns null, just as the failure
            // path does, and callers must check for null.
            return MMKV.defaultMMKV().getStringSet(keyWithPrefix(key), null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String keyWithPrefix(String key) {
        // Example: for the key USER_ID the stored key is AppConfig.KEY_PREFIX followed by USER_ID.
        // Changing KEY_PREFIX makes every value already written by a Prefixed putter unreachable
        // by the Prefixed getters.
        return AppConfig.KEY_PREFIX + key;
    }

    public static void putPrefixedBoolean(String key, boolean value) {
        try {
            MMKV.defaultMMKV().putBoolean(keyWithPrefix(key), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putBooleanValue(String key, Boolean value) {
        try {
            MMKV.defaultMMKV().putBoolean(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putFloat2(String key, float value) {
        try {
            MMKV.defaultMMKV().putFloat(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(String key, Object jsonObject) {
        try {
            Gson gson = new Gson();
            // The object is stored as Gson's JSON text. Read it back with getJsonObject, passing a
            // class that Gson can rebuild from that text.
            MMKV.defaultMMKV().putString(key, gson.toJson(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString2(String key, String value) {
        try {
            MMKV.defaultMMKV().putString(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putPrefixedInt(String key, int value) {
        try {
            MMKV.defaultMMKV().putInt(keyWithPrefix(key), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putPrefixedLong(String key, long value) {
        try {
            MMKV.defaultMMKV().putLong(keyWithPrefix(key), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putPrefixedJson(String key, Object jsonObject) {
        try {
            Gson gson = new Gson();
            MMKV.defaultMMKV().putString(keyWithPrefix(key), gson.toJson(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putPrefixedString(String key, String value) {
        try {
            MMKV.defaultMMKV().putString(keyWithPrefix(key), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putPrefixedStringSet(String key, Set<String> values) {
        try {
            MMKV.defaultMMKV().putStringSet(keyWithPrefix(key), values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
