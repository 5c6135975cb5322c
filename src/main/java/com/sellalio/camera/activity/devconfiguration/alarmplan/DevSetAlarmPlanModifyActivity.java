/*
 * Adds, changes or deletes one alarm period of a day and sends the result to the device. Without a
 * "VideoPlanBean" extra the screen adds a period that defaults to the whole day; with it, it edits
 * the period at the given index and offers delete. Times come from RecordPlanDialog and repeat
 * days from RecordPlanDayWindow through their callbacks. Saving writes into the shared
 * TimeScheduleManager and sends its full schedule list through AlarmPlanPresenter; on success the
 * snapshot is stored and the screen closes, which makes the edit screen reload.
 */
package com.sellalio.camera.activity.devconfiguration.alarmplan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlarmPlanBean;
import com.dev.config.bean.TimeScheduleBean;
import com.prilalix.views.RecordPlanDayWindow;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.plan.TimeScheduleManager;
import app.util.ToastUtil;

import app.popup.LoadingDialog;
import app.popup.RecordPlanDialog;

import ui.alarmplan.AlarmPlanPresenter;
import ui.alarmplan.AlarmPlanView;

/**
 * [报警布防计划修改界面]
 */

public class DevSetAlarmPlanModifyActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, RecordPlanDialog.OnRecordPlanTimeListener, RecordPlanDayWindow.OnRecordDayListener, AlarmPlanView {
    /**
     * Period being edited, or null when adding; this null check chooses between add and update
     * throughout.
     */
    public TimeScheduleBean mVideoPlanBean;
    public int kitAlarmType;
    @BindView(R.id.siv_start_time)
    public SettingItemView sivStartTime;
    @BindView(R.id.siv_end_time)
    public SettingItemView sivEndTime;
    @BindView(R.id.siv_repeat_day)
    public SettingItemView sivRepeatDay;
    @BindView(R.id.rl_delet_lay)
    public RelativeLayout rlDeletLay;
    private String TAG = getClass().getSimpleName();
    private DevicesBean deviceBean;
    private int weekday;
    private AlarmPlanPresenter alarmPlanPersenter;
    private LoadingDialog loadingDialog;


    /**
     * Defaults cover the whole day for a new period; they are replaced by the edited period's
     * times.
     */
    private String startTime = "00:00:00";

    private String endTime = "23:59:59";

    private RecordPlanDialog recordPlanWindow;
    private RecordPlanDayWindow planDayWindow;
    /**
     * Position of the edited period in its day's list; 0 when adding.
     */
    private int index;
    /**
     * Latest repeat-day choice; while it is null or empty, only weekday is written.
     */
    private RecordPlanDayWindow.DayResult mWeakDayData;
    /**
     * Period created by the first save attempt when adding, so a retry after a failed request
     * changes its times instead of adding another one.
     */
    private TimeScheduleBean addedBean;
    /**
     * Keeps a retried delete from removing a second period at the same index.
     */
    private boolean removed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_alarm_plan_modify);
        setTvTitle(getString(R.string.tv_edit_time_period));
        setRight(getString(R.string.set_name_story));
        setRightClickListener(this);

        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        kitAlarmType = getIntent().getIntExtra("MnKitAlarmType", 0);
        mVideoPlanBean = (TimeScheduleBean) getIntent().getSerializableExtra("VideoPlanBean");
        weekday = getIntent().getIntExtra("weekday", 0);
        index = getIntent().getIntExtra("index", 0);
        if (mVideoPlanBean == null) {
            rlDeletLay.setVisibility(View.GONE);
            setTvTitle(getString(R.string.tv_add_time_period));
        } else {
            rlDeletLay.setVisibility(View.VISIBLE);
            startTime = mVideoPlanBean.getStartTime();
            endTime = mVideoPlanBean.getEndTime();
        }
        sivStartTime.setRightText(getLocalTime(startTime));
        sivEndTime.setRightText(getLocalTime(endTime));
        loadingDialog = new LoadingDialog(this);
        recordPlanWindow = new RecordPlanDialog(this);
        recordPlanWindow.setListener(this);
        planDayWindow = new RecordPlanDayWindow(this);
        planDayWindow.setOnRecordDayListener(this).selectDay(weekday);

        alarmPlanPersenter = new AlarmPlanPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alarmPlanPersenter != null) {
            alarmPlanPersenter.detach();
        }
    }

    @OnClick({R.id.siv_start_time, R.id.siv_end_time, R.id.siv_repeat_day, R.id.rl_delet_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_start_time:
                recordPlanWindow.show(startTime, 1);
                break;
            case R.id.siv_end_time:
                recordPlanWindow.show(startTime, 2);
                break;
            case R.id.siv_repeat_day:
                planDayWindow.showForDay(weekday);
                break;
            case R.id.rl_delet_lay:
                // The removal happens once; later taps only resend the already reduced schedule,
                // for example after a network failure.
                if (!removed) {
                    TimeScheduleManager.getInstance().removeSchedule(weekday, index);
                    removed = true;
                }
                List<List<TimeScheduleBean>> schedules = TimeScheduleManager.getInstance().getSchedules();
                alarmPlanPersenter.setAlarmPlan(deviceBean.getSn(), kitAlarmType, schedules);
                break;
        }
    }


    /**
     * 修改报警布防时间
     */
    @Override
    public void onRightTitleItemClock() {
        // Times are read back from the rows, which hold the hours-and-minutes text made by
        // getLocalTime, so both compare as zero-padded "HH:mm" strings. Example: start "08:30"
        // with end "17:00" passes; "17:00" to "08:30", or equal values, are rejected.
        startTime = sivStartTime.getRightText();
        endTime = sivEndTime.getRightText();
        if (startTime.equals(endTime) || startTime.compareTo(endTime) >= 0) {
            ToastUtil.show(getString(R.string.tv_invalid_recording_time_period));
            return;
        }
        // On this retry path the repeat-day choice is not applied again.
        if (mVideoPlanBean == null && addedBean != null) {
            // The period added by an earlier attempt is already in the holder; only its times change.
            addedBean.setStartTime(startTime);
            addedBean.setEndTime(endTime);
            alarmPlanPersenter.setAlarmPlan(deviceBean.getSn(), kitAlarmType, TimeScheduleManager.getInstance().getSchedules());
            return;
        }
        TimeScheduleBean plan = new TimeScheduleBean();
        plan.setStartTime(startTime);
        plan.setEndTime(endTime);
        plan.setEnable(true);

        // Without a repeat-day choice only the current weekday is touched.
        if (mWeakDayData == null || mWeakDayData.getItems() == null || mWeakDayData.getItems().size() == 0) {
            if (mVideoPlanBean == null) {
                TimeScheduleManager.getInstance().addSchedule(weekday, plan);
            } else {
                TimeScheduleManager.getInstance().updateSchedule(weekday, index, plan);
            }

        } else {
            // The same plan object is written to each selected day. Example: editing index 2 of
            // day 1 with days 1 and 3 selected updates day 1 at index 2 and appends the period to
            // day 3; when adding, each selected day gets it appended.
            for (RecordPlanDayWindow.DayItem item : mWeakDayData.getItems()) {
                if (item.isSelected()) {
                    if (mVideoPlanBean == null) {
                        TimeScheduleManager.getInstance().addSchedule(item.getDay(), plan);
                    } else {
                        if (weekday == item.getDay()) {
                            TimeScheduleManager.getInstance().updateSchedule(item.getDay(), index, plan);
                        } else {
                            TimeScheduleManager.getInstance().addSchedule(item.getDay(), plan);
                        }
                    }
                }
            }
        }
        // Remembered only when adding; see addedBean.
        if (mVideoPlanBean == null) {
            addedBean = plan;
        }
        List<List<TimeScheduleBean>> schedules = TimeScheduleManager.getInstance().getSchedules();
        alarmPlanPersenter.setAlarmPlan(deviceBean.getSn(), kitAlarmType, schedules);
    }

    @Override
    public void onRecordTime(String minSelectTime, int clickType) {
        // clickType 1 sets the start time; any other value sets the end time.
        if (clickType == 1) {
            startTime = minSelectTime;
            sivStartTime.setRightText(getLocalTime(minSelectTime));
        } else {
            endTime = minSelectTime;
            sivEndTime.setRightText(getLocalTime(minSelectTime));
        }
    }


    @Override
    public void onRecordDay(RecordPlanDayWindow.DayResult result) {
        mWeakDayData = result;
        sivRepeatDay.setRightText(result.getText());

    }


    /**
     * Cuts a time to hours and minutes: "08:30:00" gives "08:30", "23:59:59" gives "23:59", and a
     * string without a colon is returned unchanged.
     */
    public String getLocalTime(String time) {
        if ("23:59:59".equals(time)) {
            return "23:59";
        }

        String[] s = time.split(":");
        if (s.length >= 2) {
            return s[0] + ":" + s[1];
        }
        return time;

    }

    @Override
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void onGetAlarmPlanSuc(AlarmPlanBean alarmPlanBean) {

    }

    @Override
    public void onSetAlarmPlanSuc() {
        // Stores the sent schedules as the snapshot before closing; the edit screen's
        // onActivityResult then reloads from the manager.
        TimeScheduleManager.getInstance().saveSnapshot();
        finish();
    }


    @Override
    public void onGetAlarmPlanFailed() {
        ToastUtil.show(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSetAlarmFailed() {
        ToastUtil.show(getString(R.string.net_err_and_try));
    }
}
