/*
 * Holds a work mode configuration: channel, sensitivity, a record or snapshot action, a recording
 * duration in seconds, and a week plan of scheduled time spans. It implements Serializable and is
 * the params type of MHWorkModeBean.
 */
package com.dev.config.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SetWorkModeBean implements Serializable {
    /**
     * channel : 0
     * Sensitive : 0
     * VidRecSpSnds : 0
     * WeekPlan : [{"DaysSchedule":[{"EndTime":"06:59:59","FrequencyDay":"1","StartTime":"00:00:01"}],"SpanCount":1},{"DaysSchedule":[{"EndTime":"10:59:59","FrequencyDay":"5","StartTime":"10:01:01"}],"SpanCount":1}]
     * VidDuration : 5 录制时长
     */

    private int channel;
    private int eno;
    private int iModelType;
    /**
     * These initial values give a new instance low sensitivity, no record or snapshot action, and
     * a 5-second duration.
     */
    private int Sensitive = 0;          //0->Low, 1->Medium, 2->High
    private int VidRecSpSnds = 0;       //0->None, 1->Recording, 2->Snapshot
    private int VidDuration = 5;        //录制时长（最小单位为秒）
    private ArrayList<WeekPlanBean> WeekPlan; //多段录制策略的部署

    public int getChannel() {
        return channel;
    }

    public int getEno() {
        return eno;
    }

    public int getSensitive() {
        return Sensitive;
    }

    public int getVidDuration() {
        return VidDuration;
    }

    public int getVidRecSpSnds() {
        return VidRecSpSnds;
    }

    /**
     * Creates and stores an empty list when none is set, so callers never get null and items they
     * add stay in the bean. setWeekPlan(null) brings the lazy creation back.
     */
    public ArrayList<WeekPlanBean> getWeekPlan() {
        if(WeekPlan == null){
            WeekPlan = new ArrayList<>();
        }
        return WeekPlan;
    }

    public int getiModelType() {
        return iModelType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setEno(int eno) {
        this.eno = eno;
    }

    public void setSensitive(int sensitive) {
        Sensitive = sensitive;
    }

    public void setVidDuration(int vidDuration) {
        VidDuration = vidDuration;
    }

    public void setVidRecSpSnds(int vidRecSpSnds) {
        VidRecSpSnds = vidRecSpSnds;
    }

    public void setWeekPlan(ArrayList<WeekPlanBean> weekPlan) {
        WeekPlan = weekPlan;
    }

    public void setiModelType(int iModelType) {
        this.iModelType = iModelType;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to its enclosing
     * SetWorkModeBean and is created through one, as in bean.new WeekPlanBean().
     */
    public class WeekPlanBean implements Serializable {
        /**
         * DaysSchedule : [{"EndTime":"06:59:59","FrequencyDay":"1","StartTime":"00:00:01"}]
         * SpanCount : 1
         */

        private int SpanCount;
        /**
         * In the sample, each plan has one entry with "HH:mm:ss" start and end strings and a
         * FrequencyDay string, next to SpanCount 1.
         */
        private ArrayList<TimeScheduleBean> DaysSchedule;

        /**
         * Same lazy creation as getWeekPlan: an empty list is made and kept on first read.
         */
        public ArrayList<TimeScheduleBean> getDaysSchedule() {
            if(DaysSchedule == null) {
                DaysSchedule = new ArrayList<>();
            }
            return DaysSchedule;
        }

        public int getSpanCount() {
            return SpanCount;
        }

        public void setDaysSchedule(ArrayList<TimeScheduleBean> daysSchedule) {
            DaysSchedule = daysSchedule;
        }

        public void setSpanCount(int spanCount) {
            SpanCount = spanCount;
        }
    }
}
