package com.sellalio.camera.bean;

import java.util.List;

/**
 * One page of the cloud's alarm list.
 */
public class EventFragmentBean extends BaseBean {
    private List<AlarmsBean> alarms;

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<AlarmsBean> alarms) {
        this.alarms = alarms;
    }
}
