/*
 * Compound view with a month title, previous and next buttons, and a seven-column RecyclerView for
 * picking a recording day in one month. updateCalendar rebuilds calendarDays in order: trailing
 * days of the previous month, every day of the shown month, then leading days of the next month,
 * so each row is one Monday-to-Sunday week. It then hands the list to DurationCalendarAdapter.
 * Months change through the buttons or horizontal swipes, and going back is refused with a toast
 * by a test against the date captured in init. Adapter selections return through onDateSelected to
 * the CalendarListener, and the remaining setters forward data to the adapter.
 */
package com.sellalio.camera.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentMap;

import androidx.core.content.ContextCompat;

import app.util.Logger;
import app.util.ToastUtil;

import app.calendar2.CalendarUtils;
import app.calendar2.DateSelectListener;
import app.calendar2.CalendarListener;

public class DurationCalendarView extends RelativeLayout implements View.OnClickListener, DateSelectListener {
    private String logTag = MCalendarView.class.getSimpleName();
    public ImageView nextMonthButton;
    /**
     * The display fields hold the month on screen. displayDay starts as today and becomes 1 after
     * any month change. The today fields are set once in init.
     */
    private int displayYear;
    private int displayMonth;
    private int displayDay;
    private int todayYear;
    private int todayMonth;
    private int todayDay;
    public TextView monthTitle;
    /**
     * The same list instance is given to the adapter at construction and again by setData on every
     * rebuild.
     */
    private List<CalendarBean> calendarDays = new ArrayList<>();
    public DurationCalendarAdapter adapter;
    private CalendarListener dayClickListener;
    public RecyclerView recyclerView;
    public ImageView lastMonthButton;

    public Context context;

    public DurationCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    /**
     * Adds days 1 to maxDayOfMonth of the shown month, all marked isCenterDay.
     */
    private void addCurrentMonthDays(int year, int month, int maxDayOfMonth) {
        for (int day = 1; day <= maxDayOfMonth; day++) {
            CalendarBean calendarDay = new CalendarBean();
            calendarDay.year = year;
            calendarDay.month = month;
            calendarDay.day = day;
            calendarDay.isCenterDay = true;
            calendarDays.add(calendarDay);
        }
    }


    /**
     * lastDayOfWeek is the weekday of the month's last day. Sunday (0) closes the row, so nothing
     * is added. Otherwise 7 - lastDayOfWeek days are added, e.g. a Wednesday (3) adds days 1 to 4.
     * December rolls over to January of the next year.
     */
    private void addNextMonthDays(int year, int month, int lastDayOfWeek) {

        if (lastDayOfWeek == 0) {
            return;
        }

        int nextMonth = month == 12 ? 1 : month + 1;
        int nextYear = month == 12 ? year + 1 : year;

        for (int day = 1; day <= 7 - lastDayOfWeek; day++) {
            CalendarBean calendarDay = new CalendarBean();
            calendarDay.year = nextYear;
            calendarDay.month = nextMonth;
            calendarDay.day = day;
            calendarDay.isCenterDay = false;
            calendarDays.add(calendarDay);
        }
    }

    // weeks start on Monday (1); a weekday of 0 stands for Sunday
    private void addPreviousMonthDays(int year, int month, int firstDayOfWeek) {
        String toast = year + "-" + month + " , 最后一天周 " + firstDayOfWeek;

        // A month starting on Monday needs no filler. Sunday is mapped to 7 so that it gets six
        // filler days.
        if (firstDayOfWeek == 1) {
            return;
        }
        if (firstDayOfWeek == 0) {
            firstDayOfWeek = 7;
        }
        // January looks back to December of the previous year.
        int previousMonth = month == 1 ? 12 : month - 1;
        int previousYear = month == 1 ? year - 1 : year;
        int maxDayOfPreviousMonth = CalendarUtils.getMaxDayOfMonth(previousYear, previousMonth);

        String toast1 = previousMonth + " 月天数 = " + maxDayOfPreviousMonth + " , 最后一天周 " + (firstDayOfWeek - 1);

        // The loop adds firstDayOfWeek - 1 days ending at the previous month's last day. Example:
        // for a 30-day previous month and a Thursday start (4), the start is 30 - 2 = 28, giving
        // days 28, 29 and 30. For a Sunday start (7), it gives days 25 to 30.
        for (int day = maxDayOfPreviousMonth - (firstDayOfWeek - 2); day <= maxDayOfPreviousMonth; day++) {
            CalendarBean calendarDay = new CalendarBean();
            calendarDay.year = previousYear;
            calendarDay.month = previousMonth;
            calendarDay.day = day;
            calendarDay.isCenterDay = false;
            calendarDays.add(calendarDay);
        }
    }

    private void updateCalendar() {
        String toast = "=======================" + displayYear + "-" + displayMonth + "==============================";
        String toast_next = String.format(Locale.CHINA, BaseApplication.getInstance().getString(R.string.tv_duration_time_format), displayYear, displayMonth);
        monthTitle.setText(toast_next);
        CalendarUtils.getFirstDayOfMonth(displayYear, displayMonth);
        Calendar lastDayOfMonth = CalendarUtils.getLastDayOfMonth(displayYear, displayMonth);
        int dayNum = CalendarUtils.getMaxDayOfMonth(displayYear, displayMonth);
        int firstDayWeek = CalendarUtils.getWeekdayIndex(displayYear, displayMonth, 1);
        // Weekday of the last day, which decides how many next-month days finish the final row.
        int lastDayWeek = CalendarUtils.getWeekdayIndex(displayYear, displayMonth, CalendarUtils.getDayOfMonth(lastDayOfMonth));
        // The list is cleared first because the three add methods only append. They must run in
        // this order for cells to line up under the weekdays.
        calendarDays.clear();
        addPreviousMonthDays(displayYear, displayMonth, firstDayWeek);
        addCurrentMonthDays(displayYear, displayMonth, dayNum);
        addNextMonthDays(displayYear, displayMonth, lastDayWeek);

        adapter.setData(calendarDays);
    }

    /**
     * The layout must be inflated before findViewById. The adapter and monthTitle must exist
     * before updateCalendar, which uses both.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_duration_calendar, this);

        recyclerView = (RecyclerView) findViewById(R.id.mRecycler);
        // Seven columns make each grid row one week.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));

        adapter = new DurationCalendarAdapter(context, calendarDays);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
        adapter.setOnDayChangedLinstener(this);

        displayYear = CalendarUtils.getYear(Calendar.getInstance());
        displayMonth = CalendarUtils.getMonth(Calendar.getInstance());
        displayDay = CalendarUtils.getDayOfMonth(Calendar.getInstance());

        todayYear = displayYear;
        todayMonth = displayMonth;
        todayDay = displayDay;

        lastMonthButton = (ImageView) findViewById(R.id.view_LastMonth);
        nextMonthButton = (ImageView) findViewById(R.id.view_NextMonth);
        monthTitle = (TextView) findViewById(R.id.tv_current_month);

        lastMonthButton.setOnClickListener(this);
        nextMonthButton.setOnClickListener(this);

        updateCalendar();
        setupSwipeListener();
    }

    // horizontal swipes of more than 25 px switch the month
    private void setupSwipeListener() {
        // ACTION_DOWN records the start point, ACTION_MOVE tracks the finger, and ACTION_UP
        // compares horizontal travel. A rightward swipe goes to the previous month and a leftward
        // one to the next. Returning true only for a swipe leaves other touches, such as taps on
        // cells, to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            float downX;
            float downY;
            float currentX;
            float currentY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        currentX = downX;
                        currentY = downY;

                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentX = event.getX();
                        currentY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (currentX - downX > 0 && Math.abs(currentX - downX) > 25) {
                            // Same guard as the previous-month button: going back is refused when
                            // today's year, month and day are each at least the displayed ones.
                            if (todayYear >= displayYear && todayMonth >= displayMonth && todayDay >= displayDay) {
                                ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_duration_record_tip));
                            } else {
                                showPreviousMonth();
                            }
                            return true;
                        } else if (currentX - downX < 0 && Math.abs(currentX - downX) > 25) {
                            showNextMonth();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        Logger.info(logTag, "onDayChanged( " + year + ",  " + month + ",  " + day + ")");

        if (dayClickListener != null) {
            dayClickListener.onDayClick(year, month, day);
        }
    }

    /**
     * Returns the adapter's selected bean, which is null until a day is selected.
     */
    public CalendarBean getTime() {
        return adapter.getTime();
    }

    public int resolveColor(int colorResourceId) {

        return ContextCompat.getColor(context, colorResourceId);
    }

    /**
     * January steps back to December of the previous year. This method applies no guard itself;
     * the button and swipe handlers check before calling it.
     */
    public void showPreviousMonth() {
        if (displayMonth == 1) {
            displayYear--;
            displayMonth = 12;
        } else {
            displayMonth--;
        }
        displayDay = 1;
        updateCalendar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_LastMonth:

                // Going back is refused with a toast when today's year, month and day are each at
                // least the displayed year, month and day.
                if (todayYear >= displayYear && todayMonth >= displayMonth && todayDay >= displayDay) {
                    ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_duration_record_tip));
                } else {
                    showPreviousMonth();
                }
                break;
            case R.id.view_NextMonth:
                showNextMonth();
                break;
        }
    }

    /**
     * December steps forward to January of the next year. The day resets to 1, and the grid is
     * rebuilt.
     */
    public void showNextMonth() {
        if (displayMonth == 12) {
            displayYear++;
            displayMonth = 1;
        } else {
            displayMonth++;
        }
        displayDay = 1;
        updateCalendar();
    }

    /**
     * Each of these setters passes its data straight to the adapter, which redraws the grid.
     */
    public void setAlreadySetedDay(ArrayList<String> alreadySetedDay) {
        adapter.setAlreadySetedDay(alreadySetedDay);
    }

    public void setHadAlarm(ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> map) {
        adapter.setHadAlarmMap(map);
    }

    public void setOnDayClickLinstener(CalendarListener listener) {
        this.dayClickListener = listener;
    }

    public void setSelectDay(CalendarBean bean) {
        adapter.setSelectDay(bean);
    }
}
