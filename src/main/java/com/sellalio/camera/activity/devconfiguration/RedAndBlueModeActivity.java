/*
 * Lets the user choose how a device's red/blue alarm light behaves: normal mode, auto mode or off.
 * The starting state comes from intent extras. Each row tap updates the fields, redraws the ticks
 * through checkSelect and at once sends the enable flag plus mode to the device through
 * AlertConfigApi, with a loading dialog shown until the answer arrives. The white light and siren
 * flags are only read here, to refuse switching the light off when both are disabled. Leaving by
 * the title-bar back or the hardware back key returns the final enable flag and mode with result
 * code 200.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.popup.LoadingDialog;
import app.devconfig.AlertConfigApi;
import app.util.ToastUtil;
import observer.BaseObserver;

import com.dev.config.bean.DevSetBaseBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityRedAndBlueModeBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedAndBlueModeActivity extends BaseActivity implements BaseActivity.OnBackClickListener {
    @Nullable
    private LoadingDialog loadingDialog;
    /**
     * Only read on this screen: together with mWhiteLightEnable it decides whether the off row may
     * be chosen.
     */
    private boolean mSirenEnable;
    private boolean mWhiteLightEnable;
    @Nullable
    private ActivityRedAndBlueModeBinding mbinding;
    /**
     * Stays true unless the off row is chosen or the caller passes false; checkSelect tests it
     * before the mode, so false shows the off tick whatever the mode holds.
     */
    private boolean redBlueLightEnable = true;
    /**
     * Left unchanged when the light is switched off, so the off request and the returned result
     * still carry the last chosen mode, e.g. "LightAuto".
     */
    @NotNull
    private String redBlueLightMode = "";
    /**
     * Serial sent with every request; stays empty if the caller gives no "deviceSn" extra.
     */
    @NotNull
    private String devSn = "";

    public final boolean getRedBlueLightEnable() {
        return this.redBlueLightEnable;
    }

    public final void setRedBlueLightEnable(boolean redBlueLightEnable) {
        this.redBlueLightEnable = redBlueLightEnable;
    }

    @NotNull
    public final String getRedBlueLightMode() {
        return this.redBlueLightMode;
    }

    public final void setRedBlueLightMode(@NotNull String redBlueLightMode) {
        this.redBlueLightMode = redBlueLightMode;
    }

    @NotNull
    public final String getDevSn() {
        return this.devSn;
    }

    public final void setDevSn(@NotNull String devSn) {
        this.devSn = devSn;
    }

    @Nullable
    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final void setLoadingDialog(@Nullable LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public final boolean getMSirenEnable() {
        return this.mSirenEnable;
    }

    public final boolean getMWhiteLightEnable() {
        return this.mWhiteLightEnable;
    }

    public final void setMWhiteLightEnable(boolean mWhiteLightEnable) {
        this.mWhiteLightEnable = mWhiteLightEnable;
    }

    public final void setMSirenEnable(boolean mSirenEnable) {
        this.mSirenEnable = mSirenEnable;
    }

    @Nullable
    public final ActivityRedAndBlueModeBinding getMbinding() {
        return this.mbinding;
    }

    public final void setMbinding(@Nullable ActivityRedAndBlueModeBinding activityRedAndBlueModeBinding) {
        this.mbinding = activityRedAndBlueModeBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRedAndBlueModeBinding binding = ActivityRedAndBlueModeBinding.inflate(getLayoutInflater());
        this.mbinding = binding;
        setView(binding.getRoot());
        setTvTitle(getString(R.string.tv_red_and_blue_light_mode));
        setBackClickListener(this);
        this.loadingDialog = new LoadingDialog(this);
        // Each missing flag defaults to true, so with no extras the off row is always allowed.
        this.redBlueLightEnable = getIntent().getBooleanExtra("redBlueLightEnable", true);
        this.mWhiteLightEnable = getIntent().getBooleanExtra("WhiteLightEnable", true);
        this.mSirenEnable = getIntent().getBooleanExtra("SirenEnable", true);
        // Ticks are only set here when a mode extra exists; without it none are changed until the
        // first tap.
        String modeExtra = getIntent().getStringExtra("redBlueLightMode");
        if (modeExtra != null) {
            setRedBlueLightMode(modeExtra);
            // redBlueLightEnable has already been read at this point, which checkSelect needs to
            // choose between the off tick and a mode tick.
            checkSelect(getRedBlueLightMode());
        }
        String snExtra = getIntent().getStringExtra("deviceSn");
        if (snExtra != null) {
            setDevSn(snExtra);
        }
        // Listeners attach after mbinding is set; initListener does nothing while it is null.
        initListener();
    }

    private final void initListener() {
        ActivityRedAndBlueModeBinding activityRedAndBlueModeBinding = this.mbinding;
        if (activityRedAndBlueModeBinding != null) {
            RedAndBlueModeActivity activity = this;
            activityRedAndBlueModeBinding.rlNormalLay.setOnClickListener(view -> onNormalLayClick(activity, view));
            activityRedAndBlueModeBinding.rlAutoLay.setOnClickListener(view -> onAutoLayClick(activity, view));
            activityRedAndBlueModeBinding.rlCloseLay.setOnClickListener(view -> onCloseLayClick(activity, view));
        }
    }

    private static final void onNormalLayClick(RedAndBlueModeActivity redAndBlueModeActivity, View view) {
        redAndBlueModeActivity.redBlueLightMode = "LightNormal";
        redAndBlueModeActivity.redBlueLightEnable = true;
        redAndBlueModeActivity.checkSelect("LightNormal");
        // The choice is sent immediately; there is no separate save step.
        redAndBlueModeActivity.setRedBlueLightMode();
    }

    private static final void onAutoLayClick(RedAndBlueModeActivity redAndBlueModeActivity, View view) {
        redAndBlueModeActivity.redBlueLightMode = "LightAuto";
        redAndBlueModeActivity.redBlueLightEnable = true;
        redAndBlueModeActivity.checkSelect("LightAuto");
        redAndBlueModeActivity.setRedBlueLightMode();
    }

    // Turning the red/blue light off is only allowed while the white light or the siren stays enabled.
    private static final void onCloseLayClick(RedAndBlueModeActivity redAndBlueModeActivity, View view) {
        if (redAndBlueModeActivity.mWhiteLightEnable || redAndBlueModeActivity.mSirenEnable) {
            redAndBlueModeActivity.redBlueLightEnable = false;
            // Passes the unchanged mode, but with the flag now false checkSelect shows the off
            // tick.
            redAndBlueModeActivity.checkSelect(redAndBlueModeActivity.redBlueLightMode);
            redAndBlueModeActivity.setRedBlueLightMode();
            return;
        }
        // With both other alarms off, nothing is changed or sent; only a warning toast appears.
        ToastUtil.showToastPosted(redAndBlueModeActivity.getString(R.string.tv_least_one_warning));
    }

    // Sends the current red/blue light state and mode to the device.
    public final void setRedBlueLightMode() {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        // The reply only drives a toast; the fields keep the new values whether or not the device
        // accepted them, and they are what onBackClick returns.
        AlertConfigApi.setRedBlueAlarm(this, this.devSn, this.redBlueLightEnable, this.redBlueLightMode, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean hasErrorCode, @NotNull DevSetBaseBean response) {
                LoadingDialog loadingDialog = RedAndBlueModeActivity.this.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismissLoading();
                }
                // A false result shows the network-error text; there is no separate rejection
                // message.
                if (response.isResult()) {
                    ToastUtil.showToast(RedAndBlueModeActivity.this.getString(R.string.settings_suc));
                    return;
                }
                ToastUtil.showToast(RedAndBlueModeActivity.this.getString(R.string.net_err_and_try));
            }
        });
    }

    /**
     * Shows exactly one of the three ticks. When the light is
     * disabled the off row wins over any mode.
     */
    private final void checkSelect(String mode) {
        ActivityRedAndBlueModeBinding activityRedAndBlueModeBinding = this.mbinding;
        if (activityRedAndBlueModeBinding != null) {
            if (this.redBlueLightEnable) {
                if ("LightNormal".equals(mode)) {
                    activityRedAndBlueModeBinding.ivSelect1.setVisibility(View.VISIBLE);
                    activityRedAndBlueModeBinding.ivSelect2.setVisibility(View.GONE);
                    activityRedAndBlueModeBinding.ivSelect3.setVisibility(View.GONE);
                    return;
                }
                activityRedAndBlueModeBinding.ivSelect1.setVisibility(View.GONE);
                activityRedAndBlueModeBinding.ivSelect2.setVisibility(View.VISIBLE);
                activityRedAndBlueModeBinding.ivSelect3.setVisibility(View.GONE);
                return;
            }
            activityRedAndBlueModeBinding.ivSelect1.setVisibility(View.GONE);
            activityRedAndBlueModeBinding.ivSelect2.setVisibility(View.GONE);
            activityRedAndBlueModeBinding.ivSelect3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackClick() {
        Intent intent = new Intent();
        intent.putExtra("redBlueLightEnable", this.redBlueLightEnable);
        intent.putExtra("redBlueLightMode", this.redBlueLightMode);
        // The result uses the same extra keys the caller passed in for the enable flag and mode.
        setResult(200, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, @Nullable KeyEvent keyEvent) {
        // Returning true stops the framework from handling back itself, so the screen closes
        // through onBackClick with its result.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        onBackClick();
        return true;
    }
}
