/*
 * Shows the list of registered members with a start button that, once the camera permission is
 * available, returns result code 200 to the caller and closes. A static
 * AppConfig.isClickInProgress flag is cleared in onCreate and set on the first tap, so further
 * taps are ignored until a denial clears it again. Below Android 6.0 no runtime request is made.
 * From that version on, PermissionX asks for the camera permission, and a denial shows a dialog
 * that explains why and offers to open the app's settings.
 */
package com.sellalio.camera.activity.family;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

import app.util.AppConfig;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

/**
 * 已注册人员
 */

public class RegisteredPersonActivity extends BaseActivity {
    private String TAG = RegisteredPersonActivity.class.getSimpleName();
    @BindView(R.id.tv_start)
    public TextView tvStart;

    private void gotoTakePhoto()
    {
        // The caller receives result code 200; finishing the screen hands that result back.
        setResult(200);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_registered_person);
        setTvTitle(getString(R.string.registered_member));
        // Clears the shared tap gate, which a tap on an earlier instance may have left set.
        AppConfig.isClickInProgress=false;
    }

    @OnClick(R.id.tv_start)
    public void onClick() {
        // Ignores taps while an earlier one is still being handled.
        if (AppConfig.isClickInProgress) {
            return;
        }
        AppConfig.isClickInProgress=true;
        // Runtime permissions were introduced in API 23 (M), so on older devices the camera
        // permission from install time is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            gotoTakePhoto();
        } else {
            getPermission();
        }
    }
    public void getPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList,
                                         @NonNull List<String> deniedList) {
                        // Proceeds only if every requested permission was granted; with CAMERA as
                        // the only request, that means the camera permission.
                        if (allGranted) {
                            gotoTakePhoto();
                        } else {
                            // The gate is cleared only on denial, so after the dialog the user can
                            // tap start again.
                            AppConfig.isClickInProgress=false;
                            RuleDialog ruleDialog = new RuleDialog(RegisteredPersonActivity.this);
                            ruleDialog.create()
                                    .setCancelable(false)
                                    .setTitle(getString(R.string.tv_access_request))
                                    .setMessage(getString(R.string.permission_refused_tip1) + getString(R.string.app_mn_name)
                                            + getString(R.string.permission_refused_tip2) + "\r\n" + PermissionUtils.getPermissionNotice(RegisteredPersonActivity.this, PermissionUtils.grantedPermissions))
                                    .setPositiveButton(getString(R.string.go_to_settings), view -> goToSettings(view))
                                    .setNegativeButton(getString(R.string.next_time_say), null)
                                    .show();
                        }
                    }

                    // Opens this app's page in the system settings, where the user can grant the
                    // camera permission by hand.
                    private void goToSettings(View view) {
                        PermissionUtils.openAppSettings(RegisteredPersonActivity.this);
                    }
                });
    }

}
