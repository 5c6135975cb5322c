/*
 * Shows the user's linkage scenes in a pull-to-refresh list and lets the user open, add or switch
 * each one on and off. initView builds the views and the adapter, initData creates the two
 * presenters, initListeners attaches clicks to those views, and initLoadDate starts the first
 * load, so the views must exist before the listeners are attached. List loads report back through
 * linkScenesSuccess or linkScenesFail. A switch tap flips the item at once and sends the new state
 * through the modify presenter. The item and its old state are kept so that a failed reply can put
 * the switch back. The add and edit screens are both started with request code 100, and a result
 * of 2000 reloads the list.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.valrezo.LinkAddSceneActivity;
import com.sellalio.camera.activity.valrezo.adapter.LinkScenesAdapter;
import com.sellalio.camera.activity.valrezo.bean.LinkScenesListBean;
import com.sellalio.camera.activity.valrezo.edit.LinkAddEditSceneActivity;
import com.sellalio.camera.base.BaseFragment;
import com.sellalio.camera.bean.BaseBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import modifystate.ModifyStatePresenter;
import modifystate.ModifyStatePresenterImpl;
import modifystate.ModifyStateView;

import linkscenes.LinkScenesPresenter;
import linkscenes.LinkScenesView;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

public class DeviceLinkageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LinkScenesView, ModifyStateView {

    private String TAG = DeviceLinkageFragment.class.getSimpleName();
    private RecyclerView recyclerViewLink;
    // 首页刷新
    private SwipeRefreshLayout swipeRefreshLayout;

    // 添加联动场景
    private ImageView ivAdd;

    // RecyclerView 适配器
    private LinkScenesAdapter linkScenesAdapter;

    /*  联动场景列表 */
    private CopyOnWriteArrayList<LinkScenesListBean.ScenesBean> mList = new CopyOnWriteArrayList<>();

    /*  获取联动场景列表*/
    private LinkScenesPresenter iotGetLinkScenesListPresenter;

    /*  修改联动场景状态*/
    private ModifyStatePresenter modifyStatePresenter;

    /*  正在修改状态的联动场景及其原状态 */
    private LinkScenesListBean.ScenesBean pendingItem;
    /**
     * State the toggled item had before the tap (1 on, 0 off), read together with pendingItem only
     * when a modify request fails; only one slot is kept, so a second toggle before the reply
     * replaces the first.
     */
    private int pendingOldState;

    private CardView cardViewEmpty;

    // 空白页面
    private View emptyView;

    /**
     * Builds a new fragment on every call, with no arguments set.
     */
    public static DeviceLinkageFragment newInstance() {
        DeviceLinkageFragment fragment = new DeviceLinkageFragment();
        return fragment;
    }

    @Override
    public void initData() {
        Logger.i(TAG, "== DeviceLinkageFragment initData ==");

        //获取联动场景列表
        iotGetLinkScenesListPresenter = new LinkScenesPresenter(this);

        // 修改联动场景状态
        modifyStatePresenter = new ModifyStatePresenterImpl(this);
    }

    @Override
    public void initListeners() {
        Logger.i(TAG, "== DeviceLinkageFragment initListeners ==");

        //刷新
        swipeRefreshLayout.setOnRefreshListener(this);

        //添加
        ivAdd.setOnClickListener(this);

        //设备空白
        emptyView.setOnClickListener(this);


        //条目交互（编辑联动场景）
        linkScenesAdapter.setOnItemClickListener((adapter, view, position) -> {
            // AppConfig.clickEnabled is an app-wide guard: the first tap clears it so quick
            // repeated taps cannot open the edit screen twice, and onStop sets it back to true.
            if (AppConfig.clickEnabled) {
                AppConfig.clickEnabled = false;

                // The tapped scene goes to the edit screen under the key "scenesBean", and request
                // code 100 links that screen's result to the reload in onActivityResult.
                LinkScenesListBean.ScenesBean scenesBean = (LinkScenesListBean.ScenesBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), LinkAddEditSceneActivity.class);
                intent.putExtra("scenesBean", scenesBean);
                startActivityForResult(intent, 100);
            }
        });

        //条目开关（修改联动场景状态）
        linkScenesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Only the switch inside a row is handled here; taps on the row's other child views do
            // nothing.
            if (id == R.id.link_swith) {
                LinkScenesListBean.ScenesBean item = (LinkScenesListBean.ScenesBean) adapter.getItem(position);
                int state = item.getState();
                // The item and its current state are saved before the flip, so that
                // onModifyStateFail can restore the exact earlier value.
                pendingItem = item;
                pendingOldState = state;
                ImageView ivSwith = (ImageView) view;
                // The flip reaches the item and the switch image before the server answers: a
                // state of 1 becomes 0 with the off image, and any other value becomes 1 with the
                // on image.
                if (state == 1) {
                    // 状态：1=开，0=关
                    item.setState(0);
                    ivSwith.setImageResource(R.mipmap.st_switch_off);

                } else {
                    item.setState(1);
                    ivSwith.setImageResource(R.mipmap.st_switch_on);
                }

                // For an item whose id is 7, toggled from on, the body is {"id":7,"state":0},
                // because the state was already flipped above; Gson writes the map as a plain JSON
                // object.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", item.getId());
                jsonObject.put("state", item.getState());

                String jsonData = new Gson().toJson(jsonObject);
                Logger.i("ABC-ACME-IOT", "setStateAction==》" + jsonData);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
                // 修改联动场景状态
                modifyStatePresenter.modifyState(requestBody);
            }
        });
    }

    @Override
    public void initLoadDate() {
        Logger.i(TAG, "== DeviceLinkageFragment initLoadDate ==");
        // Shows the spinner for the first load; both list callbacks turn it off.
        swipeRefreshLayout.setRefreshing(true);
        // 获取联动场景列表
        iotGetLinkScenesListPresenter.loadLinkScenes(this);
    }

    @Override
    public void initView() {
        Logger.i(TAG, "== DeviceLinkageFragment initView ==");
        recyclerViewLink = thisView.findViewById(R.id.link_rv);
        ivAdd = thisView.findViewById(R.id.link_home_add);
        swipeRefreshLayout = thisView.findViewById(R.id.link_sr);
        swipeRefreshLayout.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.style_dark_background_color_dark));

        //空白页面
        emptyView = getLayoutInflater().inflate(R.layout.item_link_fragment_adapter, (ViewGroup) recyclerViewLink.getParent(), false);

        // 联动场景列表
        linkScenesAdapter = new LinkScenesAdapter(getActivity(), mList);

        // 用来设置RecyclerView中每个Item是按照什么方式进行排列的
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //设置线性布局为recyclerView的布局方式
        recyclerViewLink.setLayoutManager(linearLayoutManager);
        //为recycleView设置适配器，即把所有要显示的列表的条目传进去
        recyclerViewLink.setAdapter(linkScenesAdapter);
    }

    /*
     *获取联动场景列表（失败）
     * */
    @Override
    public void linkScenesFail(String error) {
        try {
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *获取联动场景列表（成功）
     * */
    @Override
    public void linkScenesSuccess(LinkScenesListBean bean) {
        try {
            swipeRefreshLayout.setRefreshing(false);

            // A null reply or any code other than 2000 stops the spinner and leaves the current
            // list unchanged.
            if (bean == null || bean.getCode() != 2000) {
                return;
            }

            List<LinkScenesListBean.ScenesBean> scenes = bean.getScenes();
            if (scenes != null && scenes.size() != 0) {
                recyclerViewLink.setVisibility(View.VISIBLE);

                linkScenesAdapter.setNewData(scenes);
            } else {
                // A missing or empty scene list clears the adapter and shows the inflated empty
                // page, and a tap on that page opens the add screen through onClick.
                linkScenesAdapter.setNewData(null);
                linkScenesAdapter.setEmptyView(emptyView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add screen and the edit screen both use request code 100, so either one returning
        // result code 2000 reloads the list; any other result leaves the list as it is.
        if (100 == requestCode && resultCode == 2000) {
            if (iotGetLinkScenesListPresenter != null) {
                Logger.i(TAG, "== DeviceLinkageFragment onActivityResult resultCode == 2000  ");
                iotGetLinkScenesListPresenter.loadLinkScenes(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Serves both the add icon and the empty page, since both register this fragment as their
        // listener; the shared click guard blocks a second launch until onStop.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(getActivity(), LinkAddSceneActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before initData created the presenters.
        if (modifyStatePresenter != null) {
            modifyStatePresenter.call();
        }

        if (iotGetLinkScenesListPresenter != null) {
            iotGetLinkScenesListPresenter.release();
        }
    }

    /**
     * @explain 修改联动场景状态（失败）
     */
    @Override
    public void onModifyStateFail(String msg) {
        ToastUtil.showToastPosted(msg);
        // A restore needs both a saved item and the list view; pendingItem is cleared first, so a
        // repeated failure report restores nothing a second time.
        if (pendingItem != null && recyclerViewLink != null) {
            LinkScenesListBean.ScenesBean failedItem = pendingItem;
            int oldState = pendingOldState;
            pendingItem = null;
            // Posting to the list view runs the state change and the adapter refresh on the main
            // thread, whatever thread reported the failure; an item flipped from 1 to 0 goes back
            // to 1 and its switch image is redrawn.
            recyclerViewLink.post(() -> {
                failedItem.setState(oldState);
                linkScenesAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * @explain 修改联动场景状态（成功）
     */
    @Override
    public void onModifyStateSuccess(BaseBean bean) {
        // A null reply is ignored, and a code of 2000 needs no action because the switch already
        // shows the new state.
        if (bean == null) {
            return;
        }

        // A reply that arrives with a non-2000 code shows the server's message and, as a failure,
        // puts the switch back.
        if (bean.getCode() != 2000) {
            onModifyStateFail(bean.getMsg());
        }
    }

    @Override
    public void onRefresh() {
        // Runs on a pull to refresh; the layout already shows its spinner, and the list callbacks
        // stop it.
        Logger.i(TAG, "== DeviceLinkageFragment onRefresh ==");
        // 获取联动场景列表
        iotGetLinkScenesListPresenter.loadLinkScenes(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, "== DeviceLinkageFragment onResume ==");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets back the shared click guard that the row, add and empty-page taps clear, so those
        // taps can open screens again after this fragment has stopped.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onViewResume() {
        Logger.i(TAG, "== DeviceLinkageFragment onViewResume ==");
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_device_linkage;
    }

}
