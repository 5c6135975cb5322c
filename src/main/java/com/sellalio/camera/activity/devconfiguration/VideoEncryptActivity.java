/*
 * Shows whether video encryption is on for one device and hands every change to another screen.
 * The state is read through VideoEncryptionHandler. Its config callback sets the switch image, the
 * password section and encryptEnabled together through showEnabled. Each tap opens a screen for
 * result, with the same request code and the device in "deviceBean". Only a result code of 200
 * starts a fresh read. The handler is created in onCreate and released in onDestroy.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.devconfig.DeviceCallbacks;
import app.devconfig.VideoEncryptionHandler;
import app.popup.LoadingDialog;
import app.util.ToastUtil;

/**
 * Video encryption of a device: the switch turns it on through the set-password screen and off
 * through the validation screen; while it is on, the password can be changed after a password or
 * SMS check, or cleared. Each of those screens answers 200 when the device took the change, and
 * the state is then read again.
 */
public class VideoEncryptActivity extends BaseActivity implements DeviceCallbacks.VideoEncryptionCallback, View.OnClickListener {

    /**
     * One request code serves all four screens, because any accepted change is handled the same
     * way: the state is read again.
     */
    private static final int REQUEST_CHANGE = 1;

    private DevicesBean deviceBean;
    private VideoEncryptionHandler encryptionHandler;
    private LoadingDialog loadingDialog;
    private SettingItemSwitch sisVideoEncryptSwitch;
    private View llChangePasswordLay;
    /**
     * Stays false until the first read succeeds, so a tap on the switch before then opens the
     * set-password screen.
     */
    private boolean encryptEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_video_encrypt);
        setTvTitle(getString(R.string.tv_video_encrypt));
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        sisVideoEncryptSwitch = (SettingItemSwitch) findViewById(R.id.sis_video_encrypt_switch);
        llChangePasswordLay = findViewById(R.id.ll_change_password_lay);
        sisVideoEncryptSwitch.setOnClickListener(this);
        findViewById(R.id.set_password_validation).setOnClickListener(this);
        findViewById(R.id.set_sms_validation).setOnClickListener(this);
        findViewById(R.id.set_clear_password).setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);
        encryptionHandler = new VideoEncryptionHandler(this);
        requestConfig();
    }

    /**
     * onGetVideoEncryptionConfigBack closes the loading dialog whether the read succeeds or not.
     */
    private void requestConfig() {
        loadingDialog.show();
        encryptionHandler.requestVideoEncryptionConfig(deviceBean.getSn());
    }

    private void showEnabled(boolean enabled) {
        encryptEnabled = enabled;
        sisVideoEncryptSwitch.setRightImg(enabled ? R.mipmap.st_switch_on : R.mipmap.st_switch_off);
        llChangePasswordLay.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void open(Class<?> screen, int changeType) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("changeType", changeType);
        startActivityForResult(intent, REQUEST_CHANGE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sis_video_encrypt_switch) {
            // The switch image does not change here. It flips only after the other screen reports
            // 200 and the state is read again.
            open(encryptEnabled ? VideoClosePwdActivity.class : VideoSetPwdActivity.class, 1);
        } else if (id == R.id.set_password_validation) {
            // changeType 1: the old password is checked; 0: an SMS code is.
            open(VideoChangePasswordActivity.class, 1);
        } else if (id == R.id.set_sms_validation) {
            open(VideoChangePasswordActivity.class, 0);
        } else if (id == R.id.set_clear_password) {
            // Clearing opens the same close screen, with the same changeType, as turning the
            // switch off.
            open(VideoClosePwdActivity.class, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including the user backing out, leaves the shown state as it is.
        if (requestCode == REQUEST_CHANGE && resultCode == 200) {
            requestConfig();
        }
    }

    @Override
    public void onGetVideoEncryptionConfigBack(VideoEncryptionConfigBean bean) {
        loadingDialog.dismiss();
        if (bean != null && bean.isResult() && bean.getParams() != null) {
            showEnabled(bean.getParams().isEnable());
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onSetVideoEncryptionConfigBack(DevSetBaseBean bean) {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        encryptionHandler.release();
    }
}
