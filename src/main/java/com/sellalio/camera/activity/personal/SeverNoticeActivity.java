/*
 * Shows system notices in a SlideRecyclerView, or an empty or error layout when there is nothing
 * to show. processExtraData runs from onCreate and from every onNewIntent. It first lets
 * PushManager2 handle a launch from a notification tap, then builds the adapter and
 * SeverNoticeHelper, requests the list and observes delete results. The helper answers through
 * onSuccSeverNoticeData or onErrorSeveNoticeData. A tap on an item opens SeverNoticeSubTIpActiviy,
 * a delete tap goes to SystemNoticeViewModel, and a successful delete fetches the list again.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kotlin.presenter.notices.SystemNoticeViewModel;
import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.SeverNoticeAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseKotlinBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.bean.notices.SeverNoticeBean;

import app.common.AppStatusManager;
import app.api3.SeverNoticeHelper;
import app.callback3.SeverNoticeCallback;
import app.push.PushManager2;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

public class SeverNoticeActivity extends BaseActivity implements SeverNoticeCallback, SeverNoticeAdapter.NoticeItemListener {

    private String TAG = this.getClass().getSimpleName();

    @BindView(R.id.sever_notice_rv)
    public SlideRecyclerView severNoticeRv;
    @BindView(R.id.null_alarms_lay)
    public RelativeLayout nullAlarmsLay;
    @BindView(R.id.iv_null_alarm)
    public ImageView ivNullAlarm;
    @BindView(R.id.tv_err_msg)
    public TextView tvErrMsg;


    public SeverNoticeAdapter severNoticeAdapter;
    public LinearLayoutManager mLayoutManager;
    public SeverNoticeHelper severNoticeHelper;
    /**
     * Set in processExtraData and cleared in onDestroy, so getInstance returns null before setup,
     * after destruction, or when a notification launch stopped early.
     */
    private static SeverNoticeActivity instance;

    private PushInfoBean mPushInfo;

    public static SeverNoticeActivity getInstance() {
        return instance;
    }

    private void finishActivity() {
        finish();
    }

    private SystemNoticeViewModel sNoticeViewModel;

    private void handleDeleteResult(BaseKotlinBean baseTypeBean) {
        // Code 2000 reloads the whole list from the server; any other code keeps the current list
        // and shows a retry toast.
        if (baseTypeBean.getCode() == 2000){
            if (severNoticeHelper != null) {
                severNoticeHelper.getSeverNotice();
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    private void processExtraData() {
        Logger.i(TAG, "HuaWei processExtraData start");
        // For a notification launch, parseIntent gets finishActivity as a callback. A null result
        // ends setup here: no adapter, helper or observer is built, and instance stays unset.
        if (PushManager2.getInstance().isClickNotification(this)) {
            mPushInfo = PushManager2.getInstance().parseIntent(this, SeverNoticeActivity.class, () -> finishActivity());
            Logger.i(TAG, "HuaWei mPushInfo " + mPushInfo);
            if (mPushInfo == null) {
                return;
            }
        }

        Logger.i(TAG, "HuaWei processExtraData " + new Gson().toJson(mPushInfo));
        instance = this;

        // Every call rebuilds the adapter, the helper and the observer, so a new intent starts
        // from an empty list and fetches again.
        severNoticeAdapter = new SeverNoticeAdapter(this, new ArrayList<SeverNoticeBean.SystemNewsBean>());
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        severNoticeRv.setLayoutManager(mLayoutManager);
        severNoticeRv.setAdapter(severNoticeAdapter);
        severNoticeHelper = new SeverNoticeHelper(this);
        severNoticeHelper.getSeverNotice();
        severNoticeAdapter.setOnClickNoticeItemListener(this);
        severNoticeAdapter.openLoadAnimation(false);

        //删除系统通知
        sNoticeViewModel = new ViewModelProvider(this).get(SystemNoticeViewModel.class);
        sNoticeViewModel.delSystemNotice.observe(this, this::handleDeleteResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setLifecycleState(2);
        super.onCreate(savedInstanceState);

        setView(R.layout.activity_severnotice);
        setTvTitle(getString(R.string.sever_push_notice));
        processExtraData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent during processExtraData returns this launch
        // rather than the first one.
        setIntent(intent);

        processExtraData();
    }

    @Override
    public void onSuccSeverNoticeData(SeverNoticeBean severNoticeBean) {
        try {
            // Code 2000 with items shows the list, and code 2000 with no items shows the empty
            // layout. Any other code shows the same empty layout plus a toast that starts with the
            // code. Exceptions are caught and only printed.
            if (severNoticeBean != null && severNoticeBean.getCode() == 2000) {
                List<SeverNoticeBean.SystemNewsBean> severNoticeBeans = severNoticeBean.getSystem_news();
                if (severNoticeBeans.size() > 0) {
                    severNoticeRv.setVisibility(View.VISIBLE);
                    nullAlarmsLay.setVisibility(View.GONE);
                    severNoticeAdapter.setData(severNoticeBeans);
                } else {
                    severNoticeAdapter.setData(new ArrayList<SeverNoticeBean.SystemNewsBean>());
                    severNoticeRv.setVisibility(View.GONE);
                    nullAlarmsLay.setVisibility(View.VISIBLE);
                    ivNullAlarm.setImageResource(R.mipmap.blank_img_new);
                    tvErrMsg.setText(R.string.sever_no_notice);
                }
            } else {
                severNoticeAdapter.setData(new ArrayList<SeverNoticeBean.SystemNewsBean>());
                severNoticeRv.setVisibility(View.GONE);
                nullAlarmsLay.setVisibility(View.VISIBLE);
                ivNullAlarm.setImageResource(R.mipmap.blank_img_new);
                tvErrMsg.setText(R.string.sever_no_notice);
                ToastUtil.showToastPosted(severNoticeBean.getCode() + getString(R.string.net_err));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorSeveNoticeData(String errorCode) {
        try {
            ToastUtil.showToastPosted(getString(R.string.net_err));
            // Shows the network image and retry text; tapping this layout calls onClick, which
            // fetches again.
            nullAlarmsLay.setVisibility(View.VISIBLE);
            ivNullAlarm.setImageResource(R.mipmap.blank_img_network);
            tvErrMsg.setText(R.string.net_err_and_try);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(SeverNoticeBean.SystemNewsBean severNoticeBean) {
        if (severNoticeBean == null) {
            return;
        }

        // AppConfig.clickEnabled is a global one-shot gate: the first tap closes it, and further
        // taps are ignored until onStop reopens it, so only one detail screen opens.
        if (!AppConfig.clickEnabled) return;
        AppConfig.clickEnabled = false;

        int alarmType = severNoticeBean.getAlarm_type();
        int subAlarmType = severNoticeBean.getSub_alarm_type();
        String title = severNoticeBean.getTitle();
        //父级点击事件
        Intent intent = new Intent(SeverNoticeActivity.this, SeverNoticeSubTIpActiviy.class);
        // The detail screen gets the title and both alarm types under these extra keys.
        intent.putExtra("title", title);
        intent.putExtra("alarm_type", alarmType);
        intent.putExtra("sub_alarm_type", subAlarmType);
        startActivity(intent);
    }

    @Override
    public void onDelItemClick(SeverNoticeBean.SystemNewsBean severNoticeBean) {
        if (sNoticeViewModel != null) {
            // Deletion is keyed by alarm type and sub type; the result arrives through the
            // delSystemNotice observer registered in processExtraData.
            sNoticeViewModel.delSystemNotice(this, severNoticeBean.getAlarm_type(), severNoticeBean.getSub_alarm_type());
        }
    }

    @OnClick(R.id.null_alarms_lay)
    public void onClick() {
        severNoticeHelper.getSeverNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        if (severNoticeHelper != null) {
            severNoticeHelper.clear2();
        }
    }

    /**
     * Creates the helper if setup never ran, then fetches the list again.
     */
    public void onPushClick(PushInfoBean pushInfoBean) {
        if (severNoticeHelper == null) {
            severNoticeHelper = new SeverNoticeHelper(this);
        }
        severNoticeHelper.getSeverNotice();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reopens the click gate once this screen is hidden, for example under the detail screen.
        AppConfig.clickEnabled = true;
    }
}
