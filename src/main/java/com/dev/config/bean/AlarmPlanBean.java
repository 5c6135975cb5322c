/*
 * Carries an alarm schedule reply: a result flag and a Serializable ParamsBean with the alarm
 * type, its subtype list and a nested list of TimeScheduleBean entries. Both levels carry fixed
 * version ids, so changing either breaks loading of instances already serialized.
 */
package com.dev.config.bean;

import app.adapter.GenericObjectAdapter;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 配置报警计划
 */
public class AlarmPlanBean implements Serializable {
    private static final long serialVersionUID = -5982033034301550825L;

    private ParamsBean params;
    private boolean result;

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class ParamsBean implements Serializable{

        private static final long serialVersionUID = 324325847204787588L;

        /**
         * Gson uses GenericObjectAdapter for this field instead of its built-in List<Integer>
         * handling, both when reading and when writing it.
         */
        @JsonAdapter(GenericObjectAdapter.class)
        private List<Integer> AlarmSubType;
        private int AlarmType;
        /**
         * Maps to an array of arrays in JSON. TimeScheduleBean here is the package-level class,
         * and it must itself be Serializable for this bean to serialize with a non-empty schedule.
         */
        private List<List<TimeScheduleBean>> TimeSchedule;

        public List<Integer> getAlarmSubType() {
            return AlarmSubType;
        }

        public int getAlarmType() {
            return AlarmType;
        }

        public List<List<TimeScheduleBean>> getTimeSchedule() {
            return TimeSchedule;
        }

        public void setAlarmSubType(List<Integer> AlarmSubType) {
            this.AlarmSubType = AlarmSubType;
        }

        public void setAlarmType(int AlarmType) {
            this.AlarmType = AlarmType;
        }

        public void setTimeSchedule(List<List<TimeScheduleBean>> TimeSchedule) {
            this.TimeSchedule = TimeSchedule;
        }
    }
}
