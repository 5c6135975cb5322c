/*
 * A bottom-anchored dialog lists the seven day values 0 to 6, each row with a check image, for
 * choosing the days of a recording plan. Selection lives in selectedDays. The day given to
 * showForDay or selectDay is fixed as selected and cannot be toggled off. Days whose schedule list
 * from TimeScheduleManager holds six or more entries show a full status and ignore clicks.
 * buildResult turns the map into seven DayItems plus a joined name string, which is delivered to
 * the listener both when a day is preset and when OK is pressed.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.plan.TimeScheduleManager;
import app.util.DateUtils;

public class PlanSetDayWindow implements View.OnClickListener {
    private TextView cancelButton, okButton;
    private Context context;
    private Dialog dialog;
    private LinearLayout contentLayout;
    private String tag = this.getClass().getSimpleName();
    private BaseRecyclerAdapter<Integer> adapter;
    /**
     * Gives the row order and the values passed to DateUtils.getWeekDayName and
     * TimeScheduleManager.
     */
    private Integer[] dayValues = new Integer[]{0, 1, 2, 3, 4, 5, 6};
    private OnRecordDayListener listener;
    private RecyclerView recyclerView;
    /**
     * A missing key counts as unselected. Entries stay after the dialog closes, so a reopened
     * window keeps earlier choices.
     */
    private Map<Integer, Boolean> selectedDays = new HashMap<>();
    /**
     * -1 means no day has been fixed yet; selectDay sets it.
     */
    private int selectedDay = -1;

    public PlanSetDayWindow(final Context context) {

        dialog = new Dialog(context, R.style.loading_dialog);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout baseLay = (LinearLayout) inflater.inflate(
                R.layout.pop_plan_setday_window, null);

        okButton = baseLay.findViewById(R.id.tv_ok);
        cancelButton = baseLay.findViewById(R.id.tv_cancel);
        recyclerView = baseLay.findViewById(R.id.recycler);
        contentLayout = baseLay.findViewById(R.id.ll_main_lay);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        params.x = 0;
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        //recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        // Content width is 95% of the screen, e.g. 1026 px on a 1080 px display.
        lp.width = (int) (display.getWidth() * 0.950);
        contentLayout.setLayoutParams(lp);
        dialog.onWindowAttributesChanged(params);
        //点击空白区域关闭
        dialog.setCanceledOnTouchOutside(false);
        // The later call wins, so touching outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        // 设置布局
        dialog.setContentView(baseLay);
        initAdapter();
    }

    private void initAdapter() {

        adapter = new BaseRecyclerAdapter<Integer>(context, Arrays.asList(dayValues), R.layout.item_plan_setday) {

            private void onDayClicked(Integer day, List schedules, SettingItemView v, View view) {
                // Clicks are ignored on the fixed day and on days with six or more schedules,
                // matching the full label set in convert.
                if (selectedDay != day && (schedules == null || schedules.size() < 6)) {
                    // Toggles the entry. After the notify, convert rebuilds every row's image from
                    // the map, so the map is what counts.
                    if (selectedDays.containsKey(day) && selectedDays.get(day)) {
                        v.setRightImage(R.mipmap.add_setout_btn_check);
                        selectedDays.put(day, false);
                    } else {
                        selectedDays.put(day, true);
                        v.setRightImage(R.mipmap.add_setout_btn_check_pre);
                    }
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public void convert(BaseViewHolder helper, Integer item) {
                // Fetched on each bind, so the full status follows the current schedules.
                List daySchedules = TimeScheduleManager.getInstance().getDaySchedules(item);
                SettingItemView type = helper.getView(R.id.siv_day);
                type.setLeftText(DateUtils.getWeekDayName(item));

                if (selectedDays.containsKey(item) && selectedDays.get(item)) {
                    type.setRightImage(R.mipmap.add_setout_btn_check_pre);
                } else {
                    type.setRightImage(R.mipmap.add_setout_btn_check);
                }
                if (daySchedules != null && daySchedules.size() >= 6) {
                    type.setStatusDescription(mContext.getString(R.string.tv_recording_plan_is_full));
                } else {
                    type.setStatusDescription("");
                }
                // The lambda captures the row's day, schedule list and view as of this bind.
                helper.setOnClickListener(R.id.siv_day, (view) -> onDayClicked(item, daySchedules, type, view));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public DayResult buildResult() {
        DayResult dayResult = new DayResult();

        List<DayItem> items = new ArrayList<>();
        String des = "";
        // Walks days 0 to 6 in order, so the text lists days in that order whatever the click
        // order, and the list always has seven items. With 1 and 3 selected, the description is
        // the name of day 1, then the separator 、, then the name of day 3; with none selected it
        // stays empty.
        for (int day = 0; day < 7; day++) {
            if (!selectedDays.containsKey(day) || !selectedDays.get(day)) {
                items.add(new DayItem(day, false));
                continue;
            }
            if (TextUtils.isEmpty(des)) {
                des = DateUtils.getWeekDayName(day);
            } else {
                des = des + "、" + DateUtils.getWeekDayName(day);
            }
            items.add(new DayItem(day, true));

        }
        dayResult.setDescription(des);
        dayResult.setDays(items);
        return dayResult;
    }

    public PlanSetDayWindow selectDay(int day) {
        selectedDay = day;
        // A previously fixed day keeps its true entry but becomes clickable again.
        selectedDays.put(selectedDay, true);
        adapter.notifyDataSetChanged();
        if (null != listener) {
            // The listener hears the preset result at once, before the dialog is shown.
            listener.onRecordDay(buildResult());
        }
        return this;
    }

    public PlanSetDayWindow setRecordDayListener(OnRecordDayListener listener) {
        this.listener = listener;
        return this;
    }

    public void showForDay(int day) {
        selectDay(day);
        adapter.notifyDataSetChanged();
        dialog.show();
    }

    public interface OnRecordDayListener {
        void onRecordDay(DayResult result);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Cancel only closes the dialog. The listener is not told, and selections made so far
            // remain in the map.
            dismissDialog();
        } else if (id == R.id.tv_ok) {
            dismissDialog();
            if (null != listener) {
                listener.onRecordDay(buildResult());
            }
        }
    }

    /**
     * These are inner, non-static classes, so each instance holds a reference to the window that
     * built it.
     */
    public class DayResult {
        private String description;
        private List<DayItem> days;

        public String getDescription() {
            return description;
        }

        public List<DayItem> getDays() {
            return days;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDays(List<DayItem> days) {
            this.days = days;
        }
    }

    public class DayItem {
        private boolean selected;
        private int day;

        public DayItem(int day, boolean selected) {
            this.day = day;
            this.selected = selected;
        }

        public int getDay() {
            return day;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }

}
