/*
 * Keeps a list of short alarm clips as timeline slots and tracks which eight-hour windows of a day
 * already have alarm data. Each day, counted from the result of DateFormatter.dayStart, is split
 * into three windows that start at 0, 8 and 16 hours. When a looked-up time falls in a window not
 * yet marked, the listener's onRangeNeeded is asked to fetch it. setAlarms fills slots from the
 * fetched alarms, marks the window of the first alarm and reports the list. seekTo and
 * playPrevious then pick a slot and pass its video URL to onPlayAlarm, while a seek that starts
 * playback clears both slots and coveredRanges.
 */
package app.timeline;

import com.hdl.ruler.bean.TimeSectionBean;
import com.hdl.ruler.bean.TimeSlot;
import com.sellalio.camera.bean.AlarmsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;
import app.util.TimeSlotComparator2;

public class AlarmSlotManager {
    private String logTag = PlaybackTimelineManager.class.getSimpleName();
    /**
     * Public and changed in place: setAlarms and seekTo clear it, so a caller holding this
     * reference sees those changes.
     */
    public List<TimeSlot> slots = new ArrayList<>();

    /**
     * Keys are "windowStart_windowEnd" in epoch milliseconds, for example day start plus 8 h
     * joined to day start plus 16 h. Only the presence of a key matters, because every stored
     * value is true.
     */
    private Map<String, Boolean> coveredRanges = new HashMap<>();
    /**
     * Index into slots of the clip last played; seekTo sets it and playPrevious steps it down.
     */
    private int currentIndex = 0;
    private SlotListener listener;

    public interface SlotListener {
        void onSlotsChanged(List<TimeSlot> slots);
        // 告知管理器需要加载某区间
        void onRangeNeeded(long time,long endTime);
        // 告知播放器播放某个地址
        void onPlayAlarm(AlarmsBean alarmFileBean);
    }
    public AlarmSlotManager(SlotListener listener) {
        this.listener = listener;
    }

    // 获取时间所在的区间
    public TimeSectionBean sectionOf(long timestamp) {
        // Both bounds come from DateFormatter's day start and day end for the same date; the
        // formatted strings are used only for logging.
        Date date = new Date(timestamp);
        long startTime = DateFormatter.dayStart(date, 0).getTime();
        long endTime = DateFormatter.dayEnd(date, 0).getTime();

        String pszStartTime = DateUtils.format(startTime, DateUtils.DEFAULT_PATTERN);
        String pszEndTime = DateUtils.format(endTime, DateUtils.DEFAULT_PATTERN);

        Logger.i(logTag,pszStartTime + " | " + pszEndTime);

        TimeSectionBean timeSectionBean = new TimeSectionBean();
        timeSectionBean.setStartTime(startTime);
        timeSectionBean.setEndTime(endTime);
        return timeSectionBean;
    }
    /**
     * Has a side effect: when the window containing timestamp is not yet in coveredRanges, it
     * calls listener.onRangeNeeded for that window before returning false. Example: at day start
     * plus 10 h the second window is checked, and if it is missing, onRangeNeeded(dayStart + 8 h,
     * dayStart + 16 h) fires.
     */
    public boolean isRangeCovered(long timestamp){
        Date date = new Date(timestamp);
        long startTime = DateFormatter.dayStart(date, 0).getTime();
        // Each window is 8 * 3600 * 1000 = 28,800,000 ms, three per day; the int products stay in
        // range (24 h is 86,400,000 ms) before the addition widens them to long.
        long startTime1 = startTime + 8 * 3600 * 1000;
        long startTime2 = startTime + 16 * 3600 * 1000;
        long startTime3 = startTime + 24 * 3600 * 1000;

        if (timestamp < startTime1 && coveredRanges.containsKey(String.valueOf(startTime) + "_" + String.valueOf(startTime1))) {
            return true;
        }
        if (timestamp > startTime1 && timestamp < startTime2 && coveredRanges.containsKey(String.valueOf(startTime1) + "_" + String.valueOf(startTime2))) {
            return true;
        }
        if (timestamp > startTime2 && timestamp < startTime3 && coveredRanges.containsKey(String.valueOf(startTime2) + "_" + String.valueOf(startTime3))) {
            return true;
        }

        if (timestamp < startTime1) {
            listener.onRangeNeeded(startTime,startTime1);
        }
        else if (timestamp > startTime1 && timestamp < startTime2) {
            listener.onRangeNeeded(startTime1, startTime2);
        }
        else if (timestamp > startTime2 && timestamp < startTime3) {
            listener.onRangeNeeded(startTime2,startTime3);
        }


        return false;
    }
    /**
     * Requests the window holding timestamp whether or not it is covered, and neither reads nor
     * updates coveredRanges; the four boundaries are formatted only for logging.
     */
    public void requestRanges(long timestamp){

        Date date = new Date(timestamp);
        long startTime = DateFormatter.dayStart(date, 0).getTime();
        long startTime1 = startTime + 8 * 3600 * 1000;
        long startTime2 = startTime + 16 * 3600 * 1000;
        long startTime3 = startTime + 24 * 3600 * 1000;

        String pszStartTime = DateUtils.format(startTime, DateUtils.DEFAULT_PATTERN);
        String pszStartTime1 = DateUtils.format(startTime1, DateUtils.DEFAULT_PATTERN);
        String pszStartTime2 = DateUtils.format(startTime2, DateUtils.DEFAULT_PATTERN);
        String pszStartTime3 = DateUtils.format(startTime3, DateUtils.DEFAULT_PATTERN);

        Logger.i(logTag,"startTime = " + pszStartTime);
        Logger.i(logTag,"startTime1 = " + pszStartTime1);
        Logger.i(logTag,"startTime2 = " + pszStartTime2);
        Logger.i(logTag,"startTime3 = " + pszStartTime3);

        if (timestamp < startTime1) {
            listener.onRangeNeeded(startTime,startTime1);
        }
        else if (timestamp > startTime1 && timestamp < startTime2) {
            listener.onRangeNeeded(startTime1, startTime2);
        }
        else if (timestamp > startTime2 && timestamp < startTime3) {
            listener.onRangeNeeded(startTime2,startTime3);
        }
    }


    /**
     * 上一个
     */
    public void playPrevious() {
        if (listener == null) return;
        // The index is decremented first, and nothing is played when the new value falls outside
        // slots.
        currentIndex--;
        if (slots.size() > currentIndex && currentIndex >= 0) {
            TimeSlot nextSlot = slots.get(currentIndex);
            if (nextSlot != null) {
                // Only the video URL is carried over into the AlarmsBean handed to onPlayAlarm.
                AlarmsBean alarmsBean = new AlarmsBean();
                alarmsBean.setVideoUrl(nextSlot.getVideoUrl());
                listener.onPlayAlarm(alarmsBean);
            }
        }

    }

    /**
     * alarms must be non-null. An empty list still clears slots and reports the empty list to the
     * listener, but leaves coveredRanges untouched.
     */
    public void setAlarms(List<AlarmsBean> alarms){
        slots.clear();
        if (alarms.size() == 0 ){
            if (listener != null){
                listener.onSlotsChanged(slots);
            }
            return;
        }
        // 8 小时 区域
        int i = 0;
        // Only the first alarm's start time decides which eight-hour window is marked covered,
        // whatever the times of the later alarms.
        long start = alarms.get(0).getVStartTime();
        Date date = new Date(start);
        long startTime = DateFormatter.dayStart(date, 0).getTime();
        long startTime1 = startTime + 8 * 3600 * 1000;
        long startTime2 = startTime + 16 * 3600 * 1000;
        long startTime3 = startTime + 24 * 3600 * 1000;

        if (start < startTime1) {
            coveredRanges.put(String.valueOf(startTime) + "_" + String.valueOf(startTime1), true);
        }
        else if (start > startTime1 && start < startTime2) {
            coveredRanges.put(String.valueOf(startTime1) + "_" + String.valueOf(startTime2), true);
        }
        else if (start > startTime2 && start < startTime3) {
            coveredRanges.put(String.valueOf(startTime2) + "_" + String.valueOf(startTime3), true);
        }
        // Holds the URL of the last accepted alarm, so a run of consecutive entries with the same
        // URL yields one slot; that URL is accepted again once a different one has come between.
        String url = "";
        for (AlarmsBean alarms1 : alarms) {
            if (alarms1.getVideoUrl() != null && !"".equals(alarms1.getVideoUrl()) && !url.equals(alarms1.getVideoUrl())) {
                // Only clips shorter than 20,000 ms become slots; for example, start 1,000 and end
                // 25,000 spans 24,000 ms and is skipped. url is updated only for accepted clips.
                if (alarms1.getVEndTime() - alarms1.getVStartTime() < 20000){
                    url = alarms1.getVideoUrl();

                    Date stime = new Date(alarms1.getVStartTime());
                    Date etime = new Date(alarms1.getVEndTime());

                    TimeSlot timeSlot = new TimeSlot();
                    timeSlot.setType(alarms1.getAlarmType());
                    timeSlot.setSubType(alarms1.getAlarmType());
                    // Number and index follow the order of acceptance and are assigned before the
                    // sort below, so afterwards they need not match list positions.
                    timeSlot.setNumber(i);
                    timeSlot.setIndex(i);
                    timeSlot.setVideoUrl(alarms1.getVideoUrl());
                    timeSlot.setEndTime(etime.getTime());
                    timeSlot.setStartTime(stime.getTime());
                    timeSlot.setCurrentDayStartTimeMillis(stime.getTime());
                    slots.add(timeSlot);
                    i++;
                }
            }
        }
        Collections.sort(slots, new TimeSlotComparator2());
        if (listener != null){
            listener.onSlotsChanged(slots);
        }
    }

    /**
     * 跳转 到time时间 ， 判断这个时间点
     *
     * @param time         时间戳 ，必须是毫秒级
     * @param isSeekPlayer true 为 跳转后播放的
     */
    public void seekTo(long time, boolean isSeekPlayer) {
        // When isSeekPlayer is true, all alarm state is reset and only the window holding time is
        // requested; this call plays nothing.
        Date date = new Date(time);
        long startKeyTime = DateFormatter.dayStart(date, 0).getTime();
        String pszStartTime = DateUtils.format(startKeyTime, DateUtils.DEFAULT_PATTERN);
        Logger.i(logTag,"startKeyTime = " + startKeyTime);
        if (isSeekPlayer) {
            // 清除所有报警视频
            coveredRanges.clear();
            slots.clear();
            requestRanges(time);// 获取当前时间要发送的 时间点
            return;
        }

        // A false result means isRangeCovered has already called onRangeNeeded for this window.
        if (!isRangeCovered(time)) return;

        // The scan runs from the highest index down and stops at the first slot that either
        // contains time or starts after it; the containment test runs first for each slot.
        for (int i = slots.size() - 1; i >= 0; i--) {
            TimeSlot slot = slots.get(i);
            long startTime = slot.getStartTime();
            long endTime = slot.getEndTime();

            // 刻线在视频段中间
            if (time >= startTime && time < endTime) {
                Logger.i(logTag,"== 刻线在视频段中间 ==");
                if (this.listener != null) {
                    currentIndex = i;
                    AlarmsBean alarmsBean = new AlarmsBean();
                    alarmsBean.setVideoUrl(slot.getVideoUrl());
                    this.listener.onPlayAlarm(alarmsBean);
                }

                return;
            }
            // 当前刻度在视频段前边
            if (startTime > time) {
                Logger.i(logTag,"==  当前刻度在视频段的前边,并且刻度线距离视频开始位置小于10分钟 ==");
                if (this.listener != null) {
                    currentIndex = i;
                    AlarmsBean alarmsBean = new AlarmsBean();
                    alarmsBean.setVideoUrl(slot.getVideoUrl());
                    this.listener.onPlayAlarm(alarmsBean);
                }

                return;
            }

        }
        // Reached when slots is empty or no slot contains or follows time; the window is requested
        // again even when it is marked covered.
        requestRanges(time);
    }
}
