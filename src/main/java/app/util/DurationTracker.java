/*
 * Turns a set of recording plans into lookup tables for a schedule view. setPlanData stores the
 * plan data, clears both tables and runs splitPlan on each plan. splitPlan adds the plan's seconds
 * to a per-day total and calls markHourRange, which cuts the time span into per-hour minute ranges
 * that addMinuteSetting accumulates under date-hour keys. Callers then read the tables through
 * getDayTime and getHourBean, while getRemainingTime works from the stored plan data directly. All
 * state lives in concurrent maps on one shared singleton, and the tables and counters reflect only
 * the last setPlanData call.
 */
package app.util;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.torrarex.DurationHoursBean;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;
import com.sellalio.camera.bean.torrarex.SettedMinuteBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.timeline.TimeUtils;

public class DurationTracker {
    private String tag = getClass().getSimpleName();

    // 保存每天的总时长，key -> 2020-1-1
    private ConcurrentHashMap<String, Long> dayTimes = new ConcurrentHashMap<>();

    /**
     * Minute coverage per hour, keyed year-month-day-hour without zero padding as built by
     * formatHourKey, e.g. 2020-1-1-9; each value holds the summed minute count and the list of
     * ranges added.
     */
    private ConcurrentHashMap<String, DurationHoursBean> hourBeans = new ConcurrentHashMap<>();

    // 可用时长
    private long availableDuration;

    /**
     * Copied from the plan data's wait_record_num by setPlanData and only read back through
     * getWaitRecordNum.
     */
    private long waitRecordNum;

    /**
     * Last plan data passed to setPlanData; getRemainingTime reads its plans and available
     * duration, so setPlanData must have been called with a non-null bean before that method runs.
     */
    private DurationPlansBean.DataBean planData;

    private ConcurrentHashMap<String, Boolean> enabledKeys = new ConcurrentHashMap<>();

    /**
     * Adds the seconds to the day's running total or starts one, so two plans on 2020-1-1 of 600
     * and 300 seconds give 900.
     */
    private void addDayTime(String day, long duration) {
        Logger.info(tag, "addDaysTimes(" + day + ")  -> " + duration);
        if (dayTimes.containsKey(day)) {
            long oldValue = dayTimes.get(day);
            dayTimes.put(day, oldValue + duration);
        } else {
            dayTimes.put(day, duration);
        }
    }

    /**
     * Private so that the only instance is the one created by SingletonHolder.
     */
    private DurationTracker() {
    }

    /**
     * The instance is created when this holder class is first initialized, which the JVM does on
     * first access through getInstance, and class initialization runs once even when several
     * threads call it.
     */
    public static class SingletonHolder {
        private static DurationTracker instance = new DurationTracker();

        private SingletonHolder() {
        }

        public static DurationTracker getInstance() {
            return instance;
        }
    }

    /**
     * 获取单例引用
     */
    public static DurationTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Converts seconds into a localized day, hour and minute string, rounding any partial minute
     * up.
     */
    public static String formatDuration(Long seconds) {
        String reString = "0" + BaseApplication.getInstance().getString(R.string.tv_time_minute);
        
        // The Long argument is unboxed here, so a null argument throws NullPointerException.
        long tmpTime = seconds;
        if (tmpTime > 0) {
            int day = (int) (tmpTime / (3600 * 24));
            int hour = (int) ((tmpTime - day * 3600 * 24) / 3600);
            int minute = (int) ((tmpTime - day * 24 * 3600 - hour * 60 * 60) / 60);
            int second = (int) (tmpTime % 60);
            // A leftover second rounds the minute up, and the two checks below carry the overflow:
            // 3599 s is 59 min 59 s, which rounds to 60 min and then carries to 1 hour 0 minutes.
            if (second >= 1) {
                minute++;
            }
            if (minute >= 60) {
                minute -= 60;
                hour += 1;
            }
            if (hour >= 24) {
                hour -= 24;
                day += 1;
            }
            // Only the largest non-zero unit and the units below it are shown; zero or negative
            // input keeps the "0" minute string built first.
            if (day > 0) {
                reString = String.valueOf(day) + BaseApplication.getInstance().getString(R.string.tv_time_day);
                reString += String.valueOf(hour) + BaseApplication.getInstance().getString(R.string.tv_time_hour);
                reString += String.valueOf(minute) + BaseApplication.getInstance().getString(R.string.tv_time_minute);
            } else if (hour > 0) {
                reString = String.valueOf(hour) + BaseApplication.getInstance().getString(R.string.tv_time_hour);
                reString += String.valueOf(minute) + BaseApplication.getInstance().getString(R.string.tv_time_minute);
            } else {
                reString = String.valueOf(minute) + BaseApplication.getInstance().getString(R.string.tv_time_minute);
            }
            return reString;
        } else {
            return reString;
        }
    }

    /**
     * Timestamps are in milliseconds, and the formatDay keys decide whether the plan crosses
     * midnight in the default time zone.
     */
    private void splitPlan(DurationPlansBean.DataBean.PlansBean planBean) {
        String startKey = formatDay(planBean.getStart_time());
        String endKey = formatDay(planBean.getEnd_time());

        if (startKey.equals(endKey)) {
            Logger.info(tag, "|====================== \u6ca1\u6709\u8de8\u5929 =======================");
            // 没有跨天
            addDayTime(startKey, (long) planBean.getRecord_duration());
            markHourRange(planBean.getStart_time(), planBean.getEnd_time(), 0);
            Logger.info(tag, "=====================================================|");
        } else {
            Logger.info(tag, "|-------------------------\u8de8\u5929------------------------" + startKey + " , " + endKey);
            long endTimeOfStart = TimeUtils.endOfDay(planBean.getStart_time());
            Logger.info(tag, DateUtils.formatDateTime(endTimeOfStart));
            // This is the seconds from the start time to the value TimeUtils.endOfDay returns,
            // plus one second. If that value is 23:59:59.000 and the plan starts at 23:00:00.000,
            // the result is (3599000 + 1000) / 1000 = 3600.
            addDayTime(startKey, (endTimeOfStart - planBean.getStart_time() + 1000L) / 1000L);
            // Direction 1 makes the last hour of this segment count through minute 60.
            markHourRange(planBean.getStart_time(), endTimeOfStart, 1);

            long startTimeOfEnd = TimeUtils.startOfDay(planBean.getEnd_time());
            // Measured from the start of the end day; startOfDay is 00:00:01, so its second is
            // added back.
            addDayTime(endKey, (planBean.getEnd_time() - startTimeOfEnd + 1000L) / 1000L);
            // Direction -1 makes the first hour of this segment count from minute 0.
            markHourRange(startTimeOfEnd, planBean.getEnd_time(), -1);
            Logger.info(tag, "----------------------------------------------------|");
        }
    }

    /**
     * @param direction 方向，1表示向下处理到24时，-1表示向上处理到0时，0表示不跨天。
     */
    public void markHourRange(long startTime, long endTime, int direction) {
        // Ranges are start_minute..end_minute within an hour, with 60 meaning through the end of
        // the hour; the direction argument only matters on the cross-hour path.
        String startHourKey = formatHourKey(startTime);
        String endHourKey = formatHourKey(endTime);

        int ymdh_start_hour = getHourOfDay(startTime);
        int ymdh_end_hour = getHourOfDay(endTime);
        int start_minute = getMinuteOfHour(startTime);
        int end_minute = getMinuteOfHour(endTime);
        int end_second = getSecondOfMinute(endTime);

        // 同一小时内
        if (startHourKey.equals(endHourKey)) {
            SettedMinuteBean settedMinuteBean = new SettedMinuteBean();
            settedMinuteBean.setStart_minute(start_minute);
            // An end with leftover seconds counts its partial minute, so 10:05:00 to 10:20:30
            // records 5..21, which is 16 minutes; end_minute is at most 59 here, so only the
            // seconds decide.
            if (end_second > 0 && end_minute <= 59) {
                settedMinuteBean.setEnd_minute(end_minute + 1);
            } else {
                settedMinuteBean.setEnd_minute(end_minute);
            }
            addMinuteSetting(startHourKey, settedMinuteBean);
        } else {// 跨小时
            Logger.info(tag, "\u5938\u5c0f\u65f6 => " + startHourKey + " - " + endHourKey + "  ymdh_start_hour => " + ymdh_start_hour + " , ymdh_end_hour => " + ymdh_end_hour + "  start_minute => " + start_minute + " , end_minute => " + end_minute + " , end_second => " + end_second);
            // The loop walks clock hours of a single date, which holds because splitPlan splits
            // plans at midnight, and each key reuses the start date. With direction 0, the span
            // 10:50:00 to 12:10:15 gives 10 the range 50..60, 11 the range 0..60 and 12 the range
            // 0..11.
            int index = 1;
            // Counts the hours touched; index runs from 1, so index 1 is the first hour and index
            // spac_hours is the last.
            int spac_hours = ymdh_end_hour - ymdh_start_hour + 1;
            for (int i = ymdh_start_hour; i <= ymdh_end_hour; i++) {
                String ymdhKey = formatDay(startTime) + "-" + i;
                Logger.info(tag, "\u5938\u5c0f\u65f6 ymdh_Key => " + ymdhKey + " , " + index + " | " + start_minute + " - " + end_minute + " , end_second => " + end_second);
                if (index == 1) {
                    if (direction == -1) {
                        start_minute = 0;
                    }
                    SettedMinuteBean settedMinuteBean = new SettedMinuteBean();
                    settedMinuteBean.setStart_minute(start_minute);
                    settedMinuteBean.setEnd_minute(60);
                    addMinuteSetting(ymdhKey, settedMinuteBean);
                } else if (index == spac_hours) {
                    Logger.info(tag, " (index == spac_hours)  ymdh_Key => " + ymdhKey + " ,  spac_hours ==> " + spac_hours + " , start_minute = " + start_minute + " , end_minute = " + end_minute + " , end_second = " + end_second);
                    if (direction == 1) {
                        end_minute = 60;
                    }
                    SettedMinuteBean settedMinuteBean = new SettedMinuteBean();
                    settedMinuteBean.setStart_minute(0);
                    // After direction 1 sets end_minute to 60, this check fails, so the last hour
                    // stays 0..60.
                    if (end_second > 0 && end_minute <= 59) {
                        settedMinuteBean.setEnd_minute(end_minute + 1);
                    } else {
                        settedMinuteBean.setEnd_minute(end_minute);
                    }
                    addMinuteSetting(ymdhKey, settedMinuteBean);
                } else {
                    SettedMinuteBean settedMinuteBean = new SettedMinuteBean();
                    settedMinuteBean.setStart_minute(0);
                    settedMinuteBean.setEnd_minute(60);
                    addMinuteSetting(ymdhKey, settedMinuteBean);
                }
                index++;
            }
        }
    }

    /**
     * Adds end minus start to the hour's remain_minutes, so 20 existing minutes plus a 5..21 range
     * gives 36. Ranges are summed as given, without merging overlaps, and a range starting at 59
     * with a smaller end adds only its end value.
     */
    public void addMinuteSetting(String ymdhKey, SettedMinuteBean settedMinuteBean) {
        if (hourBeans.containsKey(ymdhKey)) {
            DurationHoursBean oldValue = hourBeans.get(ymdhKey);
            int remain_minutes = oldValue.getRemain_minutes();
            if (settedMinuteBean.getEnd_minute() < settedMinuteBean.getStart_minute() && settedMinuteBean.getStart_minute() == 59) {
                remain_minutes += settedMinuteBean.getEnd_minute();
            } else {
                remain_minutes += (settedMinuteBean.getEnd_minute() - settedMinuteBean.getStart_minute());
            }

            oldValue.setRemain_minutes(remain_minutes);

            ArrayList<SettedMinuteBean> setted_minutes = oldValue.getSetted_minutes();
            // A stored bean may have no list, so one is created before appending.
            if (setted_minutes == null) {
                setted_minutes = new ArrayList<>();
            }
            setted_minutes.add(settedMinuteBean);
            oldValue.setSetted_minutes(setted_minutes);

            hourBeans.put(ymdhKey, oldValue);
        } else {
            DurationHoursBean tempHourBean = new DurationHoursBean();
            int remain_minutes = 0;
            if (settedMinuteBean.getEnd_minute() < settedMinuteBean.getStart_minute() && settedMinuteBean.getStart_minute() == 59) {
                remain_minutes += settedMinuteBean.getEnd_minute();
            } else {
                remain_minutes += (settedMinuteBean.getEnd_minute() - settedMinuteBean.getStart_minute());
            }
            tempHourBean.setRemain_minutes(remain_minutes);
            ArrayList<SettedMinuteBean> setted_minutes = new ArrayList<>();
            setted_minutes.add(settedMinuteBean);
            tempHourBean.setSetted_minutes(setted_minutes);
            hourBeans.put(ymdhKey, tempHourBean);
        }
    }

    public long getAvailableDuration() {
        return availableDuration;
    }

    /**
     * Keys follow formatDay, e.g. 2020-1-1; a day with no plan time returns 0.
     */
    public long getDayTime(String ymdKey) {
        if (dayTimes.containsKey(ymdKey)) {
            return dayTimes.get(ymdKey);
        } else {
            return 0L;
        }
    }

    /**
     * Finds the smallest gap in milliseconds from currentTime to any plan starting at or after it;
     * -1 means none was found, since every real gap is at least 0.
     */
    public long getRemainingTime(long currentTime) {
        if (planData.getPlans() != null) {
            List<DurationPlansBean.DataBean.PlansBean> allPlans = planData.getPlans();
            long minus = -1L;
            for (DurationPlansBean.DataBean.PlansBean plansBean : allPlans) {
                Logger.info(tag, "currentTime => " + DateUtils.formatDateTime(currentTime) + " , start_time() => " + plansBean.getStart_time());
                if (currentTime <= plansBean.getStart_time()) {
                    if (minus == -1) {
                        minus = plansBean.getStart_time() - currentTime;
                    } else {
                        long newMinus = plansBean.getStart_time() - currentTime;
                        if (newMinus < minus) {
                            minus = newMinus;
                        }
                    }
                }
            }
            long remain;
            // A positive gap is returned in seconds: at 10:00 with plans at 10:30 and 11:00 the
            // result is 1800. With no upcoming plan the plan data's available_duration is used,
            // and a plan starting exactly now gives 0.
            if (minus > 0) {
                remain = minus / 1000;
            } else if (minus == -1) {
                remain = (long) planData.getAvailable_duration();
            } else {
                remain = minus;
            }
            return remain;
        }
        // A plan list of null yields 0.
        return 0L;
    }

    /**
     * Returns null for an hour with no recorded minutes; each lookup is logged as JSON.
     */
    public DurationHoursBean getHourBean(String ymdhKey) {
        DurationHoursBean tempHourBean = hourBeans.get(ymdhKey);
        Logger.json(tag, new Gson().toJson(tempHourBean), "getMinutesByYmdhKey(" + ymdhKey + ")");
        return tempHourBean;
    }

    /**
     * Date key in the default time zone with unpadded month and day, e.g. 2020-1-1; markHourRange
     * appends -hour to it to build the same keys as formatHourKey.
     */
    public String formatDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        return year + "-" + month + "-" + day;
    }

    public int getHourOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        return hour;
    }

    /**
     * Same date format followed by the 0-23 hour, e.g. 2020-1-1-9.
     */
    public String formatHourKey(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        return year + "-" + month + "-" + day + "-" + hour;
    }

    public int getMinuteOfHour(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        int minute = calendar.get(Calendar.MINUTE);

        return minute;
    }

    public int getSecondOfMinute(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        int second = calendar.get(Calendar.SECOND);

        return second;
    }

    public long getWaitRecordNum() {
        return waitRecordNum;
    }

    /**
     * Rebuilds both tables from scratch on every call, so plans from an earlier call never linger.
     * With a null bean the tables stay empty, and availableDuration and waitRecordNum keep their
     * earlier values.
     */
    public void setPlanData(DurationPlansBean.DataBean bean) {
        this.planData = bean;
        dayTimes.clear();
        hourBeans.clear();
        if (bean != null) {
            this.availableDuration = (long) bean.getAvailable_duration();
            this.waitRecordNum = (long) bean.getWait_record_num();
            if (bean.getPlans() != null) {
                for (DurationPlansBean.DataBean.PlansBean planBean : bean.getPlans()) {
                    splitPlan(planBean);
                }
            }
        }

        Logger.json(tag, new Gson().toJson(dayTimes), "Ymd");
        Logger.json(tag, new Gson().toJson(hourBeans), "Ymd-h");
    }
}
