/*
 * Shows a bottom-anchored dialog listing the weekdays 0 to 6 so the user can tick the days a plan
 * applies to. Tick state lives in checkedDays, and each row reads the count of schedules already
 * stored for its day from WorkPlanTimeTools; a day at the maximum is labelled full and ignores
 * clicks. selectDay locks one day as the day being edited, marks it checked and reports at once.
 * OK dismisses and reports a DaySelection built from checkedDays to the RecordDayListener, while
 * Cancel only dismisses. The constructor builds the adapter, so selectDay and showWithDay can run
 * right after construction.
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

import com.dev.config.bean.SetWorkModeBean;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.sellalio.camera.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateUtils;
import workplan.WorkPlanTimeTools;

public class LowPowerPlanSetDayWindow implements View.OnClickListener {

    private String TAG = getClass().getSimpleName();
    private Context context;
    private Dialog dialog;     // 对话框
    private TextView okButton;
    private TextView cancelButton;
    private LinearLayout mainLayout;
    private RecordDayListener recordDayListener;

    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<Integer> dayAdapter;
    /**
     * Day indexes fed to the adapter; buildSelection loops 0..6 on its own, so both must cover the
     * same days.
     */
    private Integer[] weekDays = {0, 1, 2, 3, 4, 5, 6};
    /**
     * A missing key means unchecked; unticking stores false rather than removing the key.
     */
    private Map<Integer, Boolean> checkedDays = new HashMap<>(); // 选中的天
    /**
     * Day being edited, set by selectDay; -1 means none. Clicks on this day are ignored, so it
     * cannot be unticked.
     */
    private int selectedDay = -1;

    public LowPowerPlanSetDayWindow(Context context) {
        dialog = new Dialog(context, R.style.loading_dialog);
        this.context = context;
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.pop_plan_setday_window, null);
        // 初始化按钮
        okButton = (TextView) layout.findViewById(R.id.tv_ok);
        cancelButton = (TextView) layout.findViewById(R.id.tv_cancel);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler);
        mainLayout = (LinearLayout) layout.findViewById(R.id.ll_main_lay);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = -1000;
        // BOTTOM gravity anchors the dialog to the screen's bottom edge; these attributes take
        // effect through onWindowAttributesChanged further down.
        lp.gravity = Gravity.BOTTOM;

        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams(); //取控件当前的布局参数
        // For example, a 1080px wide display gives a 1026px wide panel.
        linearParams.width = (int) (display.getWidth() * 0.95);// 控件的宽强制设成屏宽的95%
        mainLayout.setLayoutParams(linearParams); //使设置好的布局参数应用到控件上
        dialog.onWindowAttributesChanged(lp);

        dialog.setCanceledOnTouchOutside(false);
        // The later call wins, so touching outside the panel does cancel the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        // Runs last because selectDay and showWithDay call dayAdapter, which must exist by the
        // time the constructor returns.
        initAdapter();
    }

    private void initAdapter() {
        dayAdapter = new BaseRecyclerAdapter<Integer>(context, Arrays.asList(weekDays), R.layout.item_plan_setday) {
            @Override
            public void convert(BaseViewHolder holder, Integer dayTime) {
                int count = 0;
                // Number of schedule entries already stored for this day; a null bean or a null
                // schedule list counts as 0.
                SetWorkModeBean.WeekPlanBean weekPlanBean = WorkPlanTimeTools.Companion.get().getTimeScheduleByDay(dayTime);
                if (weekPlanBean != null && weekPlanBean.getDaysSchedule() != null) {
                    count = weekPlanBean.getDaysSchedule().size();
                }

                final SettingItemView siv_day = holder.getView(R.id.siv_day);
                siv_day.setLeftText(DateUtils.getWeekDayName(dayTime));

                // containsKey is checked first because get on a missing key returns null, and
                // unboxing null would throw.
                if (checkedDays.containsKey(dayTime) && checkedDays.get(dayTime)) {
                    siv_day.setRightImage(R.mipmap.add_setout_btn_check_pre);
                } else {
                    siv_day.setRightImage(R.mipmap.add_setout_btn_check);
                }
                // 布防次数满,无法添加
                if (count >= WorkPlanTimeTools.Companion.get().getMaxSupportCount()) {
                    siv_day.setStatusDescription(mContext.getString(R.string.tv_recording_plan_is_full));
                } else {
                    siv_day.setStatusDescription("");
                }
                // count is reassigned above, so the lambda needs this unchanging copy.
                final int finalCount = count;
                holder.setOnClickListener(R.id.siv_day, (view) -> {
                    // 如果是正在编辑的模式,不能进行选择
                    if (selectedDay == dayTime) return;
                    if (finalCount < WorkPlanTimeTools.Companion.get().getMaxSupportCount()) {
                        // The image is set here for immediate feedback; notifyDataSetChanged then
                        // rebinds every row from checkedDays.
                        if (checkedDays.containsKey(dayTime) && checkedDays.get(dayTime)) {
                            siv_day.setRightImage(R.mipmap.add_setout_btn_check);
                            checkedDays.put(dayTime, false);
                        } else {
                            checkedDays.put(dayTime, true);
                            siv_day.setRightImage(R.mipmap.add_setout_btn_check_pre);
                        }

                        dayAdapter.notifyDataSetChanged();
                    }
                });
            }

        };
        recyclerView.setAdapter(dayAdapter);
        dayAdapter.openLoadAnimation(false);
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 构建输出
     *
     * @return 选择的天
     */
    public DaySelection buildSelection() {
        // Always returns seven DayItems in order 0 to 6. The description joins the names of
        // checked days with "、", so days 1 and 3 give the name of 1, "、", then the name of 3, and
        // no checked day gives an empty string.
        DaySelection daySelection = new DaySelection();
        List<DayItem> dayItems = new ArrayList<>();
        String description = "";
        for (int i = 0; i < 7; i++) {
            if (checkedDays.containsKey(i) && checkedDays.get(i)) {
                if (TextUtils.isEmpty(description)) {
                    description = DateUtils.getWeekDayName(i);
                } else {
                    description = description + "、" + DateUtils.getWeekDayName(i);
                }

                dayItems.add(new DayItem(i, true));
            } else {
                dayItems.add(new DayItem(i, false));
            }
        }
        daySelection.setDescription(description);
        daySelection.setDays(dayItems);
        return daySelection;
    }

    /**
     * 选择某一天
     */
    public LowPowerPlanSetDayWindow selectDay(int index) {
        // Only the latest index is locked; a day passed to an earlier call stays checked in the
        // map but becomes clickable again.
        selectedDay = index;
        checkedDays.put(index, true);
        dayAdapter.notifyDataSetChanged();
        // The listener hears about the selection at once, so through showWithDay it fires before
        // the dialog appears.
        if (recordDayListener != null) {
            recordDayListener.onRecordDay(buildSelection());
        }
        return this;
    }

    public LowPowerPlanSetDayWindow setRecordDayListener(
            RecordDayListener recordDayListener) {
        this.recordDayListener = recordDayListener;
        return this;
    }

    /**
     * pop打开选择天数
     */
    public void showWithDay(int index) {
        selectDay(index);
        dayAdapter.notifyDataSetChanged();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel leaves checkedDays as it is, so the ticks are still there the next time
                // the dialog is shown.
                dismiss();
                break;
            case R.id.tv_ok:
                // The dialog closes first; the listener then receives the selection as it stood at
                // the moment OK was tapped.
                dismiss();
                if (recordDayListener != null) {
                    recordDayListener.onRecordDay(buildSelection());
                }
                break;
        }
    }

    /**
     * 选择回调接口
     */
    public interface RecordDayListener {
        void onRecordDay(DaySelection daySelection);
    }


    /**
     * 某天是否选中
     */
    public class DayItem {
        private int index;
        private boolean checked;

        public DayItem(int index, boolean checked) {
            this.index = index;
            this.checked = checked;
        }

        public int getIndex() {
            return index;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * 选择的天数
     */
    public class DaySelection {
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

        private String description;
        private List<DayItem> days;

    }
}
