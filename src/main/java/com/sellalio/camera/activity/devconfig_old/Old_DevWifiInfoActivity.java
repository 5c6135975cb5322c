/*
 * Shows network details for the camera passed in the intent as "devicesBean": Wi-Fi name, signal
 * percentage, IP, a masked server address and a suggestion text chosen from signal strength.
 * onCreate shows any cached signal reading at once, then starts two background threads. One links
 * to the device, waits 400 ms and asks the native layer for server info. The other fetches base
 * info JSON, parses it into a WifiSignBean, caches it and shows it. All UI updates from those
 * threads go through runOnUiThread, and a switch image saves an on/off flag per device serial.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.WifiSignBean;

import app.camera.support.WifiSignalCache;

import app.util.SpUtils;
import app.util.Logger;
import app.util.NumberUtils;

import app.popup.DeviceLinker;
import app.popup.LoadingDialog;

public class Old_DevWifiInfoActivity extends BaseActivity {
    private String TAG = Old_DevWifiInfoActivity.class.getSimpleName();
    /**
     * These fields are public because ButterKnife's generated binding assigns them directly and
     * cannot reach private fields.
     */
    @BindView(R.id.tv_network_type_view)
    public TextView tvNetworkTypeView;
    @BindView(R.id.wifi_singal)
    public TextView wifiSingal;
    @BindView(R.id.tv_network_delay_view)
    public TextView tvNetworkDelayView;
    @BindView(R.id.tv_connect_server_view)
    public TextView tvConnectServerView;
    @BindView(R.id.tv_suggest_view)
    public TextView tvSuggestView;
    @BindView(R.id.bt_save_album)
    public Button btSaveAlbum;
    @BindView(R.id.tv_wifi)
    public TextView tvWifi;
    @BindView(R.id.textView1s)
    public TextView textView1s;
    @BindView(R.id.tv_4g_version_model)
    public TextView tv4gVersionModel;
    @BindView(R.id.net_tips)
    public TextView netTips;
    @BindView(R.id.net_type)
    public TextView netType;
    @BindView(R.id.ll_singnal_lay)
    public LinearLayout llSingnalLay;
    @BindView(R.id.ll_other_info)
    public LinearLayout llOtherInfo;
    @BindView(R.id.breathing_wifi)
    public ImageView breathingWifi;
    /**
     * Read from the intent in onCreate and used without a null check, so the "devicesBean" extra
     * must be present.
     */
    private DevicesBean mDevicesBean;


    /**
     * refreshWifiState shows it, the loader thread dismisses it through dimiss, and onDestroy sets
     * it to null.
     */
    private LoadingDialog loadingDialog;
    /**
     * The cached reading for this serial. A null value just leaves the signal views unfilled until
     * a fresh load succeeds.
     */
    private WifiSignBean mWifiSignBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_wifi_info);
        setTvTitle(getString(R.string.tv_internet_Information));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingColor(R.color.style_blue_2_color);

        mDevicesBean = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        // For device types 5, 13 and 17, the labels are switched to the net_* strings before any
        // data arrives.
        if (mDevicesBean.getType() == 5 || mDevicesBean.getType() == 13 || mDevicesBean.getType() == 17) {
            tvWifi.setText(getString(R.string.net_sign));
            netType.setText(getString(R.string.net_connect));
            netTips.setText(getString(R.string.net_tip));
            textView1s.setText(getString(R.string.net_4g_tip));
        }
        // The cache is read before the refresh starts, so the last known reading can appear while
        // the new one loads.
        mWifiSignBean = WifiSignalCache.getInstance().getSignalInfo(mDevicesBean.getSn(), false);
        getDevEts();
        if (mWifiSignBean != null) {
            setWifiSingal(mWifiSignBean);
        }
        // The stored value defaults to "on" when nothing is saved for this serial. The image tag
        // mirrors it so onClick can toggle without reading preferences again.
        String breathingWifiValue = SpUtils.getString("devWifiSignal", mDevicesBean.getSn(), "on");
        if ("on".equals(breathingWifiValue)) {
            breathingWifi.setImageResource(R.mipmap.st_switch_on);
            breathingWifi.setTag("on");
        } else {
            breathingWifi.setImageResource(R.mipmap.st_switch_off);
            breathingWifi.setTag("off");
        }


        refreshWifiState();
    }

    private void getDevEts() {
        // Runs requestServerInfo off the UI thread because that method sleeps and makes a blocking
        // native call.
        new Thread(() -> requestServerInfo()).start();
    }

    private void dismissLoading() {
        // The null check covers a dismiss posted from the loader thread that runs after onDestroy
        // has already cleared the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showServerInfo(MNJni.MNServerInfo mnServerInfo) {
        // Devices of type 3 leave the server row untouched, and the received info is not logged.
        if (mDevicesBean.getType() != 3) {
            Logger.i(TAG, "MNServerInfo dev EtsIP:" + mnServerInfo.EtsIP);
            Logger.i(TAG, "MNServerInfo dev IdmIP:" + mnServerInfo.IdmIP);
            Logger.i(TAG, "MNServerInfo dev p2p type:" + mnServerInfo.P2pType);

            String domainIdm = mnServerInfo.IdmDomain;
            String domainEts = mnServerInfo.EtsDomain;
            Logger.i(TAG, "MNServerInfo dev ets domain:" + domainEts);
            Logger.i(TAG, "MNServerInfo dev idm domain:" + domainIdm);

            // A null EtsIP becomes the text "null", which fails isIpAddress, so net_not_get is
            // shown instead.
            String ip = mnServerInfo.EtsIP != null ? mnServerInfo.EtsIP : "null";
            if (NumberUtils.isIpAddress(ip)) {
                // show only the first and last octets of the server address
                String[] iparry = ip.split("\\.");
                String ip_res = iparry[0] + ".*.*." + iparry[3];
                tvConnectServerView.setText(ip_res);
            } else {
                tvConnectServerView.setText(getString(R.string.net_not_get));
            }
        }
    }

    private void requestServerInfo() {
        DeviceLinker.linkToDevice(mDevicesBean.getSn(), mDevicesBean.getAuthority() != 0);
        try {
            // The server query runs 400 ms after the link call. An interrupt here is only printed,
            // and the query still runs.
            Thread.sleep(400);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        MNJni.MNServerInfo mnServerInfo1 = new MNJni.MNServerInfo();
        // The struct is passed in, and the reference the call returns is the one handed to the UI.
        mnServerInfo1 = MNJni.GetDeviceServerInfo(mDevicesBean.getSn(), mnServerInfo1);

        // Copied into an effectively final local so the lambda can capture it.
        MNJni.MNServerInfo finalMnServerInfo = mnServerInfo1;
        runOnUiThread(() -> showServerInfo(finalMnServerInfo));
    }

    private void loadWifiInfo() {
        String wifiInfo = "";
        try {
            wifiInfo = MNJni.GetDeviceBaseInfo(mDevicesBean.getSn(), 10);
            if (!TextUtils.isEmpty(wifiInfo)) {
                wifiInfo = wifiInfo.trim();
                Logger.i("refreshWifiState", "wifiInfo" + wifiInfo);
                if (!"".equals(wifiInfo)) {
                    WifiSignBean mWifiSignBean = new Gson().fromJson(wifiInfo, WifiSignBean.class);
                    // Cached before display, so the next visit to this screen for the same serial
                    // starts with this reading.
                    WifiSignalCache.getInstance().saveSignalInfo(mDevicesBean.getSn(), mWifiSignBean);

                    setWifiSingal(mWifiSignBean);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.i("refreshWifiState", "Exception");
        }

        // Reached after success, an empty reply or an exception, so every load attempt ends by
        // dismissing the loading dialog.
        dimiss();
    }

    private void showWifiInfo(WifiSignBean mWifiSignBean) {
        try {
            String ip = mWifiSignBean.getParams().getIpAddr();
            int singal = mWifiSignBean.getParams().getWifiSignal();
            tvNetworkTypeView.setText(mWifiSignBean.getParams().getWifiId());
            wifiSingal.setText(singal + "%");
            tvNetworkDelayView.setText(ip);

            Logger.i("tttt", ip);
            // Signal 60 gives network1, 70 gives network2, and 77 or 90 both give network3. A
            // value of 67 lands in the second branch.
            if (singal < 67) {
                tvSuggestView.setText(R.string.tv_current_wifi_network1);
            } else if (singal < 75) {
                tvSuggestView.setText(R.string.tv_current_wifi_network2);
            } else if (singal < 80) {
                tvSuggestView.setText(R.string.tv_current_wifi_network3);
            } else {
                tvSuggestView.setText(R.string.tv_current_wifi_network3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshWifiState() {
        // Shown on the UI thread before the worker starts. The worker dismisses it when it
        // finishes.
        loadingDialog.show();
        new Thread(() -> loadWifiInfo()).start();

    }

    private void setWifiSingal(WifiSignBean wifiSignBean) {
        // Readings that are null, have a false result or lack params are dropped, so the views
        // keep their previous text.
        if (wifiSignBean == null || !wifiSignBean.isResult() || wifiSignBean.getParams() == null) {
            return;
        }
        // Posted to the UI thread because the loader thread calls this method too.
        runOnUiThread(() -> showWifiInfo(wifiSignBean));

    }

    public void dimiss() {
        // Safe to call from the loader thread, because the dismiss itself is posted to the UI
        // thread.
        runOnUiThread(() -> dismissLoading());
    }


    @OnClick({R.id.bt_save_album, R.id.breathing_wifi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save_album:
                refreshWifiState();
                break;
            case R.id.breathing_wifi:
                // The tag holds the current state. Each tap flips the image, the tag and the
                // stored per-serial value together, so all three stay in step.
                String status = (String) breathingWifi.getTag();
                if ("on".equals(status)) {
                    SpUtils.putString("devWifiSignal", mDevicesBean.getSn(), "off");
                    breathingWifi.setImageResource(R.mipmap.st_switch_off);
                    breathingWifi.setTag("off");
                } else {
                    SpUtils.putString("devWifiSignal", mDevicesBean.getSn(), "on");
                    breathingWifi.setImageResource(R.mipmap.st_switch_on);
                    breathingWifi.setTag("on");

                }

                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the dialog here makes any dismiss posted later see null and do
        // nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
