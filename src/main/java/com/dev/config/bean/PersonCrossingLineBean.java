/*
 * Carries a person line-crossing setting: an enable flag, a direction code and alarm lines, each
 * line a list of points.
 */
package com.dev.config.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonCrossingLineBean extends DevSetBaseBean {


    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Serializable. Java serialization of AlarmLine also requires DetectPointBean to be
     * serializable.
     */
    public static class ParamsBean implements Serializable{

        private int LineDirect; //直线(仅2个点)方向：0->A->B , 1->B->A, A、B为直线起始点，方向为从终点到起始点
        private boolean Enable;
        /**
         * The outer list holds lines and each inner list holds one line's points. The LineDirect
         * note expects two points per line, which nothing here enforces.
         */
        private ArrayList<ArrayList<DetectPointBean>> AlarmLine;

        public ArrayList<ArrayList<DetectPointBean>> getAlarmLine() {
            return AlarmLine;
        }

        public int getLineDirect() {
            return LineDirect;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setAlarmLine(ArrayList<ArrayList<DetectPointBean>> AlarmLine) {
            this.AlarmLine = AlarmLine;
        }

        public void setEnable(boolean Enable) {
            this.Enable = Enable;
        }

        public void setLineDirect(int LineDirect) {
            this.LineDirect = LineDirect;
        }

    }
}
