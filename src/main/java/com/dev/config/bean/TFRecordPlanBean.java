package com.dev.config.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A camera's memory-card recording plan: for each day of the week, its time spans. */
public class TFRecordPlanBean extends DevSetBaseBean {

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean {
        @SerializedName("TimeSchedule")
        private List<List<TimeScheduleBean>> timeSchedule;

        public List<List<TimeScheduleBean>> getTimeSchedule() {
            return timeSchedule;
        }
    }
}
