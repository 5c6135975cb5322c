/*
 * Wraps one device's cloud-storage package in data: device and package ids, package name, storage
 * type, total and used capacity, start, end and final times, charge type and storage_received.
 * Nothing is derived. For the sample, the remaining capacity of 15 comes only from a caller
 * subtracting used 5 from capacity 20.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;

public class DevCapacityBean extends BaseBean{

    /**
     * data : {"device_id":"999999999","storage_type":1,"id":"2","capacity":20,"package_name":"云磐","final_time":1569661582,"start_time":1569661582,"end_time":1569661582,"alarm_storage_days":30,"used_capacity":5}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable without an explicit serialVersionUID, so changing its fields changes the
     * computed one and breaks reading earlier serialized copies.
     */
    public static class DataBean implements Serializable{
        /**
         * device_id : 999999999
         * storage_type : 1
         * id : 2
         * capacity : 20
         * package_name : 云磐
         * final_time : 1569661582
         * start_time : 1569661582
         * end_time : 1569661582
         * alarm_storage_days : 30
         * used_capacity : 5
         */

        private String device_id;
        private int storage_type;
        /**
         * Both ids are Strings, so digit strings like the sample device_id keep any leading zeros
         * and are never parsed.
         */
        private String id;
        /**
         * Capacities are long and not checked against each other; a used_capacity above capacity
         * is stored as given.
         */
        private long capacity;
        private String package_name;
        /**
         * The three times are long, so values above 2,147,483,647 fit; none is compared with
         * another here.
         */
        private long final_time;
        private long start_time;
        private long end_time;
        private long used_capacity;
        /**
         * Defaults to 0, unlike the -1 default of storage_received in CloudValityBean and
         * CoverStoreBean.DataBean, so an unset value here reads 0.
         */
        private int storage_received;
        private int charge_type;

        public int getCharge_type() {
            return charge_type;
        }

        public void setCharge_type(int charge_type) {
            this.charge_type = charge_type;
        }

        public int getStorage_received() {
            return storage_received;
        }

        public void setStorage_received(int storage_received) {
            this.storage_received = storage_received;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public int getStorage_type() {
            return storage_type;
        }

        public void setStorage_type(int storage_type) {
            this.storage_type = storage_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCapacity() {
            return capacity;
        }

        public void setCapacity(long capacity) {
            this.capacity = capacity;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public long getFinal_time() {
            return final_time;
        }

        public void setFinal_time(long final_time) {
            this.final_time = final_time;
        }

        /**
         * Returns 0 when start_time was never set.
         */
        public long  getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }


        public long getUsed_capacity() {
            return used_capacity;
        }

        public void setUsed_capacity(long used_capacity) {
            this.used_capacity = used_capacity;
        }
    }
}
