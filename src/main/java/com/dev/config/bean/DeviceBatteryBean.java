/*
 * Carries a battery status reply: an error string and a list of battery entries, each giving a
 * charging flag and the remaining charge percent.
 */
package com.dev.config.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceBatteryBean extends DevSetBaseBean {
    /**
     * params : [{"Charging":false,"Percent":95}]
     * result : true
     */

    private String error;
    /**
     * Stays null until set, so check it before iterating.
     */
    private List<BatteryBean> params;

    public String getError() {
        return error;
    }

    public List<BatteryBean> getParams() {
        return params;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setParams(List<BatteryBean> params) {
        this.params = params;
    }

    /**
     * Serializable, so entries can go through Java serialization; the primitive fields read false
     * and 0 until set.
     */
    public static class BatteryBean implements Serializable {
        /**
         * Charging : false
         * Percent : 95    代表电池 剩余电量
         */

        private boolean Charging;
        /**
         * Remaining battery charge, for example 95 in the sample.
         */
        private int Percent;

        public int getPercent() {
            return Percent;
        }

        public boolean isCharging() {
            return Charging;
        }

        public void setCharging(boolean charging) {
            Charging = charging;
        }

        public void setPercent(int percent) {
            Percent = percent;
        }
    }
}
