/*
 * Runs the first step of binding an AP Wi-Fi device. On create it shows the device image and the
 * preparation text held by the AddDeviceTypeManager singleton. On "next" it obtains fine location
 * permission (on Android O and above) before going on to the network step. The permission answer
 * returns through onRequestPermissionsResult with request code 100, the same code the request
 * uses, and both the on-screen back button and the back key open a confirmation dialog whose
 * cancel action closes this screen.
 */
package com.sellalio.camera.activity.adddev;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.dialog.CustomDialog;
import com.sellalio.camera.dialog.LocationDlg;

import app.adddevice.AddDeviceTypeManager;
import app.camera.support.ClickTracker;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import app.util.AppUtil;
import app.util.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import androidx.core.content.ContextCompat;

/**
 * 增加Ap wifi配网
 */
public class AddApWifiBindStep1Activity extends BaseActivity implements BaseActivity.OnBackClickListener {
    @BindView(R.id.tv_selected)
    public TextView tvSelected;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.ap_dev_logo)
    public ImageView apDevLogo;
    @BindView(R.id.tv_add_step1)
    public TextView tvAddStep1;
    @BindView(R.id.tv_add_step2)
    public TextView tvAddStep2;
    @BindView(R.id.yellow_tip)
    public CustomTextView yellowTip;
    /**
     * Reset from tvSelected's tag on every click; the values "true" and "false" mark whether the
     * selector is checked.
     */
    private String tag;
    /**
     * Created on the first back press and reused on later ones.
     */
    private CustomDialog customDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 100 matches the code passed in onAgree below; other request codes are only passed on to
        // super.
        if (requestCode == 100) {
            // Only the first result is read because the request asks for a single permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户点击允许
                goNext();
            } else {
                // A rationale of true means the user denied without choosing "don't ask again", so
                // it is only logged and the user stays here. An empty permissions array, as when
                // the request is interrupted, takes this branch too.
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {// 被禁止
                    Logger.i("AddCheckDevActivity", "被禁止");
                } else {// 被禁止且点了不再询问按钮
                    Logger.i("AddCheckDevActivity", "被禁止且点了不再询问按钮");
                    //弹出弹框，
                    new RuleDialog(this).create().setCancelable(false)
                            .setTitle(null)
                            .setMessage(getString(R.string.permission_ACCESS_COARSE_LOCATION))
                            .setPositiveButton(getString(R.string.go_to_settings), view -> goToSettings(view))
                            .setNegativeButton(getString(R.string.next_time_say), view -> finishOnPermissionDenied(view))
                            .show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void goNext() {
        ClickTracker.trackNextStep();
        // A network ability code of 2 leads to AddPTwoNetWorkActivity, and any other value leads
        // to Wi-Fi login.
        if (AddDeviceTypeManager.getInstance().getNetworkAbilityCode() == 2) {
            startActivity(new Intent(this, AddPTwoNetWorkActivity.class));
        } else {
            startActivity(new Intent(this, AddWifiLoginActivity.class));
        }
        // Finished so that pressing back on the next step does not return here.
        finish();
    }

    private void goToSettings(View view) {
        PermissionUtils.openAppSettings(AddApWifiBindStep1Activity.this);
    }

    private void initDialog() {
        // Built once with a cancel callback that dismisses it and finishes the activity; later
        // calls show the same instance again.
        if (customDialog == null) {
            customDialog = new CustomDialog(this, 3, new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    customDialog.dismiss();
                    finish();
                }
            });
            // Skips showing the dialog while the activity is finishing, because showing a window
            // for a finishing activity can throw.
            if (!this.isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!this.isFinishing()) {
                customDialog.show();
            }
        }
    }

    private void finishOnPermissionDenied(View view) {
        finish();
    }

    @OnClick({R.id.tv_selected, R.id.btn_next, R.id.yellow_tip})
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onViewClicked(View view) {
        // tvSelected must carry a tag, or toString throws here for every click, including clicks
        // on the other views.
        tag = tvSelected.getTag().toString();
        switch (view.getId()) {
            case R.id.tv_selected:
                // Toggles the tag: "false" becomes "true" with the checked image, and any other
                // value becomes "false" with the unchecked image.
                if ("false".equals(tag)) {
                    tvSelected.setTag("true");
                    tvSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre, 0, 0, 0);
                } else {
                    tvSelected.setTag("false");
                    tvSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_setout_btn_check, 0, 0, 0);
                }
                break;
            case R.id.btn_next:
                // Returns early when AppUtil reports a rapid repeat tap.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Below Android O no runtime check is made and the flow goes straight to the next
                // step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // The explanatory dialog comes before the system prompt. Only onAgree asks
                        // for the permission, and declining leaves the user on this screen.
                        LocationDlg locationDlg = new LocationDlg(this);
                        locationDlg.setCallback(new LocationDlg.PrivacyPolicyCallback() {
                            @Override
                            public void onAgree() {
                                ActivityCompat.requestPermissions(AddApWifiBindStep1Activity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                            }

                            @Override
                            public void onDisagree() {

                            }
                        }).show();
                    } else {
                        goNext();
                    }
                } else {
                    goNext();
                }
                break;
            case R.id.yellow_tip:
                // The catch also absorbs a failure in the chained
                // getDataBean().getProduct_config() calls, so such a tap only prints a stack
                // trace.
                try {
                    if (AppUtil.isFastClick()) {
                        return;
                    }
                    ClickTracker.trackHelpTip();
                    Intent intent = new Intent(AddApWifiBindStep1Activity.this, HelpTipWebActivity.class);
                    Logger.debug("DebugTag", "wifi_demand==>" + AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getWarning_tone());
                    // Passes the product's warning tone value to the help page under the
                    // "wifi_demand" key.
                    intent.putExtra("wifi_demand", AddDeviceTypeManager.getInstance().getDataBean().getProduct_config().getWarning_tone());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackClick() {
        // Back shows the confirmation dialog instead of closing the screen at once.
        initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_sensor_step1);
        setTvTitle(getString(R.string.tv_initial_configuration));
        setBackClickListener(this);
        //加载配网图片
        String logoUrl = AddDeviceTypeManager.getInstance().getFirstImage();
        // With a null or empty URL the Glide load is skipped and the image view keeps its layout
        // content.
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(this).load(logoUrl).into(apDevLogo);
        }
        DataBean dataBean = AddDeviceTypeManager.getInstance().getDataBean();
        if (dataBean != null) {
            DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
            if (product_config != null) {
                String prepare_text = product_config.getPrepare_text();
                // Non-empty server text replaces the step 1 text and hides step 2; otherwise both
                // default steps stay visible.
                if (!TextUtils.isEmpty(prepare_text)) {
                    tvAddStep1.setText(prepare_text);
                    tvAddStep2.setVisibility(View.GONE);
                }
            }
        }
        ClickTracker.trackStepShown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consumes the back key so that the dialog decides whether the activity finishes.
            case KeyEvent.KEYCODE_BACK:
                onBackClick();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
