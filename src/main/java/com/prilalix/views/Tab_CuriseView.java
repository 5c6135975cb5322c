/*
 * Drives a single on/off switch for a camera's motion tracking through MotionTrackHelper and shows
 * the device's answers through the LocationMobileCallback methods. The switch's current state is
 * kept only in its view tag, "on" or "off", and is written only by the callbacks. setDeviceInfo
 * reads the current setting only for type 10 devices. A click asks the device for the opposite
 * state. targetEnabled remembers the requested state so onLocationMobileSet can draw it once the
 * device confirms.
 */
package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dev.config.bean.LocationMobileBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;

import app.popup.LoadingDialog;

import app.devconfig.DeviceCallbacks;
import app.devconfig.MotionTrackHelper;

public class Tab_CuriseView extends RelativeLayout implements View.OnClickListener, DeviceCallbacks.LocationMobileCallback {

    private ImageView mobileSwitch;


    public DevicesBean device = null;
    public boolean targetEnabled;
    public MotionTrackHelper motionTrackHelper;
    private LoadingDialog loadingDialog;


    public Tab_CuriseView(Context context) {
        super(context);
        initView(context);
    }

    public Tab_CuriseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_curise_control, this);


        mobileSwitch = findViewById(R.id.iv_mobile_switch);
        mobileSwitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_mobile_switch) {
            // The tag stays null until a callback sets it, so clicks before the config arrives do
            // nothing.
            String tag = (String) mobileSwitch.getTag();
            if ("on".equals(tag)) {
                targetEnabled = false;
                if (motionTrackHelper == null) {
                    motionTrackHelper = new MotionTrackHelper(this);
                }

                // Turning tracking off is sent without the loading dialog, while turning it on
                // below also needs loadingDialog, which only a type 10 device gets.
                if (device != null) {
                    motionTrackHelper.setMotionTrack(device.getSn(), false);
                }
            } else if ("off".equals(tag)) {
                targetEnabled = true;
                if (motionTrackHelper == null) {
                    motionTrackHelper = new MotionTrackHelper(this);
                }
                if (device != null && loadingDialog != null) {
                    loadingDialog.show();
                    motionTrackHelper.setMotionTrack(device.getSn(), true);
                }
            }
        }
    }

    @Override
    public void onLocationMobileBack(LocationMobileBean motionTrack) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Sets both the tag and the image from the device's reported state, so the next click
        // flips from the real value.
        boolean motionTrack1 = motionTrack.getParams().isMotionTrack();
        if (motionTrack1) {
            mobileSwitch.setTag("on");
            mobileSwitch.setImageResource(R.mipmap.st_switch_on);
        } else {
            mobileSwitch.setTag("off");
            mobileSwitch.setImageResource(R.mipmap.st_switch_off);
        }
    }

    @Override
    public void onLocationMobileSet() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Draws the state requested in onClick, because this callback carries no value of its own.
        if (targetEnabled) {
            mobileSwitch.setTag("on");
            mobileSwitch.setImageResource(R.mipmap.st_switch_on);
        } else {
            mobileSwitch.setTag("off");
            mobileSwitch.setImageResource(R.mipmap.st_switch_off);
        }
    }

    @Override
    public void onLocationMobileErr() {
        // On failure the tag and image stay as they were, so the switch still shows the last
        // confirmed state.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    public void setDeviceInfo(DevicesBean devices) {
        device = devices;//获取传过来的数据

        // Only type 10 creates the dialog and requests the current config; other types keep a null
        // tag, so the switch never reacts.
        if (device.getType() == 10) {
            loadingDialog = new LoadingDialog(getContext());
            motionTrackHelper = new MotionTrackHelper(this);
            motionTrackHelper.getMotionTrackConfig(device.getSn());
        }
    }

}
