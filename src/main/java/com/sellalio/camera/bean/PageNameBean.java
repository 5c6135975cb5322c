/*
 * Carries a list of package entries on top of BaseBean. Each entry describes one package by name,
 * by start and end times, and by a set of integer type, state and count codes. The outer class
 * only stores the list reference it is given and returns it. The nested entries are plain holders
 * with no checks and no derived values.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class PageNameBean extends BaseBean {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable by
     * this class.
     */
    private static final long serialVersionUID = 2077696580462347356L;

    /**
     * Null until setPackage_list is called. The getter returns the very list it was given, so any
     * change to that list is seen by everyone holding it.
     */
    private List<PackageListBean> package_list;

    public List<PackageListBean> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<PackageListBean> package_list) {
        this.package_list = package_list;
    }

    /**
     * Static nested, so entries can be created without an outer PageNameBean. Every int field
     * defaults to 0, and the name defaults to null until set.
     */
    public static class PackageListBean {
        private int payment_type;
        private String package_name;
        /**
         * Both times are longs, and nothing here compares them or checks that start_time comes
         * before end_time.
         */
        private long end_time;
        private long start_time;
        private int charge_type;
        private int cloud_days;
        private int state;
        private int storage_package_type;
        private int storage_type;

        public int getCharge_type() {
            return charge_type;
        }

        public int getCloud_days() {
            return cloud_days;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getPackage_name() {
            return package_name;
        }

        public int getPayment_type() {
            return payment_type;
        }

        public long getStart_time() {
            return start_time;
        }

        public int getState() {
            return state;
        }

        public int getStorage_package_type() {
            return storage_package_type;
        }

        public int getStorage_type() {
            return storage_type;
        }

        public void setCharge_type(int charge_type) {
            this.charge_type = charge_type;
        }

        public void setCloud_days(int cloud_days) {
            this.cloud_days = cloud_days;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStorage_package_type(int storage_package_type) {
            this.storage_package_type = storage_package_type;
        }

        public void setStorage_type(int storage_type) {
            this.storage_type = storage_type;
        }
    }
}
