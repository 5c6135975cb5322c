/*
 * Lists the data points of one device so the user can choose the point that triggers a condition
 * being edited. onCreate reads the ConditionsBean and position extras, starts a DevPointPresenter
 * load for the condition's device id, and reads the cached condition list. onSuccDevPoint marks
 * the point whose label matches the condition's current value_name and fills the list. A tap
 * writes the point's ids, type, label and an "=" comparison into the cached condition at position.
 * The right title button calls dataComponent.backTo with LinkConditionActivity's class name and
 * then finishes.
 */
package com.sellalio.camera.activity.valrezo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.LinkIfDevPointAdapter;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkIfDevPointBean;
import com.sellalio.camera.base.BaseActivity;

import app.util.AppUtil;
import app.util.Logger;
import app.util.ToastUtil;

import devpoint.DevPointContract;
import devpoint.DevPointPresenter;
import devpoint.DevPointView;

import valrezo.cache.RequestCache;

import java.util.ArrayList;
import java.util.List;

public class LinkIfDevEditSetPointActivity extends BaseActivity implements DevPointView, BaseActivity.OnRightTitleClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.link_devset_rv)
    public RecyclerView linkDevsetRv;
    @BindView(R.id.link_devset_swipe)
    public SwipeRefreshLayout linkDevsetSwipe;
    private LinkIfDevPointAdapter linkIfDevSetAdapter;
    /**
     * Created only when a ConditionsBean extra is present; while it is null, onRefresh and
     * onDestroy skip it.
     */
    public DevPointContract editConditionPresenter;
    public ConditionsBean conditionsBean;
    public String device_id = "";
    /**
     * Current label of the condition, built as the trigger prefix string followed by a point name;
     * each loaded point is compared with it to preselect a row.
     */
    public String value_name;
    /**
     * Index into conditionsBeanList of the condition being edited; it is -1 when the extra is
     * absent.
     */
    private int position;
    public List<ConditionsBean> conditionsBeanList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devset);
        setTvTitle(getString(R.string.link_add_scenes_camera));
        setRight(getString(R.string.link_add_scenes_next));
        setRightClickListener(this);
        linkIfDevSetAdapter = new LinkIfDevPointAdapter(new ArrayList<LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        linkDevsetRv.setLayoutManager(layoutManager);
        //设置适配器
        linkDevsetRv.setAdapter(linkIfDevSetAdapter);
        linkDevsetSwipe.setOnRefreshListener(this);
        linkDevsetSwipe.setColorSchemeColors(ContextCompat.getColor(this, R.color.style_blue_2_color),
                ContextCompat.getColor(this, R.color.style_blue_1_color));
        conditionsBean = (ConditionsBean) getIntent().getSerializableExtra("ConditionsBean");
        position = getIntent().getIntExtra("position", -1);
        if (conditionsBean != null) {
            value_name = conditionsBean.getValue_name();
            device_id = conditionsBean.getProduct_id();
        }
        // The spinner stays on until onSuccDevPoint or onErrorDevPoint stops it; the load below
        // starts only when a condition was passed.
        linkDevsetSwipe.setRefreshing(true);
        if (conditionsBean != null) {
            Logger.log("APP-LINK-IOT", "Device_id====>" + conditionsBean.getDevice_id());
            editConditionPresenter = new DevPointPresenter(this);
            editConditionPresenter.loadDevPoint(conditionsBean.getDevice_id());
        }
        //获取条件列表
        conditionsBeanList = RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions();

        linkIfDevSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean iotPointsBean = (LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean) adapter.getItem(position);
                // The condition position passed in the intent picks the cached condition entry.
                ConditionsBean conditionsBean = conditionsBeanList.get(LinkIfDevEditSetPointActivity.this.position);
                // A null item ends the tap before anything is written to the cached condition.
                if (iotPointsBean == null) {
                    return;
                }
                conditionsBean.setProduct_id(iotPointsBean.getProduct_id());
                conditionsBean.setPoint_id(iotPointsBean.getPoint_id());
                conditionsBean.setPoint_type(iotPointsBean.getType());
                // This label is built the same way as the one that onSuccDevPoint compares against
                // value_name, so the point chosen here is the one marked when the screen loads
                // again.
                conditionsBean.setValue_name(getString(R.string.link_add_scenes_trigger) + iotPointsBean.getName());
                // Every point chosen here gets an equality comparison, whatever its type.
                conditionsBean.setComparison("=");
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (editConditionPresenter != null) {
            editConditionPresenter.detachView();
        }
    }

    @Override
    public void onRightTitleItemClock() {
        if (AppUtil.isFastClick()) {
            return;
        }
        // Tap choices are already written to the cached list, so this button only navigates back.
        BaseApplication.getInstance().dataComponent.backTo(LinkConditionActivity.class.getName());
        finish();
    }

    @Override
    public void onSuccDevPoint(LinkIfDevPointBean linkIfDevPointBean) {
        if (linkIfDevPointBean != null) {
            if (linkIfDevPointBean.getCode() == 2000) {
                LinkIfDevPointBean.ConditionInfoBean conditionInfoBean = linkIfDevPointBean.getCondition_info();
                if (conditionInfoBean != null) {
                    LinkIfDevPointBean.ConditionInfoBean.DeviceBean deviceBean = conditionInfoBean.getDevice();
                    if (deviceBean != null) {
                        List<LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean> iotPoints = deviceBean.getIot_points();
                        if (iotPoints != null && iotPoints.size() > 0) {
                            for (int i = 0; i < iotPoints.size(); i++) {
                                LinkIfDevPointBean.ConditionInfoBean.DeviceBean.IotPointsBean pointsBean = iotPoints.get(i);
                                String iot_point_str = getString(R.string.link_add_scenes_trigger) + pointsBean.getName();
                                // For example, if value_name is the trigger prefix followed by a
                                // point name, the point with that name is marked as chosen. If two
                                // points share that name, both are marked.
                                if (value_name.equals(iot_point_str)) {
                                    pointsBean.setChoose(true);
                                }
                            }
                            // Rows are replaced only when points came back; an empty or missing
                            // list, or any other code, leaves the previous rows.
                            linkIfDevSetAdapter.setNewData(iotPoints);
                        }
                    }
                }
            }
        }
        // The spinner stops after every path through the checks above.
        linkDevsetSwipe.setRefreshing(false);
    }

    @Override
    public void onErrorDevPoint(String msg) {
        linkDevsetSwipe.setRefreshing(false);
        // A fixed network-error string is shown instead of msg, and any exception from the toast
        // is caught and printed.
        try {
            ToastUtil.showToastPosted(getString(R.string.net_err));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        if (editConditionPresenter != null) {
            editConditionPresenter.loadDevPoint(conditionsBean.getDevice_id());
        }
    }
}
