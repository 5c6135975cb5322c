package app.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's log: every call goes to android.util.Log. The two-argument forms are (tag, message);
 * the three-argument forms add a sub tag or a device serial number, which is put in front of the
 * message when it is not empty.
 */
public class Logger {

    /** Longest piece that logcat keeps from one line. */
    private static final int MAX_LINE = 3000;

    private static String join(String sub, String msg) {
        return TextUtils.isEmpty(sub) ? String.valueOf(msg) : sub + " " + msg;
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void print(String tag, String msg) {
        i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, int value) {
        d(tag, String.valueOf(value));
    }

    public static void debugFloat(String tag, float value) {
        d(tag, String.valueOf(value));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logException(String tag, String msg) {
        e(tag, msg);
    }

    public static void logValue(String tag, Object value) {
        i(tag, String.valueOf(value));
    }

    public static void logInt(String tag, int value) {
        i(tag, String.valueOf(value));
    }

    public static void logProgress(String tag, int progress) {
        i(tag, "progress " + progress);
    }

    /** (tag, sub tag, message) */
    public static void log(String tag, String sub, String msg) {
        i(tag, join(sub, msg));
    }

    public static void debug(String tag, String sub, String msg) {
        d(tag, join(sub, msg));
    }

    public static void error(String tag, String sub, String msg) {
        e(tag, join(sub, msg));
    }

    public static void print(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void printDetail(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void write(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void record(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void logEvent(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void logInfo(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void logLabeled(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    public static void logWithSubTag(String tag, String sub, String msg) {
        log(tag, sub, msg);
    }

    /** (tag, value, label): the label goes in front of the value. */
    public static void logWithPrefix(String tag, String value, String label) {
        i(tag, label + value);
    }

    public static void json(String tag, String json, String label) {
        i(tag, label + " " + json);
    }

    /** (tag, device serial number, message) */
    public static void logDevice(String tag, String sn, String msg) {
        i(tag, "[" + sn + "] " + msg);
    }

    public static void infoDevice(String tag, String sn, String msg) {
        logDevice(tag, sn, msg);
    }

    public static void device(String tag, String sn, String msg) {
        logDevice(tag, sn, msg);
    }

    public static void logForDevice(String tag, String sn, String msg) {
        logDevice(tag, sn, msg);
    }

    /** (tag, text, label): a text longer than logcat keeps on one line goes out in pieces. */
    public static void printLong(String tag, String text, String label) {
        String s = label + text;
        for (int start = 0; start < s.length(); start += MAX_LINE) {
            i(tag, s.substring(start, Math.min(s.length(), start + MAX_LINE)));
        }
    }
}
