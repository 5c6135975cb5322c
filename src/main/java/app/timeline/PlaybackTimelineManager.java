/*
 * Turns recordings and alarm clips into one sorted playlist of TimeSlot entries and drives
 * playback through PlaybackListener. buildTimeline filters and converts the inputs, sorts and
 * numbers the slots, caches them as JSON under their most common day and reports them with
 * onSlotsLoaded. The load methods set the play mode and refill timeSlots from that cache, falling
 * back to playAt, which requests a search while the list is empty. The play and step methods
 * choose a slot, remember its position in currentIndex and hand an AlarmsBean to playAlarm.
 */
package app.timeline;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hdl.ruler.bean.CloudCacheBean;
import com.hdl.ruler.bean.TimeSectionBean;
import com.hdl.ruler.bean.TimeSlot;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.Record24Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;
import app.util.RecordStartTimeComparator;
import app.util.TimeSlotComparator2;

public class PlaybackTimelineManager {

    private String tag = PlaybackTimelineManager.class.getSimpleName();
    private PlaybackListener listener;
    /**
     * Maps a yyyy-MM-dd day string from TimeUtils.formatDate to the Gson JSON of a CloudCacheBean;
     * cacheSlots writes it, getCachedSlots reads it and only release clears it.
     */
    private Map<String, String> cloudCache = new HashMap<>();
    /**
     * Maps the date part of record start strings to the sorted records buildTimeline accepted; a
     * later build with the same dominant day replaces the list.
     */
    private Map<String, List<Record24Bean>> recordsByDay = new HashMap<>();
    /**
     * Alarm beans from the last buildTimeline, including ones made from recordings; cleared at the
     * start of each build.
     */
    private List<AlarmsBean> alarms = new ArrayList<>();
    /**
     * Set to -1 by loadDayDescending, 0 by playNearest and 1 by loadDaySlots; playAt sends any
     * value other than -1 or 0 to its play-last branch.
     */
    private int mode = 0;  //-1：降序；0-最近，最近的一片； 1-升序
    public List<TimeSlot> timeSlots = new ArrayList<>(); //播放列表
    /**
     * Index of the last chosen slot; stepBack moves from it, and it can go negative.
     */
    private int currentIndex = 0;

    public PlaybackTimelineManager(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list under its dominant day, so a later load for that day restores it without a
     * search. The JSON is read back with fastjson in parseCloudCache, so CloudCacheBean must
     * round-trip through both libraries.
     */
    public void cacheSlots(List<TimeSlot> timeSlots) {
        CloudCacheBean bean = new CloudCacheBean();
        bean.setSize(timeSlots.size());
        bean.setTimeSlots(timeSlots);
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        String day = findDominantSlotDay(timeSlots);
        cloudCache.put(day, s);
    }


    /**
     * Votes on the day the first eleven records start on, using the text before the first space.
     * The first record's day is counted against every other day lumped together, and date2 ends up
     * as the last differing day seen; ties keep the first day. Example: A, B, B, B gives 1 against
     * 3 and returns B, while A, B, C gives 1 against 2 and returns C. An empty list returns an
     * empty string.
     */
    private String findDominantStartDate(List<Record24Bean> beans) {
        int startDate1 = 0;
        String date1 = "";
        int startDate2 = 0;
        String date2 = "";
        String result = "";
        for (Record24Bean b : beans) {
            if (TextUtils.isEmpty(date1)) {
                startDate1++;
                date1 = b.getStartTime().split(" ")[0];
            } else {
                String date = b.getStartTime().split(" ")[0];
                if (date.equals(date1)) {
                    startDate1++;
                } else {
                    startDate2++;
                    date2 = date;
                }
            }
            if (startDate1 + startDate2 > 10)
                break;
        }

        if (startDate2 > startDate1) {
            result = date2;
        } else
            result = date1;
        return result;
    }

    /**
     * Same vote as findDominantStartDate, but each day comes from the slot's start millis
     * formatted as yyyy-MM-dd, matching the keys loadDaySlots and loadDayDescending look up.
     */
    private String findDominantSlotDay(List<TimeSlot> slots) {
        int day1 = 0;
        String date1 = "";
        int day2 = 0;
        String date2 = "";
        String result = "";
        for (TimeSlot slot : slots) {
            if (TextUtils.isEmpty(date1)) {
                day1++;
                date1 = TimeUtils.formatDate(TimeUtils.startOfDay(slot.getStartTime()));
            } else {
                String date = TimeUtils.formatDate(TimeUtils.startOfDay(slot.getStartTime()));
                if (date.equals(date1)) {
                    day1++;
                } else {
                    day2++;
                    date2 = date;
                }
            }
            if (day1 + day2 > 10)
                break;
        }

        if (day2 > day1) {
            result = date2;
        } else
            result = date1;
        return result;
    }

    /**
     * Recording slots pass the record URL and local time strings, so playback can begin at
     * playTime inside the slot. Clip slots pass the video URL, their own start and end millis and
     * their types, and ignore playTime. listener must be non-null here; every caller checks it
     * first.
     */
    private void playSlot(long playTime, TimeSlot slot) {
        AlarmsBean alarmsBean = new AlarmsBean();
        if (slot.isIs24Record()) {
            alarmsBean.setRecordUrl(slot.getVideoUrl());
            alarmsBean.setvStartLocalTime(DateUtils.formatMillis(playTime, DateUtils.DATE_TIME_PATTERN));
            alarmsBean.setvEndLocalTime(DateUtils.formatMillis(slot.getEndTime(), DateUtils.DATE_TIME_PATTERN));
        } else {
            alarmsBean.setVideoUrl(slot.getVideoUrl());
            alarmsBean.setVStartTime(slot.getStartTime());
            alarmsBean.setVEndTime(slot.getEndTime());
            alarmsBean.setAlarmType(slot.getType());
            alarmsBean.setSubAlarmType(slot.getSubType());
        }
        alarmsBean.setDeviceSn(slot.getSn());
        listener.playAlarm(alarmsBean);

    }

    /**
     * With an empty playlist there is nothing to choose, so the listener is asked to search the
     * bounds from buildDaySection; otherwise mode picks the slot.
     */
    public void playAt(long startKeyTime) {
        Logger.i(tag, "==== cardPlayOrSearch startKeyTime ====");
        if (timeSlots.size() == 0) {
            timeSlots.clear();
            TimeSectionBean dayTimeSectionBean = buildDaySection(startKeyTime);
            long startTime = dayTimeSectionBean.getStartTime();
            long endTime = dayTimeSectionBean.getEndTime();
            listener.requestSearch(startTime, endTime);
        } else {
            if (mode == -1) { //-1：降序；0-最近，最近的一片； 1-升序
                TimeSlot slot = timeSlots.get(0);
                if (null != listener) {
                    currentIndex = 0;
                    playSlot(slot.getStartTime(), slot);
                }
            } else if (mode == 0) {//-1：降序；0-最近，最近的一片； 1-升序
                //找到最近得开始时间和结束时间
                for (int i = timeSlots.size() - 1; i >= 0; i--) {
                    TimeSlot slot = timeSlots.get(i);
                    long alarmStartTime = slot.getStartTime();
                    long alarmEndTime = slot.getEndTime();
                    // Scanning from the end, the first slot that contains the time is played from
                    // that exact time; otherwise the first slot met that starts after it is played
                    // from its own start. If neither happens, nothing plays and currentIndex is
                    // unchanged.
                    if (startKeyTime >= alarmStartTime && startKeyTime < alarmEndTime) {
                        if (null != listener) {
                            currentIndex = i;
                            playSlot(startKeyTime, slot);
                        }
                        break;
                    } else if (alarmStartTime > startKeyTime) { //告警得开始时间在上次结束时间之后
                        if (null != listener) {
                            currentIndex = i;
                            playSlot(alarmStartTime, slot);
                        }
                        break;
                    }
                }

            } else {
                // Mode 1 from loadDaySlots, or any other value, plays the last slot from its
                // start.
                TimeSlot lastSlot = timeSlots.get(timeSlots.size() - 1);
                if (null != listener && null != lastSlot) {
                    currentIndex = timeSlots.size() - 1;
                    playSlot(lastSlot.getStartTime(), lastSlot);
                }
            }
        }
    }

    /**
     * Afterwards the methods that check listener return without playing; timeSlots and alarms keep
     * their contents.
     */
    public void release() {
        cloudCache.clear();
        recordsByDay.clear();
        listener = null;
    }

    public List<Record24Bean> getRecordsByDay(String day) {
        return recordsByDay.containsKey(day) ? recordsByDay.get(day) : null;
    }

    /**
     * Returns the bounds DateFormatter gives for this timestamp with argument 0 and logs them as
     * formatted times; playAt passes them to requestSearch.
     */
    public TimeSectionBean buildDaySection(long startKeyTime) {
        Date date = new Date(startKeyTime);
        Date startDate = DateFormatter.getPeriodStart(date, 0);
        long startTime = startDate.getTime();
        Date endDate = DateFormatter.getPeriodEnd(date, 0);
        long endTime = endDate.getTime();

        String s = DateUtils.formatMillis(startTime, DateUtils.DATE_TIME_PATTERN);
        String e = DateUtils.formatMillis(endTime, DateUtils.DATE_TIME_PATTERN);
        Logger.i(tag, s + " | " + e);
        TimeSectionBean b = new TimeSectionBean();
        b.setStartTime(startTime);
        b.setEndTime(endTime);
        return b;
    }

    /**
     * Returns null when the day was never cached, the JSON fails to parse or the stored size is
     * zero; otherwise it returns the slots in their stored order.
     */
    public List<TimeSlot> getCachedSlots(String day) {

        if (cloudCache.containsKey(day)) {
            CloudCacheBean cacheBean = parseCloudCache(cloudCache.get(day));
            if (null != cacheBean && cacheBean.getSize() != 0) {
                List<TimeSlot> timeSlots = cacheBean.getTimeSlots();
                return timeSlots;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    /**
     * Plays, from its start, the slot before the one containing timeShaftTime. Scanning from the
     * end, a containing slot at index i selects i - 1, while a slot met first that starts after
     * the time is played itself. Example: a time inside index 2 plays index 1; a time inside index
     * 0 sets currentIndex to -1 and reports the boundary, as does finding no match. Exceptions are
     * printed and swallowed.
     */
    public void playPrevious(long timeShaftTime) {
        if (null == listener)
            return;
        TimeSlot playSlot = null;
        try {
            if (null == timeSlots || timeSlots.size() == 0) {
                listener.onBoundaryReached();
                return;
            }
            //找到最近得开始时间和结束时间
            for (int i = timeSlots.size() - 1; i >= 0; i--) {
                TimeSlot slot = timeSlots.get(i);
                long alarmStartTime = slot.getStartTime();
                long alarmEndTime = slot.getEndTime();
                if (timeShaftTime >= alarmStartTime && timeShaftTime < alarmEndTime) {
                    currentIndex = i - 1;
                    if (currentIndex >= 0) {
                        playSlot = timeSlots.get(currentIndex);
                    }
                    break;
                } else if (alarmStartTime > timeShaftTime) { //告警得开始时间在上次结束时间之后
                    currentIndex = i;
                    playSlot = slot;
                    break;
                }
            }
            if (null == playSlot) {
                listener.onBoundaryReached();
            } else {
                playSlot(playSlot.getStartTime(), playSlot);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decrements currentIndex even when out of range, so repeated calls past the front keep
     * lowering it and each one reports the boundary.
     */
    public void stepBack() {
        if (null == listener)
            return;
        currentIndex--;
        if (timeSlots.size() > currentIndex && currentIndex >= 0) {
            TimeSlot slot = timeSlots.get(currentIndex);
            if (null != slot)
                playSlot(slot.getStartTime(), slot);
        } else {
            listener.onBoundaryReached();
        }
    }

    /**
     * An empty playlist plays nothing and, unlike stepBack, reports no boundary.
     */
    public void playFirst() {
        if (null == listener) {
            return;
        }
        currentIndex = 0;
        if (timeSlots.size() > currentIndex && currentIndex >= 0) {
            TimeSlot slot = timeSlots.get(currentIndex);
            if (null != slot)
                playSlot(slot.getStartTime(), slot);
        }
    }

    /**
     * Receives slot lists after a build or cache load, the bean to play, the end of the list
     * during a step, and a search range when no slots are loaded.
     */
    public interface PlaybackListener {
        void onSlotsLoaded(List<TimeSlot> timeSlots);

        void playAlarm(AlarmsBean alarmsBean);

        void onBoundaryReached();

        void requestSearch(long startTimeMillis, long endTimeMillis);
    }

    /**
     * Ascending-mode load of the day that contains time. Cached slots are reported; on a cache
     * miss the list stays empty, so playAt takes its search branch. The local list shadows the
     * field, which is therefore written through this.
     */
    public void loadDaySlots(long time) {
        mode = 1;
        timeSlots.clear();
        long startTime = TimeUtils.startOfDay(time);
        String day = TimeUtils.formatDate(startTime);
        List<TimeSlot> timeSlots = getCachedSlots(day);
        if (null != timeSlots) {
            this.timeSlots.addAll(timeSlots);
        }
        Collections.sort(this.timeSlots, new TimeSlotComparator2());
        if (null != this.listener) {
            if (this.timeSlots.size() > 0) {
                this.listener.onSlotsLoaded(this.timeSlots);
            } else {
                playAt(time);
            }
        }

    }

    /**
     * Rebuilds timeSlots and alarms from one search result: valid recordings and alarms become
     * slots, accepted recordings are filed under their dominant day, and the sorted, numbered list
     * is cached and reported. recordsByDay and cloudCache only receive entries here and are never
     * cleared.
     */
    public void buildTimeline(List<AlarmsBean> alarmList, List<Record24Bean> records, String deviceSn) {
        timeSlots.clear();
        alarms.clear();
        List<Record24Bean> currentDayRecord24s = new ArrayList<>();
        //一天无视频
        if ((null == alarmList || alarmList.size() == 0)
                && (null == records || records.size() == 0)) {
            // The cleared list is reported and nothing is cached, so slots cached by earlier
            // builds stay.
            if (null != listener) {
                listener.onSlotsLoaded(timeSlots);
            }
            return;
        }

        //构建日志结构
        if (records == null) {
        } else {
            for (int i = 0; i < records.size(); i++) {
                Record24Bean bean = records.get(i);
                String videoUrl = bean.getVideoUrl();

                // A record without a URL yields no slot, no alarm and no recordsByDay entry.
                if (TextUtils.isEmpty(videoUrl)) {
                    continue;
                }

                String startDay = bean.getStartTime().split(" ")[0];
                String endDay = bean.getEndTime().split(" ")[0];
                String sTime = bean.getStartTime();
                String eTime = bean.getEndTime();
                long vStartTime = DateUtils.parseMillis(bean.getStartTime(), DateUtils.DATE_TIME_PATTERN);
                long vEndTime = DateUtils.parseMillis(bean.getEndTime(), DateUtils.DATE_TIME_PATTERN);
                long diff = vEndTime - vStartTime;
                // Rejects spans over 86,400,000 ms (24 hours) and spans that end before they
                // start; exactly 24 hours passes.
                if (diff > 24 * 60 * 60 * 1000 || vStartTime > vEndTime) {
                    continue;
                }
                currentDayRecord24s.add(bean);
                long startKeyTime = TimeUtils.startOfDay(vStartTime);

                //跨天处理
                if (!startDay.equals(endDay)) {
                    // Only the records at index 0 and at the last index of the input list are
                    // clipped, counting skipped entries, so a record spanning midnight in the
                    // middle keeps its full span. The first is cut at 23:59:59 of its start day
                    // and keyed by its own start; the last begins at 00:00:01 of its end day and
                    // is keyed by its original end. A one-record list takes the first branch.
                    if (i == 0) {
                        vEndTime = TimeUtils.endOfDay(vStartTime);
                        eTime = TimeUtils.formatDayEnd(bean.getStartTime(), DateUtils.DATE_TIME_PATTERN);
                        startKeyTime = vStartTime;
                    } else if (i == records.size() - 1) {
                        vStartTime = TimeUtils.startOfDay(vEndTime);
                        sTime = TimeUtils.formatDayStart(bean.getEndTime(), DateUtils.DATE_TIME_PATTERN);
                        startKeyTime = vEndTime;
                    }
                }

                AlarmsBean alarm = new AlarmsBean();
                alarm.setDeviceSn(deviceSn);
                alarm.setChannelNo(bean.getChannelNo());
                alarm.setRecordUrl(bean.getVideoUrl());

                alarm.setVStartTime(vStartTime);
                alarm.setVEndTime(vEndTime);

                alarm.setvStartLocalTime(sTime);
                alarm.setvEndLocalTime(eTime);

                this.alarms.add(alarm);


                TimeSlot slot = new TimeSlot();
                // Type -1 marks slots built from recordings, 666 marks alarms that carry a record
                // URL.
                slot.setType(-1);
                slot.setSn(deviceSn);
                slot.setIs24Record(true);
                slot.setVideoUrl(bean.getVideoUrl());
                slot.setStartTime(vStartTime);
                slot.setEndTime(vEndTime);
                slot.setCurrentDayStartTimeMillis(startKeyTime);
                this.timeSlots.add(slot);


            }

        }

        //构建报警结构
        if (alarmList != null) {
            for (AlarmsBean alarmsBean : alarmList) {
                // These alarms are timed from their local time strings and are played as
                // recordings. If either string is empty, the alarm is dropped without falling
                // through to the video URL branch.
                if (!TextUtils.isEmpty(alarmsBean.getRecordUrl())) {
                    if (!TextUtils.isEmpty(alarmsBean.getvStartLocalTime())
                            && !TextUtils.isEmpty(alarmsBean.getvEndLocalTime())) {
                        long vStartTime = DateUtils.parseMillis(alarmsBean.getvStartLocalTime(), DateUtils.DATE_TIME_PATTERN);
                        long vEndTime = DateUtils.parseMillis(alarmsBean.getvEndLocalTime(), DateUtils.DATE_TIME_PATTERN);
                        long diff = vEndTime - vStartTime;
                        if (diff > 24 * 60 * 60 * 1000 || vStartTime > vEndTime) {
                            continue;
                        }
                        this.alarms.add(alarmsBean);
                        TimeSlot timeSlot = new TimeSlot();
                        timeSlot.setId(alarmsBean.getAlarmId());
                        timeSlot.setSn(alarmsBean.getDeviceSn());
                        timeSlot.setType(666);
                        timeSlot.setSubType(alarmsBean.getAlarmType());
                        timeSlot.setIs24Record(true);
                        timeSlot.setVideoUrl(alarmsBean.getRecordUrl());
                        timeSlot.setStartTime(vStartTime);
                        timeSlot.setEndTime(vEndTime);
                        timeSlot.setCurrentDayStartTimeMillis(TimeUtils.startOfDay(vStartTime));
                        this.timeSlots.add(timeSlot);
                    }

                } else if (!TextUtils.isEmpty(alarmsBean.getVideoUrl())) {
                    // Clip alarms use their stored millis directly and keep their alarm type as
                    // the slot type.
                    long diff = alarmsBean.getVEndTime() - alarmsBean.getVStartTime();
                    if (diff > 24 * 60 * 60 * 1000 || alarmsBean.getVStartTime() > alarmsBean.getVEndTime()) {
                        continue;
                    }
                    TimeSlot timeSlot = new TimeSlot();
                    timeSlot.setId(alarmsBean.getAlarmId());
                    timeSlot.setSn(alarmsBean.getDeviceSn());
                    timeSlot.setType(alarmsBean.getAlarmType());
                    timeSlot.setSubType(alarmsBean.getAlarmType());
                    timeSlot.setIs24Record(false);
                    timeSlot.setVideoUrl(alarmsBean.getVideoUrl());
                    timeSlot.setStartTime(alarmsBean.getVStartTime());
                    timeSlot.setEndTime(alarmsBean.getVEndTime());
                    timeSlot.setCurrentDayStartTimeMillis(TimeUtils.startOfDay(alarmsBean.getVStartTime()));
                    this.alarms.add(alarmsBean);
                    this.timeSlots.add(timeSlot);
                }
            }
        }

        //缓存日志列表
        if (currentDayRecord24s.size() > 0) {
            // Sorted before the vote, so the eleven records counted are the first in comparator
            // order.
            Collections.sort(currentDayRecord24s, new RecordStartTimeComparator());
            String dominant = findDominantStartDate(currentDayRecord24s);
            this.recordsByDay.put(dominant, currentDayRecord24s);
        }


        //排序这段时间所有播放列表
        Collections.sort(this.timeSlots, new TimeSlotComparator2());
        // Each number equals the slot's index in the sorted list.
        for (int i = 0; i < timeSlots.size(); i++) {
            TimeSlot slot = timeSlots.get(i);
            slot.setNumber(i);
        }

        // An empty result after filtering is not cached, which leaves any earlier cache entry for
        // that day in place.
        if (timeSlots.size() != 0) {
            cacheSlots(timeSlots);
        }
        if (null != listener) {
            listener.onSlotsLoaded(timeSlots);
        }
    }

    public void playNearest(long timeShaftTime) {
        mode = 0;
        playAt(timeShaftTime);
    }


    /**
     * Same as loadDaySlots but sets mode -1, so later playAt calls on a loaded list play index 0.
     */
    public void loadDayDescending(long timeShaftTime) {
        mode = -1;
        timeSlots.clear();
        long startTime = TimeUtils.startOfDay(timeShaftTime);
        String day = TimeUtils.formatDate(startTime);
        List<TimeSlot> timeSlots = getCachedSlots(day);
        if (null != timeSlots) {
            this.timeSlots.addAll(timeSlots);
        }
        Collections.sort(this.timeSlots, new TimeSlotComparator2());
        if (null != this.listener) {
            if (this.timeSlots.size() > 0) {
                this.listener.onSlotsLoaded(this.timeSlots);
            } else {
                playAt(timeShaftTime);
            }
        }
    }


    /**
     * Any parse failure, or a result that is not a JSON structure (the failed cast is caught),
     * returns null, the same as null or empty input.
     */
    public CloudCacheBean parseCloudCache(String res) {
        CloudCacheBean bean = null;
        if (res == null || "".equals(res))
            return bean;
        try {
            JSON dataJson = (JSON) JSON.parse(res);
            bean = JSON.toJavaObject(dataJson, CloudCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

}
