/*
 * Shows a device's weekly alarm arming plan as one row per day and lets the user clear or reset
 * the days selected in edit mode. onCreate reads the device and alarm type from the intent, binds
 * the list adapter and asks AlarmPlanPresenter for the plan; the presenter answers through the
 * AlarmPlanView callbacks, which feed setTimeSchedule. Edits go through the shared
 * TimeScheduleManager singleton, which this screen, the per-day edit screen and the modify screen
 * all read and change, and every save sends its whole schedule list to the device. After a
 * successful save the manager's snapshot is stored and reloaded into the list.
 */
package com.sellalio.camera.activity.devconfiguration.alarmplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dev.config.bean.AlarmPlanBean;
import com.dev.config.bean.TimeScheduleBean;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlarmPlanAdapter;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.Nullable;

import app.plan.TimeScheduleManager;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import app.popup.LoadingDialog;

import ui.alarmplan.AlarmPlanPresenter;
import ui.alarmplan.AlarmPlanView;

/**
 * [报警布防计划]
 */
public class DevSetAlarmPlanActivity extends AppCompatActivity implements AlarmPlanAdapter.ItemClickListener, AlarmPlanView {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_menu)
    public TextView tvMenu;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tv_reset_recording)
    public TextView tvResetRecording;
    @BindView(R.id.tv_clear_configuration)
    public TextView tvClearConfiguration;
    @BindView(R.id.rl_bottom_lay)
    public RelativeLayout rlBottomLay;
    private DevicesBean deviceBean;
    private String titleName;
    private AlarmPlanAdapter mAdapter;
    /**
     * Alarm type from the "MnKitAlarmType" extra, default 0; it is passed unchanged with every
     * request and on to the edit screen.
     */
    private int kitAlarmType = 0;
    private AlarmPlanPresenter alarmPlanPersenter;
    private LoadingDialog loadingDialog;
    /**
     * One list of TimeScheduleBean per day; setTimeSchedule hands this same list instance to both
     * the adapter and TimeScheduleManager.
     */
    private List<List<TimeScheduleBean>> mDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_set_alarm_plan);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setDarkText(this, true);
        StatusBarUtil.fitTitleBar(this, rlTitleLay);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        BaseApplication.getInstance().dataComponent.registerListener(this);

        // deviceBean must be present in the intent: its serial number is read right away for the
        // request below and again on every save.
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        kitAlarmType = getIntent().getIntExtra("MnKitAlarmType", 0);
        titleName = getIntent().getStringExtra("titleName");
        tvTitle.setText(titleName);
        loadingDialog = new LoadingDialog(this);

        mAdapter = new AlarmPlanAdapter(this, mDataList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // Resets the shared holder before loading; setTimeSchedule refills it when the device's
        // plan arrives.
        TimeScheduleManager.getInstance().setSchedules(null);

        alarmPlanPersenter = new AlarmPlanPresenter(this);
        // 请求数据
        alarmPlanPersenter.requestAlarmPlan(deviceBean.getSn(), kitAlarmType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any return from the edit screen (request 1000), whatever its result code, reloads the
        // list from the manager's snapshot, which saveSnapshot refreshes after each successful
        // save here or in the modify screen.
        if (requestCode == 1000) {
            setTimeSchedule(TimeScheduleManager.getInstance().getSnapshot());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        if (alarmPlanPersenter != null) {
            alarmPlanPersenter.detach();
        }
        BaseApplication.getInstance().dataComponent.unregisterListener(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_reset_recording, R.id.tv_clear_configuration, R.id.tv_menu})
    public void onViewClicked(View view) {
        // Stays true while no selected day is found, which turns the action into a hint toast
        // instead of a save.
        boolean dayFlags = true;
        switch (view.getId()) {
            case R.id.iv_back:
                finished();
                break;
            case R.id.tv_menu:
                onEditClicked();
                break;
            case R.id.tv_reset_recording:
                ConcurrentHashMap<Integer, Boolean> selectDays1 = mAdapter.getSelectDays();
                // Days are indexed 0 to 6; containsKey guards the unboxing of get, which would
                // throw on a missing key. Example: with days 1 and 3 set to true, only those two
                // are reset.
                for (int i = 0; i < 7; i++) {
                    boolean b = selectDays1.containsKey(i) && selectDays1.get(i);
                    if (b) {
                        dayFlags = false;
                        TimeScheduleManager.getInstance().resetDay(i, 0);
                    }
                }
                // Nothing is sent unless at least one day changed; otherwise the complete schedule
                // list of all days goes to the device.
                if (dayFlags) {
                    ToastUtil.show(getString(R.string.tv_select_day));
                } else {
                    List<List<TimeScheduleBean>> schedules = TimeScheduleManager.getInstance().getSchedules();
                    alarmPlanPersenter.setAlarmPlan(deviceBean.getSn(), kitAlarmType, schedules);
                }

                break;
            case R.id.tv_clear_configuration:
                ConcurrentHashMap<Integer, Boolean> selectDays = mAdapter.getSelectDays();
                // Same selection walk as above, but clearDay empties each chosen day.
                for (int i = 0; i < 7; i++) {
                    boolean b = selectDays.containsKey(i) && selectDays.get(i);
                    if (b) {
                        dayFlags = false;
                        TimeScheduleManager.getInstance().clearDay(i);
                    }
                }
                if (dayFlags) {
                    ToastUtil.show(getString(R.string.tv_select_day));
                } else {
                    List<List<TimeScheduleBean>> schedules = TimeScheduleManager.getInstance().getSchedules();
                    alarmPlanPersenter.setAlarmPlan(deviceBean.getSn(), kitAlarmType, schedules);
                }
                break;
        }
    }

    public void onEditClicked() {
        // Tag "edit" means the list is in view mode; any other tag, null included, falls to the
        // else branch and restores view mode.
        if ("edit".equals((String) tvMenu.getTag())) {
            tvMenu.setTag("cancel");
            tvMenu.setText(getString(R.string.cancel_text));
            mAdapter.setEditState(true);
            rlBottomLay.setVisibility(View.VISIBLE);
        } else {
            tvMenu.setTag("edit");
            tvMenu.setText(getString(R.string.tv_edit));
            mAdapter.setEditState(false);
            rlBottomLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(this, DevSetAlarmPlanEditActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("position", position);
        intent.putExtra("MnKitAlarmType", kitAlarmType);
        startActivityForResult(intent, 1000);
    }

    /**
     * Copies the given days into mDataList, leaving it empty on null, then hands that list to the
     * adapter and to the manager so later edits start from what is shown.
     */
    public void setTimeSchedule(List<List<TimeScheduleBean>> plans) {
        mDataList.clear();
        if (plans != null) {
            mDataList.addAll(plans);
        }
        mAdapter.setData(mDataList);
        TimeScheduleManager.getInstance().setSchedules(mDataList);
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
        // Feeds the device's schedule straight into the list and the shared holder.
        setTimeSchedule(alarmPlanBean.getParams().getTimeSchedule());

    }

    @Override
    public void onSetAlarmPlanSuc() {
        // Leaves edit mode as onEditClicked's cancel branch does, then stores the sent schedules
        // as the snapshot and reloads the list from it.
        tvMenu.setTag("edit");
        tvMenu.setText(getString(R.string.tv_edit));
        mAdapter.setEditState(false);
        rlBottomLay.setVisibility(View.GONE);
        TimeScheduleManager.getInstance().saveSnapshot();
        setTimeSchedule(TimeScheduleManager.getInstance().getSnapshot());
    }

    @Override
    public void onGetAlarmPlanFailed() {
        ToastUtil.show(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSetAlarmFailed() {
        ToastUtil.show(getString(R.string.net_err_and_try));
    }

    private void finished() {
        finish();
    }


}
