/*
 * Shows a bottom dialog with day, hour and minute wheels for choosing a recording duration. Days
 * run from 0 to 14 and minutes from 0 to 59, and their values equal their wheel indices. Hours
 * depend on the day: 1 to 23 when the day is 0, and 0 to 23 otherwise. A change on the day wheel
 * calls onItemSelected, which rebuilds the hour list. showDialog calls the same method after
 * placing the day wheel, so the hour list matches the day before the hour is looked up.
 */
package app.popup;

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
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

import app.util.Logger;

public class RecordTimePicker implements View.OnClickListener, OnItemSelectedListener {

    private Dialog dialog;

    private TextView confirmView;

    private TextView cancelView;

    private LoopView dayPicker, hourPicker, minutePicker;

    private TextView dayView;

    private ArrayList<String> dayItems = new ArrayList<String>();
    private ArrayList<String> hourItems = new ArrayList<String>();
    private ArrayList<String> minuteItems = new ArrayList<String>();
    private OnRecordTimeSelectedListener recordListener;
    private String tag = RecordTimePicker.class.getSimpleName();

    public interface OnRecordTimeSelectedListener {
        void onRecordTimeSelected(int recordDay, int recordHour, int recordMinute);
    }

    public RecordTimePicker(Context context) {
        dialog = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.pop_select_record_time, null);
        // The minimum width exceeds any screen, so the layout fills the dialog's width.
        layout.setMinimumWidth(10000);

        confirmView = (TextView)layout.findViewById(R.id.tv_ok);
        cancelView = (TextView)layout.findViewById(R.id.tv_cancel);
        dayView = (TextView)layout.findViewById(R.id.tv_day_view);
        dayPicker = (LoopView)layout.findViewById(R.id.picker_day_time);
        hourPicker = (LoopView)layout.findViewById(R.id.picker_hour_time);
        minutePicker = (LoopView)layout.findViewById(R.id.picker_minute_time);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        fillItems();
        setupPickers();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);
        // This later call overrides the one above, so a touch outside cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
    }

    /**
     * One loop fills all three lists: hours get 1 to 23 (23 entries), days get 0 to 14 (15
     * entries) and minutes get 0 to 59.
     */
    private void fillItems() {
        dayItems.clear();
        hourItems.clear();
        minuteItems.clear();
        for (int i = 0; i < 60; i++) {
            String str = "" + i;
            if (i > 0 && i < 24){
                hourItems.add(str);
            }
            if (i < 15){
                dayItems.add(str);
            }
            minuteItems.add(str);
        }
    }

    private void setupPickers() {
        dayPicker.setTextSize(18.0f);
        hourPicker.setTextSize(18.0f);
        minutePicker.setTextSize(18.0f);
        dayPicker.setItems(dayItems);
        hourPicker.setItems(hourItems);
        minutePicker.setItems(minuteItems);
        // Only the day wheel reports changes, because its value decides the hour range.
        dayPicker.setListener(this);
        dayPicker.setInitPosition(0);//设置选中 value 的位置
        hourPicker.setInitPosition(0);
        minutePicker.setInitPosition(0);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog(int recordDay, int recordHour, int recordMinute) {
        Logger.info(tag,"showPopupWindow recordDay : " + recordDay + " , recordHour : " + recordHour + " , recordMinute : " + recordMinute);
        for (int i = 0; i < dayItems.size(); i++) {
            if (dayItems.get(i).equals("" + recordDay)) {
                Logger.info(tag, "showPopupWindow recordDay i: " + i + " , recordDay : " + dayItems.get(i));
                dayPicker.setCurrentPosition(i);
                // This call rebuilds the hour list for the chosen day before the hour search
                // below. For example, with recordDay 2 and recordHour 0, the list becomes 0 to 23
                // and "0" is found at index 0. Without this call, the 1 to 23 list would have no
                // match. If recordDay matches no entry, the hour list stays as it was.
                onItemSelected(i);
                break;
            }
        }

        for (int i = 0; i < hourItems.size(); i++) {
            if (hourItems.get(i).equals("" + recordHour)) {
                Logger.info(tag, "showPopupWindow recordHour i: " + i + " , recordHour : " + hourItems.get(i));
                hourPicker.setCurrentPosition(i);
                break;
            }
        }

        // The search matches by value. If nothing matches, the wheel keeps its position.
        for (int i = 0; i < minuteItems.size(); i++) {
            if (minuteItems.get(i).equals("" + recordMinute)) {
                Logger.info(tag, "showPopupWindow recordMinute i: " + i + " , recordMinute : " + minuteItems.get(i));
                minutePicker.setCurrentPosition(i);
                break;
            }
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                dismissDialog();
                int selectedDay = dayPicker.getSelectedItem();
                // Logs the current hour list as JSON together with the selected index.
                Logger.info(tag,"SelectRecordTimeWindow : " + new Gson().toJson(hourItems) + " , " + hourPicker.getSelectedItem());
                // The hour list may start at 1, so the index is turned back into a value. For
                // example, index 0 of the 1 to 23 list yields 1.
                int selectedHour = Integer.valueOf(hourItems.get(hourPicker.getSelectedItem()));
                int selectedMinute = minutePicker.getSelectedItem();
                if (recordListener != null) {
                    recordListener.onRecordTimeSelected(selectedDay, selectedHour, selectedMinute);
                }
                break;
            case R.id.tv_cancel:
                dismissDialog();
                break;
        }
    }

    @Override
    public void onItemSelected(int index) {
        // The list size marks which hour range is loaded: 23 means 1 to 23 and 24 means 0 to 23.
        // The list is rebuilt only when it does not match the day index.
        if (index == 0){
            if (hourItems.size() != 23) {
                hourItems.clear();
                for (int i = 1; i < 24; i++) {
                    String str = "" + i;
                    hourItems.add(str);
                }
                hourPicker.setItems(hourItems);
            }
        } else {
            if (hourItems.size() != 24) {
                hourItems.clear();
                for (int i = 0; i < 24; i++) {
                    String str = "" + i;
                    hourItems.add(str);
                }
                hourPicker.setItems(hourItems);
            }
        }
    }

    /**
     * If no listener is set, confirming only closes the dialog.
     */
    public void setSelectedRecordTimeListener(OnRecordTimeSelectedListener listener) {
        this.recordListener = listener;
    }
}
