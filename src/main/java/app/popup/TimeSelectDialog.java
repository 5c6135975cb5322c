/*
 * A bottom dialog with two wheel pickers. They choose how many seconds before and after a given
 * moment to cover, from 15 to 300 seconds in 15-second steps. showForTime stores the moment, shows
 * it, and opens the dialog. OK turns the two picks into millisecond offsets and reports the start
 * (time minus before) and end (time plus after) as formatted date-time strings to the
 * OnTimeSelectedListener. Cancel only dismisses.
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

import java.util.ArrayList;

import app.util.DateUtils;

public class TimeSelectDialog implements View.OnClickListener {

    private Dialog dialog;
    private LoopView startView, endView;
    /**
     * Runs parallel to start and end: position i holds the seconds value whose label is at
     * position i, so a picker's selected index maps directly into it.
     */
    private ArrayList<Integer> durationValues = new ArrayList<>();
    private ArrayList<String> start = new ArrayList<>();
    private ArrayList<String> end = new ArrayList<>();
    private TextView okView, cancelView, currentTimeView;

    private OnTimeSelectedListener listener;

    /**
     * Treated as milliseconds, since onClick adds and subtracts seconds multiplied by 1000.
     */
    private long selectedTime = 0;


    public TimeSelectDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.pop_select_down_time, null);
        layout.setMinimumWidth(10000);

        okView = (TextView) layout.findViewById(R.id.tv_ok);
        cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
        currentTimeView = (TextView) layout.findViewById(R.id.tv_current_time);
        startView = (LoopView) layout.findViewById(R.id.picker_start_time);
        endView = (LoopView) layout.findViewById(R.id.picker_end_time);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);

        // Values must be filled before setupPickers hands the label lists to the wheels.
        populateValues();
        setupPickers();


        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);
        // Of the two calls, the later one takes effect, so touching outside cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(layout);
    }

    private void populateValues(){
        start.clear();
        end.clear();
        // i runs from 1 to 20, giving 20 entries: i = 1 gives 15 and "15s", and i = 20 gives 300
        // and "300s".
        for (int i = 1 ;i < 21 ; i++){
            int a = i*15;
            durationValues.add(a);
            start.add(a +"s");
            end.add(a +"s");
        }
    }

    private void setupPickers(){
        startView.setTextSize(18);
        endView.setTextSize(18);
        startView.setItems(start);
        endView.setItems(end);
        // Position 3 is the fourth entry, so both wheels start at 60s.
        startView.setInitPosition(3 );
        endView.setInitPosition(3 );
    }

    public void dismissDialog(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * The time is shown with FORMAT_TIME, and the stored value is the base for both offsets on OK.
     */
    public void showForTime(long time){
        selectedTime = time;
        String curr = DateUtils.format(time, DateUtils.FORMAT_TIME);
        currentTimeView.setText(curr);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissDialog();
                break;

            case R.id.tv_ok:
                // The dialog closes first; the wheel selections are still readable afterwards.
                dismissDialog();

                // startIndex holds the seconds value at the selected position, not the position.
                // Position 3 gives 60, so startDelay is 60000.
                int startIndex = durationValues.get(startView.getSelectedItem());
                // The largest product is 300 × 1000 = 300000, which fits in an int.
                int startDelay = startIndex * 1000;

                int endIndex = durationValues.get(endView.getSelectedItem());
                int endDelay = endIndex * 1000;

                // With picks of 60s and 45s, the start is formatted from selectedTime minus 60000
                // and the end from selectedTime plus 45000.
                String startError = DateUtils.format((selectedTime - startDelay), DateUtils.FORMAT_DATETIME);
                String endError = DateUtils.format((selectedTime + endDelay), DateUtils.FORMAT_DATETIME);

                // Without a listener, OK just closes the dialog.
                if (listener != null) {
                    listener.onSelectTime(startError, endError);
                }
                break;

        }
    }

    public void setTimeSelectedListener(OnTimeSelectedListener listener){
        this.listener = listener;
    }

    public interface OnTimeSelectedListener {
        void onSelectTime(String start, String end);
    }
}
