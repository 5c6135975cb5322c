/*
 * Builds a month calendar grid: monthGrid works out the days to show, showMonth refills the list
 * the CalendarAdapter shares and updates the title, and the two arrow views step the shown month
 * back or on. Day taps reach this view through the adapter as onDateSelected and are passed on to
 * the day-click listener. Alarm markers come from a map handed straight to the adapter.
 */
package com.sellalio.camera.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;
import com.sellalio.camera.databinding.CalendarLayoutBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

import app.calendar2.CalendarListener;
import app.calendar2.CalendarUtils;
import app.calendar2.DateSelectListener;

/**
 * Month grid that marks the days with alarms (CalendarAdapter): seven columns, Monday first,
 * padded with days of the months around it to whole weeks. The arrows page a month back or on;
 * a tapped day goes to the day-click listener.
 */
public class MCalendarView extends LinearLayout implements View.OnClickListener, DateSelectListener {

    private final CalendarLayoutBinding binding;
    private final CalendarAdapter adapter;
    /**
     * The same list instance the adapter was built with; showMonth refills it in place rather than
     * replacing it.
     */
    private final List<CalendarBean> days = new ArrayList<>();
    private CalendarListener dayClickListener;
    private int year;
    /**
     * The month wrap in onClick treats this as 1 to 12.
     */
    private int month;

    public MCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CalendarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mRecycler.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new CalendarAdapter(context, days);
        adapter.setOnDayChangedLinstener(this);
        binding.mRecycler.setAdapter(adapter);
        binding.viewLastMonth.setOnClickListener(this);
        binding.viewNextMonth.setOnClickListener(this);
        year = CalendarUtils.getYear(Calendar.getInstance());
        month = CalendarUtils.getMonth(Calendar.getInstance());
        // Opens on the current month.
        showMonth(year, month);
    }

    /** The days shown for a month: Monday of its first week to Sunday of its last. */
    public static List<CalendarBean> monthGrid(int year, int month) {
        List<CalendarBean> grid = new ArrayList<>();
        // Shifts the weekday index by six, mod seven: an index of 1 gives 0 leading cells, an
        // index of 0 gives 6.
        int leading = (CalendarUtils.getWeekdayIndex(year, month, 1) + 6) % 7;
        // Rounds up to whole weeks: 6 leading days plus 31 days gives (37 + 6) / 7 * 7 = 42 cells,
        // while 0 plus 28 gives 28.
        int cells = (leading + CalendarUtils.getMaxDayOfMonth(year, month) + 6) / 7 * 7;
        Calendar day = CalendarUtils.getFirstDayOfMonth(year, month);
        // Calendar carries the subtraction into the previous month or year, so the first cell may
        // lie in December of the year before.
        day.add(Calendar.DAY_OF_MONTH, -leading);
        for (int i = 0; i < cells; i++) {
            CalendarBean bean = new CalendarBean();
            bean.year = CalendarUtils.getYear(day);
            bean.month = CalendarUtils.getMonth(day);
            bean.day = CalendarUtils.getDayOfMonth(day);
            // Only the month is compared, which is enough because the padding never exceeds six
            // days on either side.
            bean.isCenterDay = bean.month == month;
            grid.add(bean);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return grid;
    }

    public void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        binding.tvCurrentMonth.setText(getContext().getString(R.string.tv_duration_time_format, year, month));
        // Cleared and refilled rather than reassigned, so the adapter keeps pointing at the same
        // list.
        days.clear();
        days.addAll(monthGrid(year, month));
        adapter.setData(days);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.viewLastMonth) {
            // Wraps across the year: going back from January 2024 shows December 2023, and going
            // on from December shows January of the next year.
            showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
        } else if (v == binding.viewNextMonth) {
            showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // With no listener set, a tap is dropped.
        if (dayClickListener != null) {
            dayClickListener.onDayClick(year, month, day);
        }
    }

    /** Marks the days that are keys of the map (yyyy-MM-dd). */
    public void setHadAlarm(ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> map) {
        adapter.setHadAlarmMap(map);
    }

    public void setOnDayClickLinstener(CalendarListener listener) {
        this.dayClickListener = listener;
    }
}
