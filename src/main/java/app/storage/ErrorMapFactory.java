/*
 * Builds the error maps handed back to React Native storage callers, each with a message and, when
 * given, the key that failed.
 */
package app.storage;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import javax.annotation.Nullable;

public class ErrorMapFactory {

    public static WritableMap databaseError(@Nullable String key) {
        return createError(key, "Database Error");
    }

    /**
     * The key field is left out entirely when key is null, so callers see only message in that
     * case.
     */
    public static WritableMap createError(@Nullable String key, String errorMessage) {
        final WritableMap errorMap = Arguments.createMap();
        errorMap.putString("message", errorMessage);
        if (key != null) {
            errorMap.putString("key", key);
        }
        return errorMap;
    }

    public static WritableMap invalidKeyError(@Nullable String key) {
        return createError(key, "Invalid key");
    }

    public static WritableMap invalidValueError(@Nullable String key){ return createError(key,"Invalid Value"); }

}
