/*
 * Shows the alarm periods of one weekday as a time bar and a list, and opens the modify screen to
 * change a period or add one. The day index arrives as the "position" extra from the plan screen.
 * Data comes from the shared TimeScheduleManager, and initData reads it again each time the modify
 * screen returns with request code 1000.
 */
package com.sellalio.camera.activity.devconfiguration.alarmplan;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dev.config.bean.TimeScheduleBean;
import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlarmPlanEditAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import app.plan.TimeScheduleManager;
import app.util.DateUtils;

/**
 *[报警布防计划编辑页面]
 *
 */
public class DevSetAlarmPlanEditActivity extends BaseActivity implements AlarmPlanEditAdapter.PlanEditListener {
    /**
     * Day index 0 to 6, used to read the shared schedule and passed to the modify screen.
     */
    private int weekday;
    private int kitAlarmType;
    private DevicesBean deviceBean;
    @BindView(R.id.time1_card_view)
    public TimeBarView time1CardView;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    private AlarmPlanEditAdapter mAdapter;
    /**
     * List shown by the adapter; it may end with an add row that is not a real period.
     */
    private List<TimeScheduleBean> timeScheduleBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_alarm_plan_edit);
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        weekday = getIntent().getIntExtra("position", 0);
        kitAlarmType = getIntent().getIntExtra("MnKitAlarmType", 0);

        setTvTitle(DateUtils.getWeekdayName(weekday));

        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AlarmPlanEditAdapter(this, timeScheduleBeans);
        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        initData();
    }

    public void initData() {
        // If the day has no list, nothing is refreshed and the previous rows and bar stay as they
        // were.
        List<TimeScheduleBean> schedule = TimeScheduleManager.getInstance().getDaySchedules(weekday);
        if (schedule != null) {
            timeScheduleBeans.clear();
            timeScheduleBeans.addAll(schedule);
            if (schedule != null) {
                // fewer than six periods: append the "add" row
                if (schedule.size() < 6) {
                    TimeScheduleBean plan4 = new TimeScheduleBean();
                    plan4.itemType = 1;
                    // Example: 4 periods give 5 rows; at 6 periods no add row is shown, which caps
                    // the day at six.
                    timeScheduleBeans.add(plan4);
                }
            }

            // The time bar gets the day's periods without the add row.
            time1CardView.setTimes(schedule);
            mAdapter.setData(timeScheduleBeans);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            initData();
        }
    }

    @Override
    public void onEditTimePlanClicked(int index, TimeScheduleBean timePlan) {
        Intent intent = new Intent(this, DevSetAlarmPlanModifyActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("MnKitAlarmType", kitAlarmType);
        intent.putExtra("weekday", weekday);
        intent.putExtra("VideoPlanBean", timePlan);
        intent.putExtra("index", index);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onAddTimePlanClicked() {
        Intent intent = new Intent(this, DevSetAlarmPlanModifyActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("MnKitAlarmType", kitAlarmType);
        intent.putExtra("weekday", weekday);
        startActivityForResult(intent, 1000);
    }
}
