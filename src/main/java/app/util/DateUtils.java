package app.util;

import com.sellalio.camera.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and time text of the app: the patterns it shows and sends, formatting of epoch
 * milliseconds and dates, parsing back, and the names of weekdays (0 is Sunday) and months.
 * Text that does not parse gives 0 (millis) or null (dates).
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_PATTERN = DEFAULT_PATTERN;
    public static final String PATTERN_DATE_TIME = DEFAULT_PATTERN;
    public static final String FORMAT_DATETIME = DEFAULT_PATTERN;
    public static final String DATE_TIME_FORMAT = DEFAULT_PATTERN;
    public static final String dateFormat = DEFAULT_PATTERN;
    /** The local start and end times of cloud and 24-hour recordings. */
    public static final String DATE_PATTERN = DEFAULT_PATTERN;
    public static final String DAY_PATTERN = "yyyy-MM-dd";
    public static final String FORMAT_DATE = DAY_PATTERN;
    public static final String YMD_FORMAT = DAY_PATTERN;
    public static final String FORMAT = DAY_PATTERN;
    /** Firmware versions without dashes are dates of this form. */
    public static final String DATE_FORMAT = "yyyyMMdd";
    /** Recordings' start times are sorted by it. */
    public static final String TIME_PATTERN = DEFAULT_PATTERN;
    public static final String PATTERN_TIME = "HH:mm:ss";
    public static final String TIME_FORMAT = PATTERN_TIME;
    public static final String FORMAT_TIME = PATTERN_TIME;
    public static final String DISPLAY_TIME_PATTERN = PATTERN_TIME;
    public static final String CURRENT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    /** Push sleep periods are hours, minutes and seconds ("08:00:00"), as the alarm pages compare them. */
    public static final String timeFormat = "HH:mm:ss";
    public static final String FILE_NAME_FORMAT = "yyyyMMddHHmmss";
    public static final String FILE_NAME_PATTERN = FILE_NAME_FORMAT;
    /** Pictures and videos are kept in a folder per day, named by the time of day. */
    public static final String DIR_DATE_PATTERN = "yyyyMMdd";
    public static final String FILE_TIME_PATTERN = "HHmmss";
    /** Gallery groups are titled by the day of their folders. */
    public static final String PATTERN_SOURCE = DIR_DATE_PATTERN;
    public static final String PATTERN_TARGET = DAY_PATTERN;

    private static final long DAY = 24L * 60 * 60 * 1000;

    public static String format(Date date, String pattern) {
        return date == null ? "" : DateFormatFactory.getFormatter(pattern).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String format(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        return format(date, DAY_PATTERN);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    /** Reformats a time text from one pattern to another; text that does not parse stays as it is. */
    public static String formatTime(String text, String fromPattern, String toPattern) {
        Date date = parseDateWithFormat(text, fromPattern);
        return date == null ? text : format(date, toPattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatNow(String pattern) {
        return format(new Date(), pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return formatNow(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return formatNow(pattern);
    }

    public static String now() {
        return formatNow(CURRENT_TIME_FORMAT);
    }

    public static String longToString(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDateTimeMillis(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String getStringDateByLong(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatTimestamp(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String getCurrentTime(String pattern) {
        return formatNow(pattern);
    }

    public static String getCurrentTime() {
        return formatNow(DEFAULT_PATTERN);
    }

    public static String getCurrentDate(String pattern) {
        return formatNow(pattern);
    }

    public static String getDateString() {
        return formatNow(DAY_PATTERN);
    }

    public static Date currentDate() {
        return new Date();
    }

    public static Date parseDateWithFormat(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return DateFormatFactory.getFormatter(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parseDateWithFormat(text, pattern);
    }

    public static Date parseDateTime(String text) {
        return parseDateWithFormat(text, DEFAULT_PATTERN);
    }

    /** A day's text, "yyyy-MM-dd". */
    public static Date parseDate(String text) {
        return parseDateWithFormat(text, DAY_PATTERN);
    }

    public static long parseMillis(String text, String pattern) {
        Date date = parseDateWithFormat(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long parse(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long stringToLong(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    /** The start of the day of a time text; 0 if it does not parse. */
    public static long getDayStartMillis(String text, String pattern) {
        Date date = parseDateWithFormat(text, pattern);
        return date == null ? 0 : getStartOfDay(date, 0).getTime();
    }

    /** Milliseconds from one full date-time text to another. */
    public static long diff(String start, String end) {
        return parseMillis(end, DEFAULT_PATTERN) - parseMillis(start, DEFAULT_PATTERN);
    }

    /** A day's text and a time's text as one moment. */
    public static long toMillis(String dateText, String timeText) {
        return parseMillis(dateText + " " + timeText, DEFAULT_PATTERN);
    }

    public static Date getStartOfDay(Date date, int days) {
        return DateFormatter.getStartOfDay(date, days);
    }

    public static Date getEndOfDay(Date date, int days) {
        return DateFormatter.getEndOfDay(date, days);
    }

    /** Whole days left until the given moment (0 once it has passed). */
    public static int getRemainingDays(long endMillis) {
        long left = endMillis - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) (left / DAY);
    }

    /** Days from today until the monthly settlement on the first day of next month. */
    public static long getSettlementDays() {
        Calendar today = Calendar.getInstance();
        return today.getActualMaximum(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH) + 1;
    }

    /** Name of a weekday, 0 Sunday to 6 Saturday. */
    public static String getWeekDayName(int day) {
        String[] names = AppConfig.context.getResources().getStringArray(R.array.week_day_name_array);
        return names[((day % 7) + 7) % 7];
    }

    public static String getWeekdayName(int day) {
        return getWeekDayName(day);
    }

    public static String getDayName(int day) {
        return getWeekDayName(day);
    }

    /** Name of a month as Calendar counts them, 0 January. */
    public static String getMonthName(int month) {
        return AppConfig.context.getResources().getStringArray(R.array.month_string_array)[month];
    }
}
