/*
 * Static helpers for local calendar arithmetic and formatting used by the timeline: day bounds,
 * parts of a timestamp and clock strings. Bounds come from Calendar in the default time zone.
 * startOfDay lands one second after midnight and endOfDay one second before the next midnight,
 * while the days-ago variants keep the current millisecond.
 */
package app.timeline;

import com.hdl.ruler.bean.TimeSlot;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtil;
import app.util.DateUtils;

public class TimeUtils {

    /**
     * Counts whole days from time2's day to time1's day, positive when time1 is later; rounding
     * absorbs 23- and 25-hour days at clock changes.
     */
    public static int daysBetween(long time1, long time2) {
        long start = startOfDay(time1);
        long end = startOfDay(time2);

        long days = Math.round((start - end) / (1000d * 3600 * 24));
        return (int) days;
    }

    public static long endOfDayDaysAgo(int number) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        // Calendar is lenient by default, so a day of month at or below zero rolls back into
        // earlier months.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - number);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The millisecond is not reset, so the result carries the current millisecond.
        return calendar.getTimeInMillis();
    }

    public static long startOfDayDaysAgo(int number) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - number);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String formatDate(long time) {
        SimpleDateFormat format = DateUtil.newFormatter("yyyy-MM-dd");
        return format.format(time);
    }

    public static String formatDateTime(long time) {
        SimpleDateFormat format = DateUtil.newFormatter("yyyy-MM-dd HH:mm:ss");
        return format.format(time);
    }

    public static int getHour(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private static SimpleDateFormat hourMinuteFormat = DateUtil.newFormatter("HH:mm");

    public static String formatMinutesAsClock(int totalMinutesOfDay) {
        // Adds 16 hours to the epoch and formats with the shared HH:mm formatter, so the printed
        // clock depends on that formatter's time zone; an input of 30 gives 59,400,000 ms.
        int time = 16 * (60 * 60 * 1000);
        time += totalMinutesOfDay * 60 * 1000;
        return hourMinuteFormat.format(time);
    }


    public static int getMillisecond(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);
        return calendar.get(Calendar.MILLISECOND);
    }

    public static int getMinute(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Sums only minute, second and millisecond, so the result is the position within the hour, 0
     * to 3,599,999; 10:05:30.250 gives 330,250.
     */
    public static int getMillisOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);

        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int millisecond = calendar.get(Calendar.MILLISECOND);

        int total = 0;
        total += minute * 60 * 1000;
        total += second * 1000;
        total += millisecond;
        return total;
    }

    public static int getSecond(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);
        return calendar.get(Calendar.SECOND);
    }

    public static String formatTime(long time) {
        SimpleDateFormat format = DateUtil.newFormatter("HH:mm:ss");
        return format.format(new Date(time));
    }


    /**
     * Multiplies by 10 and then reads the value as seconds: 360 gives 3,600 s, which is 60 minutes
     * and prints 01:00. Hours wrap past 24.
     */
    public static String formatTicks(int ticks) {
        int minutes = ticks * 10;
        int time = minutes / 60;
        int min = time % 60;
        int h = time / 60;
        if (h >= 24) {
            h = h % 24;
        }
        return String.format(Locale.CHINA, "%02d:%02d", h, min);
    }

    /**
     * Divides by 60 first, so the input is read as seconds: 3,900 gives 65 minutes and prints
     * 01:05.
     */
    public static String formatMinutes(int totalMinutesOfDay) {
        int time = totalMinutesOfDay / 60;
        int min = time % 60;
        int h = time / 60;
        if (h >= 24) {
            h = h % 24;
        }
        return String.format(Locale.CHINA, "%02d:%02d", h, min);
    }

    public static long endOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String formatTodayEnd(String format) {
        long endOfDay = endOfDay(System.currentTimeMillis());
        return DateUtils.formatDate(new Date(endOfDay), format);
    }

    /**
     * Parses with the given pattern, moves to 23:59:59 of that day and formats the result with the
     * same pattern.
     */
    public static String formatDayEnd(String startTime, String format) {
        long time = DateUtils.parseMillis(startTime, format);
        long endOfDay = endOfDay(time);
        return DateUtils.formatDate(new Date(endOfDay), format);
    }

    /**
     * Sets 00:00:01 and keeps the input's millisecond, so two calls on the same day can differ
     * below one second; callers that only format the date see the same day.
     */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 1);
        return calendar.getTimeInMillis();
    }

    public static String formatTodayStart(String format) {
        long startOfDay = startOfDay(System.currentTimeMillis());
        return DateUtils.formatDate(new Date(startOfDay), format);
    }

    public static String formatDayStart(String startTime, String format) {
        long time = DateUtils.parseMillis(startTime, format);
        long startOfDay = startOfDay(time);
        return DateUtils.formatDate(new Date(startOfDay), format);
    }


    /**
     * True when the alarm range lies inside the slot's millis bounds, with both ends inclusive.
     */
    public static boolean isWithinSlot(TimeSlot slot,long alarmStartTime, long alarmEndTime) {
        return !(alarmStartTime < slot.getStartTimeMillis() || alarmEndTime > slot.getEndTimeMillis());
    }

    /**
     * Both ends are inclusive.
     */
    public static boolean isInRange(long targetTime, long sectionStart, long sectionEnd) {
        return targetTime >= sectionStart && targetTime <= sectionEnd;
    }


}
