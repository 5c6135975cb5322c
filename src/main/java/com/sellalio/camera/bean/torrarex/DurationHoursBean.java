/*
 * Holds a count of remaining minutes together with a list of minute ranges already set, where each
 * range is a SettedMinuteBean with a start and an end.
 */
package com.sellalio.camera.bean.torrarex;

import java.io.Serializable;
import java.util.ArrayList;

public class DurationHoursBean implements Serializable {

    private int remain_minutes;
    /**
     * This is declared as ArrayList rather than List, so the setter needs an ArrayList. It is null
     * until set.
     */
    private ArrayList<SettedMinuteBean> setted_minutes;

    public int getRemain_minutes() {
        return remain_minutes;
    }

    public void setRemain_minutes(int remain_minutes) {
        this.remain_minutes = remain_minutes;
    }

    public ArrayList<SettedMinuteBean> getSetted_minutes() {
        return setted_minutes;
    }

    public void setSetted_minutes(ArrayList<SettedMinuteBean> setted_minutes) {
        this.setted_minutes = setted_minutes;
    }

}
