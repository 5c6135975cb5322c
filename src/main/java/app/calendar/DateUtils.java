/*
 * Gregorian calendar arithmetic on plain year, month and day numbers, plus helpers that read the
 * current clock and format dates as strings. dayOfYear sums daysInMonth over the earlier months,
 * and weekOf feeds that count into a weekday formula that the today helpers reuse. listTimeSteps
 * walks a Calendar from a start date to an end date, and the thirty-day helpers build string and
 * Date lists that end today.
 */
package app.calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.DateFormatFactory;
import app.util.Logger;

public class DateUtils {

    /**
     * Gregorian rule: 1900 is not leap because it is divisible by 100 but not by 400, while 2000
     * is leap.
     */
    public static boolean isLeapYear(int year) {
        return ((year%4 == 0)&&(year%100 !=0)) || year%400==0;
    }


    /**
     * Months are 1-based, and any value outside 1..12, including 0, yields 0 days.
     */
    public static int daysInMonth(int year, int month) {
        int days;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 2:
                days = isLeapYear(year) ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            default:
                days = 0;
        }
        return days;
    }

   /**
    * 判断此日期在此年中是第几天
    */
    public static int dayOfYear(int year, int month, int day) {
      int dayCount = 0;
      // Starting at i = 0 is harmless because month 0 contributes 0, so this sums months
      // 1..month-1; for 5 March 2024 it gives 31 + 29 + 5 = 65. The day is not checked against the
      // month length.
      for (int i = 0; i <= month - 1; i++) {
        dayCount += daysInMonth(year, i);
      }
      dayCount += day;
      return dayCount;
    }

    public  static int weekOf(int year, int month, int day) {
        int passDay = dayOfYear(year, month, day);
        String s = year+"-"+month+"-"+day+",passDay="+passDay;
        int y = year -1;
        // Counts days from a fixed epoch, adding the leap days before this year; 0 means Sunday.
        // For 1 January 2024, y = 2023 and 2023 + 505 - 20 + 5 + 1 = 2514, and 2514 % 7 = 1, a
        // Monday.
        int week = (y+y/4-y/100+y/400+passDay)%7;
        return week;
    }


    public static int getDayOfMonth(){
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return day;
    }

    public static int getMonthOfYear() {
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH is 0-based, so adding 1 matches the 1..12 months used by daysInMonth and
        // weekOf.
        return month+1;
    }

    public static int getTodayWeekday() {

        return weekOf(getCurrentYear(), getMonthOfYear(), getDayOfMonth());
    }

    public static int getCurrentYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return year;
    }

    public static List<String> getLastThirtyDays() {
        List<String> dateList = new ArrayList<String>();
        final SimpleDateFormat dateFormat = DateFormatFactory.getFormatter("yyyy-MM-dd");

        Date today = new Date();
        // Counts down from 29 to 0, so the 30 entries run oldest first and end with today. Each
        // pass starts a fresh Calendar from the same today, so the offsets do not accumulate.
        for(int days = 29; days > -1; days--){
            Calendar cal = Calendar.getInstance();
            cal.setTime(today);
            cal.add(Calendar.DAY_OF_MONTH, -days);
            dateList.add(dateFormat.format(cal.getTime()));
        }
        return dateList;
    }

    public static String getCurrentTime() {
        final SimpleDateFormat dateFormat = DateFormatFactory.getFormatter("HH:mm:ss");
        return dateFormat.format(new Date());
    }

    /**
     	* 从开始时间按单位逐步推进到结束时间，返回各时间点的毫秒值
     	* @param unit 单位: "H" 小时, "D" 天, "M" 月, "N" 秒
     	* @param start  开始时间
     	* @param end 结束时间
     	* @return  时间戳列表
     */
    public static List<Long> listTimeSteps(String unit, Date start, Date end) throws Exception {
        List<Long> timeStamps = new ArrayList<Long>();

        Calendar stamp1 = Calendar.getInstance();
        stamp1.setTime(start);
        Calendar stamp2 = Calendar.getInstance();
        stamp2.setTime(end);

        // The start is always the first element. If end is not after start, the loop never runs
        // and the list holds just the start, and even an unknown unit does not throw.
        timeStamps.add(stamp1.getTime().getTime());
        while (stamp2.after(stamp1)) {
            switch (unit) {
                case "H":
                    stamp1.add(Calendar.HOUR, 1);
                    break;
                case "D":
                    stamp1.add(Calendar.DAY_OF_YEAR, 1);
                    break;
                case "M":
                    stamp1.add(Calendar.MONTH, 1);
                    break;
                case "N":
                    stamp1.add(Calendar.SECOND, 1);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported unit: " + unit);
            }

            // The last step is clamped to end: from 10:00 to 12:30 in hours this gives 10:00,
            // 11:00, 12:00 and 12:30.
            if (stamp2.after(stamp1))
                timeStamps.add(stamp1.getTime().getTime());
            else
                timeStamps.add(stamp2.getTime().getTime());

        }

        return timeStamps;
    }


    public static List<String> getWeekdayNames(List<Date> dates){
        List<String> weeks = new ArrayList<String>();
        final SimpleDateFormat dateFormat = DateFormatFactory.getFormatter("EEEE");
        for(int i = 0; i < dates.size(); i++) {
            weeks.add(dateFormat.format(dates.get(i)));
        }
        return weeks;
    }

    public static List<Date> getLastThirtyDates() {
        List<Date> dateList = new ArrayList<Date>();
        List<String> dates = getLastThirtyDays();
        for(int i = 0; i < dates.size(); i++) {
            Logger.i("qoww", dates.get(i));
            // Each yyyy-MM-dd string is logged and then parsed by app.util.DateUtils, a separate
            // class with the same simple name.
            dateList.add(app.util.DateUtils.parseDate(dates.get(i)));
        }

        return dateList;
    }

    public static String getTodayDate() {
        final SimpleDateFormat dateFormat = DateFormatFactory.getFormatter("yyyy/MM/dd");
        return dateFormat.format(new Date());
    }

    public static String getNowDateTime() {
        final SimpleDateFormat dateFormat = DateFormatFactory.getFormatter("yyyy/MM/dd HH:mm:ss");
        return dateFormat.format(new Date());
    }


}
