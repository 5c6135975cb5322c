/*
 * Shows a device's weekly recording plan as a list of day rows and lets the user reset or clear
 * the days picked in edit mode. On creation it reads the device, alarm type and title from the
 * intent, builds the adapter over mTimeList and asks RecordPlanPresenter for the plan by serial
 * number; the presenter answers through the RecordPlanView callbacks below. Every schedule shown
 * passes through setTimeSchedule, which refills mTimeList and hands it to the TimeScheduleManager
 * singleton. Reset and clear change that manager and then send its full week back. Tapping a day
 * opens TFVideoPlanEditActivity with request code 1000, and its return reloads the manager's
 * snapshot.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recordplan.RecordPlanPresenter;
import app.recordplan.RecordPlanView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.plan.TimeScheduleManager;
import app.popup.LoadingDialog;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import com.dev.config.bean.TFRecordPlanBean;
import com.dev.config.bean.TimeScheduleBean;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.TFVideoPlanAdapter;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.Nullable;

/**
 * TF卡录像计划
 */

public class TFVideoPlanActivity extends AppCompatActivity implements TFVideoPlanAdapter.OnItemClickListener2, RecordPlanView {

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
    @BindView(R.id.rl_legend_lay)
    public RelativeLayout rlLegendLay;
    private TFVideoPlanAdapter mAdapter;
    /**
     * One list instance, given to the adapter at construction; setTimeSchedule clears and refills
     * it in place and passes this same reference to the adapter and to
     * TimeScheduleManager.setSchedules.
     */
    private List<List<TimeScheduleBean>> mTimeList = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private String titleName;
    private DevicesBean deviceBean;
    private int kitAlarmType;
    /**
     * Created only in initListener, so it stays null if onCreate stops before that point, which is
     * why onDestroy null-checks it.
     */
    private RecordPlanPresenter recordPlanPersenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tf_video_plan);
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtil.setTitlePadding(this, rlTitleLay);
        // Registers this activity with dataComponent at creation; onDestroy detaches it again.
        BaseApplication.getInstance().dataComponent.addListener(this);
        // The caller must supply "deviceBean", because initListener reads its serial number
        // straight away; "MnKitAlarmType" defaults to 0 and is only forwarded to the edit screen.
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        kitAlarmType = getIntent().getIntExtra("MnKitAlarmType", 0);
        titleName = getIntent().getStringExtra("titleName");
        // Must run after ButterKnife.bind, since it sets up the bound recycler.
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.detach(this);
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        if (recordPlanPersenter != null) {
            recordPlanPersenter.detachView();
        }
    }

    private void initListener() {
        loadingDialog = new LoadingDialog(this);
        mAdapter = new TFVideoPlanAdapter(this, mTimeList);
        mAdapter.openLoadAnimation(false);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        recordPlanPersenter = new RecordPlanPresenter(this);
        // Starts the fetch; the plan arrives in onGetTfRecordPlanSuc and a failure in
        // onGetTfRecordFailed.
        recordPlanPersenter.getTfRecordPlan(deviceBean.getSn());
    }

    @Override
    public void onItemClicked(int position) {

        // The row position, 0 to 6, is sent as "position" and becomes the weekday on the edit
        // screen.
        Intent intent = new Intent(this, TFVideoPlanEditActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("position", position);
        intent.putExtra("MnKitAlarmType", kitAlarmType);
        startActivityForResult(intent, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and only finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finished();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finished() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the snapshot is reloaded even when the edit screen
        // was left with back.
        if (requestCode == 1000) {
            setTimeSchedule(TimeScheduleManager.getInstance().getSnapshot());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.tv_reset_recording, R.id.tv_clear_configuration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finished();
                break;
            case R.id.tv_menu:
                onEditClicked();

                break;
            case R.id.tv_reset_recording:
                // Days 0 to 6 are checked; containsKey comes first because a day with no entry
                // would give null from get, and unboxing null would throw.
                boolean isNotSelect = true;
                ConcurrentHashMap<Integer, Boolean> selectDays = mAdapter.getSelectDays();
                for (int i = 0; i < 7; i++) {
                    if (selectDays.containsKey(i) && selectDays.get(i)) {
                        isNotSelect = false;
                        // Only selected days are changed, so when nothing is selected the manager
                        // is untouched and the toast below fires without sending anything.
                        TimeScheduleManager.getInstance().resetDay(i, 3);
                    }
                }
                if (isNotSelect) {
                    ToastUtil.showToastPosted(getString(R.string.tv_select_day));
                    return;
                }

                // The whole week from the manager is sent, not just the selected days; the list
                // and edit mode change only when onSetTfRecordPlanSuc arrives.
                List<List<TimeScheduleBean>> schedules = TimeScheduleManager.getInstance().getSchedules();
                recordPlanPersenter.setTfRecordPlan(deviceBean.getSn(), schedules);
                break;
            case R.id.tv_clear_configuration:
                // Despite its name, isSelect stays true only when no day is selected, just like
                // isNotSelect in the reset branch.
                boolean isSelect = true;
                ConcurrentHashMap<Integer, Boolean> selectDay = mAdapter.getSelectDays();
                for (int i = 0; i < 7; i++) {
                    if (selectDay.containsKey(i) && selectDay.get(i)) {
                        isSelect = false;
                        TimeScheduleManager.getInstance().clearDay(i);
                    }
                }
                if (isSelect) {
                    ToastUtil.showToastPosted(getString(R.string.tv_select_day));
                    return;
                }
                List<List<TimeScheduleBean>> list = TimeScheduleManager.getInstance().getSchedules();
                recordPlanPersenter.setTfRecordPlan(deviceBean.getSn(), list);

                break;
        }
    }

    /**
     * The tag on tvMenu holds the mode: "edit" switches into edit mode with the bottom buttons,
     * and any other tag, null included, switches back to the legend view.
     */
    public void onEditClicked() {

        if ("edit".equals((String) tvMenu.getTag())) {
            tvMenu.setTag("cancel");
            tvMenu.setText(getString(R.string.cancel_text));
            mAdapter.setEditState(true);
            rlLegendLay.setVisibility(View.GONE);
            rlBottomLay.setVisibility(View.VISIBLE);
        } else {
            tvMenu.setTag("edit");
            tvMenu.setText(getString(R.string.tv_edit));
            mAdapter.setEditState(false);

            rlLegendLay.setVisibility(View.VISIBLE);
            rlBottomLay.setVisibility(View.GONE);

        }
    }

    /**
     * A null schedule list leaves mTimeList empty, so the adapter and the manager get an empty
     * week instead of null.
     */
    public void setTimeSchedule(List<List<TimeScheduleBean>> schedules) {
        mTimeList.clear();
        if (schedules != null) {
            mTimeList.addAll(schedules);
        }
        mAdapter.setData(mTimeList);
        TimeScheduleManager.getInstance().setSchedules(mTimeList);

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
    public void onGetTfRecordFailed() {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSetTfRecordFailed() {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onGetTfRecordPlanSuc(TFRecordPlanBean tfRecordPlanBean) {
        // Assumes the response has params; the day lists from it go through the same path as a
        // reload.
        setTimeSchedule(tfRecordPlanBean.getParams().getTimeSchedule());
    }

    @Override
    public void onSetTfRecordPlanSuc() {
        // After a successful write the screen leaves edit mode just as the cancel branch does,
        // then saves the manager's state as the snapshot and reloads the list from it.
        tvMenu.setTag("edit");
        tvMenu.setText(getString(R.string.tv_edit));
        mAdapter.setEditState(false);

        rlLegendLay.setVisibility(View.VISIBLE);
        rlBottomLay.setVisibility(View.GONE);
        TimeScheduleManager.getInstance().saveSnapshot();
        setTimeSchedule(TimeScheduleManager.getInstance().getSnapshot());
    }

}
