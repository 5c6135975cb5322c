/*
 * Extends BaseBean with a list of ServicesBean records. Each record describes one service entry
 * for a device id: expiry time, package name, purchase state, remaining time, and integer state,
 * type and trial type. The class adds only accessors, so any checks on these values happen in the
 * callers.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

public class DevServicesBean extends BaseBean {

    private static final long serialVersionUID = 1936537871295075437L;

    /**
     * The list starts as null, and nothing here creates it. Callers must check for null before
     * iterating.
     */
    private List<ServicesBean> services;

    public List<ServicesBean> getServices() {
        return services;
    }

    public void setServices(List<ServicesBean> services) {
        this.services = services;
    }

    public static class ServicesBean implements Serializable {

        private static final long serialVersionUID = -5123485001867014500L;

        private String device_id;
        /**
         * expiration_time is a long and remain_time a double. The code states no unit for either.
         */
        private long expiration_time;
        private String pack_name;
        /**
         * purchase_state is a boxed Boolean, so it stays null when never set. Unboxing it in a
         * condition without a null check throws NullPointerException.
         */
        private Boolean purchase_state;
        private double remain_time;
        /**
         * service_state and trial_type start at -1 rather than 0. A record whose value was never
         * assigned can therefore be told apart from one explicitly set to 0.
         */
        private int service_state = -1;
        private int service_type;
        private int trial_type = -1;

        public String getDevice_id() {
            return device_id;
        }

        public long getExpiration_time() {
            return expiration_time;
        }

        public String getPack_name() {
            return pack_name;
        }

        public Boolean getPurchase_state() {
            return purchase_state;
        }

        public double getRemain_time() {
            return remain_time;
        }

        public int getService_state() {
            return service_state;
        }

        public int getService_type() {
            return service_type;
        }

        public int getTrial_type() {
            return trial_type;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setExpiration_time(long expiration_time) {
            this.expiration_time = expiration_time;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name;
        }

        public void setPurchase_state(Boolean purchase_state) {
            this.purchase_state = purchase_state;
        }

        public void setRemain_time(double remain_time) {
            this.remain_time = remain_time;
        }

        public void setService_state(int service_state) {
            this.service_state = service_state;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public void setTrial_type(int trial_type) {
            this.trial_type = trial_type;
        }
    }
}
