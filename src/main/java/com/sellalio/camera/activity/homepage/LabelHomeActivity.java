/*
 * Shows the user's device groups as a list and lets them open, delete, create and reorder groups.
 * onCreate builds the list, then starts a load whose result arrives in MObserver; the observer
 * refills the static lableList that the adapter also uses, and resizes the list container. Deletes
 * and sorts go through their own view models, and their success callbacks post a GroupSelection
 * event, which this activity also receives and answers with a reload. Drags are started only
 * through startDragItem: onMove reorders lableList in place, and clearView sends the new order 100
 * ms after the drop. The slideMenuOpened flag, kept by the SlideRecyclerView listener, blocks taps
 * and drags while a swipe menu is open.
 */
package com.sellalio.camera.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.library.BaseViewHolder;
import com.kotlin.presenter.labels.GetDevGroupsViewModel;
import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.home.LableHomeAdapter;
import com.sellalio.camera.bean.devgroup.DelGroupsBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.databinding.ActivityLablesHomeBinding;

import app.model.GroupSelection;

import app.util.AppConfig;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.util.VibrateUtils;

import app.popup.LoadingDialog;

import devgroup.DelDevGroupCallBack;
import devgroup.DelDevGroupViewModel;
import devgroup.SortDevGroupCallBack;
import devgroup.SortDevGroupViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

public class LabelHomeActivity extends AppCompatActivity implements LableHomeAdapter.OnLableActionListener, SortDevGroupCallBack, DelDevGroupCallBack, View.OnClickListener {
    /**
     * Static, so it outlives any single activity instance; the adapter holds this same list, and
     * it is passed whole to the detail and create screens as an extra.
     */
    public static ArrayList<DevGroupsBean.DataBean> lableList = new ArrayList<>();
    /**
     * Set in onCreate only after the views and dialog exist, and cleared in onDestroy, so
     * getInstance returns null outside that window.
     */
    private static LabelHomeActivity s_activity = null;
    private String TAG = this.getClass().getSimpleName();
    public LableHomeAdapter mAdapter;
    public ActivityLablesHomeBinding mBinding;
    public RelativeLayout.LayoutParams recyclerLayLayoutParams;
    public LoadingDialog loadingDialog;
    public GetDevGroupsViewModel viewModel;
    public SortDevGroupViewModel sortViewModel;
    public DelDevGroupViewModel delViewModel;
    public BaseViewHolder homeHolder;
    private boolean slideMenuOpened = false;
    /**
     * Kept as a field so onDestroy can remove the same observer instance it registered.
     */
    private MObserver lablesObserver = new MObserver();
    private ItemTouchHelper itemTouchHelper;


    public static LabelHomeActivity getInstance() {
        return s_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLablesHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(LabelHomeActivity.this, true);
        StatusBarUtils.setTitleBarPadding(LabelHomeActivity.this, mBinding.rlTitleLay);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        // Registration is what lets createLableComplete receive GroupSelection posts, including
        // the ones this class posts itself.
        EventBus.getDefault().register(this);
        recyclerLayLayoutParams = (RelativeLayout.LayoutParams) mBinding.llRecyclerLay.getLayoutParams();
        loadingDialog = new LoadingDialog(LabelHomeActivity.this);
        s_activity = LabelHomeActivity.this;
        // The adapter and loading dialog must exist before initProvider starts the load, because
        // the observer dismisses the dialog and calls mAdapter.setData.
        initRecycler();
        initProvider();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        s_activity = null;
        if (viewModel != null) {
            viewModel.devGroupsLiveData.removeObserver(lablesObserver);
        }
        if (delViewModel != null) {
            delViewModel.setCallBack(null);
        }
        EventBus.getDefault().unregister(LabelHomeActivity.this);
        BaseApplication.getInstance().dataComponent.removeActivity(this);
    }

    /**
     * The tip stays hidden until a non-empty result arrives; the dialog shown here is dismissed in
     * MObserver.onChanged.
     */
    private void initProvider() {
        mBinding.tvMoveTip.setVisibility(View.GONE);
        // The sort and delete view models are built directly with this activity as their callback,
        // so only the group list view model comes from ViewModelProvider.
        sortViewModel = new SortDevGroupViewModel(this);
        delViewModel = new DelDevGroupViewModel(this);
        viewModel = new ViewModelProvider(this).get(GetDevGroupsViewModel.class);
        viewModel.devGroupsLiveData.observe(this, lablesObserver);
        loadingDialog.show();
        viewModel.getDevsByGroups();
    }

    private void initRecycler() {
        // The adapter receives the shared lableList itself, so onMove's swaps and the observer's
        // refill act on the adapter's data.
        mAdapter = new LableHomeAdapter(this, lableList);
        mAdapter.openLoadAnimation(false);
        // The activity is registered as the listener for item taps, deletes and drag starts.
        mAdapter.setDraglistener(this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.setOnSlideListener(new SlideRecyclerView.OnSlideListener() {
            @Override
            public void onSlide() {
                slideMenuOpened = true;
            }

            @Override
            public void onMenuOpened() {
                slideMenuOpened = true;
                Logger.info(TAG, "开");
            }

            @Override
            public void onMenuClosed() {
                slideMenuOpened = false;
                Logger.info(TAG, "关");
            }
        });

        mBinding.llAddLableLay.setOnClickListener(LabelHomeActivity.this);
        mBinding.ivBack.setOnClickListener(LabelHomeActivity.this);

        // The callback field is initialized at construction, before onCreate runs, so it is
        // non-null here.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.recycler);
    }

    /**
     * Reloads without showing the loading dialog.
     */
    public void onRefresh() {
        if (viewModel != null) {
            viewModel.getDevsByGroups();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_add_lable_lay) {
            Intent intent = new Intent(LabelHomeActivity.this, LabelCreateActivity.class);
            // ArrayList is Serializable, so the whole current group list travels as one extra.
            intent.putExtra("AllLablesBean", lableList);
            startActivity(intent);
        }
    }

    @Override
    public void OnDelDevGroupFailed(@Nullable DelGroupsBean data) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(getString(R.string.net_err_and_try));
    }

    @Override
    public void OnDelDevGroupSuc(@NonNull DelGroupsBean data) {
        // This post also reaches createLableComplete on this activity, so a successful delete
        // requests the list twice.
        EventBus.getDefault().post(new GroupSelection());
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (viewModel != null) {
            viewModel.getDevsByGroups();
        }
    }

    @Override
    public void OnSortDevGroupFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Unlike the delete failure path, this uses showToastPosted.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void OnSortDevGroupSuc() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // No direct reload here; the GroupSelection post reaches createLableComplete, which
        // refetches the list with its saved order.
        EventBus.getDefault().post(new GroupSelection());
    }

    /**
     * Runs on the main thread for any GroupSelection post, whether it comes from this screen or
     * elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createLableComplete(GroupSelection selection) {
        if (viewModel != null) {
            viewModel.getDevsByGroups();
        }
    }

    @Override
    public void onItemClickListener(DevGroupsBean.DataBean dataBean) {
        // A tap while a swipe menu is open is ignored, so closing the menu does not also open the
        // group.
        if (slideMenuOpened) return;
        Intent intent = new Intent(LabelHomeActivity.this, LabelDetailsActivity.class);
        intent.putExtra("LablesBean", dataBean);
        intent.putExtra("AllLablesBean", lableList);
        startActivity(intent);
    }

    @Override
    public void onItemDeleteListener(DevGroupsBean.DataBean dataBean) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The dialog is dismissed in OnDelDevGroupSuc or OnDelDevGroupFailed.
        if (delViewModel != null) {
            delViewModel.deleteDevGroups(dataBean.getGroupId());
        }
    }

    @Override
    public void startDragItem(RecyclerView.ViewHolder viewHolder) {
        if (slideMenuOpened) return;
        // Scrolling stays off for the whole drag and is turned back on in updateLables after the
        // drop.
        mBinding.recycler.setScrollEnable(false);
        itemTouchHelper.startDrag(viewHolder);
        VibrateUtils.vibrate(LabelHomeActivity.this, 200L);
    }

    /**
     * Clears lableList before checking the code, so any code other than 2000 leaves it empty and
     * the empty state is shown. Example: code 2000 with three groups fills the list, shows the
     * list and the move tip, and recomputes the container height.
     */
    public class MObserver implements Observer<DevGroupsBean> {
        @Override
        public void onChanged(DevGroupsBean devGroupsBean) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            lableList.clear();
            if (devGroupsBean.getCode() == 2000) {
                lableList.addAll(devGroupsBean.getData());
                mAdapter.setData(lableList);
            }
            if (lableList.size() == 0) {
                mBinding.tvMoveTip.setVisibility(View.GONE);
                //0个标签
                mBinding.rlAddGroupLableLay.setVisibility(View.VISIBLE);
                mBinding.recycler.setVisibility(View.GONE);
            } else {
                mBinding.tvMoveTip.setVisibility(View.VISIBLE);
                //有效个标签
                mBinding.rlAddGroupLableLay.setVisibility(View.GONE);
                mBinding.recycler.setVisibility(View.VISIBLE);
                uploadRecyclerLay();
            }
        }
    }

    /**
     * On message 1000 it calls setVibrate, but only while the weakly referenced activity is still
     * alive.
     */
    public class MainHandler extends Handler {
        public WeakReference<LabelHomeActivity> activityRef;

        public MainHandler(LabelHomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().setVibrate();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private LabelHomeActivity.MainHandler mainHandler = new LabelHomeActivity.MainHandler(this);

    /**
     * Starts a drag on homeHolder and vibrates for 200 ms, matching the feedback in startDragItem.
     */
    public void setVibrate() {
        itemTouchHelper.startDrag(homeHolder);
        VibrateUtils.vibrate(LabelHomeActivity.this, 200L);
    }

    /**
     * 更新高度
     */
    public void uploadRecyclerLay() {
        // Each row is taken as 55.5 dp tall. Example: if dp2px gives 111 px and there are 4
        // groups, maxHeight is 444; with llMainLay at 1000 px the container becomes 444. With 10
        // groups, 1110 exceeds 1000, so the height is capped at 1000 - 111 = 889.
        int maxHeight = DensityUtils.dp2px(this, 55.5f) * lableList.size();
        if (maxHeight <= mBinding.llMainLay.getHeight()) {
            recyclerLayLayoutParams.height = maxHeight;
            mBinding.llRecyclerLay.setLayoutParams(recyclerLayLayoutParams);
        } else {
            recyclerLayLayoutParams.height = mBinding.llMainLay.getHeight() - DensityUtils.dp2px(this, 55.5f);
            mBinding.llRecyclerLay.setLayoutParams(recyclerLayLayoutParams);
        }
    }

    public ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        /**
         * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类型则有UP、DOWN、LEFT、RIGHT
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts may drag in all four directions, other layouts only vertically; a swipe
            // flag of 0 disables swipe-to-dismiss, so onSwiped never runs.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        /**
         * 是否处理拖拽事件
         */
        @Override
        public boolean isLongPressDragEnabled() {
            // With long-press dragging off, drags begin only when startDragItem or setVibrate
            // calls startDrag.
            return false;
        }

        /**
         * 滑动回调，此处不处理
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // clearView runs on the main thread when the dragged row is released, so this Handler
            // posts to the main looper; the 100 ms delay runs updateLables after the drop has
            // settled.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                updateLables();
            }, 100);
        }

        private void updateLables() {
            Logger.info(TAG, "== clearView updateLables ==");
            // The group ids are collected in lableList's current order, which onMove has already
            // rearranged, and sent as the new sort order.
            ArrayList<String> devGroupIds = new ArrayList<>();
            for (DevGroupsBean.DataBean devGroupsBean : lableList) {
                devGroupIds.add(devGroupsBean.getGroupId());
            }
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            mBinding.recycler.setScrollEnable(true);
            sortViewModel.sortDevGroups(devGroupIds);
            mAdapter.setData(lableList);
        }

        /**
         * 拖拽回调
         *
         * @param recyclerView 正在拖拽的RecyclerView
         * @param source       拖拽的viewHolder。
         * @param target       目的地viewHolder，也就是拖拽到了哪个viewHolder的位置
         * @return true表示消费了数据交换事件，false表示未消费
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            //得到拖动ViewHolder的position
            int fromPosition = source.getAdapterPosition();
            //得到目标ViewHolder的position
            int toPosition = target.getAdapterPosition();
            //拖拽
            if (fromPosition < toPosition) {
                // Adjacent swaps move one item and shift the rows in between by one. Example:
                // [A,B,C,D] moved from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B].
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(lableList, i, i + 1);
                }
            } else {
                // Example: [A,B,C,D] moved from 3 to 1 swaps (3,2) then (2,1), giving [A,D,B,C].
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(lableList, i, i - 1);
                }
            }
            Logger.info(TAG, "fromPosition : " + fromPosition + " , toPosition : " + toPosition);
            // This matches the single move just made in the list, so the adapter animates the row
            // instead of rebinding everything.
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state, meaning drag here since swipe is disabled, greys the row's
            // action area and switches its icon to the drag image.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                holder.getViewById(R.id.rl_action_lay).setBackgroundColor(ContextCompat.getColor(LabelHomeActivity.this, R.color.style_final_gray_text_color));
                holder.setImageResource(R.id.iv_add_lable, R.mipmap.home_label_btn_drag);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    };
}
