/*
 * Carries a person area alarm setting: an enable flag, a RegionDirect value and a nested list of
 * alarm regions, each region a list of points.
 */
package com.dev.config.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonAreaAlarmBean extends DevSetBaseBean {


    /**
     * params : {"AlarmRegion":[[{"X":0,"Y":53},{"X":85,"Y":63},{"X":85,"Y":53},{"X":55,"Y":43},{"X":19,"Y":33},{"X":12,"Y":0},{"X":0,"Y":0}]],"RegionDirect":1,"Enable":true}
     */

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Serializable. Java serialization of AlarmRegion also requires DetectPointBean to be
     * serializable, or it fails at runtime.
     */
    public static class ParamsBean implements Serializable{
        /**
         * AlarmRegion : [[{"X":0,"Y":53},{"X":85,"Y":63},{"X":85,"Y":53},{"X":55,"Y":43},{"X":19,"Y":33},{"X":12,"Y":0},{"X":0,"Y":0}]]
         * RegionDirect : 1
         * Enable : true
         */

        private int RegionDirect;
        private boolean Enable;
        /**
         * The outer list holds regions and each inner list holds one region's points. The sample
         * has one region of seven points, with X from 0 to 85 and Y from 0 to 63.
         */
        private ArrayList<ArrayList<DetectPointBean>> AlarmRegion;

        public ArrayList<ArrayList<DetectPointBean>> getAlarmRegion() {
            return AlarmRegion;
        }

        public int getRegionDirect() {
            return RegionDirect;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setAlarmRegion(ArrayList<ArrayList<DetectPointBean>> AlarmRegion) {
            this.AlarmRegion = AlarmRegion;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }

        public void setRegionDirect(int RegionDirect) {
            this.RegionDirect = RegionDirect;
        }

    }
}
