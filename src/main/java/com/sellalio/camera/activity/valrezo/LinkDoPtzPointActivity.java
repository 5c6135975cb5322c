/*
 * Lets the user choose a camera preset position as a scene action, either for a new action or for
 * an existing one being edited. The caller passes an ActionsBean and an optional list index.
 * PrePositionListHelper fetches the presets for the action's device and reports back through
 * getPrePositionSuc or getPrePositionFailed. A tap on a preset either fills the new actionsBean
 * after a duplicate check against the cached actions, or writes straight onto the cached action at
 * that index. The next button then appends a chosen new action and closes this page together with
 * the pages that led to it.
 */
package com.sellalio.camera.activity.valrezo;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.adapter.LinkPtzPointAdapter;
import com.sellalio.camera.activity.valrezo.bean.ActionsBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.PrePositionBean;
import com.sellalio.camera.bean.PrePositionGetBean;

import app.callback3.PrePositionGetCallback;

import app.api3.PrePositionListHelper;

import valrezo.cache.RequestCache;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

public class LinkDoPtzPointActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PrePositionGetCallback {

    @BindView(R.id.ptz_rv)
    public RecyclerView ptzRv;
    @BindView(R.id.ptz_swipe)
    public SwipeRefreshLayout ptzSwipe;
    private LinkPtzPointAdapter linkPtzPointAdapter;
    private boolean mNoData = true;
    private View notDataView;
    private PrePositionListHelper shakingListHelper;
    public ActionsBean actionsBean;
    public boolean isExist;//是否存在 创建执行场景用
    public int position = -1;//若点击了编辑 则有值
    /**
     * Set only when a tapped preset passed the duplicate check; the next button needs it before
     * appending.
     */
    private boolean isChosen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_link_ptz);

        setTvTitle(getString(R.string.link_add_scenes_ptz));
        setRight(getString(R.string.link_add_scenes_next));
        setRightClickListener(this);

        ptzSwipe.setRefreshing(true);
        ptzSwipe.setOnRefreshListener(this);
        ptzSwipe.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptzRv.setLayoutManager(layoutManager);

        // Starts empty; getPrePositionSuc replaces the data once the fetch returns.
        linkPtzPointAdapter = new LinkPtzPointAdapter(this, new ArrayList<PrePositionBean>());
        linkPtzPointAdapter.setAnimationEnable(true);
        ptzRv.setAdapter(linkPtzPointAdapter);

        ptzSwipe.setRefreshing(true);


        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) ptzRv.getParent(), false);
        // Tapping the empty view retries the fetch through onClick.
        notDataView.setOnClickListener(this);
        TextView empty_content = notDataView.findViewById(R.id.empty_content);
        // A three-part message from string resources, with the middle part in a different colour
        // from the other two.
        empty_content.setText(Html.fromHtml(
                "<font color='#222222'>" + getString(R.string.iot_scence_point) + "</font>" +
                        "<font color='#49a6f6'>" + getString(R.string.iot_scence_point2) + "</font>" +
                        "<font color='#222222'>" + getString(R.string.iot_scence_point3)
        ));

        actionsBean = (ActionsBean) getIntent().getSerializableExtra("actionsBean");
        // -1 means a new action; any other value is an index into the cached actions list and
        // switches the page to edit mode.
        position = getIntent().getIntExtra("position", -1);
        shakingListHelper = new PrePositionListHelper(this);

        // Starts the first fetch; without an actionsBean no request is made.
        onRefresh();

        linkPtzPointAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped row in the adapter whether or not the preset is accepted below.
                linkPtzPointAdapter.setRefreshItem(position);
                PrePositionBean item = (PrePositionBean) adapter.getItem(position);
                if (LinkDoPtzPointActivity.this.position == -1) {
                    List<ActionsBean> actions = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();
                    // A preset counts as a duplicate when a cached action has the same device id
                    // and a value equal to the preset's getPostion_id. The loop stops at the first
                    // match, and each earlier mismatch sets isExist to false.
                    for (int i = 0; i < actions.size(); i++) {
                        ActionsBean bean = actions.get(i);
                        if (bean.getDevice_id().equals(item.getDevice_id()) && bean.getValue().equals(item.getPostion_id())) {
                            ToastUtil.showToastPosted(getString(R.string.link_add_scenes_doed));
                            isExist = true;
                            break;
                        } else {
                            isExist = false;
                        }
                    }
                    if (!isExist) {
                        // value holds the preset id, and value_name holds the turn label followed
                        // by the preset name.
                        actionsBean.setValue(item.getPosition_id());
                        actionsBean.setValue_name(getString(R.string.link_add_scenes_turn) + item.getName());
                        isChosen = true;
                        Logger.info("新增场景 ShakingPrePositionListHelper", "item.getName()===>" + item.getName() + ",,,,,," + item.getPosition_id());
                    }
                } else {
                    // Edit mode changes the cached action in place with no duplicate check, and
                    // the next button then adds nothing.
                    RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().get(LinkDoPtzPointActivity.this.position).setValue(item.getPosition_id());
                    RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions().get(LinkDoPtzPointActivity.this.position).setValue_name(getString(R.string.link_add_scenes_turn) + item.getName());
                    Logger.info("ShakingPrePositionListHelper", "编辑场景中 item.getName()===>" + item.getName());
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shakingListHelper != null) {
            shakingListHelper.clear2();
        }
        shakingListHelper = null;
    }

    @Override
    public void onRefresh() {
        if (actionsBean != null) {
            shakingListHelper.getPrePositions(actionsBean.getDevice_id());
        }

    }

    @Override
    public void onClick(View v) {
        onRefresh();
    }

    @Override
    public void onRightTitleItemClock() {
        if (AppConfig.clickEnabled) {
            // Cleared so repeated taps are ignored until onStop sets it back.
            AppConfig.clickEnabled = false;
            List<ActionsBean> actionsList = RequestCache.getInstance().getRequest("KEY_CPNFIG").getActions();
            if (position == -1) {
                // A new action is added only after a non-duplicate preset was tapped; otherwise
                // the pages still close and the list is unchanged.
                if (!isExist && isChosen) {
                    actionsList.add(actionsBean);
                }
                // Also closes the point-list and execution pages tracked by class name, so the
                // whole add-action chain of pages closes.
                BaseApplication.getInstance().dataComponent.finishActivity(LinkDoSmartActivity.class.getName());
                BaseApplication.getInstance().dataComponent.finishActivity(LinkExecutionActivity.class.getName());
            } else {
                // In edit mode, only the edit page is closed besides this one.
                BaseApplication.getInstance().dataComponent.finishActivity(LinkEditDoSmartActivity.class.getName());
            }
            finish();//无论哪一个 都关闭 本页面

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }


    @Override
    public void getPrePositionSuc(PrePositionGetBean prePositionBeanList) {
        try {
            ptzSwipe.setRefreshing(false);
            // A null response only stops the spinner and leaves the list and button as they were.
            if (prePositionBeanList != null) {
                List<PrePositionBean> list = prePositionBeanList.getList();
                if (list != null && list.size() > 0) {
                    // In edit mode, presets whose getPostion_id equals the current action value
                    // start out chosen, so the existing selection shows.
                    if (position != -1) {
                        for (int i = 0; i < list.size(); i++) {
                            if (actionsBean.getValue().equals(list.get(i).getPostion_id())) {
                                list.get(i).setChoose(true);
                            }
                        }
                    }
                    linkPtzPointAdapter.setNewData(list);
                    // The next button is visible only while at least one preset is listed.
                    setRightVisibility(View.VISIBLE);
                } else {
                    linkPtzPointAdapter.setNewData(null);
                    linkPtzPointAdapter.setEmptyView(notDataView);
                    setRightVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any exception while updating the views is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void getPrePositionFailed(String error) {
        try {
            if (ptzSwipe != null) {
                // A failed fetch only stops the spinner; the list keeps whatever it showed before.
                ptzSwipe.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
