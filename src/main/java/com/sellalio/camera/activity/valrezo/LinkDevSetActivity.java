/*
 * Lets the user pick one IoT point of a device as a scene trigger condition. The device comes in
 * as the "DevicesBean" intent extra, and its points fill the list. A tap checks the conditions
 * cached in RequestCache for the same device and point; if none matches, it fills the single
 * shared conditionsBean. The next button appends that condition to the cached list and closes both
 * this page and LinkConditionActivity. AppConfig.clickEnabled is a global flag that the next
 * button clears and onStop restores.
 */
package com.sellalio.camera.activity.valrezo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.LinkIfDevSetAdapter;
import com.sellalio.camera.activity.valrezo.bean.ConditionsBean;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkConditionBean;
import com.sellalio.camera.base.BaseActivity;

import valrezo.cache.RequestCache;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * 设备状态
 */
public class LinkDevSetActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener {

    @BindView(R.id.link_devset_rv)
    public RecyclerView linkDevsetRv;
    @BindView(R.id.link_devset_swipe)
    public SwipeRefreshLayout linkDevsetSwipe;
    private LinkIfDevSetAdapter linkIfDevSetAdapter;
    private LinkConditionBean.ConditionInfosBean.DevicesBean devicesBean;
    private List<LinkConditionBean.ConditionInfosBean.DevicesBean.IotPointsBean> iot_points = new ArrayList<>();
    private View notDataView;
    public TextView empty_content;
    public int position = -1;
    public List<ConditionsBean> conditionsBeanList;
    public List<ConditionsBean> editList;
    /**
     * Null until the first accepted tap; later accepted taps overwrite this same object, so the
     * last accepted point is the one appended.
     */
    public ConditionsBean conditionsBean = null;
    /**
     * Set by the duplicate check on each tap. When it is true and no point has been accepted, the
     * next-button does not append conditionsBean.
     */
    public boolean isOld;//是否重复
    public boolean isClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devset);

        setTvTitle(getString(R.string.link_add_scenes_camera));
        setRight(getString(R.string.link_add_scenes_next));
        setRightClickListener(this);

        // If the extra is missing, iot_points stays the empty default and the empty view set up
        // below is shown.
        devicesBean = (LinkConditionBean.ConditionInfosBean.DevicesBean) getIntent().getSerializableExtra("DevicesBean");
        if (devicesBean != null) {
            iot_points = devicesBean.getIot_points();
        }

        linkIfDevSetAdapter = new LinkIfDevSetAdapter(iot_points);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linkDevsetRv.setLayoutManager(layoutManager);
        linkDevsetRv.setAdapter(linkIfDevSetAdapter);

        linkIfDevSetAdapter.setOnItemClickListener(new LinkIfDevSetAdapter.ItemClickListener() {
            @Override
            public void onItemClick(LinkConditionBean.ConditionInfosBean.DevicesBean.IotPointsBean iotPointsBean, int position) {
                Logger.info("HJZ-PRILALIX-IOT", "onItemClick  IotPointsBean " + iotPointsBean.getName());
                // Stops at the first cached condition with the same device id and point id, and
                // each earlier non-matching entry sets isOld to false. Example: with cached
                // [device d1, point 2], a tap on point 2 of d1 gives isOld true, a toast, and no
                // change to conditionsBean.
                for (int i = 0; i < LinkDevSetActivity.this.conditionsBeanList.size(); i++) {
                    ConditionsBean conditionsBean = LinkDevSetActivity.this.conditionsBeanList.get(i);
                    if (conditionsBean != null && conditionsBean.getDevice_id() != null && conditionsBean.getDevice_id().equals(LinkDevSetActivity.this.devicesBean.getId()) && conditionsBean.getPoint_id() == iotPointsBean.getPoint_id()) {
                        LinkDevSetActivity.this.isOld = true;
                        ToastUtil.showToastPosted(LinkDevSetActivity.this.getString(R.string.link_add_docreateed));
                        break;
                    } else {
                        LinkDevSetActivity.this.isOld = false;
                    }
                }
                if (isOld) return;

                if (conditionsBean == null) {
                    conditionsBean = new ConditionsBean();
                }
                // Every condition built here gets type 3, value "true", hour offset 8 and
                // comparison "=". Only the ids, point type and names come from the tapped point
                // and the device.
                conditionsBean.setType(3);
                conditionsBean.setDevice_id(devicesBean.getId());
                conditionsBean.setProduct_id(iotPointsBean.getProduct_id());
                conditionsBean.setPoint_id(iotPointsBean.getPoint_id());
                conditionsBean.setValue("true");
                conditionsBean.setPoint_type(iotPointsBean.getType());
                // The label shown for the condition is the trigger string followed by the point
                // name.
                conditionsBean.setValue_name(getString(R.string.link_add_scenes_trigger) + iotPointsBean.getName());
                conditionsBean.setHour_offset(8);
                conditionsBean.setDev_name(devicesBean.getDev_name());
                conditionsBean.setComparison("=");
            }
        });
        // Read after the listener is attached but before any tap can run; the next button appends
        // to the list returned here.
        conditionsBeanList = RequestCache.getInstance().getRequest("KEY_CPNFIG").getConditions();

        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) linkDevsetRv.getParent(), false);
        empty_content = notDataView.findViewById(R.id.empty_content);
        empty_content.setText(getString(R.string.link_add_scenes_notask));

        // A null or empty point list clears the adapter and shows the no-task message instead.
        if (iot_points == null || iot_points.size() == 0) {
            linkIfDevSetAdapter.setNewData(null);
            linkIfDevSetAdapter.setEmptyView(notDataView);
        }

    }

    @Override
    public void onRightTitleItemClock() {
        // Cleared so repeated taps are ignored until onStop, or the nothing-chosen branch below,
        // sets it back.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            if (conditionsBean == null && !isClick) {
                AppConfig.clickEnabled = true;
                ToastUtil.showToastPosted(getString(R.string.link_add_scenes_chooseif));
                return;
            }
            // A non-null conditionsBean is always appended. A null one only gets here when isClick
            // is true, and is then appended only if isOld is false.
            if (!isOld || conditionsBean != null) {
                conditionsBeanList.add(conditionsBean);
            }
            // Closes the page tracked under LinkConditionActivity's class name as well as this
            // one.
            BaseApplication.getInstance().dataComponent.finishActivity(LinkConditionActivity.class.getName());
            finish();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the global flag so the next screen's buttons respond, since a successful next
        // press leaves it false.
        AppConfig.clickEnabled = true;
    }
}
