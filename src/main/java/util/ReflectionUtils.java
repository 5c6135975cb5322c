package util;

import java.lang.reflect.Method;

/**
 * Reflection lookups for the matchers.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** The methods the class itself declares, of any visibility, without inherited ones. */
    public static Method[] getDeclaredMethods(Class<?> type) {
        return type.getDeclaredMethods();
    }
}
