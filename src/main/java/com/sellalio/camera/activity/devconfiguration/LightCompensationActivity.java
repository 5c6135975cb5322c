/*
 * Toggles a device's backlight compensation setting with a single switch row and reports the final
 * state back to the caller. The starting switch state, the serial and the light sensitivity come
 * from the intent. A tap asks LightCompensationHelper to set the opposite state, and its callback
 * flips the switch when a reply arrives. Both back routes finish with result code 50 and an
 * "openTip" extra: -1 when no reply changed the switch, otherwise 1 for on and 0 for off.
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

import app.util.ToastUtil;

import app.devconfig.DeviceCallbacks;
import app.devconfig.LightCompensationHelper;

public class LightCompensationActivity extends BaseActivity implements BaseActivity.OnBackClickListener {

    @BindView(R.id.breathing_lamp)
    public SettingItemSwitch breathingLamp;

    /**
     * Holds the activity only weakly, so a helper reply arriving after the activity is gone finds
     * a cleared reference and does nothing.
     */
    public LightCompensationCallback lightCompenCallBack = new LightCompensationCallback(this);

    private LightCompensationHelper lightCompensationManager;
    /**
     * Records the state just requested, with true meaning turn on; the reply handler uses it, not
     * the bean's contents, to set the switch.
     */
    public boolean isTip;
    /**
     * Starts at -1; the callback sets it to 1 or 0 after a reply.
     */
    public int openTip = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_lightcompensation);
        setTvTitle(getString(R.string.backlight));
        Intent intent = getIntent();
        boolean isOpen = intent.getBooleanExtra("isOpen", false);
        devSn = intent.getStringExtra("devSn");
        // Defaults to 50 when the caller sends no value; it is passed back unchanged with every
        // set request.
        lightSensitive = intent.getIntExtra("LightSensitive",50);
        if (isOpen) {
            // The "on"/"off" tag holds the switch state that onClick reads; the image only
            // displays it.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("openTip", openTip);
            setResult(50, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("openTip", openTip);
        setResult(50, intent);
        finish();
    }

    @OnClick(R.id.breathing_lamp)
    public void onClick() {
        // Requests the opposite of the current tag: "off" asks to turn on, and any other tag asks
        // to turn off.
        if ("off".equals((String) breathingLamp.getTag())) {
            isTip = true;
            lightCompensationManager.setLightCompensationConfig(devSn, true,lightSensitive);
        } else {
            isTip = false;
            lightCompensationManager.setLightCompensationConfig(devSn, false,lightSensitive);
        }
    }

    public String devSn;
    public int lightSensitive;

    public static class LightCompensationCallback implements DeviceCallbacks.LightCompensationCallback {

        private LightCompensationCallback(LightCompensationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public WeakReference<LightCompensationActivity> activityRef;

        @Override
        public void onGetLightCompensationBack(LightCompensationBean lightCompensationBean) {
            // Any non-null bean counts as success here. For example, tapping while the switch is
            // "off" sets isTip true, so the reply shows "on" and openTip becomes 1.
            if (lightCompensationBean != null && activityRef != null && activityRef.get() != null) {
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

        @Override
        public void onSetLightCompensationBack() {
            // Only shows the failure toast; the switch and openTip are left as they were.
            if (activityRef.get() != null) {
                ToastUtil.showToastPosted(activityRef.get().getString(R.string.settings_failed));
            }
        }
    }

}
