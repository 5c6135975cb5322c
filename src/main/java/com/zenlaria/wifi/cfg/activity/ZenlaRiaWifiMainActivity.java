/*
 * Shows nearby Wi-Fi networks after walking the user through location permission and
 * location-service checks, then either returns a chosen network name to the caller or lists
 * matching device hotspots. Startup reads the selectAll extra, builds the adapter for that mode
 * and calls initNewData, which leads to permissionCheck and finally initData once permission is
 * granted and GPS is on. Permission results, swipe-to-refresh and returning from a settings screen
 * (flagged by isClickSetting) all re-enter that same chain. initData refills the list fields and
 * hands them to whichever adapter initViews created.
 */
package com.zenlaria.wifi.cfg.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.dialog.LocationDlg;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.zenlaria.wifi.cfg.adapter.DeviceAdapter;
import com.zenlaria.wifi.cfg.adapter.WifiAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import app.util.Logger;
import app.util.ToastUtil;
import wifi.WifiGuideHelper;

/**
 * Acts as its own WifiAdapter click listener, so tapping a network ends this screen with a result.
 */
public class ZenlaRiaWifiMainActivity extends BaseActivity implements WifiAdapter.OnWifiClickListener {

    private String TAG = ZenlaRiaWifiMainActivity.class.getSimpleName();

    private RecyclerView rlv;
    private SwipeRefreshLayout srl;
    private DeviceAdapter mDeviceAdapter;
    private WifiAdapter mWifiAdapter;
    private LinearLayout llNoWifiLay;
    public TextView tvNoWifiList;

    /**
     * SSIDs kept in device mode; only names containing the fixed marker string in initData are
     * added.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * In list-all mode this holds the results outside the 5 GHz group, and after initData the 5
     * GHz results are appended to its end.
     */
    private List<ScanResult> mSRList = new ArrayList<>();
    /**
     * Results whose frequency in MHz begins with the digit 5, for example 5180; a 2412 result goes
     * to mSRList instead.
     */
    private List<ScanResult> mSRList_5G = new ArrayList<>();

    private boolean isFrist;
    private boolean selectAll;//是否全部wifi

    private LocationManager locationManager;
    private PermissionUtils permissionUtill;
    private final int WIFI_SCAN_PERMISSION_CODE = 2;

    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy.
     */
    public static ZenlaRiaWifiMainActivity instance;

    /**
     * Set when the user is sent to app or location settings; onResume then reruns the permission
     * chain, and any permission answer clears it again.
     */
    public boolean isClickSetting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.zenlaria_wifi_main_activity);
        setTvTitle(getString(R.string.wifi_config));
        // Without extras selectAll keeps its default false, so the screen runs in device mode.
        if (getIntent().getExtras() != null) {
            selectAll = getIntent().getBooleanExtra("selectAll", false);
        }
        initViews();
        isFrist = true;
        instance = this;
        initNewData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a settings detour triggers a rerun, so an ordinary resume does not rescan or reopen
        // dialogs.
        if (isClickSetting) {
            initNewData();
        }
    }

    /**
     * Opens this app's settings page and marks the detour so onResume rechecks on return.
     */
    private void openSettings(View view) {
        PermissionUtils.openAppSettings(this);
        isClickSetting = true;
    }

    /**
     * Rebuilds the visible list from the latest scan results; with the radio off it shows the
     * empty layout and a toast instead.
     */
    private void initData() {
        Logger.info(TAG, "===================== getScanWifiInfo =====================");
        if (WifiGuideHelper.isWifiEnabled(this)) {
            // Lists are cleared first so repeated refreshes do not pile up stale entries.
            mList.clear();
            mSRList.clear();
            mSRList_5G.clear();
            List<ScanResult> list = WifiGuideHelper.getScanResults(ZenlaRiaWifiMainActivity.this);
            for (ScanResult sr : list) {
                String name = sr.SSID;
                // Networks with an empty SSID are skipped in both modes.
                if (!TextUtils.isEmpty(name)) {
                    if (selectAll) {
                        Logger.info(TAG, "WifiUtils ZenlaRiaWifiMainActivity : " + name + " : " + sr.frequency);

                        // The band is chosen by the first digit of the frequency: 5745 goes to the
                        // 5 GHz list, 2437 to the other.
                        if (Integer.toString(sr.frequency).startsWith("5")) {
                            ZenlaRiaWifiMainActivity.this.mSRList_5G.add(sr);
                        } else {
                            ZenlaRiaWifiMainActivity.this.mSRList.add(sr);
                        }
                    } else {
                        if (name.contains("84E0F4200"))
                            mList.add(name);
                    }
                }
            }
            // Duplicates are removed per band before merging, so an SSID seen on both bands stays
            // twice, once in each group.
            removeDuplicateScanResult(mSRList_5G);
            removeDuplicateScanResult(mSRList);

            Logger.info(TAG, "=====================WifiUtils  getScanWifiInfo end=====================" + mSRList.size());
            // The 5 GHz group goes after the others, so the shown order is the other band first,
            // then 5 GHz.
            mSRList.addAll(mSRList_5G);

            // The empty layout appears whenever the list for the current mode ends up empty.
            if (selectAll && mSRList.size() != 0) {
                llNoWifiLay.setVisibility(View.GONE);
                mWifiAdapter.setData(mSRList);
            } else if (!selectAll && mList.size() != 0) {
                llNoWifiLay.setVisibility(View.GONE);
                mDeviceAdapter.setData(mList);
            } else {
                llNoWifiLay.setVisibility(View.VISIBLE);
            }
        } else {
            llNoWifiLay.setVisibility(View.VISIBLE);
            ToastUtil.showToastPosted(getString(R.string.open_wifi_frist));
        }
    }

    /**
     * Below Android 6 there are no runtime permissions, so scanning starts at once; otherwise a
     * missing fine-location grant shows an explanation dialog before the system prompt, and an
     * existing grant moves on to the GPS check.
     */
    private void initNewData() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initData();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new LocationDlg(this).setCallback(new LocationDlg.PrivacyPolicyCallback() {
                @Override
                public void onAgree() {
                    // Request code 100 routes the answer to the matching case in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(ZenlaRiaWifiMainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                }

                // Declining leaves the current list as it is and asks nothing further.
                @Override
                public void onDisagree() {

                }
            }).show();
        } else {
            //已授权
            permissionCheck();
        }
    }

    /**
     * The adapter is fixed here from selectAll; initData later feeds only the adapter made for
     * that mode.
     */
    private void initViews() {
        llNoWifiLay = findViewById(R.id.ll_no_wifi_lay);
        rlv = findViewById(R.id.rlv);
        tvNoWifiList = findViewById(R.id.tv_no_wifi_list);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        if (selectAll) {
            removeDuplicateScanResult(mSRList);
            // The list-all adapter gets this activity as its click listener, so taps reach
            // onWifiClick.
            mWifiAdapter = new WifiAdapter(this, mSRList, true);
            rlv.setAdapter(mWifiAdapter);
            mWifiAdapter.setOnClickListener(this, selectAll);
        } else {
            mDeviceAdapter = new DeviceAdapter(this, mList);
            rlv.setAdapter(mDeviceAdapter);
        }
        srl = findViewById(R.id.srl);
        srl.setColorSchemeResources(R.color.style_blue_1_color, R.color.style_blue_2_color);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initNewData();
                // The spinner stops right after the call, since initNewData may only open a dialog
                // rather than reload.
                srl.setRefreshing(false);
            }
        });
    }

    private void onExitClick(View view) {
        finish();
    }

    /**
     * Alternate permission route through PermissionX: a full grant proceeds to the GPS check,
     * while a rationale or a final denial shows a dialog offering app settings.
     */
    public void getPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        // The message joins the fixed refusal text with PermissionUtils notices
                        // for each denied permission.
                        final RuleDialog ruleDialog = new RuleDialog(ZenlaRiaWifiMainActivity.this).create().setCancelable(false)
                                .setTitle(getString(R.string.tv_access_request))
                                .setMessage(getString(R.string.permission_refused_tip1) + getString(R.string.app_mn_name) + getString(R.string.permission_refused_tip2)
                                        + "\r\n" + PermissionUtils.getPermissionNotice(ZenlaRiaWifiMainActivity.this, deniedList))
                                .setPositiveButton(getString(R.string.go_to_settings), v1 -> {
                                    PermissionUtils.openAppSettings(ZenlaRiaWifiMainActivity.this);
                                }).setNegativeButton(getString(R.string.next_time_say), null);
                        ruleDialog.show();
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    permissionCheck();
                } else {
                    // A final denial shows the same settings dialog; the second button just
                    // dismisses it.
                    final RuleDialog ruleDialog = new RuleDialog(ZenlaRiaWifiMainActivity.this).create().setCancelable(false)
                            .setTitle(getString(R.string.tv_access_request))
                            .setMessage(getString(R.string.permission_refused_tip1) + getString(R.string.app_mn_name) + getString(R.string.permission_refused_tip2)
                                    + "\r\n" + PermissionUtils.getPermissionNotice(ZenlaRiaWifiMainActivity.this, deniedList))
                            .setPositiveButton(getString(R.string.go_to_settings), v -> {
                                PermissionUtils.openAppSettings(ZenlaRiaWifiMainActivity.this);
                            }).setNegativeButton(getString(R.string.next_time_say), null);
                    ruleDialog.show();
                }
            }
        });
    }

    /**
     * Unlike initNewData, on Android 6 and later it always shows the location dialog first and
     * then goes through getPermission, without checking the current grant.
     */
    public void loadData() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initData();
        } else {
            new LocationDlg(this).setCallback(new LocationDlg.PrivacyPolicyCallback() {
                @Override
                public void onAgree() {
                    getPermission();
                }

                @Override
                public void onDisagree() {

                }
            }).show();
        }
    }

    @Override
    public void onWifiClick(String wifiName) {
        Intent intent = new Intent();
        // The caller reads the tapped SSID under the wifiName key, with result code 200.
        intent.putExtra("wifiName", wifiName);
        setResult(200, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any permission answer clears the settings flag, so a later resume does not rerun the
        // chain by itself.
        isClickSetting = false;
        switch (requestCode) {
            case WIFI_SCAN_PERMISSION_CODE:
                // grantResults can be empty if the request was interrupted, hence the length
                // check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // For code 2 a grant goes through loadData's dialog and the PermissionX
                    // request, and a refusal closes the screen.
                    loadData();
                } else {
                    finish();
                }
                break;
            case 100:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    permissionCheck();
                } else {
                    // An empty permissions array counts as a plain refusal and only logs; the
                    // settings dialog appears only when no rationale is due.
                    if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        // 用户拒绝了该权限，没有选中『不再询问』
                        Logger.info("Zenlaria", "\u88ab\u7981\u6b62");

                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Logger.info("Zenlaria", "\u88ab\u7981\u6b62\u4e14\u70b9\u4e86\u4e0d\u518d\u8be2\u95ee\u6309\u94ae");
                        // Going to settings sets the flag so onResume rechecks; the other button
                        // closes the screen.
                        final RuleDialog ruleDialog = new RuleDialog(this).create().setCancelable(false).setTitle(null)
                                .setMessage(getString(R.string.permission_ACCESS_COARSE_LOCATION))
                                .setPositiveButton(getString(R.string.go_to_settings), v -> {
                                    openSettings(v);
                                }).setNegativeButton(getString(R.string.next_time_say), v1 -> {
                                    onExitClick(v1);
                                });
                        ruleDialog.show();

                    }
                }
                break;
            default:
                break;
        }
        // The base class still receives every result after the local handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Last gate before scanning: initData runs only when the GPS provider is enabled; otherwise
     * the user picks between the location settings screen and leaving.
     */
    public void permissionCheck() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //判断gps是否打开，没有打开去开启定位界面
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            initData();
        } else {
            final RuleDialog ruleDialog = new RuleDialog(this).create().setCancelable(false)
                    .setTitle(getString(R.string.notifyTitle)).setMessage(getString(R.string.gpsNotifyMsg))
                    .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The flag is set before leaving so onResume reruns the chain after
                            // the user returns.
                            isClickSetting = true;
                            startActivity(intent);
                        }
                    }).setNegativeButton(getString(R.string.label_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

            ruleDialog.show();

        }
    }

    /**
     * Removes, in place, every later entry whose SSID equals an earlier one, keeping the first
     * occurrence and the original order. Example: [A, B, A, A] with len 4; at i=0, j=2 removes an
     * A, j steps back to 1 and len drops to 3, then the A that slid into slot 2 is removed the
     * same way, leaving [A, B].
     */
    public void removeDuplicateScanResult(List<ScanResult> scanResults) {
        int len = scanResults.size();
        for (int i = 0; i < len; i++) {
            ScanResult wifiBean = scanResults.get(i);
            for (int j = i + 1; j < len; j++) {
                ScanResult wifiBean_tmp = scanResults.get(j);
                if (wifiBean.SSID.equals(wifiBean_tmp.SSID)) {
                    scanResults.remove(j);
                    // Stepping j back re-examines the element that slid into the removed slot, and
                    // shrinking len keeps both loops inside the list.
                    j--;
                    len--;
                }
            }
        }
    }
}
