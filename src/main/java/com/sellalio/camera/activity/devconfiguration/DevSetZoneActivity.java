package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeZoneBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.cache.TimeZoneAdapter;
import app.devconfig.DeviceCallbacks;
import app.devconfig.TimeZoneConfigFetcher;
import app.popup.LoadingDialog;
import app.util.ToastUtil;

/**
 * Lists the time zones of timezones_array and sets the one tapped on the device "devSn". The
 * device stores the zone as its index in that array. Callers may pass the current index as
 * "zoneIndex"; without it the device is asked. On success the screen returns 200 with the new
 * "zoneIndex".
 */
public class DevSetZoneActivity extends BaseActivity implements DeviceCallbacks.TimeZoneCallback, TimeZoneAdapter.OnItemSelectListener {

    private String devSn;
    private int selectedZone;
    private TimeZoneAdapter zoneAdapter;
    private List<String> zones = new ArrayList<>();
    private TimeZoneConfigFetcher timeZoneFetcher;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_zone);
        setTvTitle(getString(R.string.set_time_zone));
        devSn = getIntent().getStringExtra("devSn");
        loadingDialog = new LoadingDialog(this);
        timeZoneFetcher = new TimeZoneConfigFetcher(this);

        zoneAdapter = new TimeZoneAdapter(this);
        // Entries are "zone|city"; the list shows the zone and the adapter finds its city.
        for (String entry : zoneAdapter.timeZones) {
            zones.add(entry.split("\\|")[0]);
        }
        zoneAdapter.setOnItemSelectListener(this);
        ListView lvZones = (ListView) findViewById(R.id.lv_zones);
        lvZones.setAdapter(zoneAdapter);

        if (getIntent().hasExtra("zoneIndex")) {
            showZone(getIntent().getIntExtra("zoneIndex", 0));
        } else {
            loadingDialog.show();
            timeZoneFetcher.requestTimeZone(devSn);
        }
    }

    private void showZone(int zoneIndex) {
        selectedZone = zoneIndex;
        zoneAdapter.setZonesWithSelection(zones, zoneIndex, zoneIndex);
    }

    @Override
    public void onItemClick(int position, String setText) {
        selectedZone = position;
        loadingDialog.show();
        timeZoneFetcher.requestSetTimeZone(devSn, position);
    }

    @Override
    public void onTimeZoneConfigCallBack(TimeZoneBean timeZoneBean) {
        loadingDialog.dismiss();
        showZone(timeZoneBean.getParams().getTimeZone());
    }

    @Override
    public void onTimeZoneConfigBackErr() {
        loadingDialog.dismiss();
        // The zone stays unknown, so no row is checked.
        zoneAdapter.setZonesWithSelection(zones, -1, -1);
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onSetTimeZoneConfigCallBack(DevSetBaseBean devSetBaseBean) {
        loadingDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("zoneIndex", selectedZone);
        setResult(200, intent);
        finish();
    }

    @Override
    public void onSetTimeZoneConfigBackErr() {
        loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.set_time_zone_failed));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timeZoneFetcher.release();
    }
}
