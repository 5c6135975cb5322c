/*
 * Shows a device's cloud alarm list in a pull-to-refresh RecyclerView and fetches it 20 alarms per
 * request through AlarmListHelper2, with results coming back through the AlarmListCallback
 * methods. setDeviceInfo checks permission and fills devSns. onRefresh and onLoadMore set
 * load_data_type and indexPage and then call getCloudAlarm. The callbacks read those same two
 * fields to decide whether to replace or append the adapter's data. loclaAllAlarms holds only the
 * latest response page, sorted by AlarmTimeComparator. The scroll listener starts load-more at the
 * bottom, moves the visible rows' images to the front of EncryptedPicCache, and keeps the date
 * header in step with the top row.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.Intent;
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

import app.alarm.download.AlarmDownloader;
import app.alarm.download.EncryptedPicCache;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.alarm.SeeMoreAlarmActivity;
import com.sellalio.camera.adapter.AlarmsFrgAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmListAllBean;
import com.sellalio.camera.bean.AlarmTypeBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback3.AlarmListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.camera.support.AuthorityFlags;

import app.util.AlarmTimeComparator;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.AlarmListHelper2;

/**
 * 报警管理
 */
public class Tab_AlarmControlView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, AlarmListCallback {

    private String TAG = Tab_AlarmControlView.class.getSimpleName();

    private RelativeLayout rlTitleLay;
    private RelativeLayout tlNoPermissionLay;
    private TextView tvSeeDate;
    private TextView tvSeeMore;
    private SwipeRefreshLayout refreshLay;
    private RecyclerView recyclerAlarm;
    private AVLoadingIndicatorView avLoadView;
    private RelativeLayout rlAlarmLay;
    private LinearLayout tlNoAlarmsLay;
    private ImageView ivNoAlarm;
    private TextView tvNoAlarmOrNeterr;
    private LinearLayout loadTip;

    private AlarmsFrgAdapter mAlarmAdapter;
    private DevicesBean mDevice;
    private int indexPage = 0;  //  载入页码数据
    private int load_data_type = 0; // 0-刷新 1-加载更多
    /**
     * Recomputed from the current time on every getCloudAlarm call, so a later page is queried
     * over a window that may have moved since page 0.
     */
    private long startSearchTime;
    private long endSearchTime;
    /**
     * Set when a load-more response comes back empty. From then on, reaching the bottom only shows
     * a toast; onRefresh clears it again.
     */
    private boolean noMoreLoad = false;

    private AlarmListHelper2 eventAlarmHelper;


    /**
     * Serials sent with each query; setDeviceInfo leaves it with at most one entry, and
     * getCloudAlarm does nothing while it is empty.
     */
    public ArrayList<String> devSns = new ArrayList<>();
    /**
     * Reused buffer returned by getAlarms and passed as the alarm-type filter of each query.
     */
    public ArrayList<AlarmTypeBean> localTypes = new ArrayList<>();
    /**
     * Holds only the page from the most recent response, because hadDates, onRefresh and
     * onLoadMore all clear it. It is not the adapter's full history.
     */
    public List<AlarmsBean> loclaAllAlarms = new ArrayList<>();

    public Tab_AlarmControlView(Context context) {
        super(context);
        initView(context);
    }

    public Tab_AlarmControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_alarm_control, this);

        rlTitleLay = findViewById(R.id.rl_title_lay);
        tlNoPermissionLay = findViewById(R.id.tl_no_permission_lay);
        tvSeeDate = findViewById(R.id.tv_see_date);
        tvSeeMore = findViewById(R.id.tv_see_more);
        refreshLay = findViewById(R.id.swipRefresh);
        recyclerAlarm = findViewById(R.id.recycler_Alarm);
        avLoadView = findViewById(R.id.av_load_view);
        avLoadView.setIndicator("BallBeatIndicator");
        avLoadView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
        rlAlarmLay = findViewById(R.id.rl_alarm_lay);
        tlNoAlarmsLay = findViewById(R.id.tl_no_alarms_lay);
        ivNoAlarm = findViewById(R.id.iv_no_alarm);
        tvNoAlarmOrNeterr = findViewById(R.id.tv_no_alarm_or_neterr);
        loadTip = findViewById(R.id.load_tip);

        //  =========== 初始化控件 =============
        tvSeeDate.setText(context.getString(R.string.today));
        tvSeeMore.setOnClickListener(this);
        recyclerAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with this same list object, but later changes reach it only through
        // refreshData and loadMoreData in the callbacks.
        mAlarmAdapter = new AlarmsFrgAdapter(getContext(), loclaAllAlarms);
        recyclerAlarm.setAdapter(mAlarmAdapter);
        mAlarmAdapter.openLoadAnimation(false);

        refreshLay.setOnRefreshListener(this);
        refreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        refreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.style_dark_background_color_dark));

        //  =========== 监听器 ===========
        eventAlarmHelper = new AlarmListHelper2(this);
        // Runs the scroll side effects: image priority and load-more when scrolling settles, and
        // the date header on every scroll step.
        recyclerAlarm.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用来标记是否正在向最后一个滑动，既是否向下滑动
            public boolean isSlidingToLast = false;
            private int l_currentIndex = 0;

            public List<AlarmsBean> alarmsBeanList = new ArrayList<>();
            public List<AlarmDownloader.DownloadBean> currentEncrypteds = new ArrayList<>();

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition(); //获取第一个可见的item位置
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition(); //获取最后一个完全可见的item位置

                    // Works on a snapshot of the adapter data so the loop below indexes a list
                    // that the adapter cannot change partway through.
                    synchronized (alarmsBeanList) {
                        alarmsBeanList.clear();
                        alarmsBeanList.addAll(mAlarmAdapter.getData());

                        // Guards the get(i) calls below. The loop stops before lastVisibleItem, so
                        // with first=2 and last=6 rows 2 to 5 are queued. If no row is fully
                        // visible, last is -1, the loop runs zero times and an empty priority list
                        // is set.
                        if (alarmsBeanList.size() > lastVisibleItem) {
                            currentEncrypteds.clear();
                            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {

                                AlarmsBean bean = alarmsBeanList.get(i);
                                if (bean != null) {
                                    AlarmDownloader.DownloadBean d = new AlarmDownloader.DownloadBean(
                                            bean.getDeviceSn(),
                                            bean.getAlarmId(),
                                            bean.getImageUrl()
                                    );
                                    currentEncrypteds.add(d);
                                }
                            }

                            // 可见项的图片优先加载
                            EncryptedPicCache.getInstance().setPriorityTasks(currentEncrypteds);

                        }
                    }

                    //判断是否向最后一个滑动，手动去滑也算，因为是swipe不过是很快移向最后一个的
                    if (lastVisibleItem == layoutManager.getItemCount() - 1) {
                        // Takes its value from the last onScrolled delta, so only a downward
                        // scroll that comes to rest on the final row asks for more.
                        if (isSlidingToLast) {

                            if (!noMoreLoad) {
                                // loadTip visibility works as the in-flight flag: shown here and
                                // hidden by dissProgress in both callbacks. A second bottom-reach
                                // during a request only shows a toast.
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
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy大于0就是向下滚动，小于0就是向上滚动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Sets the header to the first visible alarm's time as MM-dd and makes the
                    // header visible if it was hidden.
                    int firstVisibleItemPosition =
                            ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    boolean isHadData =
                            firstVisibleItemPosition >= 0 && firstVisibleItemPosition < mAlarmAdapter.getItemCount();
                    if (isHadData) {
                        AlarmsBean alarmsBean =
                                mAlarmAdapter.getItem(firstVisibleItemPosition);
                        if (alarmsBean != null) {
                            String date = DateUtils.formatTime(alarmsBean.getAlarmTime(), "MM-dd");
                            Logger.i(
                                    TAG,
                                    "MMdd = " + alarmsBean.getVStartTime() + " | = " + date
                            );
                            if (tvSeeDate.getVisibility() != View.VISIBLE) {
                                tvSeeDate.setVisibility(View.VISIBLE);
                            }
                            tvSeeDate.setText(date);
                        }
                    }

                }

            }
        });

    }

    //  ============= 取消进度板 ==============
    private void dissProgress() {
        // Called by both the success and failure callbacks, so every request ends with the pull
        // spinner, the bottom tip and the centre loader all cleared.
        if (refreshLay.isRefreshing()) {
            refreshLay.setRefreshing(false);
        }
        if (loadTip.getVisibility() != GONE) {
            loadTip.setVisibility(GONE);
        }
        avLoadView.hide();
    }

    /**
     * 云端搜索
     */
    public void getCloudAlarm() {

        // Without a serial, no request is sent and no callback runs, so anything already spinning
        // stays as it is.
        if (devSns.size() == 0) {
            return;
        }

        avLoadView.show();
        Date oldTime = new Date();
        // The start comes from DateFormatter.getStartTime with 31 and the end from getEndTime with
        // 0, both based on the current time.
        startSearchTime = DateFormatter.getStartTime(oldTime, 31).getTime();
        Date newTime = new Date();
        endSearchTime = DateFormatter.getEndTime(newTime, 0).getTime();

        // Passes the current indexPage with a page size of 20; the callbacks tell refresh from
        // load-more only by load_data_type.
        eventAlarmHelper.queryAlarmsByDevices(
                devSns,
                startSearchTime,
                endSearchTime,
                getAlarms(),
                null,
                null,
                indexPage,
                20
        );

    }

    //  获取需要查询的报警类型列表
    public ArrayList<AlarmTypeBean> getAlarms() {
        // Returns localTypes emptied, on both the null and non-null device paths.
        localTypes.clear();
        if (mDevice == null) {
            return localTypes;
        }
        return localTypes;
    }

    public boolean hadAlarms() {
        // Reports whether the latest response page had alarms, not whether the adapter shows any.
        return loclaAllAlarms.size() != 0;
    }

    //  ========== 报警回调 ==========
    @Override
    public void onGetAlarmsSuc(AlarmListAllBean data) {

        // 5005: 无权限
        if (data.getCode() == 5005) {
            Logger.i(TAG, "== 没有权限 ==");
            this.refreshLay.setVisibility(GONE);
            this.tlNoPermissionLay.setVisibility(VISIBLE);
            return;
        }


        // Replaces loclaAllAlarms with this response's alarms in time order, before either branch
        // below reads it.
        hadDates(data);  // 处理报警数据


        // Refresh case: the page replaces the adapter data, and an empty page switches to the
        // blank image and no-records text.
        if (load_data_type == 0) {
            if (this.loclaAllAlarms.size() != 0) {
                Logger.i(TAG, "onGetAlarmsSuc Alarms().size = " + data.getAlarms().size());
                this.tlNoAlarmsLay.setVisibility(GONE);
                this.rlAlarmLay.setVisibility(VISIBLE);

            } else {
                Logger.i(TAG, "onGetAlarmsSuc 没有数据 = ");
                this.rlAlarmLay.setVisibility(GONE);
                this.tlNoAlarmsLay.setVisibility(VISIBLE);
                this.ivNoAlarm.setImageResource(R.mipmap.blank_img_new);
                tvNoAlarmOrNeterr.setText(R.string.no_recent_news_records);
            }

            mAlarmAdapter.refreshData(this.loclaAllAlarms);
            dissProgress();
        } else if (load_data_type == 1) {
            // Load-more case: a non-empty page goes to loadMoreData. An empty page shows no
            // placeholder and only sets noMoreLoad.
            if (this.loclaAllAlarms.size() != 0) {
                this.tlNoAlarmsLay.setVisibility(GONE);
                this.recyclerAlarm.setVisibility(VISIBLE);

                mAlarmAdapter.loadMoreData(this.loclaAllAlarms);

            } else {
                noMoreLoad = true;
                ToastUtil.showToastPosted(
                        getContext().getString(R.string.dy_no_data)
                );
            }


            dissProgress();
        }
    }

    @Override
    public void onGetAlarmsFailed(String errToast) {

        dissProgress();
        if (load_data_type == 1) {
            // Undoes the increment made in onLoadMore, so after page 2 fails indexPage is back at
            // 1 and the next load-more asks for page 2 again.
            indexPage--;
        }
        // A failure with nothing on screen shows the blank placeholder; with rows already shown,
        // they stay and a network toast appears.
        if (mAlarmAdapter.getData().size() == 0) {
            rlAlarmLay.setVisibility(GONE);
            tlNoAlarmsLay.setVisibility(VISIBLE);
            ivNoAlarm.setImageResource(R.mipmap.blank_img_new);
            tvNoAlarmOrNeterr.setText(R.string.no_recent_news_records);
        } else {
            ToastUtil.showToastPosted(
                    getContext().getString(R.string.net_noperfect)
            );
        }
    }

    //  ===== 下拉刷新 ========
    @Override
    public void onRefresh() {
        Logger.i(TAG, "-- 下拉刷新 --");
        // Resets paging to page 0 and clears noMoreLoad so a refresh can load again after the list
        // was exhausted.
        loclaAllAlarms.clear();
        load_data_type = 0;
        indexPage = 0;
        noMoreLoad = false;
        getCloudAlarm();
    }

    //  ============= 上拉加载 ================
    public void onLoadMore() {
        Logger.i(TAG, "-- 上拉加载 --");

        // indexPage is advanced before the request; onGetAlarmsFailed moves it back if the request
        // fails.
        load_data_type = 1;
        indexPage++;
        loclaAllAlarms.clear();
        getCloudAlarm();
    }


    /**
     * 处理数据
     */
    public void hadDates(AlarmListAllBean data) {
        // Cleared first, so a null alarm list from the server leaves it empty and the callback
        // then treats the page as having no data.
        loclaAllAlarms.clear();
        if (data.getAlarms() == null) {
            return;
        }

        loclaAllAlarms.addAll(data.getAlarms());

        // Sorting happens per page only. Pages appended by load-more are not merged or re-sorted
        // against earlier pages.
        Collections.sort(loclaAllAlarms, new AlarmTimeComparator());
    }

    @Override
    public void onClick(View v) {
        // Only tvSeeMore registers this listener, so any click opens SeeMoreAlarmActivity with the
        // current device under "device_info".
        Intent intent = new Intent(getContext(), SeeMoreAlarmActivity.class);
        intent.putExtra("device_info", mDevice);
        getContext().startActivity(intent);
    }


    //  =============== 设置报警项点击监听器 ==================
    public void setOnClickAlarmItemListener(AlarmsFrgAdapter.AlarmItemListener alarmItemListener) {
        mAlarmAdapter.setOnClickAlarmItemListener(alarmItemListener);
    }


    public void setRfresh() {
        if (mAlarmAdapter != null) {
            // Redraws the existing rows without fetching; the null check covers calls before
            // initView has built the adapter.
            mAlarmAdapter.notifyDataSetChanged();
        }
    }



    //  ======== 初始加载 ========
    public void setDeviceInfo(DevicesBean devices) {
        // Only stores the device and sets up the permission view; no query is sent until
        // getCloudAlarm runs through onRefresh or the caller.
        mDevice = devices;//获取传过来的数据
        // Clears the old serial so switching devices never queries the previous one.
        if (devSns.size() != 0) {
            devSns.clear();
        }


        //  ======== 无权限 ========
        if (mDevice.getAuthority() != 0 && !AuthorityFlags.hasCloudAlarmAuth(mDevice.getAuthority())) {
            Logger.i(TAG, "== 没有权限 ==");
            this.refreshLay.setVisibility(GONE);
            this.tlNoPermissionLay.setVisibility(VISIBLE);
        } else {

            this.refreshLay.setVisibility(VISIBLE);
            this.tlNoPermissionLay.setVisibility(GONE);
            // An authority of 0 skips the flag check and counts as permitted, so the device serial
            // is added for querying.
            devSns.add(mDevice.getSn());
        }
    }

}
