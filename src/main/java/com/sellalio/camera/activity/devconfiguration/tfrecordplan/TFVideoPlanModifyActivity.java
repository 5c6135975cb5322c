/*
 * Edits one recording period of a TF card recording schedule, or adds a new one when no period is
 * passed in. The device, period, weekday and position arrive as intent extras. Start and end times
 * come back from RecordPlanDialog through onRecordTime, and repeat days from RecordPlanDayWindow
 * through onRecordDay. The recording type lives in the tags of two toggle text views. Saving or
 * deleting first changes the shared TimeScheduleManager day lists, then sends all of them through
 * RecordPlanPresenter; success saves a snapshot and closes the screen, while failure leaves the
 * edits in place for a retry.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.TFRecordPlanBean;
import com.dev.config.bean.TimeScheduleBean;
import com.prilalix.views.RecordPlanDayWindow;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.plan.TimeScheduleManager;
import app.popup.LoadingDialog;
import app.popup.RecordPlanDialog;
import app.util.ToastUtil;

import app.recordplan.RecordPlanPresenter;
import app.recordplan.RecordPlanView;

import java.util.List;

/**
 * TF卡定时录像
 */
public class TFVideoPlanModifyActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, RecordPlanDialog.OnRecordPlanTimeListener, RecordPlanDayWindow.OnRecordDayListener, RecordPlanView {
    private String TAG = this.getClass().getSimpleName();

    private RecordPlanPresenter recordPlanPersenter;

    @BindView(R.id.siv_start_time)
    public SettingItemView sivStartTime;      //开始时间
    @BindView(R.id.siv_end_time)
    public SettingItemView sivEndTime;        //结束时间
    @BindView(R.id.siv_repeat_day)
    public SettingItemView sivRepeatDay;      //重复
    @BindView(R.id.tv_full_day_recording)
    public TextView tvFullDayRecording;        //时间计划录像
    @BindView(R.id.tv_event_recording)
    public TextView tvEventRecording;        //事件计划录像
    @BindView(R.id.rl_delet_lay)
    public RelativeLayout rlDeletLay;        //删除时间段

    private DevicesBean deviceBean;        //要操作的设备
    private int weekday;                      //星期几
    /**
     * Position of the edited period in that weekday's list; used together with weekday by
     * updateSchedule and removeSchedule.
     */
    private int index;                        //第几个时间段
    /**
     * Defaults for a new period, spanning the whole day; in edit mode onCreate replaces them with
     * the bean's times.
     */
    private String startTime = "00:00:00";
    private String endTime = "23:59:59";

    /**
     * Period being edited; null means add mode, which hides the delete row and switches the title.
     */
    public TimeScheduleBean mVideoPlanBean;

    /**
     * Last result of the day picker; while it is null, a save touches only weekday.
     */
    private RecordPlanDayWindow.DayResult mWeakDayData;         //重复周几

    private LoadingDialog loadingDialog;
    /**
     * Bean appended by the last save in add mode, kept so a retry can remove it from every day
     * list before adding again; stays null in edit mode.
     */
    private TimeScheduleBean addedSchedule;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tf_video_plan_modify);

        setTvTitle(getString(R.string.tv_edit_time_period));
        setRight(getString(R.string.set_name_story));
        setRightClickListener(this);

        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        mVideoPlanBean = (TimeScheduleBean) getIntent().getSerializableExtra("VideoPlanBean");
        weekday = getIntent().getIntExtra("weekday", 0);
        index = getIntent().getIntExtra("index", 0);

        // Add mode preselects event recording (type 2); edit mode shows the stored times and type.
        if (mVideoPlanBean == null) {
            rlDeletLay.setVisibility(View.GONE);
            setTvTitle(getString(R.string.tv_add_time_period));
            setSelectChanged(2);
        } else {
            rlDeletLay.setVisibility(View.VISIBLE);
            startTime = mVideoPlanBean.getStartTime();
            endTime = mVideoPlanBean.getEndTime();
            setSelectChanged(mVideoPlanBean.getRecordType());
        }
        sivStartTime.setRightText(getLocalTime(startTime));
        sivEndTime.setRightText(getLocalTime(endTime));
        loadingDialog = new LoadingDialog(this);
        recordPlanPersenter = new RecordPlanPresenter(this);
        recordPlanWindow = new RecordPlanDialog(this);
        recordPlanWindow.setListener(this);
        planDayWindow = new RecordPlanDayWindow(this);
        // Preselects the opened weekday so the repeat picker starts with it checked.
        planDayWindow.setOnRecordDayListener(this).selectDay(weekday);

    }

    private RecordPlanDialog recordPlanWindow;
    private RecordPlanDayWindow planDayWindow;

    /**
     * Applies a record type code to both toggles: 0 neither, 1 full day, 2 event, 3 both. The tag
     * string is the state read back on save, and the drawable only shows it. Any other code leaves
     * the toggles unchanged.
     */
    private void setSelectChanged(int type) {
        if (type == 0) {
            tvFullDayRecording.setTag("unselected");
            tvEventRecording.setTag("unselected");
            tvFullDayRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
            tvEventRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
        } else if (type == 1) {//full day
            tvFullDayRecording.setTag("selected");
            tvEventRecording.setTag("unselected");
            tvFullDayRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
            tvEventRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
        } else if (type == 2) {//event
            tvFullDayRecording.setTag("unselected");
            tvEventRecording.setTag("selected");
            tvFullDayRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
            tvEventRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
        } else if (type == 3) {//full day - event
            tvFullDayRecording.setTag("selected");
            tvEventRecording.setTag("selected");
            tvFullDayRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
            tvEventRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
        }
    }

    /**
     * Trims a time to hours and minutes by keeping the first two colon-separated parts, e.g.
     * "08:30:00" becomes "08:30". "23:59:59" is matched first and gives "23:59", and a string with
     * no colon is returned as is.
     */
    public String getLocalTime(String time) {
        if ("23:59:59".equals(time)) {
            return "23:59";
        }
        String[] split = time.split(":");
        if (split.length >= 2) {
            return split[0] + ":" + split[1];
        }
        return time;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it is not left showing on the finishing window, then
        // detaches this view from the presenter.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (recordPlanPersenter != null) {
            recordPlanPersenter.detachView();
        }
    }

    @Override
    public void onRightTitleItemClock() {
        // Times are re-read from the displayed text, so they are saved in the trimmed
        // hours:minutes form rather than the full dialog value.
        startTime = sivStartTime.getRightText();
        endTime = sivEndTime.getRightText();

        // For zero-padded times of the same form, string order matches clock order: start "17:30"
        // with end "09:00" is rejected because "1" sorts after "0", and equal times are rejected
        // too.
        if (startTime.equals(endTime) || startTime.compareTo(endTime) >= 0) {
            ToastUtil.showToastPosted(getString(R.string.tv_invalid_recording_time_period));
            return;
        }

        // Rebuilds the type code from the two tags with the same encoding setSelectChanged uses;
        // both unselected leaves 0, which is refused.
        int recordType = 0;
        if ("selected".equals(tvFullDayRecording.getTag()) && "selected".equals(tvEventRecording.getTag())) {
            recordType = 3;
        } else if ("selected".equals(tvFullDayRecording.getTag())) {
            recordType = 1;
        } else if ("selected".equals(tvEventRecording.getTag())) {
            recordType = 2;
        }

        if (recordType == 0) {
            ToastUtil.showToastPosted(getString(R.string.tv_invalid_alarm_type));
            return;
        }
        // A new bean, always enabled; the same instance goes into every selected day's list.
        TimeScheduleBean timeScheduleBean = new TimeScheduleBean();
        timeScheduleBean.setRecordType(recordType);
        timeScheduleBean.setStartTime(startTime);
        timeScheduleBean.setEndTime(endTime);
        timeScheduleBean.setEnable(true);
        // A retry after a failed send first takes out the new period that the failed save added.
        for (List<TimeScheduleBean> day : TimeScheduleManager.getInstance().getSchedules()) {
            day.remove(addedSchedule);
        }
        if (mVideoPlanBean == null) {
            addedSchedule = timeScheduleBean;
        }
        // With repeat days chosen, each selected day gets the period. In add mode it is appended
        // everywhere; in edit mode the original weekday is updated at index and any other selected
        // day gets it appended.
        if (mWeakDayData != null && mWeakDayData.getItems() != null && mWeakDayData.getItems().size() != 0) {
            for (RecordPlanDayWindow.DayItem dayweek : mWeakDayData.getItems()) {
                if (dayweek.isSelected()) {
                    if (mVideoPlanBean == null) {
                        TimeScheduleManager.getInstance().addSchedule(dayweek.getDay(), timeScheduleBean);
                    } else {
                        if (weekday == dayweek.getDay()) {
                            //未改变周
                            TimeScheduleManager.getInstance().updateSchedule(dayweek.getDay(), index, timeScheduleBean);
                        } else {
                            //已经改变周  //添加到改变后
                            TimeScheduleManager.getInstance().addSchedule(dayweek.getDay(), timeScheduleBean);
                        }
                    }
                }
            }
        } else {
            // Without a day choice only the opened weekday changes.
            if (mVideoPlanBean == null) {
                TimeScheduleManager.getInstance().addSchedule(weekday, timeScheduleBean);
            } else {
                TimeScheduleManager.getInstance().updateSchedule(weekday, index, timeScheduleBean);
            }
        }

        // The whole week is sent, not just the changed day; the outcome comes back through the
        // RecordPlanView callbacks below.
        List<List<TimeScheduleBean>> video_schedules = TimeScheduleManager.getInstance().getSchedules();
        recordPlanPersenter.setTfRecordPlan(deviceBean.getSn(), video_schedules);
    }

    @OnClick({R.id.siv_start_time, R.id.siv_end_time, R.id.siv_repeat_day,
            R.id.tv_full_day_recording, R.id.tv_event_recording, R.id.rl_delet_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_start_time://开始时间
                // Code 1 marks the dialog result as a start time and any other code as an end
                // time, matching the branch in onRecordTime.
                recordPlanWindow.show(startTime, 1);
                break;
            case R.id.siv_end_time://结束时间
                recordPlanWindow.show(startTime, 2);
                break;
            case R.id.siv_repeat_day://重复天数
                planDayWindow.showForDay(weekday);
                break;
            case R.id.tv_full_day_recording://全天
                // Each toggle flips only its own tag and icon, so both types can be on at once,
                // which gives code 3 on save.
                if ("selected".equals(tvFullDayRecording.getTag())) {
                    tvFullDayRecording.setTag("unselected");
                    tvFullDayRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
                } else {
                    tvFullDayRecording.setTag("selected");
                    tvFullDayRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
                }
                break;
            case R.id.tv_event_recording://事件
                if ("selected".equals(tvEventRecording.getTag())) {
                    tvEventRecording.setTag("unselected");
                    tvEventRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
                } else {
                    tvEventRecording.setTag("selected");
                    tvEventRecording.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
                }
                break;
            case R.id.rl_delet_lay://删除
                // Clearing mVideoPlanBean makes a repeated tap after a failed send skip the
                // removal, so it cannot remove whatever period now sits at index.
                if (mVideoPlanBean != null) {
                    TimeScheduleManager.getInstance().removeSchedule(weekday, index);
                    mVideoPlanBean = null;
                }
                // Sends the schedule even when nothing was removed.
                List<List<TimeScheduleBean>> video_schedules = TimeScheduleManager.getInstance().getSchedules();
                recordPlanPersenter.setTfRecordPlan(deviceBean.getSn(), video_schedules);
                break;
        }
    }

    @Override
    public void onRecordTime(String time, int type) {
        // Keeps the full time from the dialog but shows it trimmed.
        if (type == 1) {
            startTime = time;
            sivStartTime.setRightText(getLocalTime(time));
        } else {
            endTime = time;
            sivEndTime.setRightText(getLocalTime(time));
        }
    }

    @Override
    public void onRecordDay(RecordPlanDayWindow.DayResult day) {
        // Only stored for the next save; the manager is not touched until then.
        mWeakDayData = day;
        sivRepeatDay.setRightText(day.getText());
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onGetTfRecordPlanSuc(TFRecordPlanBean planBean) {

    }

    @Override
    public void onGetTfRecordFailed() {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSetTfRecordPlanSuc() {
        // The manager's snapshot is saved only after the device accepts the plan, and then the
        // screen closes.
        TimeScheduleManager.getInstance().saveSnapshot();
        finish();
    }

    @Override
    public void onSetTfRecordFailed() {
        // The screen stays open with the manager already changed; the next save first removes
        // addedSchedule.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }
}
