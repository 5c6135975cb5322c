package app.util;

import com.hdl.ruler.bean.TimeSlot;

import java.util.Comparator;

/**
 * Sorts the earliest start first, the order in which a day's recordings play one after another.
 */
public class TimeSlotComparator implements Comparator<TimeSlot> {
    @Override
    public int compare(TimeSlot o1, TimeSlot o2) {
        return Long.compare(o1.getStartTime(), o2.getStartTime());
    }
}
