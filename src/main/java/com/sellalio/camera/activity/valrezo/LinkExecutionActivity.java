/*
 * Shows the devices that can be picked for a linkage's execution step in a three-column grid, with
 * a full-width title row heading the devices. onCreate builds the views, wires the listeners, then
 * creates a LinkExecutionPresenterImpl and calls execute. The result comes back through
 * onExecutionSucc or onExecutionError, and pull to refresh calls execute again. The span lookup
 * reads sizes from actionList by adapter position, so actionList must hold the same rows, in the
 * same order, as the adapter. A tap opens LinkDoSmartActivity with the tapped device and its
 * position.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.MultipleItemLinkExecutionAdapter;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;
import com.sellalio.camera.base.BaseActivity;

import app.linkexec.ExecutionListener;
import app.linkexec.LinkExecutionPresenter;
import app.linkexec.LinkExecutionPresenterImpl;

import app.util.AppUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LinkExecutionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ExecutionListener {


    @BindView(R.id.link_execution_rv)
    public RecyclerView linkExecutionRv;
    @BindView(R.id.link_execution_swipe)
    public SwipeRefreshLayout linkExecutionSwipe;
    public TextView empty_content;
    private View notDataView;
    public MultipleItemLinkExecutionAdapter itemLinkExecutionAdapter;
    /**
     * Grid rows, made of header rows and device rows; it is cleared and rebuilt on each response
     * with code 2000.
     */
    public List<LinkExecutionBean.ActionInfosBean.DevicesBean> actionList = new ArrayList<>();
    private LinkExecutionPresenter linkExecutionPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activitylink_execution);
        setTvTitle(getString(R.string.link_add_execute));
        initView();
        initListener();
        initData();
    }

    private void initData() {
        linkExecutionPresenter = new LinkExecutionPresenterImpl(this);
        linkExecutionPresenter.execute();
    }

    private void initListener() {
        linkExecutionSwipe.setOnRefreshListener(this);
        linkExecutionSwipe.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        itemLinkExecutionAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClicked(adapter, view, position);
        });
    }

    /**
     * Returns early when AppUtil.isFastClick reports a fast click. Header rows also pass the item
     * cast below, since headers are DevicesBean objects too.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (AppUtil.isFastClick()) {
            return;
        }
        LinkExecutionBean.ActionInfosBean.DevicesBean itemData = (LinkExecutionBean.ActionInfosBean.DevicesBean) adapter.getItem(position);
        Intent intent = new Intent(LinkExecutionActivity.this, LinkDoSmartActivity.class);
        intent.putExtra("actionBean", itemData);
        // This is the adapter position, which counts the header rows: with one header, the first
        // device is sent as position 1, not 0.
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private void initView() {
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) linkExecutionRv.getParent(), false);
        empty_content = notDataView.findViewById(R.id.empty_content);
        ImageView empty_image = notDataView.findViewById(R.id.empty_image);
        empty_image.setImageResource(R.mipmap.blank_img_no);
        empty_content.setText(getString(R.string.link_add_noresult));
        itemLinkExecutionAdapter = new MultipleItemLinkExecutionAdapter(actionList);
        // Three spans per row: a header with span size 3 fills a whole row, and devices with span
        // size 1 sit three to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);//布局
        linkExecutionRv.setLayoutManager(layoutManager);
        itemLinkExecutionAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Each row's span size comes from the span size set on it in onExecutionSucc.
                return actionList.get(position).getSpanSize();
            }
        });
        // The spinner shows from the start and stops on the first success or error.
        linkExecutionSwipe.setRefreshing(true);
        linkExecutionSwipe.setColorSchemeColors(ContextCompat.getColor(this, R.color.style_blue_2_color),
                ContextCompat.getColor(this, R.color.style_blue_1_color));
        linkExecutionRv.setAdapter(itemLinkExecutionAdapter);
    }


    @Override
    public void onExecutionSucc(LinkExecutionBean data) {
        linkExecutionSwipe.setRefreshing(false);
        if (data != null) {
            if (data.getCode() == 2000) {
                // Old rows are dropped before the response is read, so a refresh replaces the rows
                // and does not append to them.
                actionList.clear();
                List<LinkExecutionBean.ActionInfosBean> actionInfos = data.getAction_infos();
                if (actionInfos != null) {
                    for (int i = 0, size = actionInfos.size(); i < size; i++) {
                        LinkExecutionBean.ActionInfosBean task = actionInfos.get(i);
                        // Only tasks of type 11 with at least one device add rows. For example,
                        // one such task with two devices gives a header (item type 1, span 3) and
                        // then the two devices (item type 3, span 1), which is one full row and
                        // one row two-thirds filled.
                        if (task != null && task.getType() == 11) {
                            List<LinkExecutionBean.ActionInfosBean.DevicesBean> systemDevices = task.getDevices();
                            if (systemDevices != null && systemDevices.size() != 0) {
                                LinkExecutionBean.ActionInfosBean.DevicesBean devicesBean = new LinkExecutionBean.ActionInfosBean.DevicesBean();
                                devicesBean.setItemType(1);
                                devicesBean.setTitle(getString(R.string.link_add_scenes_dev));
                                devicesBean.setContentType(0);
                                devicesBean.setSpanSize(3);
                                actionList.add(devicesBean);

                                for (int k = 0; k < systemDevices.size(); k++) {
                                    systemDevices.get(k).setItemType(3);
                                    systemDevices.get(k).setSpanSize(1);
                                    systemDevices.get(k).setContentType(2);
                                    actionList.add(systemDevices.get(k));
                                }
                            }
                        }
                    }
                    // Reached with an empty list when no type-11 task had devices; the adapter is
                    // emptied and shows notDataView.
                    if (actionList == null || actionList.size() == 0) {
                        itemLinkExecutionAdapter.setNewInstance(null);
                        itemLinkExecutionAdapter.setEmptyView(notDataView);
                    } else {
                        itemLinkExecutionAdapter.setList(actionList);
                    }
                } else {
                    // A missing action_infos list is treated like an empty one.
                    itemLinkExecutionAdapter.setNewInstance(null);
                    itemLinkExecutionAdapter.setEmptyView(notDataView);
                }
            } else {
                // Any code other than 2000 shows the server message and leaves the rows as they
                // were.
                ToastUtil.showToastPosted(data.getMsg());
            }

        }
    }

    @Override
    public void onExecutionError(String msg) {
        // The message is shown with a fixed prefix, and the rows are left as they were.
        ToastUtil.showToastPosted("onExecutionError=>" + msg);
        linkExecutionSwipe.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        linkExecutionPresenter.execute();
    }
}
