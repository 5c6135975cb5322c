/*
 * Converts between epoch milliseconds and text using a formatter that DateUtil builds from the
 * given pattern.
 */
package app.camera.support;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.DateUtil;

public class TimeFormatter {

    /**
     * time is milliseconds since the epoch.
     */
    public static String formatTime(String formatW,long time) {
        SimpleDateFormat dateFormat = DateUtil.newFormatter(formatW);
        Date date = new Date();
        date.setTime(time);
        return dateFormat.format(date);
    }


    public static long parseTime(String formatW,String time) {
        SimpleDateFormat dateFormat = DateUtil.newFormatter(formatW);
        // Stays -1 when parsing throws, so -1 is the failure result.
        long timeLong = -1l;
        try {
            Date parse = dateFormat.parse(time);
            timeLong = parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }
}
