/*
 * Shows the failure screen after a device binding attempt and lets the user retry or give up.
 * onCreate binds the views and reports the failed bind with the tipCode extra and the current
 * device serial. It then picks the message from the netTip extra and the device-type flags held by
 * AddDeviceTypeManager. The retry button chooses the next setup screen from those same flags,
 * while "no thanks" and the back key clear the serial tip before closing. The shared
 * AppConfig.clickEnabled flag blocks repeated retries until onStop sets it back to true.
 */
package com.sellalio.camera.activity.adddev;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import app.adddevice.AddDeviceTypeManager;

import app.util.AppConfig;
import app.util.StatusBarUtils;

import wifi.WifiGuideHelper;

import app.api3.PointBindHelper;

public class AddDeviceFailedActivity extends Activity {

    @BindView(R.id.goHomeBtn)
    public Button goHomeBtn;
    @BindView(R.id.receive_top)
    public RelativeLayout receiveTop;
    @BindView(R.id.goto_time_msg_time)
    public TextView gotoTimeMsgTime;
    private PointBindHelper tipHelper;

    @OnClick({R.id.goHomeBtn, R.id.no_thanks})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.goHomeBtn) {
            // The shared flag is cleared before navigating, so a second tap does nothing until
            // onStop re-enables it.
            if (AppConfig.clickEnabled) {
                AppConfig.clickEnabled = false;
                // Routing: distribution ability 4 goes to the AP Wi-Fi step and the certain
                // product type to the device check screen. Otherwise a nonzero network ability
                // code goes to the AP Wi-Fi step and zero goes to the multi-device screen.
                // Whichever branch runs, this screen then finishes.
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
            // Clearing the serial tip here and on the back key means giving up drops it, while
            // retrying keeps it for the next screen.
            AddDeviceTypeManager.getInstance().clearSnTip();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_failed);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setTopPadding(this, receiveTop);

        // Paired with removeActivity in onDestroy so the data component does not keep holding a
        // destroyed activity.
        BaseApplication.getInstance().dataComponent.addActivity(this);

        // Both extras default to 0 when absent; a tipCode of 0 is still reported as a failed bind
        // point.
        int netTip = getIntent().getIntExtra("netTip", 0);
        int tipCode = getIntent().getIntExtra("tipCode", 0);
        tipHelper = new PointBindHelper();
        tipHelper.uploadBindPoint(false, tipCode, AppConfig.deviceSn);

        // Order matters: netTip 2 wins over every device-type message, and when no branch matches
        // the layout's own text stays.
        if (netTip == 2) {
            gotoTimeMsgTime.setText(getString(R.string.ptwo_failed_text));
        } else if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            gotoTimeMsgTime.setText(getString(R.string.is_failed_msg_detail_ap));
        } else if (AddDeviceTypeManager.getInstance().isProductType7()) {
            gotoTimeMsgTime.setText(getString(R.string.is_failed_msg_detail_ytz));
        } else if (AddDeviceTypeManager.getInstance().isProductType10()) {
            if (netTip == 2) {
                gotoTimeMsgTime.setText(getString(R.string.ptwo_failed_text));
            } else {
                gotoTimeMsgTime.setText(getString(R.string.is_failed_msg_detail_ytz));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
      BaseApplication.getInstance().dataComponent.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AddDeviceTypeManager.getInstance().clearSnTip();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
      // Finishes these earlier setup screens if the data component still holds them, so back
      // navigation does not land on them.
      BaseApplication.getInstance().dataComponent.finishActivity(AddMultiDevActivity.class.getName());
      BaseApplication.getInstance().dataComponent.finishActivity(AddSoundWaveActivity.class.getName());
      BaseApplication.getInstance().dataComponent.finishActivity(AddPTwoNetWorkActivity.class.getName());
        // Devices with distribution ability 4 have their Wi-Fi guide state reset each time this
        // screen resumes.
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            WifiGuideHelper.resetWifiGuide(AddDeviceFailedActivity.this);
        }
    }

    @Override
    public void onStop() {
        // Re-enabling here rather than in onClick keeps retry locked while the next screen starts.
        AppConfig.clickEnabled = true;
        super.onStop();
    }
}
