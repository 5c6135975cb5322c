/*
 * Lists the data points of one device so the user can pick one for an action being edited.
 * onCreate builds the list and its empty view, then reads the cached actions list and the
 * actionsBean and position extras, then calls onRefresh. onRefresh asks the EditActionPresenter
 * for the points of actionsBean's device id, and the answer comes back through onEditActionSuccess
 * or onEditActionFailure. Tapping a point writes its point and product ids into the cached action
 * at position and opens LinkDoPtzPointActivity with that action.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.LinkEditDoSmartAdapter;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkDoDevPointBean;
import com.sellalio.camera.base.BaseActivity;

import app.editaction.EditActionPresenter;
import app.editaction.EditActionPresenterImpl;
import app.editaction.EditActionView;

import app.util.AppUtil;
import app.util.ToastUtil;

import valrezo.cache.RequestCache;

import java.util.ArrayList;
import java.util.List;

public class LinkEditDoSmartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, EditActionView {


    @BindView(R.id.link_doSmart_rv)
    public RecyclerView linkDoSmartRv;
    @BindView(R.id.link_doSmart_swipe)
    public SwipeRefreshLayout linkDoSmartSwipe;
    /**
     * Text view inside notDataView that holds the "no action" message; it is seen only when a load
     * returns no points.
     */
    public TextView empty_content;
    private View notDataView;
    private LinkEditDoSmartAdapter linkDoSmartAdapter;
    /**
     * Action list read from RequestCache under "KEY_CPNFIG"; a tap writes into the entry objects
     * this list holds.
     */
    public List<ActionsBean> actions;
    /**
     * Action passed in the intent; only its device id is used, to choose which device's points to
     * load, and onRefresh sends nothing while it is null.
     */
    public ActionsBean actionsBean;
    /**
     * Index into actions of the action being edited, taken from the position extra; it is -1 when
     * the extra is absent.
     */
    public int position;
    public EditActionPresenter editActionPresenter;
    public List<ActionsBean> actionsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_link_dosmart);
        setTvTitle(getString(R.string.link_add_smart));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        linkDoSmartRv.setLayoutManager(layoutManager);
        //设置适配器
        linkDoSmartAdapter = new LinkEditDoSmartAdapter(new ArrayList<LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean>());
        linkDoSmartRv.setAdapter(linkDoSmartAdapter);

        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it only when a response carries no points.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) linkDoSmartRv.getParent(), false);
        empty_content = notDataView.findViewById(R.id.empty_content);
        empty_content.setText(getString(R.string.link_add_nodo));
        linkDoSmartSwipe.setOnRefreshListener(this);
        linkDoSmartSwipe.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        // The spinner shows before the first load and is turned off when a load succeeds or fails.
        linkDoSmartSwipe.setRefreshing(true);
        linkDoSmartAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Returns early when AppUtil.isFastClick reports a fast click, so that tap writes
                // nothing and opens no screen.
                if (AppUtil.isFastClick()) {
                    return;
                }
                LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean iotPointsBean = (LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean) adapter.getItem(position);
                // The action being edited is picked from the cached actions list by the position
                // extra. The chosen point id and product id are written into that cached entry
                // before it is sent on.
                ActionsBean conditionsBean = actions.get(LinkEditDoSmartActivity.this.position);
                conditionsBean.setPoint_id(iotPointsBean.getPoint_id());
                conditionsBean.setProduct_id(iotPointsBean.getProduct_id());
                Intent intent = new Intent(LinkEditDoSmartActivity.this, LinkDoPtzPointActivity.class);
                // The updated cached entry and its index go on as extras, so the next screen works
                // on the same position in the actions list.
                intent.putExtra("actionsBean", conditionsBean);
                intent.putExtra("position", LinkEditDoSmartActivity.this.position);
                startActivity(intent);
            }
        });

        //获取任务列表
        actions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();

        actionsBean = (ActionsBean) getIntent().getSerializableExtra("actionsBean");
        position = getIntent().getIntExtra("position", -1);
        editActionPresenter = new EditActionPresenterImpl(this);
        // Starts the first load; actionsBean and editActionPresenter must both be set before this
        // call.
        onRefresh();

    }


    @Override
    public void onEditActionSuccess(LinkDoDevPointBean linkDoDevPointBean) {
        // The spinner stops for every response, before any of the checks below.
        linkDoSmartSwipe.setRefreshing(false);
        if (linkDoDevPointBean != null) {

            // Only a code of 2000 changes the rows; any other code, or a null action info or
            // device, leaves the current rows and no message is shown.
            if (linkDoDevPointBean.getCode() == 2000) {
                LinkDoDevPointBean.ActionInfoBean actionInfoBean = linkDoDevPointBean.getAction_info();
                if (actionInfoBean != null) {
                    LinkDoDevPointBean.ActionInfoBean.DeviceBean deviceBean = actionInfoBean.getDevice();
                    if (deviceBean != null) {
                        List<LinkDoDevPointBean.ActionInfoBean.DeviceBean.IotPointsBean> iotPoints = deviceBean.getIot_points();
                        if (iotPoints != null && iotPoints.size() > 0) {
                            linkDoSmartAdapter.setNewData(iotPoints);
                        } else {
                            // A null list empties the adapter so that notDataView takes the place
                            // of the rows.
                            linkDoSmartAdapter.setNewData(null);
                            linkDoSmartAdapter.setEmptyView(notDataView);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEditActionFailure(String value) {
        // A failure stops the spinner and shows the message. The rows are not changed.
        linkDoSmartSwipe.setRefreshing(false);
        ToastUtil.showToastPosted(value);
    }

    @Override
    public void onRefresh() {
        if (actionsBean != null) {
            editActionPresenter.submitEditAction(actionsBean.getDevice_id());
        }
    }
}
