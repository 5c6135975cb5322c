/*
 * Shows an NVR device's network details: per-channel IPC info in a four-column grid, the device's
 * IP address from its base info, and its server address with the middle octets masked. The
 * DevicesBean passed in the Intent supplies the serial number and channel count for every request.
 * onViewClicked starts three requests at once: two async managers that answer through the callback
 * methods, and a background thread that queries MNJni directly and posts the result to the UI
 * thread. The loading dialog closes only after both manager callbacks have reported, whether with
 * success or error; the server-info thread does not gate it.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.NVRIPCInfoBean;
import com.dev.config.bean.NVRIPCResultBean;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.NvrWifiAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.WifiSignBean;

import java.util.ArrayList;
import java.util.List;

import app.devconfig.DeviceBaseInfoFetcher;
import app.devconfig.DeviceCallbacks;
import app.devconfig.NvrIpcManager;
import app.popup.DeviceLinker;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.ToastUtil;

/**
 * 设备网络信息查看界面
 */
public class DevNvrWifiInfoActivity extends BaseActivity implements DeviceCallbacks.NvrIpcInfoCallback, DeviceCallbacks.DeviceBaseInfoCallback {


    /**
     * Log tag used by the server-info logging in showServerInfo.
     */
    private String TAG = DevNvrWifiInfoActivity.class.getSimpleName();

    @BindView(R.id.vnrWifiLay)
    public RecyclerView vnrWifiLay;
    @BindView(R.id.tv_wifi)
    public TextView tvWifi;
    @BindView(R.id.bt_save_album)
    public Button btSaveAlbum;

    @BindView(R.id.ll_singnal_lay)
    public LinearLayout llSingnalLay;
    @BindView(R.id.net_type)
    public TextView netType;
    @BindView(R.id.tv_network_type_view)
    public TextView tvNetworkTypeView;
    @BindView(R.id.tv_network_delay_view)
    public TextView tvNetworkDelayView;
    @BindView(R.id.tv_connect_server_view)
    public TextView tvConnectServerView;
    @BindView(R.id.ll_other_info)
    public LinearLayout llOtherInfo;

    public  NvrWifiAdapter mAdapter;
    public DevicesBean mDevice;

    public LoadingDialog loadingDialog;

    /**
     * Set true in onDestroy so a server-info result posted after the screen is gone is dropped by
     * showServerInfo; being static, the flag is shared by every instance of this activity.
     */
    private static boolean isBackFinished;

    private DeviceBaseInfoFetcher baseInfoManager;
    private NvrIpcManager nvrInfoManager;

    /**
     * Together with reqBaseInfoFinished, tracks which of the two manager requests has answered;
     * isFinished needs both true before it closes the loading dialog.
     */
    private boolean reqNvrInfoFinished = false;
    private boolean reqBaseInfoFinished = false;

    /**
     * Overwritten in onCreate from the device bean; it sizes both the adapter and the channel id
     * array sent in onViewClicked.
     */
    private  int mChannels = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_nvr_wifi_info);
        setTvTitle(getString(R.string.tv_device_network_information));
        isBackFinished = false;
        Intent intent = getIntent();
        // The caller must put a DevicesBean under "devicesBean"; it is dereferenced on the next
        // line.
        mDevice = (DevicesBean) intent.getSerializableExtra("devicesBean");
        mChannels = mDevice.getChannels();
        vnrWifiLay.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new NvrWifiAdapter(DevNvrWifiInfoActivity.this, null, mChannels);
        mAdapter.openLoadAnimation(false);
        vnrWifiLay.setAdapter(mAdapter);

        // The grid height is set explicitly at 70dp per row of four channels, e.g. 8 channels
        // gives 2 rows, so 140dp.
        int row = mChannels / 4;
        vnrWifiLay.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row * DensityUtils.dp2px(this, 70)));

        loadingDialog = new LoadingDialog(this);

        // Both managers take this activity as their callback target, so their results arrive in
        // the onNVRIPCInfoCallBack and onGetDeviceBaseInfo methods below.
        nvrInfoManager = new NvrIpcManager(this);
        baseInfoManager = new DeviceBaseInfoFetcher(this);

        // Starts the first load directly, the same way a tap on the refresh button does; the
        // dialog and both managers must already exist at this point.
        onViewClicked();
    }

    /**
     * Fetches the device's server info on a background thread.
     */
    private void getDevEts() {
        new Thread(() -> requestServerInfo()).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marked before the managers are released so any server-info result still queued for the
        // UI thread is ignored.
        isBackFinished = true;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (null != nvrInfoManager) {
            nvrInfoManager.release();
            nvrInfoManager = null;
        }

        if (baseInfoManager != null) {
            baseInfoManager.release();
            baseInfoManager = null;
        }
    }

    @Override
    public void onNVRIPCInfoCallBack(NVRIPCInfoBean bean) {
        if (bean.getParams() != null) {
            // The params are copied into a new list before the adapter gets them; if params is
            // null, the grid keeps its current data, but the request still counts as finished.
            List<NVRIPCInfoBean.ChannelBean> beanList = new ArrayList<>(bean.getParams());
            mAdapter.setData(beanList);
        }

        reqNvrInfoFinished = true;
        isFinished();
    }

    @Override
    public void onNVRIPCInfoCallBackErr() {
        reqNvrInfoFinished = true;
        isFinished();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * Setting channel info is not done from this screen; this and the next override are empty only
     * to satisfy the callback interface.
     */
    @Override
    public void onSetNVRIPCInfoCallBack(NVRIPCResultBean bean) {

    }

    @Override
    public void onSetNVRIPCInfoCallBackErr() {

    }

    @Override
    public void onGetDeviceBaseInfoCallBack(WifiSignBean bean) {
        // Only a successful result with params updates the view, and the IP address goes into
        // tvNetworkDelayView; any other answer leaves it as it was.
        if (bean.isResult()) {
            if (bean.getParams() != null) {
                String ipAddrStr = bean.getParams().getIpAddr();

                tvNetworkDelayView.setText(ipAddrStr);
            }
        }

        reqBaseInfoFinished = true;
        isFinished();
    }

    @Override
    public void onGetDeviceBaseInfoCallBackErr() {
        reqBaseInfoFinished = true;
        isFinished();
    }

    /**
     * Called after each manager callback; the dialog closes on the second answer, whichever
     * request finishes last.
     */
    private void isFinished() {
        if (reqNvrInfoFinished && reqBaseInfoFinished) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    private void showServerInfo(MNJni.MNServerInfo info) {
        if (isBackFinished)
            return;

        Logger.i(TAG, "MNServerInfo dev EtsIP:" + info.EtsIP);
        Logger.i(TAG, "MNServerInfo dev IdmIP:" + info.IdmIP);
        Logger.i(TAG, "MNServerInfo dev p2p type:" + info.P2pType);
        String idmAddr = info.IdmDomain;
        String etsAddr = info.EtsDomain;
        Logger.i(TAG, "MNServerInfo dev ets domain:" + etsAddr);
        Logger.i(TAG, "MNServerInfo dev idm domain:" + idmAddr);

        // A null IP is replaced with the text "null" so split is never run on null; any value
        // isValidIp rejects shows the not-obtained message.
        String etsIp = info.EtsIP != null ? info.EtsIP : "null";

        if (NumberUtils.isValidIp(etsIp)) {
            String[] arrs = etsIp.split("\\.");
            etsIp = arrs[0] + ".*.*." + arrs[3];

            tvConnectServerView.setText(etsIp);
        } else {
            tvConnectServerView.setText(getString(R.string.net_not_get));
        }
    }

    /**
     * Runs on the worker thread from getDevEts, so it blocks freely. It links to the device,
     * treating a non-zero authority as true, waits 400 ms, then reads the server info.
     */
    private void requestServerInfo() {
        DeviceLinker.linkToDevice(mDevice.getSn(), mDevice.getAuthority()!=0);

        try {
            // An interrupt only prints the trace; the query below still runs.
            Thread.sleep(400);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        MNJni.MNServerInfo info = new MNJni.MNServerInfo();
        info = MNJni.GetDeviceServerInfo(mDevice.getSn(), info);

        MNJni.MNServerInfo finalInfo = info;
        // The view can only be changed on the UI thread, so the result is handed there;
        // showServerInfo then checks isBackFinished.
        runOnUiThread(() -> showServerInfo(finalInfo));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the app-wide click flag back to true whenever this screen stops.
        AppConfig.clickEnabled = true;
    }

    /**
     * Also called from onCreate. It resets both finished flags before sending, so a reload waits
     * for fresh answers rather than counting earlier ones.
     */
    @OnClick(R.id.bt_save_album)
    public void onViewClicked() {
        loadingDialog.show();

        reqNvrInfoFinished = false;
        reqBaseInfoFinished = false;

        // Channel ids run from 0 to mChannels - 1, e.g. 4 channels give {0, 1, 2, 3}.
        int[] channelIds = new int[mChannels];
        for(int i = 0; i < mChannels; i++) {
            channelIds[i] = i;
        }
        nvrInfoManager.loadChannelInfo(mDevice.getSn(), channelIds);
        baseInfoManager.requestDeviceBaseInfo(mDevice.getSn());

        getDevEts();
    }


}
