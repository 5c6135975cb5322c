/*
 * Entry screen for adding a face-attendance device, offering two paths: scanning a QR code, or
 * opening a separate Wi-Fi network configuration screen. On API 23 and above, scanning needs the
 * camera permission, requested through PermissionX. Once it is granted, the QR screen is started
 * for result with request code 2000, and any result for that code closes this screen. The back key
 * and the title bar's back button both show a confirmation dialog whose cancel action finishes the
 * activity.
 */
package com.sellalio.camera.modules.attendance;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.AddQRcodeActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.dialog.CustomDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.zenlaria.wifi.cfg.activity.ZenlaRiaWifiMainActivity;

import java.util.List;

import androidx.annotation.NonNull;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

public class AttendanceCfgMainActivity extends BaseActivity implements BaseActivity.OnBackClickListener {

    @BindView(R.id.tv_scan_code_addition)
    public TextView tvScanCodeAddition;

    @BindView(R.id.tv_configure_the_network)
    public TextView tvConfigureTheNetwork;

    public CustomDialog customDialog;

    /**
     * Points to the running activity from onCreate until onDestroy, and is null otherwise.
     */
    public static AttendanceCfgMainActivity instance;
    private PermissionUtils permissionUtill;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.attendance_cfg_main_activity);
        setTvTitle(getString(R.string.face_attendance));
        // Registers this activity so that the title bar's back button calls onBackClick, which
        // shows the exit dialog.
        setBackClickListener(this);
        instance = this;
    }

    @OnClick({R.id.tv_scan_code_addition, R.id.tv_configure_the_network})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan_code_addition:
                // Below API 23 there are no runtime permissions, because the camera permission is
                // granted at install, so the QR screen opens directly.
                if (Build.VERSION.SDK_INT < 23) {
                    Intent intent = new Intent(AttendanceCfgMainActivity.this, AddQRcodeActivity.class);
                    // Request code 2000 is matched in onActivityResult to close this screen once
                    // scanning returns.
                    startActivityForResult(intent, 2000);
                } else {
                    getPermission();
                }
                break;
            case R.id.tv_configure_the_network:
                // Started without a result, so this screen stays open beneath the network
                // configuration screen.
                Intent intent = new Intent(this, ZenlaRiaWifiMainActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void getPermission() {
        // The string is the same value as Manifest.permission.CAMERA, and it is the only
        // permission requested, so allGranted means the camera was granted.
        PermissionX.init(this).permissions("android.permission.CAMERA").onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    Intent intent = new Intent(AttendanceCfgMainActivity.this, AddQRcodeActivity.class);
                    startActivityForResult(intent, 2000);
                } else {
                    // On denial, a non-cancelable dialog explains the refusal and offers to open
                    // the app settings. The negative button has a null listener and only closes
                    // the dialog.
                    RuleDialog dialog = new RuleDialog(AttendanceCfgMainActivity.this);
                    dialog.create()
                            .setCancelable(false)
                            .setTitle(getString(R.string.tv_access_request))
                            .setMessage(getString(R.string.permission_refused_tip1) + getString(R.string.app_mn_name) + getString(R.string.permission_refused_tip2) + "\r\n" + PermissionUtils.getPermissionNotice(AttendanceCfgMainActivity.this, PermissionUtils.grantedPermissions))
                            .setPositiveButton(getString(R.string.go_to_settings), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtils.openAppSettings(AttendanceCfgMainActivity.this);
                                }
                            }).setNegativeButton(getString(R.string.next_time_say), null)
                            .show();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                initDialog();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onBackClick() {
        initDialog();
    }

    /**
     * The dialog is built once and reused on later back presses, so its cancel listener is
     * attached only once.
     */
    private void initDialog() {
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 3, new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // Dismissed before finish so the dialog is not left attached to the window of
                    // a finishing activity.
                    customDialog.dismiss();
                    finish();
                }

            });
            // Showing a dialog while the activity is finishing can fail with an invalid window
            // token, so show is skipped then.
            if (!this.isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!this.isFinishing()) {
                customDialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 2000, including a cancelled scan, closes this screen.
        if (requestCode == 2000) {
            finish();
        }
    }
}
