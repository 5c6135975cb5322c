/*
 * Shows a bottom dialog that lists the seven week days, each with a check image. The user taps
 * days to toggle them in daySelected. showForDay() first marks one day as selected and locks it,
 * tells the listener, then shows the dialog. A day whose schedule list from TimeScheduleManager
 * holds 6 or more entries is labelled as full and ignores taps. OK hides the dialog and hands the
 * listener a DayResult built from daySelected; Cancel only hides it.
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

import app.plan.TimeScheduleManager;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordPlanDayWindow implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private TextView okButton;
    private TextView cancelButton;
    private RecyclerView recyclerView;

    private LinearLayout mainLayout;

    private String tag = getClass().getSimpleName();
    /**
     * Day indexes passed as-is to DateUtils.getDayName and TimeScheduleManager.getDaySchedules.
     * They are also the keys of daySelected.
     */
    private Integer[] weekDays = {0, 1, 2, 3, 4, 5, 6};
    private BaseRecyclerAdapter<Integer> adapter;
    /**
     * A missing key counts as not selected. Every read checks containsKey before unboxing, so an
     * absent day never unboxes null.
     */
    private Map<Integer, Boolean> daySelected = new HashMap<>();
    private OnRecordDayListener listener;
    /**
     * The locked day, whose row ignores taps; -1 means none. When selectDay picks a new day, the
     * earlier locked day stays true in daySelected.
     */
    private int selectedDay = -1;

    public RecordPlanDayWindow(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        this.context = context;


        LinearLayout rootView = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_record_plan_day_window, null);
        okButton = rootView.findViewById(R.id.tv_ok);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        recyclerView = rootView.findViewById(R.id.recycler);
        mainLayout = rootView.findViewById(R.id.ll_main_lay);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.x = 0;
        // With bottom gravity, y shifts the window relative to the bottom edge. The params take
        // effect through onWindowAttributesChanged below.
        params.y = -1000;
        params.gravity = Gravity.BOTTOM;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // 设置窗口的大小
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
        // For example, a display 1080 px wide gives a panel 1026 px wide.
        linearParams.width = (int) (display.getWidth() * 0.95); // 宽度
        mainLayout.setLayoutParams(linearParams);
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);
        // Builds the adapter here, so selectDay and showForDay can call notifyDataSetChanged as
        // soon as the window exists.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<Integer>(context, Arrays.asList(weekDays), R.layout.item_pecord_plan_day) {
            @Override
            public void convert(BaseViewHolder holder, Integer item) {
                // Fetched on each bind, so every notifyDataSetChanged rereads how full each day
                // is. The click lambda below captures this same list.
                List schedules = TimeScheduleManager.getInstance().getDaySchedules(item);
                SettingItemView settingItemView = (SettingItemView) holder.getView(R.id.siv_day);
                settingItemView.setLeftText(DateUtils.getDayName(item));
                if (daySelected.containsKey(item) && daySelected.get(item)) {
                    settingItemView.setRightImage(R.mipmap.add_setout_btn_check_pre);
                } else {
                    settingItemView.setRightImage(R.mipmap.add_setout_btn_check);
                }
                // Six or more schedules marks the day as full. The click handler uses the same
                // limit to ignore taps.
                if (schedules != null && schedules.size() >= 6) {
                    settingItemView.setStatusDescription(mContext.getString(R.string.tv_recording_plan_is_full));
                } else {
                    settingItemView.setStatusDescription("");
                }
                holder.setOnClickListener(R.id.siv_day, v -> {
                    // The locked day and full days cannot be toggled.
                    if (selectedDay == item) return;
                    if (schedules != null && schedules.size() >= 6)
                        return;
                    if (daySelected.containsKey(item) && daySelected.get(item)) {
                        settingItemView.setRightImage(R.mipmap.add_setout_btn_check);
                        daySelected.put(item, false);
                    } else {
                        daySelected.put(item, true);
                        settingItemView.setRightImage(R.mipmap.add_setout_btn_check_pre);
                    }
                    // Rebinds every row, not just this one, so all check images and full labels
                    // are redrawn from the current map and schedules.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(false);
    }

    public void hide() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * An inner, non-static class, so each instance holds its enclosing window.
     */
    public class DayItem {
        private boolean isSelected;
        private int day;

        public DayItem(int day, boolean selected) {
            this.day = day;
            this.isSelected = selected;

        }

        public int getDay() {
            return day;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }

    public class DayResult {
        private String text;
        private List<DayItem> items;

        public String getText() {
            return text;
        }

        public List<DayItem> getItems() {
            return items;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setItems(List<DayItem> items) {
            this.items = items;
        }
    }

    /**
     * Walks days 0..6 in order, so items always has seven entries and the text lists selected
     * names in week order, joined by "、". For example, with days 1 and 3 selected the text is
     * name(1) + "、" + name(3). With none selected it stays "".
     */
    public DayResult buildResult() {
        DayResult result = new DayResult();
        List<DayItem> items = new ArrayList<>();
        String text = "";
        for (int i = 0; i < 7; i++) {
            if (daySelected.containsKey(i) && daySelected.get(i)) {
                if (TextUtils.isEmpty(text))
                    text = DateUtils.getDayName(i);
                else
                    text += "、" + DateUtils.getDayName(i);
                items.add(new DayItem(i, true));
            } else {
                items.add(new DayItem(i, false));
            }
        }
        result.setText(text);
        result.setItems(items);
        return result;
    }

    public RecordPlanDayWindow selectDay(int day) {
        // Also sets the day to true, so it stays checked and, through selectedDay, cannot be
        // unticked.
        selectedDay = day;
        daySelected.put(day, true);
        adapter.notifyDataSetChanged();

        // When a listener is already set, it receives a result at this point, before the dialog is
        // shown and before any tap.
        if (listener != null) {
            listener.onRecordDay(buildResult());
        }
        return this;
    }

    public interface OnRecordDayListener {
        void onRecordDay(DayResult dayResult);
    }

    /**
     * Returns this so it can be chained with selectDay. If it is set before showForDay, the
     * listener fires once on showing and again on OK.
     */
    public RecordPlanDayWindow setOnRecordDayListener(OnRecordDayListener listener) {
        this.listener = listener;
        return this;
    }

    public void showForDay(int day) {
        selectDay(day);
        adapter.notifyDataSetChanged();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            hide();
        } else if (v.getId() == R.id.tv_ok) {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // hidden.
            hide();
            if (listener != null) {
                listener.onRecordDay(buildResult());
            }
        }
    }
}
