/*
 * Shows the conditions a new linkage can start from, in a three-column grid with swipe to refresh.
 * onCreate binds the views, sets the item click listener, then creates the presenter and requests
 * the list; the presenter answers through linkConditionSucc or linkConditionError.
 * linkConditionSucc flattens the response into conditionlist as full-width title rows, each
 * followed by one-column items, and the grid reads each row's width from that list. Tapping a time
 * item opens LinkTimeModelActivity and tapping a device opens LinkDevSetActivity, each receiving
 * the tapped item; the shared AppConfig.clickEnabled flag, restored in onStop, keeps this to one
 * opening per visit.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.MultipleItemLinkConditionAdapter;
import com.sellalio.camera.activity.valrezo.mvp.entity.LinkConditionBean;
import com.sellalio.camera.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import prilalix.valrezo.condition.LinkConditionPresenter;
import prilalix.valrezo.condition.LinkConditionPresenterImpl;
import prilalix.valrezo.condition.LinkConditionView;

import app.util.AppConfig;
import app.util.ToastUtil;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

/**
 * 联动 新增 选择 条件
 */
public class LinkConditionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, LinkConditionView {

    @BindView(R.id.link_condition_rv)
    public RecyclerView linkConditionRv;
    @BindView(R.id.link_condition_swipe)
    public SwipeRefreshLayout linkConditionSwipe;
    /**
     * Created in initView with its own empty list; it shows conditionlist only after setNewData in
     * linkConditionSucc.
     */
    public MultipleItemLinkConditionAdapter itemLinkConditionAdapter;
    /**
     * Null until initData and again after onDestroy.
     */
    private LinkConditionPresenter linkConditionPresenter;
    /**
     * Flattened rows of title and item beans; the span lookup indexes this list by adapter
     * position, so it must match the adapter's data in order.
     */
    private List<LinkConditionBean.ConditionInfosBean.DevicesBean> conditionlist = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_linkcondition);
        setTvTitle(getString(R.string.link_add_scenes_create));
        // initView must come first because initListener uses the adapter it creates, and initData
        // last because the presenter's callbacks use the swipe layout and adapter.
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        itemLinkConditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null item is ignored.
                LinkConditionBean.ConditionInfosBean.DevicesBean bean = ((LinkConditionBean.ConditionInfosBean.DevicesBean) adapter.getItem(position));
                if (bean == null) {
                    return;
                }
                // linkConditionSucc sets content type 1 on the time item and 2 on each device;
                // title rows carry 0 and fall to default, so tapping a heading does nothing.
                switch (bean.getContentType()) {
                    case 1://点击了时间控件
                        goAc(bean, LinkTimeModelActivity.class);
                        break;
                    case 2://点击了设备
                        goAc(bean, LinkDevSetActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initData() {
        // The presenter receives this activity as its view, which is how linkConditionSucc and
        // linkConditionError get called.
        linkConditionPresenter = new LinkConditionPresenterImpl(this);
        linkConditionPresenter.requestLinkConditions();
    }

    private void initView() {
        linkConditionSwipe.setOnRefreshListener(this);
        // The spinner stays on until linkConditionSucc or linkConditionError turns it off.
        linkConditionSwipe.setRefreshing(true);
        linkConditionSwipe.setColorSchemeColors(ContextCompat.getColor(this, R.color.style_blue_2_color), ContextCompat.getColor(this, R.color.style_blue_1_color));
        itemLinkConditionAdapter = new MultipleItemLinkConditionAdapter(this, new ArrayList<>());
        // Three columns: title rows have span size 3 and fill a row, while items have span size 1,
        // so four devices, for example, take a title row, a row of three and a row of one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        linkConditionRv.setLayoutManager(layoutManager);
        itemLinkConditionAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return conditionlist.get(position).getSpanSize();
            }
        });
        linkConditionRv.setAdapter(itemLinkConditionAdapter);
    }

    private void goAc(LinkConditionBean.ConditionInfosBean.DevicesBean bean, Class Ac) {
        if (!AppConfig.clickEnabled) {
            return;
        }
        // Cleared here and restored only in onStop, so a second tap before the opened screen
        // covers this one is dropped.
        AppConfig.clickEnabled = false;
        Intent linkDevSetAc = new Intent(this, Ac);
        Bundle bundle = new Bundle();
        // The tapped bean travels as a Serializable under the key "DevicesBean".
        bundle.putSerializable("DevicesBean", bean);
        linkDevSetAc.putExtras(bundle);
        startActivity(linkDevSetAc);

    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // call is only made when the presenter exists, and the reference is then dropped.
        if (linkConditionPresenter != null) {
            linkConditionPresenter.call();
        }
        linkConditionPresenter = null;
    }

    @Override
    public void onRefresh() {
        // A swipe only re-requests the list; the spinner the swipe shows is turned off by
        // linkConditionSucc or linkConditionError.
        linkConditionPresenter.requestLinkConditions();
    }

    //联动条件 接口回复  type=1 时间  type=3 设备
    @Override
    public void linkConditionSucc(LinkConditionBean result) {
        // The spinner stops on every reply, even a null one, which otherwise changes nothing.
        linkConditionSwipe.setRefreshing(false);
        if (result != null) {
            // Code 2000 rebuilds the list; any other code shows the reply's message and leaves the
            // current list on screen.
            if (result.getCode() == 2000) {
                // Cleared so that a refresh replaces the rows instead of appending to them.
                conditionlist.clear();
                List<LinkConditionBean.ConditionInfosBean> condition_infos = result.getCondition_infos();
                for (int i = 0; i < condition_infos.size(); i++) {
                    LinkConditionBean.ConditionInfosBean conditionInfosBean = condition_infos.get(i);
                    // Type 1 adds a heading and one time item, type 3 adds a heading and its
                    // devices, and other types add nothing; for example, one type 1 entry and one
                    // type 3 entry with two devices give five rows: time heading, time item,
                    // device heading, device one, device two.
                    if (conditionInfosBean.getType() == 1) {
                        //时间条件
                        LinkConditionBean.ConditionInfosBean.DevicesBean timeTitle = new LinkConditionBean.ConditionInfosBean.DevicesBean();
                        timeTitle.setItemType(1);
                        timeTitle.setTitle(getString(R.string.link_add_scenes_currency));
                        timeTitle.setContentType(0);
                        timeTitle.setSpanSize(3);

                        // The time item carries no device data; content type 1 sends taps to
                        // LinkTimeModelActivity.
                        LinkConditionBean.ConditionInfosBean.DevicesBean timeBean = new LinkConditionBean.ConditionInfosBean.DevicesBean();
                        timeBean.setItemType(3);
                        timeBean.setContentType(1);
                        timeBean.setSpanSize(1);

                        conditionlist.add(timeTitle);
                        conditionlist.add(timeBean);
                    } else if (conditionInfosBean.getType() == 3) {
                        //设备条件
                        List<LinkConditionBean.ConditionInfosBean.DevicesBean> devices = conditionInfosBean.getDevices();
                        // A device group with no devices is skipped before its heading is added,
                        // so no empty heading appears.
                        if (devices == null || devices.size() == 0) {
                            continue;
                        }
                        LinkConditionBean.ConditionInfosBean.DevicesBean conditionTitle = new LinkConditionBean.ConditionInfosBean.DevicesBean();
                        conditionTitle.setItemType(1);
                        conditionTitle.setTitle(getString(R.string.link_add_scenes_dev));
                        conditionTitle.setContentType(0);
                        conditionTitle.setSpanSize(3);
                        conditionlist.add(conditionTitle);

                        // The device beans from the reply are changed in place to one-column items
                        // with content type 2, then added after their heading.
                        for (int j = 0; j < devices.size(); j++) {
                            devices.get(j).setItemType(3);
                            devices.get(j).setSpanSize(1);
                            devices.get(j).setContentType(2);
                            conditionlist.add(devices.get(j));
                        }
                    }
                }
                // Hands the rebuilt list to the adapter, which keeps the span lookup's positions
                // in line with what is shown.
                itemLinkConditionAdapter.setNewData(conditionlist);
            } else {
                ToastUtil.showToastPosted(result.getMsg());
            }

        }

    }

    @Override
    public void linkConditionError(String error) {
        // Stops the spinner started in initView or by a swipe, then shows the error text.
        linkConditionSwipe.setRefreshing(false);
        ToastUtil.showToastPosted(error);
    }
}
