/*
 * Shows a bottom dialog with an hour wheel (00 to 23) and a minute wheel (00 to 59) for picking a
 * start or end time, which it reports as an HH:mm:ss string. The constructor fills the item lists,
 * binds them to the wheels and positions the window. show() then stores the mode, which sets the
 * title and decides how OK formats the result. On OK the selected wheel indices are looked up in
 * the same lists, and the string and the mode go to the listener.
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

public class RecordPlanDialog implements View.OnClickListener, OnItemSelectedListener {
    private String tag = getClass().getSimpleName();
    private Context context;

    private Dialog dialog;
    private TextView cancelButton;
    private TextView okButton;
    private TextView titleView;
    private LoopView hoursPicker;
    private LoopView minutesPicker;
    private ArrayList<String> hourItems = new ArrayList<>();
    private ArrayList<String> minuteItems = new ArrayList<>();
    private OnRecordPlanTimeListener listener;

    /**
     * Set by show() and read in onClick: 1 builds a start time, and any other value builds an end
     * time.
     */
    private int pickerType = 1; // 1表示开始时间，其他表示结束时间

    public RecordPlanDialog(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        // 将控件定义在布局文件中
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.pop_record_plan_window, null);
        layout.setMinimumWidth(10000);

        this.context = context;
        okButton = (TextView) layout.findViewById(R.id.tv_ok);
        cancelButton = (TextView) layout.findViewById(R.id.tv_cancel);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        hoursPicker = (LoopView) layout.findViewById(R.id.picker_hours_time);
        minutesPicker = (LoopView) layout.findViewById(R.id.picker_minute_time);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // 初始化picker
        fillItems();
        // Runs after fillItems so that the wheels receive populated lists.
        setupPickers();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = -1000;
        // Anchors the dialog to the bottom of the screen, and onWindowAttributesChanged then
        // applies the edited parameters.
        wl.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(false);
        // This later call overrides the previous one, so tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
    }

    /**
     * One pass over 0..59 fills both lists. Every value goes to minutes and only the first 24 go
     * to hours, so i = 7 adds "07" to both and i = 30 adds it only to minutes. Clearing first
     * keeps the sizes at 24 and 60 if this runs again.
     */
    private void fillItems() {
        hourItems.clear();
        minuteItems.clear();
        for (int i = 0; i < 60; i++) {
            String value = String.format("%02d", i);
            if (i < 24) {
                hourItems.add(value);
            }
            minuteItems.add(value);
        }
    }

    private void setupPickers() {
        hoursPicker.setTextSize(18.0F);
        minutesPicker.setTextSize(18.0F);
        hoursPicker.setItems(hourItems);
        minutesPicker.setItems(minuteItems);
        // 监听第二个列表的数值变化
        minutesPicker.setListener(this);
        hoursPicker.setInitPosition(0);
        minutesPicker.setInitPosition(0);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public RecordPlanDialog setListener(OnRecordPlanTimeListener l) {
        this.listener = l;
        return this;
    }
    public RecordPlanDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * The title is chosen from pickerType alone: 1 shows the start-time string, and any other
     * value shows the end-time string.
     */
    public void show(String title, int pickerType) {
        this.pickerType = pickerType;
        if (pickerType == 1) {
            setTitle(context.getString(R.string.sear_starttime));
        } else {
            setTitle(context.getString(R.string.sear_endTime));
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                dismiss();
                String time;
                int hourIndex = hoursPicker.getSelectedItem();
                int minuteIndex = minutesPicker.getSelectedItem();
                // Indices map straight into the lists because the wheels show exactly those items
                // in that order. Hour index 8 and minute index 30 give "08:30".
                String timeTmp = String.format("%s:%s", hourItems.get(hourIndex), minuteItems.get(minuteIndex));
                // Start times always get ":00" seconds, and so do end times other than 00:00. For
                // example, an end time of 08:30 gives "08:30:00".
                if (pickerType == 1) {
                    time = timeTmp + ":00";
                } else {
                    // 结束时间选 00:00 时表示当天结束
                    if ("00:00".equals(timeTmp)) {
                        time = "23:59:59";
                    } else {
                        time = timeTmp + ":00";
                    }
                }
                if (listener != null) {
                    listener.onRecordTime(time, pickerType);
                }
                break;
        }
    }

    @Override
    public void onItemSelected(int index) {
    }

    public interface OnRecordPlanTimeListener {
        void onRecordTime(String time, int pickerType);
    }

}
