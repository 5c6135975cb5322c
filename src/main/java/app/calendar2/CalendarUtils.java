package app.calendar2;

import java.util.Calendar;
import java.util.Locale;

/**
 * Calendar arithmetic for the month grids. Months run 1 to 12; weekday indexes run 0 (Sunday) to
 * 6 (Saturday); dates are written yyyy-MM-dd, the form the alarm and recording days are keyed by.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getHourOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Calendar calendar) {
        return calendar.get(Calendar.MINUTE);
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public static Calendar getFirstDayOfMonth(int year, int month) {
        return dayOf(year, month, 1);
    }

    public static Calendar getLastDayOfMonth(int year, int month) {
        return dayOf(year, month, getMaxDayOfMonth(year, month));
    }

    /** Number of days in the month (28 to 31). */
    public static int getMaxDayOfMonth(int year, int month) {
        return dayOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Weekday of the date, 0 for Sunday to 6 for Saturday. */
    public static int getWeekdayIndex(int year, int month, int day) {
        return dayOf(year, month, day).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** The date as yyyy-MM-dd, e.g. 2024-03-07. */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
