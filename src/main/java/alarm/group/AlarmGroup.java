/*
 * Groups alarm beans under one time string and an index, keeping a single list instance that every
 * mutator clears or appends to rather than replaces.
 */
package alarm.group;

import com.sellalio.camera.bean.AlarmsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TAG = AlarmGroup.class.getSimpleName();

    private List<AlarmsBean> alarms = new ArrayList<>();
    private String time;
    private int index;

    public AlarmGroup() {

    }

    /**
     * Starts the group with exactly one alarm; index stays at its default of 0 until setIndex is
     * called.
     */
    public AlarmGroup(String time, AlarmsBean alarm) {
        alarms.clear();
        alarms.add(alarm);
        this.time = time;
    }

    public void addAlarm(AlarmsBean alarm) {
        alarms.add(alarm);
    }

    public List<AlarmsBean> getAlarms() {
        return alarms;
    }

    public int getIndex() {
        return index;
    }

    /**
     * After clearing, index is -1, unlike a newly constructed group whose index is 0.
     */
    public void clear() {
        alarms.clear();
        time = "";
        index = -1;
    }

    public String getTime() {
        return time;
    }

    /**
     * Copies the elements into the held list, so later changes to the argument do not show up
     * here; getAlarms, by contrast, hands out the live list.
     */
    public void setAlarms(List<AlarmsBean> alarms) {
        this.alarms.clear();
        this.alarms.addAll(alarms);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
