/*
 * Guides the user through joining the device's Wi-Fi hotspot during AP-mode binding. Each time the
 * activity resumes, it checks location permission and GPS. It then scans for an SSID containing
 * AppConfig.apHotspotPrefix, retrying through WifiStepHandler, and puts the currently joined
 * hotspot into wifiUsers. The prefix can be replaced by the server value that reaches
 * getApHostpotNameInfo from the presenter started in onCreate. Wi-Fi status events from EventBus
 * refresh the field and close the loading dialog. The next button forwards the ssid and password
 * extras to AddSoundWaveActivity only when the field starts with the prefix.
 */
package com.sellalio.camera.activity.adddev;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;
import com.sellalio.camera.adapter.WifiAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.dialog.LocationDlg;
import com.sellalio.camera.receiver.WifiReceiver;

import app.adddevice.AddDeviceTypeManager;
import app.camera.support.ClickTracker;
import app.common.AppStatusManager;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import app.hotspot.ApHotspotNamePresenter;
import app.hotspot.ApHotspotNamePresenterImpl;
import app.hotspot.ApHotspotNameView;
import app.popup.LoadingDialog;
import app.resources.GlideHelper;

import wifi.WifiGuideHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AnimationUtils2;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.ToastUtil;

/**
 * ap绑定设备第二步
 */
public class AddApWifiBindStep2Activity extends BaseActivity implements PopupWindow.OnDismissListener, WifiAdapter.WifiClickListener, BaseActivity.OnBackClickListener, ApHotspotNameView {

    private String TAG = AddApWifiBindStep2Activity.class.getSimpleName();

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.wifi_users)
    public EditText wifiUsers;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.wifi_name_hint)
    public TextView wifiNameHint;
    @BindView(R.id.wifi_name_ll)
    public LinearLayout wifiNameLl;

    @BindView(R.id.tv_add_step3)
    public TextView tvAddStepT;

    /**
     * Request code passed to requestPermissions in loadData and matched again in
     * onRequestPermissionsResult, so both places must use this same value.
     */
    private final int LOCATION_CODE = 100;

    private WifiAdapter mAdapter;
    /**
     * When true, onResume and loadWifiInfo poll once a second through message 100 until Wi-Fi is
     * connected, instead of scanning right away.
     */
    private boolean mNeedSearch = false;

    /**
     * Delayed messages posted here come back to this activity; WifiStepHandler maps each code to a
     * method.
     */
    private WifiStepHandler mHandler = new WifiStepHandler(this);
    /**
     * Holds the matching scan results and is the list instance handed to WifiAdapter in onCreate;
     * loadWifiInfo stops at the first match, so it holds at most one entry.
     */
    private List<ScanResult> mSRList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    private WifiReceiver wifiReceiver;
    /**
     * Scan result the user last picked in onWifiClick; its SSID and security type are used to
     * build the connection config.
     */
    private ScanResult mScanResult;

    @BindView(R.id.ap_hostspot_name)
    public TextView apHostSpotName;
    @BindView(R.id.iv_wifi_tip)
    public ImageView ivWifiTip;

    /**
     * Read from the starting intent in onCreate and passed on unchanged to AddSoundWaveActivity
     * together with password.
     */
    public String ssid;
    public String password;

    private ApHotspotNamePresenter apHostpotPresenter;

    public boolean isFirst = true;

    public int countTip = 0;
    public String tipWifiName;
    /**
     * Set when a manual connect starts in onWifiClick and cleared 600 ms later by message 200;
     * while set, connection events do not dismiss the loading dialog.
     */
    private boolean changeWifi = false;
    private CustomDialog customDialog;

    /**
     * Remaining scan attempts. loadData resets it to 4 and each loadWifiInfo call decrements it
     * first, so one loadData gives at most four scans: the counter reads 3, 2 and 1 on the calls
     * that may retry, and 0 on the last, which stops.
     */
    private int searchTime = 4;
    /**
     * Returns the current SSID without the surrounding quotes Android adds, e.g. "\"Cam_01\""
     * becomes Cam_01; returns an empty string when WifiManager or the connection info is
     * unavailable.
     */
    private String getSSid() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                if (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    Logger.info(TAG, "ssid==>" + ssid.substring(1, ssid.length() - 1));
                    return ssid.substring(1, ssid.length() - 1);
                } else
                    Logger.info(TAG, "ssid==>" + ssid);
                return ssid;
            }
        }
        return "";
    }

    /**
     * 打开app具体设置
     */
    private void openSettings(View view) {
        PermissionUtils.openAppSettings(this);
    }

    /**
     * 返回键处理
     */
    private void initDialog() {
        // The dialog is built on the first back press and reused afterwards; its cancel listener
        // resets the Wi-Fi guide state and closes the activity. The isFinishing checks keep it
        // from showing on an activity that is closing.
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 3
                    , new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    WifiGuideHelper.resetWifiGuide(AddApWifiBindStep2Activity.this);
                    customDialog.dismiss();
                    finish();
                }
            });
            if (!isFinishing())
                customDialog.show();
        } else {
            if (!isFinishing())
                customDialog.show();
        }
    }


    /**
     * 获取WIFI列表
     */
    private void loadWifiInfo() {
        // The decrement runs before the early return below, but that polling path re-enters
        // through loadData, which resets the count to 4.
        searchTime -- ;
        if (mNeedSearch) {
            // Not connected yet: message 100 retries in one second through loadData, so the
            // permission and GPS checks run again on each poll.
            if (!WifiGuideHelper.isWifiConnected(this)) {
                Logger.info(TAG, "\u8fd8\u6ca1\u6709\u8fde\u4e0awifi");
                mHandler.sendEmptyMessageDelayed(100, 1000);
                return;
            } else {
                Logger.info(TAG, "\u5df2\u7ecf\u8fde\u4e0awifi");
                mNeedSearch = false;
                loadingDialog.dismiss();
            }
        }
        // With Wi-Fi off no scan happens and the list is not cleared, but the current-SSID check
        // below still runs.
        if (WifiGuideHelper.isWifiEnabled(this)) {
            Logger.info(TAG, "================= ScanResult ===================");
            mSRList.clear();
            List<ScanResult> wifiList = WifiGuideHelper.getScanResults(this);
            Logger.info(TAG, "================= ScanResult ===================1111111:" + wifiList.size());
            for (ScanResult sr : wifiList) {
                String SSID = sr.SSID;
                Logger.info(TAG, "ScanResult SSID : " + SSID + "   |  " + sr.capabilities);
                if (!TextUtils.isEmpty(SSID)) {
                    // Matching uses contains, so the prefix may sit anywhere in the SSID; break
                    // keeps only the first hit.
                    if (SSID.contains(AppConfig.apHotspotPrefix)) {
                        mSRList.add(sr);
                        break;
                    }
                }
            }
            // Nothing found while attempts remain: rescan in 200 ms through message 101, which
            // calls loadWifiInfo directly and so does not reset searchTime.
            if(mSRList.size() <= 0 && searchTime > 0){
                Logger.info(TAG, "============ try loadWifiInfo =============");
                mHandler.sendEmptyMessageDelayed(101, 200);
            }
        }
        // If the phone is already on the device hotspot, its name fills the field, so Next can
        // proceed without picking from the list.
        if (!TextUtils.isEmpty(getSSid())) {
            if (getSSid().contains(AppConfig.apHotspotPrefix)) {
                wifiUsers.setText(getSSid());
            }
        }
    }


    // Wifi收到广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WifiReceivered(WifiReceiver.WifiStatus wifiStatus) {
        if (!wifiStatus.isEnabled()) {
            // wifi还没有使能
            wifiUsers.setText("");
        } else {
            // wifi使能，检查是否连上wifi
            if (!wifiStatus.isConnected()) {
                // wifi使能，但是还没连上wifi
                wifiUsers.setText("");
            } else {
                // wifi使能，并且连上了wifi
                if (!TextUtils.isEmpty(wifiStatus.getSsid())) {
                    if (wifiStatus.getSsid().contains(AppConfig.apHotspotPrefix)) {
                        wifiUsers.setText(wifiStatus.getSsid());
                    }
                }
                // During the 600 ms window after onWifiClick the loading dialog stays up, even if
                // a connected event arrives.
                if (!changeWifi) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * AP 热点获取
     *
     * @param bean 信息
     */
    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean bean) {
        if (bean != null) {
            if (bean.getCode() == 2000) {
                ApHostpotNameBean.GeneralConfigBean generalConfigDTO = bean.getGeneral_config();
                if (generalConfigDTO != null) {
                    String conf_value = generalConfigDTO.getConf_value();
                    if (!TextUtils.isEmpty(conf_value)) {
                        AppConfig.apHotspotPrefix = conf_value;
                        apHostSpotName.setText("\u201c" + conf_value + " _xxxx\u201d" + " ");
                        Logger.debug("dev", "wifiManager.getApHostpotNameInfo==>,conf_value,," + conf_value);
                    }
                }
            } else if (bean.getCode() == 3006) {
                Logger.debug("DEV-VENDOR-IOT", "code==>" + bean.getCode());
            } else {
                Logger.debug("DEV-VENDOR-IOT", bean.getMsg());
            }
        }
    }


    /**
     * Holds the activity through a WeakReference, so pending delayed messages do not keep a
     * destroyed activity reachable; a message that arrives after collection is dropped by the null
     * check. Codes: 100 calls loadData, 101 calls loadWifiInfo, and 200 clears changeWifi.
     */
    public static class WifiStepHandler extends Handler {
        private final WeakReference<AddApWifiBindStep2Activity> activityRef;

        public WifiStepHandler(AddApWifiBindStep2Activity ctx) {
            activityRef = new WeakReference<>(ctx);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() != null) {
                switch (msg.what) {
                    case 100:
                        AddApWifiBindStep2Activity activity = activityRef.get();
                        activity.loadData();
                        break;
                    case 101:
                        AddApWifiBindStep2Activity activity1 = activityRef.get();
                        activity1.loadWifiInfo();
                        break;
                    case 200:
                        Logger.info("AddSensorStep2Activity", "msg.what == 200");
                        AddApWifiBindStep2Activity activity2 = activityRef.get();
                        activity2.changeWifi = false;
                        break;
                }
            }
        }
    }


    /**
     * Starts a scan pass: resets the attempt counter, then scans directly below API 23, where no
     * runtime permission is needed; otherwise it first needs fine location permission and then
     * enabled GPS.
     */
    public void loadData() {
        searchTime = 4;
        if (Build.VERSION.SDK_INT < 23) {
            loadWifiInfo();
        } else {
            if (! (ContextCompat.checkSelfPermission(AddApWifiBindStep2Activity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                LocationDlg dlg = new LocationDlg(AddApWifiBindStep2Activity.this);
                dlg.setCallback(new LocationDlg.PrivacyPolicyCallback() {
                    @Override
                    public void onAgree() {
                        // The result arrives in onRequestPermissionsResult, which only reacts to a
                        // denial; a grant does not start a scan from there.
                        ActivityCompat.requestPermissions(AddApWifiBindStep2Activity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_CODE);
                    }

                    @Override
                    public void onDisagree() {

                    }
                });
                dlg.show();
            } else {
                permissionCheck();
            }
        }
    }

    @Override
    public void onBackClick() {
        initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setLifecycleState(2);
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_ap_wifi_bind_step);
        setTvTitle(getString(R.string.tv_connect_device_wifi));
        setBackClickListener(this);
        // The EventBus registration and the receiver registered below are both undone in
        // onDestroy, so the two places must stay paired.
        EventBus.getDefault().register(this);
        IntentFilter wifiFilter = new IntentFilter();
        wifiFilter.addAction(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION);
        wifiFilter.addAction(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION);
        wifiFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiReceiver = new WifiReceiver();
        // The receiver is registered for network-state, Wi-Fi-state and connectivity changes.
        this.registerReceiver(wifiReceiver, wifiFilter);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WifiAdapter(this, mSRList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(false); // 关闭动画
        recycler.setAdapter(mAdapter);
        // The tag mirrors the list's visibility as a string; onViewClicked reads it to decide
        // whether to fade the list out or rescan.
        recycler.setVisibility(View.INVISIBLE);
        recycler.setTag("INVISIBLE");

        loadingDialog = new LoadingDialog(this);
        ssid = getIntent().getStringExtra("ssid");
        password = getIntent().getStringExtra("password");

        //初始化
        apHostpotPresenter = new ApHotspotNamePresenterImpl(this);
        //请求
        apHostpotPresenter.requestApHotspotName(AppConfig.apHotspotNameConfigKey, 0);

        // Per-device-type text and image replace the layout defaults only when set; the image
        // falls back to the bundled picture while loading and on error.
        String revealText = AddDeviceTypeManager.getInstance().getApRevealText();
        if (!TextUtils.isEmpty(revealText))
            tvAddStepT.setText(revealText);
        String revealImage = AddDeviceTypeManager.getInstance().getApRevealImage();
        if (!TextUtils.isEmpty(revealImage))
            GlideHelper.withFragmentActivity(this).load(revealImage)
                    .dontAnimate()
                    .placeholder(R.mipmap.add_wifi_img_ap)//占位图
                    .error(R.mipmap.add_wifi_img_ap)//错误占位图
                    .into(ivWifiTip);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to finish, and the EventBus subscription and receiver from
        // onCreate are released.
        if (apHostpotPresenter != null) {
            apHostpotPresenter.onFinish();
        }
        EventBus.getDefault().unregister(this);
        unregisterReceiver(wifiReceiver);
    }


    /**
     * 返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the activity does not close directly; leaving goes through
        // the confirmation dialog from initDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_CODE) {
            // 请求被中断时结果为空
            if (grantResults.length > 0 && grantResults[0] != 0) {
                //告知用户没有同意
                new RuleDialog(this)
                        .create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.apply_for_permission_to_call))
                        .setTitleGravity(Gravity.LEFT)
                        .setMessage(getString(R.string.call_phone_per))
                        .setMessageGravity(Gravity.LEFT)
                        .setPositiveButton(getString(R.string.go_to_settings), view -> openSettings(view))
                        .setNegativeButton(getString(R.string.next_time_say), null)
                        .show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return, for example from the system Wi-Fi settings opened by wifi_name_ll,
        // so the field and scan are refreshed each time.
        if (mNeedSearch) {
            loadingDialog.show();
            mHandler.sendEmptyMessageDelayed(100, 1000);
        } else {
            loadData();
        }
    }

    @Override
    public void onDismiss() {
        // Restores the down-arrow icon beside the Wi-Fi name hint.
        wifiNameHint.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_down, 0, 0, 0);
    }

    @OnClick({R.id.btn_next, R.id.wifi_name_ll, R.id.wifi_users})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wifi_users:
                // Tag VISIBLE means the list is showing: fade it out over 500 ms and reset the
                // arrow; any other tag starts a new scan pass.
                if ("VISIBLE".equals(recycler.getTag().toString())) {
                    recycler.setTag("INVISIBLE");
                    AnimationUtils2.alpha(recycler, 1.0f, 0.0f, 500, true);
                    wifiNameHint.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_down, 0, 0, 0);
                } else {
                    loadData();
                }
                break;
            case R.id.btn_next:
                // 设置操作按钮不可快速点击
                if (AppUtil.isFastClick())
                    return;
                ClickTracker.recordNextClick();
                String wifiName = wifiUsers.getText().toString().trim();
                // Uses startsWith, which is stricter than the contains used when scanning; with
                // prefix CAM, "CAM_1234" passes but "MyCAM" shows the toast.
                if (!TextUtils.isEmpty(wifiName) && (wifiName.startsWith(AppConfig.apHotspotPrefix))) {
                    Intent intent = new Intent(AddApWifiBindStep2Activity.this, AddSoundWaveActivity.class);
                    intent.putExtra("ssid", ssid);
                    intent.putExtra("password", password);
                    startActivity(intent);
                    // Finishing removes this step from the back stack once the next step starts.
                    finish();
                } else {
                    ToastUtil.showToastPosted(getString(R.string.tv_please_select_correct_WIFI));
                }
                break;
            case R.id.wifi_name_ll:
                ClickTracker.recordWifiNameClick();
                // Lets the user join the hotspot by hand; onResume refreshes the field on return.
                Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiSettingsIntent);
                break;
            default:
                break;
        }
    }


    /**
     * 连接wifi
     */
    @Override
    public void onWifiClick(ScanResult scanResult) {
        mScanResult = scanResult;
        String wifiName = mScanResult.SSID;
        String sure = String.format(getString(R.string.tv_sure_to_bind_device), wifiName);
        new RuleDialog(this)
                .create()
                .setTitle(getString(R.string.tip_title))
                .setMessage(sure)
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wifiUsers.setText(scanResult.SSID);
                        recycler.setTag("INVISIBLE");
                        AnimationUtils2.alpha(recycler, 1.0f, 0.0f, 100, true);
                        if (loadingDialog != null)
                            loadingDialog.show();
                        // Set before connecting so the connection events of the next 600 ms cannot
                        // close the loading dialog early; message 200 clears it.
                        changeWifi = true;
                        mHandler.sendEmptyMessageDelayed(200, 600);
                        // The security type comes from the picked scan result through
                        // WifiGuideHelper, and the config is handed to connectWifi.
                        WifiConfiguration wifiConfig = WifiGuideHelper.createWifiConfiguration(AddApWifiBindStep2Activity.this, mScanResult.SSID, "12345678", WifiGuideHelper.getSecurityType(mScanResult));
                        WifiGuideHelper.connectWifi(AddApWifiBindStep2Activity.this, wifiConfig);
                    }
                })
                .setNegativeButton(getString(R.string.cancel_text), null)
                .show();
    }


    /**
     * 用于每次进入时检测等方面的权限问题  禁止了权限则显示打开设置界面
     */
    public void permissionCheck() {
        boolean isGpsEnabled = false;
        LocationManager locationManager;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isGpsEnabled) {

            loadWifiInfo();
        } else {
            new RuleDialog(this)
                    .create()
                    .setCancelable(false)
                    .setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.gpsNotifyMsg))
                    .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toGPSthing();
                        }
                    }).setNegativeButton(getString(R.string.label_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    /**
     * 跳转手机的GPS设置界面
     */
    private void toGPSthing() {
        // Opens the system location-source settings; onResume runs loadData again when the user
        // comes back.
        Intent i = new Intent();
        i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(i);
    }
}
