/*
 * Extends BaseBean with a two-level list of ServiceListBean records. Each record gives a device id
 * with charge type, cloud days, expiry time, purchase state, and service state and type. Nothing
 * in the class states how the inner lists are grouped, and it fills no defaults at either level.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

public class DevServicesListBean extends BaseBean {

    private static final long serialVersionUID = -1209923745680625449L;
    /**
     * Both the outer list and each inner list may be null or empty. A caller walking them needs a
     * null check at each level before iterating.
     */
    private List<List<ServiceListBean>> device_service_list;

    public List<List<ServiceListBean>> getDevice_service_list() {
        return device_service_list;
    }

    public void setDevice_service_list(List<List<ServiceListBean>> device_service_list) {
        this.device_service_list = device_service_list;
    }

    public static class ServiceListBean implements Serializable {

        private static final long serialVersionUID = -3556210224218842744L;

        private int charge_type;
        private int cloud_days;
        private String device_id;
        private long expiration_time;
        /**
         * purchase_state is a primitive boolean read through isPurchase_state. An unset value
         * reads false and cannot be told apart from an explicit false.
         */
        private boolean purchase_state;
        /**
         * service_state defaults to 0 here, unlike the -1 start in DevServicesBean.ServicesBean. A
         * 0 in this class can mean either unset or a real value of 0.
         */
        private int service_state;
        private int service_type;

        public int getCharge_type() {
            return charge_type;
        }

        public int getCloud_days() {
            return cloud_days;
        }

        public String getDevice_id() {
            return device_id;
        }

        public long getExpiration_time() {
            return expiration_time;
        }

        public int getService_state() {
            return service_state;
        }

        public int getService_type() {
            return service_type;
        }

        public boolean isPurchase_state() {
            return purchase_state;
        }

        public void setCharge_type(int charge_type) {
            this.charge_type = charge_type;
        }

        public void setCloud_days(int cloud_days) {
            this.cloud_days = cloud_days;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setExpiration_time(long expiration_time) {
            this.expiration_time = expiration_time;
        }

        public void setPurchase_state(boolean purchase_state) {
            this.purchase_state = purchase_state;
        }

        public void setService_state(int service_state) {
            this.service_state = service_state;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }
    }
}
