package alarm.group;

import com.sellalio.camera.bean.AlarmsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups keep the input order of their alarms. Groups are ordered by the first appearance of their
 * time.
 */
public class AlarmGrouper {
    private static final String TAG = "ge.a";
    private List<AlarmsBean> alarms;
    private List<AlarmGroup> groups;

    public AlarmGrouper(List<AlarmsBean> alarms) {
        this.alarms = alarms;
        this.groups = new ArrayList<>();
    }

    // Groups alarms that have an image and a video by their alarm time.
    public List<AlarmGroup> group() {
        for (int i = 0; i < alarms.size(); i++) {
            AlarmsBean alarm = alarms.get(i);
            // Skips alarms whose image URL is null, empty or "NoSuchKey", or whose video URL is
            // empty.
            if (alarm.getImageUrl() != null &&
                    !alarm.getImageUrl().equals("") &&
                    !alarm.getImageUrl().equals("NoSuchKey") &&
                    !alarm.getVideoUrl().equals("")) {
                // Key is the alarm time as text, e.g. 1700 becomes "1700".
                String key = alarm.getAlarmTime() + "";
                // Index 0 always opens a group. Later alarms join the group with an equal key, or
                // open a new one.
                if (i == 0) {
                    AlarmGroup group = new AlarmGroup(key, alarm);
                    groups.add(group);
                } else {
                    boolean isNewGroup = true;
                    for (int j = 0; j < groups.size(); j++) {
                        if (key.equals(groups.get(j).getTime())) {
                            groups.get(j).getAlarms().add(alarm);
                            isNewGroup = false;
                        }
                    }
                    if (isNewGroup) {
                        AlarmGroup group = new AlarmGroup(key, alarm);
                        groups.add(group);
                    }
                }
            }
        }

        return groups;
    }
}
