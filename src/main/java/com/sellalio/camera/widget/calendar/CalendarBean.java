/*
 * Plain holder for one calendar cell: its date fields and whether it belongs to the displayed
 * month.
 */
package com.sellalio.camera.widget.calendar;

public class CalendarBean {
    public int year;
    public int month;
    public int day;
    public boolean isCenterDay;

    @Override
    public String toString() {
        return "CalendarBean :" + year + "-" + month + "-" + day;
    }
}
