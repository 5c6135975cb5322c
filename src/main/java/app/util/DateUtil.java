/*
 * Formats and parses dates with SimpleDateFormat in the China locale, and shifts instants by the
 * default time zone's offset. Every shift reads ZONE_OFFSET plus DST_OFFSET from a Calendar built
 * for the current moment. A shifted value therefore uses today's daylight-saving state, not that
 * of the instant being shifted. The local helpers add that offset, while currentServerDate,
 * toUtcMillis and formatUtc subtract it.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Returns an empty string for a null date instead of formatting; a new formatter is built on
     * every call, so no SimpleDateFormat instance is shared between calls.
     */
    public static String format3(Date value, String format) {
        String text = "";
        if (value != null) {
            SimpleDateFormat df = newFormatter(format);
            text = df.format(value);
        }
        return (text);
    }

    public static SimpleDateFormat newFormatter(String format) {
        return new SimpleDateFormat(format, Locale.CHINA);
    }

    /**
     * Any exception thrown while converting or formatting, such as one from an invalid pattern, is
     * printed and becomes an empty string.
     */
    public static String formatTimestamp(long millis, String format) {
        try {
            return format3(toLocalDate(millis), format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Date toLocalDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffSet = calendar.get(Calendar.DST_OFFSET);
        // With a zone offset of 28,800,000 ms and no DST, millis 1,000 becomes a Date holding
        // 28,801,000.
        Date date = new Date(millis + zoneOffSet + dstOffSet);
        return date;
    }

    public static Date parseLocalDate(String datetime, String DATETIME_PATTERN) {
        Calendar calendar = Calendar.getInstance();
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffSet = calendar.get(Calendar.DST_OFFSET);
        // parseTimeMillis reads the text as a time in the default zone; the current offset is then
        // added on top of that instant.
        Date date = new Date(parseTimeMillis(DATETIME_PATTERN, datetime) + zoneOffSet + dstOffSet);
        return date;
    }

    public static String reformatLocal(String datetime, String DATETIME_PATTERN) {
        // Parses with the pattern, shifts forward by the current offset and formats with the same
        // pattern, so the text comes back moved by that offset; in a +8 h zone, 10:00 under HH:mm
        // returns 18:00.
        return format3(parseLocalDate(datetime, DATETIME_PATTERN), DATETIME_PATTERN);
    }

    public static long parseTimeMillis(String pattern, String datetime) {
        Date date = parseDate(datetime, pattern);
        return date.getTime();
    }

    public static String formatNow(String format) {
        return format3(currentServerDate(), format);
    }

    public static Date currentServerDate() {
        Calendar calendar = Calendar.getInstance();
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffSet = calendar.get(Calendar.DST_OFFSET);
        // Moves the current time back by the offset; in a +8 h zone the result is eight hours
        // before now.
        calendar.add(Calendar.MILLISECOND, -(zoneOffSet + dstOffSet));
        return calendar.getTime();
    }

    public static long toUtcMillis(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffSet = calendar.get(Calendar.DST_OFFSET);
        // Subtracts, the reverse of the addition in toLocalDate, so
        // toUtcMillis(toLocalDate(t).getTime()) returns t as long as the offset does not change
        // between the two calls.
        return (timestamp - (zoneOffSet + dstOffSet));
    }

    public static String formatUtc(long timestamp, String format) {
        Calendar calendar = Calendar.getInstance();
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffSet = calendar.get(Calendar.DST_OFFSET);
        return format3(new Date(timestamp - (zoneOffSet + dstOffSet)), format);
    }

    public static String toLocalString(String datetime, String format) {
        Calendar calendar = Calendar.getInstance();
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffSet = calendar.get(Calendar.DST_OFFSET);
        // Gives the same result as reformatLocal, computed inline.
        return format3(new Date(parseTimeMillis(format, datetime) + zoneOffSet + dstOffSet), format);
    }


    public static int getTimezoneOffset() {
        Calendar calendar = Calendar.getInstance();
        // Raw zone offset in milliseconds; unlike the other methods it leaves out DST_OFFSET.
        int zoneOffSet = calendar.get(Calendar.ZONE_OFFSET);
        return zoneOffSet;
    }


    public static Date parseDate(String datetime, String DATETIME_PATTERN) {
        SimpleDateFormat df = newFormatter(DATETIME_PATTERN);
        try {
            // When the text does not match the pattern, the stack trace is printed and null is
            // returned.
            return df.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
