/*
 * Lists nearby Wi-Fi networks from a scan so the user can pick one, or shows a header view when
 * none are left after filtering. onCreate sets the layout and title, then initViews runs.
 * initViews filters the scan results, passes them through removeDuplicate and gives them to a
 * WifiAdapter. The static instance field points at the live activity from the end of onCreate
 * until onDestroy.
 */
package com.zenlaria.wifi.cfg.activity;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.zenlaria.wifi.cfg.adapter.WifiAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import wifi.WifiGuideHelper;

public class ZenlaRiaSelectWifiActivity extends BaseActivity {

    private LinearLayout ll_header;
    private WifiAdapter mWifiAdapter;

    private List<ScanResult> mList = new ArrayList<>();
    private RecyclerView rlv;
    /**
     * Set as the last step of onCreate and cleared in onDestroy, so other code can reach the open
     * screen while it exists.
     */
    public static ZenlaRiaSelectWifiActivity instance = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.zenlaria_select_wifi_activity);
        setTvTitle(getString(R.string.wifi_config));
        initViews();
        instance = this;
    }

    private void initViews() {

        ll_header = (LinearLayout) findViewById(R.id.ll_header);
        rlv = (RecyclerView) findViewById(R.id.rlv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv.setLayoutManager(linearLayoutManager);

        mList.clear();
        List<ScanResult> getList = WifiGuideHelper.getScanResults(this);
        for (int i = 0; i < getList.size(); i++) {
            String ssid = getList.get(i).SSID;
            // Hidden networks with an empty SSID are dropped, as is any SSID containing this fixed
            // substring.
            if (!TextUtils.isEmpty(ssid) && !ssid.contains("84E0F4200")) {
                mList.add(getList.get(i));
            }
        }
        // The adapter is only set when at least one network survives the filter, and the header is
        // the only content otherwise.
        if (mList.size() != 0) {
            mWifiAdapter = new WifiAdapter(this, removeDuplicate(mList), false);
            rlv.setAdapter(mWifiAdapter);
            ll_header.setVisibility(View.GONE);
        } else {
            ll_header.setVisibility(View.VISIBLE);
        }


    }


    // Removes duplicates in place; the original order is not kept.
    public static List removeDuplicate(List list) {
        // Equality here follows ScanResult's own equals and hashCode. Because the caller's list is
        // cleared and refilled, mList itself ends up deduplicated.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;

    }

}
