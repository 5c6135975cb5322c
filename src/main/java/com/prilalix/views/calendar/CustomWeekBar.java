/*
 * Builds the week header row for the calendar library: it inflates a layout of day-name TextViews,
 * labels them from a string array shifted for the first weekday, and marks the column of the
 * selected date.
 */
package com.prilalix.views.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.sellalio.camera.R;

public class CustomWeekBar extends WeekBar {

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.style_dark_card_color_dark));
    }

    private String getWeekString(int day, int weekStart)
    {
        String strWeek;
        String[] weeks = getContext().getResources().getStringArray(R.array.week_string_array);

        // 1: week starts on Sunday, 2: week starts on Monday, otherwise on Saturday
        if (weekStart == 1) {
            // Index mapping by weekStart: 1 uses child i as is. 2 shifts by one, so child 0 gets
            // weeks[1] and child 6 wraps to weeks[0]. Any other value gives child 0 weeks[6].
            strWeek = weeks[day];
        } else if (weekStart == 2) {
            int i = day == 6 ? 0 : day + 1;
            strWeek = weeks[i];
        } else {
            int i = day == 0 ? 6 : day - 1;
            strWeek = weeks[i];
        }
        return strWeek;
    }


    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView, or the cast throws ClassCastException.
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }

    private int selectedIndex;

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // selectedIndex starts at 0, so the first call clears child 0 before marking the target
        // column.
        getChildAt(selectedIndex).setSelected(false);
        int target = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(target).setSelected(true);
        selectedIndex = target;
    }


}
