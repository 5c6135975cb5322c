/*
 * Reads and writes SharedPreferences files by name, in private mode. Every method that takes a
 * file name goes through prefs(), which needs AppConfig.context to be set before the first call.
 * The Context forms instead open the login file on the context they are given. Each write opens a
 * fresh editor and calls apply(). Many other methods are alternate names that forward to
 * getString, putString or putBoolean.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by file name, on the application context in {@link AppConfig#context}.
 * The forms that take only a Context use the login file, {@link AppConfig#LOGIN_FILE}.
 */
public class SpUtils {

    public static SharedPreferences prefs(String file) {
        return AppConfig.context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens a new editor, and nothing in it is stored until the caller calls apply or
     * commit on it.
     */
    public static SharedPreferences.Editor edit(String file) {
        return prefs(file).edit();
    }

    public static SharedPreferences.Editor getEditor(String file) {
        return edit(file);
    }

    /**
     * Unlike edit, this uses the given context rather than AppConfig.context, always on the login
     * file; the caller must still apply or commit.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(AppConfig.LOGIN_FILE, Context.MODE_PRIVATE).edit();
    }

    public static String getString(Context context, String key, String def) {
        return context.getSharedPreferences(AppConfig.LOGIN_FILE, Context.MODE_PRIVATE).getString(key, def);
    }

    public static String getString(String file, String key, String def) {
        return prefs(file).getString(key, def);
    }

    public static String get(String file, String key, String def) {
        return getString(file, key, def);
    }

    public static String read(String file, String key, String def) {
        return getString(file, key, def);
    }

    public static String readString(String file, String key, String def) {
        return getString(file, key, def);
    }

    public static String getStringParam(String file, String key, String def) {
        return getString(file, key, def);
    }

    public static void putString(String file, String key, String value) {
        // apply changes the in-memory values at once and writes the file in the background; per
        // the Android API, a null value removes the key, which is what putNullableString does when
        // given null.
        edit(file).putString(key, value).apply();
    }

    public static void put(String file, String key, String value) {
        putString(file, key, value);
    }

    public static void write(String file, String key, String value) {
        putString(file, key, value);
    }

    public static void saveString(String file, String key, String value) {
        putString(file, key, value);
    }

    public static void putStringValue(String file, String key, String value) {
        putString(file, key, value);
    }

    public static void putDevString(String file, String key, String value) {
        putString(file, key, value);
    }

    public static void putNullableString(String file, String key, String value) {
        putString(file, key, value);
    }

    /**
     * Per SharedPreferences, reading a key that was stored under another type, such as a string,
     * throws ClassCastException.
     */
    public static int getInt(String file, String key, int def) {
        return prefs(file).getInt(key, def);
    }

    public static void putInt(String file, String key, int value) {
        edit(file).putInt(key, value).apply();
    }

    public static boolean getBoolean(String file, String key, boolean def) {
        return prefs(file).getBoolean(key, def);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(String file, String key) {
        return getBoolean(file, key, false);
    }

    public static boolean readBoolean(String file, String key) {
        return getBoolean(file, key, false);
    }

    public static void putBoolean(String file, String key, boolean value) {
        edit(file).putBoolean(key, value).apply();
    }

    /**
     * Java picks between the two put overloads by the value's type: a boolean lands here, a String
     * in the other one.
     */
    public static void put(String file, String key, boolean value) {
        putBoolean(file, key, value);
    }

    public static void setBoolean(String file, String key, boolean value) {
        putBoolean(file, key, value);
    }

    /**
     * True for a stored key of any type, false for one that is missing or was removed.
     */
    public static boolean contains(String file, String key) {
        return prefs(file).contains(key);
    }

    /** Removes the key; afterwards it reads as the reader's default, such as the given one. */
    public static void remove(String file, String key, String def) {
        edit(file).remove(key).apply();
    }

    /**
     * Removes every key in the named file, not only those written through this class.
     */
    public static void clear(String file) {
        edit(file).clear().apply();
    }
}
