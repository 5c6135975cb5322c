/*
 * Lists a device's cloud packages in a pull-to-refresh list with an empty-state layout. onCreate
 * and each refresh call CloudPagesHelper.requestCloudPages with the device id and page type, and
 * the helper answers through getCloudPagesSuc or getCloudPagesFailed on this activity. A good
 * reply is grouped by state and sorted into one list for PendingEffectAdapter. If that list holds
 * a charge type 1 package in state 0 or 1, a right-title action appears that opens the package
 * transfer page. Both kinds of reply close the loading dialog and stop the refresh spinner.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.adapter.PendingEffectAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PageNameBean;

import app.callback3.CloudPagesCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.ToastUtil;

import app.api3.CloudPagesHelper;

import app.popup.LoadingDialog;

public class MyPagesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CloudPagesCallback, BaseActivity.OnRightTitleClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll_no_data_lay)
    public LinearLayout llNoDataLay;

    private PendingEffectAdapter mAdapter;
    private DevicesBean mDevice;

    public CloudPagesHelper cloudPagesHelper;
    private LoadingDialog loadingDialog;

    private int mPageType;
    /**
     * Buckets for package states 0, 1 and 2; packageType1 also receives the other two buckets and
     * becomes the displayed list.
     */
    private List<PageNameBean.PackageListBean> packageType0 = new ArrayList<>();
    private List<PageNameBean.PackageListBean> packageType1 = new ArrayList<>();
    private List<PageNameBean.PackageListBean> packageType2 = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_pending_effect);
        setTvTitle(getString(R.string.my_pending_effect_page));
        ButterKnife.bind(this);
        setRightClickListener(this);
        mDevice = (DevicesBean) getIntent().getSerializableExtra("deviceData");
        // Defaults to 1 when the caller passes no page type.
        mPageType = getIntent().getIntExtra("pageType", 1);
        initView();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showDialog();
        cloudPagesHelper = new CloudPagesHelper(this);
        // The intent must carry the device under "deviceData", since both this call and onRefresh
        // read its id.
        cloudPagesHelper.requestCloudPages(mDevice.getId(), mPageType);
    }

    private void initView() {
        swipeRefresh.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        swipeRefresh.setOnRefreshListener(this);

        mAdapter = new PendingEffectAdapter(this, packageType0);
        mAdapter.openLoadAnimation(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        if (cloudPagesHelper != null) {
            cloudPagesHelper.requestCloudPages(mDevice.getId(), mPageType);
        }
    }

    @Override
    public void getCloudPagesSuc(PageNameBean pageNameBean) {
        // Only code 2000 with a non-empty package list counts as data; any other reply shows the
        // empty layout with no toast.
        if (pageNameBean != null && pageNameBean.getCode() == 2000 && pageNameBean.getPackage_list() != null && pageNameBean.getPackage_list().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llNoDataLay.setVisibility(View.GONE);
            // All three buckets are cleared first; otherwise a refresh would append to the
            // previous reply's entries.
            packageType0.clear();
            packageType1.clear();
            packageType2.clear();
            // Packages with a state other than 0, 1 or 2 are dropped.
            for (PageNameBean.PackageListBean packageListBean : pageNameBean.getPackage_list()) {
                if (packageListBean.getState() == 0) {
                    packageType0.add(packageListBean);
                } else if (packageListBean.getState() == 1) {
                    packageType1.add(packageListBean);
                } else if (packageListBean.getState() == 2) {
                    packageType2.add(packageListBean);
                }
            }

            // The final order is state 1 as received, then state 0 by rising start time, then
            // state 2 by falling start time. For example, states 2@5, 0@9, 1, 0@3, 2@7 become 1,
            // 0@3, 0@9, 2@7, 2@5.
            Collections.sort(packageType0, new StartTimeAscComparator());
            Collections.sort(packageType2, new StartTimeDescComparator());
            packageType1.addAll(packageType0);
            packageType1.addAll(packageType2);
            if (packageType1.size() > 0) {
                // Stops at the first charge type 1 package in state 0 or 1, since one match is
                // enough to show the action.
                for (int i = 0; i < packageType1.size(); i++) {
                    PageNameBean.PackageListBean bean = packageType1.get(i);
                    if (bean.getCharge_type() == 1) {
                        if (bean.getState() == 0 || bean.getState() == 1) {
                            setRight(getString(R.string.h_migration));
                            break;
                        }
                    }

                }
            }
            mAdapter.setData(packageType1);
        } else {
            llNoDataLay.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void getCloudPagesFailed(String values) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Unlike an empty reply, a failed request leaves the current list in place and only shows
        // the network error toast.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onRightTitleItemClock() {
        // Leaves this page after opening the transfer page.
        ShopH5Activity.gotoPackageTransfer(this, mDevice.getId());
        finish();
    }

    public class StartTimeAscComparator implements Comparator<PageNameBean.PackageListBean> {

        @Override
        public int compare(PageNameBean.PackageListBean o1, PageNameBean.PackageListBean o2) {
            if (o2.getStart_time() > o1.getStart_time()) {
                return -1;
            }
            return 1;
        }
    }

    public class StartTimeDescComparator implements Comparator<PageNameBean.PackageListBean> {
        @Override
        public int compare(PageNameBean.PackageListBean o1, PageNameBean.PackageListBean o2) {
            // Returns -1 when o1 starts later or at the same time, so later start times come
            // first.
            if (o2.getStart_time() <= o1.getStart_time()) {
                return -1;
            }
            return 1;
        }
    }
}
