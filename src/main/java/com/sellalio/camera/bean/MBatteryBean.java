/*
 * Maps a battery reply with a code, a msg and a list of BatteryBean entries, each a charging flag
 * and a percent, as in the sample above.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class MBatteryBean {


    /**
     * battery : [{"charging":true,"percent":100},{"charging":false,"percent":100},{"charging":true,"percent":99}]
     * code : 1
     * msg : 返回成功
     */

    private int code;
    private String msg;
    /**
     * Null when the reply has no battery key; the bean holds the list itself and does not copy it.
     */
    private List<BatteryBean> battery;

    public List<BatteryBean> getBattery() {
        return battery;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setBattery(List<BatteryBean> battery) {
        this.battery = battery;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class BatteryBean {
        /**
         * charging : true
         * percent : 100
         */

        private boolean charging;
        /**
         * Stored as given; nothing in this class clamps it to the range 0 to 100.
         */
        private int percent;

        public int getPercent() {
            return percent;
        }

        public boolean isCharging() {
            return charging;
        }

        public void setCharging(boolean charging) {
            this.charging = charging;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }
}
