/*
 * Describes one device or bind option: its binding state, owner contact, online flag and
 * abilities, plus a nested product configuration that carries guide texts, images and sounds. It
 * extends BaseBean and implements Serializable, and so do the nested classes, so an instance can
 * be written as one object graph as long as every referenced type is serializable. All accessors
 * store and return references directly, with no copying or checks, so a list obtained from a
 * getter is the same list the bean holds. The nested ProductAbilityBean groups alarm, cloud
 * storage, network and PTZ ability data in separate classes.
 */
package com.sellalio.camera.activity.adddev.mvp.bean;

import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.devices.SupportAbilityBean;

import java.io.Serializable;
import java.util.List;

public class DataBean extends BaseBean implements Serializable {


    /**
     * Keeping this number fixed lets Java serialization read instances written earlier, after
     * compatible field changes. Changing it makes reading older serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5617189321317377356L;

    /**
     * Boxed Integer, unlike type, so it stays null when never set. Comparing it with == against an
     * int, or passing it where an int is expected, unboxes it and throws NullPointerException when
     * it is null.
     */
    private Integer bind_state;
    private String bind_type_desc;
    private String bind_type_icon;
    private String bind_type_name;
    private BindUserBean bind_user;
    private String dev_name;
    /**
     * The device's own ability object, of the same SupportAbilityBean type that
     * ProductConfigBean.product_ability uses.
     */
    private SupportAbilityBean device_ability;
    private String firm_id;
    private String id;
    /**
     * Also boxed. Null means unset, and it must be null-checked before unboxing, just like
     * bind_state.
     */
    private Integer online;
    private ProductConfigBean product_config;
    private String product_image;
    private String snTip;
    /**
     * Primitive int, so it reads as 0 when never assigned; there is no separate unset state.
     */
    private int type;


    public Integer getBind_state() {
        return bind_state;
    }

    public void setBind_state(Integer bind_state) {
        this.bind_state = bind_state;
    }

    public String getBind_type_desc() {
        return bind_type_desc;
    }

    public void setBind_type_desc(String bind_type_desc) {
        this.bind_type_desc = bind_type_desc;
    }

    public String getBind_type_icon() {
        return bind_type_icon;
    }

    public void setBind_type_icon(String bind_type_icon) {
        this.bind_type_icon = bind_type_icon;
    }

    public String getBind_type_name() {
        return bind_type_name;
    }

    public void setBind_type_name(String bind_type_name) {
        this.bind_type_name = bind_type_name;
    }

    /**
     * Returns null when no owner has been set, so callers reading email or phone must check for
     * that first.
     */
    public BindUserBean getBind_user() {
        return bind_user;
    }

    public void setBind_user(BindUserBean bind_user) {
        this.bind_user = bind_user;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public SupportAbilityBean getDevice_ability() {
        return device_ability;
    }

    public void setDevice_ability(SupportAbilityBean device_ability) {
        this.device_ability = device_ability;
    }

    public String getFirm_id() {
        return firm_id;
    }

    public void setFirm_id(String firm_id) {
        this.firm_id = firm_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOnline() {
        return online;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }

    public ProductConfigBean getProduct_config() {
        return product_config;
    }

    public void setProduct_config(ProductConfigBean product_config) {
        this.product_config = product_config;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getSnTip() {
        return snTip;
    }

    public void setSnTip(String snTip) {
        this.snTip = snTip;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Owner contact holder. It is Serializable so it can travel inside a serialized DataBean.
     * Without a declared serialVersionUID, the runtime derives one from the class structure, so
     * adding or removing members changes it and data written earlier no longer reads back.
     */
    public static class BindUserBean implements Serializable {

        private String email;
        private String phone;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Product-level settings: guide texts, image URL strings, sound strings and integer type
     * codes. It has its own fixed serialVersionUID, and every field is simply stored and returned
     * as given.
     */
    public static class ProductConfigBean implements Serializable {

        private static final long serialVersionUID = -8149894011429420304L;
        private String ap_reveal_image;
        private String ap_reveal_text;  // AP展示引导语
        /**
         * Boxed, so it can be null when unset. By contrast, distribution_type, guide_way and
         * product_type are primitives that default to 0.
         */
        private Integer audio_type;
        private String dev_default_name; // 默认设备名称
        private int distribution_type;  // 配网引导类型
        private int guide_way;
        /**
         * The getter hands out this same list reference, so a caller that edits it changes the
         * bean's contents. It is null when never set.
         */
        private List<String> images;  // 引导页图片，urls
        private String prepare_text; // 前期准备引导文字
        /**
         * Typed as the shared SupportAbilityBean, the same class that DataBean.device_ability
         * uses, so both ability fields have one shape.
         */
        private com.sellalio.camera.bean.devices.SupportAbilityBean product_ability;
        private String product_name;
        private int product_type;
        private String reveal_text; // 展示配网引导语
        private String sound_wave_reveal_text;
        private String voice_prompt;
        private String warning_tone;
        private String wifi_demand; // WIFI要求

        public String getAp_reveal_image() {
            return ap_reveal_image;
        }

        public void setAp_reveal_image(String ap_reveal_image) {
            this.ap_reveal_image = ap_reveal_image;
        }

        public String getAp_reveal_text() {
            return ap_reveal_text;
        }

        public void setAp_reveal_text(String ap_reveal_text) {
            this.ap_reveal_text = ap_reveal_text;
        }

        public Integer getAudio_type() {
            return audio_type;
        }

        public void setAudio_type(Integer audio_type) {
            this.audio_type = audio_type;
        }

        public String getDev_default_name() {
            return dev_default_name;
        }

        public void setDev_default_name(String dev_default_name) {
            this.dev_default_name = dev_default_name;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public void setDistribution_type(int distribution_type) {
            this.distribution_type = distribution_type;
        }

        public int getGuide_way() {
            return guide_way;
        }

        public void setGuide_way(int guide_way) {
            this.guide_way = guide_way;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getPrepare_text() {
            return prepare_text;
        }

        public void setPrepare_text(String prepare_text) {
            this.prepare_text = prepare_text;
        }

        public com.sellalio.camera.bean.devices.SupportAbilityBean getProduct_ability() {
            return product_ability;
        }

        public void setProduct_ability(com.sellalio.camera.bean.devices.SupportAbilityBean product_ability) {
            this.product_ability = product_ability;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getReveal_text() {
            return reveal_text;
        }

        public void setReveal_text(String reveal_text) {
            this.reveal_text = reveal_text;
        }

        public String getSound_wave_reveal_text() {
            return sound_wave_reveal_text;
        }

        public void setSound_wave_reveal_text(String sound_wave_reveal_text) {
            this.sound_wave_reveal_text = sound_wave_reveal_text;
        }

        public String getVoice_prompt() {
            return voice_prompt;
        }

        public void setVoice_prompt(String voice_prompt) {
            this.voice_prompt = voice_prompt;
        }

        public String getWarning_tone() {
            return warning_tone;
        }

        public void setWarning_tone(String warning_tone) {
            this.warning_tone = warning_tone;
        }

        public String getWifi_demand() {
            return wifi_demand;
        }

        public void setWifi_demand(String wifi_demand) {
            this.wifi_demand = wifi_demand;
        }

        /**
         * Groups ability data by kind: a list of alarm entries, one cloud-storage entry, two lists
         * of integer codes for network modes, and a PTZ entry. Each piece is its own Serializable
         * class with a fixed serialVersionUID.
         */
        public static class ProductAbilityBean implements Serializable {

            private static final long serialVersionUID = -2812599381997011915L;
            /**
             * Each AlarmAbilityBean pairs one alarmType with its own list of sub-types, so an
             * alarm type with several sub-types is a single entry rather than several.
             */
            private List<AlarmAbilityBean> alarmAbility;
            private CloudStorageAbilityBean cloudStorageAbility;
            /**
             * Holds integer codes as boxed Integer elements. The list may be null or empty, and
             * nothing here assigns meaning to the numbers.
             */
            private List<Integer> connectNetworkAbility;    // 联网方式
            private List<Integer> distributionNetworkAbility;  // 配网方式
            private PtzAbilityBean ptzAbility;

            public List<AlarmAbilityBean> getAlarmAbility() {
                return alarmAbility;
            }

            public void setAlarmAbility(List<AlarmAbilityBean> alarmAbility) {
                this.alarmAbility = alarmAbility;
            }

            public CloudStorageAbilityBean getCloudStorageAbility() {
                return cloudStorageAbility;
            }

            public void setCloudStorageAbility(CloudStorageAbilityBean cloudStorageAbility) {
                this.cloudStorageAbility = cloudStorageAbility;
            }

            public List<Integer> getConnectNetworkAbility() {
                return connectNetworkAbility;
            }

            public void setConnectNetworkAbility(List<Integer> connectNetworkAbility) {
                this.connectNetworkAbility = connectNetworkAbility;
            }

            public List<Integer> getDistributionNetworkAbility() {
                return distributionNetworkAbility;
            }

            public void setDistributionNetworkAbility(List<Integer> distributionNetworkAbility) {
                this.distributionNetworkAbility = distributionNetworkAbility;
            }

            public PtzAbilityBean getPtzAbility() {
                return ptzAbility;
            }

            public void setPtzAbility(PtzAbilityBean ptzAbility) {
                this.ptzAbility = ptzAbility;
            }

            /**
             * Both counters are primitive ints, so an unset value reads as 0 and cannot be told
             * apart from an explicit 0.
             */
            public static class CloudStorageAbilityBean implements Serializable {
                private static final long serialVersionUID = 3617676705790229120L;
                private int eventStorage; // 事件
                private int timeStorage;  // 时间

                public int getEventStorage() {
                    return eventStorage;
                }

                public void setEventStorage(int eventStorage) {
                    this.eventStorage = eventStorage;
                }

                public int getTimeStorage() {
                    return timeStorage;
                }

                public void setTimeStorage(int timeStorage) {
                    this.timeStorage = timeStorage;
                }
            }

            /**
             * Holds a single int direction value, 0 when never set. The class assigns no meaning
             * to particular numbers.
             */
            public static class PtzAbilityBean implements Serializable {

                private static final long serialVersionUID = 3497173349576583189L;
                private int direction;

                public int getDirection() {
                    return direction;
                }

                public void setDirection(int direction) {
                    this.direction = direction;
                }
            }

            /**
             * One alarm entry: the top-level alarmType plus a list of sub-type codes, which is
             * null when never set.
             */
            public static class AlarmAbilityBean implements Serializable {

                private static final long serialVersionUID = 7226845522871633945L;
                private int alarmType;
                private List<Integer> subAlarmType;

                public int getAlarmType() {
                    return alarmType;
                }

                public void setAlarmType(int alarmType) {
                    this.alarmType = alarmType;
                }

                public List<Integer> getSubAlarmType() {
                    return subAlarmType;
                }

                public void setSubAlarmType(List<Integer> subAlarmType) {
                    this.subAlarmType = subAlarmType;
                }
            }
        }
    }
}
