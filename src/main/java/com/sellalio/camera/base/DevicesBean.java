/*
 * Holds one entry of the cloud's device list, plus the relay-server data the camera SDK reports,
 * through plain getters and setters that check nothing. Every field starts at Java's default (0,
 * false or null) until set, so a value missing from the reply shows up as 0 or null rather than as
 * an error. The class and both nested classes are Serializable, so a whole device with its channel
 * stills and sensor points can be written out and read back as one object. Lists are stored and
 * returned by reference, not copied.
 */
package com.sellalio.camera.base;

import com.sellalio.camera.bean.devices.SupportAbilityBean;

import MNSDK.MNJni;

/**
 * A camera (or NVR, doorbell, sensor hub) of the account, as the cloud's device list sends it.
 */
public class DevicesBean implements java.io.Serializable {
    private String id;
    private String sn;
    private String dev_name;
    /**
     * This and the other int fields hold codes as received; this class neither checks nor converts
     * them.
     */
    private int type;
    private String model;
    private String model_alias;
    private int online;
    private int authority;
    private int share_state;
    private String from;
    /**
     * The element type is not fixed, so callers cast each user themselves, and every element must
     * be serializable for the device to serialize.
     */
    private java.util.List<Object> users;
    private int channels;
    private int communicate_type;
    private int encryption;
    /**
     * A long, so values above 2147483647 still fit.
     */
    private long last_offline_time;
    private String logo;
    private int logo_type;
    private String localLogo;
    private String groupId;
    /**
     * Not transient, so it is written and read along with the device.
     */
    private SupportAbilityBean support_ability;
    /**
     * Null until set, so callers check it before iterating; the same holds for iot_points.
     */
    private java.util.List<ChannelImagesBean> channel_images;
    private java.util.List<IotPointsBean> iot_points;
    private int signalModel;
    private int wifiSignal;
    private boolean fourGVisible;
    /** The relay servers the camera SDK reports for this camera (not part of the cloud's list). */
    private transient MNJni.MNServerInfo mnServerInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModel_alias() {
        return model_alias;
    }

    public void setModel_alias(String model_alias) {
        this.model_alias = model_alias;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public int getShare_state() {
        return share_state;
    }

    public void setShare_state(int share_state) {
        this.share_state = share_state;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Returns the stored list itself, so changes made through it change this device.
     */
    public java.util.List<Object> getUsers() {
        return users;
    }

    public void setUsers(java.util.List<Object> users) {
        this.users = users;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getCommunicate_type() {
        return communicate_type;
    }

    public void setCommunicate_type(int communicate_type) {
        this.communicate_type = communicate_type;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public long getLast_offline_time() {
        return last_offline_time;
    }

    public void setLast_offline_time(long last_offline_time) {
        this.last_offline_time = last_offline_time;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getLogo_type() {
        return logo_type;
    }

    public void setLogo_type(int logo_type) {
        this.logo_type = logo_type;
    }

    public String getLocalLogo() {
        return localLogo;
    }

    public void setLocalLogo(String localLogo) {
        this.localLogo = localLogo;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public SupportAbilityBean getSupport_ability() {
        return support_ability;
    }

    public void setSupport_ability(SupportAbilityBean support_ability) {
        this.support_ability = support_ability;
    }

    public java.util.List<ChannelImagesBean> getChannel_images() {
        return channel_images;
    }

    public void setChannel_images(java.util.List<ChannelImagesBean> channel_images) {
        this.channel_images = channel_images;
    }

    public java.util.List<IotPointsBean> getIot_points() {
        return iot_points;
    }

    public void setIot_points(java.util.List<IotPointsBean> iot_points) {
        this.iot_points = iot_points;
    }

    public int getSignalModel() {
        return signalModel;
    }

    public void setSignalModel(int signalModel) {
        this.signalModel = signalModel;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    public void setWifiSignal(int wifiSignal) {
        this.wifiSignal = wifiSignal;
    }

    public boolean isFourGVisible() {
        return fourGVisible;
    }

    public void setFourGVisible(boolean fourGVisible) {
        this.fourGVisible = fourGVisible;
    }

    /**
     * Null until setMnServerInfo runs, and on every deserialized copy.
     */
    public MNJni.MNServerInfo getMnServerInfo() {
        return mnServerInfo;
    }

    public void setMnServerInfo(MNJni.MNServerInfo mnServerInfo) {
        this.mnServerInfo = mnServerInfo;
    }

    /** The still of one channel of an NVR. */
    public static class ChannelImagesBean implements java.io.Serializable {
        /**
         * Getters only, so once filled, a channel still cannot be changed through this class.
         */
        private int channel_no;
        private String image_url;

        public int getChannel_no() {
            return channel_no;
        }

        public String getImage_url() {
            return image_url;
        }
    }

    /** A sensor point that the camera reports. */
    public static class IotPointsBean implements java.io.Serializable {
        private String point_id;
        private String name;
        private int type;
        /**
         * Kept as a String rather than a number; any conversion is left to the caller.
         */
        private String value;
        private int multiple;
        private String unit;

        public String getPoint_id() {
            return point_id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public int getMultiple() {
            return multiple;
        }

        public String getUnit() {
            return unit;
        }
    }

}
