/*
 * Caches and delivers the microSD-card recording timeline of one device channel per day.
 * searchAsync runs on a shared cached thread pool. A day already in the map is answered from its
 * cached JSON; otherwise MNJni.QueryMicroSDCardAlarms is called and its JSON is cached. Either way
 * the JSON becomes a list of TimeSlot objects passed to the single registered listener on the
 * worker thread. With searchBeforDay set, the previous calendar day is searched next, once.
 * setRecordJson feeds JSON obtained elsewhere into the same cache, and getHadRecordYmd lists the
 * cached days that hold records.
 */
package app.util;

import MNSDK.MNJni;

import android.text.TextUtils;

import app.timeline.TimeUtils;

import com.hdl.ruler.bean.LocalTimeCardObj;
import com.hdl.ruler.bean.TimeCardBean;
import com.hdl.ruler.bean.TimeSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalRecordManager {
    /**
     * The instance is created when InstanceHolder is first loaded, which the JVM does once and
     * thread-safely.
     */
    public static class InstanceHolder {
        private static LocalRecordManager instance = new LocalRecordManager();

        private InstanceHolder() {
        }

        public static LocalRecordManager getInstance() {
            return instance;
        }
    }

    public static LocalRecordManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private LocalRecordManager() {
    }

    private String logTag = LocalRecordManager.class.getSimpleName();


    /**
     * A single listener shared by every search; setListener replaces the earlier one, and with
     * none set a device reply is dropped before it is cached.
     */
    private LocalRecordListener listener;

    public void clearListener() {
        listener = null;
    }

    public interface LocalRecordListener {
        void OnFristLocalRecordBack(ArrayList<TimeSlot> arrayList, int channel, String ymd, boolean notRecord);

        void OnOtherLocalRecordBack(ArrayList<TimeSlot> arrayList, int channel, String ymd);

        void OnShowSearchRecordLoading();
    }

    /**
     * Returns at once; the query and every listener callback run on an executor thread, not the
     * caller's thread.
     */
    public void searchAsync(String devUUID, int channel, String startTmie, String endTime, boolean searchBeforDay) {
        executor.execute(() -> {
            queryMicroSdRecords(startTmie, endTime, channel, devUUID, searchBeforDay);
        });
    }

    /**
     * Raw record JSON keyed "uuid_yyyy-MM-dd_channel"; this class only adds entries, so once a day
     * is cached it is never queried from the device again.
     */
    private ConcurrentHashMap<String, String> hasLocalHistoryRecordsMap = new ConcurrentHashMap<String, String>();
    private ExecutorService executor = Executors.newCachedThreadPool();

    public void setListener(LocalRecordListener listener) {
        this.listener = listener;
    }

    public String getKeyAndTimeSlot(String devUUID, String ymd, int channel) {
        // Same key format as setKeyAndTimeSlot, e.g. device "abc", a day "yyyy-MM-dd" and channel
        // 1 give "abc_yyyy-MM-dd_1". Returns null when that day was never cached.
        String key = String.format(Locale.CHINA, "%s_%s_%d", devUUID, ymd, channel);
        String recordJson = null;
        if (hasLocalHistoryRecordsMap.containsKey(key)) {
            recordJson = hasLocalHistoryRecordsMap.get(key);
        }
        return recordJson;
    }

    public void setKeyAndTimeSlot(String devUUID, String ymd, int channel, String recordJson) {
        String key = String.format(Locale.CHINA, "%s_%s_%d", devUUID, ymd, channel);
        hasLocalHistoryRecordsMap.put(key, recordJson);
    }

    /**
     * True only for a non-empty string longer than 20 characters; getHadRecordYmd applies the same
     * length test.
     */
    public boolean isNotNullTimeSlot(String recordJson) {
        if (!TextUtils.isEmpty(recordJson)) {
            if (recordJson.length() > 20) {
                return true;
            }
        }
        return false;
    }

    /**
     * The calendar day before: "...-15" gives "...-14 00:00:01" to "...-14 23:59:59", and the 1st
     * of a month the last day of the month before. The new search passes false, so the chain stops
     * after one preceding day.
     */
    private void searchPrecedingDayAsy(String devUUID, int channel, String year_month_day) {
        Logger.info(logTag, "searchBeforDay(" + devUUID + " , " + channel + " " + year_month_day + ") ");
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(DateUtils.parse(year_month_day, "yyyy-MM-dd"));
        day.add(Calendar.DAY_OF_MONTH, -1);
        String before = DateUtils.format(day.getTimeInMillis(), "yyyy-MM-dd");
        searchAsync(devUUID, channel, before + " 00:00:01", before + " 23:59:59", false);
    }

    private void queryMicroSdRecords(String startTime, String endTime, int channel, String devUUID, boolean searchBeforDay) {
        try {
            Logger.info(logTag, startTime + " - " + endTime);
            // Only the day part of startTime, the text before the first space, keys the cache, so
            // a cache hit returns that day's whole cached JSON whatever range was asked for.
            String ymd = startTime.split(" ")[0];
            String timeSlot = getKeyAndTimeSlot(devUUID, ymd, channel);
            // Cache hit: deliver without querying the device; notRecord is false here even when
            // the cached JSON lists no records.
            if (timeSlot != null) {
                if (listener != null) {
                    ArrayList<TimeSlot> alTimesSlot = convertToTimeSlots(timeSlot);
                    Logger.info(logTag, "卡录像 searchFullDay OnFristLocalRecordBack 0 currentSlot.size() = " + alTimesSlot.size());
                    listener.OnFristLocalRecordBack(alTimesSlot, channel, ymd, false);
                }
                if (searchBeforDay) {
                    searchPrecedingDayAsy(devUUID, channel, ymd);
                }
                return;
            } else {
                // Loading is signalled only for a first-level search that misses the cache, not
                // for the chained preceding-day search.
                if (listener != null && searchBeforDay) {
                    listener.OnShowSearchRecordLoading();
                }
            }

            Logger.info(logTag, "QueryMicroSDCardAlarms 开始查询Tf卡录像 ==> " + DateUtils.now());
            String recordJson2 = MNJni.QueryMicroSDCardAlarms(devUUID, channel, 0, 0, startTime, endTime);
            Logger.info(logTag, "QueryMicroSDCardAlarms endTime ==> " + DateUtils.now());

            setTimeSlotAccordingJson(devUUID, ymd, channel, recordJson2, searchBeforDay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTimeSlotAccordingJson(String devUUID, String ymd, int channel, String recordJson, boolean searchBeforDay) {
        if (listener == null) {
            return;
        }

        // Non-null JSON is cached even when it holds no records, so that day is not queried again;
        // a null reply is not cached and is reported with notRecord true.
        if (recordJson != null) {
            //缓存key为各个通道下的时间列表
            Logger.info(logTag, "--- setKeyAndTimeSlot --- " + devUUID + "_" + ymd + "_" + channel);
            setKeyAndTimeSlot(devUUID, ymd, channel, recordJson);
            ArrayList<TimeSlot> alTimesSlot = convertToTimeSlots(recordJson);
            Logger.info(logTag, "卡录像 setKeyAndTimeSlot()  size ==> " + alTimesSlot.size());
            listener.OnFristLocalRecordBack(alTimesSlot, channel, ymd, false);
        } else {
            ArrayList<TimeSlot> alTimesSlot = new ArrayList<>();
            Logger.info(logTag, "卡录像 setKeyAndTimeSlot() TimeSlot is null：");
            listener.OnFristLocalRecordBack(alTimesSlot, channel, ymd, true);
        }

        // The callback for this day has already run, so the listener hears about the requested day
        // before the preceding one.
        if (searchBeforDay) {
            searchPrecedingDayAsy(devUUID, channel, ymd);
        }
    }

    /**
     * Turns card JSON into TimeSlot objects, walking entries in input order and pruning overlaps
     * against the last kept entry, then sorting only at the end. A null bean or a found count of 0
     * gives an empty list.
     */
    public ArrayList<TimeSlot> convertToTimeSlots(String timeCardJson) {
        ArrayList<TimeSlot> timeSlots = new ArrayList<>();
        TimeCardBean userCopy = LocalTimeCardObj.stringToTimeCardBean(timeCardJson);
        if (userCopy == null || userCopy.getFound() == 0) {
            Logger.info(logTag, "covertTimeSlots userCopy is null");
        } else {
            List<TimeCardBean.InfoBean> currentDayInfos = userCopy.getInfo();
            TimeCardBean.InfoBean previousInfo = null;
            String currentStartTime;
            String currentEndTime;
            int d;
            int subType;
            long previousEndTimeLong;
            long previousStartTimeLong;
            long currentStartTimeLong;
            long currentEndTimeLong;

            for (TimeCardBean.InfoBean info : currentDayInfos) {
                currentStartTime = info.getStarttime();
                currentEndTime = info.getEndtime();
                d = info.getVideotype();
                subType = info.getSubtype();

                // skip entries with a missing or non-increasing time range
                if (null != currentStartTime && null != currentEndTime && !currentStartTime.equals(currentEndTime) && currentEndTime.compareTo(currentStartTime) > 0) {

                    currentStartTimeLong = DateUtils.parseToMillis(currentStartTime, DateUtils.DATE_TIME_PATTERN);
                    currentEndTimeLong = DateUtils.parseToMillis(currentEndTime, DateUtils.DATE_TIME_PATTERN);
                    // A range longer than 86400000 ms, one day, is dropped and also breaks the
                    // overlap chain.
                    if ((currentEndTimeLong - currentStartTimeLong) > 86400000) {
                        Logger.info(logTag, "covertTimeSlots  previousInfo = null 11 ");
                        previousInfo = null;
                        continue;
                    }
                    if (previousInfo != null) {
                        previousStartTimeLong = DateUtils.parseToMillis(previousInfo.getStarttime(), DateUtils.DATE_TIME_PATTERN);
                        previousEndTimeLong = DateUtils.parseToMillis(previousInfo.getEndtime(), DateUtils.DATE_TIME_PATTERN);

                        // Entirely inside the previous kept range: dropped, and previousInfo is
                        // cleared so the next entry is not compared with it.
                        if (previousStartTimeLong <= currentStartTimeLong && previousEndTimeLong >= currentEndTimeLong) {//包含
                            previousInfo = null;
                            continue;
                        }
                        // Partial overlap trims the start: previous 10:00-10:05 and current
                        // 10:03-10:08 give a slot of 10:05-10:08. An entry starting after the
                        // previous end, or ending no later than it, keeps its own start.
                        if (previousEndTimeLong < currentStartTimeLong || previousEndTimeLong >= currentEndTimeLong) {//离散
                        } else {
                            currentStartTimeLong = previousEndTimeLong;
                        }
                    }
                    TimeSlot currentSlot = new TimeSlot();
                    currentSlot.setType(d);
                    currentSlot.setSubType(subType);
                    currentSlot.setEndTime(currentEndTimeLong);
                    currentSlot.setStartTime(currentStartTimeLong);
                    currentSlot.setCurrentDayStartTimeMillis(TimeUtils.startOfDay(currentStartTimeLong));

                    timeSlots.add(currentSlot);
                    // The raw entry, not the trimmed slot, is what the next entry is compared
                    // with.
                    previousInfo = info;
                } else {
                    Logger.info(logTag, "covertTimeSlots  previousInfo = null 22 ");
                    previousInfo = null;
                }
            }
            if (timeSlots.size() > 0) {
                //时间戳排序要放在插入结束排序
                Collections.sort(timeSlots, new TimeSlotComparator());
            }
        }

        return timeSlots;
    }

    /**
     * Entry point for JSON fetched outside searchAsync. It caches the JSON like a query result and
     * uses isFile to choose the callback: OnFristLocalRecordBack when true, OnOtherLocalRecordBack
     * otherwise. Unlike the search path, it never starts a preceding-day search.
     */
    public void setRecordJson(String devUUID, String ymd, int channel, String recordJson, boolean isFile) {
        if (listener == null) {
            return;
        }

        if (recordJson != null) {
            //缓存key为各个通道下的时间列表
            Logger.info(logTag, "--- setRecordJson --- " + devUUID + "_" + ymd + "_" + channel);
            setKeyAndTimeSlot(devUUID, ymd, channel, recordJson);
            ArrayList<TimeSlot> alTimesSlot = convertToTimeSlots(recordJson);
            Logger.info(logTag, "卡录像 setRecordJson()  size ==> " + alTimesSlot.size());
            if (isFile) {
                listener.OnFristLocalRecordBack(alTimesSlot, channel, ymd, false);
            } else {
                listener.OnOtherLocalRecordBack(alTimesSlot, channel, ymd);
            }
        } else {
            Logger.info(logTag, "卡录像 setRecordJson() TimeSlot is null：");
            // A null JSON is reported, as an empty list with notRecord true, only when isFile is
            // set; otherwise no callback runs.
            if (isFile) {
                ArrayList<TimeSlot> alTimesSlot = new ArrayList<>();
                listener.OnFristLocalRecordBack(alTimesSlot, channel, ymd, true);
            }
        }
    }

    /**
     * Keys are matched by substring containment of devUUID, then split on '_' into device, day and
     * channel. A day counts when its cached JSON passes the same 20-character test as
     * isNotNullTimeSlot and its channel part equals channel as text. The map removes duplicate
     * days, and the returned order is unspecified.
     */
    public ArrayList<String> getHadRecordYmd(String devUUID, int channel) {
        Map<String, String> hadLRecordYmd = new HashMap<String, String>();
        for (String key : hasLocalHistoryRecordsMap.keySet()) {
            Logger.info(logTag, "getHadRecordYmd key : " + key);
            if (key.contains(devUUID)) {
                String recordJson = hasLocalHistoryRecordsMap.get(key);
                if (!TextUtils.isEmpty(recordJson)) {
                    if (recordJson.length() > 20) {//卡录像有数据
                        String devUUUID = key.split("_")[0];
                        String ymd = key.split("_")[1];
                        String channelString = key.split("_")[2];

                        if (String.valueOf(channel).equals(channelString)) {
                            Logger.info(logTag, "getHadRecordYmd : " + ymd);
                            hadLRecordYmd.put(ymd, ymd);
                        }
                    }
                }
            }
        }
        return new ArrayList<>(hadLRecordYmd.keySet());
    }
}
