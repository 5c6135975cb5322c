/*
 * Lists the time plans of one weekday and opens TFVideoPlanModifyActivity to add one or change
 * one. The weekday comes from the "position" extra. initData copies that day from
 * TimeScheduleManager into timeScheduleBeans, adds an add entry while the day has fewer than six
 * plans, draws the day on the TimeBarView and refreshes the adapter. Each modify launch uses
 * request code 1000, and its return runs initData again to re-read the manager; this screen sends
 * nothing to the device itself.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plan.TimeScheduleManager;
import app.util.DateUtils;
import app.util.Logger;

import butterknife.BindView;

import com.dev.config.bean.TimeScheduleBean;
import com.google.gson.Gson;
import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.TFVideoPlanEditAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

public class TFVideoPlanEditActivity extends BaseActivity implements TFVideoPlanEditAdapter.OnPlanEditListener {

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.time1_card_view)
    public TimeBarView time1CardView;
    private String TAG = getClass().getSimpleName();
    private TFVideoPlanEditAdapter mAdapter;

    /**
     * Shared with the adapter and refilled in place by initData.
     */
    private List<TimeScheduleBean> timeScheduleBeans = new ArrayList<>();

    private int weekday;
    private DevicesBean deviceBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_tf_video_plan_edit);
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        // Defaults to weekday 0 if the extra is missing.
        weekday = getIntent().getIntExtra("position", 0);
        setTvTitle(DateUtils.getWeekdayName(weekday));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TFVideoPlanEditAdapter(this, timeScheduleBeans);
        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initData();
    }

    public void initData() {

        List<TimeScheduleBean> daySchedules = TimeScheduleManager.getInstance().getDaySchedules(weekday);
        timeScheduleBeans.clear();
        if (daySchedules != null) {
            timeScheduleBeans.addAll(daySchedules);
        }
        // With 5 plans the list gets 6 rows, the last being the add entry; with 6 or more no add
        // entry is added; a null day gives an empty list and no add entry.
        if (daySchedules != null && daySchedules.size() < 6) {
            // item type 1 is the "add time plan" entry
            TimeScheduleBean timeBean = new TimeScheduleBean();
            timeBean.itemType = 1;
            timeScheduleBeans.add(timeBean);
        }
        // The time bar gets the raw day list, without the add entry, and may get null.
        time1CardView.setTimes(daySchedules);
        Logger.i(TAG, " timeScheduleBeans : " + new Gson().toJson(timeScheduleBeans));
        mAdapter.setData(timeScheduleBeans);
    }


    @Override
    public void onAddTimePlanClicked() {
        // An add launch sends no "index" or "VideoPlanBean", unlike an edit launch.
        Intent intent = new Intent(this, TFVideoPlanModifyActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("weekday", weekday);
        startActivityForResult(intent, 1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return reloads the list, whatever the result code.
        if (requestCode == 1000) {
            initData();
        }
    }

    @Override
    public void onEditTimePlanClicked(int position, TimeScheduleBean timeScheduleBean) {
        Intent intent = new Intent(this, TFVideoPlanModifyActivity.class);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("VideoPlanBean", timeScheduleBean);
        intent.putExtra("index", position);
        intent.putExtra("weekday", weekday);
        startActivityForResult(intent, 1000);
    }
}
