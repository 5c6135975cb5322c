package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses the app's local times: millis to text in a pattern and back. Text that does
 * not match the pattern parses to 0 (or null for a Date).
 */
public class DateUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_PATTERN = DEFAULT_PATTERN;
    public static final String DATE_TIME_FORMAT = DEFAULT_PATTERN;
    public static final String PATTERN_DATE_TIME = DEFAULT_PATTERN;
    /** A recording's start or end as the cloud and the camera write it. */
    public static final String DATE_PATTERN = DEFAULT_PATTERN;
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String YMD_FORMAT = DATE_FORMAT;
    public static final String FORMAT_DATE = DATE_FORMAT;
    public static final String PATTERN_TIME = "HH:mm:ss";
    public static final String DISPLAY_TIME_PATTERN = PATTERN_TIME;
    public static final String TIME_PATTERN = DEFAULT_PATTERN;
    public static final String FILE_NAME_PATTERN = "yyyyMMddHHmmss";
    public static final String FILE_NAME_FORMAT = FILE_NAME_PATTERN;
    public static final String CURRENT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static String format(long millis, String pattern) {
        return formatter(pattern).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return formatter(pattern).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String longToString(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatDateTimeMillis(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String getStringDateByLong(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String getCurrentTime(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    public static String getCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String now() {
        return getCurrentTime(CURRENT_TIME_FORMAT);
    }

    public static Date parseDate(String text, String pattern) {
        try {
            return formatter(pattern).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date parseDateTime(String text) {
        return parseDate(text, DEFAULT_PATTERN);
    }

    public static long parse(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long parseMillis(String text, String pattern) {
        return parse(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) {
        return parse(text, pattern);
    }

    public static long stringToLong(String text, String pattern) {
        return parse(text, pattern);
    }

    /** A date "yyyy-MM-dd" and a time "HH:mm:ss" together. */
    public static long toMillis(String dateText, String timeText) {
        return parse(dateText + " " + timeText, DEFAULT_PATTERN);
    }

    /** The start of the day that the text names. */
    public static long getDayStartMillis(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(parse(text, pattern));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Milliseconds from start to end, both "yyyy-MM-dd HH:mm:ss". */
    public static long diff(String start, String end) {
        return parse(end, DEFAULT_PATTERN) - parse(start, DEFAULT_PATTERN);
    }
}
