/*
 * Lets the user pick a day on the calendar and an hour and minute on two wheels, then returns that
 * moment. One Calendar field collects the choice: day clicks set its date, OK sets its time from
 * the wheels and sends its milliseconds back.
 */
package com.sellalio.camera.activity.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.calendar2.CalendarListener;
import butterknife.ButterKnife;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.calendar.MCalendarView;
import com.weigan.loopview.LoopView;

/**
 * 选择时间: a day on the calendar and an hour and minute on the pickers. OK returns the chosen
 * moment as "time" (milliseconds); cancel returns nothing.
 */
public class TimeSelectActivity extends AppCompatActivity implements CalendarListener {
    public TextView tvCancel;
    public TextView tvTitle;
    public TextView tvOk;
    public RelativeLayout rlTitleLay;
    public MCalendarView calendarView;
    public LoopView pickerStartHour;
    public LoopView pickerStartMinute;

    /**
     * Starts at the current moment, so OK without a day click returns today.
     */
    private final Calendar selected = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_select);
        ButterKnife.bind(this);
        // Item i reads as i with two digits, so a wheel's selected index is itself the hour or
        // minute.
        pickerStartHour.setItems(numbers(24));
        pickerStartHour.setInitPosition(selected.get(Calendar.HOUR_OF_DAY));
        pickerStartMinute.setItems(numbers(60));
        pickerStartMinute.setInitPosition(selected.get(Calendar.MINUTE));
        calendarView.setOnDayClickLinstener(this);
    }

    private static List<String> numbers(int count) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Locale.US keeps the digits Western in every language.
            items.add(String.format(Locale.US, "%02d", i));
        }
        return items;
    }

    @Override
    public void onDayClick(int year, int month, int day) {
        // The calendar reports months from 1; java.util.Calendar counts from 0.
        selected.set(year, month - 1, day);
    }

    @Override
    public void onDayViewDismiss() {
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            // Wheels at "08" and "05" give 08:05:00.000 on the chosen day.
            selected.set(Calendar.HOUR_OF_DAY, pickerStartHour.getSelectedItem());
            selected.set(Calendar.MINUTE, pickerStartMinute.getSelectedItem());
            selected.set(Calendar.SECOND, 0);
            selected.set(Calendar.MILLISECOND, 0);
            Intent data = new Intent();
            data.putExtra("time", selected.getTimeInMillis());
            setResult(RESULT_OK, data);
        }
        // Any other click, cancel included, closes without a result, so the caller gets
        // RESULT_CANCELED.
        finish();
    }
}
