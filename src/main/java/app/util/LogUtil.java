package app.util;

/** The app's log under the name some files call it by: the same calls as {@link Logger}. */
public class LogUtil extends Logger {
}
