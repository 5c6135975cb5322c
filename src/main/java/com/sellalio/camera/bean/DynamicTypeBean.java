/*
 * Builds the message-type filter entries for one device or a set of devices from the abilities
 * they report. getDynamicListByDevice always starts with an all-messages entry (id 0, alarmType
 * -1, preselected) and then appends one DynamicType for each ability DeviceAbilityChecker reports.
 * Each entry pairs a fixed id constant with an alarmType and, for most, a subAlarmType string.
 * getDynamicTypeByDev runs that method for each device, skips devices of type 3, and merges
 * entries by id so each filter appears once. Both methods fill and return static lists that are
 * cleared at the start of every call, so a returned list changes on the next call and callers that
 * keep it must copy it.
 */
package com.sellalio.camera.bean;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.util.Logger;

import app.ability.DeviceAbilityChecker;

public class DynamicTypeBean implements Serializable {

    private static final long serialVersionUID = -7478768348197280335L;
    /**
     * Used only as the log tag for the merge trace in getDynamicTypeByDev.
     */
    private static String TAG = DynamicTypeBean.class.getSimpleName();

    /**
     * The ids are the keys getDynamicTypeByDev merges on, so each constant must stay distinct and
     * must not be 0, which belongs to the all-messages entry. An id is the entry's identity and is
     * unrelated to its alarmType: Motion_ID is 3 while its alarmType is 8.
     */
    private static final int Familay_ID = 1;
    private static final int Stronger_ID = 2;
    private static final int Motion_ID = 3;
    private static final int Call_ID = 4;
    private static final int HumanBody_ID = 5;
    private static final int Cry_ID = 6;
    private static final int Cabinet_ID = 7;
    private static final int Attendance_alarm = 8;
    private static final int Attendance_Shelter = 9;
    private static final int LowBattery_Alarm = 10;
    private static final int Infrared_Detection_Alarm = 11;
    private static final int External_IO_Alarm = 12;
    private static final int Radar_Alarm = 13;
    private static final int POSTION_SHIFT = 14;
    private static final int PERSON_CROSS_LINE = 15;
    private static final int PERSON_CROSS_AREA = 16;
    private static final int FIRE_ALARM = 17;

    /**
     * One filter entry. Entries are told apart by id, while the filter value they stand for is the
     * pair alarmType plus subAlarmType.
     */
    public static class DynamicType implements Serializable {
        private static final long serialVersionUID = 1333851966405095897L;

        private String name;
        private int id;
        /**
         * Only the all-messages entry is created with true, so that entry starts as the chosen
         * filter.
         */
        private boolean selected;
        /**
         * Holds a drawable resource id. Entries that never call setIcon (infrared, wake-up, radar,
         * line-crossing, area and fire) keep 0.
         */
        private int icon;
        /**
         * -1 marks the all-messages entry. Several entries share one alarmType, such as 3, 11 and
         * 14, and are separated only by subAlarmType.
         */
        private int alarmType;
        /**
         * Stays null for entries that set none: all-messages, motion (8), call (10) and cabinet
         * (256).
         */
        private String subAlarmType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }

        public String getSubAlarmType() {
            return subAlarmType;
        }

        public void setSubAlarmType(String subAlarmType) {
            this.subAlarmType = subAlarmType;
        }
    }

    // 根据设备能力 添加 消息类型, 可同时满足: 多设备
    private static List<DynamicType> dynamicTypes = new ArrayList<>();

    /**
     * Rebuilds and returns the shared dynamicTypes list for a single device. The order of entries
     * follows the order of the ability checks, not the ids. For example, a device that is only
     * human-detectable and supports alarm type 8 yields all(0), Familay(1), Stronger(2) and
     * Motion(3).
     */
    public static List<DynamicType> getDynamicListByDevice(DevicesBean device) {
        // Clearing the shared list means any list returned by an earlier call is emptied and
        // refilled here.
        dynamicTypes.clear();
        DynamicType dynamicType = new DynamicType();
        dynamicType.setName(BaseApplication.getInstance().getString(R.string.all_msg));
        dynamicType.setIcon(R.mipmap.playback_type_icon_all_pre);
        dynamicType.setAlarmType(-1);
        dynamicType.setSelected(true);
        dynamicType.setId(0);
        dynamicTypes.add(dynamicType);
        // Human detection adds two entries under alarmType 3, told apart by subAlarmType "3" and
        // "4". A third alarmType 3 entry, subtype "5", is added further down.
        if (DeviceAbilityChecker.isHumanDetectable(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.alarm_fa));
            dynamicType.setIcon(R.mipmap.playback_type_icon_fam);
            dynamicType.setAlarmType(3);
            dynamicType.setSubAlarmType("3");
            dynamicType.setSelected(false);
            dynamicType.setId(Familay_ID);
            dynamicTypes.add(dynamicType);
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.alarm_stronger));
            dynamicType.setIcon(R.mipmap.playback_type_icon_status);
            dynamicType.setAlarmType(3);
            dynamicType.setSubAlarmType("4");
            dynamicType.setSelected(false);
            dynamicType.setId(Stronger_ID);
            dynamicTypes.add(dynamicType);
        }

        // Only the alarm type is set, with no subtype, so this entry filters on alarmType 8 alone.
        if (DeviceAbilityChecker.isAlarmType8Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.alarm_go));
            dynamicType.setIcon(R.mipmap.playback_type_icon_move);
            dynamicType.setAlarmType(8);
            dynamicType.setSelected(false);
            dynamicType.setId(Motion_ID);
            dynamicTypes.add(dynamicType);
        }

        if (DeviceAbilityChecker.isAlarmType10Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.door_callme));
            dynamicType.setIcon(R.mipmap.playback_type_icon_reject);
            dynamicType.setAlarmType(10);
            dynamicType.setSelected(false);
            dynamicType.setId(Call_ID);
            dynamicTypes.add(dynamicType);
        }

        if (DeviceAbilityChecker.isAlarmType11Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.human_body_detection_notice_switch));
            dynamicType.setIcon(R.mipmap.playback_type_icon_figure);
            dynamicType.setAlarmType(11);
            dynamicType.setSubAlarmType("1");
            dynamicType.setSelected(false);
            dynamicType.setId(HumanBody_ID);
            dynamicTypes.add(dynamicType);
        }

        if (DeviceAbilityChecker.isAlarmType12Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.sound_detection_notice_switch));
            dynamicType.setIcon(R.mipmap.playback_type_icon_cry);
            dynamicType.setAlarmType(12);
            dynamicType.setSubAlarmType("1");
            dynamicType.setSelected(false);
            dynamicType.setId(Cry_ID);
            dynamicTypes.add(dynamicType);
        }

        // alarmType 256 is the only value outside the small-number range used by the other
        // entries.
        if (DeviceAbilityChecker.isAlarmType256Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.cabinet_alarm));
            dynamicType.setIcon(R.mipmap.playback_type_icon_open);
            dynamicType.setAlarmType(256);
            dynamicType.setSelected(false);
            dynamicType.setId(Cabinet_ID);
            dynamicTypes.add(dynamicType);
        }

        // This entry uses id 9 and is appended before the id 8 entry below, so the ids in the
        // per-device list are not ascending.
        if (DeviceAbilityChecker.isAlarmType13Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.dev_gun_shelter)); //枪弹防范
            dynamicType.setIcon(R.mipmap.playback_type_icon_shield);
            dynamicType.setAlarmType(13);
            dynamicType.setSubAlarmType("1");
            dynamicType.setSelected(false);
            dynamicType.setId(Attendance_Shelter);
            dynamicTypes.add(dynamicType);
        }

        // Shares the status icon with the Stronger entry, and shares alarmType 3 with both
        // human-detection entries, differing only by subtype "5".
        if (DeviceAbilityChecker.isAlarmType3Sub5Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_attendance_alarm));
            dynamicType.setIcon(R.mipmap.playback_type_icon_status);
            dynamicType.setAlarmType(3);
            dynamicType.setSubAlarmType("5");
            dynamicType.setSelected(false);
            dynamicType.setId(Attendance_alarm);
            dynamicTypes.add(dynamicType);
        }

        // Same alarmType 14 as the radar entry below. The two are kept apart by subtype "1" versus
        // "2".
        if (DeviceAbilityChecker.isAlarmType14Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_infrared_detection));
            dynamicType.setAlarmType(14);
            dynamicType.setSubAlarmType("1");
            dynamicType.setSelected(false);
            dynamicType.setId(Infrared_Detection_Alarm);
            dynamicTypes.add(dynamicType);
        }

        // The External_IO_Alarm id is paired with alarmType 1 and subtype "1".
        if(DeviceAbilityChecker.isAlarmType1Supported(device)){
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_wake_up_alarm));
            dynamicType.setAlarmType(1);
            dynamicType.setSubAlarmType("1");
            dynamicType.setSelected(false);
            dynamicType.setId(External_IO_Alarm);
            dynamicTypes.add(dynamicType);
        }
        // 雷达
        if (DeviceAbilityChecker.isAlarmType14Sub2Supported(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_radar_alarm));
            dynamicType.setAlarmType(14);
            dynamicType.setSubAlarmType("2");
            dynamicType.setSelected(false);
            dynamicType.setId(Radar_Alarm);
            dynamicTypes.add(dynamicType);
        }
        // AI
        if (DeviceAbilityChecker.isAlarmType11Sub2Supported(device) || DeviceAbilityChecker.isAiSwitchEnabled(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_person_crossing_line_alarm));
            dynamicType.setAlarmType(11);
            dynamicType.setSubAlarmType("2");
            dynamicType.setSelected(false);
            dynamicType.setId(PERSON_CROSS_LINE);
            dynamicTypes.add(dynamicType);
        }
        // AI
        if (DeviceAbilityChecker.isAlarmType11Sub3Supported(device) || DeviceAbilityChecker.isAiSwitchEnabled(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_person_area_alarm));
            dynamicType.setAlarmType(11);
            dynamicType.setSubAlarmType("3");
            dynamicType.setSelected(false);
            dynamicType.setId(PERSON_CROSS_AREA);
            dynamicTypes.add(dynamicType);
        }

        // Fire uses alarmType 18 with subtype "1" and takes the highest id, 17.
        if (DeviceAbilityChecker.isAlarmType18Supported(device) || DeviceAbilityChecker.isAiSwitchEnabled(device)) {
            dynamicType = new DynamicType();
            dynamicType.setName(BaseApplication.getAppContext().getString(R.string.tv_fire_area_alarm));
            dynamicType.setAlarmType(18);
            dynamicType.setSubAlarmType("1");
            dynamicType.setSelected(false);
            dynamicType.setId(FIRE_ALARM);
            dynamicTypes.add(dynamicType);
        }
        // The static list itself is returned, not a copy, so the next call to this method,
        // directly or through getDynamicTypeByDev, overwrites it.
        return dynamicTypes;
    }

    // 根据设备能力, 根据设备集合 添加 消息类型
    private static List<DynamicType> mDynamicTyps = new ArrayList<>();
    /**
     * Keyed by DynamicType id, so entries from different devices collapse to one per filter.
     */
    private static ConcurrentMap<Integer, DynamicType> mDynamicTypsMap = new ConcurrentHashMap<>();

    /**
     * Returns the union of filter entries across the given devices. An empty list, or one holding
     * only type-3 devices, gives an empty result with no all-messages entry. A null list throws
     * NullPointerException at the for-each.
     */
    public static List<DynamicType> getDynamicTypeByDev(ArrayList<DevicesBean> mDeviceList) {
        // Both shared collections are reset, so earlier results from this method are lost.
        mDynamicTyps.clear();
        mDynamicTypsMap.clear();
        for (DevicesBean device : mDeviceList) {
            // Devices whose type is 3 contribute no entries at all.
            if (device.getType() == 3) continue;
            Logger.i(TAG, "============= " + device.getDev_name() + " =============");
            // This call clears and refills dynamicTypes for each device. That is harmless here
            // because each pass copies its entries into the map before the next device is
            // processed, and the DynamicType objects are new on every call.
            List<DynamicType> dynamicTypeList = getDynamicListByDevice(device);
            for (DynamicType dt : dynamicTypeList){
                // put replaces any entry with the same id. With two human-detectable devices, key
                // 1 ends up holding the second device's object, which has the same name and alarm
                // values.
                mDynamicTypsMap.put(dt.getId(), dt);
                Logger.i(TAG, "TypeName : " + dt.getName());
            }
        }
        Logger.i(TAG, "======== 最终结果 =======");
        // The output order follows ConcurrentHashMap's key-set iteration, which the map does not
        // guarantee to be ascending by id.
        for (Integer index: mDynamicTypsMap.keySet()) {
            DynamicType itemdynamicType = mDynamicTypsMap.get(index);
            Logger.i(TAG, "key : " + index + " , TypeName : " + itemdynamicType.getName());
            mDynamicTyps.add(itemdynamicType);
        }
        // The shared static list is returned, so callers must copy it before calling this method
        // again.
        return mDynamicTyps;
    }
}
