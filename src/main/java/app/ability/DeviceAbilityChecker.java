/*
 * Answers yes/no questions about a camera device from the DevicesBean passed in, mostly by reading
 * its support-ability block. That block holds alarm-type entries with sub-type lists, model,
 * lighting and power code lists, and single 0/1 flags in nested ability objects. Many checks also
 * return true for fixed device type codes, whatever the ability block says. Two alarm checks also
 * read the shared AiUpdatingStateProgressManager map keyed by serial number. Most checks return
 * false for a null device. The two apply methods pass a protocol choice to the native MNJni layer,
 * either on the calling thread or through BaseApplication.threadPool.
 */
package app.ability;

import MNSDK.MNJni;

import android.text.TextUtils;

import app.ai.update.AiUpdatingStateProgressManager;
import app.camera.support.AuthorityFlags;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.devices.SupportAbilityBean;

import java.util.List;

/**
 * Holds only static methods and no fields, so no call depends on an earlier one having been made.
 */
public class DeviceAbilityChecker {
    /**
     * Scans the alarm-ability entries and returns true at the first type 11 entry whose sub-type
     * list contains 3. For example, entries [{type 11, subs [1]}, {type 11, subs [3]}] give true
     * on the second. With no match it falls through to the progress-map test.
     */
    public static boolean isAlarmType11Sub3Supported(DevicesBean dev) {

        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 11) {
                    List<Integer> subAlarmType = alarmAbility.getSubAlarmType();
                    if (subAlarmType.contains(3)) {
                        return true;
                    }
                }
            }
        }
        // also true while the AI update progress map holds state 11 for this device
        if (dev != null) {
            // Reads the singleton's map on every call, so the answer follows whatever state the
            // map currently holds for this serial.
            try {
                // The stored value is unboxed before it is compared with 11. A present key with a
                // null value, or any other exception from the manager, lands in the catch, and the
                // method then returns false.
                if (AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().containsKey(dev.getSn()) && AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().get(dev.getSn()) == 11) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same scan as isAlarmType11Sub3Supported but looking for sub-type 2, with the same
     * progress-map fallback. While the map holds 11 for the serial, both methods answer true.
     */
    public static boolean isAlarmType11Sub2Supported(DevicesBean dev) {
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 11) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(2)) {
                        return true;
                    }
                }
            }
        }
        // also true while the AI update progress map holds state 11 for this device
        if (dev != null) {
            try {
                if (AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().containsKey(dev.getSn()) && AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().get(dev.getSn()) == 11) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Looks for alarm type 14 with sub-type 2. Unlike the type 11 variants there is no
     * progress-map fallback and no device-type override.
     */
    public static boolean isAlarmType14Sub2Supported(DevicesBean dev) {
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 14) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The loop does not break, but the flag only moves from false to true, so the result means
     * some type 11 entry lists sub-type 1. Device types 6 and 16 then force true even with no
     * ability block; type 16 with a null support_ability gives true.
     */
    public static boolean isAlarmType11Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_11 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 11) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_11 = true;
                    }
                }
            }
        }
        if (dev != null && (dev.getType() == 6 || dev.getType() == 16)) {
            isShowMsgAlarm_11 = true;
        }
        return isShowMsgAlarm_11;
    }

    /**
     * True when some alarm type 13 entry lists sub-type 1, stopping at the first match. No device
     * type forces it.
     */
    public static boolean isAlarmType13Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_13 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 13) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_13 = true;
                        break;
                    }
                }
            }
        }
        return isShowMsgAlarm_13;
    }

    /**
     * Works like isAlarmType11Supported but for alarm type 12 with sub-type 1, and only device
     * type 6 forces true.
     */
    public static boolean isAlarmType12Supported(DevicesBean dev) {
        boolean isShowMsgAlarm_12 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 12) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_12 = true;
                    }
                }
            }
        }
        if (dev != null && dev.getType() == 6) {
            isShowMsgAlarm_12 = true;
        }
        return isShowMsgAlarm_12;
    }

    /**
     * True only when the cloud-storage block exists and its time-storage flag is exactly 1. Any
     * other value, such as 0 or 2, gives false.
     */
    public static boolean isCloudTimeStorageSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getCloudStorageAbility() != null && dev.getSupport_ability().getCloudStorageAbility().getTimeStorage() == 1;
    }

    /**
     * Either the event-storage flag or the 24-hour record flag equal to 1 is enough. Both sit in
     * the same cloud-storage block, so a missing block gives false.
     */
    public static boolean isCloudEventStorageEnabled(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getCloudStorageAbility() != null && (dev.getSupport_ability().getCloudStorageAbility().getEventStorage() == 1 || dev.getSupport_ability().getCloudStorageAbility().getH24recordStorage() == 1);
    }

    /**
     * Any entry with alarm type 10 counts, whatever its sub-types, even an empty list. Device type
     * 2 forces true.
     */
    public static boolean isAlarmType10Supported(DevicesBean dev) {
        boolean isShowMsgAlarm_10 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 10) {
                    isShowMsgAlarm_10 = true;
                    break;
                }
            }
        }
        if (dev != null && dev.getType() == 2) {
            isShowMsgAlarm_10 = true;
        }
        return isShowMsgAlarm_10;
    }

    /**
     * True when some alarm type 14 entry lists sub-type 1, stopping at the first match.
     */
    public static boolean isAlarmType14Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_14 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 14) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_14 = true;
                        break;
                    }
                }
            }
        }
        return isShowMsgAlarm_14;
    }

    /**
     * True when some alarm type 1 entry lists sub-type 1. No device type forces it.
     */
    public static boolean isAlarmType1Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_1 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 1) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_1 = true;
                        break;
                    }
                }
            }
        }
        return isShowMsgAlarm_1;
    }

    /**
     * As with type 10, the mere presence of an alarm type 8 entry is enough and its sub-types are
     * ignored. No device type forces it.
     */
    public static boolean isAlarmType8Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_8 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 8) {
                    isShowMsgAlarm_8 = true;
                    break;
                }
            }
        }
        return isShowMsgAlarm_8;
    }

    /**
     * Matches alarm type 17 only together with sub-type 1.
     */
    public static boolean isAlarmType17Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_17 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 17) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_17 = true;
                        break;
                    }
                }
            }
        }
        return isShowMsgAlarm_17;
    }

    /**
     * Matches alarm type 18 only together with sub-type 1.
     */
    public static boolean isAlarmType18Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_18 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {

            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 18) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(1)) {
                        isShowMsgAlarm_18 = true;
                        break;
                    }
                }
            }
        }
        return isShowMsgAlarm_18;
    }

    /**
     * Matches alarm type 3 only with sub-type 5. isHumanDetectable reads the same type 3 entries
     * but looks for sub-types 3 or 4.
     */
    public static boolean isAlarmType3Sub5Supported(DevicesBean dev) {

        boolean isShowMsgAlarm_3 = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 3) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(5)) {
                        isShowMsgAlarm_3 = true;
                        break;
                    }
                }
            }
        }
        return isShowMsgAlarm_3;
    }

    /**
     * Returns at the first type 256 entry. Otherwise device type alone decides, and only type 9
     * gives true, so type 9 with no alarm list still gives true.
     */
    public static boolean isAlarmType256Supported(DevicesBean dev) {
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 256) {
                    return true;
                }
            }
        }
        return dev != null && dev.getType() == 9;
    }

    /**
     * The timing-capture ability is a plain int on the support-ability block, so only
     * support_ability itself needs a null check.
     */
    public static boolean isTimingCaptureSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getTimingCaptureAbility() == 1;
    }

    /**
     * The model list must contain 2, whatever other codes it also holds.
     */
    public static boolean isModel2Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getModelAbility() != null && dev.getSupport_ability().getModelAbility().contains(2);
    }

    /**
     * Needs both 2 and 4 in the model list. For example, [2] gives false and [1,2,4] gives true.
     */
    public static boolean isModel2And4Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getModelAbility() != null && dev.getSupport_ability().getModelAbility().contains(2) && dev.getSupport_ability().getModelAbility().contains(4);
    }

    /**
     * Gives the same result as a one-line contains(3) test, written with early returns.
     */
    public static boolean isModel3Supported(DevicesBean dev) {
        if (dev != null && dev.getSupport_ability() != null) {
            List<Integer> modelAbility = dev.getSupport_ability().getModelAbility();
            if (modelAbility != null && modelAbility.contains(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This and the other-ability checks below each read one flag from the same nested block. Each
     * accepts only the value 1, and a missing block gives false.
     */
    public static boolean isAlarmAreaSetSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getAlarmAreaSet() == 1;
    }

    public static boolean isNewProtocolSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getNewProtocol() == 1;
    }

    public static boolean isFpsFrameRateSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getFpsFrameRate() == 1;
    }

    public static boolean isPrivacyAreaSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getPrivacyOccArea() == 1;
    }

    public static boolean isLowPowerSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getLowPower() == 1;
    }

    public static boolean isVideoEncryptionSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getVideoEncryption() == 1;
    }

    public static boolean isImageModeSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getImageMode() == 1;
    }

    /**
     * Needs model codes 1 and 4 together. Compare isModel1And2Only, which rejects any list that
     * contains 4.
     */
    public static boolean isModel1And4Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getModelAbility() != null && dev.getSupport_ability().getModelAbility().contains(1) && dev.getSupport_ability().getModelAbility().contains(4);
    }

    public static boolean isAlarmAudioSetSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getAlarmAudioSet() == 1;
    }

    /**
     * Tests the lighting list for code 1. isLightingMode3Supported, isLightingMode5Supported and
     * DeviceTypeChecker.hasLightingMode4OrType test other codes in the same list.
     */
    public static boolean isLightingMode1Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getLightingAbility() != null && dev.getSupport_ability().getLightingAbility().contains(1);
    }

    // a missing storage ability block counts as enabled
    public static boolean isStorageEnabled(DevicesBean dev) {
        // && binds tighter than ||, so the left group reads: device present, support block
        // present, storage block null. A null device or null support_ability fails both sides and
        // gives false. A present storage block needs storageEnable == 1, so a value of 0 gives
        // false.
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getStorageAbility() == null || (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getStorageAbility() != null && dev.getSupport_ability().getStorageAbility().getStorageEnable() == 1);
    }

    /**
     * Like timing capture, the 24-hour record ability is a direct int field tested for 1.
     */
    public static boolean isH24RecordSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getH24recordAbility() == 1;
    }

    public static boolean isHumanShapeBoxSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getHumanShapeBox() == 1;
    }

    /**
     * Reads the AI switch flag from the AI ability block; a missing block gives false.
     */
    public static boolean isAiSwitchEnabled(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAIAbility() != null && dev.getSupport_ability().getAIAbility().getAISwitch() == 1;
    }

    /**
     * Reads the time-plan flag from the extended alarm block, which is separate from the
     * alarm-ability list scanned by the alarm checks.
     */
    public static boolean isAlarmTimePlanSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmExAbility() != null && dev.getSupport_ability().getAlarmExAbility().getAlarmTimePlan() == 1;
    }

    public static boolean isLightingMode5Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getLightingAbility() != null && dev.getSupport_ability().getLightingAbility().contains(5);
    }

    /**
     * Reads the record time plan from the storage block. Unlike isStorageEnabled, a missing
     * storage block here gives false.
     */
    public static boolean isRecordTimePlanSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getStorageAbility() != null && dev.getSupport_ability().getStorageAbility().getRecodeTimePlan() == 1;
    }

    /**
     * Decided without the ability block. Device types 24 and 25 always qualify, and any other type
     * qualifies when its communicate_type is 2.
     */
    public static boolean isSpecialCommunication(DevicesBean dev) {
        return dev != null && (dev.getType() == 24 || dev.getType() == 25 || dev.getCommunicate_type() == 2);
    }

    public static boolean isLightingMode3Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getLightingAbility() != null && dev.getSupport_ability().getLightingAbility().contains(3);
    }

    public static boolean isModel1Supported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getModelAbility() != null && dev.getSupport_ability().getModelAbility().contains(1);
    }

    /**
     * True for model lists holding 1 and 2 but not 4. For example, [1,2] gives true, [1,2,4] gives
     * false and [1] gives false.
     */
    public static boolean isModel1And2Only(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getModelAbility() != null && dev.getSupport_ability().getModelAbility().contains(1) && dev.getSupport_ability().getModelAbility().contains(2) && !dev.getSupport_ability().getModelAbility().contains(4);
    }

    /**
     * Either share_state 2 or a non-empty from field gives true. TextUtils.isEmpty treats a null
     * from and an empty one alike, so neither counts.
     */
    public static boolean isSharedFromOthers(DevicesBean dev) {
        return dev != null && (dev.getShare_state() == 2 || !TextUtils.isEmpty(dev.getFrom()));
    }

    /**
     * Either share_state 1 or a users list with at least one element gives true. The null test on
     * the list runs before size() is called.
     */
    public static boolean isSharedWithUsers(DevicesBean dev) {
        return dev != null && (dev.getShare_state() == 1 || dev.getUsers() != null && dev.getUsers().size() > 0);
    }

    /**
     * Reads the type with no null test, so the caller must pass a non-null device.
     */
    public static boolean isType21Or26(DevicesBean dev) {
        return dev.getType() == 21 || dev.getType() == 26;
    }

    public static boolean isStationSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getPtzAbility() != null && dev.getSupport_ability().getPtzAbility().getStation() == 1;
    }

    public static boolean isZoomFocusSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getPtzAbility() != null && dev.getSupport_ability().getPtzAbility().getZoomFocus() == 1;
    }

    // a missing custom ability block counts as supported
    public static boolean isTfPercentageDisplaySupported(DevicesBean dev) {
        // Uses the same precedence pattern as isStorageEnabled. A present support block with no
        // custom block gives true. A present custom block needs tfPercentageDisplay == 1. A null
        // device or support block gives false.
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getCustomAbility() == null || (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getCustomAbility() != null && dev.getSupport_ability().getCustomAbility().getTfPercentageDisplay() == 1);
    }

    public static boolean isPtzTrackSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getPtzAbility() != null && dev.getSupport_ability().getPtzAbility().getTrack() == 1;
    }

    /**
     * Stops at the first alarm type 3 entry whose sub-types include 3 or 4. Device types 1, 7 and
     * 8 force true regardless of the alarm list.
     */
    public static boolean isHumanDetectable(DevicesBean dev) {
        boolean humanDetect = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getAlarmAbility() != null) {
            for (SupportAbilityBean.AlarmAbilityBean alarmAbility : dev.getSupport_ability().getAlarmAbility()) {
                if (alarmAbility.getAlarmType() == 3) {
                    List<Integer> subs = alarmAbility.getSubAlarmType();
                    if (subs.contains(3) || subs.contains(4)) {
                        humanDetect = true;
                        break;
                    }
                }
            }
        }
        if (dev != null && (dev.getType() == 1 || dev.getType() == 7 || dev.getType() == 8)) {
            humanDetect = true;
        }
        return humanDetect;
    }

    /**
     * True when the video-ability blc flag is 1, or for device types 10, 16, 21, 22 and 23
     * regardless of that flag.
     */
    public static boolean isBlcSupported(DevicesBean dev) {
        boolean isCanBLC = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getVideoAbility() != null && dev.getSupport_ability().getVideoAbility().getBlc() == 1) {
            isCanBLC = true;

        }
        if (dev != null) {
            if (dev.getType() == 10 || dev.getType() == 16 || dev.getType() == 21
                    || dev.getType() == 22 || dev.getType() == 23) {
                isCanBLC = true;
            }
        }



        return isCanBLC;
    }

    /**
     * True only for device types 5, 13 and 17; it reads no ability data.
     */
    public static boolean isSpecialTypeGroup(DevicesBean dev) {

        boolean flag = false;

        if (dev != null && (dev.getType() == 5 || dev.getType() == 13 || dev.getType() == 17)) {
            flag = true;

        }
        return flag;

    }

    /**
     * Two routes give true: the PTZ direction flag equal to 1, or device types 7, 10, 13, 22 and
     * 23. Both routes also need authority 0 or AuthorityFlags.hasPtzControlAuth on the authority
     * value, and authority 0 short-circuits before AuthorityFlags is consulted. Type 7 with
     * authority 0 gives true; type 7 with a nonzero authority depends on AuthorityFlags.
     */
    public static boolean canControlDirection(DevicesBean dev) {

        boolean flag = false;

        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getPtzAbility() != null
                && dev.getSupport_ability().getPtzAbility().getDirection() == 1
                && (dev.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(dev.getAuthority()))) {
            flag = true;
        } else if (dev != null && (dev.getType() == 7 || dev.getType() == 10 || dev.getType() == 13
                || dev.getType() == 22 || dev.getType() == 23) && (dev.getAuthority() == 0 || AuthorityFlags.hasPtzControlAuth(dev.getAuthority()))) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;

    }

    /**
     * The power-model list must exist and contain 2. A present power block with a null list gives
     * false.
     */
    public static boolean isPowerModel2Supported(DevicesBean dev) {

        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getPowerAbility() != null &&
                dev.getSupport_ability().getPowerAbility().getPowerModel() != null && dev.getSupport_ability().getPowerAbility().getPowerModel().contains(2);
    }

    /**
     * The battery ability is a direct int; a value of 1, or device types 2 and 17, gives true. The
     * else branch only restates false for a null device.
     */
    public static boolean isBatteryDevice(DevicesBean dev) {
        boolean flag = false;
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getBatteryAbility() == 1) {
            flag = true;
        }
        if (dev != null) {
            if (dev.getType() == 2 || dev.getType() == 17) {
                flag = true;
            }
        } else {
            flag = false;
        }

        return flag;
    }

    /**
     * Reads fourgEnable from the 4G block; a missing block gives false.
     */
    public static boolean is4gModuleEnabled(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getFourgAbility() != null && dev.getSupport_ability().getFourgAbility().getFourgEnable() == 1;

    }

    /**
     * Delegates to is4gModuleEnabled, so the two always agree.
     */
    public static boolean isFourgEnabled(DevicesBean dev) {
        return is4gModuleEnabled(dev);
    }

    /**
     * Repeats the is4gModuleEnabled condition inline, so it returns the same value for every
     * device.
     */
    public static boolean isFourgSupported(DevicesBean dev) {
        return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getFourgAbility() != null && dev.getSupport_ability().getFourgAbility().getFourgEnable() == 1;
    }

    /**
     * A present support block with no talk block returns false early. Otherwise defaultModel must
     * equal 1, and a null device or support block also gives false.
     */
    public static boolean isTalkDefaultModel(DevicesBean dev) {
        if (dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getTalkAbility() == null) {
            return false;
        } else {
            return dev != null && dev.getSupport_ability() != null && dev.getSupport_ability().getTalkAbility() != null && dev.getSupport_ability().getTalkAbility().getDefaultModel() == 1;
        }

    }

    /**
     * A new-protocol flag of 1 sends false to the native layer for this serial and returns true.
     * Otherwise it sends true, and the result is true only for device types 4 and 11. isLayout
     * true makes the JNI call on the caller's thread before returning. false queues it on
     * BaseApplication.threadPool, so the method may return before the native call has run.
     */
    public static boolean applyDeviceVersionType(DevicesBean dev, boolean isLayout) {
        if (dev == null) {
            return false;
        }
        if (dev.getSupport_ability() != null && dev.getSupport_ability().getOtherAbility() != null && dev.getSupport_ability().getOtherAbility().getNewProtocol() == 1) {
            if (isLayout) {
                MNJni.SetDeviceVersionType(dev.getSn(), false);
            } else {
                // The queued task reads dev's serial when it runs, not when it is queued.
                BaseApplication.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.SetDeviceVersionType(dev.getSn(), false);
                    }
                });

            }
            return true;
        } else {
            if (isLayout) {
                MNJni.SetDeviceVersionType(dev.getSn(), true);
            } else {
                BaseApplication.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.SetDeviceVersionType(dev.getSn(), true);
                    }
                });


            }
            // The result here depends only on device type, not on the native call, which for
            // queued work may not have happened yet.
            return dev.getType() == 4 || dev.getType() == 11;
        }
    }

    /**
     * Makes the same split as applyDeviceVersionType, but the caller supplies the protocol flag
     * and serial. The old-protocol branch returns false with no device-type exception, so the
     * result always equals isNewProtocol.
     */
    public static boolean applyVersionTypeBySn(boolean isNewProtocol, String sn, boolean isLayout) {
        if (isNewProtocol) {
            if (isLayout) {
                MNJni.SetDeviceVersionType(sn, false);
            } else {
                // sn is an effectively final parameter, so the queued task uses exactly the string
                // passed in.
                BaseApplication.threadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.SetDeviceVersionType(sn, false);
                    }
                });
            }
            return true;
        }
        if (isLayout) {
            MNJni.SetDeviceVersionType(sn, true);
        } else {
            BaseApplication.threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.SetDeviceVersionType(sn, true);
                }
            });
        }
        return false;
    }
}
