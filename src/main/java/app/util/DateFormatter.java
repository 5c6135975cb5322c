package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day bounds counted back from a date: (date, n) means the day n days before date (0 is that
 * day itself, a negative n a later day). Starts are 00:00:00.000, ends 23:59:59.999.
 */
public class DateFormatter {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String MONTH_DAY_PATTERN = "MM-dd";

    private static Calendar dayBefore(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    public static Date getStartOfDay(Date date, int days) {
        Calendar c = dayBefore(date, days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getEndOfDay(Date date, int days) {
        Calendar c = dayBefore(date, days);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** Start of today, in epoch milliseconds. */
    public static long getStartOfDay() {
        return getStartOfDay(new Date(), 0).getTime();
    }

    /** End of today, in epoch milliseconds. */
    public static long getEndOfDay() {
        return getEndOfDay(new Date(), 0).getTime();
    }

    public static Date startOfDay(Date date, int days) {
        return getStartOfDay(date, days);
    }

    public static Date dayStart(Date date, int days) {
        return getStartOfDay(date, days);
    }

    public static Date getStartTime(Date date, int days) {
        return getStartOfDay(date, days);
    }

    public static Date getPeriodStart(Date date, int days) {
        return getStartOfDay(date, days);
    }

    public static Date getStartDateBefore(Date date, int days) {
        return getStartOfDay(date, days);
    }

    public static Date addDays(Date date, int days) {
        return getStartOfDay(date, days);
    }

    public static Date endOfDay(Date date, int days) {
        return getEndOfDay(date, days);
    }

    public static Date dayEnd(Date date, int days) {
        return getEndOfDay(date, days);
    }

    public static Date getEndTime(Date date, int days) {
        return getEndOfDay(date, days);
    }

    public static Date getPeriodEnd(Date date, int days) {
        return getEndOfDay(date, days);
    }

    /** The day n days before date as month-day, e.g. "03-24". */
    public static String formatRelativeDay(Date date, int days) {
        return new SimpleDateFormat(MONTH_DAY_PATTERN, Locale.getDefault()).format(dayBefore(date, days).getTime());
    }

    /** "yyyy-MM-dd HH:mm:ss" in local time to epoch milliseconds; 0 when the text does not parse. */
    public static long parseDateTime(String text) {
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
