/*
 * Orders alarms by their alarm time converted to text, so the comparison is by characters and not
 * by number.
 */
package app.alarms;

import com.sellalio.camera.bean.AlarmsBean;

import java.util.Comparator;

public class AlarmsTimeComparator implements Comparator<AlarmsBean> {
    @Override
    public int compare(AlarmsBean o1, AlarmsBean o2) {
        // Both times are turned into strings before comparing, so ordering is lexicographic: a
        // time printed as 9 sorts after one printed as 10.
        return (o1.getAlarmTime() + "").compareTo(o2.getAlarmTime() + "");
    }
}
