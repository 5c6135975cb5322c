/*
 * Loads one camera's alarms a page at a time through AlarmListHelper2 and takes the answers
 * through the callback interfaces it implements. onRefresh and onLoadMore set the page state and
 * call queryAlarms, and onGetAlarmsSuc or onGetAlarmsFailed put the answer into the adapter or the
 * empty view. The search window and the types chosen in alarmsFilterPop are shared by every query
 * and by the delete-all request. Marking alarms read sends one request per selected id and waits
 * for every answer, while a delete first asks for confirmation. The fragment must be made through
 * newInstance, because onViewCreated reads the device from its arguments.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.AlarmsFilterPopWindow;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlarmsFrgAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.AlarmListAllBean;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.bean.DynamicTypeBean;
import com.sellalio.camera.databinding.FragmentAlarmsMainBinding;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import java.util.ArrayList;
import java.util.Date;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api3.AlarmDeleteHelper;
import app.api3.AlarmListHelper2;
import app.api3.AlarmModifyState;
import app.calendar2.CalendarListener;
import app.calendar2.CalendarUtils;
import app.callback3.AlarmListCallback;
import app.callback3.DelAlarmsCallback;
import app.callback3.ModifyStateCallback;
import app.dialog.RuleDialog;
import app.popup.AlarmMarkPopup;
import app.popup.LoadingDialog;
import app.popup.TimeFilterPopup;
import app.util.DateFormatter;
import app.util.DateUtils;
import app.util.ToastUtil;

/**
 * One camera's cloud alarms (the DevicesBean under "device_info"), hosted by SeeMoreAlarmActivity:
 * filtered by day and type, 20 a page as the list is scrolled to its end, and a select mode whose
 * bottom bar marks the selected alarms read or deletes them (every page of them when all are
 * selected), as TimeVideoActivity does with its records.
 */
public class AlarmsFragment extends Fragment implements View.OnClickListener, AlarmListCallback, DelAlarmsCallback,
        ModifyStateCallback, CalendarListener, AlarmsFilterPopWindow.AlarmFilterClickListener, AlarmMarkPopup.ActionListener,
        AlarmsFrgAdapter.AlarmItemListener, SwipeRefreshLayout.OnRefreshListener {

    public FragmentAlarmsMainBinding binding;
    private DevicesBean mDevice;
    private AlarmsFrgAdapter mAdapter;
    private AlarmListHelper2 alarmHelper;
    private AlarmDeleteHelper deleteHelper;
    private AlarmModifyState modifyStateHelper;
    private TimeFilterPopup timeFilterPop;
    private AlarmsFilterPopWindow alarmsFilterPop;
    private AlarmMarkPopup markDelPop;
    private LoadingDialog loadingDialog;

    private long startSearchTime;
    private long endSearchTime;
    /**
     * Counted from 0: a refresh asks for page 0 and each load-more for the next one, so the third
     * request in a row asks for page 2.
     */
    private int indexPage = 0;
    private int loadState = 0; // 0-刷新 1-加载更多
    /**
     * Set only when a load-more page comes back empty, and cleared by each refresh; while it is
     * set, reaching the end of the list gives a toast instead of a request.
     */
    private boolean noMoreLoad = false;
    /**
     * True only from a select-all tap until the next offerSelectAll; while it is true, a delete
     * goes to the server as a delete-all rather than as a list of ids.
     */
    private boolean isSelectAll = false;
    private boolean isEditing = false;
    /**
     * The ids of the current mark-read batch; modifyAnswers counts the successes against its size.
     */
    private ArrayList<String> modifyIds = new ArrayList<>();
    private int modifyAnswers = 0;

    /**
     * The device goes under "device_info", the key onViewCreated reads back; a fragment made
     * without these arguments fails there.
     */
    public static AlarmsFragment newInstance(DevicesBean device) {
        AlarmsFragment fragment = new AlarmsFragment();
        Bundle args = new Bundle();
        args.putSerializable("device_info", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAlarmsMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDevice = (DevicesBean) getArguments().getSerializable("device_info");
        binding.tvDevs.setText(mDevice.getDev_name());
        // Sets the default window before any query can read it; onAllDayClick restores the same
        // window.
        onAllDayTime();

        alarmHelper = new AlarmListHelper2(this);
        deleteHelper = new AlarmDeleteHelper(this);
        modifyStateHelper = new AlarmModifyState(this);
        loadingDialog = new LoadingDialog(getContext());
        timeFilterPop = new TimeFilterPopup(getContext());
        timeFilterPop.setDayClickListener(this);
        alarmsFilterPop = new AlarmsFilterPopWindow(getContext());
        alarmsFilterPop.setDevFilterClickListener(this);
        // The type list is built from this device's bean; queries and delete-all both read the
        // current selection from this popup.
        alarmsFilterPop.setData(DynamicTypeBean.getDynamicListByDevice(mDevice));
        markDelPop = new AlarmMarkPopup(getContext());
        markDelPop.setListener(this);

        binding.tvTimes.setOnClickListener(this);
        binding.tvMsgTyps.setOnClickListener(this);
        binding.tvEditView.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvSelectCurrent.setOnClickListener(this);
        binding.btReload.setOnClickListener(this);
        binding.refreshLay.setOnRefreshListener(this);

        mAdapter = new AlarmsFrgAdapter(getContext(), new ArrayList<>());
        mAdapter.openLoadAnimation(false);
        mAdapter.setOnClickAlarmItemListener(this);
        binding.alarmXRecycer.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.alarmXRecycer.setAdapter(mAdapter);
        binding.alarmXRecycer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the direction of the last scroll step, so a load follows only a downward move,
            // not reaching the end by scrolling up.
            private boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With 45 rows, the check passes once row 44, which is getItemCount() - 1, is
                // fully in view.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A page more when the list stops on its last row after a move down; load_tip
                // shows while that page is on its way.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingToLast
                        && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    // The no-more toast is checked first, then a load already in flight, so a
                    // second page is never asked for before the first has answered.
                    if (noMoreLoad) {
                        ToastUtil.showToastPosted(getString(R.string.dy_no_data));
                    } else if (binding.loadTip.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToastPosted(getString(R.string.task_getdatas));
                    } else {
                        binding.loadTip.setVisibility(View.VISIBLE);
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                isSlidingToLast = dy > 0;
            }
        });
        // loadingFinished takes the dialog down whichever callback answers.
        loadingDialog.showLoading();
        onRefresh();
    }

    private void onAllDayTime() {
        Date now = new Date();
        startSearchTime = DateFormatter.getStartTime(now, 31).getTime();
        endSearchTime = DateFormatter.getEndTime(now, 0).getTime();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 0 and clearing noMoreLoad lets paging run again after the window or
        // the types change.
        loadState = 0;
        indexPage = 0;
        noMoreLoad = false;
        queryAlarms();
    }

    public void onLoadMore() {
        // loadState 1 makes onGetAlarmsSuc append the page rather than replace the list.
        loadState = 1;
        indexPage++;
        queryAlarms();
    }

    private void queryAlarms() {
        // The window and the selected types are read at call time; the page size is fixed at 20.
        alarmHelper.queryAlarms(mDevice.getSn(), startSearchTime, endSearchTime, alarmsFilterPop.getSelectedAlarmTypes(),
                null, null, indexPage, 20);
    }

    @Override
    public void onGetAlarmsSuc(AlarmListAllBean data) {
        // A null alarm list counts as an empty page.
        ArrayList<AlarmsBean> page = new ArrayList<>();
        if (data.getAlarms() != null) {
            page.addAll(data.getAlarms());
        }
        // A refresh replaces the list and resets the empty view's text and reload button in case a
        // failure had set them. A load-more page that is empty only marks the end, and one with
        // rows is appended.
        if (loadState == 0) {
            binding.nullAlarmsLay.setVisibility(page.size() == 0 ? View.VISIBLE : View.GONE);
            binding.tvErrMsg.setText(R.string.no_recent_news_records);
            binding.btReload.setVisibility(View.GONE);
            mAdapter.refreshData(page);
        } else if (page.size() == 0) {
            noMoreLoad = true;
        } else {
            mAdapter.loadMoreData(page);
        }
        // Stops the dialog, the pull spinner and load_tip together.
        loadingFinished();
    }

    @Override
    public void onGetAlarmsFailed(String err) {
        loadingFinished();
        // Steps the page back so the next load-more asks for the same page again; a failure while
        // asking for page 3 leaves indexPage at 2.
        if (loadState == 1) {
            indexPage--;
        }
        // With nothing listed, the error shows in the empty view with a reload button; with rows
        // already on screen it is only a toast, so the rows stay.
        if (mAdapter.getData().size() == 0) {
            binding.nullAlarmsLay.setVisibility(View.VISIBLE);
            binding.tvErrMsg.setText(R.string.net_err_and_try);
            binding.btReload.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    private void loadingFinished() {
        loadingDialog.dismissLoading();
        binding.refreshLay.setRefreshing(false);
        binding.loadTip.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_times:
                timeFilterPop.showAsDropDown(binding.filterLay);
                break;
            case R.id.tv_msgTyps:
                alarmsFilterPop.showAsDropDown(binding.filterLay);
                break;
            case R.id.tv_edit_view:
                setEditStatus(!isEditing);
                break;
            case R.id.tv_select_current:
                // Selecting only the visible rows is not a whole selection, so the button goes
                // back to offering select-all.
                mAdapter.setSelectCurrentPageAll();
                offerSelectAll();
                break;
            case R.id.tv_select_all:
                // The tag says what the next tap does: "NULL" (after select all) deselects all.
                if ("NULL".equals(binding.tvSelectAll.getTag())) {
                    mAdapter.deselectAll();
                    offerSelectAll();
                } else {
                    mAdapter.setSelectAll();
                    // This flag, not the adapter's selection, decides in deleteSelected whether
                    // the whole window is deleted on the server.
                    isSelectAll = true;
                    binding.tvSelectAll.setTag("NULL");
                    binding.tvSelectAll.setText(R.string.tv_unselect_all);
                }
                break;
            case R.id.bt_reload:
                loadingDialog.showLoading();
                onRefresh();
                break;
            default:
                break;
        }
    }

    /** Not every page is selected: the select-all button offers to select them. */
    private void offerSelectAll() {
        // Runs after any selection change other than select-all, so a tap on one row ends a whole
        // selection, and a later delete then sends only the chosen ids.
        isSelectAll = false;
        binding.tvSelectAll.setTag("ALL");
        binding.tvSelectAll.setText(R.string.local_select_all);
    }

    /** Select mode shows the select bar and the mark/delete bar in place of the filters. */
    public void setEditStatus(boolean isOpen) {
        // isEditing is set first, so when dismissing markDelPop calls onMarkPopDismiss, that call
        // sees select mode already off and does not come back here.
        isEditing = isOpen;
        // Any earlier selection is dropped both on entering and on leaving select mode.
        mAdapter.deselectAll();
        mAdapter.setSelectModel(isOpen);
        offerSelectAll();
        binding.tvEditView.setText(isOpen ? R.string.label_cancel : R.string.tv_edit);
        binding.llSelectLay.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        binding.filterLay.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        if (isOpen) {
            markDelPop.showAtLocation(binding.refreshLay, Gravity.BOTTOM, 0, 0);
        } else if (markDelPop.isShowing()) {
            markDelPop.dismiss();
        }
    }

    @Override
    public void onDayClick(int year, int month, int day) {
        // The picked day is turned into text and parsed back, so the label and the one-day window
        // come from the same string.
        String timeText = CalendarUtils.formatDate(year, month, day);
        binding.tvTimes.setText(timeText);
        Date sDate = DateUtils.parseDate(timeText);
        startSearchTime = DateFormatter.getStartOfDay(sDate, 0).getTime();
        endSearchTime = DateFormatter.getEndOfDay(sDate, 0).getTime();
        timeFilterPop.dismiss();
        loadingDialog.showLoading();
        onRefresh();
    }

    @Override
    public void onAllDayClick() {
        onAllDayTime();
        binding.tvTimes.setText(R.string.tv_unlimited);
        timeFilterPop.dismiss();
        loadingDialog.showLoading();
        onRefresh();
    }

    @Override
    public void onDayViewDismiss() {
    }

    @Override
    public void onAlarmFilterClick(DynamicTypeBean.DynamicType type, boolean clicked) {
        // A null type leaves the label as it was; when clicked is false only the label changes and
        // no query is sent.
        if (type != null) {
            binding.tvMsgTyps.setText(type.getName());
        }
        if (clicked) {
            loadingDialog.showLoading();
            onRefresh();
        }
    }

    @Override
    public void onAlarmFilterDismiss() {
    }

    @Override
    public void onModifyState() {
        ArrayList<String> ids = mAdapter.getSelectData();
        // With nothing selected, no request is sent and no loading dialog is shown.
        if (ids == null || ids.size() == 0) {
            return;
        }
        loadingDialog.showLoading();
        modifyIds = new ArrayList<>(ids);
        modifyAnswers = 0;
        // Each request asks for state 1; the batch ends when the success count reaches the number
        // of ids.
        for (String id : modifyIds) {
            modifyStateHelper.modifyState(id, 1);
        }
    }

    @Override
    public void onModifyStateSuc() {
        // With 3 ids, only the third success updates those rows, leaves select mode and stops the
        // loading.
        if (++modifyAnswers == modifyIds.size()) {
            mAdapter.refreshState(modifyIds);
            setEditStatus(false);
            loadingFinished();
        }
    }

    @Override
    public void onModifyStateFailed(String err) {
        // Pushing the count up to the size means later successes go past it: the first failure
        // ends the batch with a toast and leaves the rows as they were.
        modifyAnswers = modifyIds.size();
        loadingFinished();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onDelAlarms() {
        ArrayList<String> dels = mAdapter.getSelectData();
        if (dels == null || dels.size() == 0) {
            return;
        }
        // Copied before the dialog, so a delete uses the ids as they were when it was tapped.
        ArrayList<String> ids = new ArrayList<>(dels);
        new RuleDialog(getContext())
                .create()
                .setCancelable(false)
                .setTitle(getString(R.string.tip_title))
                .setMessage(getString(R.string.confirm_delete_message_record))
                .setPositiveButton(getString(R.string.label_ok), view -> deleteSelected(ids))
                .setNegativeButton(getString(R.string.label_cancel), null)
                .show();
    }

    private void deleteSelected(ArrayList<String> ids) {
        loadingDialog.showLoading();
        // Every page selected: the camera's alarms of this day/type window go, not only those loaded.
        if (isSelectAll) {
            ArrayList<String> sns = new ArrayList<>();
            sns.add(mDevice.getSn());
            // Sends the device's sn as a one-item list together with the current window and types;
            // the loaded ids are not sent.
            deleteHelper.delAllAlarms(sns, startSearchTime, endSearchTime, alarmsFilterPop.getSelectedAlarmTypes(), null);
        } else {
            deleteHelper.delAlarms(ids);
        }
    }

    @Override
    public void onDelAlarmsSuc() {
        ToastUtil.showToastPosted(getString(R.string.deleted_successfully));
        setEditStatus(false);
        // There is no loadingFinished here, because the refresh's own answer stops the dialog.
        onRefresh();
    }

    @Override
    public void onDelAlarmsFailed(String err) {
        // Select mode stays on, so the same selection can be tried again.
        loadingFinished();
        ToastUtil.showToastPosted(getString(R.string.failed_to_delete));
    }

    @Override
    public void onMarkPopDismiss() {
        // Closing the bar on its own also leaves select mode; the check skips the case where
        // setEditStatus itself closed the bar.
        if (isEditing) {
            setEditStatus(false);
        }
    }

    /** As the live screen's alarm tab (AlarmItemClickListener): marked read, then shown in the alarm dialog. */
    @Override
    public void OnAlarmItemClick(AlarmsBean alarms, int position) {
        // The mark-read request is sent without waiting for its answer, and the dialog opens at
        // once.
        modifyStateHelper.modifyState(alarms.getAlarmId(), 1);
        PlayCloudAlarmDlg cloudAlarmDlg = new PlayCloudAlarmDlg(getActivity());
        cloudAlarmDlg.setOwnerActivity(getActivity());
        cloudAlarmDlg.showAlarm(alarms);
    }

    @Override
    public void OnAlarmItemSelectClick(AlarmsBean alarms, int position) {
        offerSelectAll();
    }

    @Override
    public void OnNotAllowedClick() {
        ToastUtil.showToastPosted(getString(R.string.tv_currently_selected));
    }

    @Override
    public void onDestroyView() {
        alarmHelper.clear2();
        deleteHelper.clear2();
        modifyStateHelper.clear2();
        // Closes the bar if it is still open, so it does not outlast the view it was shown over.
        if (markDelPop.isShowing()) {
            markDelPop.dismiss();
        }
        super.onDestroyView();
    }
}
