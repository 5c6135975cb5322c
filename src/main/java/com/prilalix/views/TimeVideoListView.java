/*
 * Shows a paged list of time-machine video records for one device and time range, fetched through
 * TimeMachineHelper with pages of 20. Pull-to-refresh runs onRefresh, which asks for page 0.
 * Scrolling down to the last row runs onLoadMore, which asks for the next page. Both results
 * return through onGetTimeMachineListSuc or onGetTimeMachineListFailed, and load_data_type decides
 * whether the page replaces the list or is handed on as an extra page. setRefreshData must run
 * first so the request has a device id and time range. isRequesting keeps a second request from
 * starting while one is in flight.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.TimeVideoAdapter;
import com.sellalio.camera.bean.TimeMachineListBean;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import app.util.ToastUtil;

import app.api3.TimeMachineHelper;

/**
 * 时光机视频回放界面
 *
 */
public class TimeVideoListView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener,
        TimeMachineHelper.GetTimeMachineListListener {
    private String TAG = TimeVideoListView.class.getSimpleName();
    private TimeVideoAdapter mAlarmAdapter;
    private RelativeLayout rlAlarmLay;
    private RelativeLayout tlNoAlarmsLay;
    private ImageView ivNoAlarm;
    private TextView tvNoAlarmOrNeterr;

    private SwipeRefreshLayout refreshLay;
    private RecyclerView recyclerAlarm;

    /**
     * Zero-based page number of the last request; onLoadMore raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int indexPage = 0;
    private LinearLayout loadTip;
    // 数据获取类型，上拉加载或者下拉刷新
    private int load_data_type = 0;    // 0是下拉刷新 1 上拉加载
    // 设置为true 不再执行上拉加载
    private boolean noMoreLoad = false;
    private boolean isRequesting = false; // 是否在请求中
    private RelativeLayout tlNoPermissionLay;
    private AVLoadingIndicatorView avLoadView;
    private TimeMachineHelper timeMachineHelper;
    /**
     * The same list object is passed to the adapter in initView, and each response refills it with
     * only the newest page.
     */
    public List<TimeMachineListBean.RecordsBean> loclaAllAlarms = new ArrayList<>();
    /**
     * Set only by setRefreshData and sent unchanged with every page request.
     */
    private long endSearchTime;
    private long startSearchTime;
    private String mDeeviceId;

    public TimeVideoListView(Context context) {
        super(context);
        initView(context);
    }

    public TimeVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Clears all three loading signs (swipe spinner, bottom load tip, centre indicator); the
     * checks skip calls when a sign is already off.
     */
    private void dissProgress() {
        if (refreshLay.isRefreshing()) {
            refreshLay.setRefreshing(false);
        }
        if (loadTip.getVisibility() != View.GONE) {
            loadTip.setVisibility(View.GONE);
        }
        avLoadView.hide();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_time_video_control, this);
        tlNoPermissionLay = (RelativeLayout) findViewById(R.id.tl_no_permission_lay);

        refreshLay = (SwipeRefreshLayout) findViewById(R.id.swipRefresh);
        recyclerAlarm = (RecyclerView) findViewById(R.id.recycler_Alarm);
        avLoadView = (AVLoadingIndicatorView) findViewById(R.id.av_load_view);
        avLoadView.setIndicator("BallBeatIndicator");
        avLoadView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
        rlAlarmLay = (RelativeLayout) findViewById(R.id.rl_alarm_lay);
        tlNoAlarmsLay = (RelativeLayout) findViewById(R.id.tl_no_alarms_lay);
        ivNoAlarm = (ImageView) findViewById(R.id.iv_no_alarm);
        tvNoAlarmOrNeterr = (TextView) findViewById(R.id.tv_no_alarm_or_neterr);
        loadTip = (LinearLayout) findViewById(R.id.load_tip);
        recyclerAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        mAlarmAdapter = new TimeVideoAdapter(getContext(), loclaAllAlarms);
        recyclerAlarm.setAdapter(mAlarmAdapter);
        mAlarmAdapter.openLoadAnimation(false);

        refreshLay.setOnRefreshListener(this);
        refreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        refreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(),
                R.color.style_dark_background_color_dark));

        timeMachineHelper = new TimeMachineHelper();
        timeMachineHelper.setListListener(this);

        // 监听recyclerView滑动到底端
        recyclerAlarm.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean isSlidingToLast = false;
            private int l_currentIndex = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() ==
                        manager.getItemCount() - 1
                        && isSlidingToLast) {// 判断是否滚动到底部，并且是向下滚动
                    //加载更多功能的代码
                    if (!noMoreLoad) {
                        // The visible load tip marks a load-more already running, so a second
                        // bottom hit shows a "getting data" toast instead of another request.
                        if (loadTip.getVisibility() != View.VISIBLE) {
                            loadTip.setVisibility(View.VISIBLE);
                            onLoadMore();
                        } else {
                            ToastUtil.showToastPosted(getContext().getString(R.string.task_getdatas));
                        }
                    } else {
                        ToastUtil.showToastPosted(getContext().getString(R.string.dy_no_data));
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the direction of the latest scroll step for onScrollStateChanged; dy of
                // 0 counts as not moving down.
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    //-------------------------------------- 回调事件 -------------------------------------//
    @Override
    public void onGetTimeMachineListFailed(String errMsg) {
        isRequesting = false;
        // Undoes the page increment from onLoadMore so the next try asks for the same page, e.g. a
        // failed page 2 drops indexPage back to 1 and the retry asks for 2 again.
        if (load_data_type == 1) {
            indexPage--;
        }
        // With nothing on screen the empty-state view replaces the list; with rows already shown
        // they stay and only a network toast appears.
        if (mAlarmAdapter.getData().size() == 0) {
            rlAlarmLay.setVisibility(View.GONE);
            tlNoAlarmsLay.setVisibility(View.VISIBLE);
            ivNoAlarm.setImageResource(R.mipmap.blank_img_new);
            tvNoAlarmOrNeterr.setText(R.string.no_recent_news_records);
        } else {
            ToastUtil.showToastPosted(getContext().getString(R.string.net_noperfect));
        }
        dissProgress();
    }

    @Override
    public void onGetTimeMachineListSuc(TimeMachineListBean result) {
        isRequesting = false;
        // The buffer is cleared before filling, so it holds only this response's records; a null
        // result or null records list counts as empty.
        loclaAllAlarms.clear();
        if (result != null && result.getRecords() != null && result.getRecords().size() != 0) {
            loclaAllAlarms.addAll(result.getRecords());
        }

        // load_data_type is only ever set to 0 or 1, so one of these branches always runs.
        if (load_data_type == 0) {  // 下拉刷新
            if (loclaAllAlarms.size() != 0) {
                tlNoAlarmsLay.setVisibility(View.GONE);
                rlAlarmLay.setVisibility(View.VISIBLE);
            } else {
                rlAlarmLay.setVisibility(View.GONE);
                tlNoAlarmsLay.setVisibility(View.VISIBLE);
                ivNoAlarm.setImageResource(R.mipmap.blank_img_new);
                tvNoAlarmOrNeterr.setText(R.string.no_recent_news_records);
            }
            // A refresh hands the adapter the whole buffer, so the list shows just page 0.
            mAlarmAdapter.refreshData(loclaAllAlarms);
            dissProgress();
        } else if (load_data_type == 1) {   //上拉加载
            if (loclaAllAlarms.size() != 0) {
                tlNoAlarmsLay.setVisibility(View.GONE);
                recyclerAlarm.setVisibility(View.VISIBLE);
                // Only this page's records go to loadMoreData.
                mAlarmAdapter.loadMoreData(loclaAllAlarms);
            } else {
                // An empty later page ends paging: after this, bottom scrolls only show a toast
                // until onRefresh clears the flag.
                noMoreLoad = true;
                ToastUtil.showToastPosted(getContext().getString(R.string.dy_no_data));
            }

            dissProgress();
        }

    }

    /**
     * 上拉加载更多
     */
    public void onLoadMore() {
        Logger.i(TAG, "-- 上拉加载 --");
        // Ignored while a request is running, so the page number is not raised twice for one
        // response.
        if (isRequesting) {
            return;
        }
        load_data_type = 1;
        // After a refresh (page 0), the first load-more asks for page 1, the next for page 2, each
        // 20 records long.
        indexPage++;
        loclaAllAlarms.clear();
        isRequesting = true;
        timeMachineHelper.getTimeMachineList(mDeeviceId, startSearchTime, endSearchTime, indexPage, 20);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        Logger.i(TAG, "-- 下拉刷新 --");
        if (isRequesting) {
            return;
        }
        // Resets paging fully: page 0, load-more allowed again, and the centre indicator shown
        // until a callback calls dissProgress.
        loclaAllAlarms.clear();
        load_data_type = 0;
        indexPage = 0;
        noMoreLoad = false;
        avLoadView.show();
        isRequesting = true;
        timeMachineHelper.getTimeMachineList(mDeeviceId, startSearchTime, endSearchTime, 0, 20);
    }

    /**
     * Fills the list from records supplied by the caller without a request; a null or empty list
     * leaves the current visibility as it is but still refreshes the adapter with the now-empty
     * buffer.
     */
    public void setData(List<TimeMachineListBean.RecordsBean> recordsBeans) {
        loclaAllAlarms.clear();
        if (recordsBeans != null && recordsBeans.size() != 0) {
            loclaAllAlarms.addAll(recordsBeans);

            tlNoAlarmsLay.setVisibility(View.GONE);
            rlAlarmLay.setVisibility(View.VISIBLE);
            dissProgress();

        }
        mAlarmAdapter.refreshData(loclaAllAlarms);
    }

    /**
     * Stores the request parameters only; nothing is fetched until onRefresh or onLoadMore runs.
     */
    public void setRefreshData(String deeviceId, long startTime, long endTime) {
        mDeeviceId = deeviceId;
        startSearchTime = startTime;
        endSearchTime = endTime;
    }

    /**
     * Redraws the current rows from the shared list without fetching anything.
     */
    public void setRfresh() {
        if (mAlarmAdapter != null) {
            mAlarmAdapter.notifyDataSetChanged();
        }
    }
}
