/*
 * Holds one device's cloud-storage state and turns its alarm events and 24-hour recordings into
 * TimeSlots for a timeline. The constructor rejects devices that lack permission or ability;
 * otherwise it starts a validity check, and onSuccCloudVality maps the package reply to a
 * CloudStoreState and calls requestRecords. That fires the alarm query and the recording query
 * together. Each callback marks its own state finished, and once cloud, alarm and record states
 * are all finished, buildTimeSlots merges the results, numbers them, caches them as JSON per day
 * and reports through onStoreState. loadDay, setChangedTime, playFirst and playNextVideo then work
 * on the shared timeSlots list and currentIndex, handing chosen slots to onPlayAlarm.
 */
package app.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hdl.ruler.bean.CloudCacheBean;
import com.hdl.ruler.bean.TimeSectionBean;
import com.hdl.ruler.bean.TimeSlot;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmListAllBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.CloudValityBean;
import com.sellalio.camera.bean.Record24AlarmBean;
import com.sellalio.camera.bean.Record24Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ability.DeviceAbilityChecker;
import app.api3.Alarm24hRecordHelper;
import app.api3.AlarmListHelper2;
import app.api3.CloudValidityHelper;
import app.callback3.AlarmListCallback;
import app.callback3.CloudValidityCallback;
import app.callback3.Record24AlarmCallback;
import app.camera.support.AuthorityFlags;
import app.timeline.TimeUtils;

public class CloudStoreManager implements AlarmListCallback, Record24AlarmCallback, CloudValidityCallback {
    private String tag = CloudStoreManager.class.getSimpleName();
    private DevicesBean device;
    private CloudStoreListener listener;

    private CloudAskState cloudState;   //是否已去询问过？
    private CloudAskState alarmsState;  //是否已去请求过告警事件？
    private CloudAskState recordsState;  //是否已去请求过24小时录像事件？

    private List<AlarmsBean> alarms = new ArrayList<>();    //告警消息
    private List<Record24Bean> records24 = new ArrayList<>();   //录像消息，包含录像时间段视频

    /**
     * AlarmsBean view of everything on the timeline, with recordings converted too; rebuilt by
     * buildTimeSlots, refilled by loadFromCache, and returned as this same list by getAlarms.
     */
    private List<AlarmsBean> alarmsCache = new ArrayList<>();

    private List<TimeSlot> timeSlots = new ArrayList<>();   //所有事件组成的时间轴时间段

    private long rangeStart;    //一次有效的拉取记录的时间段，开始时间
    private long rangeEnd;      //一次有效的拉取记录的时间段，结束时间

    public ArrayList<AlarmTypeBean> alarmTypes = new ArrayList<>(); //请求事件的告警类型，不需要指定传null

    private CloudValidityHelper alarmsRequester; // 检查云是否可用的请求接口实例
    private AlarmListHelper2 recordsRequester;     //拉取告警事件的请求对象
    private Alarm24hRecordHelper recordsRequester24;     //拉取录像事件的请求对象

    /**
     * Keyed by the dominant date from mostCommonDate, filled only in buildTimeSlots and read by
     * playSlot through getRecordsByDate; a later build for the same day replaces the list.
     */
    private Map<String, List<Record24Bean>> recordsByDate = new HashMap<>();        //按天保存录像记录
    /**
     * Values are Gson JSON of a CloudCacheBean keyed by mostCommonSlotDate; loadDay looks them up
     * with a key built the same way.
     */
    private Map<String, String> cacheByDate = new HashMap<>();        //按天保存时间轴缓存

    /**
     * The constructor sets only NoPermission or Not_Support here; every other device stays at Err
     * until a validity reply arrives.
     */
    private CloudStoreState storeState = CloudStoreState.Cloud_Store_State_Err; //云存储的状态
    /**
     * Index into timeSlots of the slot last handed to playSlot; playNextVideo does nothing while
     * it is 0.
     */
    private int currentIndex = 0;       //当前播放的视频的index

    /**
     * Reported to the listener through onStoreState; buildTimeSlots and loadDay report Using as
     * NoData when there is nothing to show.
     */
    public enum CloudStoreState {
        Cloud_Store_State_Ready,        // 已就绪
        Cloud_Store_State_NoPermission, // 没有权限看，账号无权限
        Cloud_Store_State_Not_Support,  // 机型不支持云存储
        Cloud_Store_State_NoReceived,      // 未接收，已请求成功，但图像未接收
        Cloud_Store_State_Image,        // 套餐只能加载图片
        Cloud_Store_State_Using,        // 正在使用
        Cloud_Store_State_Expired,      // 已过期
        Cloud_Store_State_NoData,       //有使用权限，也能接收，但是没有录像
        Cloud_Store_State_Err,          // 接口错误
    }

    /**
     * While the alarm or record state is Ask_Ready, setChangedTime and playNextVideo report a day
     * range through onRange instead of choosing a slot.
     */
    public enum CloudAskState {
        CloudState_Ask_Ready,
        CloudState_Asking,
        CloudState_Ask_Err,
        CloudState_Ask_Finished
    }

    /**
     * buildTimeSlots and loadDay pass the manager's own timeSlots list to onStoreState, so it
     * changes on the next build or day load.
     */
    public interface CloudStoreListener {
        void onStoreState(List<TimeSlot> slots, CloudStoreState state);

        void onRange(long startTime, long endTime);

        void onNoVideo(String msg);

        void onPlayAlarm(AlarmsBean alarmBean, List<Record24Bean> records, String startDay);
    }

    /**
     * dev must not be null. Authority 0 or a cloud-alarm authority counts as permitted. A
     * permitted device is still Not_Support when cloud event storage is off, or when it is 4G and
     * AppConfig.supportFlag is false.
     */
    public CloudStoreManager(DevicesBean dev, CloudStoreListener listener) {
        cloudState = CloudAskState.CloudState_Ask_Ready;
        alarmsState = CloudAskState.CloudState_Ask_Ready;
        recordsState = CloudAskState.CloudState_Ask_Ready;

        device = dev;
        alarmsRequester = new CloudValidityHelper(this);
        recordsRequester = new AlarmListHelper2(this);
        recordsRequester24 = new Alarm24hRecordHelper(this);
        this.listener = listener;

        //检查设备权限，是否有云存储查看权限
        if (device.getAuthority() == 0 || AuthorityFlags.hasCloudAlarmAuth(device.getAuthority())) {
            //机型是否支持云存储
            if (!DeviceAbilityChecker.isCloudEventStorageEnabled(dev) || (!AppConfig.supportFlag && DeviceAbilityChecker.isFourgEnabled(dev))) {
                storeState = CloudStoreState.Cloud_Store_State_Not_Support;
            }
        } else {
            storeState = CloudStoreState.Cloud_Store_State_NoPermission;
        }

        // Both rejection states are final: loadCloudState tests storeState before anything else
        // and only repeats this callback, and the listener is called here, inside the constructor.
        if (storeState == CloudStoreState.Cloud_Store_State_NoPermission || storeState == CloudStoreState.Cloud_Store_State_Not_Support) {
            //无权限或无能力直接回调状态给外围
            cloudState = CloudAskState.CloudState_Ask_Finished;

            if (this.listener != null) {
                this.listener.onStoreState(new ArrayList<TimeSlot>(), storeState);
            }

        } else {

            //有权限，去检测云接口是否可用
            cloudState = CloudAskState.CloudState_Asking;
            // The reply comes back on onSuccCloudVality or onErrorCloudVality, and records are
            // requested only from the success path.
            alarmsRequester.checkCloudValidity(this.device.getId());
        }
    }

    /**
     * The first date seen is counted in firstCount. Every other date is counted together in
     * otherCount, and endDate keeps the last of them. At most 11 records are read, and a tie goes to
     * the first date. Example: A,A,B,B,B gives firstCount=2, otherCount=3, so B is returned. An
     * empty list returns "".
     */
    private String mostCommonDate(List<Record24Bean> list) {
        String firstDate = "";
        String endDate = "";
        int firstCount = 0;
        int otherCount = 0;
        int limit = 10;
        for (Record24Bean record : list) {
            if (TextUtils.isEmpty(firstDate)) {
                firstCount++;
                firstDate = record.getStartTime().split(" ")[0];
            } else {
                String theDate = record.getStartTime().split(" ")[0];
                if (theDate.equals(firstDate)) {
                    firstCount++;
                } else {
                    otherCount++;
                    endDate = theDate;
                }
            }
            if (firstCount + otherCount > limit) {
                break;
            }
        }
        String date = otherCount > firstCount ? endDate : firstDate;
        return date;
    }

    /**
     * Returns null for an unknown day; the key must be the date text before the first space of a
     * recording start time, as mostCommonDate produces.
     */
    public List<Record24Bean> getRecordsByDate(String date) {
        if (!recordsByDate.containsKey(date)) {
            return null;
        }

        return recordsByDate.get(date);
    }

    /**
     * 查看当前时间段的云存储数据，入参为当前时间轴开始和结束时间
     * 播放时间轴内的 告警视频， 瞬时图（ImageUrl动图），24小时录像
     * @param startTime 这个时间轴段的开始时间
     * @param endTime   结束时间
     * @param types     告警类型 null 不筛选类型
     * @param force     false 已查询过云存储状态时不再重复查询  true 重新查询云存储状态
     */
    public void loadCloudState(long startTime, long endTime, ArrayList<AlarmTypeBean> types, boolean force) {
        // The range is stored before any check, so a validity reply still pending uses this newer
        // range when it calls requestRecords.
        this.rangeStart = startTime;
        this.rangeEnd = endTime;
        // The type filter is replaced on every call; null or empty types leave alarmTypes empty,
        // and that empty list is passed as the filter.
        this.alarmTypes.clear();
        if (types != null && types.size() != 0) {
            this.alarmTypes.addAll(types);
        }

        //首先确认有权限或有能力接收图像
        if (storeState == CloudStoreState.Cloud_Store_State_NoPermission || storeState == CloudStoreState.Cloud_Store_State_Not_Support) {
            //无权限或无能力直接回调状态给外围
            if (this.listener != null) {
                this.listener.onStoreState(new ArrayList<TimeSlot>(), storeState);
            }
        } else {
            // force resets the ask state so the validity check is sent again even after an earlier
            // success.
            if (force) {
                cloudState = CloudAskState.CloudState_Ask_Ready;
            }
            // After a finished check, records are fetched at once with the new range; while a
            // check is still Asking nothing is sent, because its reply will request records.
            if (cloudState == CloudAskState.CloudState_Ask_Finished) {
                requestRecords();
            } else if (cloudState == CloudAskState.CloudState_Ask_Ready || cloudState == CloudAskState.CloudState_Ask_Err) {
                //有权限，去检测云接口是否可用
                cloudState = CloudAskState.CloudState_Asking;
                alarmsRequester.checkCloudValidity(device.getId());
            }
        }
    }

    /**
     * Dates come back in HashMap iteration order, which is unspecified; the map only removes
     * duplicate keys.
     */
    public ArrayList<String> getLargeCacheKeys() {
        //返回缓存内容长度超过80的日期
        Map<String, String> map = new HashMap<>();
        for (String key : cacheByDate.keySet()) {
            String value = cacheByDate.get(key);
            if(!TextUtils.isEmpty(value)){
                if(value.length()>80){
                    map.put(key, key);
                }
            }
        }
        return new ArrayList<>(map.keySet());
    }

    /**
     * Both states go back to Ready so buildTimeSlots waits for both replies; whichever callback
     * arrives second triggers the build.
     */
    private void requestRecords() {             //请求告警事件和24小时录像
        alarms.clear();
        records24.clear();   //清空上一次请求的数据
        alarmsState = CloudAskState.CloudState_Ask_Ready;       //请求告警事件
        recordsState = CloudAskState.CloudState_Ask_Ready;      //请求24小时录像事件
        // Queries this device's serial over rangeStart..rangeEnd with the current alarmTypes
        // filter.
        recordsRequester.queryAlarms(device.getSn(), rangeStart, rangeEnd, alarmTypes, null, null, 0, 3000);            //请求时间段视频
        recordsRequester24.queryAlarm24h(device.getSn(), rangeStart, rangeEnd, 0);         //请求时间段内的24小时录像事件
    }

    @Override
    public void onGetAlarmsSuc(AlarmListAllBean bean) {
        //请求告警事件成功的回调。
        alarms.clear();
        // A null bean or a null list leaves alarms empty, yet the state is still marked finished
        // so the timeline can be built from recordings alone.
        List<AlarmsBean> alarmsBeans = bean != null && bean.getAlarms() != null ? bean.getAlarms() : null;    //获取返回的告警事件列表
        if (alarmsBeans != null) {
            alarms.addAll(alarmsBeans);
        }
        alarmsState = CloudAskState.CloudState_Ask_Finished;

        if (cloudState == CloudAskState.CloudState_Ask_Finished && alarmsState == CloudAskState.CloudState_Ask_Finished && recordsState == CloudAskState.CloudState_Ask_Finished) {
            buildTimeSlots(alarms,records24);
        }
    }

    @Override
    public void onGetAlarmsFailed(String error) {
        // A failed alarm query counts as an empty result, so the build still runs once recordings
        // arrive.
        onGetAlarmsSuc(null);
    }

    @Override
    public void onSucc(Record24AlarmBean bean) {
        //请求24小时录像事件的回调。
        records24.clear();
        // As with alarms, a missing list yields an empty records24 and a finished recordsState.
        List<Record24Bean> recordBeans = bean != null && bean.getList() != null ? bean.getList() : null;    //获取返回的录像事件列表
        if (recordBeans != null) {
            records24.addAll(recordBeans);
        }
        recordsState = CloudAskState.CloudState_Ask_Finished;

        if (cloudState == CloudAskState.CloudState_Ask_Finished && alarmsState == CloudAskState.CloudState_Ask_Finished && recordsState == CloudAskState.CloudState_Ask_Finished) {
            buildTimeSlots(alarms,records24);
        }
    }

    @Override
    public void onComplete() {
        // Clears records24 and marks the query finished, exactly like an empty response.
        onSucc(null);
    }

    /**
     * 统计前几条时间段中出现最多的日期
     */
    private String mostCommonSlotDate(List<TimeSlot> list) {
        String firstDate = "";
        String endDate = "";
        int firstCount = 0;
        int otherCount = 0;
        int limit = 10;
        for (TimeSlot slot : list) {
            if (TextUtils.isEmpty(firstDate)) {
                firstCount++;
                firstDate = TimeUtils.formatDate(TimeUtils.startOfDay(slot.getStartTime()));
            } else {
                String theDate = TimeUtils.formatDate(TimeUtils.startOfDay(slot.getStartTime()));
                if (theDate.equals(firstDate)) {
                    firstCount++;
                } else {
                    otherCount++;
                    endDate = theDate;
                }
            }
            if (firstCount + otherCount > limit) {
                break;
            }
        }
        String date = otherCount > firstCount ? endDate : firstDate;
        return date;
    }

    /**
     * 把call返回的记录和告警事件组成，按照时间排序 的时间轴数据
     * @param alarmBeans    告警数据
     * @param recordBeans   录像数据
     */
    public void buildTimeSlots(List<AlarmsBean> alarmBeans, List<Record24Bean> recordBeans) {
        timeSlots.clear();
        alarmsCache.clear();
        boolean noAlarms = alarmBeans == null || alarmBeans.size() == 0;
        boolean noRecords = recordBeans == null || recordBeans.size() == 0;
        List<Record24Bean> cacheRecords = new ArrayList<>();

        //预处理数据，去掉超过一天的视频，拼接时间段
        if (noAlarms && noRecords) {

            /**
             * 这里处理没有一条录像的情况
             */
            if (listener != null) {
                // When nothing came back, Expired is reported as is, Using becomes NoData, and any
                // other state passes through; the caches from earlier builds stay untouched.
                if(storeState == CloudStoreState.Cloud_Store_State_Expired){
                    listener.onStoreState(timeSlots, CloudStoreState.Cloud_Store_State_Expired);
                }else if(storeState == CloudStoreState.Cloud_Store_State_Using){
                    listener.onStoreState(timeSlots, CloudStoreState.Cloud_Store_State_NoData);
                }else{
                    listener.onStoreState(timeSlots, storeState);
                }
            }
            return;
        }

        if (!noRecords) {       //获取返回的视频url列表
            for (int x = 0, len = recordBeans.size(); x < len; x++) {
                Record24Bean record = recordBeans.get(x);      //对其中的开始时间和结束时间进行检验和处理，给时间轴使用
                // The index x counts skipped records too, so the first/last split test below
                // refers to positions in recordBeans.
                if (TextUtils.isEmpty(record.getVideoUrl())) {     //若录像url为空则跳过此录像
                    continue;
                }

                //24小时录像，有跨天的情况，在这里进行处理
                final String startDay = record.getStartTime().split(" ")[0];
                final String endDay = record.getEndTime().split(" ")[0];
                String startTime = record.getStartTime();
                String endTime = record.getEndTime();

                final long startLong = DateUtils.parseToMillis(record.getStartTime(), DateUtils.DATE_TIME_FORMAT);
                final long endLong = DateUtils.parseToMillis(record.getEndTime(), DateUtils.DATE_TIME_FORMAT);
                final long outerLong = endLong - startLong;
                // A span of exactly 24 hours is kept. A recording from 23:30 to 00:30 the next day
                // spans 1 hour, so it passes and may be split below.
                if (outerLong > 24 * 60 * 60 * 1000 || startLong > endLong) {     //若开始和结束时间横跨超过24小时或者开始时间大于结束时间，则舍去这条 时间轴数据
                    continue;
                }

                // The whole record is kept for recordsByDate even when its timeline slot is cut at
                // midnight.
                cacheRecords.add(record);

                long currentDayStartTimeMillis = TimeUtils.startOfDay(startLong);
                long startLongReal = startLong;
                long endLongReal = endLong;
                // Only a midnight-crossing record in first or last position is cut. First:
                // 23:30–00:30 becomes 23:30 to end of that day, with the day-start marker set to
                // startLong. Last: the same record becomes start of the end day to 00:30, with the
                // marker set to endLong. A single record takes the first branch; middle records
                // keep their full span.
                if (!startDay.equals(endDay)) {
                    if (x == 0) {   //需拆分第一段
                        endLongReal = TimeUtils.endOfDay(startLong);
                        endTime = TimeUtils.formatDayEnd(record.getStartTime(), DateUtils.DATE_TIME_FORMAT);
                        currentDayStartTimeMillis = startLong;
                    } else if (x == recordBeans.size() - 1) {   //需拆分最后一段
                        startLongReal = TimeUtils.startOfDay(endLong);
                        startTime = TimeUtils.formatDayStart(record.getEndTime(), DateUtils.DATE_TIME_FORMAT);
                        currentDayStartTimeMillis = endLong;
                    }
                }

                //24小时录像事件转成 告警事件格式，并缓存一份
                AlarmsBean r = new AlarmsBean();
                // Mirrors the recording into alarmsCache with recordUrl and local time strings
                // set, the same shape playSlot builds for 24-hour slots.
                r.setAlarmId(record.getId());
                r.setDeviceSn(device.getSn());
                r.setChannelNo(record.getChannelNo());

                r.setRecordUrl(record.getVideoUrl());
                r.setVStartTime(startLongReal);
                r.setVEndTime(endLongReal);
                r.setAlarmTime(currentDayStartTimeMillis);
                r.setvStartLocalTime(startTime);
                r.setvEndLocalTime(endTime);

                alarmsCache.add(r);     //告警事件在这段时间轴内

                //录像事件转成 时间轴类型
                TimeSlot s = new TimeSlot();
                // Slots built from records24 get type -1, and alarms that carry a recordUrl get
                // 666; other alarms keep their own alarm type.
                s.setType(-1);
                s.setId(record.getId());
                s.setSn(device.getSn());

                s.setIs24Record(true);
                s.setVideoUrl(record.getVideoUrl());
                s.setStartTime(startLongReal);
                s.setEndTime(endLongReal);
                s.setCurrentDayStartTimeMillis(currentDayStartTimeMillis);

                timeSlots.add(s);

            }
        }

        if (!noAlarms) {                    //获取返回的告警事件列表
            for (int x = 0, len = alarmBeans.size(); x < len; x++) {
                AlarmsBean alarm = alarmBeans.get(x);

                long startLong = alarm.getVStartTime();
                long endLong = alarm.getVEndTime();
                if(!TextUtils.isEmpty(alarm.getvStartLocalTime())&&!TextUtils.isEmpty(alarm.getvEndLocalTime())){
                    // When both local time strings are present they override the epoch fields, and
                    // the parsed values are written back into the alarm that goes into
                    // alarmsCache.
                    startLong = DateUtils.parseToMillis(alarm.getvStartLocalTime(), DateUtils.DATE_TIME_FORMAT);
                    endLong = DateUtils.parseToMillis(alarm.getvEndLocalTime(), DateUtils.DATE_TIME_FORMAT);
                    alarm.setVStartTime(startLong);
                    alarm.setVEndTime(endLong);
                }

                final long outterTime = endLong - startLong;
                if (outterTime > 24 * 60 * 60 * 1000 || startLong > endLong) {     //若开始和结束时间横跨超过24小时或者开始时间大于结束时间，则舍去这条 时间轴数据
                    continue;
                }
                // An alarm with a recordUrl becomes a recording-style slot (is24Record true) using
                // the possibly re-parsed times, and skips the videoUrl check below.
                if (!TextUtils.isEmpty(alarm.getRecordUrl())) {   //有录像url，转成时间轴播放数据
                    TimeSlot s = new TimeSlot();
                    s.setId(alarm.getAlarmId());
                    s.setSn(alarm.getDeviceSn());
                    s.setType(666);

                    s.setIs24Record(true);
                    s.setVideoUrl(alarm.getRecordUrl());
                    s.setStartTime(startLong);
                    s.setEndTime(endLong);

                    s.setCurrentDayStartTimeMillis(TimeUtils.startOfDay(startLong));

                    timeSlots.add(s);
                    alarmsCache.add(alarm);
                    continue;
                }

                if (TextUtils.isEmpty(alarm.getVideoUrl())) {     //若告警url为空则跳过此告警
                    continue;
                }

                long outterTimeSource = alarm.getVEndTime() - alarm.getVStartTime();
                if (outterTimeSource > 24 * 60 * 60 * 1000 || alarm.getVStartTime() > alarm.getVEndTime()) {     //若开始和结束时间横跨超过24小时或者开始时间大于结束时间，则舍去这条 时间轴数据
                    continue;
                }

                //告警事件转成 时间轴类型
                TimeSlot s = new TimeSlot();
                s.setId(alarm.getAlarmId());
                s.setSn(alarm.getDeviceSn());
                // Type and subtype are kept on the slot so playSlot can copy them back into the
                // AlarmsBean it sends.
                s.setType(alarm.getAlarmType());
                s.setSubType(alarm.getSubAlarmType());
                s.setIs24Record(false);

                s.setVideoUrl(alarm.getVideoUrl());
                s.setStartTime(alarm.getVStartTime());
                s.setEndTime(alarm.getVEndTime());
                s.setCurrentDayStartTimeMillis(TimeUtils.startOfDay(alarm.getVStartTime()));

                timeSlots.add(s);
                alarmsCache.add(alarm);

            }
        }

        // The day's list holds only the records kept in this build, sorted by start, and replaces
        // any earlier list stored under the same dominant date.
        if (cacheRecords.size() > 0) {
            Collections.sort(cacheRecords, new RecordStartTimeComparator());
            String day = mostCommonDate(cacheRecords);
            recordsByDate.put(day, cacheRecords);
        }

        Collections.sort(timeSlots, new TimeSlotComparator2());     //list 按照开始时间进行排序
        // alarmsCache is sorted separately from timeSlots, so its positions need not match slot
        // numbers.
        Collections.sort(alarmsCache, new AlarmTimeComparator());

        for (int x = 0, len = timeSlots.size(); x < len; x++) {     //因为告警和videoSlot都有多条数据， 所以要按开始时间重新排序，并重新进行编号,方便弹出窗口传递数值
            TimeSlot slot = timeSlots.get(x);
            slot.setNumber(x);
        }

        //timeSlots cacheBeans
        String cacheDate = "" + System.currentTimeMillis();
        // Only non-empty results are cached, under the slots' dominant day, so a range spanning
        // two days is stored under one key: 3 slots on one day and 5 on the next are stored under
        // the second day.
        if (timeSlots.size() != 0) {
            CloudCacheBean cacheBean = new CloudCacheBean();
            cacheBean.setSize(timeSlots.size());
            cacheBean.setTimeSlots(timeSlots);
            cacheBean.setAlarmsBeans(alarmsCache);

            // Written with Gson here but read back with fastjson in parseCache, so CloudCacheBean
            // has to survive both libraries.
            Gson gs = new Gson();
            String cacheJson = gs.toJson(cacheBean);
            cacheByDate.put(mostCommonSlotDate(timeSlots), cacheJson);

        }

        if (listener != null) {
            if (timeSlots == null || timeSlots.size() == 0) {     //如果没有视频，则按云存储状态回调
                if(storeState == CloudStoreState.Cloud_Store_State_Expired){
                    listener.onStoreState(timeSlots, CloudStoreState.Cloud_Store_State_Expired);
                }else if(storeState == CloudStoreState.Cloud_Store_State_Using){
                    listener.onStoreState(timeSlots, CloudStoreState.Cloud_Store_State_NoData);
                }else{
                    listener.onStoreState(timeSlots, storeState);
                }
            } else {                                                        //如果有视频，则向上回调生成的视频
                // With slots present the stored state is passed unchanged, so the listener can
                // receive Image, Expired or Using together with videos.
                listener.onStoreState(timeSlots, storeState);
            }
        }
    }

    @Override
    public void onErrorCloudVality(String msg, int code) {
        // Ask_Err lets the next loadCloudState send the check again without force.
        cloudState = CloudAskState.CloudState_Ask_Err;
        storeState = CloudStoreState.Cloud_Store_State_Err;
        if(listener!=null){
            listener.onStoreState(new ArrayList<TimeSlot>(), storeState);
        }
    }

    @Override
    public void onSuccCloudVality(CloudValityBean bean, int code) {
        // Only reply code 2000 counts as success; anything else, or a null bean, goes to
        // onErrorCloudVality with the bean's message if there is one.
        if (bean != null && bean.getCode() == 2000) {
            cloudState = CloudAskState.CloudState_Ask_Finished;
            // cloudState is already Finished, so a later loadCloudState without force goes
            // straight to requestRecords even though this state is NoReceived.
            if (bean.getStorage_received() == 0) {
                //未接收
                storeState = CloudStoreState.Cloud_Store_State_NoReceived;

                if(listener!=null){
                    listener.onStoreState(new ArrayList<TimeSlot>(), storeState);
                }
                return;
            }
            int storageDays = bean.getAlarm_storage_days();
            //云存储是否过期的判断
            String package_desc = bean.getPackage_desc();
            // With charge type 2, forever 1 means Using, and otherwise Using needs storage days
            // above 0. Any other charge type is Expired when storage days are 0 or package_desc is
            // null.
            if (bean.getCharge_type() == 2) {
                //正式套餐
                if (bean.getForever() == 1) {       //能一直用
                    //有权限的永久套餐
                    storeState = CloudStoreState.Cloud_Store_State_Using;
                } else {        //需要续费
                    if (storageDays == 0) {
                        storeState = CloudStoreState.Cloud_Store_State_Expired;
                    } else {
                        storeState = CloudStoreState.Cloud_Store_State_Using;
                    }
                }
            } else {
                //赠送套餐
                if (storageDays == 0 || package_desc == null) {     //天数为0或者package_desc == null 云存储服务过期
                    storeState = CloudStoreState.Cloud_Store_State_Expired;
                } else {    //赠送套餐，还有时间
                    storeState = CloudStoreState.Cloud_Store_State_Using;
                }
            }

            if (storeState == CloudStoreState.Cloud_Store_State_Using) {
                // Only Using is changed to Image; an Expired package stays Expired whatever its
                // package type.
                if (bean.getStorage_package_type() == 2) {  //验证套餐，只能加载图片
                    storeState = CloudStoreState.Cloud_Store_State_Image;
                }
            }

            // Records are requested for Expired packages too, so stored videos can still show; an
            // empty result then reports Expired.
            requestRecords();   //请求告警事件和24小时录像
        } else {
            onErrorCloudVality(bean != null ? bean.getMsg() : null, code);
        }
    }

    /**
     * Bounds are the start and end of the day containing frompos, computed by DateFormatter; their
     * formatted text is only logged.
     */
    public TimeSectionBean getDayRange(long frompos) {
        Date date = new Date(frompos);
        long startDate = DateFormatter.startOfDay(date, 0).getTime();
        long endDate = DateFormatter.endOfDay(date, 0).getTime();

        String date1 = DateUtils.formatMillis(startDate, DateUtils.DATE_TIME_FORMAT);
        String date2 = DateUtils.formatMillis(endDate, DateUtils.DATE_TIME_FORMAT);

        Logger.info(tag, date1 + " | " + date2);
        TimeSectionBean ret = new TimeSectionBean();
        ret.setStartTime(startDate);
        ret.setEndTime(endDate);
        return ret;
    }

    /**
     * Returns null for an unknown date. alarmsCache is cleared before parsing, so a bad or
     * zero-size entry leaves it empty and also returns null.
     */
    public List<TimeSlot> loadFromCache(String formatDate) {
        if (!cacheByDate.containsKey(formatDate)) {
            return null;
        }
        alarmsCache.clear();
        List<TimeSlot> slots = null;
        String cacheJson = cacheByDate.get(formatDate);

        CloudCacheBean bean = parseCache(cacheJson);
        if (bean != null && bean.getSize() != 0) {
            alarmsCache.addAll(bean.getAlarmsBeans());
            slots = bean.getTimeSlots();
        }
        return slots;
    }

    public void loadDay(long timeStart) {
        timeSlots.clear();
        // The key is built exactly as mostCommonSlotDate builds it, so a day is found only if it
        // was the dominant day of some earlier build.
        String date = TimeUtils.formatDate(TimeUtils.startOfDay(timeStart));
        List<TimeSlot> slots = loadFromCache(date);

        if (slots != null && slots.size() != 0) {

            timeSlots.addAll(slots);
            Collections.sort(timeSlots, new TimeSlotComparator2());       //按时间排下 sort
            if (listener != null) {
                if (timeSlots.size() > 0) {
                    listener.onStoreState(timeSlots, storeState);
                } else {
                    listener.onStoreState(timeSlots, CloudStoreState.Cloud_Store_State_NoData);
                }
            }
        } else {
            // On a cache miss, Expired is reported at once. Otherwise both record states go back
            // to Ready, so the play methods also answer with onRange until new results finish, and
            // the caller gets this day's bounds.
            if(storeState == CloudStoreState.Cloud_Store_State_Expired){
                listener.onStoreState(timeSlots, CloudStoreState.Cloud_Store_State_Expired);
            }else {
                alarmsState = CloudAskState.CloudState_Ask_Ready;
                recordsState = CloudAskState.CloudState_Ask_Ready;
                TimeSectionBean bean = getDayRange(timeStart);
                listener.onRange(bean.getStartTime(), bean.getEndTime());
            }
        }
    }

    /**
     * Returns the internal list itself, which each build or cache load clears and refills.
     */
    public List<AlarmsBean> getAlarms() {
        return alarmsCache;
    }

    /**
     * Plays index 0 of the sorted list from that slot's own start time; an empty list gives
     * onNoVideo with a null message.
     */
    public void playFirst() {
        if (listener != null) {
            currentIndex = 0;
            if (timeSlots.size() > 0) {
                TimeSlot slot = timeSlots.get(currentIndex);
                if (slot != null) {
                    playSlot(slot.getStartTime(), slot);
                }
            } else {
                listener.onNoVideo(null);
            }
        }
    }

    public void setChangedTime(long current) {
        Logger.info(tag, "==== setChangedTheTime " + DateUtils.formatDateTimeMillis(current) + "====");
        // If either query has not finished, no slot is chosen; the listener only receives the
        // bounds of current's day.
        if (recordsState == CloudAskState.CloudState_Ask_Ready || alarmsState == CloudAskState.CloudState_Ask_Ready) {
            TimeSectionBean ret = getDayRange(current);
            listener.onRange(ret.getStartTime(), ret.getEndTime());
        } else {
            if (timeSlots.size() == 0) {
                listener.onNoVideo(DateUtils.formatDateTimeMillis(current));
                return;
            }
            int size = timeSlots.size();
            int x = size - 1;
            // Scans from the last index down and plays the first slot met that either contains
            // current (end exclusive) or starts after it, always starting playback at current.
            // With no match, onNoVideo receives the formatted time.
            while (x >= 0) {
                TimeSlot slot = timeSlots.get(x);
                long startD = slot.getStartTime();
                long endD = slot.getEndTime();

                if (current >= startD && current < endD) {
                    //play
                    currentIndex = x;
                    playSlot(current, slot);
                    return;
                } else if (startD > current) {
                    currentIndex = x;
                    playSlot(current, slot);
                    return;
                }
                x--;
            }
            if (listener != null) {
                listener.onNoVideo(DateUtils.formatDateTimeMillis(current));
            }
        }
    }

    /**
     * For recording slots, the AlarmsBean gets recordUrl, a start string from current, an end
     * string from the slot end, the day's records and a day end string of date plus 23:59:59.
     * Alarm slots get videoUrl, epoch times and types, with an empty records list and a null day.
     */
    private void playSlot(long current, TimeSlot slot) {
        if (listener != null) {
            String dateStrCurrentSelect = null;
            AlarmsBean alarm = new AlarmsBean();
            List<Record24Bean> records = null;
            if (slot.isIs24Record()) {
                alarm.setRecordUrl(slot.getVideoUrl());
                alarm.setvStartLocalTime(DateUtils.formatMillis(current, DateUtils.DATE_TIME_FORMAT));
                alarm.setvEndLocalTime(DateUtils.formatMillis(slot.getEndTime(), DateUtils.DATE_TIME_FORMAT));

                String dateStrCurrent = alarm.getvStartLocalTime().split(" ")[0];
                records = getRecordsByDate(dateStrCurrent);

                dateStrCurrentSelect = dateStrCurrent + " " + "23:59:59";
            } else {
                alarm.setVideoUrl(slot.getVideoUrl());
                alarm.setVStartTime(slot.getStartTime());
                alarm.setVEndTime(slot.getEndTime());
                alarm.setAlarmType(slot.getType());
                alarm.setSubAlarmType(slot.getSubType());
            }
            alarm.setDeviceSn(slot.getSn());
            alarm.setAlarmId(slot.getId());

            // Marks the store as Using on every play, whatever state was reported before.
            storeState = CloudStoreState.Cloud_Store_State_Using;
            List<Record24Bean> safeRecords = records == null ? new ArrayList<Record24Bean>() : records;
            listener.onPlayAlarm(alarm, safeRecords, dateStrCurrentSelect);
        }
    }

    public void playNextVideo(long current) {
        String currentStr = DateUtils.formatDateTimeMillis(current);
        Logger.info(tag, "==== playNextVideo " + currentStr + "====");
        if (recordsState == CloudAskState.CloudState_Ask_Ready || alarmsState == CloudAskState.CloudState_Ask_Ready) {
            TimeSectionBean bean = getDayRange(current);
            listener.onRange(bean.getStartTime(), bean.getEndTime());
            return;
        }
        if (timeSlots.size() == 0) {
            listener.onNoVideo(DateUtils.formatDateTimeMillis(current));
            return;
        }
        // Index 0 is treated as having no earlier video to step to, so nothing is played or
        // reported.
        if (currentIndex == 0) {        //如果是第一个视频，就不用去查询了
            return;
        }
        int size = timeSlots.size();
        int x = size - 1;
        while (x >= 0) {
            TimeSlot slot = timeSlots.get(x);
            long startD = slot.getStartTime();
            long endD = slot.getEndTime();
            if (current >= startD && current < endD) {
                //play
                if (currentIndex <= x && currentIndex > 0) {
                    x = currentIndex - 1;
                    currentIndex = x;
                } else {
                    currentIndex = x;
                }

                slot = timeSlots.get(currentIndex);
                playSlot(current, slot);
                return;
            } else if (startD > current) {
                // Same index rule when the matched slot starts after current.
                if (currentIndex <= x && currentIndex > 0) {
                    x = currentIndex - 1;
                    currentIndex = x;
                } else {
                    currentIndex = x;
                }

                slot = timeSlots.get(currentIndex);
                playSlot(current, slot);
                return;
            }
            x--;
        }
        if (listener != null) {
            listener.onNoVideo(DateUtils.formatDateTimeMillis(current));
        }
    }


    /**
     * Null or empty input returns null; a parse failure prints its stack trace and also returns
     * null.
     */
    public CloudCacheBean parseCache(String cacheStr) {
        CloudCacheBean cacheBean = null;

        if (cacheStr == null || "".equals(cacheStr)) {
            return cacheBean;
        }

        try {
            CloudCacheBean bean = JSON.toJavaObject((JSON) JSON.parse(cacheStr), CloudCacheBean.class);
            cacheBean = bean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cacheBean;
    }


}
