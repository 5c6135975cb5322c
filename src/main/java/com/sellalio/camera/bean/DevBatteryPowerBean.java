/*
 * Models a device state reply nested as params, then state, then lists of power entries (a switch
 * string) and battery entries (percent and charging flag). Every level implements Serializable so
 * a whole reply can be serialized at once. The outer three classes fix their serialVersionUID; the
 * two leaf classes do not.
 */
package com.sellalio.camera.bean;

import java.io.Serializable;
import java.util.List;

public class DevBatteryPowerBean implements Serializable {

    /**
     * Fixed so that fields can change without invalidating previously serialized copies of the
     * outer object.
     */
    private static final long serialVersionUID = 8731832680466169708L;

    /**
     * result : true
     * params : {"state":{"Power":[{"Switch":"On"}],"Battery":[{"Percent":83,"Charging":false}]}}
     * id : 25
     */

    private boolean result;
    /**
     * Null until set, so each level from params down must be checked before reading state.
     */
    private ParamsBean params;
    private int id;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsBean implements Serializable {
        private static final long serialVersionUID = -1571375938866342297L;
        /**
         * state : {"Power":[{"Switch":"On"}],"Battery":[{"Percent":83,"Charging":false}]}
         */

        private StateBean state;

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public static class StateBean implements Serializable {

            private static final long serialVersionUID = 1888663953832207789L;
            /**
             * Power and Battery are lists, though the sample has one entry each. The sample
             * battery level is getBattery().get(0).getPercent(), which gives 83, after checking
             * that the list is neither null nor empty.
             */
            private List<PowerBean> Power;
            private List<BatteryBean> Battery;

            public List<PowerBean> getPower() {
                return Power;
            }

            public void setPower(List<PowerBean> Power) {
                this.Power = Power;
            }

            public List<BatteryBean> getBattery() {
                return Battery;
            }

            public void setBattery(List<BatteryBean> Battery) {
                this.Battery = Battery;
            }

            /**
             * Without an explicit serialVersionUID, changing this class's fields changes its
             * computed one, so previously serialized copies stop reading.
             */
            public static class PowerBean implements Serializable {
                /**
                 * Switch : On
                 */

                private String Switch;

                /**
                 * Switch is text such as On; nothing here turns it into a boolean, so callers
                 * compare strings.
                 */
                public String getSwitch() {
                    return Switch;
                }

                public void setSwitch(String Switch) {
                    this.Switch = Switch;
                }
            }

            public static class BatteryBean implements Serializable {
                /**
                 * Percent : 83
                 * Charging : false
                 */
                private int Percent;
                /**
                 * Charging reads false both when the device reports false and when it was never
                 * set; Percent is not range-checked.
                 */
                private boolean Charging;

                public int getPercent() {
                    return Percent;
                }

                public void setPercent(int Percent) {
                    this.Percent = Percent;
                }

                public boolean isCharging() {
                    return Charging;
                }

                public void setCharging(boolean Charging) {
                    this.Charging = Charging;
                }
            }
        }
    }
}
