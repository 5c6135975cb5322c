/*
 * Lets the user pick a motion-detection sensitivity during device setup and sends it to the device
 * whose serial is in AppConfig.deviceSn. All sending goes through setMotionPushLevel, which uses
 * MotionDetectManager for new-protocol devices and otherwise sends a raw JNI message on a new
 * thread. onCreate sends the starting level once on entry, the seek bar listener changes the
 * level, and the go button sends the final level before the screen closes. After that, the screen
 * may open the video-encryption step, depending on the ability data that AddDeviceTypeManager
 * holds from the earlier lookup.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.devices.SupportAbilityBean;

import app.resources.CommandTemplates;
import app.adddevice.AddDeviceTypeManager;
import app.ability.DeviceAbilityChecker;
import app.devconfig.MotionDetectManager;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;

/**
 * Setup step for motion detection sensitivity. A three-band seek bar maps to levels 1, 50 and 100,
 * which are sent to the device AppConfig.deviceSn.
 */
public class AddSetSmartActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    private final static String TAG = "AddSetSmartActivity";
    @BindView(R.id.sb_seekBar)
    public SeekBar sbSeekBar;
    @BindView(R.id.add_smart_set_img)
    public ImageView addSmartSetImg;
    @BindView(R.id.smart_go)
    public Button smartGo;
    @BindView(R.id.smart_tip)
    public TextView smartTip;

    /**
     * Sensitivity sent to the device. onStopTrackingTouch sets it to 1, 50 or 100, and it starts
     * at 1 to match the bar at 0.
     */
    private int level = 1;
    public MotionDetectManager motionDetectManager;

    @OnClick(R.id.smart_go)
    public void onClick() {
        // Ignores a repeated tap so the level is not sent twice.
        if (AppUtil.isFastClick()) {
            return;
        }
        setMotionPushLevel(level, AppConfig.deviceSn);
        //开启隐私设置
        try {
            // Any exception here, for example when there is no data bean or no other-ability
            // object, is printed, and the screen still closes below.
            DataBean dataBean = AddDeviceTypeManager.getInstance().getDataBean();
            SupportAbilityBean ability = dataBean.getDevice_ability();
            if (ability != null && ability.getOtherAbility().getVideoEncryption() == 1) {
                startActivity(new Intent(this, AddEncryptedDevActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_set_smart);
        setTvTitle(getString(R.string.name_smart_4));

        motionDetectManager = new MotionDetectManager(null);

        // The protocol flag comes from the device's own ability data once that is ready, and
        // otherwise from the ability stored with the lookup. When applyVersionTypeBySn returns
        // true, the default level 1 is sent at once; otherwise only the motion-enable command is
        // sent, on a new thread.
        if (DeviceAbilityChecker.applyVersionTypeBySn(
                AddDeviceTypeManager.getInstance().isDeviceAbilityReady() ?
                        AddDeviceTypeManager.getInstance().hasDeviceNewProtocol()
                        : AddDeviceTypeManager.getInstance().hasNewProtocolAbility()
                , AppConfig.deviceSn, true)) {
            setMotionPushLevel(level, AppConfig.deviceSn);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(AppConfig.deviceSn, CommandTemplates.motionEnableSet);
                }
            }).start();
        }

        sbSeekBar.setOnSeekBarChangeListener(this);

        String sTip = "<font color='#222222'>" + getString(R.string.add_encry_1) + "</font>"
                + "<font color='#49a6f6'>" + getString(R.string.add_encry_2) + "</font>"
                + "<font color='#222222'>" + getString(R.string.add_encry_3);
        smartTip.setText(Html.fromHtml(sTip));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager created in onCreate and clears the reference, so a repeat call does
        // nothing.
        if (motionDetectManager != null) {
            motionDetectManager.release();
            motionDetectManager = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes the preview image. The thresholds match onStopTrackingTouch, so the image
        // and the snapped level agree; for example, progress 70 shows the high image.
        if (progress > 66) {
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_high);
        } else if (progress > 33) {
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_medium);
        } else {
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_low);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Logger.info(TAG, "progress : " + seekBar.getProgress());
        int progress = seekBar.getProgress();
        // The current thumb's bounds are copied onto each replacement drawable, so the new thumb
        // is drawn at the same place and size.
        Rect rect = sbSeekBar.getThumb().getBounds();
        // Snaps to three bands. Releasing at 70 sets level 100 and moves the bar to 100; at 40 it
        // sets 50; at 20 it sets level 1 with the bar at 0. setProgress also fires
        // onProgressChanged, which updates the preview image.
        if (progress > 66) {
            level = 100;
            sbSeekBar.setProgress(100);
            Drawable tDrawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_o);
            tDrawable.setBounds(rect);
            sbSeekBar.setThumb(tDrawable);
        } else if (progress > 33) {
            level = 50;
            sbSeekBar.setProgress(50);
            Drawable tDrawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
            tDrawable.setBounds(rect);
            sbSeekBar.setThumb(tDrawable);
        } else {
            level = 1;
            sbSeekBar.setProgress(0);
            Drawable tDrawable = getResources().getDrawable(R.mipmap.set_sensitivity_handle);
            tDrawable.setBounds(rect);
            sbSeekBar.setThumb(tDrawable);
        }
    }

    /**
     * Uses the same protocol check as onCreate. The parameters are final so the thread can capture
     * them, and the JNI path builds its JSON from the level.
     */
    public void setMotionPushLevel(final int level, final String sn) {
        if (AddDeviceTypeManager.getInstance().isDeviceAbilityReady() ?
                AddDeviceTypeManager.getInstance().hasDeviceNewProtocol()
                : AddDeviceTypeManager.getInstance().hasNewProtocolAbility()) {
            motionDetectManager.setMotionDetect(sn, level, true);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(sn, CommandTemplates.motionPushLevelJson(level));
                }
            }).start();
        }
    }
}
