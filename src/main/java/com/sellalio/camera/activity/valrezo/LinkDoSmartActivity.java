/*
 * Lists the IoT points of one device so the user can pick one as a scene action. The device
 * arrives as the "actionBean" extra. A tap builds or updates an ActionsBean with the device and
 * the tapped point, then opens LinkDoPtzPointActivity with it and no position extra, so that page
 * runs in new-action mode. Pulling to refresh reloads nothing.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.LinkDoSmartAdapter;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;
import com.sellalio.camera.base.BaseActivity;

import valrezo.cache.RequestCache;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.util.AppUtil;

/**
 * 执行条件
 */
public class LinkDoSmartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.link_doSmart_rv)
    public RecyclerView linkDoSmartRv;
    @BindView(R.id.link_doSmart_swipe)
    public SwipeRefreshLayout linkDoSmartSwipe;
    private LinkDoSmartAdapter linkDoSmartAdapter;
    public LinkExecutionBean.ActionInfosBean.DevicesBean devicesBean;
    public ActionsBean actionsBean;
    public List<ActionsBean> actionsList;
    public TextView empty_content;

    private View notDataView;
    public List<LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean> iot_points = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_link_dosmart);

        setTvTitle(getString(R.string.link_add_smart));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linkDoSmartRv.setLayoutManager(layoutManager);
        // Starts empty and is filled below from the device's points.
        linkDoSmartAdapter = new LinkDoSmartAdapter(new ArrayList<LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean>());
        linkDoSmartRv.setAdapter(linkDoSmartAdapter);

        devicesBean = (LinkExecutionBean.ActionInfosBean.DevicesBean) getIntent().getSerializableExtra("actionBean");
        // Without the extra, the list stays empty and no empty view is attached.
        if (devicesBean != null) {
            iot_points = devicesBean.getIot_points();
            if (iot_points != null && iot_points.size() > 0) {
                linkDoSmartAdapter.setNewData(iot_points);
            } else {
                // A device with no points shows the empty view with the no-action text.
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) linkDoSmartRv.getParent(), false);
                empty_content = notDataView.findViewById(R.id.empty_content);
                empty_content.setText(getText(R.string.link_add_nodo));
                linkDoSmartAdapter.setNewData(null);
                linkDoSmartAdapter.setEmptyView(notDataView);
            }
        }

        linkDoSmartSwipe.setOnRefreshListener(this);
        linkDoSmartSwipe.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);

        linkDoSmartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps for which AppUtil.isFastClick returns true are dropped.
                if (!AppUtil.isFastClick()) {
                    LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean iotPointsBean = (LinkExecutionBean.ActionInfosBean.DevicesBean.IotPointsBean) adapter.getItem(position);
                    // The action is built on the first tap; each tap then sets the tapped point's
                    // product and point ids on it.
                    if (actionsBean == null) {
                        actionsBean = new ActionsBean();
                        actionsBean.setDevice_id(devicesBean.getId());
                        actionsBean.setDevice_sn(devicesBean.getSn());
                        // Point type 9 and type 11 are fixed for every action built here; only the
                        // device fields come from devicesBean.
                        actionsBean.setPoint_type(9);
                        actionsBean.setType(11);
                        actionsBean.setDev_name(devicesBean.getDev_name());
                    }
                    actionsBean.setProduct_id(iotPointsBean.getProduct_id());
                    actionsBean.setPoint_id(iotPointsBean.getPoint_id());
                    Intent intent = new Intent(LinkDoSmartActivity.this, LinkDoPtzPointActivity.class);
                    // No position extra is added, so LinkDoPtzPointActivity reads its default of
                    // -1 and treats this as a new action.
                    intent.putExtra("actionsBean", actionsBean);
                    startActivity(intent);
                }
            }
        });

        // Guarded because the cached request may be absent, in which case actionsList stays null.
        if (RequestCache.getInstance().getRequest("KEY_CPNFIG") != null) {
            actionsList = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();
        }
    }


    @Override
    public void onRefresh() {
        // The refresh gesture reloads nothing and only hides the spinner.
        linkDoSmartSwipe.setRefreshing(false);
    }
}
