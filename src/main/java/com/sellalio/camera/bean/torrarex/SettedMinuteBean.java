/*
 * Holds a start minute and an end minute as ints, both 0 by default. DurationHoursBean keeps a
 * list of these, and the type has the same shape as DurationMinuteBean.
 */
package com.sellalio.camera.bean.torrarex;

import java.io.Serializable;

public class SettedMinuteBean implements Serializable {

    private int start_minute;
    private int end_minute;

    public int getStart_minute() {
        return start_minute;
    }

    public void setStart_minute(int start_minute) {
        this.start_minute = start_minute;
    }

    public int getEnd_minute() {
        return end_minute;
    }

    public void setEnd_minute(int end_minute) {
        this.end_minute = end_minute;
    }

}
