/*
 * Carries a count with a list of alarm records. Each record holds ids, time, type codes, device
 * name and serial, and several media URLs. Field names use snake_case as they stand, so getters
 * and setters keep the same underscores.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class AlarmTypeClassifyAllBean extends BaseBean {

    /**
     * Nothing here ties count to the size of alarm_type_classify; the two can differ.
     */
    private int count;
    /**
     * Null until set; callers must handle null as well as an empty list.
     */
    private List<AlarmTypeClassifyBean> alarm_type_classify;

    public List<AlarmTypeClassifyBean> getAlarm_type_classify() {
        return alarm_type_classify;
    }

    public int getCount() {
        return count;
    }

    public void setAlarm_type_classify(List<AlarmTypeClassifyBean> alarm_type_classify) {
        this.alarm_type_classify = alarm_type_classify;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * One alarm record; every field defaults to null or zero until it is set.
     */
    public static class AlarmTypeClassifyBean {

        /**
         * A String id, separate from the id field declared further down; both are kept.
         */
        private String alarm_id;
        /**
         * A long, so millisecond-sized values fit without overflow.
         */
        private long alarm_time;
        /**
         * Held as an int, while subAlarm_type is held as a String.
         */
        private int alarm_type;
        private String dev_name;
        private String device_sn;
        private String image_url;
        private String record_url;
        private String subAlarm_type;
        /**
         * An int with no range check here.
         */
        private int top;
        /**
         * Three String fields in one declaration; each has its own getter and setter below.
         */
        private String id,video_url,devImage_path;
        /**
         * An int counter that stays 0 unless it is set.
         */
        private int newAlarm_num;

        public String getAlarm_id() {
            return alarm_id;
        }

        public long getAlarm_time() {
            return alarm_time;
        }

        public int getAlarm_type() {
            return alarm_type;
        }

        public String getDev_name() {
            return dev_name;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getRecord_url() {
            return record_url;
        }

        public String getSubAlarm_type() {
            return subAlarm_type;
        }

        public int getTop() {
            return top;
        }

        public void setAlarm_id(String alarm_id) {
            this.alarm_id = alarm_id;
        }

        public void setAlarm_time(long alarm_time) {
            this.alarm_time = alarm_time;
        }

        public void setAlarm_type(int alarm_type) {
            this.alarm_type = alarm_type;
        }

        public void setDev_name(String dev_name) {
            this.dev_name = dev_name;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public void setSubAlarm_type(String subAlarm_type) {
            this.subAlarm_type = subAlarm_type;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getDevImage_path() {
            return devImage_path;
        }

        public void setDevImage_path(String devImage_path) {
            this.devImage_path = devImage_path;
        }

        public int getNewAlarm_num() {
            return newAlarm_num;
        }

        public void setNewAlarm_num(int newAlarm_num) {
            this.newAlarm_num = newAlarm_num;
        }
    }
}
