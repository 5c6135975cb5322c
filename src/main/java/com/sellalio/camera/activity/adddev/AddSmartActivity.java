/*
 * First screen of the smart-detection setup. On entry it shows a loading dialog and looks up the
 * device by AppConfig.deviceSn through QrScanPresenter. The presenter's callbacks store the
 * returned ability data here and in AddDeviceTypeManager. The go button moves on to
 * AddSetSmartActivity, while the cancel button applies fixed defaults through setNpush. The
 * push-config callbacks are empty, so the results of the config call are not acted on.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.DevpushConfigBean;
import com.sellalio.camera.bean.devices.SupportAbilityBean;

import app.common.AlarmOptions;

import app.callback3.DevPushConfigCallback;

import java.util.ArrayList;

import app.adddevice.AddDeviceTypeManager;

import app.util.AppConfig;
import app.util.Logger;

import app.api3.DevPushConfigHelper;

import qrscan.QrScanContract;
import qrscan.QrScanPresenter;
import qrscan.QrScanView;

import app.popup.LoadingDialog;

import app.devconfig.MotionDetectManager;

public class AddSmartActivity extends BaseActivity implements DevPushConfigCallback, QrScanView {
    private final static String TAG = "AddSmartActivity";

    /**
     * Filled only by onQrSnSuccess; stays null if the lookup fails or has not returned yet.
     */
    private SupportAbilityBean device_ability;
    private MotionDetectManager motionDetectManager;
    private DevPushConfigHelper devPushCfgHelper;
    private QrScanContract mQrSnPresenter;
    private LoadingDialog loadingDialog;

    @OnClick({R.id.smart_cancel, R.id.smart_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.smart_cancel:
                setNpush();
                break;
            case R.id.smart_go:
                // AppConfig.clickEnabled is a shared flag. It is cleared here so a second tap
                // cannot start the next screen twice, and onStop sets it back.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    startActivity(new Intent(AddSmartActivity.this, AddSetSmartActivity.class));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置运动检测
     */
    private void setNpush() {
        try {
            // With no ability data, nothing is sent to the device and the screen simply closes.
            if (device_ability != null) {
                SupportAbilityBean.OtherAbilityBean otherAbility = device_ability.getOtherAbility();
                if (otherAbility != null) {
                    Logger.debug(TAG, new Gson().toJson(otherAbility) + "....otherAbility.getVideoEncryption()==>" + otherAbility.getVideoEncryption());
                    // The flag passed is the inverse of newProtocol: 1 gives false, and any other
                    // value gives true.
                    if (otherAbility.getNewProtocol() == 1) {
                        MNJni.SetDeviceVersionType(AppConfig.deviceSn, false);
                    } else {
                        MNJni.SetDeviceVersionType(AppConfig.deviceSn, true);
                    }
                }

                // Cancel always sends the fixed level 2.
                motionDetectManager.setMotionDetect(AppConfig.deviceSn, 2, true);
                if (devPushCfgHelper != null) {
                    // 全部告警选项，去掉值为 2 的选项
                    int options = AlarmOptions.ALL_OPTIONS & ~2;
                    devPushCfgHelper.setDevPushConfig(AppConfig.deviceSn, 0, options, 1, 0, new ArrayList<>());
                }
                //开启隐私设置
                if (otherAbility != null && otherAbility.getVideoEncryption() == 1) {
                    startActivity(new Intent(this, AddEncryptedDevActivity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closes whether or not the settings were sent and whether or not an exception was caught.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_addsmart);
        setTvTitle(getString(R.string.name_smart));
        devPushCfgHelper = new DevPushConfigHelper(this);
        motionDetectManager = new MotionDetectManager(null);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        mQrSnPresenter = new QrScanPresenter(this);
        // Results arrive in onQrSnSuccess or onQrFail, and both dismiss the dialog.
        mQrSnPresenter.queryBySn(AppConfig.deviceSn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (devPushCfgHelper != null) {
            // Releases the helper and the presenter that were created in onCreate.
            devPushCfgHelper.clear2();
        }
        if (mQrSnPresenter != null) {
            mQrSnPresenter.onFinish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, and the event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean data) {
    }

    @Override
    public void onGetDevCfgFailed(String msg) {
    }

    @Override
    public void onSetDevCfgSuc() {
    }

    @Override
    public void onSetDevCfgFailed(String msg) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enables the shared click flag so that a later screen, or a return here, can accept a
        // tap.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onQrSnSuccess(DataBean data) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (data != null) {
            device_ability = data.getDevice_ability();
            // Shared with AddSetSmartActivity, which reads the ability data from
            // AddDeviceTypeManager.
            AddDeviceTypeManager.getInstance().setDataBean(data);
        }
    }

    @Override
    public void onQrFail(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
