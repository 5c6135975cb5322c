/*
 * Holds a result code, a message and one data block describing a device by its id, along with
 * several integer counters and flags. Values are only stored and returned. The data block has a
 * single field with a non-zero default: storage_received starts at -1, while every other int
 * starts at 0.
 */
package com.sellalio.camera.bean;

public class PayTimeBean {

    private int code;
    /**
     * Null until setData is called, so getData can return null.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private int alarm_storage_days;
        private String device_id;
        /**
         * Kept as an int rather than a boolean; it holds whatever number the setter is given.
         */
        private int is_lifetime;
        private int remain_day;
        /**
         * Starts at -1 rather than 0, so an instance whose value was never assigned reads -1. That
         * keeps it distinct from an instance that was explicitly set to 0.
         */
        private int storage_received = -1;
        private int type;

        public int getAlarm_storage_days() {
            return alarm_storage_days;
        }

        public String getDevice_id() {
            return device_id;
        }

        public int getIs_lifetime() {
            return is_lifetime;
        }

        public int getRemain_day() {
            return remain_day;
        }

        public int getStorage_received() {
            return storage_received;
        }

        public int getType() {
            return type;
        }

        public void setAlarm_storage_days(int alarm_storage_days) {
            this.alarm_storage_days = alarm_storage_days;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setIs_lifetime(int is_lifetime) {
            this.is_lifetime = is_lifetime;
        }

        public void setRemain_day(int remain_day) {
            this.remain_day = remain_day;
        }

        public void setStorage_received(int storage_received) {
            this.storage_received = storage_received;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
