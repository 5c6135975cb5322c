/*
 * Shows whether a Wi-Fi configuration attempt succeeded and offers a path on to adding a device by
 * QR code. onCreate binds views with ButterKnife, then reads the "success" extra to choose the
 * background, image and message. The scan button opens AddQRcodeActivity directly below API 23. On
 * newer versions it first asks for CAMERA through PermissionX, and if that is refused it shows a
 * RuleDialog pointing to app settings. After launching the scanner, this activity finishes itself.
 */
package com.zenlaria.wifi.cfg.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.AddQRcodeActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

import androidx.annotation.NonNull;

import app.util.StatusBarUtil;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

public class ZenlaRiaWifiConfigFinishActivity extends AppCompatActivity {

    @BindView(R.id.rl_finish_lay)
    public RelativeLayout rlFinishLay;
    @BindView(R.id.suc_msg)
    public TextView sucMsg;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_result_image)
    public ImageView ivResultImage;
    @BindView(R.id.bt_scan_add)
    public Button btScanAdd;
    /**
     * Copied from the launching intent in onCreate and used only to pick the success or failure
     * look.
     */
    private boolean success;

    /**
     * The generated binding routes clicks on both views here, so the switch must cover each bound
     * id.
     */
    @OnClick({R.id.bt_scan_add, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_scan_add:
                int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                // Runtime permissions start at API 23, and below that the camera permission is
                // granted at install, so no request is needed.
                if (currentApiVersion < 23) {
                    Intent intent = new Intent(this, AddQRcodeActivity.class);
                    startActivityForResult(intent, 2000);
                    // The screen closes right after the scanner opens, so pressing back from the
                    // scanner does not return to this result page.
                    finish();
                } else {
                    getPermission();
                }
                break;
        }
    }

    public void getPermission() {
        // The explain-reason callback is empty, so no rationale appears. The result callback
        // decides between opening the scanner and showing the refusal dialog.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // With a single permission requested, allGranted is true exactly when
                        // CAMERA was granted.
                        if (allGranted) {
                            Intent intent = new Intent(ZenlaRiaWifiConfigFinishActivity.this, AddQRcodeActivity.class);
                            startActivityForResult(intent, 2000);
                            finish();

                        } else {
                            // The dialog cannot be cancelled by tapping outside it. Its message
                            // joins two tip strings around the app name, then lists the denied
                            // permissions. Only the positive button acts, and the null negative
                            // listener just closes the dialog.
                            new RuleDialog(ZenlaRiaWifiConfigFinishActivity.this)
                                    .create()
                                    .setCancelable(false)
                                    .setTitle(getString(R.string.tv_access_request))
                                    .setMessage(getString(R.string.permission_refused_tip1) + getString(R.string.app_mn_name) + getString(R.string.permission_refused_tip2) + "\r\n" + PermissionUtils.getPermissionNotice(ZenlaRiaWifiConfigFinishActivity.this, deniedList))
                                    .setPositiveButton(getString(R.string.go_to_settings), v -> openSettingsFromDialog(v))
                                    .setNegativeButton(getString(R.string.next_time_say), null)
                                    .show();
                        }
                    }

                    private void openSettingsFromDialog(View v) {
                        PermissionUtils.openAppSettings(ZenlaRiaWifiConfigFinishActivity.this);
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zenlaria_wifi_config_finish_activity);
        ButterKnife.bind(this);
        // The launching intent must carry extras, or getExtras returns null. A missing "success"
        // key reads as false and shows the failure state.
        Bundle bundle = this.getIntent().getExtras();
        success = bundle.getBoolean("success");
        if (success) {
            rlFinishLay.setBackgroundResource(R.mipmap.add_wifi_configure_success_bg);
            ivResultImage.setImageResource(R.mipmap.add_wifi_configure_success);
            sucMsg.setText(getString(R.string.scan_code_addition_dev_tip));
        } else {
            rlFinishLay.setBackgroundResource(R.mipmap.add_wifi_configure_fail_bg);
            ivResultImage.setImageResource(R.mipmap.add_wifi_configure_fail);
            sucMsg.setText(getString(R.string.config_send_failed));

        }
        // This runs after binding because rlFinishLay must already be assigned when it is passed
        // in.
        StatusBarUtil.initStatusBar(this);
        StatusBarUtil.adjustForStatusBar(this, rlFinishLay);

    }

    /**
     * This only forwards to super, since the camera result is delivered through the PermissionX
     * callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
