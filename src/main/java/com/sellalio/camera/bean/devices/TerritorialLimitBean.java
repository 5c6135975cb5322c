/*
 * Holds a reply's list of per-device entries, each pairing a device id with an int
 * territorial_limit; the list is read and replaced whole, and each entry is Serializable, so one
 * can be handed on by itself.
 */
package com.sellalio.camera.bean.devices;

import com.sellalio.camera.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * Whether each device may only be used in its region.
 */
public class TerritorialLimitBean extends BaseBean {
    /**
     * Null until setData is called; the given list is stored, not copied, so the caller and this
     * bean share it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String device_id;
        private int territorial_limit;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public int getTerritorial_limit() {
            return territorial_limit;
        }

        public void setTerritorial_limit(int territorial_limit) {
            this.territorial_limit = territorial_limit;
        }
    }
}
