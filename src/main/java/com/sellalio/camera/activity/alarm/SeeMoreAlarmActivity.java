package com.sellalio.camera.activity.alarm;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlarmsFrgAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmListAllBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmsBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.api3.AlarmListHelper2;
import app.callback3.AlarmListCallback;
import app.util.DateFormatter;
import app.util.ToastUtil;

/**
 * All cloud alarms of one camera (the DevicesBean under "device_info") over the last 31 days, newest
 * first, a page of 20 more each time the list is scrolled to its end. Opened from the camera
 * tab's alarm card ("see more").
 */
public class SeeMoreAlarmActivity extends BaseActivity implements AlarmListCallback {

    private static final int PAGE_SIZE = 20;

    private final List<AlarmsBean> alarms = new ArrayList<>();
    private AlarmsFrgAdapter adapter;
    private AlarmListHelper2 alarmHelper;
    private DevicesBean device;
    private int pageStart = 0;
    private boolean loading;
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_see_more_alarm);
        device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        if (device != null) {
            setTvTitle(device.getDev_name());
        }
        RecyclerView recycler = findViewById(R.id.recycler_see_more_alarm);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        adapter = new AlarmsFrgAdapter(this, alarms);
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= alarms.size() - 1) {
                    loadPage();
                }
            }
        });
        alarmHelper = new AlarmListHelper2(this);
        loadPage();
    }

    private void loadPage() {
        if (device == null || loading || lastPage) {
            return;
        }
        loading = true;
        Date now = new Date();
        alarmHelper.queryAlarms(device.getSn(), DateFormatter.getStartTime(now, 31).getTime(),
                DateFormatter.getEndTime(now, 0).getTime(), new ArrayList<AlarmTypeBean>(), null, null, pageStart, PAGE_SIZE);
    }

    @Override
    public void onGetAlarmsSuc(AlarmListAllBean data) {
        loading = false;
        List<AlarmsBean> page = data == null ? null : data.getAlarms();
        if (page == null || page.size() < PAGE_SIZE) {
            lastPage = true;
        }
        if (page != null) {
            alarms.addAll(page);
            pageStart++;
        }
        adapter.refreshData(alarms);
    }

    @Override
    public void onGetAlarmsFailed(String err) {
        loading = false;
        ToastUtil.showToast(err);
    }

    @Override
    protected void onDestroy() {
        alarmHelper.clear2();
        super.onDestroy();
    }
}
