/*
 * Shows a device's weekly alert schedule as one row per weekday and lets the user change it. On
 * open, getAlertMode fetches the device's alert config by serial number, and setTimeSchedule loads
 * the schedule into both the adapter and the shared TimeScheduleManager singleton. That manager is
 * the working copy all edits go through. Clear, reset and copy-to-days change days in the manager,
 * and setWarnAlertPlan then uploads the full schedule. After a successful upload, the manager's
 * snapshot is saved and reloaded into the list. Tapping a row opens DevSetAlertPlanEditActivity
 * for that weekday, and on return the list is rebuilt from the snapshot.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import observer.BaseObserver;
import app.devconfig.AlertConfigApi;
import app.plan.TimeScheduleManager;
import app.popup.LoadingDialog;

import com.dev.config.bean.AlertModeCfgBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeScheduleBean;
import com.prilalix.views.SynchronizeWeakDayWindow;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.alertplan.adapter.AlertPlanAdapter;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

/**
 * 修改时间
 */

public class DevSetAlertPlanActivity extends AppCompatActivity implements AlertPlanAdapter.OnItemClickListener2 {
    private String TAG = getClass().getSimpleName();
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

    private DevicesBean deviceBean;// 设备信息
    private String titleName;
    private LoadingDialog loadingDialog;
    private AlertPlanAdapter mAdapter;
    private boolean mSirenEnable = false;
    /**
     * Holds one inner list per weekday, indexes 0 to 6. The adapter is built on this same list
     * object, and setTimeSchedule refills it in place.
     */
    private List<List<TimeScheduleBean>> mDataList = new ArrayList<>();
    /**
     * Created on first use and then reused; its selection listener is replaced each time a row's
     * copy action is tapped.
     */
    public SynchronizeWeakDayWindow weakDayWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dev_set_alert_plan);
        ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this);
        StatusBarUtils.setStatusBarTextMode(this, true);
        StatusBarUtil.fitTitleLayout(this, rlTitleLay);

        BaseApplication.getInstance().dataComponent.removeListener(this);

        tvTitle.setText(getString(R.string.dev_time_set));
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("device");

        loadingDialog = new LoadingDialog(this);

        // The activity registers itself as the adapter's listener for row taps and for the copy
        // action.
        mAdapter = new AlertPlanAdapter(this, mDataList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        // Hands the shared manager a null schedule before the fetch; setTimeSchedule fills it once
        // the device answers.
        TimeScheduleManager.getInstance().setSchedules(null);
        getAlertMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != loadingDialog) {
            loadingDialog.dismissLoading();
        }
        BaseApplication.getInstance().dataComponent.detach(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 comes from onItemClicked. The list is rebuilt from the manager's snapshot
        // whatever resultCode the edit screen returns.
        if (requestCode == 1000) {
            setTimeSchedule(TimeScheduleManager.getInstance().getSnapshot());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_clear_configuration, R.id.tv_menu, R.id.tv_reset_recording})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finished();
                break;
            }
            case R.id.tv_menu: {
                onEditClicked();
                break;
            }
            // Resets every weekday the adapter marks as selected to value 0, then uploads all
            // seven days. hasSelected is inverted: it stays true only when no day was selected,
            // which shows a prompt and sends nothing. For example, with days 1 and 3 selected,
            // resetDay(1,0) and resetDay(3,0) run, the flag becomes false, and the whole schedule
            // is sent.
            case R.id.tv_reset_recording: {
                ConcurrentHashMap<Integer, Boolean> selectDays = mAdapter.getSelectDays();
                boolean hasSelected = true;
                for (int i = 0; i < 7; i++) {
                    // The containsKey check comes first so that get never unboxes a null Boolean
                    // for a day that was never toggled.
                    if (selectDays.containsKey(i) && selectDays.get(i)) {
                        TimeScheduleManager.getInstance().resetDay(i, 0);
                        hasSelected = false;
                    }
                }

                if (hasSelected) {
                    ToastUtil.showToastPosted(getString(R.string.tv_select_day));
                } else {
                    setWarnAlertPlan(TimeScheduleManager.getInstance().getSchedules());
                }

                break;
            }
            // Works the same way as the reset branch, but empties each selected day through
            // clearDay before uploading the whole schedule.
            case R.id.tv_clear_configuration: {
                ConcurrentHashMap<Integer, Boolean> selectDays = mAdapter.getSelectDays();
                boolean hasSelected = true;
                for (int i = 0; i < 7; i++) {
                    if (selectDays.containsKey(i) && selectDays.get(i)) {
                        TimeScheduleManager.getInstance().clearDay(i);
                        hasSelected = false;
                    }
                }

                if (hasSelected) {
                    ToastUtil.showToastPosted(getString(R.string.tv_select_day));
                } else {
                    setWarnAlertPlan(TimeScheduleManager.getInstance().getSchedules());
                }
                break;
            }
        }
    }

    /**
     * 获取报警模式
     */
    public void getAlertMode() {
        // The loading dialog is dismissed in the callback on both success and failure.
        if (null != loadingDialog) {
            loadingDialog.showLoading();
        }

        if (deviceBean != null) {
            AlertConfigApi.getAlertMode(this, deviceBean.getSn(), new BaseObserver<AlertModeCfgBean>() {
                @Override
                public void onResult(boolean b, AlertModeCfgBean bean) {
                    // Only a result flagged successful with non-null params is applied. In that
                    // case the siren flag is stored and the schedule loaded; anything else only
                    // shows a network error toast.
                    if (bean != null && bean.isResult() && null != bean.getParams()) {
                        mSirenEnable = bean.getParams().isSirenEnable();
                        setTimeSchedule(bean.getParams().getTimeSchedule());
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * 完成
     */
    private void finished() {
        finish();
    }

    public void onEditClicked() {
        // The menu's tag holds the edit-mode state. "edit" means not editing, so the click enters
        // edit mode. Any other tag, including none, counts as editing, so the click leaves edit
        // mode and resets the tag to "edit".
        if ("edit".equals((String) tvMenu.getTag())) {
            //点击编辑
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
    public void onItemEditClicked(int position, List<TimeScheduleBean> timeScheduleBeans) {
        if (weakDayWindow == null) {
            weakDayWindow = new SynchronizeWeakDayWindow(DevSetAlertPlanActivity.this);
        }
        // The listener is replaced on every call, so the shared window always applies the periods
        // of the row tapped last.
        weakDayWindow.setOnSelectedListener((ArrayList<Integer> dayList) ->
                applyScheduleToDays(timeScheduleBeans, dayList)
        );
        weakDayWindow.showWithExcludedDay(position);
    }

    @Override
    public void onItemClicked(int position) {
        // position is the weekday index; the edit screen reads it back under the key "position".
        Intent intent = new Intent(DevSetAlertPlanActivity.this, DevSetAlertPlanEditActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("position", position);
        startActivityForResult(intent, 1000);
    }

    /**
     * Writes the same period list into every chosen day in the manager, then uploads the full
     * seven-day schedule in one request.
     */
    private void applyScheduleToDays(List<TimeScheduleBean> list, ArrayList<Integer> selectDays) {
        for (Integer dayNum : selectDays) {
            TimeScheduleManager.getInstance().setDaySchedules(dayNum, list);
        }
        setWarnAlertPlan(TimeScheduleManager.getInstance().getSchedules());
    }

    /**
     * Refills mDataList in place so the adapter and the manager see the same rows. A null or empty
     * schedule becomes seven empty day lists, so the screen always shows one row per weekday. A
     * non-empty schedule is taken as it comes, whatever its length.
     */
    public void setTimeSchedule(List<List<TimeScheduleBean>> timeSchedule) {
        mDataList.clear();
        if (null == timeSchedule || timeSchedule.size() == 0) {
            for (int i = 0; i < 7; i++) {
                mDataList.add(new ArrayList<TimeScheduleBean>());
            }
        } else {
            mDataList.addAll(timeSchedule);
        }
        mAdapter.setData(mDataList);
        TimeScheduleManager.getInstance().setSchedules(mDataList);
    }


    /**
     * Uploads the given schedule for this device's serial number; deviceBean must be non-null
     * here.
     */
    public void setWarnAlertPlan(List<List<TimeScheduleBean>> schedules) {
        if (null != loadingDialog) {
            loadingDialog.showLoading();
        }
        AlertConfigApi.setAlertSchedule(DevSetAlertPlanActivity.this, deviceBean.getSn(), schedules, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean b, DevSetBaseBean devSetBaseBean) {
                // On success the screen leaves edit mode first. saveSnapshot must run before
                // getSnapshot so that the reloaded list matches what was just accepted. On failure
                // nothing is reloaded and only a toast is shown.
                if (devSetBaseBean != null && devSetBaseBean.isResult()) {
                    tvMenu.setTag("edit");
                    tvMenu.setText(getString(R.string.tv_edit));
                    mAdapter.setEditState(false);
                    rlBottomLay.setVisibility(View.GONE);
                    TimeScheduleManager.getInstance().saveSnapshot();
                    List<List<TimeScheduleBean>> newSchedules = TimeScheduleManager.getInstance().getSnapshot();
                    setTimeSchedule(newSchedules);
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (null != loadingDialog) {
                    loadingDialog.dismissLoading();
                }
            }
        });
    }

}
