/*
 * Shows a bottom dialog with a minute wheel and a second wheel for choosing an output duration.
 * The two item lists are shared state: each wheel displays its list, and both showDialog and a
 * change on the minute wheel rebuild the seconds list. When the minute is 0, seconds run from 10
 * to 59, and for any other minute they run from 0 to 59. On confirm, the minute is taken straight
 * from the wheel index and the second is read from the list, and both go to the registered
 * listener.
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

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

import app.util.Logger;

public class OutputTimePicker implements android.view.View.OnClickListener, OnItemSelectedListener {


    private Dialog dialog;

    private TextView confirmView;// 确认

    private TextView cancelView;// 取消

    private LoopView minutePicker, secondPicker;

    /**
     * Each rebuild of this list starts at "0" and counts up, so a minute's value always equals its
     * wheel index, and onClick relies on that.
     */
    private ArrayList<String> minuteItems = new ArrayList<>();
    private ArrayList<String> secondItems = new ArrayList<>();
    private OnOutputTimeSelectedListener outputListener;
    private String tag = OutputTimePicker.class.getSimpleName();

    public interface OnOutputTimeSelectedListener {
        void onOutputTimeSelected(int selectedMinute, int selectedSecond);
    }


    public OutputTimePicker(Context context) {
        dialog = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.pop_select_output_time, null);
        // The minimum width is far larger than any screen, so the layout stretches to the full
        // width of the dialog.
        layout.setMinimumWidth(10000);
        confirmView = (TextView) layout.findViewById(R.id.tv_ok);
        cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
        secondPicker = (LoopView) layout.findViewById(R.id.picker_second_time);
        minutePicker = (LoopView) layout.findViewById(R.id.picker_minute_time);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Both lists must be filled before setupPickers hands them to the wheels.
        fillTimeLists();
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
     * Minutes get 0 to 2 (three entries) and seconds get 0 to 59. showDialog replaces these ranges
     * each time it runs.
     */
    private void fillTimeLists() {
        secondItems.clear();
        minuteItems.clear();
        for (int i = 0; i < 60; i++) {
            String str = "" + i;
            if (i <= 2){
                minuteItems.add(str);
            }
            secondItems.add(str);
        }
    }

    private void setupPickers() {
        secondPicker.setTextSize(18.0f);
        minutePicker.setTextSize(18.0f);
        secondPicker.setItems(secondItems);
        minutePicker.setItems(minuteItems);

        // Only the minute wheel reports changes, and onItemSelected uses them to switch the
        // seconds range. The minute wheel is also set not to loop.
        minutePicker.setListener(this);
        minutePicker.setNotLoop();
        secondPicker.setInitPosition(0);//设置选中 value 的位置
        minutePicker.setInitPosition(0);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * When maxSeconds is 10800 (three hours) or less, minutes are limited to 0 and seconds run
     * from 10 to 59. Otherwise minutes are 0 or 1 and seconds run from 0 to 59. For example, 3600
     * gives one minute entry and 50 second entries, and 20000 gives two minute entries and 60
     * second entries.
     */
    public void updateTimeRange(long maxSeconds) {
        if (maxSeconds <= 3 * 60 * 60) {
            minuteItems.clear();
            minuteItems.add("0");
            minutePicker.setItems(minuteItems);
            secondItems.clear();
            for (int i = 10; i < 60; i++) {
                String str = "" + i;
                secondItems.add(str);
            }
            secondPicker.setItems(secondItems);
        } else {
            minuteItems.clear();
            secondItems.clear();
            for (int i = 0; i < 60; i++) {
                String str = "" + i;
                if (i <= 1){
                    minuteItems.add(str);
                }
                secondItems.add(str);
            }
            minutePicker.setItems(minuteItems);
            secondPicker.setItems(secondItems);
        }
    }

    public void showDialog(long maxSeconds, int recordMinute, long recordSecond) {
        updateTimeRange(maxSeconds);
        // If no entry matches recordMinute, the minute wheel keeps its current position.
        for (int i = 0; i < minuteItems.size(); i++) {
            if (minuteItems.get(i).equals("" + recordMinute)) {
                minutePicker.setCurrentPosition(i);
                break;
            }
        }
        // For minute 0, seconds are forced to 10 to 59, even in the range that otherwise allows 0
        // to 59. This keeps the list in line with the rule in onItemSelected.
        if (recordMinute == 0){
            secondItems.clear();
            for (int i = 10; i < 60; i++) {
                String str = "" + i;
                secondItems.add(str);
            }
            secondPicker.setItems(secondItems);
        }
        // The match is made on the value, not the index. With minute 0, a recordSecond of 5
        // matches nothing, so the second wheel is not moved.
        for (int i = 0; i < secondItems.size(); i++) {
            if (secondItems.get(i).equals("" + recordSecond)) {
                secondPicker.setCurrentPosition(i);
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
                int selectedMinute = minutePicker.getSelectedItem();
                // The seconds list can start at 10, so the index is turned back into a value. For
                // example, index 0 of the 10 to 59 list yields 10.
                int selectedSecond = Integer.valueOf(secondItems.get(secondPicker.getSelectedItem()));
                if (outputListener != null) {
                    outputListener.onOutputTimeSelected(selectedMinute, selectedSecond);
                }
                break;
            case R.id.tv_cancel:
                dismissDialog();
                break;
        }
    }

    @Override
    public void onItemSelected(int index) {
        // The list size marks which range is loaded: 50 means 10 to 59 and 60 means 0 to 59. The
        // list is rebuilt only when it does not match the chosen minute.
        if (index == 0){
            if (secondItems.size() != 50) {
                Logger.info(tag,"mSecondTimes.size() != 50");
                secondItems.clear();
                for (int i = 10; i < 60; i++) {
                    String str = "" + i;
                    secondItems.add(str);
                }
                secondPicker.setItems(secondItems);
            }
        } else {
            if (secondItems.size() != 60) {
                Logger.info(tag,"mSecondTimes.size() != 60");
                secondItems.clear();
                for (int i = 0; i < 60; i++) {
                    String str = "" + i;
                    secondItems.add(str);
                }
                secondPicker.setItems(secondItems);
            }
        }
    }

    /**
     * If no listener is set, confirming only closes the dialog.
     */
    public void setSelectedOutputTimeListener(OnOutputTimeSelectedListener listener) {
        this.outputListener = listener;
    }
}
