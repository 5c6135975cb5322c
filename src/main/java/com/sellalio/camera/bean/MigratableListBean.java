/*
 * Holds a list of devices, each given as four strings (id, name, sn and firm_id), read and
 * replaced through getData and setData. The list stays null until it is set or filled in.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Devices whose cloud data can be moved to another device.
 */
public class MigratableListBean extends BaseBean {
    /**
     * Null until set. Callers must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One device entry. It is Serializable, so a single entry can be handed on through Java
     * serialization by itself.
     */
    public static class DataBean implements Serializable {
        private String device_id;
        private String device_name;
        private String sn;
        private String firm_id;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getFirm_id() {
            return firm_id;
        }

        public void setFirm_id(String firm_id) {
            this.firm_id = firm_id;
        }
    }
}
