/*
 * Lets the user pick one of three detection sensitivity levels and writes it back as part of the
 * device's whole push configuration. onCreate seeds level, alarm options, sleep flag and sleep
 * ranges from intent extras, ticks the level, then starts reading the current config through
 * DevPushConfigHelper. The DevPushConfigCallback methods receive the read and write results and
 * dismiss the progress HUD. Each row tap changes the level and resends every field, so values the
 * read refreshed go back unchanged. Leaving returns the level with result code 200.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import app.api3.DevPushConfigHelper;
import app.callback3.DevPushConfigCallback;
import app.common.AlarmOptions;
import app.util.ToastUtil;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.DevpushConfigBean;
import com.sellalio.camera.widget.progress.ZProgressHUD;

import java.util.ArrayList;

public class SensitivityActivity extends BaseActivity implements DevPushConfigCallback, BaseActivity.OnBackClickListener {

    @BindView(R.id.sis_heigh)
    public SettingItemView sisHeigh;
    @BindView(R.id.sit_medium)
    public SettingItemView sitMedium;
    @BindView(R.id.sit_low)
    public SettingItemView sitLow;

    private DevicesBean mDevice;
    /**
     * Level codes: 1 ticks sisHeigh, 2 sitMedium, 3 sitLow.
     */
    private int mSensitivity = 1;
    private int alarmOptions = 0;
    private int mSleepenable = 0;
    /**
     * Replaced by the caller's list when the extra is present; onGetDevCfgV3Suc then clears and
     * refills whichever list this holds.
     */
    private ArrayList<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> mSleepTimeRange = new ArrayList<>();
    /**
     * Not changed in this class, so every write targets channel 0, the same channel the read in
     * onCreate asks for.
     */
    private int mChannelId = 0;

    private DevPushConfigHelper devPushCfgHelper;
    private ZProgressHUD progressHUD;

    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("sensitivity", mSensitivity);
        this.setResult(200, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.sensitivity_activity);
        setTvTitle(getString(R.string.sis_sensitivity_set));
        setBackClickListener(this);

        // The serial from this bean is used for both the read and every write.
        mDevice = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        alarmOptions = getIntent().getIntExtra("alarmOptions", 0);
        // These extras fill the config so a tap can send it before the device read returns; a
        // missing one keeps the field's default.
        mSensitivity = getIntent().getIntExtra("sensitivity", 1);
        mSleepenable = getIntent().getIntExtra("sleepenable", mSleepenable);
        if (getIntent().hasExtra("sleepTimeRange")) {
            mSleepTimeRange = (ArrayList<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean>) getIntent().getSerializableExtra("sleepTimeRange");
        }
        // Ticks show the caller's level at once, before the device read returns.
        setSensitivity(mSensitivity);
        progressHUD = ZProgressHUD.getInstance(this);
        progressHUD.setMessage(getString(R.string.is_setting));
        // Stays up until one of the callbacks dismisses it.
        progressHUD.show();

        devPushCfgHelper = new DevPushConfigHelper(this);
        // Reply arrives in onGetDevCfgV3Suc or onGetDevCfgFailed.
        devPushCfgHelper.getDevPushConfig(mDevice.getSn(),0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.sis_heigh, R.id.sit_medium, R.id.sit_low})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sis_heigh:
                // Each case sets the tick before sending, so the screen shows the choice even if
                // the write fails; a failure only toasts and keeps the new level.
                mSensitivity = 1;
                setSensitivity(mSensitivity);
                progressHUD.setMessage(getString(R.string.is_setting));
                progressHUD.show();
                devPushCfgHelper.setDevPushConfig(mDevice.getSn(),mChannelId,alarmOptions,mSensitivity,mSleepenable,mSleepTimeRange);
                break;
            case R.id.sit_medium:
                mSensitivity = 2;
                setSensitivity(mSensitivity);
                progressHUD.setMessage(getString(R.string.is_setting));
                progressHUD.show();
                devPushCfgHelper.setDevPushConfig(mDevice.getSn(),mChannelId,alarmOptions,mSensitivity,mSleepenable,mSleepTimeRange);
                break;
            case R.id.sit_low:
                mSensitivity = 3;
                setSensitivity(mSensitivity);
                progressHUD.setMessage(getString(R.string.is_setting));
                progressHUD.show();
                devPushCfgHelper.setDevPushConfig(mDevice.getSn(),mChannelId,alarmOptions,mSensitivity,mSleepenable,mSleepTimeRange);
                break;
        }
    }

    /**
     * Any value outside 1 to 3, e.g. 0, gets the same tick as 1.
     */
    public void setSensitivity(int level) {
        switch (level) {
            case 1:
                sisHeigh.setRightVisibility(View.VISIBLE);
                sitMedium.setRightVisibility(View.GONE);
                sitLow.setRightVisibility(View.GONE);
                break;
            case 2:
                sitMedium.setRightVisibility(View.VISIBLE);
                sisHeigh.setRightVisibility(View.GONE);
                sitLow.setRightVisibility(View.GONE);
                break;
            case 3:
                sitLow.setRightVisibility(View.VISIBLE);
                sisHeigh.setRightVisibility(View.GONE);
                sitMedium.setRightVisibility(View.GONE);
                break;
            default:
                sisHeigh.setRightVisibility(View.VISIBLE);
                sitMedium.setRightVisibility(View.GONE);
                sitLow.setRightVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean pushconfigBean) {
        if (progressHUD.isShowing())
            progressHUD.dismiss();

        // The device's options replace the caller's value and are then ANDed with the device's
        // options from AlarmOptions, e.g. 0b1011 & 0b0011 = 0b0011.
        alarmOptions = pushconfigBean.getAlarmTypeOptions();
        alarmOptions = alarmOptions & AlarmOptions.getDeviceOptions(mDevice);  // 使用获取的与本地比较、使之一致
        // The device's level overrides the intent's, so the tick may move once the read finishes.
        mSensitivity = pushconfigBean.getLevel();
        setSensitivity(mSensitivity);

        mSleepenable = pushconfigBean.getSleepenable();
        // Cleared and refilled in place rather than replaced, so the list object stays the same.
        mSleepTimeRange.clear();
        mSleepTimeRange.addAll(pushconfigBean.getSleep_time_range());
    }

    @Override
    public void onGetDevCfgFailed(String s) {
        if (progressHUD.isShowing())
            progressHUD.dismiss();

        // A failed read leaves the intent values in place, and later taps send those.
        ToastUtil.showToastPosted(getString(R.string.settings_failed));
    }

    @Override
    public void onSetDevCfgSuc() {
        if (progressHUD.isShowing())
            progressHUD.dismiss();

        ToastUtil.showToastPosted(getString(R.string.settings_suc));
    }

    @Override
    public void onSetDevCfgFailed(String s) {
        if (progressHUD.isShowing())
            progressHUD.dismiss();

        ToastUtil.showToastPosted(getString(R.string.settings_failed));
    }
}
