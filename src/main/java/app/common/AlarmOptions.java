/*
 * Translates alarm push settings between three forms: an int bitmask with one bit per option, the
 * push entries (alarm type plus sub-type codes) held in DevpushConfigBean, and a single
 * AlarmConfig. toPushList and toAlarmOptions convert a mask to entries and back. getDeviceOptions
 * builds the mask a device can offer from DeviceAbilityChecker and the AI update progress map.
 * toAlarmConfig picks one config from a mask. All of them rely on the bit constants at the end of
 * the class staying distinct single bits.
 */
package app.common;

import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevpushConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Logger;

import app.ability.DeviceAbilityChecker;

import app.ai.update.AiUpdatingStateProgressManager;

public class AlarmOptions {
    //人形检测
    public static final int ALARM_OPTION_FACE_DETECT = 1 << 2;
    /**
     * Computed once at class initialisation from getAllOptions and fixed after that.
     */
    public static final int ALL_OPTIONS = getAllOptions();


    /**
     * Emits at most one entry per alarm type, in a fixed order: 3, 8, 10, 11, 13, 12, 256, 1, 14,
     * 17, 18. Bits that share a type are merged into one entry's sub-type list. A mask of 0 gives
     * an empty list, and bits not tested here are ignored.
     */
    public static List<DevpushConfigBean.PushconfigBean.PushListBean> toPushList(int options) {
        List<DevpushConfigBean.PushconfigBean.PushListBean> pushListBeans = new ArrayList<>();


        // Example: options = PERSON_LINE | PERSON_SUB5 = 16 | 64 = 80 gives one type 3 entry with
        // sub-types [3, 5].
        if ((options & ALARM_OPTION_PERSON_LINE) == ALARM_OPTION_PERSON_LINE
                || (options & ALARM_OPTION_PERSON_SUB4) == ALARM_OPTION_PERSON_SUB4
                || (options & ALARM_OPTION_PERSON_SUB5) == ALARM_OPTION_PERSON_SUB5) {
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            List<Integer> list = new ArrayList<>();
            if ((options & ALARM_OPTION_PERSON_LINE) == ALARM_OPTION_PERSON_LINE) {
                list.add(3);
            }
            if ((options & ALARM_OPTION_PERSON_SUB4) == ALARM_OPTION_PERSON_SUB4) {
                list.add(4);
            }
            if ((options & ALARM_OPTION_PERSON_SUB5) == ALARM_OPTION_PERSON_SUB5) {
                list.add(5);
            }
            pushListBean.setAlarmType(3);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }

        // Types 8, 10, 13, 12, 256, 1, 17 and 18 each come from a single bit and carry a fixed
        // sub-type list.
        if ((options & ALARM_OPTION_PUSH_TYPE8) == ALARM_OPTION_PUSH_TYPE8) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(8);
            list = new ArrayList<>();
            list.add(0);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }

        // Type 10 is written here with sub-types [1, 2, 3], while toAlarmConfig uses [0] for the
        // same bit.
        if ((options & ALARM_OPTION_PUSH_TYPE10) == ALARM_OPTION_PUSH_TYPE10) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(10);
            list = new ArrayList<>();
            list.add(1);
            list.add(2);
            list.add(3);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }

        // The three type 11 bits share one entry. For example, FACE_DETECT | PERSON_TYPE11_SUB3 =
        // 4 | 32768 gives sub-types [1, 3].
        if ((options & ALARM_OPTION_FACE_DETECT) == ALARM_OPTION_FACE_DETECT || (options & ALARM_OPTION_PERSON_TYPE11_SUB2) == ALARM_OPTION_PERSON_TYPE11_SUB2 || (options & ALARM_OPTION_PERSON_TYPE11_SUB3) == ALARM_OPTION_PERSON_TYPE11_SUB3) {
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(11);
            List<Integer> list = new ArrayList<>();
            if ((options & ALARM_OPTION_FACE_DETECT) == ALARM_OPTION_FACE_DETECT) {
                list.add(1);
            }
            if ((options & ALARM_OPTION_PERSON_TYPE11_SUB2) == ALARM_OPTION_PERSON_TYPE11_SUB2) {
                list.add(2);
            }
            if ((options & ALARM_OPTION_PERSON_TYPE11_SUB3) == ALARM_OPTION_PERSON_TYPE11_SUB3) {
                list.add(3);
            }
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }

        if ((options & ALARM_OPTION_PUSH_TYPE13) == ALARM_OPTION_PUSH_TYPE13) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(13);
            list = new ArrayList<>();
            list.add(1);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }


        if ((options & ALARM_OPTION_PUSH_TYPE12) == ALARM_OPTION_PUSH_TYPE12) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(12);
            list = new ArrayList<>();
            list.add(1);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }


        if ((options & ALARM_OPTION_PUSH_TYPE256) == ALARM_OPTION_PUSH_TYPE256) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            list = new ArrayList<>();
            list.add(1);
            list.add(2);
            list.add(3);
            list.add(4);
            list.add(5);
            pushListBean.setAlarmType(256);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }


        if ((options & ALARM_OPTION_PUSH_TYPE1) == ALARM_OPTION_PUSH_TYPE1) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            list = new ArrayList<>();
            list.add(1);
            pushListBean.setAlarmType(1);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }

        // Type 14 collects sub-types 1 and 2 from the two region bits.
        if ((options & ALARM_OPTION_REGION_SUB1) == ALARM_OPTION_REGION_SUB1 || (options & ALARM_OPTION_REGION_SUB2) == ALARM_OPTION_REGION_SUB2) {
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(14);
            List<Integer> list = new ArrayList<>();
            if ((options & ALARM_OPTION_REGION_SUB1) == ALARM_OPTION_REGION_SUB1) {
                list.add(1);
            }
            if ((options & ALARM_OPTION_REGION_SUB2) == ALARM_OPTION_REGION_SUB2) {
                list.add(2);
            }
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }

        if ((options & ALARM_OPTION_PUSH_TYPE17) == ALARM_OPTION_PUSH_TYPE17) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            list = new ArrayList<>();
            list.add(1);
            pushListBean.setAlarmType(17);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }


        if ((options & ALARM_OPTION_PUSH_TYPE18) == ALARM_OPTION_PUSH_TYPE18) {
            List<Integer> list;
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean;
            pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBean.setAlarmType(18);
            list = new ArrayList<>();
            list.add(1);
            pushListBean.setSubAlarmType(list);
            pushListBeans.add(pushListBean);
        }


        return pushListBeans;
    }

    /**
     * Reverses toPushList by OR-ing bits entry by entry. Null or empty input gives 0, and unknown
     * alarm types add nothing. Types 1, 8, 10, 12, 13 and 256 set their bit whatever their
     * sub-types are, while 17 and 18 need sub-type 1. For types 3, 11, 14, 17 and 18 the entry's
     * sub-type list must be non-null.
     */
    public static int toAlarmOptions(List<DevpushConfigBean.PushconfigBean.PushListBean> pushList) {
        int options = 0;
        if (pushList == null || pushList.size() == 0) return options;
        for (DevpushConfigBean.PushconfigBean.PushListBean pushListBean : pushList) {
            if (pushListBean.getAlarmType() == 1) {
                options |= ALARM_OPTION_PUSH_TYPE1;
                continue;
            }

            if (pushListBean.getAlarmType() == 3) {
                // Sub-types 3 and 4 are not kept apart: either one sets both PERSON_LINE and
                // PERSON_SUB4. A mask of 16 sent through toPushList therefore comes back as 16 |
                // 32 = 48.
                if (pushListBean.getSubAlarmType().contains(3)
                        || pushListBean.getSubAlarmType().contains(4)
                ) {
                    options |= ALARM_OPTION_PERSON_LINE | ALARM_OPTION_PERSON_SUB4;
                }

                if (pushListBean.getSubAlarmType().contains(5)) {
                    options |= ALARM_OPTION_PERSON_SUB5;
                }
                continue;
            }

            if (pushListBean.getAlarmType() == 8) {
                options |= ALARM_OPTION_PUSH_TYPE8;
                continue;
            }

            if (pushListBean.getAlarmType() == 10) {
                options |= ALARM_OPTION_PUSH_TYPE10;
                continue;
            }

            if (pushListBean.getAlarmType() == 11) {
                //人形检测
                if (pushListBean.getSubAlarmType().contains(1)) {
                    options |= ALARM_OPTION_FACE_DETECT;
                    Logger.i("MnKitAlarmType", "人形检测 alarmOptions = " + options);
                }
                //人员越线报警
                if (pushListBean.getSubAlarmType().contains(2)) {
                    options |= ALARM_OPTION_PERSON_TYPE11_SUB2;
                    Logger.i("MnKitAlarmType", "人员越线报警 alarmOptions = " + options);
                }

                //人员区域报警
                if (pushListBean.getSubAlarmType().contains(3)) {
                    options |= ALARM_OPTION_PERSON_TYPE11_SUB3;
                    Logger.i("MnKitAlarmType", "人员区域报警 alarmOptions = " + options);
                }
                continue;
            }

            if (pushListBean.getAlarmType() == 12) {
                options |= ALARM_OPTION_PUSH_TYPE12;
                continue;
            }

            if (pushListBean.getAlarmType() == 13) {
                options |= ALARM_OPTION_PUSH_TYPE13;
                continue;
            }

            if (pushListBean.getAlarmType() == 14) {
                if (pushListBean.getSubAlarmType().contains(1)) {
                    options |= ALARM_OPTION_REGION_SUB1;
                }
                if (pushListBean.getSubAlarmType().contains(2)) {
                    options |= ALARM_OPTION_REGION_SUB2;
                }
                continue;
            }

            if (pushListBean.getAlarmType() == 17) {
                if (pushListBean.getSubAlarmType().contains(1)) {
                    options |= ALARM_OPTION_PUSH_TYPE17;
                }
            }

            if (pushListBean.getAlarmType() == 18) {
                if (pushListBean.getSubAlarmType().contains(1)) {
                    options |= ALARM_OPTION_PUSH_TYPE18;
                    Logger.i("MnKitAlarmType", "火焰报警 alarmOptions = " + options);
                }
            }

            if (pushListBean.getAlarmType() == 256) {
                options |= ALARM_OPTION_PUSH_TYPE256;
            }
        }
        return options;
    }

    /**
     * Builds the mask of options a device offers, starting from 0 and running one
     * DeviceAbilityChecker test per bit.
     */
    public static int getDeviceOptions(DevicesBean bean) {
        int currentOptions;
        // The type comes from the progress map, keyed by serial number, and defaults to 11 when
        // the serial is absent. Such devices always get FACE_DETECT, and with the AI switch
        // enabled they also get both type 11 person bits.
        int type = AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().containsKey(bean.getSn()) ? AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().get(bean.getSn()) : 11;
        currentOptions = 0;

        if (DeviceAbilityChecker.isAlarmType8Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE8;
        }
        if (DeviceAbilityChecker.isAlarmType10Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE10;
        }
        if (DeviceAbilityChecker.isAlarmType11Supported(bean) || type == 11) {
            currentOptions |= ALARM_OPTION_FACE_DETECT;
        }
        if (DeviceAbilityChecker.isAlarmType13Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE13;
        }
        // Human detection turns on both type 3 bits together, matching how toAlarmOptions reads
        // sub-types 3 and 4.
        if (DeviceAbilityChecker.isHumanDetectable(bean)) {
            currentOptions |= ALARM_OPTION_PERSON_LINE;
            currentOptions |= ALARM_OPTION_PERSON_SUB4;
        }
        if (DeviceAbilityChecker.isAlarmType12Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE12;
        }
        if (DeviceAbilityChecker.isAlarmType256Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE256;
        }
        if (DeviceAbilityChecker.isAlarmType3Sub5Supported(bean)) {
            currentOptions |= ALARM_OPTION_PERSON_SUB5;
        }
        if (DeviceAbilityChecker.isAlarmType1Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE1;
        }
        if (DeviceAbilityChecker.isAlarmType14Supported(bean)) {
            currentOptions |= ALARM_OPTION_REGION_SUB1;
        }
        if (DeviceAbilityChecker.isAlarmType14Sub2Supported(bean)) {
            currentOptions |= ALARM_OPTION_REGION_SUB2;
        }
        if (DeviceAbilityChecker.isAlarmType17Supported(bean)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE17;
        }
        //人员越线报警
        if (DeviceAbilityChecker.isAlarmType11Sub2Supported(bean) || (DeviceAbilityChecker.isAiSwitchEnabled(bean) && type == 11)) {
            currentOptions |= ALARM_OPTION_PERSON_TYPE11_SUB2;
        }
        //人员区域报警
        if (DeviceAbilityChecker.isAlarmType11Sub3Supported(bean) || (DeviceAbilityChecker.isAiSwitchEnabled(bean) && type == 11)) {
            currentOptions |= ALARM_OPTION_PERSON_TYPE11_SUB3;
        }
        //火焰报警
        if (DeviceAbilityChecker.isAlarmType18Supported(bean) || (DeviceAbilityChecker.isAiSwitchEnabled(bean) && type == 18)) {
            currentOptions |= ALARM_OPTION_PUSH_TYPE18;
        }

        return currentOptions;
    }


    /**
     * Plain holder for one alarm type and its sub-type codes. The lists toAlarmConfig builds with
     * Arrays.asList are fixed-size, so add or remove on them throws UnsupportedOperationException.
     * Use setSubAlarmTypes to replace them instead.
     */
    public static class AlarmConfig {
        private int alarmType;
        private List<Integer> subAlarmTypes;

        public AlarmConfig(int alarmType, List<Integer> subAlarmTypes) {
            this.alarmType = alarmType;
            this.subAlarmTypes = subAlarmTypes;
        }

        public List<Integer> getSubAlarmTypes() {
            return subAlarmTypes;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public void setSubAlarmTypes(List<Integer> subAlarmTypes) {
            this.subAlarmTypes = subAlarmTypes;
        }

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }
    }

    /**
     * Returns a config for only the first matching bit, tested in this order: type 1, type 3
     * line/sub-4, type 3 sub-5, 8, 10, 11, 12, 13, 14 sub-1, 14 sub-2, 256, 17, 18. It returns
     * null when no bit matches, including for 0. Example: TYPE8 | TYPE18 = 2 | 65536 = 65538
     * returns type 8 with [0].
     */
    public static AlarmConfig toAlarmConfig(int options) {
        if ((options & ALARM_OPTION_PUSH_TYPE1) == ALARM_OPTION_PUSH_TYPE1) {
            return new AlarmConfig(1, Arrays.asList(1));
        }
        // Either type 3 bit gives sub-types [3, 4]. Because this check comes first, a mask that
        // also has PERSON_SUB5 never reaches the sub-5 branch.
        if ((options & ALARM_OPTION_PERSON_SUB4) == ALARM_OPTION_PERSON_SUB4 || (options & ALARM_OPTION_PERSON_LINE) == ALARM_OPTION_PERSON_LINE) {
            return new AlarmConfig(3, Arrays.asList(3, 4));
        }
        if ((options & ALARM_OPTION_PERSON_SUB5) == ALARM_OPTION_PERSON_SUB5) {
            return new AlarmConfig(3, Arrays.asList(5));
        }
        if ((options & ALARM_OPTION_PUSH_TYPE8) == ALARM_OPTION_PUSH_TYPE8) {
            return new AlarmConfig(8, Arrays.asList(0));
        }
        if ((options & ALARM_OPTION_PUSH_TYPE10) == ALARM_OPTION_PUSH_TYPE10) {
            return new AlarmConfig(10, Arrays.asList(0));
        }
        // Type 11 is the only case here that merges several bits into one list, as toPushList
        // does.
        if ((options & ALARM_OPTION_FACE_DETECT) == ALARM_OPTION_FACE_DETECT || (options & ALARM_OPTION_PERSON_TYPE11_SUB2) == ALARM_OPTION_PERSON_TYPE11_SUB2 || (options & ALARM_OPTION_PERSON_TYPE11_SUB3) == ALARM_OPTION_PERSON_TYPE11_SUB3) {
            List<Integer> list = new ArrayList<>();
            if ((options & ALARM_OPTION_FACE_DETECT) == ALARM_OPTION_FACE_DETECT) {
                list.add(1);
            }
            //人员越线报警
            if ((options & ALARM_OPTION_PERSON_TYPE11_SUB2) == ALARM_OPTION_PERSON_TYPE11_SUB2) {
                list.add(2);
            }
            //人员区域报警
            if ((options & ALARM_OPTION_PERSON_TYPE11_SUB3) == ALARM_OPTION_PERSON_TYPE11_SUB3) {
                list.add(3);
            }
            return new AlarmConfig(11, list);
        }
        if ((options & ALARM_OPTION_PUSH_TYPE12) == ALARM_OPTION_PUSH_TYPE12) {
            return new AlarmConfig(12, Arrays.asList(0));
        }
        if ((options & ALARM_OPTION_PUSH_TYPE13) == ALARM_OPTION_PUSH_TYPE13) {
            return new AlarmConfig(13, Arrays.asList(1));
        }
        if ((options & ALARM_OPTION_REGION_SUB1) == ALARM_OPTION_REGION_SUB1) {
            return new AlarmConfig(14, Arrays.asList(1));
        }
        if ((options & ALARM_OPTION_REGION_SUB2) == ALARM_OPTION_REGION_SUB2) {
            return new AlarmConfig(14, Arrays.asList(2));
        }
        if ((options & ALARM_OPTION_PUSH_TYPE256) == ALARM_OPTION_PUSH_TYPE256) {
            return new AlarmConfig(256, Arrays.asList(1, 2, 3, 4, 5));
        }
        if ((options & ALARM_OPTION_PUSH_TYPE17) == ALARM_OPTION_PUSH_TYPE17) {
            return new AlarmConfig(17, Arrays.asList(1));
        }
        if ((options & ALARM_OPTION_PUSH_TYPE18) == ALARM_OPTION_PUSH_TYPE18) {
            return new AlarmConfig(18, Arrays.asList(1));
        }
        return null;
    }

    // 其他常量定义为32位整型,并通过位移操作生成唯一可能的值
    public static final int ALARM_OPTION_PERSON_LINE = 1 << 4;
    public static final int ALARM_OPTION_PERSON_SUB4 = 1 << 5;
    public static final int ALARM_OPTION_PERSON_SUB5 = 1 << 6;
    public static final int ALARM_OPTION_PUSH_TYPE10 = 1 << 7;
    public static final int ALARM_OPTION_PUSH_TYPE12 = 1 << 8;
    public static final int ALARM_OPTION_PUSH_TYPE256 = 1 << 9;
    public static final int ALARM_OPTION_REGION_SUB1 = 1 << 10;
    public static final int ALARM_OPTION_PUSH_TYPE1 = 1 << 11;
    public static final int ALARM_OPTION_REGION_SUB2 = 1 << 12;
    public static final int ALARM_OPTION_PUSH_TYPE17 = 1 << 13;
    public static final int ALARM_OPTION_PERSON_TYPE11_SUB2 = 1 << 14;
    public static final int ALARM_OPTION_PERSON_TYPE11_SUB3 = 1 << 15;
    public static final int ALARM_OPTION_PUSH_TYPE18 = 1 << 16;
    /**
     * TYPE8 and TYPE13 take bits 1 and 3, below the others. A new option must pick an unused bit
     * and be handled in each conversion above.
     */
    public static final int ALARM_OPTION_PUSH_TYPE8 = 1 << 1;
    public static final int ALARM_OPTION_PUSH_TYPE13 = 1 << 3;

    // 所有报警选项位的组合
    public static int getAllOptions() {
        // 131070 is 2^17 − 2, bits 1 through 16 set, which is exactly the OR of the sixteen
        // constants. Adding a bit above 16 means changing this literal.
        return 131070;
    }
}
