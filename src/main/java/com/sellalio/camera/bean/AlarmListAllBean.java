package com.sellalio.camera.bean;

import java.util.List;

/**
 * The alarms of a device in a time range (code 5005: no cloud storage for it).
 */
public class AlarmListAllBean extends BaseBean {
    private List<AlarmsBean> alarms;

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<AlarmsBean> alarms) {
        this.alarms = alarms;
    }
}
