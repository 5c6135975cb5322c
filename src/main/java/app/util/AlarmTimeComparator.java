package app.util;

import com.sellalio.camera.bean.AlarmsBean;

import java.util.Comparator;

/**
 * Sorts latest alarm first. Equal alarm times return 0.
 */
public class AlarmTimeComparator implements Comparator<AlarmsBean> {
    @Override
    public int compare(AlarmsBean o1, AlarmsBean o2) {
        //一般情况下，降序排序在判断条件的方法返回1，而升序排序则返回-1。
        return Long.compare(o2.getAlarmTime(), o1.getAlarmTime());
    }
}
