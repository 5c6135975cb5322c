/*
 * Edits one device label passed in through the intent. It shows the label's devices and the
 * remaining cached devices in one adapter, and lets the user rename the label, move devices in or
 * out, or delete the label. Edits change only the local device lists, the pending id lists and the
 * action flags until the user saves. Saving runs server calls in a fixed order: rename, then
 * removals and additions, then reordering. Each success clears its flag and moves the chain on,
 * and the end of the chain posts a GroupSelection event and finishes. A failure dismisses the
 * loading dialog and leaves its flag set, so a later save retries what is still pending.
 */
package com.sellalio.camera.activity.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.api3.DevOrderUpdateHelper;
import app.callback3.DevOrderUpdateCallback;
import app.device.DeviceCache;
import app.dialog.RuleDialog;
import app.model.GroupSelection;
import app.popup.LoadingDialog;
import app.util.Logger;
import app.util.MmkvUtil;
import app.util.NumberUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import com.kotlin.presenter.alarms.AllAlarmsViewModel;
import com.kotlin.presenter.labels.DelDevForGroupViewModel;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.home.LableDevOfThisAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;
import com.sellalio.camera.bean.devgroup.LableDevsBean;
import com.sellalio.camera.databinding.ActivityLableEditBinding;

import devgroup.DelDevGroupCallBack;
import devgroup.DelDevGroupViewModel;
import devgroup.GetDevsForGroupsCallBack;
import devgroup.GetDevsForGroupsViewModel;
import devgroup.ListActionListener;
import devgroup.ModifyDevGroupNameCallBack;
import devgroup.ModifyDevGroupNameViewModel;
import devgroup.SetDevIntoGroupViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the callback target for its own view models and helpers, so every server response for
 * this screen comes back into one of the methods below.
 */
public class LabelDetailsActivity extends AppCompatActivity implements DelDevGroupCallBack, ModifyDevGroupNameCallBack, ListActionListener,
        GetDevsForGroupsCallBack, View.OnClickListener, LableDevOfThisAdapter.OnDevActionListener, DevOrderUpdateCallback {

    /**
     * Shown when a request chain starts; only the final or failing callbacks of a chain dismiss
     * it, so intermediate successes such as a rename leave it visible.
     */
    public LoadingDialog loadingDialog;
    private String TAG = this.getClass().getSimpleName();

    //页面布局
    public ActivityLableEditBinding mBinding;

    /// 本地设备列表,标签分类
    public LableDevOfThisAdapter thisAdapter;

    /**
     * Created in initProvider with this activity as callback; results arrive in
     * OnGetDevsForGroupsSuc or OnGetDevsForGroupsFailed.
     */
    public GetDevsForGroupsViewModel devsForGroupsViewModel;

    /// 设置设备进分类
    public SetDevIntoGroupViewModel devIntoGroupViewModel;
    public ModifyDevGroupNameViewModel modifyViewModel;

    /// 获取到设备列表后，本地资源数据和标签切换
    public DevGroupsBean.DataBean lablesBean;

    /// 获取到的所有标签
    public List<DevGroupsBean.DataBean> allLablesBean;

    /// 本地标签设备列表
    public List<DevicesBean> thisDevs = new ArrayList<>();

    /// 非本标签设备列表
    public List<DevicesBean> othersDevs = new ArrayList<>();

    /// 标识设备是否有标签排序操作，完成后根据本操作通知分类页面更新排序
    private boolean isSortAction = false;

    /// 标识设备是否被移动出标签
    private boolean isDelAction = false;

    /// 标识设备是否加入标签
    private boolean isAddAction = false;

    /// 标识标签是否被重命名
    private boolean isRenameAction = false;

    /// 删除的设备ID数组
    private ArrayList<String> delDevIds = new ArrayList<>();
    /// 加入到该标签的设备数组
    private ArrayList<String> addDevIds = new ArrayList<>();

    /// 移除设备回调配置
    public DelDevForGroupViewModel delDevForGroupViewModel;
    /**
     * Deletes the whole label and reports through OnDelDevGroupSuc or OnDelDevGroupFailed.
     */
    public DelDevGroupViewModel delViewModel;
    /// 全部警报信息
    public AllAlarmsViewModel mAlarmsViewModel;

    /// 设备排序通用
    public DevOrderUpdateHelper orderUpdateHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLableEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setTitlePadding(this, mBinding.rlTitleLay);
        // Registers this activity with the application's data component; onDestroy removes it
        // again, so the two calls must stay paired.
        BaseApplication.getInstance().dataComponent.addListener(this);
        loadingDialog = new LoadingDialog(this);
        // These three view models take this activity as their callback, so they must be built
        // before any click can start a save.
        delViewModel = new DelDevGroupViewModel(this);
        modifyViewModel = new ModifyDevGroupNameViewModel(this);
        devIntoGroupViewModel = new SetDevIntoGroupViewModel(this);
        // initDatas must run before initRecycler because the adapter is built with lablesBean.
        // initProvider runs last because it starts the device request whose result fills that
        // adapter.
        initViews();
        initDatas();
        initRecycler();
        initProvider();
    }

    private void initViews() {
        mBinding.llCompleteLay.setOnClickListener(this);
        mBinding.ivClear.setVisibility(View.VISIBLE);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
    }

    private void initDatas() {
        // The label being edited and the full label list both come from intent extras; lablesBean
        // also supplies the group id for every request made here.
        lablesBean = (DevGroupsBean.DataBean) getIntent().getSerializableExtra("LablesBean");
        allLablesBean = (List<DevGroupsBean.DataBean>) getIntent().getSerializableExtra("AllLablesBean");
        if (lablesBean != null) {
            mBinding.edLableName.setText(lablesBean.getGroupName());
        }
    }

    private void initRecycler() {
        //本标签设备
        thisAdapter = new LableDevOfThisAdapter(this, lablesBean);
        LinearLayoutManager thisManager = new LinearLayoutManager(this);
        mBinding.recyclerOfThis.setLayoutManager(thisManager);
        mBinding.recyclerOfThis.setAdapter(thisAdapter);
        mBinding.recyclerOfThis.setHasFixedSize(true);
        mBinding.recyclerOfThis.setNestedScrollingEnabled(false);
        thisAdapter.setOnDeleteItemListener(this);
        //滚动时更新标题
        initLableChangedListener();

    }

    /**
     * 设备列表滚动后，自动刷新标题
     */
    private void initLableChangedListener() {
        // On every scroll, the header above the list is replaced with the title of the item at the
        // first visible position, so it names the section currently at the top.
        mBinding.recyclerOfThis.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int firstVisiblePosition = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当前第一个可见的条目下标值
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                LableDevsBean bean = thisAdapter.getItem(firstVisiblePosition);
                mBinding.tvDevsOfThisView.setText(bean.getTitle());
            }
        });

    }


    private void initProvider() {

        devsForGroupsViewModel = new GetDevsForGroupsViewModel(this);
        // The removal result arrives as LiveData, not as a callback. Observing with this activity
        // as owner ties delivery to its lifecycle.
        delDevForGroupViewModel = new ViewModelProvider(this).get(DelDevForGroupViewModel.class);
        delDevForGroupViewModel.isDelDevForGroup.observe(this, aBoolean -> {
            onDelActionDone(aBoolean);
        });

        mAlarmsViewModel = new ViewModelProvider(this).get(AllAlarmsViewModel.class);
        // Any emitted device sort list reloads this label's devices from the server and rebuilds
        // both lists, while the pending id lists and flags keep their values.
        mAlarmsViewModel.devSortList.observe(this, bean -> {
            onDevSortListChanged(bean);
        });

        getDevsByGroups();

    }

    /**
     * 请求接口获取标签下设备
     */
    public void getDevsByGroups() {
        // Without a label nothing is requested, and both lists stay empty.
        if (lablesBean != null) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            devsForGroupsViewModel.getDevsByGroups(lablesBean.getGroupId());
        }
    }

    /**
     * 获取标签下设备,返回结果回调
     *
     * @param bean
     */
    @Override
    public void OnGetDevsForGroupsSuc(@NotNull DeviceForGroupBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // 2000 is the success code; any other code only shows a network error and leaves the
        // current lists untouched.
        if (bean.getCode() == 2000) {
            //返回成功
            othersDevs.clear();
            thisDevs.clear();
            if (bean.getData() != null) {
                thisDevs.addAll(bean.getData());
            }
            //通过比对缓存中的设备，排除本查询标签下已经有分组ID的设备部分
            List<DevicesBean> devices = DeviceCache.getInstance().getDevices();
            boolean isAdd = true;
            for (DevicesBean devicesBean : devices) {
                // Reset for each cached device, so one match does not exclude the devices after
                // it.
                isAdd = true;
                for (DevicesBean groupDev : thisDevs) {
                    if (groupDev.getSn().equals(devicesBean.getSn())) {
                        //设备已在该标签
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    othersDevs.add(devicesBean);
                }
            }

            updataListData(thisDevs, othersDevs);

        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

    }


    /**
     * Sets the header text and then hands both lists to the adapter. A label with devices shows
     * the label string with its count. An empty label with other devices shows the all-device
     * string, e.g. 0 label devices and 3 others gives the all-device text followed by "(3)". When
     * both lists are empty, the header text and visibility are left unchanged.
     */
    public void updataListData(List<DevicesBean> lableDevs, List<DevicesBean> others) {
        Logger.i(TAG, "lableDevs.size() :" + lableDevs.size() + " , othersDevs.size() : " + others.size());
        if (lableDevs != null && lableDevs.size() > 0) {
            //本标签
            mBinding.tvDevsOfThisView.setText(getString(R.string.tv_devs_of_lable) + "(" + lableDevs.size() + ")");
            mBinding.tvDevsOfThisView.setVisibility(View.VISIBLE);
            mBinding.recyclerOfThis.setVisibility(View.VISIBLE);
        }
        if (others != null && others.size() > 0) {
            if (lableDevs == null || lableDevs.size() == 0) {
                //显示全部设备
                mBinding.tvDevsOfThisView.setText(getString(R.string.all_device) + "(" + others.size() + ")");
                mBinding.tvDevsOfThisView.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDevsOfThisView.setText(getString(R.string.tv_devs_of_lable) + "(" + lableDevs.size() + ")");
            }

        }

        //本标签
        thisAdapter.setGroupData(lableDevs, others);
    }

    @Override
    public void OnGetDevsForGroupsFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * 修改标签名称后进行删除或者添加设备操作
     */
    @Override
    public void OnModifyDevGroupNameSuc() {
        // The rename flag is cleared before continuing, because onDelOrAddComplate starts sorting
        // only once all three flags are false.
        isRenameAction = false;
        setDelOrAddActions();
    }

    @Override
    public void OnModifyDevGroupNameFailed(DevGroupsBean bean) {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Code 5004 is shown as a name with unsupported characters, the same message complete
        // shows for its local check.
        if (bean != null && bean.getCode() == 5004) {
            ToastUtil.showToast(getString(R.string.tv_special_symbols_not_currently_supported));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

    }

    /**
     * 设置设备为某个标签成功回调
     */
    @Override
    public void SetDevIntoGroupSuc() {
        // Removal and addition requests run at the same time, so sorting starts here only if the
        // removal step has already cleared its flag.
        isAddAction = false;
        onDelOrAddComplate();
    }

    /// 设置设备为某个标签失败回调
    @Override
    public void SetDevIntoGroupFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // GroupSelection is posted even though the screen stays open and the add flag stays set
        // for a retry, so subscribers hear about any steps that already succeeded.
        EventBus.getDefault().post(new GroupSelection());
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * 删除标签,方法回调
     */
    @Override
    public void OnDelDevGroupSuc(@NotNull DelGroupsBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        //清楚本地缓存数据，主页重新选择人选标签
        MmkvUtil.putPrefixedString("home_last_lable_id", "");
        // Dropping the label and posting GroupSelection tell subscribers the label list changed
        // before the screen closes.
        lablesBean = null;
        EventBus.getDefault().post(new GroupSelection());
        finish();
    }

    @Override
    public void OnDelDevGroupFailed(@Nullable DelGroupsBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * 本标签内，底部按钮，点击事件触发
     *
     * @param bean
     */
    @Override
    public void onAddToLableItemClick(DevicesBean bean) {
        //移动设备到本标签内,在数据源列表中进行数据结构同步
        addDevIds.add(bean.getId());
        // Adding a device cancels any pending removal of the same id, and isDelAction is then
        // recomputed from what is left. Example: removing X and then adding it back leaves
        // delDevIds empty and isDelAction false, but X stays in addDevIds, so the save still sends
        // an add for X.
        isAddAction = true;
        for (int i = 0; i < delDevIds.size(); i++) {
            String s = delDevIds.get(i);
            if (s.equals(bean.getId())) {
                delDevIds.remove(s);
            }
        }
        if (delDevIds.size() > 0) {
            isDelAction = true;
        } else {
            isDelAction = false;
        }
        // The moved device goes to the front of thisDevs, whose order is what the sort step sends.
        othersDevs.remove(bean);
        thisDevs.add(0, bean);
        updataListData(thisDevs, othersDevs);
    }

    /**
     * 本标签内，底部按钮，点击事件触发
     *
     * @param bean
     */
    @Override
    public void onDelItemClick(DevicesBean bean) {
        //移动设备到全部列表内,在数据源列表中进行数据结构同步
        delDevIds.add(bean.getId());
        // Mirrors onAddToLableItemClick: a removal cancels any pending addition of the same id,
        // and isAddAction is recomputed from the ids that remain.
        isDelAction = true;
        for (int i = 0; i < addDevIds.size(); i++) {
            String s = addDevIds.get(i);
            if (s.equals(bean.getId())) {
                addDevIds.remove(s);
            }
        }
        if (addDevIds.size() > 0) {
            isAddAction = true;
        } else {
            isAddAction = false;
        }
        //本列表中删除，加入到外部列表
        othersDevs.add(bean);
        thisDevs.remove(bean);
        updataListData(thisDevs, othersDevs);
    }


    /**
     * 点击事件统一处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's resource id; only the four views registered in
        // initViews reach here.
        switch (view.getId()) {
            case R.id.iv_back: //返回按钮
                onback();
                break;
            case R.id.ll_complete_lay: //完成按钮
                complete();
                break;
            case R.id.iv_clear: //文本清除按钮
                mBinding.edLableName.setText("");
                break;
            case R.id.btn_delete: //删除按钮
                delGroup();
                break;
        }
    }

    //完成（返回并保存数据）
    private void complete() {
        // lableName stays null without a label, so any non-empty entered name then counts as a
        // rename.
        String lableName = null;
        if (lablesBean != null) {
            lableName = lablesBean.getGroupName();
        }
        String editName = mBinding.edLableName.getText().toString();

        if (TextUtils.isEmpty(editName)) {
            ToastUtil.showToastPosted(getString(R.string.tv_lable_not_empty));
            return;
        }

        if (!NumberUtils.isValidName(editName)) {
            ToastUtil.showToastPosted(getString(R.string.tv_special_symbols_not_currently_supported));
            return;
        }

        // Rejects a name that another label already uses. Example: labels Home (id 1) and Office
        // (id 2); while editing label 1, entering "Office" is rejected, but keeping "Home" passes
        // because the ids match.
        for (DevGroupsBean.DataBean bean : allLablesBean) {
            if (bean.getGroupName().equals(editName) && !bean.getGroupId().equals(lablesBean.getGroupId())) {
                //名称一样且组ID不一样，说明是重名的群(仅仅名字同）。
                ToastUtil.showToastPosted(getString(R.string.tv_already_exists_same_name));
                return;
            }
        }
        //本次是否有修改名称
        if (lableName != null && lableName.equals(editName)) {
            isRenameAction = false;
        } else {
            isRenameAction = true;
        }

        // With no change at all, the screen finishes without a request or an event.
        if (isSortAction || isDelAction || isAddAction || isRenameAction) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Rename runs first, and its success callback continues with setDelOrAddActions, so
            // removals and additions start only after a successful rename.
            if (isRenameAction) {
                Logger.i(TAG, "1. 修改名称");
                modifyViewModel.modifyDevGroupName(lablesBean.getGroupId(), editName);
            } else {
                setDelOrAddActions();
            }

        } else {
            finish();
        }

    }

    private void onback() {

        // With pending flags, back asks whether to save: Save reruns complete with all its checks,
        // and Cancel discards the edits by finishing.
        if (isSortAction || isDelAction || isAddAction || isRenameAction) {
            //存在排序或者增减设备
            new RuleDialog(this)
                    .create()
                    .setTitle(getString(R.string.tip_title))
                    .setMessage(getString(R.string.tv_whether_save_modified))
                    .setMessageGravity(Gravity.CENTER)
                    .setPositiveButton(getString(R.string.save), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSaveClick(view);
                        }
                    })
                    .setNegativeButton(getString(R.string.label_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onCancelClick(view);
                        }
                    })
                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                    .show();
        } else {
            finish();
        }
    }

    /**
     * This runs when the remove LiveData emits. The delete flag stays set when the result is
     * false, so the next save sends the removal again.
     */
    private void onDelActionDone(Boolean result) {
        // Only an explicit false counts as failure; a null emission goes on like success.
        if (Boolean.FALSE.equals(result)) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            return;
        }
        isDelAction = false;
        onDelOrAddComplate();
    }

    /**
     * 删除或者添加动作完成后，判断是否需要修改设备在标签内的排序
     */
    private void onDelOrAddComplate() {
        // Sorting waits until removal, addition and rename have all succeeded; with both removal
        // and addition pending, whichever callback arrives second starts it.
        if (!isDelAction && !isAddAction && !isRenameAction) {
            //添加标签和名称都成功处理之后，开始处理排序
            setSortActions();
        }

    }

    /**
     * 加入或者移除标签内设备动作
     */
    private void setDelOrAddActions() {
        Logger.i(TAG, "2. setDelOrAddActions（） ： isDelAction ： " + isDelAction + " , isAddAction : " + isAddAction);
        // Removal and addition requests are sent back to back without waiting for each other; each
        // one's success path meets in onDelOrAddComplate.
        if (isDelAction || isAddAction) {
            //保存增减操作
            if (isDelAction) {
                //已删除成员
                if (delDevForGroupViewModel != null) {
                    delDevForGroupViewModel.deleteDevForGroups(lablesBean.getGroupId(), delDevIds);
                }
            }
            if (isAddAction) {
                //已增加成员
                if (devIntoGroupViewModel != null) {
                    devIntoGroupViewModel.setDevIntoGroup(lablesBean.getGroupId(), addDevIds);
                }
            }
        } else {
            //排序动作
            setSortActions();
        }
    }

    /**
     * 设备排序操作接口
     */
    private void setSortActions() {
        // With a sort pending, the label's current device order is sent; otherwise the chain ends
        // here by closing the dialog, notifying subscribers and finishing.
        if (isSortAction) {
            Logger.i(TAG, "3. setSortActions()  去排序");
            setSortLableDevs(thisDevs);
        } else {
            //保存标签数据，退出页面，主页面提示刷新标签数据不切换页面
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            Logger.i(TAG, "3. setSortActions()  没有排序， finished()");
            EventBus.getDefault().post(new GroupSelection());
            finish();
        }
    }

    //设备排序
    private void setSortLableDevs(List<DevicesBean> thisDevs) {
        // Device ids are collected in thisDevs order, so devices added during this edit, which sit
        // at the front, are sent first.
        ArrayList<String> devIds = new ArrayList<>();
        if (thisDevs != null) {
            for (DevicesBean thisDev : thisDevs) {
                devIds.add(thisDev.getId());
            }
        }
        // The helper is created lazily on the first sort and reused, and onDestroy calls its
        // clear2.
        if (orderUpdateHelper == null) {
            orderUpdateHelper = new DevOrderUpdateHelper(this);
        }
        if (lablesBean != null) {
            orderUpdateHelper.updateDevOrder(devIds, lablesBean.getGroupId());
        }

    }

    /**
     * 设备添加到群组，排序方法 回调
     *
     * @param bean
     */
    @Override
    public void onDevOrderUpdateSuc(BaseBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Only code 2000 ends the chain and closes the screen; any other code keeps the screen
        // open with the sort flag set, so the next save sends the order again.
        if (bean != null && bean.getCode() == 2000) {
            isSortAction = false;
            //保存标签数据，退出页面，主页面提示刷新标签数据不切换页面
            EventBus.getDefault().post(new GroupSelection());
            finish();
        } else {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
    }

    @Override
    public void onDevOrderUpdateErr(String t) {
        ToastUtil.showToastPosted(getString(R.string.settings_failed));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 删除标签提示框
     */
    private void delGroup() {
        new RuleDialog(this)
                .create()
                .setTitle(getString(R.string.tip_title))
                .setMessage(getString(R.string.tv_lable_del_tip))
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDelConfirmClick(view);
                    }
                })
                .setNegativeButton(getString(R.string.label_cancel), null)
                .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                .show();
    }

    //删除确认按钮事件
    private void onDelConfirmClick(View view) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Only the label's group id is sent; the result arrives in OnDelDevGroupSuc or
        // OnDelDevGroupFailed.
        delViewModel.deleteDevGroups(lablesBean.getGroupId());
    }

    /**
     * 保存操作事件
     *
     * @param view
     */
    private void onSaveClick(View view) {
        // Reuses complete, so saving from the back dialog runs the same name checks and request
        // chain as the done button.
        complete();
    }

    /**
     * 取消操作事件
     *
     * @param view
     */
    private void onCancelClick(View view) {
        finish();
    }

    /**
     * 设备排序时，结果回调
     *
     * @param bean
     */
    private void onDevSortListChanged(DevListSortBean bean) {
        //重新获取标签下设备
        getDevsByGroups();

    }

    /**
     * 系统返回键事件监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so onback alone decides whether the screen
                // closes.
                onback();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed here so its window does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (orderUpdateHelper != null) {
            orderUpdateHelper.clear2();
        }
        // Removes the listener added in onCreate, before the superclass finishes tearing down.
        BaseApplication.getInstance().dataComponent.removeListener(this);
        super.onDestroy();

    }


}
