/*
 * Shows one device's attendance records for a single day in a paged, pull-to-refresh list with a
 * sticky date header, and lets the user pick another day, filter by a name keyword and open a
 * record's picture full screen. Every query goes through requestAlarms, which reads the shared
 * fields startTime, endTime, searchKeyword and pageIndex. Results come back through onGetAlarmsSuc
 * or onGetAlarmsFailed, where the refreshing and loadingMore flags decide whether the list is
 * replaced or extended and which spinner finishLoading stops. A separate face-group request,
 * answered in onGetFaceGroupSuc, opens a family or person screen depending on how many groups
 * exist.
 */
package com.sellalio.camera.modules.attendance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prilalix.views.RectangleView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.EventFragmentBean;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.sellalio.camera.bean.face.GroupsBean;
import com.sellalio.camera.modules.attendance.adapter.StickyAttendanceAdapter;
import com.sellalio.camera.modules.event.horizontalcalender.ZzHorizontalCalenderView;
import com.sellalio.camera.modules.face.familay.FamilayPersonActivity;
import com.sellalio.camera.modules.face.familay.FamilyActivity;
import com.sellalio.camera.widget.progress.ZProgressHUD;
import com.zenlaria.wifi.cfg.activity.ZenlaRiaWifiMainActivity;

import app.callback3.EventFragmentListCallback;
import app.callback3.FaceGroupCallback2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.camera.support.InputMethodUtils;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.FaceGroupsHelper;
import app.api3.AlarmQueryHelper;
import app.api3.FaceBindDeviceHelper;

import app.popup.CalendarPopup;

public class AttendanceActivity extends Activity implements EventFragmentListCallback, StickyAttendanceAdapter.AdcClickListener, XRecyclerView.LoadingListener, FaceGroupCallback2 {

    private static String TAG = AttendanceActivity.class.getSimpleName();
    @BindView(R.id.head_view_lay)
    public RelativeLayout headViewLay;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rv_sticky_example)
    public XRecyclerView rvStickyRecycler;
    @BindView(R.id.tv_sticky_header_view)
    public TextView tvStickyHeaderView;
    @BindView(R.id.atd_nodata_lay)
    public RelativeLayout atdNodataLay;
    @BindView(R.id.adt_tv_err_msg)
    public TextView atdTvErrMsg;
    @BindView(R.id.adt_bt_reload)
    public Button atdBtReload;
    @BindView(R.id.attendance_title_lay)
    public RelativeLayout attendanceTitleLay;
    @BindView(R.id.config_image)
    public TextView configImage;
    @BindView(R.id.search_person_lay)
    public RelativeLayout searchPersonLay;
    @BindView(R.id.iv_search_icon_def)
    public ImageView ivSearchIconDef;
    @BindView(R.id.iv_search_icon)
    public TextView ivSearchIcon;
    @BindView(R.id.tiet_search_text)
    public EditText tietSearchText;
    @BindView(R.id.fl_attend)
    public FrameLayout flAttend;
    @BindView(R.id.iv_sticky_icon)
    public ImageView ivStickyIcon;
    /***
     * 报警请求帮助类
     */
    private AlarmQueryHelper alarmRequester;
    /**
     * Epoch-millisecond bounds of the day being queried. They start as the current day in initData
     * and are replaced when a day is picked in the calendar popup.
     */
    private long startTime;
    private long endTime;
    /**
     * Set before a request and read when the answer arrives. While refreshing is true the next
     * success clears the adapter first; loadingMore tells onGetAlarmsFailed to roll back
     * pageIndex. finishLoading resets both.
     */
    private boolean refreshing; //下拉刷新
    private boolean loadingMore;//上拉加载更多
    /**
     * Only changes the wording of the empty-result message in onGetAlarmsSuc; the keyword itself
     * is what filters the query.
     */
    private boolean searchMode = false;//标识搜索模式
    /**
     * Passed straight to the query; null means no name filter. It is set from the search field and
     * cleared by a pull-to-refresh or a day pick.
     */
    private String searchKeyword;
    private FaceBindDeviceHelper dataHelper;
    private FaceGroupsHelper familyInfoLoader;
    private StickyAttendanceAdapter adapter;
    @BindView(R.id.ll_photo)
    public LinearLayout llPhoto;
    @BindView(R.id.img)
    public PhotoView img;
    private PopupWindow configPopup;
    private CalendarPopup dayPicker;
    private ZProgressHUD progressHud;
    private DevicesBean device;
    /**
     * Position info captured from the tapped thumbnail in onHeadClick when the preview opens.
     */
    public Info imageInfo;
    private String filterText;
    /**
     * Page number sent with every query. It is reset to 0 by refresh, day pick and search, raised
     * by onLoadMore, and lowered again when a load-more request fails.
     */
    private int pageIndex = 0;
    public View configView;

    /**
     * Tapping the large picture closes the preview and undoes the dimming that onHeadClick
     * applied.
     */
    @OnClick(R.id.nv_big_image)
    public void onClick() {
        setWindowAlpha(1.0f);
        llPhoto.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.iv_sticky_icon, R.id.tv_sticky_header_view, R.id.iv_search_icon, R.id.iv_search_icon_def, R.id.adt_bt_reload, R.id.config_image, R.id.ll_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sticky_icon:
            case R.id.tv_sticky_header_view:
                // Flips the arrow to its retracted icon while the calendar is open; the calendar's
                // dismiss listener sets it back to the open icon.
                ivStickyIcon.setImageResource(R.mipmap.time_icon_retract);
                // Seeds the calendar with the date shown in the header, so it opens on the day
                // currently listed.
                dayPicker.setCalendarData(tvStickyHeaderView.getText().toString());
                dayPicker.showAsDropDown(tvStickyHeaderView);
                break;
            case R.id.iv_search_icon:
            case R.id.iv_search_icon_def:
                // Whether the search field is open is tracked by its tag string
                // ("gone"/"visible"), not by its view visibility. The tag must already be non-null
                // here, since toString is called on it.
                if ("gone".equals(tietSearchText.getTag().toString())) {
                    tietSearchText.setTag("visible");
                    tietSearchText.setVisibility(View.VISIBLE);
                    ivSearchIconDef.setVisibility(View.GONE);
                    ivSearchIcon.setVisibility(View.VISIBLE);
                    ivSearchIcon.setText(R.string.cancel_text);
                    searchPersonLay.setBackgroundColor(getResources().getColor(R.color.style_final_white_text_color));
                    searchPersonLay.setAlpha(0.9f);
                    InputMethodUtils.showKeyboard(tietSearchText, this);
                } else {
                    searchPersonLay.setBackgroundColor(Color.TRANSPARENT);
                    searchPersonLay.setAlpha(0.9f);
                    tietSearchText.setTag("gone");
                    tietSearchText.setVisibility(View.GONE);
                    ivSearchIconDef.setVisibility(View.VISIBLE);
                    ivSearchIcon.setVisibility(View.GONE);
                    ivSearchIcon.setText(R.string.country_search);
                    // Closing the field discards the typed text but leaves searchKeyword and the
                    // current list unchanged.
                    tietSearchText.setText("");
                    InputMethodUtils.hideKeyboard(tietSearchText, this);
                }
                break;
            case R.id.adt_bt_reload:
                // Re-enables load-more and repeats the last query with the same page, day and
                // keyword. refreshing is not set here, so the results are added to whatever the
                // adapter holds.
                progressHud.show();
                rvStickyRecycler.setNoMore(false);
                requestAlarms();
                break;
            case R.id.config_image:
                progressHud.setMessage(getString(R.string.get_familay_info));
                progressHud.show();
                // The answer arrives in onGetFaceGroupSuc or onGetFaceGroupFailed, and both call
                // finishLoading to hide this progress dialog.
                familyInfoLoader.requestFaceGroups(null, 3);
                break;
            case R.id.ll_photo:
                setWindowAlpha(1.0f);
                llPhoto.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Wired to the configuration row of the popup built in showConfigPopup; it closes the popup
     * before leaving for the Wi-Fi setup screen.
     */
    private void openWifiConfig(View view) {
        configPopup.dismiss();
        startActivity(new Intent(this, ZenlaRiaWifiMainActivity.class));
    }

    /**
     * Popup entry that starts the same face-group request as the config button, after closing the
     * popup.
     */
    private void requestFamilyInfo(View view) {
        configPopup.dismiss();
        progressHud.setMessage(getString(R.string.get_familay_info));
        progressHud.show();
        familyInfoLoader.requestFaceGroups(null, 3);
    }

    /**
     * Builds the popup only on the first call, keyed on configView being null, and reuses it
     * afterwards. The window is dimmed to 0.6 while the popup shows, and the dismiss listener
     * restores full opacity however the popup closes.
     */
    private void showConfigPopup(View anchorView) {
        if (configView==null){
            configView = LayoutInflater.from(this).inflate(R.layout.attendance_cfg_pop_window, null);
            configPopup = new PopupWindow(configView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            configPopup.setTouchable(true);
            configPopup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无效
                }
            });
            configPopup.setFocusable(true);
            //消除 PopupWindow 的黑色背景
            configPopup.setBackgroundDrawable(new BitmapDrawable());
            configPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });
            LinearLayout configTextView = configView.findViewById(R.id.tv_configuration);
            configTextView.setOnClickListener(view -> openWifiConfig(view));
            TextView cfgFamilayTextView = configView.findViewById(R.id.tv_upload_face);
            cfgFamilayTextView.setOnClickListener(v-> requestFamilyInfo(v));
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        configPopup.showAsDropDown(anchorView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_activity);
        ButterKnife.bind(this);
        BaseApplication.getInstance().dataComponent.removeListener(this);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkFont(this, true);
        StatusBarUtil.setTitlePadding(this, attendanceTitleLay);
        // initData must run before requestAlarms, because it creates alarmRequester, reads the
        // device and sets the time range that the query uses.
        initListeners();
        initData();
        /***
         *  这里默认不输入关键字
         */
        searchKeyword = null;
        requestAlarms();
        // Crops the preview image to fill its view; enable() turns on PhotoView's gesture zoom.
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.enable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.detachListener(this);
    }

    private void initData() {
        familyInfoLoader = new FaceGroupsHelper(this);
        // requestAlarms reads this device's serial, so the activity needs the "device" extra
        // before its first query.
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        alarmRequester = new AlarmQueryHelper(this);
        startTime = DateUtils.getStartOfDay(new Date(), 0).getTime();
        endTime = DateUtils.getEndOfDay(new Date(), 0).getTime();
        // The header holds a date string that the calendar reads back when opened and that day
        // selection writes.
        tvStickyHeaderView.setText(DateUtils.formatDate(new Date()));
        progressHud = ZProgressHUD.getInstance(this);
        progressHud.setMessage(getString(R.string.task_load));
        progressHud.show();
        tvStickyHeaderView.setText(DateUtils.formatDate(new Date()));
    }

    private void initListeners() {
        /***
         * 关键字搜索输入框添加监听
         */
        tietSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false lets the
                // default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMode = true;
                    tietSearchText.setTag("gone");
                    tietSearchText.setVisibility(View.GONE);
                    ivSearchIconDef.setVisibility(View.VISIBLE);
                    ivSearchIcon.setVisibility(View.GONE);
                    searchPersonLay.setBackgroundColor(Color.TRANSPARENT);
                    searchPersonLay.setAlpha(0.9f);
                    ivSearchIcon.setText(R.string.country_search);
                    InputMethodUtils.hideKeyboard(tietSearchText, AttendanceActivity.this);
                    //这里要按照人名和时间查找
                    searchKeyword = tietSearchText.getText().toString();
                    reloadSearch();
                }
                return false;
            }
        });

        adapter = new StickyAttendanceAdapter(this, new ArrayList<>());
        adapter.setAdcClickListener(this);
        rvStickyRecycler.setLayoutManager(new LinearLayoutManager(this));
        rvStickyRecycler.setAdapter(adapter);
        // 滚动监听,设置吸顶栏目标题
        rvStickyRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动中时顶部文本值
                View stickyInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                //获取当前顶部container视图
                View viewInfo = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2,
                        tvStickyHeaderView.getMeasuredHeight() + 1);
                if (viewInfo != null && viewInfo.getTag() != null) {

                    int viewType = (int) viewInfo.getTag();
                    int dealtY = viewInfo.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (viewType == 2) {
                        if (viewInfo.getTop() > 0) {//决定重置视图推移
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (viewType == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }

        });

        rvStickyRecycler.setRefreshProgressStyle(11);
        rvStickyRecycler.setLoadingMoreProgressStyle(17);
        rvStickyRecycler.setLoadingMoreEnabled(true);
        rvStickyRecycler.setLoadingListener(this);
        dayPicker = new CalendarPopup(this);

        // Restores the open-arrow icon however the calendar closes.
        dayPicker.setOnDismissListener(this::resetStickyIcon);

        dayPicker.setOnDaySelectedListener(new ZzHorizontalCalenderView.OnDaySelectedListener() {
            @Override
            public void onDaySelected(String item) {
                tvStickyHeaderView.setText(item);
                // The picked day string is padded to whole-day bounds, so it must be in the format
                // DateFormatter.parseDateTime expects.
                startTime = DateFormatter.parseDateTime(item + " 00:00:00");
                endTime = DateFormatter.parseDateTime(item + " 23:59:59");
                // Choosing a day leaves search mode. With refreshing set and pageIndex at 0, the
                // new day replaces the list instead of being appended.
                searchMode = false;
                searchKeyword = null;
                dayPicker.dismiss();
                progressHud.show();
                refreshing = true;
                pageIndex = 0;
                rvStickyRecycler.setNoMore(false);
                llPhoto.setVisibility(View.GONE);
                requestAlarms();//根据时间来查找吧
            }

            @Override
            public void onCalendarChanged(boolean isSingle, int selectYear, int selectMonth, int selectDay) {

            }
        });


    }

    private void resetStickyIcon() {
        ivStickyIcon.setImageResource(R.mipmap.time_icon_open);
    }

    /**
     * Public entry for a keyword search, also called from the editor listener.
     */
    public void reloadSearch() {
        tietSearchText.setText("");
        // An empty keyword sends no request and the current list stays. A null keyword is not
        // equal to "", so it still triggers a fresh, unfiltered first page.
        if (!("").equals(searchKeyword)) {
            pageIndex = 0;
            refreshing = true;
            progressHud.show();
            llPhoto.setVisibility(View.GONE);
            rvStickyRecycler.setNoMore(false);
            requestAlarms();
        }
    }

    @Override
    public void onRefresh2(EventFragmentBean bean) {

    }

    @Override
    public void onLoadMore2(EventFragmentBean bean) {

    }

    @Override
    public void onItemShared(EventFragmentBean bean) {
    }

    @Override
    public void onItemDownloaded(EventFragmentBean bean) {
    }

    @Override
    public void onGetAlarmsSuc(EventFragmentBean bean) {
        // Clearing only on refresh is what makes pull-to-refresh, day picks and searches replace
        // the list while load-more appends to it.
        if (refreshing) adapter.clearData();
        // 获取数据
        List<AlarmsBean> alarms = bean.getAlarms();
        Logger.i(TAG, "== onGetAlarmsSuc == alarms.size = " + alarms.size());
        // The empty state shows only when this page and the adapter are both empty. A load-more
        // that returns nothing keeps the existing rows on screen.
        if (alarms.size() == 0 && adapter.getItemCount() == 0) {
            flAttend.setVisibility(View.GONE);
            atdNodataLay.setVisibility(View.VISIBLE);
            //这里可能是针对搜索没有拿到数据展示的
            if (searchMode) {
                // For a search, the keyword is placed between two message strings so the user sees
                // which name found nothing.
                atdTvErrMsg.setText(getString(R.string.no_atd_person_msg) + " " + searchKeyword + " " + getString(R.string.no_atd_person_msg2));
            } else {
                atdTvErrMsg.setText(getString(R.string.no_atd_msg));
            }
        }
        if (alarms.size() > 0) {
            flAttend.setVisibility(View.VISIBLE);
            atdNodataLay.setVisibility(View.GONE);
            adapter.notifyDataChangeAfterLoadMore(alarms, true);
        }

        finishLoading();
        // A page with fewer rows than PAGE_SIZE is taken as the last one and turns off load-more.
        // Reload, refresh paths and day picks switch it back on.
        if (adapter.getItemCount() > 0 && alarms.size() < AlarmQueryHelper.PAGE_SIZE) {
            rvStickyRecycler.setNoMore(true);
        }
    }

    @Override
    public void onGetAlarmsFailed(String message) {
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again.
        if (loadingMore) {
            pageIndex--;
        }
        finishLoading();
    }

    @Override
    public void onTimeout(String message) {
    }

    @Override
    public void onNetworkError(String message) {
    }

    @Override
    public void onFormatError(String message) {
    }

    @Override
    public void onStorageError(String message) {
    }

    /**
     * Only ends any pending loading state; the selected item is not used here.
     */
    @Override
    public void onItemSelected(EventFragmentBean bean) {
        finishLoading();
    }

    @Override
    public void onCancel(String message) {
    }

    @Override
    public void onHeadClick(AlarmsBean alarm, RectangleView rectangleView) {
        // Null or empty image URLs are ignored. Otherwise the thumbnail's view info is saved, the
        // picture loads into the zoomable view and the window is dimmed until the preview closes.
        if (null != alarm.getImageUrl() && !alarm.getImageUrl().equals("")) {
            imageInfo = PhotoView.getImageViewInfo(rectangleView);
            img.setVisibility(View.VISIBLE);
            llPhoto.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(this,img, alarm.getImageUrl());
            setWindowAlpha(0.6f);
        }
    }

    /**
     * Pull-to-refresh drops any search but keeps the chosen day, then reloads from page 0. No
     * progress dialog is shown because the list shows its own refresh indicator.
     */
    @Override
    public void onRefresh() {
        refreshing = true;
        searchMode = false;
        pageIndex = 0;
        searchKeyword = null;
        requestAlarms();
    }

    @Override
    public void onBackPressed() {
        // Opacity is restored on every back press. The first press only closes an open preview;
        // the next press leaves the activity.
        setWindowAlpha(1.0f);
        if (llPhoto.getVisibility() == View.VISIBLE) {
            llPhoto.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the whole window's opacity: 0.6 dims it behind previews, 1.0 restores it.
     */
    public void setWindowAlpha(float proportion) {
        //设置透明度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = proportion;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with the same day and keyword; the flag makes the success handler
        // append and the failure handler roll the page back.
        loadingMore = true;
        pageIndex++;
        requestAlarms();
    }

    /**
     * Stops only the indicators whose flags are set and clears those flags, then hides the
     * progress dialog if it is up. Calling it more than once in a row is harmless.
     */
    public void finishLoading() {
        if (refreshing) {
            refreshing = false;
            rvStickyRecycler.refreshComplete();
        }
        if (loadingMore) {
            loadingMore = false;
            rvStickyRecycler.loadMoreComplete();
        }
        if (progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    /**
     * @description 根据查询条件发起数据接口请求
     */

    public void requestAlarms() {
        // The type arguments are fixed for every query; only the device serial, time range,
        // keyword and page change between requests.
        int alarmType = 3;
        String alarmName = "3";
        alarmRequester.fetchAlarmsBySn(device.getSn(), startTime, endTime, alarmType, alarmName, searchKeyword, pageIndex, AlarmQueryHelper.PAGE_SIZE);
    }

    @Override
    public void onGetFaceGroupSuc(FaceGroupsBean bean) {
        //处理逻辑应该在这里
        finishLoading();
        // With more than one group, the count minus one is stored in preferences under
        // "group_file"/"group_count" and the family screen opens for a result with request code
        // 3000.
        if (bean.getGroups().size() > 1) {
            SpUtils.putInt("group_file", "group_count", bean.getGroups().size() - 1);
            Intent intent = new Intent(this, FamilyActivity.class);
            intent.putExtra("groupMore", true);
            intent.putExtra("FaceGroupsBean", bean);
            startActivityForResult(intent, 3000);
        } else if (bean.getGroups().size() == 0) {
            // 只含未分组
            Intent intent = new Intent(this, FamilyActivity.class);
            startActivity(intent);
        } else if (bean.getGroups().size() == 1) {
            // 只含1个分组
            if (bean.getGroups().get(0).getPersons() == null || bean.getGroups().get(0).getPersons().size() == 0) {
                // 如果该分组下无成员，显示分组页
                Intent intent = new Intent(this, FamilyActivity.class);
                intent.putExtra("FaceGroupsBean", bean);
                intent.putExtra("mGroup", (Serializable) bean.getGroups().get(0));
                intent.putExtra("groupOne", true);
                startActivity(intent);
            } else {
                // 如果该分组下有成员，显示该分组成员页
                GroupsBean group = bean.getGroups().get(0);
                Intent intent = new Intent(this, FamilayPersonActivity.class);
                intent.putExtra("groupsBean", group);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onGetFaceGroupFailed(String msg) {
        // On failure the progress dialog is hidden and no message is shown.
        finishLoading();
    }
}
