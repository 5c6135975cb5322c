package app.util;

/**
 * Flags that live as long as the app process.
 */
public final class AppFlags {

    /** Set when the update check found a newer app version than this one. */
    public static boolean hasNewVersion = false;

    private AppFlags() {
    }
}
