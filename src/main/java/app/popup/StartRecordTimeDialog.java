/*
 * Shows a bottom sheet with three wheels (today or tomorrow, hour, minute) for choosing a
 * recording start time no earlier than when the sheet opened. show() rebuilds the lists from a
 * fresh time snapshot and rewires the wheel listeners before displaying. The day and hour
 * listeners rebuild the wheels after them: when today and the snapshot hour are chosen, choices
 * start at the snapshot hour and minute, and otherwise they span the full range. OK turns the
 * selected entries into a day offset, hour and minute, carries any overflow into the next hour or
 * day, and passes the result to the listener.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import app.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class StartRecordTimeDialog implements View.OnClickListener {
    private String TAG = StartRecordTimeDialog.class.getSimpleName();
    private Dialog dialog;
    private Context context;
    private TextView okView;
    private TextView cancelView;

    private LoopView dayPicker;
    private LoopView hourPicker;
    private LoopView minutePicker;
    private TextView dayView;
    /**
     * Backing lists for the wheels. Listeners and onClick index them by selected position, so each
     * list must always match what its wheel shows.
     */
    private ArrayList<String> dayItems = new ArrayList<>();
    private ArrayList<String> hourItems = new ArrayList<>();
    private ArrayList<String> minuteItems = new ArrayList<>();
    /**
     * Time snapshot taken by the last initData. The listeners compare against it, so the lower
     * bound stays fixed while the sheet is open.
     */
    private Calendar calendar;

    public interface StartRecordTimeListener {
        void onTimeSelected(int chooseDay, int chooseHour, int chooseMinute);
    }

    private StartRecordTimeListener listener;

    public StartRecordTimeDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheet);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.pop_start_record_time, null);
        layout.setMinimumWidth(10000);

        okView = (TextView) layout.findViewById(R.id.tv_ok);
        cancelView = (TextView) layout.findViewById(R.id.tv_cancel);

        dayView = (TextView) layout.findViewById(R.id.tv_day_view);
        dayPicker = (LoopView) layout.findViewById(R.id.picker_day_time);
        hourPicker = (LoopView) layout.findViewById(R.id.picker_hour_time);
        minutePicker = (LoopView) layout.findViewById(R.id.picker_minute_time);
        // Only the day wheel is set not to loop. The hour and minute wheels keep the library's
        // default.
        dayPicker.setNotLoop();

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;

        dialog.onWindowAttributesChanged(params);
        // The later call overrides this one, so outside touches do cancel the sheet.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);

    }

    /**
     * Example: at 14:37 the hours are "14".."23" plus a trailing "00", and the minutes are
     * "37".."59" plus a trailing "00". At hour 0 or minute 0 the list already holds "00", so no
     * extra entry is added.
     */
    private void initData() {
        dayItems.clear();
        dayItems.add(context.getString(R.string.tv_start_today));
        dayItems.add(context.getString(R.string.tv_start_tomorrow));
        hourItems.clear();
        minuteItems.clear();
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        Logger.i(TAG, "initData : " + year + "-" + month + "-" + day + " " + hour + ":" + min);
        for (int i = hour; i < 24; i++) {
            String val = String.format(Locale.CHINA, "%02d", i);
            hourItems.add(val);
        }
        // The trailing "00" hour stands for midnight of the next day. onClick detects it by its
        // non-zero position.
        if (!hourItems.contains("00")) {
            hourItems.add("00");
        }
        for (int i = min; i < 60; i++) {
            String val = String.format(Locale.CHINA, "%02d", i);
            minuteItems.add(val);
        }
        // The trailing "00" minute stands for the start of the next hour. onClick adds one to the
        // hour for it.
        if (!minuteItems.contains("00")) {
            minuteItems.add("00");
        }
        minutePicker.setItems(minuteItems);
        dayPicker.setTextSize(18);
        hourPicker.setTextSize(18);
        minutePicker.setTextSize(18);

        dayPicker.setItems(dayItems);
        hourPicker.setItems(hourItems);
        minutePicker.setItems(minuteItems);

        // Position 0 on every wheel means today at the snapshot hour and minute.
        dayPicker.setInitPosition(0);
        hourPicker.setInitPosition(0);
        minutePicker.setInitPosition(0);

    }

    private void initEvent() {
        // Rebuilds hours and minutes when the day changes. Unlike initData, these rebuilt lists
        // have no trailing "00" entry.
        dayPicker.setListener(itemPosition -> {
            if (itemPosition == 0) {
                hourItems.clear();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                for (int i = hour; i < 24; i++) {
                    String val = String.format(Locale.CHINA, "%02d", i);
                    hourItems.add(val);
                }

                hourPicker.setItems(hourItems);
                // 重置 分钟数量

                minuteItems.clear();
                // Minutes start at the snapshot minute only while the hour wheel sits on its first
                // entry, the snapshot hour.
                if (hourPicker.getSelectedItem() == 0) {

                    int min = calendar.get(Calendar.MINUTE);
                    for (int i = min; i < 60; i++) {
                        String val = String.format(Locale.CHINA, "%02d", i);
                        minuteItems.add(val);
                    }
                    Logger.i(TAG, "当天， 当前小时，更新分钟：" + new Gson().toJson(minuteItems));
                    minutePicker.setItems(minuteItems);
                } else {
                    for (int i = 0; i < 60; i++) {
                        String val = String.format(Locale.CHINA, "%02d", i);
                        minuteItems.add(val);
                    }
                    Logger.i(TAG, "当天， 不在当前小时，更新分钟：" + new Gson().toJson(minuteItems));
                    minutePicker.setItems(minuteItems);
                }
            } else {
                // 选中明天，不在当前小时，更新小时，更新分钟
                hourItems.clear();
                for (int i = 0; i < 24; i++) {
                    String val = String.format(Locale.CHINA, "%02d", i);
                    hourItems.add(val);
                }
                hourPicker.setItems(hourItems);

                minuteItems.clear();
                for (int i = 0; i < 60; i++) {
                    String val = String.format(Locale.CHINA, "%02d", i);
                    minuteItems.add(val);
                }
                minutePicker.setItems(minuteItems);

                Logger.i(TAG, "不在当天， 不在当前小时，更新小时：" + new Gson().toJson(hourItems));
                Logger.i(TAG, "不在当天， 不在当前小时，更新分钟：" + new Gson().toJson(minuteItems));

            }

        });

        // Recomputes minutes on each hour change. They are limited only when today is selected and
        // the hour is the snapshot hour (position 0).
        hourPicker.setListener(itemPosition -> {
            minuteItems.clear();
            if (dayPicker.getSelectedItem() == 0) {
                if (itemPosition == 0) {
                    int min = calendar.get(Calendar.MINUTE);
                    for (int i = min; i < 60; i++) {
                        String val = String.format(Locale.CHINA, "%02d", i);
                        minuteItems.add(val);
                    }
                    minutePicker.setItems(minuteItems);
                    Logger.i(TAG, "小时变化，当天， 当前小时，更新分钟：" + new Gson().toJson(minuteItems));
                } else {
                    for (int i = 0; i < 60; i++) {
                        String val = String.format(Locale.CHINA, "%02d", i);
                        minuteItems.add(val);
                    }
                    minutePicker.setItems(minuteItems);
                    Logger.i(TAG, "小时变化，当天， 不在当前小时，更新分钟：" + new Gson().toJson(minuteItems));
                }
            } else {
                for (int i = 0; i < 60; i++) {
                    String val = String.format(Locale.CHINA, "%02d", i);
                    minuteItems.add(val);
                }
                minutePicker.setItems(minuteItems);
                Logger.i(TAG, "小时变化，不在当天，更新分钟：" + new Gson().toJson(minuteItems));
            }
        });

    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * initData must run before initEvent. The listeners read calendar, which is null until the
     * first initData, and each show refreshes the snapshot.
     */
    public void show() {
        initData();
        initEvent();
        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                dismiss();
                // Day position 0 is today and 1 is tomorrow. It may be raised by the carry below.
                int day = dayPicker.getSelectedItem();
                // Hour and minute are parsed from the item text, not taken from the position,
                // because the lists start at the snapshot time. At 14:37, position 0 gives 14, and
                // the trailing "00" gives 0 of the following hour or day.
                int hourPos = hourPicker.getSelectedItem();
                int hour = Integer.valueOf(hourItems.get(hourPos));

                int minPos = minutePicker.getSelectedItem();
                int min = Integer.valueOf(minuteItems.get(minPos));
                // Carry from the trailing minute. At 09:58 the minutes are "58","59","00".
                // Choosing hour "09" and position 2 gives min 0 with minPos > 0, so the hour
                // becomes 10. A "00" at position 0 never carries.
                if (minPos > 0 && min == 0) {
                    hour++;
                }
                // At 23:50, hour "23" with the trailing minute becomes 24, and hour "00" at
                // position 1 is the trailing midnight entry. Either way the day advances by one
                // and the hour resets to 0.
                if (hour == 24 || (hourPos > 0 && hour == 0)) {
                    day++;
                    hour = 0;
                }
                // With no listener, OK only closes the sheet.
                if (listener != null) {
                    listener.onTimeSelected(day, hour, min);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener. Only OK reports a time.
     */
    public void setStartRecordTimeListener(StartRecordTimeListener listener) {
        this.listener = listener;
    }
}
