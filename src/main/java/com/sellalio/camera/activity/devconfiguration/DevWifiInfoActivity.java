/*
 * Shows one device's network details: network name, IP address, signal percentage, a masked server
 * IP and a suggestion chosen from signal thresholds. It also keeps a per-device on/off switch
 * stored in SpUtils. Link details come either from a WifiSignBean passed in the intent or from a
 * DeviceBaseInfoFetcher request whose callback feeds setWifiSingal. Server info is read through
 * MNJni on a background thread and posted back to the UI thread. Battery devices are woken first,
 * and OnDevOnline starts both fetches once the device reports in. On back, the last parsed signal
 * percentage returns to the caller as "devSignal" with result code 20.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.WifiSignBean;

import app.api3.DoorWakeUpManager;
import app.ability.DeviceAbilityChecker;
import app.callback3.DoorWakeCallback;
import app.camera.support.WifiSignalCache;
import app.devconfig.DeviceBaseInfoFetcher;
import app.devconfig.DeviceCallbacks;
import app.event.DeviceListeners;
import app.popup.DeviceLinker;
import app.popup.LoadingDialog;

import app.listener.DeviceCallback;

import app.util.Logger;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ToastUtil;

/**
 * DeviceCallback (OnDevOnline, OnRingCall) is registered with DeviceListeners only for battery
 * devices, and only those are unregistered in onDestroy.
 */
public class DevWifiInfoActivity extends BaseActivity implements DeviceCallbacks.DeviceBaseInfoCallback,
        BaseActivity.OnBackClickListener, DeviceCallback, DoorWakeCallback {
    @BindView(R.id.breathing_wifi)
    public ImageView breathingWifi;
    @BindView(R.id.net_type)
    public TextView netType;
    @BindView(R.id.net_tips)
    public TextView netTips;
    @BindView(R.id.textView1s)
    public TextView textView1s;
    @BindView(R.id.tip_wifi_type)
    public LinearLayout tipWifiType;
    @BindView(R.id.net_swtch)
    public RelativeLayout netSwtch;
    @BindView(R.id.tv_gmobule)
    public TextView tvGmobule;
    @BindView(R.id.wifi_quality)
    public TextView wifiQuality;
    @BindView(R.id.ll_quality_tip)
    public LinearLayout llQualityTip;
    @BindView(R.id.wifi_singal)
    public TextView wifiSingal;
    @BindView(R.id.tv_wifi)
    public TextView tvWifi;
    @BindView(R.id.bt_save_album)
    public Button btSaveAlbum;
    @BindView(R.id.tv_network_delay_view)
    public TextView tvNetworkDelayView;
    @BindView(R.id.tv_connect_server_view)
    public TextView tvConnectServerView;
    @BindView(R.id.tv_suggest_view)
    public TextView tvSuggestView;
    @BindView(R.id.tv_network_type_view)
    public TextView tvNetworkTypeView;
    @BindView(R.id.ll_singnal_lay)
    public LinearLayout llSingnalLay;
    @BindView(R.id.ll_other_info)
    public LinearLayout llOtherInfo;
    @BindView(R.id.tv_4g_version_model)
    public TextView tv4gVersionModel;
    @BindView(R.id.rl_4g_version_lay)
    public RelativeLayout rl4gVersionLay;
    /**
     * Shown during a refresh and dismissed through dimiss by both base-info callbacks; onDestroy
     * sets it to null, which is why dimiss checks for null.
     */
    private LoadingDialog loadingDialog;
    private DeviceBaseInfoFetcher baseInfoManager;
    private String TAG = DevWifiInfoActivity.class.getSimpleName();
    private DevicesBean mDevicesBean;
    private WifiSignBean mWifiSignBean;
    /**
     * Last wifi percentage read by setWifiSingal; it stays 0 if no valid result arrived, and that
     * 0 is what the back handlers return.
     */
    public int signal;
    /**
     * Only created in onCreate for battery devices.
     */
    private DoorWakeUpManager doorWakeUpHeper;

    @OnClick({R.id.breathing_wifi, R.id.bt_save_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.breathing_wifi:
                // The image tag carries the current switch state; a missing tag is not "on", so a
                // click then turns it on. Each click persists the new state under the device's sn.
                if ("on".equals((String) breathingWifi.getTag())) {
                    //关闭
                    SpUtils.putString("devWifiSignal", mDevicesBean.getSn(), "off");
                    breathingWifi.setImageResource(R.mipmap.st_switch_off);
                    breathingWifi.setTag("off");
                } else {
                    //开启
                    SpUtils.putString("devWifiSignal", mDevicesBean.getSn(), "on");
                    breathingWifi.setImageResource(R.mipmap.st_switch_on);
                    breathingWifi.setTag("on");
                }

                break;
            case R.id.bt_save_album:
                // The same path as the initial load when no cached bean was passed.
                refreshWifiState();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_wifi_info);
        setTvTitle(getString(R.string.tv_internet_Information));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingColor(R.color.style_blue_2_color);
        baseInfoManager = new DeviceBaseInfoFetcher(this);
        setBackClickListener(this);
        // The "devicesBean" extra is required: its sn is read right below, so a missing extra
        // throws here.
        mDevicesBean = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        DeviceAbilityChecker.applyDeviceVersionType(mDevicesBean, true);
        // With nothing stored for this sn, the default "on" starts the switch on.
        String s = SpUtils.getString("devWifiSignal", mDevicesBean.getSn(), "on");
        if ("on".equals(s)) {
            breathingWifi.setImageResource(R.mipmap.st_switch_on);
            breathingWifi.setTag("on");
        } else {
            breathingWifi.setImageResource(R.mipmap.st_switch_off);
            breathingWifi.setTag("off");
        }
        // Stays hidden until setWifiSingal sees a non-empty module version.
        rl4gVersionLay.setVisibility(View.GONE);
        if (DeviceAbilityChecker.isFourgEnabled(mDevicesBean)) {
            tvWifi.setText(getString(R.string.net_sign));
            netTips.setText(getString(R.string.net_tip));
            textView1s.setText(getString(R.string.net_4g_tip));
            //4g
        }

        if (mDevicesBean.getType() == 11) {
            tipWifiType.setVisibility(View.GONE);
        }
        mWifiSignBean = (WifiSignBean) getIntent().getSerializableExtra("wifiSignBean");
        // Battery devices get a wake request right away; one already marked online == 2 gets a 60
        // s dialog timeout (60 * 1000 ms).
        if (DeviceAbilityChecker.isBatteryDevice(mDevicesBean)) {
            DeviceListeners.getInstance().addListener(this);
            doorWakeUpHeper = new DoorWakeUpManager(this);
            doorWakeUpHeper.wakeUpDevice(mDevicesBean.getSn());
            if (mDevicesBean.getOnline() == 2) {
                loadingDialog.setTimeout(60 * 1000);
            }
        }
        // A passed-in bean is rendered at once and only the server row is fetched; otherwise the
        // full refresh runs with the loading dialog.
        if (mWifiSignBean != null) {
            getDevEts();
            setWifiSingal(mWifiSignBean);
        } else {
            refreshWifiState();
        }
        // Both stay hidden afterwards; setWifiSingal only hides them again, so the 4G tip text set
        // above is never visible.
        netSwtch.setVisibility(View.GONE);
        netTips.setVisibility(View.GONE);

    }


    /**
     * 获取设备ets ip
     */

    private void getDevEts() {
        // Each call starts a new thread. onCreate, refreshWifiState and OnDevOnline can all call
        // it, so several lookups may run at once.
        new Thread(() -> fetchServerInfo()).start();
    }

    private void fetchServerInfo() {
        try {
            if (mDevicesBean == null) {
                return;
            }
            // Links with a flag that is true when the authority value is nonzero.
            DeviceLinker.linkToDevice(mDevicesBean.getSn(), mDevicesBean.getAuthority() != 0);
            try {
                // Gives the link 200 ms before the server info is queried; an interrupt is printed
                // and the query goes ahead.
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            MNJni.MNServerInfo mnServerInfo = MNJni.GetDeviceServerInfo(mDevicesBean.getSn(), new MNJni.MNServerInfo());
            // The result is applied on the main thread, because views may only be changed there.
            runOnUiThread(() -> showServerInfo(mnServerInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showServerInfo(MNJni.MNServerInfo mnServerInfo) {
        // For type 3 devices the server row is left untouched.
        if (mDevicesBean.getType() != 3) {
            Logger.i(TAG, "MNServerInfo dev EtsIP:" + mnServerInfo.EtsIP);
            Logger.i(TAG, "MNServerInfo dev IdmIP:" + mnServerInfo.IdmIP);
            Logger.i(TAG, "MNServerInfo dev p2p type:" + mnServerInfo.P2pType);
            String IdmDomain = mnServerInfo.IdmDomain;
            String EtsDomain = mnServerInfo.EtsDomain;
            Logger.i(TAG, "MNServerInfo dev ets domain:" + EtsDomain);
            Logger.i(TAG, "MNServerInfo dev idm domain:" + IdmDomain);
            String EtsIP = mnServerInfo.EtsIP;
            // A null IP becomes the text "null", so isValidIp and split below always get a
            // non-null string.
            if (EtsIP == null) {
                EtsIP = "null";
            }
            if (NumberUtils.isValidIp(EtsIP)) {
                String[] EtsIPStr= EtsIP.split("\\.");
                EtsIP = EtsIPStr[0] + ".*" + ".*" + "." + EtsIPStr[3];
                tvConnectServerView.setText("" + EtsIP);
            } else {
                tvConnectServerView.setText(getString(R.string.net_not_get));
            }
        }
    }

    /**
     * A type 17 device marked asleep (online == 2) is only woken here; both fetches then happen in
     * OnDevOnline, and the dialog allows up to 60 s. Any other device shows the dialog and fetches
     * server and base info at once, and the callbacks dismiss it.
     */
    private void refreshWifiState() {
        if (mDevicesBean.getType() == 17
                && mDevicesBean.getOnline() == 2) {
            //电池设备 是休眠状态
            //唤醒
            loadingDialog.setTimeout(60 * 1000);
            loadingDialog.setLoadingText(getString(R.string.dev_iswake));
            doorWakeUpHeper.wakeUpDevice(mDevicesBean.getSn());
            loadingDialog.showLoading();
        } else {
            loadingDialog.showLoading();
            getDevEts();
            baseInfoManager.requestDeviceBaseInfo(mDevicesBean.getSn());
        }
    }

    /**
     * Does nothing when the result flag is false or params are null. Exceptions are caught, so
     * views updated before a failure keep their new values.
     */
    private void setWifiSingal(WifiSignBean wifiSignBean) {

        if (wifiSignBean.isResult()) {
            if (wifiSignBean.getParams() != null) {
                try {
                    String ipAddr = wifiSignBean.getParams().getIpAddr();
                    signal = wifiSignBean.getParams().getWifiSignal();

                    tvNetworkTypeView.setText(wifiSignBean.getParams().getWifiId());
                    wifiSingal.setText(signal + "%");
                    // This row shows the device's IP address.
                    tvNetworkDelayView.setText(ipAddr);
                    Logger.i(TAG, ipAddr + ",," + signal);
                    // For another device's sn, only the name, signal and IP rows above are
                    // updated.
                    if (mDevicesBean.getSn().equals(wifiSignBean.getParams().getDeviceSn())) {
                        int linkMode = wifiSignBean.getParams().getLinkMode();
                        // Link mode 2 relabels the type as cable, 1 keeps the wifi name already
                        // shown, 3 and 4 show a mobile label, and any other value shows the wifi
                        // id.
                        if (linkMode == 2) {
                            netTips.setVisibility(View.GONE);
                            netSwtch.setVisibility(View.GONE);
                            tvNetworkTypeView.setText(getString(R.string.net_type_Cable));
                            //有线
                            if (DeviceAbilityChecker.isFourgEnabled(mDevicesBean)) {
                                netType.setVisibility(View.GONE);
                                tvNetworkTypeView.setVisibility(View.GONE);
                            }
                        } else if (linkMode == 1) {
                            //保持已显示的网络名称
                        } else if (linkMode == 3 || linkMode == 4) {
                            if (DeviceAbilityChecker.isSpecialCommunication(mDevicesBean)) {
                                tvNetworkTypeView.setText(getString(R.string.g5_traffic));
                            } else {
                                tvNetworkTypeView.setText(getString(R.string.net_type_mobile));
                            }
                        } else {
                            tvNetworkTypeView.setText(wifiSignBean.getParams().getWifiId());
                        }
                        String gmoduleVer = wifiSignBean.getParams().getGmoduleVer();
                        // Any non-empty module version reveals the version row.
                        if (gmoduleVer != null && !"".equals(gmoduleVer)) {
                            rl4gVersionLay.setVisibility(View.VISIBLE);
                            tv4gVersionModel.setText(gmoduleVer);
                            if (DeviceAbilityChecker.isSpecialCommunication(mDevicesBean)) {
                                tvGmobule.setText(getString(R.string.g5_traffic));
                            } else {
                                tvGmobule.setText(getString(R.string.net_gmogl));
                            }

                        }

                        // 4G thresholds: 42 and up gives network3, 33 to 41 gives network2, and
                        // anything below 33 gives g_network1, since both remaining branches use
                        // it. For example, a signal of 40 picks network2.
                        if (DeviceAbilityChecker.isFourgEnabled(mDevicesBean)) {
                            //qulity
                            if (wifiSignBean.getParams().getSignalQuality() > 0 && linkMode != 2) {
                                llQualityTip.setVisibility(View.VISIBLE);
                                //有信号质量
                                int signalQuality = wifiSignBean.getParams().getSignalQuality();
                                wifiQuality.setText(signalQuality + "%");
                            } else {
                                //不显示信号质量
                                llQualityTip.setVisibility(View.GONE);
                            }

                            //4g判断逻辑
                            if (this.signal >= 42) {
                                tvSuggestView.setText(R.string.tv_current_wifi_network3);
                            } else if (33 <= this.signal && this.signal < 42) {
                                tvSuggestView.setText(R.string.tv_current_wifi_network2);
                            } else if (24 <= this.signal && this.signal < 33) {
                                tvSuggestView.setText(R.string.tv_current_g_network1);
                            } else {
                                tvSuggestView.setText(R.string.tv_current_g_network1);
                            }

                        } else {

                            // Non-4G thresholds, the same for each type: below 67 gives network1,
                            // 67 to 74 gives network2, and 75 and up gives network3, since the
                            // last two branches match. For example, a signal of 70 picks network2.
                            if (mDevicesBean.getType() == 4) {
                                int netSign = this.signal;
                                if (netSign < 67) {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network1);
                                    //当前网络差
                                } else if (netSign < 75) {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network2);
                                    //当前网络一般
                                } else if (netSign < 80) {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                    //当前网络良好
                                } else {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                }
                            } else if (mDevicesBean.getType() == 10) {
                                if (linkMode == 2) {
                                    // Only the label changes; the signal field keeps the reported
                                    // value, and that value is what back returns.
                                    wifiSingal.setText("100%");
                                    tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                } else {
                                    int netSign = this.signal;
                                    if (netSign < 67) {
                                        tvSuggestView.setText(R.string.tv_current_wifi_network1);
                                        //当前网络差
                                    } else if (netSign < 75) {
                                        tvSuggestView.setText(R.string.tv_current_wifi_network2);
                                        //当前网络一般
                                    } else if (netSign < 80) {
                                        tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                        //当前网络良好
                                    } else {
                                        tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                    }
                                }
                            } else {
                                // Same thresholds as above, for every other device type.
                                int netSign = this.signal;
                                if (netSign < 67) {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network1);
                                    //当前网络差
                                } else if (netSign < 75) {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network2);
                                    //当前网络一般
                                } else if (netSign < 80) {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                    //当前网络良好
                                } else {
                                    tvSuggestView.setText(R.string.tv_current_wifi_network3);
                                }
                            }
                        }
                        //获取信号质量 提示改装
                        int signalQuality = wifiSignBean.getParams().getSignalQuality();
                        // Runs after the choice above and overrides it whenever the link is not
                        // cabled. A signal below 35, or a quality from 1 to 34, shows the
                        // install-change hint. For example, a signal of 80 with a quality of 20
                        // still gets the hint, and a 4G signal of 30 gets it instead of
                        // g_network1.
                        if (linkMode != 2) {
                            if (this.signal < 35 || (signalQuality > 0 && signalQuality < 35)) {
                                //改进建议
                                tvSuggestView.setText(R.string.net_tip_changeInstall);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onGetDeviceBaseInfoCallBack(WifiSignBean wifiSignBean) {
        dimiss();
        if (mDevicesBean != null && wifiSignBean.isResult() && wifiSignBean.getParams() != null) {
            //保存wifi数据
            WifiSignalCache.getInstance().saveSignalInfo(mDevicesBean.getSn(), wifiSignBean);
        }
        setWifiSingal(wifiSignBean);
    }


    @Override
    public void onGetDeviceBaseInfoCallBackErr() {
        dimiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key and the title back button both return signal with code 20.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent();
            i.putExtra("devSignal", signal);
            setResult(20, i);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Also reached after onDestroy has set the dialog to null, hence the check.
     */
    public void dimiss() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void OnDevOnline(String sn, int state) {
        mDevicesBean.setOnline(1);
        getDevEts();
        // The fetcher is null once onDestroy has run.
        if(baseInfoManager!=null){
            baseInfoManager.requestDeviceBaseInfo(mDevicesBean.getSn());
        }
    }

    @Override
    public void OnRingCall(String sn, int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
            loadingDialog = null;
        }

        if (baseInfoManager != null) {
            baseInfoManager.release();
            baseInfoManager = null;
        }
        if (mDevicesBean != null) {
            if (DeviceAbilityChecker.isBatteryDevice(mDevicesBean)) {
                DeviceListeners.getInstance().removeListener(this);
            }
        }

    }

    @Override
    public void onBackClick() {
        Intent i = new Intent();
        i.putExtra("devSignal", signal);
        setResult(20, i);
        finish();
    }

    @Override
    public void onDooorWakeSuc() {

    }

    @Override
    public void onDoorWakeFailed(String sn) {

    }
}
