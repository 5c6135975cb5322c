/*
 * Shows one device's battery percentage and charging state, first from a cached reading and then
 * from a fresh query. processExtraData reads the device from the intent, or from push info if the
 * device is absent, and onViewClicked asks PowerStateController for the state by serial. A good
 * answer in onGetPowerStateCallBack is rendered through setCurrentView and stored in BatteryCache.
 * A failed or empty answer falls back to AlarmApi.queryBattery, which reports through
 * onGetBatterySuc or onGetBatteryFailed. A static instance points at the live screen from
 * processExtraData until onDestroy.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.DeviceBatteryBean;
import com.google.gson.Gson;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.MBatteryBean;
import com.sellalio.camera.bean.PushInfoBean;

import app.alarm.AlarmApi;
import app.callback3.BatteryCallbacks;
import app.camera.support.BatteryCache;
import app.common.AppStatusManager;
import app.devconfig.DeviceCallbacks;
import app.devconfig.PowerStateController;
import app.popup.LoadingDialog;
import app.push.PushManager2;
import app.util.AppConfig;
import app.util.Logger;

/**
 * 电量状态
 */
public class BatteryPowerActivity extends BaseActivity implements BaseActivity.OnBackClickListener, BatteryCallbacks.BatteryCallback, DeviceCallbacks.PowerStateCallback {
    private String TAG = BatteryPowerActivity.class.getSimpleName();
    /**
     * Set only once processExtraData gets past the notification check, and cleared in onDestroy,
     * so getInstance callers must expect null.
     */
    private static BatteryPowerActivity instance;

    @BindView(R.id.tv_battery)
    public TextView tvBattery;
    @BindView(R.id.tv_low_battery_warning)
    public TextView tvLowBatteryWarning;
    @BindView(R.id.bt_Refresh)
    public Button btRefresh;
    @BindView(R.id.tv_battery_status)
    public TextView tvBatteryStatus;
    @BindView(R.id.tv_suggest)
    public TextView tvSuggest;
    @BindView(R.id.ll_other_info)
    public LinearLayout llOtherInfo;
    /**
     * Device serial used by both the controller query and the fallback query; it keeps its initial
     * value when neither intent extra supplies one.
     */
    private String mSn = "";

    private LoadingDialog loadingDialog;
    public PowerStateController powerManager;
    public DevicesBean mDevicesBean = null;

    public static BatteryPowerActivity getInstance() {
        return instance;
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onBackClick() {
        // When no HomeActivity instance exists, the home screen is started before finishing, so
        // leaving this screen does not leave the app without it.
        if (HomeActivity.getInstance() == null) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared lifecycle state is set before super.onCreate runs.
        AppStatusManager.getInstance().setLifecycleState(2);
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_battery_power);
        setTvTitle(getString(R.string.tv_battery_power));
        // Runs after setView because it may call setCurrentView right away, which writes to views
        // from this layout.
        processExtraData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (powerManager != null) {
            // The controller is released only here; instance is cleared after it.
            powerManager.release();
        }
        instance = null;
    }

    @Override
    public void onGetBatteryFailed(String info) {
        // Only the spinner is hidden on fallback failure, so the screen keeps the cached or
        // earlier reading.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onGetBatterySuc(MBatteryBean batteryBean) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if (batteryBean == null) {
            return;
        }
        if (batteryBean.getBattery() == null || batteryBean.getBattery().size() == 0) {
            return;
        }
        // Only the first entry of the battery list is shown; an empty or missing list leaves the
        // view unchanged.
        MBatteryBean.BatteryBean bean = batteryBean.getBattery().get(0);
        setCurrentView(bean.isCharging(), bean.getPercent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same path as the title-bar back and is consumed
        // by returning true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info(TAG, "-- onNewIntent --");
        // setIntent must come first so processExtraData reads the new extras through getIntent.
        setIntent(intent);
        processExtraData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clicks are enabled again in the shared config whenever this screen stops.
        AppConfig.clickEnabled = true;
    }

    @OnClick(R.id.bt_Refresh)
    public void onViewClicked() {
        // loadingDialog is null until processExtraData has run, and then no spinner is shown.
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        if (powerManager == null) {
            powerManager = new PowerStateController(BatteryPowerActivity.this);
        }
        // The answer arrives in onGetPowerStateCallBack or onGetPowerStateCallBackErr.
        powerManager.getPowerState(mSn);
    }

    @Override
    public void onGetPowerStateCallBack(DeviceBatteryBean deviceBatteryBean) {

        Logger.info(TAG, "==获取电池电量 onGetPowerStateCallBack ==" + new Gson().toJson(deviceBatteryBean));

        // Success needs result true and a non-empty params list. Otherwise the query falls back to
        // AlarmApi, whose callbacks hide the spinner.
        if (deviceBatteryBean != null && deviceBatteryBean.isResult()
                && deviceBatteryBean.getParams() != null
                && deviceBatteryBean.getParams().size() != 0
        ) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            DeviceBatteryBean.BatteryBean bean = deviceBatteryBean.getParams().get(0);
            if (bean != null) {
                setCurrentView(bean.isCharging(), bean.getPercent());
            }
            if (mDevicesBean != null && bean != null) {
                // Cached by device id, so the next processExtraData for this device can show this
                // reading before the refresh returns.
                BatteryCache.getInstance().putActiveBattery(mDevicesBean.getId(), bean);
            }
        } else {
            AlarmApi.queryBattery(mSn, this);
        }
    }

    @Override
    public void onGetPowerStateCallBackErr() {
        Logger.info(TAG, "==获取电池电量 onGetPowerStateCallBackErr ==");
        AlarmApi.queryBattery(mSn, this);
    }

    /**
     * Replaces the serial with the one from the push and starts a new query for it.
     */
    public void onPushClick(PushInfoBean pushInfoBean) {
        mSn = pushInfoBean.getDeviceSn();
        onViewClicked();
    }

    public void processExtraData() {
        // When the screen was opened from a notification and parseIntent returns null, setup stops
        // here: no instance, no back listener and no query.
        if (PushManager2.getInstance().isClickNotification(this)) {
            DevicesBean devicesBean = PushManager2.getInstance().parseIntent(this, BatteryPowerActivity.class, () -> closeActivity());
            if (null == devicesBean) {
                return;
            }
        }
        instance = this;
        setBackClickListener(this);
        // 数据初始化
        loadingDialog = new LoadingDialog(this);
        powerManager = new PowerStateController(this);
        mDevicesBean = (DevicesBean) getIntent().getSerializableExtra("devicesBean");
        if (mDevicesBean != null) {
            mSn = mDevicesBean.getSn();
            // A cached reading, if any, is shown at once, and onViewClicked then asks for a fresh
            // one.
            DeviceBatteryBean.BatteryBean bean = BatteryCache.getInstance().getBattery(mDevicesBean.getId());
            if (bean != null) {
                setCurrentView(bean.isCharging(), bean.getPercent());
            }

            onViewClicked();
        } else {
            // Without a "devicesBean" extra, the serial comes from a "push_info" extra instead.
            // With neither, nothing is queried.
            PushInfoBean pushInfoBean = (PushInfoBean) getIntent().getSerializableExtra("push_info");
            if (pushInfoBean != null) {
                onPushClick(pushInfoBean);
            }
        }
    }

    /**
     * The low-battery warning and charging suggestion show at 25 percent or less. For example, 25
     * shows the warning and 26 hides it. The percentage is shown as text such as "26%".
     */
    public void setCurrentView(boolean isCharging, int percent) {
        if (isCharging) {
            tvBatteryStatus.setText(getString(R.string.tv_low_battery_charging));
        } else {
            tvBatteryStatus.setText(getString(R.string.tv_low_battery_using));
        }
        if (percent > 25) {
            tvSuggest.setText(getString(R.string.tv_low_battery_using_suggest));
            tvLowBatteryWarning.setVisibility(View.GONE);
        } else {
            tvSuggest.setText(getString(R.string.tv_low_battery_charging_suggest));
            tvLowBatteryWarning.setVisibility(View.VISIBLE);
        }
        tvBattery.setText(percent + "%");
    }

}
