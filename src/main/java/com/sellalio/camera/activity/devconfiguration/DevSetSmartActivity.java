/*
 * Shows a device's motion-detection sensitivity and lets the user change it with a three-position
 * seek bar. onCreate reads the device, starting sensitivity, on/off flag and, for type 4 devices,
 * a channel id from the intent, draws that state, shows a loading dialog and asks
 * MotionDetectManager for the device's current settings. The manager answers through the
 * MotionDetectCallback methods here, which update level and the on/off flag and redraw. Releasing
 * the bar snaps it to low, medium or high, stores 1, 50 or 100 in level and sends it with
 * setMotionPushLevel. Leaving by the back button or back key returns level to the caller with
 * result code 20.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.MotionDetect;
import com.dev.config.bean.MotionDetectBean;
import com.dev.config.bean.MotionDetectNvrBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import java.util.ArrayList;

import app.ability.DeviceAbilityChecker;
import app.devconfig.DeviceCallbacks;
import app.devconfig.MotionDetectManager;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import androidx.core.content.ContextCompat;

/**
 * 移动侦测
 */
public class DevSetSmartActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, BaseActivity.OnBackClickListener,
        DeviceCallbacks.MotionDetectCallback{

    /**
     * Sensitivity shared by the bar, the device request and the result intent; -1 until the intent
     * supplies a value, and setSensitivityView turns anything other than 50 or 100 into 1.
     */
    public int level = -1;
    @BindView(R.id.sb_seekBar)
    public SeekBar sbSeekBar;
    @BindView(R.id.add_smart_set_img)
    public ImageView addSmartSetImg;

    @BindView(R.id.tv_low)
    public TextView tvLow;
    @BindView(R.id.tv_moderate)
    public TextView tvModerate;
    @BindView(R.id.tv_height)
    public TextView tvHeight;
    public DevicesBean mDevice;
    public MotionDetectManager motionDetectManager;
    private LoadingDialog loadingDialog;
    /**
     * Sent unchanged with every sensitivity change, so moving the bar keeps the device's current
     * on/off state; it is refreshed from the device reply in onMotionDetectBack.
     */
    private boolean enableMotionDetect;
    /**
     * Read from the intent only for type 4 devices; other devices keep 0 and never use it.
     */
    private int mChannelId = 0;

    /**
     * Does the same as the back-key branch of onKeyDown, so both ways out hand the caller the
     * latest level under result code 20.
     */
    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("level", level);
        setResult(20, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_smart_item);
        setTvTitle(getString(R.string.name_smart_4));
        mDevice = (DevicesBean) getIntent().getSerializableExtra("mDevice");
        DeviceAbilityChecker.applyDeviceVersionType(mDevice, true);
        level = getIntent().getIntExtra("sensitivity", -1);
        enableMotionDetect = getIntent().getBooleanExtra("enableMotionDetect", false);
        // With no device the screen stays up, but no listeners are attached and no request is
        // sent.
        if (null == mDevice)
            return;
        if (mDevice.getType() == 4) {
            mChannelId = getIntent().getIntExtra("channelId",0);
        }
        // Draws the intent's value before the device replies; for example, a missing "sensitivity"
        // extra (-1) shows the low position and sets level to 1.
        setSensitivityView();
        sbSeekBar.setOnSeekBarChangeListener(this);
        setBackClickListener(this);

        // The dialog stays up until onMotionDetectBack or onMotionDetectBackErr dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The manager is built with this activity, so its replies arrive through the callback
        // methods implemented below.
        motionDetectManager = new MotionDetectManager(this);
        motionDetectManager.requestMotionDetect(mDevice.getSn());
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window; nulling it makes
        // the callbacks' null checks skip it afterwards.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the base class never finishes the activity
        // without the result intent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("level", level);
            setResult(20, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMotionDetectBack(MotionDetectBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A reply without a bean or params is treated as detection off with level 0, which
        // setSensitivityView then turns into level 1.
        if (bean != null && bean.getParams() != null) {
            enableMotionDetect = bean.getParams().isMotionDetect();
            level = bean.getParams().getSensitivity();
        } else {
            enableMotionDetect = false;
            level = 0;
        }
        setSensitivityView();
    }

    @Override
    public void onNvrMotionDetectBack(MotionDetectNvrBean bean) {
        
    }

    @Override
    public void onMotionDetectBackErr() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onNvrMotionDetectBackErr() {
        
    }

    /**
     * Splits 0–100 into thirds for the image and label colors: above 66 is high, 34–66 is medium,
     * 33 and below is low; for example, progress 50 highlights the medium label.
     * setSensitivityView also calls this directly with a null seekBar, so the seekBar parameter
     * must not be used here.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress > 66) {
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_high);
            tvLow.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvModerate.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvHeight.setTextColor(ContextCompat.getColor(this, R.color.style_yellow_1_color));
        } else if (progress > 33) {
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_medium);
            tvLow.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvModerate.setTextColor(ContextCompat.getColor(this, R.color.style_green_1_color));
            tvHeight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
        } else {
            addSmartSetImg.setImageResource(R.mipmap.add_set_img_low);
            tvLow.setTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
            tvModerate.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
            tvHeight.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onSetNvrMotionDetectBack(DevSetMoreBaseBean bean) {
        // The loading dialog is dismissed whether or not the device reports success; only a failed
        // result shows a toast.
        if (!bean.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Transport failure for the NVR set request, as opposed to the device rejecting it in
     * onSetNvrMotionDetectBack.
     */
    @Override
    public void onSetNvrMotionDetectBackErr() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * Snaps the released position to one of three stops and sends it; for example, releasing at 70
     * sends 100 and leaves the bar at 100, while releasing at 20 sends 1 but puts the bar at 0.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //记录拖动结束之后的进度
        Logger.i("DevSetSmartActivity", "progress : " + seekBar.getProgress());
        int progressP = seekBar.getProgress();
        // The old thumb bounds are captured before the drawable is replaced, so the new handle
        // keeps the same position and size.
        Rect rect = sbSeekBar.getThumb().getBounds();
        if (progressP > 66) {
            setMotionPushLevel(100);
            sbSeekBar.setProgress(100);
            this.level = 100;
            Drawable roundIconOr = getResources().getDrawable(R.mipmap.set_sensitivity_handle_o);
            roundIconOr.setBounds(rect);
            sbSeekBar.setThumb(roundIconOr);
        } else if (progressP > 33) {
            setMotionPushLevel(50);
            sbSeekBar.setProgress(50);
            this.level = 50;
            Drawable roundIconG = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
            roundIconG.setBounds(rect);
            sbSeekBar.setThumb(roundIconG);
        } else {
            // The low stop is sent and stored as 1 although the bar sits at 0, matching the value
            // setSensitivityView uses for low.
            setMotionPushLevel(1);
            sbSeekBar.setProgress(0);
            this.level = 1;
            Drawable roundIcon = getResources().getDrawable(R.mipmap.set_sensitivity_handle);
            roundIcon.setBounds(rect);
            sbSeekBar.setThumb(roundIcon);
        }
    }

    /**
     * The parameter shadows the level field; callers set the field themselves. The dialog shown
     * here is dismissed by one of the set callbacks below.
     */
    public void setMotionPushLevel(int level) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Type 4 devices take a list of per-channel settings, so one MotionDetect entry is built
        // for mChannelId; other devices take the values directly.
        if (mDevice.getType() == 4) {
            ArrayList<MotionDetect> motionDetects = new ArrayList<>();
            MotionDetect detect = new MotionDetect();
            detect.setChannel(mChannelId);
            detect.setMotionDetect(enableMotionDetect);
            detect.setSensitivity(level);
            motionDetects.add(detect);
            motionDetectManager.setNvrMotionDetect(mDevice.getSn(), motionDetects);
        } else {
            motionDetectManager.setMotionDetect(mDevice.getSn(), level, enableMotionDetect);
        }
    }

    /**
     * Maps level to a bar position and handle image: only exact 100 and 50 are kept, and any other
     * value (such as -1, 0 or 30) becomes progress 0 with level 1. onProgressChanged is called
     * directly because the first call in onCreate comes before the listener is attached, and
     * setProgress gives no change event when the progress is unchanged; passing level (1, 50 or
     * 100) as progress lands in the same third as the bar position.
     */
    public void setSensitivityView() {
        Rect rect = sbSeekBar.getThumb().getBounds();
        Drawable roundIconG = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
        Drawable roundIcon = null;
        if (this.level == 100) {
            sbSeekBar.setProgress(100);
            this.level = 100;
            roundIcon = getResources().getDrawable(R.mipmap.set_sensitivity_handle_o);
            onProgressChanged(null, this.level, true);
        } else if (this.level == 50) {
            sbSeekBar.setProgress(50);
            this.level = 50;
            roundIcon = getResources().getDrawable(R.mipmap.set_sensitivity_handle_g);
            onProgressChanged(null, this.level, true);
        } else {
            sbSeekBar.setProgress(0);
            this.level = 1;
            roundIcon = getResources().getDrawable(R.mipmap.set_sensitivity_handle);
            onProgressChanged(null, this.level, true);
        }
        // Reuses the old thumb bounds so swapping the handle image does not move or resize it.
        roundIcon.setBounds(rect);
        sbSeekBar.setThumb(roundIcon);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.foregroundActive = false;
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onSetMotionDetectBack(DevSetBaseBean bean) {
        if (!bean.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Network failure for a non-NVR set request; a device-reported failure goes to
     * onSetMotionDetectBack instead.
     */
    @Override
    public void onSetMotionDetectBackErr() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }
}
