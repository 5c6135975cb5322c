/*
 * Shows a device's backlight-compensation switch, lets the user toggle it, and returns the
 * confirmed state. onCreate reads the serial, the on/off state and a sensitivity from the intent,
 * paints the switch, and creates the helper with a callback. A click asks for the opposite of the
 * switch's tag. The switch only changes when the helper's get-callback arrives, which also sets
 * openTip to 1 or 0. Both back paths return openTip under result code 50.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.LightCompensationBean;
import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import java.lang.ref.WeakReference;

import app.devconfig.DeviceCallbacks;
import app.devconfig.LightCompensationHelper;
import app.util.ToastUtil;

/**
 * @Descrip: 背光补偿
 */
public class DevLightCompensationActivity extends BaseActivity implements BaseActivity.OnBackClickListener {
    @BindView(R.id.breathing_lamp)
    public SettingItemSwitch breathingLamp;
    public String devSn;
    private LightCompensationHelper lightCompensationManager;
    /**
     * Holds the activity only through a weak reference, so a reply that arrives after the activity
     * has been collected is ignored instead of touching its views.
     */
    public DevLightCompensationActivity.BacklightCallback lightCompenCallBack = new DevLightCompensationActivity.BacklightCallback(this);

    /**
     * Holds the state asked for by the last click. The callback copies it onto the switch, so it
     * must be set before the request is sent.
     */
    public boolean isTip;//是否开关
    public int lightSensitive;
    /**
     * Stays -1 until a reply confirms a change, then becomes 1 for on and 0 for off. The caller
     * receives it as is, so -1 means no change was confirmed here.
     */
    public int openTip = -1;

    @Override
    public void onBackClick() {
         Intent intent = new Intent();
         intent.putExtra("openTip",openTip);
         setResult(50,intent);
         finish();

    }

    public static class BacklightCallback implements DeviceCallbacks.LightCompensationCallback {
        public WeakReference<DevLightCompensationActivity> activityRef;

        private BacklightCallback(DevLightCompensationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onGetLightCompensationBack(LightCompensationBean lightCompBean) {
            // The switch is redrawn from isTip, the value last requested, not from any field of
            // the returned bean. The bean only has to be non-null.
            if (lightCompBean != null) {
                if (activityRef != null && activityRef.get() != null) {
                    if (activityRef.get().isTip) {
                        activityRef.get().breathingLamp.setTag("on");
                        activityRef.get().breathingLamp.setRightImg(R.mipmap.st_switch_on);
                        activityRef.get().openTip = 1;
                    } else {
                        activityRef.get().breathingLamp.setTag("off");
                        activityRef.get().breathingLamp.setRightImg(R.mipmap.st_switch_off);
                        activityRef.get().openTip = 0;
                    }

                }
            }
        }

        @Override
        public void onSetLightCompensationBack() {
            if (activityRef.get() != null) {
                //提示设置背光补偿失败
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.backlight_error));

            }
        }
    }

    @OnClick({R.id.breathing_lamp})
    public void onClick() {
        // The tag, not the image, decides the direction: "off" asks for on, and any other tag asks
        // for off. The sensitivity read in onCreate is resent unchanged.
        if ("off".equals(breathingLamp.getTag())) {
            isTip = true;
            lightCompensationManager.setLightCompensationConfig(devSn, true, lightSensitive);

        } else {
            isTip = false;
            lightCompensationManager.setLightCompensationConfig(devSn, false, lightSensitive);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_lightcompensation);
        setTvTitle(getString(R.string.backlight));
        Intent intent = getIntent();
        boolean isOpen = intent.getBooleanExtra("isOpen", false);
        devSn = intent.getStringExtra("devSn");
        lightSensitive = intent.getIntExtra("LightSensitive", 50);
        if (isOpen) {
            breathingLamp.setTag("on");
            breathingLamp.setRightImg(R.mipmap.st_switch_on);
        } else {
            breathingLamp.setTag("off");
            breathingLamp.setRightImg(R.mipmap.st_switch_off);
        }
        lightCompensationManager = new LightCompensationHelper(lightCompenCallBack);
         setBackClickListener(this);
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("openTip",openTip);
            setResult(50,intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
