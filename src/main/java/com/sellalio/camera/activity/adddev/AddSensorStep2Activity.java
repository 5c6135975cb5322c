/*
 * Runs the second add-sensor step, which finds the sensor's Wi-Fi access points, lets the user
 * join one and then moves on to AddWifiLoginActivity. Scanning needs Wi-Fi on and, on API 23 and
 * above, the fine-location permission and the GPS provider. Each missing condition opens a dialog
 * instead of scanning. Scan results are filtered by SSID into mSRList, which the adapter shows.
 * Connection changes arrive as EventBus WifiStatus events and update the SSID field. WifiHandler
 * messages drive the delayed steps: 100 rechecks through loadData, 101 retries a scan, and 200
 * ends the changeWifi window. mNeedSearch, searchTime and changeWifi are shared between these
 * paths.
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
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.WifiAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.dialog.LocationDlg;
import com.sellalio.camera.receiver.WifiReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.Logger;
import app.util.ToastUtil;
import app.util.AnimationUtils2;

import wifi.WifiGuideHelper;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import androidx.core.content.ContextCompat;

public class AddSensorStep2Activity extends BaseActivity implements PopupWindow.OnDismissListener,
        WifiAdapter.WifiClickListener, BaseActivity.OnBackClickListener {
    private String TAG = AddSensorStep2Activity.class.getSimpleName();
    @BindView(R.id.wifi_name_ll)
    public LinearLayout wifiNameLl;
    @BindView(R.id.wifi_name_hint)
    public TextView     wifiNameHint;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.btn_next)
    public Button       btnNext;
    @BindView(R.id.wifi_users)
    public EditText     wifiUsers;

    private PopupWindow popupWindow;
    private WifiReceiver wifiReceiver;
    private WifiAdapter  mAdapter;

    /**
     * 申请执行定位权限
     * （说明：6.0之前，为标准权限，系统自动授权，无法进行允许或拒绝的动作。
     * 6.0之后为危险权限，需要动态权限申请。）
     */
    private final int LOCATION_CODE = 100;

    /**
     * Each call resets the retry budget to 4, then picks the scan path by API level; on API 23 and
     * above a scan only starts once the permission and GPS checks pass.
     */
    public void loadData() {
        searchTime = 4;
        if (Build.VERSION.SDK_INT < 23) {
            // 如果是android6.0以下的机器，默认在安装时获得了所有权限，可以直接调用SDK
            loadWifiInfo();
        } else {
            // 如果6.0的机器
            int permission = ContextCompat.checkSelfPermission(AddSensorStep2Activity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            // Without the permission, LocationDlg is shown first, and the system request is made
            // only when the user agrees; disagreeing leaves the page with no scan.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                new LocationDlg(AddSensorStep2Activity.this)
                        .setCallback(new LocationDlg.PrivacyPolicyCallback() {
                            @Override
                            public void onAgree() {
                                ActivityCompat.requestPermissions(
                                        AddSensorStep2Activity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        LOCATION_CODE);
                            }
                            @Override
                            public void onDisagree() {

                            }
                        }).show();
            } else {
                // With the permission granted, the GPS provider must also be on before scanning.
                permissionCheck();
            }
        }
    }

    /**
     * The handler holds the activity weakly, so delayed messages only reach it while it is still
     * reachable.
     */
    private WifiHandler mHandler = new WifiHandler(this);

    /**
     * Set when the user is sent to the Wi-Fi picker; while true, onResume and loadWifiInfo wait
     * for a connection before scanning.
     */
    private boolean      mNeedSearch = false;
    /**
     * The same list instance is handed to the adapter in onCreate and again to refreshDate, and it
     * is refilled in place on each scan.
     */
    private List<ScanResult> mSRList = new ArrayList<>();

    /**
     * Same cancel flow as step 1, but it also resets the Wi-Fi guide state through WifiGuideHelper
     * before closing.
     */
    private void initDialog() {
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 3, new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    WifiGuideHelper.resetWifiGuide(AddSensorStep2Activity.this);
                    customDialog.dismiss();
                    finish();
                }
            });
            if (!isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!isFinishing()) {
                customDialog.show();
            }
        }
    }

    /**
     * Decrements the budget before anything else, even on the waiting path, so every call counts
     * as one attempt.
     */
    private void loadWifiInfo() {
        searchTime -= 1;
        if (mNeedSearch) {
            // While still unconnected, this polls again after 1 s through message 100. That path
            // goes through loadData, so it also resets searchTime to 4.
            if (!WifiGuideHelper.isWifiConnected(this)) {

                Logger.i(TAG, "还没有连上wifi");
                mHandler.sendEmptyMessageDelayed(100, 1000);
                return;
            } else {
                Logger.i(TAG, "已经连上wifi");
                mNeedSearch = false;
                loadingDialog.dismissLoading();
            }
        }

        if (WifiGuideHelper.isWifiEnabled(this)) {
            Logger.i(TAG, "================= ScanResult ===================");
            // Cleared first so networks from an earlier scan do not stay in the list.
            mSRList.clear();
            String ssid;

            // Only names starting with "prilalix-" and exactly 13 characters long are listed: 7 for
            // the prefix plus 6.
            for (ScanResult sc : WifiGuideHelper.getScanResults(this)) {
                ssid = sc.SSID;

                Logger.i(TAG, "ScanResult SSID : " + ssid + "   |  " + sc.capabilities);
                // The isEmpty check skips scan results with a null or empty SSID before the prefix
                // and length test.
                if (!TextUtils.isEmpty(ssid) && (ssid.startsWith("prilalix-") && ssid.length() == 13)) {
                    mSRList.add(sc);
                }
            }

            if (mSRList.size() > 0) {
                // 刷新并显示列表
                mAdapter.refreshDate(mSRList);
                // The first match becomes the default selection until onWifiClick replaces it.
                mScanResult = mSRList.get(0);
                // The tag records whether the list is shown, and onViewClicked reads it to decide
                // between hiding the list and rescanning.
                recycler.setTag("VISIBLE");
                AnimationUtils2.alpha(recycler, 0, 1.0f, 500, true);
                wifiNameHint.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_up, 0, 0, 0);
            } else {
                // 再查询 3 次, 如果查不到就算了
                if (searchTime > 0) {
                    Logger.i(TAG, "============ try loadWifiInfo =============");
                    mHandler.sendEmptyMessageDelayed(101, 200);
                }
            }
        } else {
            // With Wi-Fi off, OK sets mNeedSearch and opens the network picker, so onResume will
            // wait for a connection. Cancel closes the step.
            new RuleDialog(this).create()
                    .setCancelable(false)
                    .setTitle(getString(R.string.notifyTitle))
                    .setMessage(getString(R.string.tv_open_wifi_hotspot_first))
                    .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mNeedSearch = true;
                            Intent intent = new Intent();
                            intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.label_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();

        }
    }

    /**
     * Mirrors the current connection into the SSID field. The field is cleared when Wi-Fi is off
     * or disconnected, and left unchanged when connected with an empty SSID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WifiReceivered(WifiReceiver.WifiStatus wifiStatus) {
        if (!wifiStatus.isEnabled()) {
            wifiUsers.setText("");
        } else {
            if (wifiStatus.isConnected()) {
                if (!TextUtils.isEmpty(wifiStatus.getSsid())) {
                    wifiUsers.setText(wifiStatus.getSsid());
                }

                // While changeWifi is set (600 ms after a pick), connected events leave the
                // loading dialog up; only a later connected event dismisses it.
                if (!changeWifi) {
                    if (loadingDialog != null) {
                        loadingDialog.dismissLoading();
                    }
                }
            } else {
                wifiUsers.setText("");
            }
        }
    }

    @Override
    public void onDismiss() {
        wifiNameHint.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_down, 0, 0, 0);
    }

    /**
     * Asks for confirmation before joining the picked access point. On OK it fills the SSID field,
     * fades the list out, shows loading and connects with a fixed password, using the security
     * type read from the scan result.
     */
    @Override
    public void onWifiClick(ScanResult scanResult) {
        // 使用密码 12345678 进行连接
        mScanResult = scanResult;
        String notifyMsg = String.format(getString(R.string.tv_sure_to_bind_device), mScanResult.SSID);
        new RuleDialog(this).create()
                .setTitle(getString(R.string.tip_title))
                .setMessage(notifyMsg)
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wifiUsers.setText(scanResult.SSID);
                        recycler.setTag("INVISIBLE");
                        AnimationUtils2.alpha(recycler, 1f, 0f, 100, true);

                        if (loadingDialog != null) {
                            loadingDialog.showLoading();
                        }

                        changeWifi = true;

                        // Posted before the connect call, so the changeWifi window always ends 600
                        // ms later through message 200, whether or not the connection succeeds.
                        mHandler.sendEmptyMessageDelayed(200, 600);
                        WifiConfiguration wcg = WifiGuideHelper.createWifiConfiguration(AddSensorStep2Activity.this, mScanResult.SSID, "12345678", WifiGuideHelper.getSecurityType(mScanResult));

                        WifiGuideHelper.connectWifi(AddSensorStep2Activity.this, wcg);
                    }
                })
                .setNegativeButton(getString(R.string.cancel_text), null).show();
    }

    private ScanResult mScanResult;

    /**
     * 自定义静态handler类
     */
    public static class WifiHandler extends Handler {
        private final WeakReference<AddSensorStep2Activity> activityRef;

        public WifiHandler(AddSensorStep2Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference is checked first and read again for each use. A message arriving
            // after the activity has been collected is dropped.
            if (activityRef.get() != null) {
                switch (msg.what) {
                    case 100:
                        // check wifi
                        activityRef.get().loadData();
                        break;
                    case 101:
                        // scan wifi
                        activityRef.get().loadWifiInfo();
                        break;
                    case 200:
                        Logger.i("AddSensorStep2Activity", "msg.what == 200");
                        activityRef.get().changeWifi = false;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * True from a confirmed pick until message 200 clears it; WifiReceivered reads it.
     */
    private boolean changeWifi = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_sensor_step2);
        setTvTitle(getString(R.string.tv_connect_device_wifi));
        setBackClickListener(this);
        // The EventBus registration and the receiver below are both undone in onDestroy, so each
        // onCreate must pair with exactly one onDestroy.
        EventBus.getDefault().register(this);

        // Listens for network state, Wi-Fi state and connectivity changes, so the receiver sees
        // both the radio toggling and the connection switching.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiReceiver = new WifiReceiver();

        registerReceiver(wifiReceiver, intentFilter);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WifiAdapter(this, mSRList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);

        // The list starts hidden and the tag is set to match. onViewClicked reads the tag and
        // would throw if it were unset.
        recycler.setVisibility(View.INVISIBLE);
        recycler.setTag("INVISIBLE");

        // Created here because onResume calls showLoading on it directly and runs after onCreate.
        loadingDialog = new LoadingDialog(AddSensorStep2Activity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(wifiReceiver);
    }

    /**
     * Each return to the page either waits for the connection the user was sent to make or runs
     * the full loadData again. This rescans after a settings screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mNeedSearch) {
            loadingDialog.showLoading();
            mHandler.sendEmptyMessageDelayed(100, 1000);
        } else {
            loadData();
        }
    }

    /**
     * 如果拒绝了，也可以打开设置去打开权限
     */
    private void openAppSettings(View view) {
        PermissionUtils.openAppSettings(this);
    }

    /**
     * 注册监听申请的权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial is handled here: it offers the app settings page. An empty result array or
        // a grant shows nothing from this method.
        if (requestCode == LOCATION_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new RuleDialog(AddSensorStep2Activity.this).create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.apply_for_permission_to_call))
                        .setTitleGravity(3)
                        .setMessage(getString(R.string.call_phone_per))
                        .setMessageGravity(3)
                        .setPositiveButton(getString(R.string.go_to_settings), view -> openAppSettings(view))
                        .setNegativeButton(getString(R.string.next_time_say), null).show();
            }
        }
    }

    /**
     * Retry budget for scans that find no sensor network; loadData resets it and loadWifiInfo uses
     * it up.
     */
    private int searchTime = 4;
    private LoadingDialog loadingDialog;

    public void permissionCheck() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so location from the network provider alone still
        // leads to the settings dialog.
        boolean isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //如果GPS开启，扫描wifi
        if (isGPSEnable) {
            loadWifiInfo();
        } else {
            // OK opens the location settings and cancel does nothing; in both cases no scan runs
            // until the next loadData.
            new RuleDialog(this).create()
                .setCancelable(false)
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.gpsNotifyMsg))
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      Intent intent = new Intent();
                      intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                      startActivity(intent);
                    }
                })
                .setNegativeButton(getString(R.string.label_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
        }

    }

    private CustomDialog customDialog;

    @OnClick({R.id.btn_next, R.id.wifi_name_ll, R.id.wifi_users})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String wifiName = wifiUsers.getText().toString().trim();
                if (TextUtils.isEmpty(wifiName) || (!wifiName.startsWith("prilalix-") && wifiName.length() != 13)) {
                    ToastUtil.showToastPosted(getString(R.string.tv_please_select_correct_WIFI));
                    return;
                }

                // OK moves to AddWifiLoginActivity and closes this step. The dialog has no cancel
                // button, so backing out of it only closes the dialog.
                new RuleDialog(AddSensorStep2Activity.this).create()
                        .setTitle(getString(R.string.tip_title))
                        .setMessage(getString(R.string.tv_confirm_phone_connected_sensor_WIFI))
                        .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(AddSensorStep2Activity.this, AddWifiLoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
                break;
            case R.id.wifi_name_ll:
                // Unlike the Wi-Fi-off dialog, this does not set mNeedSearch, so returning here
                // runs a fresh loadData.
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));

                break;
            case R.id.wifi_users:
                // Toggles the list: if it is shown it fades out and the arrow points down;
                // otherwise a full loadData runs, which shows the list only if a matching network
                // is found.
                if ("VISIBLE".equals(recycler.getTag().toString())) {
                    recycler.setTag("INVISIBLE");
                    AnimationUtils2.alpha(recycler, 1f, 0f, 500, true);
                    wifiNameHint.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.login_btn_down, 0, 0, 0);
                } else {
                    loadData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackClick() {
        initDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the cancel dialog appears instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
