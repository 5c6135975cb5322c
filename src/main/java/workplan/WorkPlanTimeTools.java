/*
 * Keeps one process-wide SetWorkModeBean and edits its weekly plan in place: callers store a mode
 * with setWorkMode, then read, replace, add, change, reset or remove the time spans of a weekday
 * chosen by index into the weekPlan list. The editors do nothing, or return null or false, while
 * the mode or its weekPlan is null. Most of them adjust the day's spanCount together with its
 * daysSchedule list, and adding is capped by maxSupportCount, a static limit shared by all
 * callers.
 */
package workplan;

import com.dev.config.bean.SetWorkModeBean;
import com.dev.config.bean.SetWorkModeBean.WeekPlanBean;
import com.dev.config.bean.TimeScheduleBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkPlanTimeTools {
    @NotNull
    public static final Companion Companion = new Companion();
    @Nullable
    private static WorkPlanTimeTools instance;
    /**
     * Static, so a change through setMaxSupportCount applies to every caller; defaults to 6 spans
     * per day.
     */
    private static int maxSupportCount = 6;
    @Nullable
    private SetWorkModeBean localWorkMode;
    @NotNull
    private String TAG = "WorkPlanTimeTools";

    /** The shared instance (Companion.get()), as Kotlin callers name it. */
    @NotNull
    public static WorkPlanTimeTools getInstance() {
        return Companion.get();
    }

    @Nullable
    public final SetWorkModeBean getWorkMode() {
        return this.localWorkMode;
    }

    public final void setWorkMode(@Nullable SetWorkModeBean workMode) {
        this.localWorkMode = workMode;
    }

    /**
     * Removes the span at index and lowers spanCount by one, not below 0; an index at or past the
     * end changes nothing. With 3 spans and index 1, the list drops to 2 and spanCount goes from 3
     * to 2.
     */
    public final void delTimeByDay(int weekday, int index) {
        ArrayList<WeekPlanBean> weekPlanlist;
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (!(setWorkModeBean == null || (weekPlanlist = setWorkModeBean.getWeekPlan()) == null)) {
            // get throws IndexOutOfBoundsException when weekday is outside the list, and the entry
            // itself may be null.
            WeekPlanBean weekPlanBean = weekPlanlist.get(weekday);
            if ((weekPlanBean == null ? null : weekPlanBean.getDaysSchedule()) != null) {
                if ((weekPlanBean != null ? weekPlanBean.getDaysSchedule() : null).size() > index) {
                    weekPlanBean.getDaysSchedule().remove(index);
                    weekPlanBean.setSpanCount(weekPlanBean.getSpanCount() > 0 ? weekPlanBean.getSpanCount() - 1 : 0);
                }
            }
        }
    }

    public final int getMaxSupportCount() {
        return maxSupportCount;
    }

    public final void setMaxSupportCount(int count) {
        maxSupportCount = count;
    }

    /**
     * Replaces the day's spans with one enabled span from 00:00:00 to 23:59:59 and sets spanCount
     * to 1.
     */
    public final void reset(int weekday) {
        ArrayList<WeekPlanBean> weekPlanlist;
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (!(setWorkModeBean == null || (weekPlanlist = setWorkModeBean.getWeekPlan()) == null)) {
            WeekPlanBean weekPlanBean = weekPlanlist.get(weekday);
            if (weekPlanBean != null) {
                TimeScheduleBean timeScheduleBean = new TimeScheduleBean();
                timeScheduleBean.setEnable(true);
                timeScheduleBean.setStartTime("00:00:00");
                timeScheduleBean.setEndTime("23:59:59");
                weekPlanBean.setSpanCount(1);
                weekPlanBean.getDaysSchedule().clear();
                weekPlanBean.getDaysSchedule().add(timeScheduleBean);
            }
        }
    }

    /**
     * Empties the day's schedule and sets spanCount to 0, leaving no span, unlike reset.
     */
    public final void clearConfig(int weekday) {
        ArrayList<WeekPlanBean> weekPlanlist;
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (!(setWorkModeBean == null || (weekPlanlist = setWorkModeBean.getWeekPlan()) == null)) {
            WeekPlanBean weekPlanBean = weekPlanlist.get(weekday);
            if (weekPlanBean != null) {
                weekPlanBean.setSpanCount(0);
                weekPlanBean.getDaysSchedule().clear();
            }
        }
    }

    /**
     * Returns null when no mode or weekPlan is stored; day must be a valid index.
     */
    @Nullable
    public final WeekPlanBean getTimeScheduleByDay(int day) {
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (setWorkModeBean == null) {
            return null;
        }
        ArrayList<WeekPlanBean> weekPlanlist = setWorkModeBean.getWeekPlan();
        return weekPlanlist == null ? null : weekPlanlist.get(day);
    }

    /**
     * Copies weekPlan's spans into a new list first, so the call still works when weekPlan is the
     * stored day itself, where clearing the target would otherwise empty the source before addAll.
     * spanCount is taken from weekPlan as given, not recounted, and the stored day entry must be
     * non-null.
     */
    public final void setTimeScheduleByWeekday(int weekday, @NotNull WeekPlanBean weekPlan) {
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (setWorkModeBean != null) {
            ArrayList<WeekPlanBean> weekPlanBeans = setWorkModeBean.getWeekPlan();
            if (weekPlanBeans != null) {
                ArrayList<TimeScheduleBean> spans = new ArrayList<>(weekPlan.getDaysSchedule());
                weekPlanBeans.get(weekday).setSpanCount(weekPlan.getSpanCount());
                weekPlanBeans.get(weekday).getDaysSchedule().clear();
                weekPlanBeans.get(weekday).getDaysSchedule().addAll(spans);
            }
        }
    }

    /**
     * Returns false when the mode, weekPlan, day or its schedule list is missing, otherwise true;
     * spanCount stays unchanged because the size does not change, and index must lie within the
     * list or remove throws.
     */
    public final boolean modifyTimeScheduleByWeekday(int weekday, int index, @Nullable TimeScheduleBean timeSchedule) {
        ArrayList<WeekPlanBean> weekPlanlist;
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (setWorkModeBean == null || (weekPlanlist = setWorkModeBean.getWeekPlan()) == null) {
            return false;
        }
        WeekPlanBean weekPlanBean = weekPlanlist.get(weekday);
        if ((weekPlanBean == null ? null : weekPlanBean.getDaysSchedule()) == null) {
            return false;
        }
        ArrayList<TimeScheduleBean> daysSchedule = weekPlanBean != null ? weekPlanBean.getDaysSchedule() : null;
        // Removing and then inserting at the same index keeps the order: spans A, B, C with index
        // 1 become A, X, C.
        daysSchedule.remove(index);
        daysSchedule.add(index, timeSchedule);
        return true;
    }

    /**
     * Appends the span and raises spanCount by one only while the day holds fewer than
     * maxSupportCount spans; with the default 6, a day already at 6 spans stays unchanged and
     * nothing reports the refusal.
     */
    public final void addTimeScheduleByWeekday(int weekday, @NotNull TimeScheduleBean timeSchedule) {
        ArrayList<WeekPlanBean> weekPlanlist;
        SetWorkModeBean setWorkModeBean = this.localWorkMode;
        if (setWorkModeBean != null && (weekPlanlist = setWorkModeBean.getWeekPlan()) != null) {
            WeekPlanBean weekPlanBean = weekPlanlist.get(weekday);
            if (weekPlanBean != null && weekPlanBean.getDaysSchedule().size() < maxSupportCount) {
                weekPlanBean.setSpanCount(weekPlanBean.getSpanCount() + 1);
                weekPlanBean.getDaysSchedule().add(timeSchedule);
            }
        }
    }

    /**
     * Companion object that owns creation of the shared instance.
     */
    public static final class Companion {
        private Companion() {
        }

        // Creates the shared instance on first use.
        private final WorkPlanTimeTools getInstance() {
            // The check is unsynchronized itself, but it is reached only through the synchronized
            // get.
            if (WorkPlanTimeTools.instance == null) {
                WorkPlanTimeTools.instance = new WorkPlanTimeTools();
            }
            return WorkPlanTimeTools.instance;
        }

        @NotNull
        public final synchronized WorkPlanTimeTools get() {
            WorkPlanTimeTools ensureInstance;
            ensureInstance = getInstance();
            return ensureInstance;
        }
    }
}
