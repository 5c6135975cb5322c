package com.sellalio.camera.bean;

import java.io.Serializable;

/**
 * Wraps an exchange result from a BaseKotlinBean response. Its only payload is a nested DataBean
 * describing a package: identifiers, name, device and service type, use state and a validity
 * value.
 */
public class ExchangeDetailsBean extends BaseKotlinBean{

    /**
     * Null when the response omits data, so callers must check it before reading DataBean fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable without an explicit serialVersionUID, so the JVM derives one from the class
     * shape. Adding or removing a field makes previously serialized instances unreadable.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String pack_name;
        private String pack_id;
        /**
         * The int fields default to 0 when their keys are absent, so 0 cannot be told apart from a
         * missing value.
         */
        private int device_type;
        private int service_type;
        private int use_state;
        /**
         * Declared as long so values above 2147483647 parse without overflow.
         */
        private long valid_date;

        public int getDevice_type() {
            return device_type;
        }

        public void setDevice_type(int device_type) {
            this.device_type = device_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPack_id() {
            return pack_id;
        }

        public void setPack_id(String pack_id) {
            this.pack_id = pack_id;
        }

        public String getPack_name() {
            return pack_name;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public int getUse_state() {
            return use_state;
        }

        public void setUse_state(int use_state) {
            this.use_state = use_state;
        }

        public long getValid_date() {
            return valid_date;
        }

        public void setValid_date(long valid_date) {
            this.valid_date = valid_date;
        }
    }

}
