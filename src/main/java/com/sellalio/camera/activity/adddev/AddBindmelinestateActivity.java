/*
 * Shows the result screen after a device has been bound, with its texts chosen from the
 * "linestate" extra and from product checks in AddDeviceTypeManager. onCreate asks
 * DevInfomationHelper for the device details of the serial number passed in the intent. The
 * activity is the listener, so onSuccInfo stores the device and onError either retries or shows a
 * toast. The scan_go button branches on linestate. With 0 it goes to network setup, live play, or
 * just closes. With any other value it opens live play once the device is known; otherwise it asks
 * again and lets onSuccInfo do the navigation. onResume closes earlier add-device screens, and
 * onDestroy releases the helper.
 */
package com.sellalio.camera.activity.adddev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LiveNvrPlayActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevInfomationBean;

import app.callback3.DevInfomationListener;

import app.adddevice.AddDeviceTypeManager;

import app.util.AppConfig;
import app.util.ToastUtil;

import app.api3.DevInfomationHelper;

public class AddBindmelinestateActivity extends BaseActivity implements DevInfomationListener {
    @BindView(R.id.scan_type)
    public ImageView scanType;
    @BindView(R.id.scan_go)
    public Button scanGo;
    @BindView(R.id.scan_linestate)
    public TextView scanLinestate;
    @BindView(R.id.scan_type_tip)
    public TextView scanTypeTip;
    @BindView(R.id.scan_type_tip2)
    public TextView scanTypeTip2;


    /**
     * Set only in onSuccInfo, so it stays null until a details request succeeds; scan_go checks it
     * before opening a player.
     */
    public DevicesBean device;
    public String sn;

    /**
     * Read from the intent with a default of 0. A missing extra therefore takes the same offline
     * branch as an explicit 0, and every other value counts as online.
     */
    public int linestate;

    public int type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_bindmeonline);
        setTvTitle(getString(R.string.add_dev));
        // The intent is read before any view text is set, because the texts below depend on
        // linestate.
        linestate = getIntent().getIntExtra("linestate", 0);
        sn = getIntent().getStringExtra("sn");
        type = AddDeviceTypeManager.getInstance().getProductType();
        AddDeviceTypeManager.getInstance().loadImageAndGetName(this, scanType);
        // Only linestate 0 changes the texts; for other values the layout's own texts stay.
        if (linestate == 0) {
            // The 4G check runs first, so a product that is 4G-enabled and also has distribution
            // ability 4 shows the tip views and scan_offstate, not the p2 texts.
            if (AddDeviceTypeManager.getInstance().isFourgEnabled()) {
                scanTypeTip.setVisibility(View.VISIBLE);
                scanTypeTip2.setVisibility(View.VISIBLE);
                scanLinestate.setText(getText(R.string.scan_offstate));
            } else if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
                scanGo.setText(getText(R.string.scan_offgo_p2));
                scanLinestate.setText(getText(R.string.scan_offstate_p2));
            }  else {
                scanGo.setText(getText(R.string.scan_offgo));
                scanLinestate.setText(getText(R.string.scan_offstate_p2));
            }
        }
        // The request starts at creation, so the device may already be stored by the time the user
        // taps scan_go.
        devInfomationHelper = new DevInfomationHelper(this);
        devInfomationHelper.requestDevInfomation(sn);
        // The back button is hidden; the screen is left through goHomeBtn or scan_go.
        setBackBtnVisibility(View.GONE);
    }

    @OnClick({R.id.goHomeBtn, R.id.scan_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goHomeBtn:
                BaseApplication.getInstance().dataComponent.finishActivity(AddQRcodeActivity.class.getName());//关闭二维码页面
                finish();
                break;
            case R.id.scan_go:
                if (linestate == 0) {
                    // Network config type 2 is checked before 4G, so a product with both goes to
                    // goSmartBind.
                    if (AddDeviceTypeManager.getInstance().getNetworkConfigType() == 2) {
                        goSmartBind();
                    } else if (AddDeviceTypeManager.getInstance().isFourgEnabled()) {
                        Intent intent = new Intent(this, LivePlayActivity.class);
                        intent.putExtra("device_info", device);
                        startActivity(intent);
                        finish();
                    } else {
                        this.finish();
                    }
                } else {
                    // With no device yet, the onClick flag makes repeated taps wait for the one
                    // pending request. onSuccInfo navigates and clears the flag; onError only
                    // clears it.
                    if (device == null) {
                        if (onClick) {
                            return;
                        }
                        onClick = true;
                        devInfomationHelper.requestDevInfomation(sn);
                    } else {
                        // Type 4 opens LiveNvrPlayActivity and any other type opens
                        // LivePlayActivity, the same rule onSuccInfo applies.
                        if (device != null && device.getType() == 4) {
                            Intent intent = new Intent(this, LiveNvrPlayActivity.class);
                            intent.putExtra("device_info", device);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, LivePlayActivity.class);
                            intent.putExtra("device_info", device);
                            startActivity(intent);
                        }
                        finish();
                    }
                }

                break;
        }

    }


    /**
     * Needs a connected Wi-Fi or mobile network. With distribution ability 1 it opens the AP Wi-Fi
     * step and passes the product type; otherwise it opens AddCheckDevActivity. Either way this
     * screen finishes. With no network it opens the system Wi-Fi picker and stays.
     */
    private void goSmartBind() {
        if (isNetworkAvailable()) {
            if (AddDeviceTypeManager.getInstance().hasDistributionAbility1()) {
                Intent intent = new Intent(this, AddApWifiBindStep1Activity.class);
                intent.putExtra("devtype", AddDeviceTypeManager.getInstance().getProductType());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, AddCheckDevActivity.class));
            }
            finish();
        } else {
            initWifi();
        }
    }

    /**
     * Shows the add_nowifi toast, then opens the system Wi-Fi picker through the PICK_WIFI_NETWORK
     * action.
     */
    private void ininet() {
        ToastUtil.showToastPosted(getResources().getString(R.string.add_nowifi));
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        startActivity(intent);
    }


    private void initWifi() {
        ToastUtil.showToastPosted(getResources().getString(R.string.add_nonetwifi));
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        startActivity(intent);
    }

    /**
     * Returns true only for a connected network of type Wi-Fi or mobile, and records that type in
     * AppConfig.networkType. A missing service, any other network type, or an exception returns
     * false and leaves networkType unchanged.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) this
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // 当前网络是WIFI
                    AppConfig.networkType = ConnectivityManager.TYPE_WIFI;
                    return true;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // 当前网络是移动网络
                    AppConfig.networkType = ConnectivityManager.TYPE_MOBILE;
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (devInfomationHelper != null) {
            devInfomationHelper.release();
        }
    }

    /**
     * True while a scan_go tap waits for device details; only onViewClicked sets it and both
     * callbacks clear it.
     */
    public boolean onClick = false;
    private DevInfomationHelper devInfomationHelper;

    @Override
    public void onSuccInfo(DevInfomationBean bean) {
        if (bean != null) {
            device = bean.getDevice();
            if (onClick) {
                Intent intent = new Intent(this, device != null && device.getType() == 4
                        ? LiveNvrPlayActivity.class : LivePlayActivity.class);
                intent.putExtra("device_info", device);
                startActivity(intent);
                onClick = false;
                finish();
            }
        } else {
            onClick = false;
        }
    }

    @Override
    public void onError(String error) {
        // Cleared first so the next tap can start a new request.
        onClick = false;
        // The error string "3000" triggers an immediate new request for the same serial number;
        // any other value shows the net_err toast.
        if ("3000".equals(error)) {
            if (devInfomationHelper != null) {
                devInfomationHelper.requestDevInfomation(sn);
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.getInstance().dataComponent.finishActivity(AddQRcodeActivity.class.getName());
        BaseApplication.getInstance().dataComponent.finishActivity(AddMultiDevActivity.class.getName());
        if (AddPTwoNetWorkActivity.instance != null) {
            AddPTwoNetWorkActivity.instance.finish();
        }

    }
}
