/*
 * Edits or adds one alert time period for a device, then sends the whole weekly schedule to it.
 * onCreate reads the device, the period to edit, its weekday and its index within that day from
 * the intent; a null period means add mode. It also wires a time dialog and a day picker, whose
 * callbacks update the start, end and repeat-day rows. Save and delete first change the shared
 * TimeScheduleManager lists and then send all of them through setWarnAlertPlan. Only a positive
 * reply snapshots the manager and closes the screen, so after a failed send the user stays here
 * and can retry.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeScheduleBean;
import com.prilalix.views.PlanSetDayWindow;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.List;

import app.devconfig.AlertConfigApi;
import app.plan.TimeScheduleManager;
import app.popup.LoadingDialog;
import app.popup.RecordTimeDialog;
import observer.BaseObserver;
import app.util.Logger;
import app.util.ToastUtil;

public class DevSetAlertPlanModifyActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, RecordTimeDialog.OnRecordTimeListener, PlanSetDayWindow.OnRecordDayListener {

    /**
     * Period passed in for editing. When it is null the screen is in add mode: delete is hidden
     * and saves call addSchedule instead of updateSchedule.
     */
    public TimeScheduleBean mVideoPlanBean;
    @BindView(R.id.siv_start_time)
    public SettingItemView sivStartTime;
    @BindView(R.id.siv_end_time)
    public SettingItemView sivEndTime;
    @BindView(R.id.siv_repeat_day)
    public SettingItemView sivRepeatDay;
    @BindView(R.id.rl_save_lay)
    public RelativeLayout rlSaveLay;
    public int kitAlarmType;
    private String TAG = getClass().getSimpleName();
    /**
     * Last result from the day picker. When it is null or has no days, saving touches only the
     * weekday the screen was opened for.
     */
    private PlanSetDayWindow.DayResult mWeakDayData;
    private PlanSetDayWindow planDayWindow;
    private DevicesBean deviceBean;
    private RecordTimeDialog recordPlanWindow;
    private LoadingDialog loadingDialog;
    /**
     * Day list in the manager that the screen was opened for; index is the slot of the edited
     * period in that list and is used by update and remove.
     */
    private int weekday;
    private int index;
    /**
     * Bean created by the first save in add mode. A later save only rewrites its times and
     * resends, so a retry after a failed send does not add the period a second time.
     */
    private TimeScheduleBean addedBean;
    /**
     * Set by the first delete, so pressing delete again after a failed send resends without
     * removing another entry at the same index.
     */
    private boolean removed;
    /**
     * Full-day defaults used in add mode; they are stored with seconds and shown without them.
     */
    private String startTime = "00:00:00";
    private String endTime = "23:59:59";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_alert_plan_modify);
        setTvTitle(getString(R.string.tv_edit_time_period));
        setRight(getString(R.string.tv_del_text));
        setRightClickListener(this);
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        kitAlarmType = getIntent().getIntExtra("MnKitAlarmType", 0);
        mVideoPlanBean = (TimeScheduleBean) getIntent().getSerializableExtra("VideoPlanBean");
        weekday = getIntent().getIntExtra("weekday", 0);
        index = getIntent().getIntExtra("index", 0);
        if (mVideoPlanBean == null) {
            setRightVisibility(View.GONE);
            setTvTitle(getString(R.string.tv_add_time_period));
        } else {
            startTime = mVideoPlanBean.getStartTime();
            endTime = mVideoPlanBean.getEndTime();
        }
        sivStartTime.setRightText(getLocalTime(startTime));
        sivEndTime.setRightText(getLocalTime(endTime));
        loadingDialog = new LoadingDialog(this);
        recordPlanWindow = new RecordTimeDialog(DevSetAlertPlanModifyActivity.this);
        recordPlanWindow.setListener(DevSetAlertPlanModifyActivity.this);
        planDayWindow = new PlanSetDayWindow(DevSetAlertPlanModifyActivity.this);
        planDayWindow.setRecordDayListener(DevSetAlertPlanModifyActivity.this).selectDay(weekday);
    }

    @Override
    public void onRecordDay(PlanSetDayWindow.DayResult result2) {
        mWeakDayData = result2;
        sivRepeatDay.setRightText(result2.getDescription());
    }

    /**
     * 选择时间
     *
     * @param flag 1 开始时间
     */
    @Override
    public void onRecordTime(String time, int flag) {
        Logger.i(TAG, "onRecordTime( " + time + " )");
        // Flag 1 comes from the start-time row; any other value is treated as the end time.
        if (flag == 1) {
            startTime = time;
            sivStartTime.setRightText(getLocalTime(time));
        } else {
            endTime = time;
            sivEndTime.setRightText(getLocalTime(time));
        }
    }

    private void saveData() {
        // Times are rebuilt from the shown HH:mm text: the start gets ":00" and the end gets
        // ":59". So 08:00 to 08:00 becomes 08:00:00 to 08:00:59 and passes the check below, while
        // 09:00 to 08:00 fails it.
        startTime = sivStartTime.getRightText() + ":00";
        endTime = sivEndTime.getRightText() + ":59";
        // Plain string comparison, which orders these values as clock times when every field has
        // two digits.
        if (startTime.equals(endTime) || startTime.compareTo(endTime) >= 0) {
            ToastUtil.showToastPosted(getString(R.string.tv_invalid_recording_time_period));
            return;
        }
        if (mVideoPlanBean == null && addedBean != null) {
            addedBean.setStartTime(startTime);
            addedBean.setEndTime(endTime);
            setWarnAlertPlan(TimeScheduleManager.getInstance().getSchedules());
            return;
        }
        TimeScheduleBean timeBean = new TimeScheduleBean();
        timeBean.setStartTime(startTime);
        timeBean.setEndTime(endTime);
        timeBean.setEnable(true);

        // If no day was picked in the picker, the period goes only to the opened weekday.
        if (mWeakDayData == null || mWeakDayData.getDays() == null || mWeakDayData.getDays().size() == 0) {
            if (mVideoPlanBean == null) {
                TimeScheduleManager.getInstance().addSchedule(weekday, timeBean);
            } else {
                TimeScheduleManager.getInstance().updateSchedule(weekday, index, timeBean);
            }
        } else {
            // Every selected day gets the period. When editing, the opened day's slot at index is
            // replaced and each other selected day gets a new entry; for example, editing slot 2
            // with the opened day and one other day selected updates slot 2 there and appends to
            // the other day.
            for (PlanSetDayWindow.DayItem item : mWeakDayData.getDays()) {
                if (item.isSelected()) {
                    if (mVideoPlanBean == null) {
                        TimeScheduleManager.getInstance().addSchedule(item.getDay(), timeBean);
                    } else {
                        if (weekday == item.getDay()) {
                            TimeScheduleManager.getInstance().updateSchedule(item.getDay(), index, timeBean);
                        } else {
                            TimeScheduleManager.getInstance().addSchedule(item.getDay(), timeBean);
                        }
                    }
                }
            }
        }

        if (mVideoPlanBean == null) {
            addedBean = timeBean;
        }
        setWarnAlertPlan(TimeScheduleManager.getInstance().getSchedules());
    }

    @Override
    public void onRightTitleItemClock() {
        if (!removed) {
            TimeScheduleManager.getInstance().removeSchedule(weekday, index);
            removed = true;
        }
        // Sends even when nothing was removed on this press, so a repeat press retries the upload.
        setWarnAlertPlan(TimeScheduleManager.getInstance().getSchedules());
    }

    @OnClick({R.id.siv_start_time, R.id.siv_end_time, R.id.siv_repeat_day, R.id.rl_save_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_save_lay:
                saveData();
                break;
            case R.id.siv_start_time:
                // The dialog gets the current start time and the flag that onRecordTime uses to
                // route the chosen value.
                recordPlanWindow.show(startTime, 1);
                break;
            case R.id.siv_end_time:
                recordPlanWindow.show(startTime, 2);
                break;
            case R.id.siv_repeat_day:
                // The picker opens with the screen's weekday marked.
                planDayWindow.showForDay(weekday);
                break;
        }
    }

    /**
     * 获取展示时间
     */
    public String getLocalTime(String time) {
        // Drops the seconds for display: "08:30:00" gives "08:30", and text without a colon is
        // returned unchanged.
        if ("23:59:59".equals(time)) {
            return "23:59";
        } else {
            String[] times = time.split(":");
            if (times.length >= 2) {
                return times[0] + ":" + times[1];
            } else {
                return time;
            }
        }
    }

    public void setWarnAlertPlan(List<List<TimeScheduleBean>> timeScheduleBeans) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        // The device is identified by its serial number, and the full list of day lists is sent,
        // not only the day that changed.
        AlertConfigApi.setAlertSchedule(this, deviceBean.getSn(), timeScheduleBeans, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean isSuccess, DevSetBaseBean result) {
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                // Success is judged by the reply body. A null reply or a false result shows a
                // network error toast and keeps the screen open.
                if (result != null && result.isResult()) {
                    // The snapshot is taken only after the device has accepted the schedule.
                    TimeScheduleManager.getInstance().saveSnapshot();
                    finish();
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
            }
        });
    }
}
