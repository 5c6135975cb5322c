/*
 * Shows and edits the alert periods of one weekday, whose index arrives in the "position" extra.
 * initData reads that day's periods from the shared TimeScheduleManager. It shows them in a time
 * bar and a list, and appends an add row while there are fewer than six periods. Tapping a period
 * or the add row opens DevSetAlertPlanModifyActivity with the same weekday. On return, initData
 * re-reads the day from the manager.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.plan.TimeScheduleManager;

import com.dev.config.bean.TimeScheduleBean;
import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.alertplan.adapter.AlertPlanEditAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class DevSetAlertPlanEditActivity extends BaseActivity implements AlertPlanEditAdapter.OnEditPlanListener {
    @BindView(R.id.time1_card_view)
    public TimeBarView time1CardView;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    /**
     * The weekday index, 0 to 6, taken from the list screen; it falls back to 0 when the extra is
     * missing.
     */
    private int weekday;
    private DevicesBean deviceBean;// 设备信息
    private AlertPlanEditAdapter mAdapter;
    private List<TimeScheduleBean> timeScheduleBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_alert_plan_edit);

        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        weekday = getIntent().getIntExtra("position", 0);
        String dayStr = DateUtils.getWeekdayName(weekday);

        setTvTitle(dayStr);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AlertPlanEditAdapter(this, timeScheduleBeans);
        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both starts use request 1000, so the day is re-read after any modify screen closes,
        // whatever the result.
        if (requestCode == 1000) {
            initData();
        }
    }

    public void initData() {
        // If the manager has no list for this day, the screen keeps its current rows.
        List<TimeScheduleBean> times = TimeScheduleManager.getInstance().getDaySchedules(weekday);

        if (null != times) {
            timeScheduleBeans.clear();
            timeScheduleBeans.addAll(times);
            // The item type 1 entry is added only to the adapter's list, not to the time bar. For
            // example, 4 periods give 5 rows, while 6 periods give 6 rows with no add row.
            if (times != null && times.size() < 6) {
                // extra entry of item type 1 appended after the periods
                TimeScheduleBean timeScheduleBean = new TimeScheduleBean();
                timeScheduleBean.itemType = 1;
                timeScheduleBeans.add(timeScheduleBean);
            }
            time1CardView.setTimes(times);
            mAdapter.setData(timeScheduleBeans);
        }
    }

    /**
     * The extras include index and the period itself, which mark this as a change to an existing
     * period.
     */
    @Override
    public void onEditTimePlanClicked(int index, TimeScheduleBean timeScheduleBean) {
        Intent intent = new Intent(DevSetAlertPlanEditActivity.this, DevSetAlertPlanModifyActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("weekday", weekday);
        intent.putExtra("VideoPlanBean", timeScheduleBean);
        intent.putExtra("index", index);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onAddTimePlanClicked() {
        Intent intent = new Intent(DevSetAlertPlanEditActivity.this, DevSetAlertPlanModifyActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("weekday", weekday);
        startActivityForResult(intent, 1000);
    }
}
