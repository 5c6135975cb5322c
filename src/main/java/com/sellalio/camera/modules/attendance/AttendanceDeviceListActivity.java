/*
 * Lists the user's cloud devices whose type equals 3, and lets the user either open one in
 * AttendanceActivity or unbind it. CloudDeviceHelper loads the list on create and on
 * pull-to-refresh, then calls onSuccCloud, which refills devList and passes it to the adapter. An
 * empty result closes the screen. Unbinding goes through UnbindDevHelper, and both of its
 * callbacks close the progress HUD. On success code 2000, a WLan restore request is sent through
 * MNJni on a background thread, and the list is reloaded.
 */
package com.sellalio.camera.modules.attendance;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.animation.AnimationType;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.CloudDeviceBean;
import com.sellalio.camera.bean.DevManagerBean;
import com.sellalio.camera.widget.progress.ZProgressHUD;

import app.callback3.CloudDevicesCallback;
import app.callback3.UnbindCyraNia;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;
import app.util.ToastUtil;

import app.api3.UnbindDevHelper;
import app.api3.CloudDeviceHelper;

import app.dialog.RuleDialog;

import androidx.core.content.ContextCompat;

/**
 * 考勤设备列表界面
 */
public class AttendanceDeviceListActivity
        extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, CloudDevicesCallback, UnbindCyraNia {
    /**
     * 下拉刷新-控件
     */
    @BindView(R.id.srl_refresh_lay)
    public SwipeRefreshLayout srlRefreshLay;
    /**
     * recyclerView-控件
     */
    @BindView(R.id.attendance_recycler)
    public RecyclerView attendanceRecycler;
    /**
     * 列表Adapter
     */
    private BaseRecyclerAdapter<DevicesBean> mAdapter;
    /**
     * sdk设备模型bean
     */
    private DevManagerBean mDevManagerBean;
    /**
     * 云设备请求帮助类
     */
    private CloudDeviceHelper cloudDevicesHelper;
    /**
     * 解绑设备请求帮助类
     */
    private UnbindDevHelper unbindDevHelper;
    /**
     * 是否刷新
     */
    private boolean isRefresh;
    /**
     * 加载数据圆形控件
     */
    public ZProgressHUD zProgressHUD;
    /**
     * 设备列表
     */
    public List<DevicesBean> devList = new ArrayList<>();
    /**
     * 恢复设备WLan配置的请求参数
     */
    public String getDelDevice = "{\"method\":\"system.multicall\",\"params\":[{\"id\":152,\"method\":\"configManager.restore\",\"params\":{\"names\":[\"WLan\"],\"options\":null}}],\"id\":65}";

    /**
     * 关闭加载数据的圆形控件
     */
    private void dissZprosgress() {
        // Dismisses only while the HUD is showing, so either unbind callback can call this whether
        // or not the HUD is up.
        if (null != zProgressHUD && zProgressHUD.isShowing()) {
            zProgressHUD.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.attendance_devices_list_activity);
        setTvTitle(getString(R.string.face_attendance));

        //圆形进度条progressDialog
        zProgressHUD = ZProgressHUD.getInstance(this);
        zProgressHUD.setMessage(getResources().getString(R.string.task_load));
        zProgressHUD.setSpinnerType(2);
        // The helpers report back through this activity's CloudDevicesCallback and
        // UnbindCyraNia methods.
        cloudDevicesHelper = new CloudDeviceHelper(this);
        srlRefreshLay.setOnRefreshListener(this);
        srlRefreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        srlRefreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.style_dark_background_color_dark));

        unbindDevHelper = new UnbindDevHelper(this);

        attendanceRecycler.setLayoutManager(new LinearLayoutManager(this));

        //请求云设备
        cloudDevicesHelper.requestCloudDevices();

        // Only builds the adapter over the shared devList. The rows themselves arrive later
        // through onSuccCloud.
        getData();

    }

    public void getData() {
        // The adapter is given devList itself, and the item click handler below indexes the same
        // list by position.
        mAdapter = new BaseRecyclerAdapter<DevicesBean>(this, devList, R.layout.attendance_devlist_item) {
            @Override
            public void convert(BaseViewHolder holder, DevicesBean item) {
                Logger.i("AttendanceDeviceListActivity",item.getDev_name());
                holder.setText(R.id.tv_attendance_dev_name, item.getDev_name());
                // Only an online value of 1 counts as online. Any other value is shown as offline.
                if (item.getOnline() == 1) {
                    holder.setText(R.id.tv_attendance_dev_state, getString(R.string.dev_online));

                    TextView textView = (TextView) holder.getViewById(R.id.tv_attendance_dev_state);
                    textView.setTextColor(ContextCompat.getColor(AttendanceDeviceListActivity.this, R.color.style_blue_2_color));
                } else {
                    holder.setText(R.id.tv_attendance_dev_state, getString(R.string.dev_offline));
                    holder.setTextColor(R.id.tv_attendance_dev_state, ContextCompat.getColor(AttendanceDeviceListActivity.this, R.color.style_blue_0_color));
                }

                // Row holders are reused, so each bind resets the unbind option to hidden. The tag
                // records that state for the toggle below.
                holder.setTag(R.id.tv_unbind, "gone");
                holder.setVisible(R.id.tv_unbind, false);

                holder.setOnClickListener(R.id.iv_set_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the tag rather than the view's visibility. For example,
                        // the tag goes from "gone" to "visible" on the first tap and back to
                        // "gone" on the second.
                        Object tag = holder.getViewById(R.id.tv_unbind).getTag();
                        if ("gone".equals(tag)) {
                            holder.setTag(R.id.tv_unbind, "visible");
                            holder.setVisible(R.id.tv_unbind, true);
                        } else {
                            holder.setTag(R.id.tv_unbind, "gone");
                            holder.setVisible(R.id.tv_unbind, false);
                        }

                    }
                });
                holder.setOnClickListener(R.id.tv_unbind, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.setVisible(R.id.tv_unbind, false);

                        RuleDialog ruleDialog = new RuleDialog(AttendanceDeviceListActivity.this);
                        ruleDialog.create().setCancelable(false)
                                .setTitle(getString(R.string.delete_dev))
                                .setMessage(getString(R.string.delete_ask))
                                .setPositiveButton(getString(R.string.label_ok), view -> unbindDevice(item, view))
                                .setNegativeButton(getString(R.string.label_cancel), null).show();
                    }

                    //删除设备
                    private void unbindDevice(DevicesBean item, View v) {
                        zProgressHUD.setMessage(getString(R.string.cloud_opendev));
                        zProgressHUD.show();
                        // The HUD stays up until onDelDevSucc or onDelDevError is called.
                        unbindDevHelper.unbindDevice(item.getSn());
                    }
                });
            }
        };

        attendanceRecycler.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(AnimationType.SLIDE_RIGHT);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AttendanceDeviceListActivity.this, AttendanceActivity.class);
                // The position indexes devList, which matches the adapter's rows only while the
                // adapter shows that same list in the same order.
                intent.putExtra("device", devList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Setting the flag makes whichever callback answers this request stop the swipe spinner.
        isRefresh = true;
        cloudDevicesHelper.requestCloudDevices();
    }

    @Override
    public void onSuccCloud(CloudDeviceBean bean) {
        // Only loads started by a refresh stop the spinner. The initial load in onCreate never
        // started it.
        if (isRefresh) {
            isRefresh = false;
            srlRefreshLay.setRefreshing(false);
        }
        // The list is rebuilt from scratch on each response, so devices removed on the server
        // disappear from it.
        devList.clear();

        for (DevicesBean temp : bean.getDevices()) {
            if (temp.getType() == 3) {
                devList.add(temp);
            }
        }
        // An empty filtered list closes the screen, including after the last device has been
        // unbound and the list reloaded.
        if (devList.size() == 0) {
            finish();
        }else {
            mAdapter.setData(devList);
        }
    }

    @Override
    public void onErrorCloudDevices(String msg) {
        if (isRefresh) {
            isRefresh = false;
            srlRefreshLay.setRefreshing(false);
        }
        // The callback's message is not shown, and devList keeps its previous contents.
        ToastUtil.showToastPosted(getString(R.string.net_err));
    }

    @Override
    public void onDelDevError(String msg) {
        dissZprosgress();
        ToastUtil.showToastPosted(msg);
    }

    @Override
    public void onDelDevSucc(BaseBean bean, String msg) {
        dissZprosgress();
        // Codes outside 2000, 3000, 3001 and 5000 close the HUD but show no toast.
        switch (bean.getCode()) {
            case 2000:
                // The native tunnel call runs on its own thread, keeping it off the UI thread. The
                // success toast and the reload below do not wait for it to finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(msg, getDelDevice);
                    }
                }).start();
                ToastUtil.showToastPosted(getString(R.string.cloud_deldevsucc));
                // Reuses onRefresh, which sets isRefresh so the reload's callback stops the swipe
                // spinner.
                onRefresh();
                break;
            case 3000:
                Logger.i("CloudFragment", "unbindtoken无效");
            case 3001:
                Logger.i("CloudFragment", "unbind参数传错了");
            case 5000:
                ToastUtil.showToastPosted(getString(R.string.cloud_deldevfailed));
                break;
        }
    }
}
