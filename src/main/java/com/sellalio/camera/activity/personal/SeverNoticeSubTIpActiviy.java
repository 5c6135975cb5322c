/*
 * Shows a paged list of server notices filtered by the alarm type and sub-type passed in the
 * launching Intent. Pages of 10 are requested through SeverNoticeSubHelper, which reports back
 * through onSuccSeverNoticeSub or onErrorSeverNoticeSub. Those callbacks read indexPage,
 * load_data_type and noMoreLoad, which the refresh and load-more paths set before each request. A
 * scroll listener starts load-more when a downward scroll settles with the last row fully visible,
 * and the visibility of loadTip marks that a load-more request is still pending.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.ServerNoticeSubAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.notices.SeverNoticeSubBean;

import app.api3.SeverNoticeSubHelper;
import app.callback3.SeverNoticeSubCallback;

import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SeverNoticeSubTIpActiviy extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SeverNoticeSubCallback {
    private static final String TAG = SeverNoticeSubTIpActiviy.class.getSimpleName();
    @BindView(R.id.sever_XRecycer)
    public RecyclerView severXRecycer;
    @BindView(R.id.load_tip)
    public LinearLayout loadTip;
    public SeverNoticeSubHelper severNoticeSubHelper;
    public ServerNoticeSubAdapter serverNoticeSubAdapter;
    public String title;
    /**
     * Read from the Intent with a default of 0, and sent unchanged with every page request, as is
     * sub_alarm_type.
     */
    public int alarm_type;
    public int sub_alarm_type;

    /**
     * Set once a load-more returns an empty page; only onRefresh clears it.
     */
    private boolean noMoreLoad = false;
    /**
     * Zero-based page number sent to the helper; load-more raises it before asking and a failed
     * load-more lowers it back, so after a failed request for page 2 it returns to 1.
     */
    public int indexPage = 0;
    private int load_data_type = 0;//0 -- 刷新 1 -- 上拉加载
    public LinearLayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_severnotice_suntip);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        alarm_type = intent.getIntExtra("alarm_type", 0);
        sub_alarm_type = intent.getIntExtra("sub_alarm_type", 0);
        if (!TextUtils.isEmpty(title)) {
            setTvTitle(title);
        }
        // The adapter starts empty; the first page fills it through setData in
        // onSuccSeverNoticeSub.
        serverNoticeSubAdapter = new ServerNoticeSubAdapter(SeverNoticeSubTIpActiviy.this, new ArrayList<>(), R.layout.adapter_server_sub);
        mLayoutManager = new LinearLayoutManager(SeverNoticeSubTIpActiviy.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        severXRecycer.setLayoutManager(mLayoutManager);
        severXRecycer.setAdapter(serverNoticeSubAdapter);
        serverNoticeSubAdapter.openLoadAnimation(false);
        severNoticeSubHelper = new SeverNoticeSubHelper(SeverNoticeSubTIpActiviy.this);
        // The helper must exist before this first request, since initgetSubNoticesData skips the
        // query when it is null; load_data_type is still 0 here, so the result replaces the list.
        initgetSubNoticesData();




        severXRecycer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled from the sign of the last dy, so only a scroll that was moving
            // down when it stopped triggers loading.
            public boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last fully visible position must equal itemCount - 1; with 10 rows
                    // loaded that is position 9.
                    if (lastVisibleItem == (recyclerView.getLayoutManager().getItemCount() - 1) && isSlidingToLast) {
                        if (!noMoreLoad) {
                            // A visible loadTip means a load-more is still awaiting its callback,
                            // so a second request is not sent.
                            if (loadTip.getVisibility() == View.VISIBLE) {
                                ToastUtil.showToastPosted(getString(R.string.tv_getting_cloud_alarm_data));
                            } else {
                                loadTip.setVisibility(View.VISIBLE);
                                onLoadMore();
                            }

                        } else {
                            ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                        }
                    }
                }


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear2 runs only when the helper was created in onCreate.
        if (severNoticeSubHelper != null) {
            severNoticeSubHelper.clear2();
        }
    }

    private void initgetSubNoticesData() {
        if (severNoticeSubHelper != null) {
            // Page size is fixed at 10 rows.
            severNoticeSubHelper.querySeverNoticeSub(alarm_type, sub_alarm_type, indexPage, 10);
        }
    }

    public void onLoadMore() {
        Logger.i(TAG, "-- 上拉加载 --");
        load_data_type = 1;
        indexPage++;
        initgetSubNoticesData();
    }

    @Override
    public void onRefresh() {
        // Mode 0 makes the next success replace the adapter data instead of appending, and
        // clearing noMoreLoad lets load-more work again.
        load_data_type = 0;
        indexPage = 0;
        noMoreLoad = false;
        initgetSubNoticesData();

    }

    @Override
    public void onSuccSeverNoticeSub(SeverNoticeSubBean bean) {
        // Only code 2000 is handled; any other code or a null bean is handled as a failed request.
        if (bean != null && bean.getCode() == 2000) {

            List<SeverNoticeSubBean.SystemNewsBean> system_news = bean.getSystem_news();
            if (system_news != null) {
                if (system_news.size() > 0) {
                    // Load-more appends and hides the load tip; refresh replaces the whole list.
                    if (load_data_type == 1) {
                        loadTip.setVisibility(View.GONE);
                        serverNoticeSubAdapter.addData(system_news);
                    } else {
                        serverNoticeSubAdapter.setData(system_news);
                    }
                } else {
                    // An empty page on load-more ends paging; an empty page on refresh leaves the
                    // current rows in place.
                    if (load_data_type == 1) {
                        noMoreLoad = true;
                        loadTip.setVisibility(View.GONE);
                        ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                    }
                }
            }


        } else {
            // Passes null, so the error path only undoes load-more state.
            onErrorSeverNoticeSub(null);
        }
    }

    @Override
    public void onErrorSeverNoticeSub(String err) {
        // Only load-more changes state before its request, so only it is rolled back; a failed
        // refresh changes nothing.
        if (load_data_type == 1) {
            loadTip.setVisibility(View.GONE);
            indexPage--;
        }
    }
}
