package app.util;

import com.hdl.ruler.bean.TimeSlot;

import java.util.Comparator;

/**
 * Sorts the latest start first. Equal start times return 0.
 */
public class TimeSlotComparator2 implements Comparator<TimeSlot> {
    @Override
    public int compare(TimeSlot o1, TimeSlot o2) {
        //一般情况下，降序排序在判断条件的方法返回1，而升序排序则返回-1。
        return Long.compare(o2.getStartTime(), o1.getStartTime());
    }
}
