/*
 * Ties a CalendarLayout and CalendarView together by registering itself as the view's touch,
 * selection and view-change listener and as the bus listener. Vertical drags expand the month
 * view. Switching to week view collapses to week-only. User picks go to the callback.
 * ignoreNextSelect and autoSelect tell user selections apart from the jump back to today. Call
 * unregister when the screen goes away so the bus stops routing events here.
 */
package app.calendar3;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

public class CalendarSwipeHandler implements CalendarBus.CalendarBusListener, View.OnTouchListener, CalendarView.OnCalendarSelectListener {
    private String tag = getClass().getSimpleName();

    private CalendarLayout calendarLayout;

    private CalendarView calendarView;

    private boolean ignoreNextSelect = false;

    public float downX = 0f;
    public float downY = 0f;

    /**
     * Static, so it is shared by every instance. It is reset to true on construction and on
     * scroll-to-today, and set false when the user selects a date.
     */
    public static boolean autoSelect = true;

    public interface CalendarCallback {
        void onDateSelected(Calendar calendar);

        void onResetToToday();
    }

    private CalendarCallback callback;

    public CalendarSwipeHandler(@NonNull CalendarLayout c, @NonNull CalendarView v, CalendarCallback callback) {
        this.autoSelect = true;
        this.calendarLayout = c;
        this.calendarView = v;
        this.callback = callback;
        v.setOnViewChangeListener((boolean isMonthView) -> onViewChange(isMonthView));
        v.setOnTouchListener(this);
        v.setOnCalendarSelectListener(this);

        CalendarBus.getInstance().setListener(this);
    }

    /**
     * The blank scheme text plus one empty Scheme entry give the day scheme data, so it is drawn
     * in the given colour.
     */
    private Calendar buildCalendar(int year, int month, int day, int color) {
        Calendar calendar1 = new Calendar();
        calendar1.setYear(year);
        calendar1.setMonth(month);
        calendar1.setDay(day);
        calendar1.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar1.setScheme("");
        calendar1.addScheme(new Calendar.Scheme());

        return calendar1;
    }

    private void onViewChange(boolean isMonthView) {
        if (!isMonthView) {
            // Deferred through a Handler, so the mode change runs after the view's current change
            // callback returns. new Handler() binds to the calling thread's Looper, so that thread
            // must have one.
            scheduleWeekMode();
        }
    }

    private void setWeekOnlyMode() {
        calendarLayout.setModeOnlyWeekView();
    }

    /**
     * 回到今天时，忽略由此触发的一次选中回调
     */
    @Override
    public void onScrollToCurrent() {
        // Set before scrollToCurrent, because the scroll fires onCalendarSelect. That call
        // consumes this flag and returns early, so the callback is not told of a user pick.
        ignoreNextSelect = true;
        autoSelect = true;
        calendarView.postInvalidate();
        calendarView.scrollToCurrent();
        if (callback != null) callback.onResetToToday();
    }

    @Override
    public void onDrag(float y) {
        // y is the downward offset from touch-down in pixels. Only a pull of more than 20 while
        // collapsed expands. Upward drags, and drags while already expanded, do nothing.
        if (y > 20 && !calendarLayout.isExpand()) {
            calendarLayout.setModeBothMonthWeekView();
            calendarLayout.expand();
        }
    }

    @Override
    public void onToggleExpand() {
        if (!calendarLayout.isExpand()) {
            calendarLayout.setModeBothMonthWeekView();
            calendarLayout.expand();
        } else {
            calendarLayout.setModeOnlyWeekView();
            calendarLayout.shrink();
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    public void unregister() {
        CalendarBus.getInstance().clearListener(this);
    }


    public void markAlarmDates(AlarmExistBean bean) {
        // A null bean or an empty or null date list clears all marks instead.
        if (bean != null && bean.getAlarmsForDates() != null && bean.getAlarmsForDates().size() > 0) {
            Map<String, Calendar> map = new HashMap<>();
            for (AlarmExistBean.AlarmsForDatesBean item : bean.getAlarmsForDates()) {
                java.util.Calendar date = java.util.Calendar.getInstance();
                date.setTimeInMillis(item.getDate());
                // java.util.Calendar months are zero-based and the library's are one-based, so
                // March (2) becomes 3. Dates are read in the device's default time zone.
                Calendar c = buildCalendar(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DATE),
                        androidx.core.content.ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_blue_2_color));
                // The key is the built Calendar's toString, so several alarms on the same day
                // collapse into one mark.
                map.put(c.toString(), c);
            }
            calendarView.setSchemeDate(map);
        } else {
            calendarView.clearSchemeDate();
        }
    }

    public void scheduleWeekMode() {
        new Handler().post(() -> setWeekOnlyMode());
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (ignoreNextSelect) {
            // The flag is one-shot: it swallows exactly one selection and is then cleared.
            ignoreNextSelect = false;
            return;
        }
        autoSelect = false;
        calendarView.postInvalidate();
        if (callback != null) callback.onDateSelected(calendar);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // A gesture counts as vertical while horizontal travel stays under 90 px. For example,
            // dx 40 and dy 35 calls onDrag(35), which expands the calendar.
            if (Math.abs(dx) < 90) {
                onDrag(dy);
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent never receives them.
        return true;
    }
}
