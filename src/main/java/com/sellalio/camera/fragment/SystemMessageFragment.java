/*
 * Shows a paged list of system notices with pull-to-refresh, scroll-to-bottom loading, tap to open
 * a detail screen and long-press to delete. onViewCreated builds the list, listeners and dialogs
 * in initViews, then subscribes to the view model's two result streams in initData. Requests go
 * out through onRefresh (page 0) and onLoadMore (next page); the list observer clears the spinners
 * and hands the page to onResultSystemNotices. indexPage, load_data_type and noMoreLoad are shared
 * across these paths, and the load tip's visibility marks a load-more request as in flight. The
 * long-pressed row's position is stored so the delete result can remove that row.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kotlin.presenter.notices.SystemNoticeViewModel;
import com.prilalix.views.DeleteSysMsgWindow;
import app.popup.LoadingDialog;
import com.prilalix.views.ScrollViewPager;
import com.prilalix.views.linear.MLinearLayoutManager;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.msgs.SystemNoticeActivity;
import com.sellalio.camera.adapter.SystemNoticeAdapter;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.notices.SystemNotice;
import com.sellalio.camera.bean.notices.SystemNoticesBeans;
import com.sellalio.camera.databinding.FragmentSystemSessageBinding;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 系统消息 Fragment
 *
 */
public final class SystemMessageFragment
        extends Fragment
        implements SystemNoticeAdapter.OnClickNoticeItemListener,
        DeleteSysMsgWindow.OnClickDeleteListener,
        SwipeRefreshLayout.OnRefreshListener {

    private final String TAG = SystemMessageFragment.class.getSimpleName();
    private SystemNoticeAdapter severNoticeAdapter;
    private DeleteSysMsgWindow delSysMsgWindow;
    private MLinearLayoutManager mlinearManager;
    private LoadingDialog loadingDialog;
    private SystemNoticeViewModel sNoticeViewModel;
    private FragmentSystemSessageBinding binding;

    /**
     * Page size sent with every request; a page shorter than this means the last page was reached.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Zero-based page index: onRefresh resets it to 0, onLoadMore increments it, and a failed
     * load-more decrements it back.
     */
    private int indexPage = 0;
    /**
     * 0 when the pending request is a refresh, 1 when it is a load-more; onResultSystemNotices
     * uses it to replace or append the rows.
     */
    private int load_data_type;
    /**
     * Set when the last page came back short; the scroll listener then shows a toast instead of
     * loading again.
     */
    private boolean noMoreLoad;
    /**
     * Makes loadData refresh only on its first call for this instance.
     */
    private boolean isFristIntoScreen = true;


    public static final SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    @NotNull
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentSystemSessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }


    /**
     * Order matters: the adapter and loading dialog created here must exist before initData's
     * observers can touch them. Scrolling is also rechecked in onLoadMore and onRefresh guards.
     */
    public final void initViews() {
        Logger.i(TAG, "== initListeners ==");
        //初始化Adapter
        severNoticeAdapter = new SystemNoticeAdapter(getActivity(), new ArrayList<SystemNotice>());
        mlinearManager = new MLinearLayoutManager(getActivity());
        if (binding != null && binding.severNoticeRv != null) {
            binding.severNoticeRv.setLayoutManager(mlinearManager);
        }
        if (binding != null && binding.severNoticeRv != null) {
            binding.severNoticeRv.setAdapter(severNoticeAdapter);
        }
        severNoticeAdapter.setOnClickNoticeItemListener(this);
        //加载提示控件
        loadingDialog = new LoadingDialog(getActivity());
        //刷新按钮
        if (binding != null && binding.llRefreshBtn != null) {
            binding.llRefreshBtn.setOnClickListener(view -> {
                if (loadingDialog != null) {
                    loadingDialog.showLoading();
                }
                onRefresh();
            });
        }
        if (binding != null && binding.refreshLayout != null) {
            // Colors are resolved through HomeActivity.getInstance() rather than this fragment's
            // context.
            binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(HomeActivity.getInstance(), R.color.style_blue_2_color), ContextCompat.getColor(HomeActivity.getInstance(), R.color.style_blue_1_color));// 为SwipeRefreshLayout设置刷新进条的颜色
        }
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setOnRefreshListener(this);
        }
        //滑动监听事件
        if (binding != null && binding.severNoticeRv != null) {
            binding.severNoticeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Records whether the most recent scroll moved downward, so reaching the bottom by
                // scrolling up does not trigger a load.
                private boolean isSlidingToLast = false;

                @Override
                public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //newState==0，表示滑动停止
                    if (newState == 0) {
                        assert manager != null;
                        //获取最后一个完全显示的ItemPosition
                        int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();
                        // 判断是否滚动到底部，并且是向下滚动
                        if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                            // A pull-to-refresh already running takes priority; loading more now
                            // would mix page 0 with a later page.
                            if (binding != null && binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                                return;
                            } else {
                                //加载更多功能的代码
                                if (!noMoreLoad) {
                                    //footerView 显示控制
                                    if (binding != null && binding.loadTip != null && binding.loadTip.getVisibility() == View.GONE) {
                                        binding.loadTip.setVisibility(View.VISIBLE);
                                        onLoadMore();
                                    }

                                } else {
                                    ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);


                    // Updated on every scroll callback, so only the last movement before the
                    // scroll goes idle counts.
                    isSlidingToLast = dy > 0;

                }
            });
        }
    }

    /**
     * Observers are bound to getViewLifecycleOwner(), so this must run after the view exists, as
     * onViewCreated does.
     */
    public final void initData() {
        Logger.i(TAG, "== initData ==");
        sNoticeViewModel = new ViewModelProvider(this).get(SystemNoticeViewModel.class);

        // 监听 删除结果
        if (sNoticeViewModel != null) {
            if (sNoticeViewModel.delSystemNotice != null) {
                sNoticeViewModel.delSystemNotice.observe(getViewLifecycleOwner(), (Observer<BaseKotlinBean>) baseKotlinBean -> {

                    // A result code of 2000 counts as success, the same test onResultSystemNotices
                    // uses for the list.
                    if (baseKotlinBean.getCode() == 2000) {
                        if (severNoticeAdapter != null) {
                            // Removes the row whose position was stored by the last long-press or
                            // position-taking onDelItemClick; a newer long-press before this
                            // result would change which row is removed.
                            severNoticeAdapter.removeAt(delItemPostion);
                        }
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                });
            }
        }

        // 监听 系统消息列表结果
        if (sNoticeViewModel != null) {
            if (sNoticeViewModel.resultSystemNotices != null) {
                // Clears both progress indicators and the loading dialog before processing, so
                // they stop even when the result is an error.
                sNoticeViewModel.resultSystemNotices.observe(getViewLifecycleOwner(), (Observer<SystemNoticesBeans>) beans -> {
                    if (binding != null) {
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                        if (binding.loadTip != null) {
                            binding.loadTip.setVisibility(View.GONE);
                        }
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                    onResultSystemNotices(beans);
                });
            }
        }


    }

    /**
     * Only the first call shows the loading dialog and refreshes; later calls just keep
     * isFristIntoScreen false.
     */
    public final void loadData() {

        if (isFristIntoScreen) {

            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            onRefresh();
        }

        isFristIntoScreen = false;

    }

    private int delItemPostion;

    @Override
    public void onDelItemClick(SystemNotice noticeData, int delItemPostion) {
        this.delItemPostion = delItemPostion;
    }

    @Override
    public void onItemLongClick(View v, int[] localPy, SystemNotice noticeData, int delItemPostion) {
        Logger.i(TAG, "长按事件");
        this.delItemPostion = delItemPostion;

        // 删除弹出框 懒加载方式
        if (delSysMsgWindow == null) {
            delSysMsgWindow = new DeleteSysMsgWindow(getActivity());
            delSysMsgWindow.setOnClickDeleteListener(this);//注册删除事件
        }

        // 禁用 RecyclerView 里面的滑到删除按钮
        if (binding != null && binding.severNoticeRv != null) {
            binding.severNoticeRv.setScrollEnable(false);
        }
        if (mlinearManager != null) {
            mlinearManager.setScrollEnabled(false);
        }
        // Static flag, so this stops swiping in the enclosing pager as well, not just in this
        // list.
        ScrollViewPager.enableScroll = false;

        if (severNoticeAdapter != null) {
            severNoticeAdapter.showSetPop(noticeData == null ? null : noticeData.getId());
        }

        // 重置信息段 视图内容
        if (delSysMsgWindow != null) {
            delSysMsgWindow.setNoticeData(noticeData);
        }
        if (delSysMsgWindow != null) {
            // Replaced on every long-press; it undoes all three scroll locks and clears the
            // adapter's popup state.
            delSysMsgWindow.setOnDismissListener(() -> {
                if (severNoticeAdapter != null) {
                    severNoticeAdapter.dismissed();
                }
                if (binding != null && binding.severNoticeRv != null) {
                    binding.severNoticeRv.setScrollEnable(true);
                }
                if (mlinearManager != null) {
                    mlinearManager.setScrollEnabled(true);
                }
                ScrollViewPager.enableScroll = true;
            });
        }

        // 在长按位置显示弹窗
        if (localPy != null) {
            if (delSysMsgWindow != null) {
                delSysMsgWindow.showAtLocation(v, Gravity.NO_GRAVITY, localPy[0], localPy[1]);
            }
        }

    }


    @Override
    public void onItemClick(SystemNotice noticeData) {

        //跳转进详情
        if (noticeData != null && AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;

            Intent i = new Intent(getActivity(), SystemNoticeActivity.class);
            i.putExtra("system_notice", noticeData);
            startActivity(i);
        }
        // The modify request is sent for every tap on a non-null notice, even when the detail
        // launch was suppressed by the gate.
        if (noticeData != null) {
            ArrayList<String> ids = new ArrayList<String>();
            ids.add(noticeData.getId());
            SystemNoticeViewModel viewModel = getSNoticeViewModel();
            if (viewModel != null) {
                viewModel.setSysNoticeModify(SystemMessageFragment.this, ids, 1);
            }

        }

    }

    // ===============================下拉刷新 上啦加载 ========================================

    /**
     * 上拉加载
     */
    public final void onLoadMore() {
        Logger.i(TAG, "-- 上拉加载 --");
        // Marks the response as an append; the footer tip shown by the scroll listener stays
        // visible until the list observer hides it.
        load_data_type = 1;
        indexPage = indexPage + 1;
        if (sNoticeViewModel != null) {
            sNoticeViewModel.getSysNoticeList(this, indexPage, PAGE_SIZE);
        }

    }

    @Override
    public void onRefresh() {

        // Without the bound load tip there is no in-flight marker, so nothing is requested.
        if (binding == null || binding.loadTip == null) {

            return;

        }
        // An empty branch means the load tip is hidden and the refresh may go ahead; otherwise a
        // load-more is pending, so the pull spinner is stopped and a toast is shown instead.
        if (binding != null && binding.loadTip != null && binding.loadTip.getVisibility() == View.GONE) {

        } else {
            if (binding != null && binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            ToastUtil.showToastPosted(getString(R.string.tv_getting_cloud_alarm_data));
            return;
        }
        //全部数据请求
        load_data_type = 0;
        // Resets paging state so the response replaces the whole list and loading more is allowed
        // again.
        indexPage = 0;
        noMoreLoad = false;

        if (sNoticeViewModel != null) {
            sNoticeViewModel.getSysNoticeList(this, indexPage, PAGE_SIZE);
        }

    }

    /**
     * Decides replace versus append from load_data_type, updates noMoreLoad and switches between
     * the list and the empty or error layout; any exception inside is caught and printed.
     */
    public final void onResultSystemNotices(SystemNoticesBeans beans) {
        try {
            if (beans != null && beans.getCode() == 2000) {

                List<SystemNotice> listData = beans.getData();

                // Example: a load-more returning 7 rows sets noMoreLoad, while exactly 20 rows
                // leaves it false, so one more request may come back empty.
                if (listData.size() < PAGE_SIZE) {
                    //不足一页表示请求结束
                    noMoreLoad = true;
                } else {
                    noMoreLoad = false;
                }
                if (listData.size() > 0) {

                    if (binding != null && binding.rlMainItemLay != null) {
                        binding.rlMainItemLay.setVisibility(View.VISIBLE);
                    }
                    if (binding != null && binding.nullAlarmsLay != null) {
                        binding.nullAlarmsLay.setVisibility(View.GONE);
                    }


                    if (load_data_type == 0) {

                        if (severNoticeAdapter != null) {
                            severNoticeAdapter.setRefreshData(listData);
                        }
                    } else {

                        if (severNoticeAdapter != null) {
                            severNoticeAdapter.setLoadMoreData(listData);
                        }
                    }
                } else {
                    // An empty load-more changes nothing on screen; only an empty refresh clears
                    // the adapter and shows the no-notice layout.
                    if (load_data_type == 0) {

                        if (severNoticeAdapter != null) {
                            severNoticeAdapter.setRefreshData(new ArrayList());
                        }
                        if (binding != null && binding.rlMainItemLay != null) {
                            binding.rlMainItemLay.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.nullAlarmsLay != null) {
                            binding.nullAlarmsLay.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.ivNullAlarm != null) {
                            binding.ivNullAlarm.setImageResource(R.mipmap.blank_img_new);
                        }
                        if (binding != null && binding.tvErrMsg != null) {
                            binding.tvErrMsg.setText(R.string.sever_no_notice);
                        }
                    }

                }

            } else {

                ToastUtil.showToastPosted(getString(R.string.net_err));
                // A failed load-more keeps the rows on screen and steps indexPage back, so the
                // next attempt asks for the same page; a failed refresh replaces the list with the
                // network error layout.
                if (load_data_type != 0) {
                    indexPage--;
                    return;
                }
                if (binding != null && binding.rlMainItemLay != null) {
                    binding.rlMainItemLay.setVisibility(View.GONE);
                }
                if (binding != null && binding.nullAlarmsLay != null) {
                    binding.nullAlarmsLay.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.ivNullAlarm != null) {
                    binding.ivNullAlarm.setImageResource(R.mipmap.blank_img_network);
                }
                if (binding != null && binding.tvErrMsg != null) {
                    binding.tvErrMsg.setText(R.string.net_err_and_try);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // ===============================网络请求方法结束 ========================================
    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, "== onResume ==");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-opens the tap gate once this screen is stopped, for example after the detail screen
        // covers it.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDelItemClick(SystemNotice noticeData) {

        if (noticeData != null) {
            LoadingDialog logDialog = getLoadingDialog();
            if (logDialog != null) {
                logDialog.showLoading();
            }
            if (sNoticeViewModel != null) {
                sNoticeViewModel.delSystemNotice(this, noticeData.getAlarm_type(), noticeData.getSub_alarm_type());
            }
        }

    }

    /**
     * Position used by the delete observer; set by long-press, the position-taking onDelItemClick
     * or this setter.
     */
    public final int getDelItemPostion() {
        return delItemPostion;
    }


    public final void setDelItemPostion(int delItemPostion) {
        this.delItemPostion = delItemPostion;
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public final void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }


    public final SystemNoticeViewModel getSNoticeViewModel() {
        return sNoticeViewModel;
    }

    public final void setSNoticeViewModel(SystemNoticeViewModel sNoticeViewModel) {
        this.sNoticeViewModel = sNoticeViewModel;
    }


    public final SystemNoticeAdapter getSeverNoticeAdapter() {
        return severNoticeAdapter;
    }

    public final void setSeverNoticeAdapter(SystemNoticeAdapter severNoticeAdapter) {
        this.severNoticeAdapter = severNoticeAdapter;
    }

}
