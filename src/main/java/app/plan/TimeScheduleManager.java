/*
 * Singleton store for time schedules. It keeps a list of days, each a list of TimeScheduleBean
 * ranges, plus a snapshot of those lists. setSchedules loads the lists and takes the snapshot, and
 * the day methods then edit one day by index. getSnapshot still returns the state from the last
 * setSchedules or saveSnapshot call. Every day method does nothing, or returns null or false, when
 * the day index is at or past the end of the list.
 */
package app.plan;

import com.dev.config.bean.TimeScheduleBean;

import java.util.ArrayList;
import java.util.List;

public class TimeScheduleManager {
    /**
     * Holds the day lists copied by saveSnapshot. The TimeScheduleBean objects inside are shared
     * with schedules, so changing a bean's fields shows in both.
     */
    private List<List<TimeScheduleBean>> snapshot;
    /**
     * These are the working lists. getSchedules and getDaySchedules return them live, so caller
     * edits land here directly.
     */
    private List<List<TimeScheduleBean>> schedules;

    public static TimeScheduleManager getInstance() {
        return TimeScheduleManager.TimeScheduleManagerHolder.getInstance();
    }

    private TimeScheduleManager() {
        snapshot = new ArrayList<>();
        schedules = new ArrayList<>();
    }

    public static class TimeScheduleManagerHolder {
        private static TimeScheduleManager instance = new TimeScheduleManager();

        private TimeScheduleManagerHolder() {
        }

        public static TimeScheduleManager getInstance() {
            return instance;
        }
    }

    public List<List<TimeScheduleBean>> getSnapshot() {
        return snapshot;
    }

    public List<List<TimeScheduleBean>> getSchedules() {
        return schedules;
    }

    /**
     * The caller's inner day lists become schedules by reference; the snapshot keeps its own copy
     * of each day (saveSnapshot), so editing a day leaves the snapshot as loaded. A null argument
     * leaves both lists empty.
     */
    public void setSchedules(List<List<TimeScheduleBean>> schedules) {
        this.schedules.clear();
        if (schedules != null) {
            this.schedules.addAll(schedules);
        }
        saveSnapshot();
    }

    /**
     * Copies each day list, so later edits to schedules leave the snapshot as saved.
     */
    public void saveSnapshot() {
        this.snapshot.clear();
        if (schedules != null) {
            for (List<TimeScheduleBean> day : schedules) {
                this.snapshot.add(new ArrayList<>(day));
            }
        }
    }

    public void setDaySchedules(int day, List<TimeScheduleBean> daySchedules) {
        // day must be non-negative, because only the upper bound is checked. daySchedules must be
        // non-null, because addAll is called on it.
        if (schedules.size() > day) {
            this.schedules.get(day).clear();
            // The existing day list is refilled in place, so a list the caller passed to
            // setSchedules changes as well.
            this.schedules.get(day).addAll(daySchedules);
        }
    }

    public List<TimeScheduleBean> getDaySchedules(int day) {
        if (schedules.size() > day) {
            return this.schedules.get(day);
        } else {
            return null;
        }
    }

    public boolean addSchedule(int day, TimeScheduleBean schedule) {
        // A day holds at most six entries. With six already present, the add is refused and false
        // is returned.
        if (schedules.size() > day && schedules.get(day).size()<6) {
            this.schedules.get(day).add(schedule);
            return true;
        } else {
            return false;
        }
    }

    public boolean updateSchedule(int day, int index, TimeScheduleBean schedule) {
        if (schedules.size() > day && this.schedules.get(day).size() > index) {
            // Removing and then inserting at the same index replaces one entry and keeps the
            // order. For example, index 1 of [A, B, C] becomes [A, X, C].
            this.schedules.get(day).remove(index);
            this.schedules.get(day).add(index, schedule);
            return true;
        } else {
            return false;
        }
    }

    public void clearDay(int day) {
        if (schedules.size() > day) {
            this.schedules.get(day).clear();
        }
    }

    /**
     * Replaces the day's entries with a single all-day entry; the second argument is not used.
     */
    public void resetDay(int day, int index) {
        if (schedules.size() > day) {
            this.schedules.get(day).clear();
            TimeScheduleBean schedule = new TimeScheduleBean();
            schedule.setEnable(true);
            // Start and end are HH:mm:ss strings that together cover the whole day.
            schedule.setStartTime("00:00:00");
            schedule.setEndTime("23:59:59");
            this.schedules.get(day).add(schedule);
        }
    }

    public void removeSchedule(int day, int index) {
        if (schedules.size() > day && this.schedules.get(day).size() > index) {
            // Later entries shift down, so removing index 0 of [A, B, C] leaves [B, C].
            this.schedules.get(day).remove(index);
        }
    }
}
