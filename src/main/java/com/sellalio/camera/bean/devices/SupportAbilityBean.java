/*
 * Maps the support_ability object of a device record onto one field per ability. Each field is an
 * int, a list of int codes, or a nested object of int values. Gson fills the fields, and
 * @SerializedName is used only where the key starts with capitals (AIAbility, AISwitch). A missing
 * key leaves an int at 0 and a list or object at null, so callers null-check before reading nested
 * values. Lombok @Setter on the class and on each nested class adds setters for fields that lack
 * one; a hand-written setter takes the place of the generated one.
 */
package com.sellalio.camera.bean.devices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

/**
 * What a device can do, as the cloud's device record sends it under "support_ability". A list
 * ability holds the modes the device has (for example the ways it joins a network). Every field
 * has a setter too: the cached device list (DevListSortBean) is read back through them.
 */
@Setter
public class SupportAbilityBean implements Serializable {
    /**
     * The key "AIAbility" would not bind to the field name aIAbility under Gson's default naming,
     * so the annotation binds it. The getter is spelled getAIAbility.
     */
    @SerializedName("AIAbility")
    private AIAbility aIAbility;
    /**
     * One entry per alarm type, each with its own list of sub types. The field is null when the
     * record has none.
     */
    private List<AlarmAbilityBean> alarmAbility;
    private AlarmExAbility alarmExAbility;
    /**
     * Int abilities read 0 both when the device reports 0 and when the key is missing. The two
     * cases cannot be told apart here.
     */
    private int batteryAbility;
    private CloudStorageAbilityBean cloudStorageAbility;
    /**
     * A list of int codes in which a device with several modes lists each one. Callers therefore
     * test membership with contains rather than comparing a single value.
     */
    private List<Integer> connectNetworkAbility;
    private CustomAbility customAbility;
    private List<Integer> distributionNetworkAbility;
    private FourgAbilityBean fourgAbility;
    private int h24recordAbility;
    private List<Integer> lightingAbility;
    private List<Integer> modelAbility;
    private OtherAbilityBean otherAbility;
    private PowerAbility powerAbility;
    private PtzAbilityBean ptzAbility;
    private StorageAbility storageAbility;
    private TalkAbility talkAbility;
    private int timingCaptureAbility;
    private VideoAbility videoAbility;

    public AIAbility getAIAbility() {
        return aIAbility;
    }

    public List<AlarmAbilityBean> getAlarmAbility() {
        return alarmAbility;
    }

    public AlarmExAbility getAlarmExAbility() {
        return alarmExAbility;
    }

    public int getBatteryAbility() {
        return batteryAbility;
    }

    public CloudStorageAbilityBean getCloudStorageAbility() {
        return cloudStorageAbility;
    }

    public List<Integer> getConnectNetworkAbility() {
        return connectNetworkAbility;
    }

    public CustomAbility getCustomAbility() {
        return customAbility;
    }

    public List<Integer> getDistributionNetworkAbility() {
        return distributionNetworkAbility;
    }

    public FourgAbilityBean getFourgAbility() {
        return fourgAbility;
    }

    public int getH24recordAbility() {
        return h24recordAbility;
    }

    public List<Integer> getLightingAbility() {
        return lightingAbility;
    }

    public List<Integer> getModelAbility() {
        return modelAbility;
    }

    public OtherAbilityBean getOtherAbility() {
        return otherAbility;
    }

    public PowerAbility getPowerAbility() {
        return powerAbility;
    }

    public PtzAbilityBean getPtzAbility() {
        return ptzAbility;
    }

    public StorageAbility getStorageAbility() {
        return storageAbility;
    }

    public TalkAbility getTalkAbility() {
        return talkAbility;
    }

    public int getTimingCaptureAbility() {
        return timingCaptureAbility;
    }

    public VideoAbility getVideoAbility() {
        return videoAbility;
    }

    /**
     * Holds a single flag. Its JSON key AISwitch is bound by the annotation because the field is
     * spelled aiSwitch, and the getter keeps the capitals.
     */
    @Setter
    public static class AIAbility implements Serializable {
        @SerializedName("AISwitch")
        private int aiSwitch;

        public int getAISwitch() {
            return aiSwitch;
        }
    }

    /**
     * This class, like the other nested ones, is Serializable, so the whole ability tree can go
     * through Java serialization along with its outer object.
     */
    @Setter
    public static class AlarmAbilityBean implements Serializable {
        private int alarmType;
        private List<Integer> subAlarmType;

        public int getAlarmType() {
            return alarmType;
        }

        public List<Integer> getSubAlarmType() {
            return subAlarmType;
        }
    }

    @Setter
    public static class AlarmExAbility implements Serializable {
        private int alarmTimePlan;

        public int getAlarmTimePlan() {
            return alarmTimePlan;
        }

        public void setAlarmTimePlan(int alarmTimePlan) {
            this.alarmTimePlan = alarmTimePlan;
        }
    }

    /**
     * Three separate ints for the kinds of cloud storage, each 0 when its key is missing.
     */
    @Setter
    public static class CloudStorageAbilityBean implements Serializable {
        private int timeStorage;
        private int eventStorage;
        private int h24recordStorage;

        public int getTimeStorage() {
            return timeStorage;
        }

        public int getEventStorage() {
            return eventStorage;
        }

        public void setEventStorage(int eventStorage) {
            this.eventStorage = eventStorage;
        }

        public int getH24recordStorage() {
            return h24recordStorage;
        }
    }

    @Setter
    public static class CustomAbility implements Serializable {
        private int tfPercentageDisplay;

        public int getTfPercentageDisplay() {
            return tfPercentageDisplay;
        }

        public void setTfPercentageDisplay(int tfPercentageDisplay) {
            this.tfPercentageDisplay = tfPercentageDisplay;
        }
    }

    @Setter
    public static class FourgAbilityBean implements Serializable {
        private int fourgEnable;

        public int getFourgEnable() {
            return fourgEnable;
        }

        public void setFourgEnable(int fourgEnable) {
            this.fourgEnable = fourgEnable;
        }
    }

    /**
     * Nine independent int values. None depends on another, and any missing key leaves its value
     * at 0.
     */
    @Setter
    public static class OtherAbilityBean implements Serializable {
        private int alarmAreaSet;
        private int alarmAudioSet;
        private int fpsFrameRate;
        private int humanShapeBox;
        private int imageMode;
        private int lowPower;
        private int newProtocol;
        private int privacyOccArea;
        private int videoEncryption;

        public int getAlarmAreaSet() {
            return alarmAreaSet;
        }

        public int getAlarmAudioSet() {
            return alarmAudioSet;
        }

        public int getFpsFrameRate() {
            return fpsFrameRate;
        }

        public int getHumanShapeBox() {
            return humanShapeBox;
        }

        public int getImageMode() {
            return imageMode;
        }

        public int getLowPower() {
            return lowPower;
        }

        public int getNewProtocol() {
            return newProtocol;
        }

        public int getPrivacyOccArea() {
            return privacyOccArea;
        }

        public int getVideoEncryption() {
            return videoEncryption;
        }
    }

    /**
     * powerModel works like the top-level list abilities: null when absent, otherwise one code per
     * mode.
     */
    @Setter
    public static class PowerAbility implements Serializable {
        private List<Integer> powerModel;

        public List<Integer> getPowerModel() {
            return powerModel;
        }
    }

    @Setter
    public static class PtzAbilityBean implements Serializable {
        private int direction;
        private int directionNum;
        private int station;
        private int track;
        private int zoomFocus;

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public int getDirectionNum() {
            return directionNum;
        }

        public int getStation() {
            return station;
        }

        public int getTrack() {
            return track;
        }

        public int getZoomFocus() {
            return zoomFocus;
        }
    }

    @Setter
    public static class StorageAbility implements Serializable {
        private int storageEnable;
        private int recodeTimePlan;

        public int getStorageEnable() {
            return storageEnable;
        }

        public int getRecodeTimePlan() {
            return recodeTimePlan;
        }

        public void setRecodeTimePlan(int recodeTimePlan) {
            this.recodeTimePlan = recodeTimePlan;
        }
    }

    /**
     * TalkAbility and VideoAbility each hold one int. A null parent means the record had no such
     * object.
     */
    @Setter
    public static class TalkAbility implements Serializable {
        private int defaultModel;

        public int getDefaultModel() {
            return defaultModel;
        }
    }

    @Setter
    public static class VideoAbility implements Serializable {
        private int blc;

        public int getBlc() {
            return blc;
        }
    }

}
