/*
 * Shows a failure screen for binding errors reported as a result code, with back, retry and "no
 * thanks" actions. onCreate sets AppConfig.bindFailed, maps the code extra to a message, and
 * reports a failed bind point with the codeTip extra and the device serial. Retry uses the same
 * device-type routing as AddDeviceFailedActivity, guarded by the shared AppConfig.clickEnabled
 * flag that onStop resets. Unlike that screen, none of the close paths here clear the serial tip.
 */
package com.sellalio.camera.activity.adddev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import app.adddevice.AddDeviceTypeManager;

import app.util.StatusBarUtil;
import app.util.AppConfig;
import app.util.StatusBarUtils;

import app.api3.PointBindHelper;

public class AddDeviceOtherFailedActivity extends Activity {


    @BindView(R.id.back)
    public ImageView ivBack;
    @BindView(R.id.goHomeBtn)
    public Button goHomeBtn;
    @BindView(R.id.receive_top)
    public RelativeLayout receiveTop;
    @BindView(R.id.goto_time_msg_time)
    public TextView gotoTimeMsgTime;
    @BindView(R.id.no_thanks)
    public Button noThanks;
    private PointBindHelper tipHelper;

    @OnClick({R.id.goHomeBtn, R.id.no_thanks, R.id.back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.goHomeBtn) {
            // Clearing the shared flag blocks a second retry until onStop sets it back to true.
            if (AppConfig.clickEnabled) {
                AppConfig.clickEnabled = false;
                // Distribution ability 4 and a nonzero network ability code both lead to the AP
                // Wi-Fi step, the certain product type leads to the device check, and any other
                // case leads to the multi-device screen.
                if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
                    startActivity(new Intent(this, AddApWifiBindStep1Activity.class));

                } else if (AddDeviceTypeManager.getInstance().isCertainProductType()) {
                    startActivity(new Intent(this, AddCheckDevActivity.class));
                } else {
                    if(AddDeviceTypeManager.getInstance().getNetworkAbilityCode()!=0){
                      startActivity(new Intent(this, AddApWifiBindStep1Activity.class));
                    }else {
                      startActivity(new Intent(this, AddMultiDevActivity.class));
                    }
                }
                finish();
            }
        } else if (id == R.id.no_thanks) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_otherfailed);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtil.setTitleBarPadding(this, receiveTop);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        // Set on every entry to this screen; nothing in this class sets it back to false.
        AppConfig.bindFailed=true;
        int code = getIntent().getIntExtra("code", 0);
        int codeTip = getIntent().getIntExtra("codeTip", 0);
        // Known codes map to strings: 5003 to bind_error_qr, 404 to net_err and 5002 to
        // bind_error_notexit. Any other value, including the default 0, is shown as the bare
        // number, so code 7 displays "7".
        if (code == 5003) {
            gotoTimeMsgTime.setText(getString(R.string.bind_error_qr));
        } else if (code == 404) {
            gotoTimeMsgTime.setText(getString(R.string.net_err));
        } else if (code == 5002) {
            gotoTimeMsgTime.setText(getString(R.string.bind_error_notexit));
        } else {
            gotoTimeMsgTime.setText("" + code);
        }

        tipHelper = new PointBindHelper();
        if (tipHelper != null) {
            // codeTip defaults to 0 when the extra is absent and is still uploaded as a failed
            // bind point.
            tipHelper.uploadBindPoint(false, codeTip, AppConfig.deviceSn);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
      BaseApplication.getInstance().dataComponent.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
      // Only these two setup screens are finished here; unlike AddDeviceFailedActivity,
      // AddMultiDevActivity is left open.
      BaseApplication.getInstance().dataComponent.finishActivity(AddSoundWaveActivity.class.getName());
      BaseApplication.getInstance().dataComponent.finishActivity(AddPTwoNetWorkActivity.class.getName());
    }

    @Override
    public void onStop() {
        // Re-enables retry once this screen is no longer visible, which includes after it starts
        // the next setup screen.
        AppConfig.clickEnabled = true;
        super.onStop();
    }
}
