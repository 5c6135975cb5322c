/*
 * Shows and edits a camera device's alert settings: alert duration, siren, white light, red-blue
 * light and smart alert. The screen reads the device from the "device" intent extra, then fetches
 * the current alert configuration once and renders every row from it. Each tap sends one change
 * through AlertConfigApi. The local fields and view tags are updated only when the device confirms
 * the change. White-light and red-blue modes are edited in child screens, whose results come back
 * through onActivityResult. The enable fields double as the data the siren and light handlers
 * check to keep at least one warning output on.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dev.config.bean.AlertModeCfgBean;
import com.dev.config.bean.DevSetBaseBean;
import com.prilalix.views.SegmentSlidButton;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.alertplan.DevSetAlertPlanActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.databinding.ActivityAlertModelBaseBinding;

import app.alert.AlertSettingsView;
import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.devconfig.AlertConfigApi;
import app.popup.LoadingDialog;
import app.util.Logger;
import app.util.ToastUtil;
import observer.BaseObserver;
import androidx.annotation.Nullable;

/**
 * Implements AlertSettingsView so the layout's presenter binding can call the set* handlers, and
 * implements SlidButtonListener to receive duration picks from the slider.
 */
public class AlertModelBaseActivity extends BaseActivity implements AlertSettingsView, SegmentSlidButton.SlidButtonListener {

    /**
     * Public so the data-binding presenter and the async callbacks can reach the rows; assigned in
     * onCreate before any other method uses it.
     */
    public ActivityAlertModelBaseBinding mBinding;
    private String TAG = getClass().getSimpleName();
    private DevicesBean devicesBean;
    public LoadingDialog loadingDialog;
    /**
     * Alert duration in seconds, shown on the slider as this number plus "S" (15 becomes "15S").
     */
    private int mAlertTime = 15;//警戒时间
    private boolean mSirenEnable = false;//警笛
    private boolean mWhiteLightEnable = false;//白光灯是否开启,默认关闭
    private boolean mAutoAlertEnable = false;//智能警戒是否开启，默认关闭
    /**
     * Mode string reported by the device; a non-empty value other than the literal "null" switches
     * the screen from the old on/off toggle to the mode-picker row.
     */
    private String whiteLightLightMode;//白光具体模式
    private boolean redBlueLightEnable;//红蓝灯开启
    private String redBlueLightMode;//红蓝灯 灯模式
    private int linkageItem = 0;


    /**
     * The binding must be inflated before initDate, because initDate hides rows and starts the
     * fetch that fills them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAlertModelBaseBinding.inflate(getLayoutInflater());
        setView(mBinding.getRoot());
        setTvTitle(getString(R.string.tv_smart_alart));

        initDate();
        mBinding.setPresenter(this);
        mBinding.sslidButton.setSlidButtonListener(this);

    }

    /**
     * Applies capability-based visibility first, then loads the live configuration under a loading
     * dialog. The dialog is dismissed in the callback on both success and failure.
     */
    private void initDate() {
        // The device is needed by every later request for its serial number, so this extra must be
        // present.
        devicesBean = (DevicesBean) getIntent().getSerializableExtra("device");

        // Custom alert sound is hidden for devices shared by another account; the fetch result
        // applies the same rule again.
        if (DeviceAbilityChecker.isSharedFromOthers(devicesBean)) {
            mBinding.sivCustomAlart.setVisibility(View.GONE);
        }

        // The mode-picker light row is kept hidden unless the device type supports it, even if a
        // mode string arrives later.
        if (!DeviceTypeChecker.isType16Or23Supported(devicesBean)) {
            mBinding.sisLightSwitch.setVisibility(View.GONE);
        }

        //低功耗设备
        if (DeviceAbilityChecker.isLowPowerSupported(devicesBean) && !DeviceAbilityChecker.isPowerModel2Supported(devicesBean)) {
            // Low-power devices without power model 2 cannot change alert duration, so the label
            // and the slider are both hidden.
            mBinding.tvCustomDuration.setVisibility(View.GONE);
            mBinding.sslidButton.setVisibility(View.GONE);
        }

        // The dialog is kept in a field so the toggle handlers can reuse it for their own
        // requests.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        AlertConfigApi.getAlertMode(this, devicesBean.getSn(), new BaseObserver<AlertModeCfgBean>() {
            @Override
            public void onResult(boolean result, AlertModeCfgBean alertModeBean) {
                // A usable reply needs a non-null bean, a true result flag and non-null params;
                // anything else falls through to the network-error toast.
                if (alertModeBean != null && alertModeBean.isResult() && alertModeBean.getParams() != null) {
                    AlertModeCfgBean.ParamsBean data = alertModeBean.getParams();

                    mAlertTime = data.getAlertTime();
                    // A stored time of 0 is shown as 30 seconds, so the slider then reads "30S".
                    if (mAlertTime == 0) {
                        mAlertTime = 30;
                    }
                    mBinding.sslidButton.setCurrentSection(mAlertTime + "S");

                    mSirenEnable = data.isSirenEnable();
                    // The "on"/"off" tag is the row's switch state, which the toggle handlers read
                    // later to decide the value to send.
                    if (mSirenEnable) {
                        mBinding.sisAlartWarn.setTag("on");
                        mBinding.sisAlartWarn.setRightImg(R.mipmap.st_switch_on);
                    } else {
                        mBinding.sisAlartWarn.setTag("off");
                        mBinding.sisAlartWarn.setRightImg(R.mipmap.st_switch_off);
                    }

                    redBlueLightEnable = data.isRedBlueLightEnable();
                    redBlueLightMode = data.getRedBlueLightMode();
                    Logger.i(TAG, "MNDevConfigManager redBlueLightEnable =>" + redBlueLightEnable + " , redBlueLightMode => " + redBlueLightMode);
                    // The red-blue row appears only on devices with lighting mode 5. "LightNormal"
                    // reads as plainly on, and any other mode reads as day/night on.
                    if (DeviceAbilityChecker.isLightingMode5Supported(devicesBean)) {
                        mBinding.sivRedblueMode.setVisibility(View.VISIBLE);
                        if (redBlueLightEnable) {
                            if ("LightNormal".equals(redBlueLightMode)) {
                                mBinding.sivRedblueMode.setRightText(getString(R.string.white_open));
                            } else {
                                mBinding.sivRedblueMode.setRightText(getString(R.string.white_daynight_open));
                            }
                        } else {
                            mBinding.sivRedblueMode.setRightText(getString(R.string.white_noopen));
                        }
                    } else {
                        mBinding.sivRedblueMode.setVisibility(View.GONE);
                    }

                    if (DeviceAbilityChecker.isSharedFromOthers(devicesBean)) {
                        mBinding.sivCustomAlart.setVisibility(View.GONE);
                    } else {
                        mBinding.sivCustomAlart.setVisibility(View.VISIBLE);
                    }

                    mWhiteLightEnable = data.isWhiteLightEnable();
                    whiteLightLightMode = data.getWhiteLightMode();
                    // The mode string picks the light UI. A real mode uses the text row; an empty
                    // or "null" mode uses the old image toggle.
                    if (!TextUtils.isEmpty(whiteLightLightMode) && !"null".equals(whiteLightLightMode)) {
                        if (DeviceTypeChecker.isType16Or23Supported(devicesBean)) {
                            mBinding.sisLightSwitch.setVisibility(View.VISIBLE);
                        }
                        // The old toggle is hidden on this branch even when the new row stays
                        // hidden because of the device-type check.
                        mBinding.sisLightSwitchOld.setVisibility(View.GONE);
                        if (!mWhiteLightEnable) {
                            mBinding.sisLightSwitch.setRightText(getString(R.string.white_noopen));
                        } else {
                            // "LightAuto" reads as day/night on, and every other mode reads as
                            // plainly on.
                            if (whiteLightLightMode != null) {
                                if ("LightAuto".equals(whiteLightLightMode)) {
                                    mBinding.sisLightSwitch.setRightText(getString(R.string.white_daynight_open));
                                } else {
                                    mBinding.sisLightSwitch.setRightText(getString(R.string.white_open));
                                }
                            } else {
                                mBinding.sisLightSwitch.setRightText(getString(R.string.white_open));
                            }
                        }
                    } else {
                        mBinding.sisLightSwitch.setVisibility(View.GONE);
                        mBinding.sisLightSwitchOld.setVisibility(View.VISIBLE);
                        if (mWhiteLightEnable) {
                            mBinding.sisLightSwitchOld.setTag("on");
                            mBinding.sisLightSwitchOld.setRightImg(R.mipmap.st_switch_on);
                        } else {
                            mBinding.sisLightSwitchOld.setTag("off");
                            mBinding.sisLightSwitchOld.setRightImg(R.mipmap.st_switch_off);
                        }
                    }

                    // Smart alert uses the same tag and image convention as the siren row.
                    mAutoAlertEnable = data.isAlertEnable();
                    if (mAutoAlertEnable) {
                        mBinding.sisSmartAlart.setTag("on");
                        mBinding.sisSmartAlart.setRightImg(R.mipmap.st_switch_on);
                    } else {
                        mBinding.sisSmartAlart.setTag("off");
                        mBinding.sisSmartAlart.setRightImg(R.mipmap.st_switch_off);
                    }

                } else {
                    // The toast is posted rather than shown directly, because this runs in the
                    // request callback.
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                // Dismissing here covers both outcomes, so the dialog never stays up after the
                // reply.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });


    }


    /**
     * Request code 3 is the white-light mode picker with result code 3, and 1001 is the red-blue
     * screen with result code 200. Other codes, or a null intent, leave the state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == 3 && data != null) { //白光灯开启模式选择回调
                // modeTip 0 means off, 1 means on, and 2 means day/night on. Any other value
                // changes nothing.
                int modeTip = data.getIntExtra("modeTip", 0);
                String lightMode = data.getStringExtra("WhiteLightLightMode");

                // The returned mode replaces the stored one only when it is non-empty and not
                // "null". Otherwise only the enable flag and the label change.
                if (!TextUtils.isEmpty(lightMode) && !lightMode.equals("null")) {
                    if (modeTip == 0) {
                        //关闭
                        mWhiteLightEnable = false;
                        mBinding.sisLightSwitch.setRightText(getString(R.string.white_noopen));
                        whiteLightLightMode = lightMode;
                    } else if (modeTip == 1) {
                        //开启
                        mWhiteLightEnable = true;
                        mBinding.sisLightSwitch.setRightText(getString(R.string.white_open));
                        whiteLightLightMode = lightMode;
                    } else if (modeTip == 2) {
                        //开启
                        mWhiteLightEnable = true;
                        mBinding.sisLightSwitch.setRightText(getString(R.string.white_daynight_open));
                        whiteLightLightMode = lightMode;
                    }
                } else {
                    if (modeTip == 0) {
                        //关闭
                        mWhiteLightEnable = false;
                        mBinding.sisLightSwitch.setRightText(getString(R.string.white_noopen));
                    } else if (modeTip == 1) {
                        //开启
                        mWhiteLightEnable = true;
                        mBinding.sisLightSwitch.setRightText(getString(R.string.white_open));
                    } else if (modeTip == 2) {
                        //开启
                        mWhiteLightEnable = true;
                        mBinding.sisLightSwitch.setRightText(getString(R.string.white_daynight_open));
                    }
                }
            }
        } else if (1001 == requestCode) {
            //红蓝灯模式设置回来
            if (resultCode == 200 && data != null) {
                redBlueLightMode = data.getStringExtra("redBlueLightMode");
                // If the extra is missing, the light is treated as enabled.
                redBlueLightEnable = data.getBooleanExtra("redBlueLightEnable", true);
                if (redBlueLightEnable) {
                    if ("LightNormal".equals(redBlueLightMode)) {
                        mBinding.sivRedblueMode.setRightText(getString(R.string.white_open));
                    } else {
                        mBinding.sivRedblueMode.setRightText(getString(R.string.white_daynight_open));
                    }
                } else {
                    mBinding.sivRedblueMode.setRightText(getString(R.string.white_noopen));
                }
            }
        }
    }

    /**
     * Called with the slider's section label. The device receives the label's seconds value.
     */
    @Override
    public void onSlidSectionValue(String slidValue) {

        final int alertSeconds;
        if ("15S".equals(slidValue)) {
            alertSeconds = 15;
        } else if ("30S".equals(slidValue)) {
            alertSeconds = 30;
        } else if ("45S".equals(slidValue)) {
            alertSeconds = 45;
        } else if ("60S".equals(slidValue)) {
            alertSeconds = 60;
        } else {
            alertSeconds = 15;
        }
        Logger.i(TAG, "setAlertTime(" + alertSeconds + ")");
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // mAlertTime is not updated here. On failure only a toast is shown, and the slider is not
        // reset.
        AlertConfigApi.setWarnTime(this, devicesBean.getSn(), alertSeconds, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean result, DevSetBaseBean bean) {
                if (bean != null && bean.isResult()) {
                    // Setting the section again confirms the value the device accepted.
                    mBinding.sslidButton.setCurrentSection(alertSeconds + "S");
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only opens the schedule screen for the same device, and expects no result back.
     */
    @Override
    public void setAlertPlanSetting() {
        Logger.i("AlertPresenter", "警戒时间计划");
        Intent intent = new Intent(this, DevSetAlertPlanActivity.class);
        intent.putExtra("device", devicesBean);
        startActivity(intent);
    }

    /**
     * Toggles the siren, and guards against turning off the last active warning output on
     * supported device types.
     */
    @Override
    public void setAlertSoundSetting() {
        Logger.i("AlertPresenter", "警笛开光");
        // The tag is captured before the request, so the callback applies the flip against the
        // state at tap time, not against later changes.
        final String tag = (String) mBinding.sisAlartWarn.getTag();
        // The value to send is the opposite of the current tag: "off" sends true, and "on" sends
        // false.
        boolean sirenEnable = "off".equals(tag);
        if (DeviceTypeChecker.isType16Or23Supported(devicesBean)) {
            // For example, turning the siren off while both lights are off shows the
            // at-least-one-warning toast and sends nothing.
            if (!sirenEnable && !mWhiteLightEnable && !redBlueLightEnable) {
                ToastUtil.showToastPosted(getString(R.string.tv_least_one_warning));
                return;
            }
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        AlertConfigApi.setSirenEnable(this, devicesBean.getSn(), sirenEnable, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean result, DevSetBaseBean bean) {
                if (bean != null && bean.isResult()) {
                    // The row is updated only after the device confirms, so a failed request
                    // leaves the old state and shows a toast.
                    if ("off".equals(tag)) {
                        mSirenEnable = true;
                        mBinding.sisAlartWarn.setTag("on");
                        mBinding.sisAlartWarn.setRightImg(R.mipmap.st_switch_on);
                    } else {
                        mSirenEnable = false;
                        mBinding.sisAlartWarn.setTag("off");
                        mBinding.sisAlartWarn.setRightImg(R.mipmap.st_switch_off);
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Passes the current siren flag so the custom sound screen can show it. No result is expected
     * back.
     */
    @Override
    public void setCustomAlertSound() {
        Intent intent = new Intent(this, AlertModeActivity.class);
        intent.putExtra("SirenEnable", mSirenEnable);
        intent.putExtra("device", devicesBean);
        startActivity(intent);
    }

    /**
     * Sends the siren and white-light flags along with the red-blue state so the child screen can
     * apply its own at-least-one-warning rule.
     */
    public void setRedAndBlueMode(View view) {
        Intent intent = new Intent(this, RedAndBlueModeActivity.class);
        intent.putExtra("redBlueLightEnable", redBlueLightEnable);
        intent.putExtra("redBlueLightMode", redBlueLightMode);
        intent.putExtra("WhiteLightEnable", mWhiteLightEnable);
        intent.putExtra("SirenEnable", mSirenEnable);
        intent.putExtra("deviceSn", devicesBean.getSn());
        // The result returns under code 1001, where onActivityResult refreshes the red-blue label.
        startActivityForResult(intent, 1001);
    }

    /**
     * Toggles smart alert with the same tag-flip-then-confirm pattern as the siren. No
     * at-least-one-warning guard applies here.
     */
    @Override
    public void setSmartAlertSwitch() {
        Logger.i("AlertPresenter", "智能警戒");
        final String tag = (String) mBinding.sisSmartAlart.getTag();
        // A tag of "off" sends true to enable, and "on" sends false to disable.
        boolean autoAlert = "off".equals(tag);

        if (loadingDialog != null) {
            loadingDialog.show();
        }
        AlertConfigApi.setAutoAlert(this, devicesBean.getSn(), autoAlert, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean result, DevSetBaseBean bean) {
                if (bean != null && bean.isResult()) {
                    if ("off".equals(tag)) {
                        mAutoAlertEnable = true;
                        mBinding.sisSmartAlart.setTag("on");
                        mBinding.sisSmartAlart.setRightImg(R.mipmap.st_switch_on);
                    } else {
                        mAutoAlertEnable = false;
                        mBinding.sisSmartAlart.setTag("off");
                        mBinding.sisSmartAlart.setRightImg(R.mipmap.st_switch_off);
                    }
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Chooses between the two white-light UIs using the same mode-string test as the initial load.
     */
    @Override
    public void setWhiteLightSwitch() {
        Logger.i("AlertPresenter", "白光灯开光");

        // Devices with a real mode open the mode picker with every output's state. The choice
        // returns through request code 3.
        if (!TextUtils.isEmpty(whiteLightLightMode) && !"null".equals(whiteLightLightMode)) {
            Intent intent = new Intent(this, AlertWhiteLightModeActivity.class);
            intent.putExtra("WhiteLightEnable", mWhiteLightEnable);
            intent.putExtra("WhiteLightLightMode", whiteLightLightMode);
            intent.putExtra("SirenEnable", mSirenEnable);
            intent.putExtra("redBlueLightEnable", redBlueLightEnable);
            intent.putExtra("device", devicesBean);
            startActivityForResult(intent, 3);
        } else {
            // Legacy devices get a direct on/off toggle driven by the old row's tag.
            final String tag = (String) mBinding.sisLightSwitchOld.getTag();
            boolean setEnable = "off".equals(tag);
            String warnTag = (String) mBinding.sisAlartWarn.getTag();
            // This turn-off guard checks only the siren tag, not red-blue. For example, turning
            // the light off while the siren tag is "off" shows the toast and sends nothing.
            if (!setEnable && "off".equals(warnTag)) {
                ToastUtil.showToastPosted(getString(R.string.tv_least_one_warning));
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // The mode argument is null because the legacy toggle carries only the enable state.
            AlertConfigApi.setLinkedLight(this, devicesBean.getSn(), setEnable, null, new BaseObserver<DevSetBaseBean>() {
                @Override
                public void onResult(boolean result, DevSetBaseBean bean) {
                    if (bean != null && bean.isResult()) {
                        // The flip compares against the captured tag, so the result matches what
                        // was sent.
                        if ("off".equals(tag)) {
                            mWhiteLightEnable = true;
                            mBinding.sisLightSwitchOld.setTag("on");
                            mBinding.sisLightSwitchOld.setRightImg(R.mipmap.st_switch_on);
                        } else {
                            mWhiteLightEnable = false;
                            mBinding.sisLightSwitchOld.setTag("off");
                            mBinding.sisLightSwitchOld.setRightImg(R.mipmap.st_switch_off);
                        }
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }

    }
}
